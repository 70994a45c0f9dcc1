/*
 * Resolves fifteen views of the recipe detail layout, whose root is a NestedScrollView, into final
 * fields. Callers thus reach the TextViews, two MaterialButtons, an ImageView, a
 * TextInputEditText, the LinearLayout sections and containers and a ProgressBar without their own
 * lookups. inflate builds the tree from R.layout.fragment_recept_detail and forwards its root to
 * bind. bind checks every id in a fixed order and only then builds the instance. As a result,
 * either all fields are non-null or an exception is thrown. The binding holds no state beyond
 * these references.
 */
package nl.jalradex.berbq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import nl.jalradex.berbq.R;

public final class FragmentReceptDetailBinding implements ViewBinding {
    public final TextView bereidingstijd;
    public final TextView beschrijving;
    public final MaterialButton btnMeer;
    public final MaterialButton btnMinder;
    public final ImageView foto;
    public final TextView gramBasis;
    public final TextInputEditText gramInvoer;
    public final LinearLayout gramSectie;
    public final LinearLayout ingredientenContainer;
    public final LinearLayout ingredientenSectie;
    public final ProgressBar laadindicator;
    public final TextView personenAantal;
    public final LinearLayout stappenContainer;
    public final LinearLayout stappenSectie;
    public final TextView titel;
    /**
     * The root is the NestedScrollView the layout starts with; it is kept private and returned by
     * getRoot.
     */
    private final NestedScrollView rootView;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * is non-null.
     */
    private FragmentReceptDetailBinding(NestedScrollView rootView, TextView bereidingstijd, TextView beschrijving, MaterialButton btnMeer, MaterialButton btnMinder, ImageView foto, TextView gramBasis, TextInputEditText gramInvoer, LinearLayout gramSectie, LinearLayout ingredientenContainer, LinearLayout ingredientenSectie, ProgressBar laadindicator, TextView personenAantal, LinearLayout stappenContainer, LinearLayout stappenSectie, TextView titel) {
        this.rootView = rootView;
        this.bereidingstijd = bereidingstijd;
        this.beschrijving = beschrijving;
        this.btnMeer = btnMeer;
        this.btnMinder = btnMinder;
        this.foto = foto;
        this.gramBasis = gramBasis;
        this.gramInvoer = gramInvoer;
        this.gramSectie = gramSectie;
        this.ingredientenContainer = ingredientenContainer;
        this.ingredientenSectie = ingredientenSectie;
        this.laadindicator = laadindicator;
        this.personenAantal = personenAantal;
        this.stappenContainer = stappenContainer;
        this.stappenSectie = stappenSectie;
        this.titel = titel;
    }

    /**
     * Returns the same NestedScrollView that bind received; the narrower return type spares
     * callers a cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Overload without a parent, which leaves the root without parent layout parameters and
     * unattached.
     */
    public static FragmentReceptDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to build the root's layout parameters, with attachToRoot
     * false. The explicit addView then attaches the root when asked, which requires a non-null
     * parent.
     */
    public static FragmentReceptDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recept_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fifteen nested lookups run in the declared order, and id is overwritten before each one, so
     * it always holds the id being tried. The first null result skips all later lookups and falls
     * through to the error below. For example, if gram_invoer is missing, bereidingstijd through
     * gram_basis are found, id stays R.id.gram_invoer, and the message names that view.
     */
    public static FragmentReceptDetailBinding bind(View rootView) {
        int id = R.id.bereidingstijd;
        TextView bereidingstijd = ViewBindings.findChildViewById(rootView, id);
        if (bereidingstijd != null) {
            id = R.id.beschrijving;
            TextView beschrijving = ViewBindings.findChildViewById(rootView, id);
            if (beschrijving != null) {
                id = R.id.btn_meer;
                MaterialButton btnMeer = ViewBindings.findChildViewById(rootView, id);
                if (btnMeer != null) {
                    id = R.id.btn_minder;
                    MaterialButton btnMinder = ViewBindings.findChildViewById(rootView, id);
                    if (btnMinder != null) {
                        id = R.id.foto;
                        ImageView foto = ViewBindings.findChildViewById(rootView, id);
                        if (foto != null) {
                            id = R.id.gram_basis;
                            TextView gramBasis = ViewBindings.findChildViewById(rootView, id);
                            if (gramBasis != null) {
                                id = R.id.gram_invoer;
                                // The lookup result is cast to the expected widget type, so a view
                                // with this id that is not a TextInputEditText fails with
                                // ClassCastException rather than the missing-view error.
                                TextInputEditText gramInvoer = ViewBindings.findChildViewById(rootView, id);
                                if (gramInvoer != null) {
                                    id = R.id.gram_sectie;
                                    LinearLayout gramSectie = ViewBindings.findChildViewById(rootView, id);
                                    if (gramSectie != null) {
                                        id = R.id.ingredienten_container;
                                        LinearLayout ingredientenContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (ingredientenContainer != null) {
                                            id = R.id.ingredienten_sectie;
                                            LinearLayout ingredientenSectie = ViewBindings.findChildViewById(rootView, id);
                                            if (ingredientenSectie != null) {
                                                id = R.id.laadindicator;
                                                // R.id.laadindicator is also used by
                                                // FragmentBbqBinding; findChildViewById searches
                                                // only below this rootView, so the two layouts do
                                                // not interfere.
                                                ProgressBar laadindicator = ViewBindings.findChildViewById(rootView, id);
                                                if (laadindicator != null) {
                                                    id = R.id.personen_aantal;
                                                    TextView personenAantal = ViewBindings.findChildViewById(rootView, id);
                                                    if (personenAantal != null) {
                                                        id = R.id.stappen_container;
                                                        LinearLayout stappenContainer = ViewBindings.findChildViewById(rootView, id);
                                                        if (stappenContainer != null) {
                                                            id = R.id.stappen_sectie;
                                                            LinearLayout stappenSectie = ViewBindings.findChildViewById(rootView, id);
                                                            if (stappenSectie != null) {
                                                                id = R.id.titel;
                                                                TextView titel = ViewBindings.findChildViewById(rootView, id);
                                                                if (titel != null) {
                                                                    // Reached only once every lookup has succeeded; the
                                                                    // root must be a NestedScrollView or the cast
                                                                    // throws.
                                                                    return new FragmentReceptDetailBinding((NestedScrollView) rootView, bereidingstijd, beschrijving, btnMeer, btnMinder, foto, gramBasis, gramInvoer, gramSectie, ingredientenContainer, ingredientenSectie, laadindicator, personenAantal, stappenContainer, stappenSectie, titel);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the id of the first missing view into its resource name, resolved through the
        // root view's own Resources; the thrown NullPointerException carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the fragment_recepten layout, so callers need no id lookups
 * of their own. inflate inflates the layout and hands the root to bind. bind can also be called
 * directly on a root that is already inflated. The private constructor runs only after bind has
 * found all four required children. The root must be a LinearLayout.
 */
package nl.jalradex.berbq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import nl.jalradex.berbq.R;

/**
 * View-binding voor fragment_recepten.xml
 * Bevat: ChipGroup, RecyclerView, SwipeRefresh en leeg-tekst
 */
public final class FragmentReceptenBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull public final ChipGroup chipGroep;
    @NonNull public final TextView  leegTekst;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final SwipeRefreshLayout swipeRefresh;

    private FragmentReceptenBinding(@NonNull LinearLayout rootView,
                                    @NonNull ChipGroup chipGroep,
                                    @NonNull TextView leegTekst,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView      = rootView;
        this.chipGroep     = chipGroep;
        this.leegTekst     = leegTekst;
        this.recyclerView  = recyclerView;
        this.swipeRefresh  = swipeRefresh;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * With no parent, the inflated root gets no parent-derived layout params and is never
     * attached.
     */
    @NonNull
    public static FragmentReceptenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReceptenBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passes false even when attaching, so the parent only supplies layout params and the view
        // is added manually below; when attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.fragment_recepten, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * Children are looked up in a fixed order: chip_groep, leeg_tekst, recycler_view,
     * swipe_refresh. id always holds the id of the lookup that just ran, so the exception names
     * the first missing view. For example, if recycler_view is absent, id equals
     * R.id.recycler_view at the throw. A root that is not a LinearLayout fails the cast with
     * ClassCastException.
     */
    @NonNull
    public static FragmentReceptenBinding bind(@NonNull View rootView) {
        int id = R.id.chip_groep;
        ChipGroup chipGroep = ViewBindings.findChildViewById(rootView, id);
        if (chipGroep != null) {
            id = R.id.leeg_tekst;
            TextView leegTekst = ViewBindings.findChildViewById(rootView, id);
            if (leegTekst != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                    if (swipeRefresh != null)
                        return new FragmentReceptenBinding((LinearLayout) rootView,
                                chipGroep, leegTekst, recyclerView, swipeRefresh);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

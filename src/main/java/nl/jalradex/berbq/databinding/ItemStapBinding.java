/*
 * Binds a step row from item_stap, holding a step-number text and a step-text view, to typed
 * fields. inflate and bind follow the same route as the other bindings: inflate without attaching,
 * optionally add to the parent, then bind verifies both children.
 */
package nl.jalradex.berbq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.jalradex.berbq.R;

/**
 * View-binding voor item_stap.xml
 */
public final class ItemStapBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull public final TextView stapNummer;
    @NonNull public final TextView stapTekst;

    private ItemStapBinding(@NonNull LinearLayout rootView,
                             @NonNull TextView stapNummer,
                             @NonNull TextView stapTekst) {
        this.rootView   = rootView;
        this.stapNummer = stapNummer;
        this.stapTekst  = stapTekst;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static ItemStapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStapBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating against the parent but with attach false gives correct layout params; the
        // explicit addView only runs when requested.
        View view = inflater.inflate(R.layout.item_stap, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static ItemStapBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so a missing stap_tekst reports that id, not
        // stap_nummer. The root must be a LinearLayout or the cast fails.
        int id;
        id = R.id.stap_nummer;
        TextView stapNummer = ViewBindings.findChildViewById(rootView, id);
        if (stapNummer != null) {
            id = R.id.stap_tekst;
            TextView stapTekst = ViewBindings.findChildViewById(rootView, id);
            if (stapTekst != null)
                return new ItemStapBinding((LinearLayout) rootView, stapNummer, stapTekst);
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

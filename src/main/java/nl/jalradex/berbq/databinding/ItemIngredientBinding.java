/*
 * Binds the three text views of one item_ingredient row to fields, so an adapter or container can
 * fill them directly. Instances come only from bind, either directly on an existing root or
 * through inflate, which inflates the layout first and then delegates to bind. Construction
 * succeeds only if the root is a LinearLayout and all three child ids are present.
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
 * View-binding voor item_ingredient.xml
 */
public final class ItemIngredientBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull public final TextView eenheid;
    @NonNull public final TextView hoeveelheid;
    @NonNull public final TextView naam;

    private ItemIngredientBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView eenheid,
                                   @NonNull TextView hoeveelheid,
                                   @NonNull TextView naam) {
        this.rootView    = rootView;
        this.eenheid     = eenheid;
        this.hoeveelheid = hoeveelheid;
        this.naam        = naam;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed only for layout params; attachment happens in the next line, which
        // needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.item_ingredient, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static ItemIngredientBinding bind(@NonNull View rootView) {
        // Declared outside the checks so that the throw can report whichever id was searched last.
        // The order is eenheid, hoeveelheid, naam; for example, a layout lacking only naam fails
        // with R.id.naam's resource name.
        int id;
        id = R.id.eenheid;
        TextView eenheid = ViewBindings.findChildViewById(rootView, id);
        if (eenheid != null) {
            id = R.id.hoeveelheid;
            TextView hoeveelheid = ViewBindings.findChildViewById(rootView, id);
            if (hoeveelheid != null) {
                id = R.id.naam;
                TextView naam = ViewBindings.findChildViewById(rootView, id);
                if (naam != null) {
                    return new ItemIngredientBinding((LinearLayout) rootView,
                            eenheid, hoeveelheid, naam);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Maps the item_recept layout, a card holding a photo and three text fields, to typed fields.
 * inflate inflates the layout without attaching it and then calls bind, which checks each child
 * and throws if one is absent. Unlike the other bindings, the root is a MaterialCardView, and
 * getRoot returns that type, so callers can use card methods without casting.
 */
package nl.jalradex.berbq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nl.jalradex.berbq.R;

/**
 * View-binding voor item_recept.xml
 */
public final class ItemReceptBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;
    @NonNull public final TextView       bereidingstijd;
    @NonNull public final TextView       categorie;
    @NonNull public final ImageView      foto;
    @NonNull public final TextView       titel;

    private ItemReceptBinding(@NonNull MaterialCardView rootView,
                               @NonNull TextView bereidingstijd,
                               @NonNull TextView categorie,
                               @NonNull ImageView foto,
                               @NonNull TextView titel) {
        this.rootView       = rootView;
        this.bereidingstijd = bereidingstijd;
        this.categorie      = categorie;
        this.foto           = foto;
        this.titel          = titel;
    }

    /**
     * Narrows the ViewBinding return type to MaterialCardView; the value is the same object that
     * bind received and cast.
     */
    @NonNull
    @Override
    public MaterialCardView getRoot() { return rootView; }

    @NonNull
    public static ItemReceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceptBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToParent is not forwarded: the inflater only borrows the parent's layout params,
        // and the view is then added explicitly, which requires a non-null parent.
        View view = inflater.inflate(R.layout.item_recept, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static ItemReceptBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.bereidingstijd;
        TextView bereidingstijd = ViewBindings.findChildViewById(rootView, id);
        if (bereidingstijd != null) {
            id = R.id.categorie;
            TextView categorie = ViewBindings.findChildViewById(rootView, id);
            if (categorie != null) {
                id = R.id.foto;
                ImageView foto = ViewBindings.findChildViewById(rootView, id);
                if (foto != null) {
                    id = R.id.titel;
                    TextView titel = ViewBindings.findChildViewById(rootView, id);
                    if (titel != null)
                        return new ItemReceptBinding((MaterialCardView) rootView,
                                bereidingstijd, categorie, foto, titel);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

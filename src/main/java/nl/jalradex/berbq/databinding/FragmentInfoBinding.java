/*
 * Wraps the info layout's root ScrollView and exposes no child views, since this binding declares
 * no view fields; inflate creates the layout, and bind only checks and casts the root.
 */
package nl.jalradex.berbq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import nl.jalradex.berbq.R;

public final class FragmentInfoBinding implements ViewBinding {
    private final ScrollView rootView;

    private FragmentInfoBinding(ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root raises a NullPointerException with the message "rootView"; a non-null root that
     * is not a ScrollView raises ClassCastException at the cast.
     */
    public static FragmentInfoBinding bind(View rootView) {
        if (rootView != null) {
            return new FragmentInfoBinding((ScrollView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}

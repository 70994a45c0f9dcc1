/*
 * Gives typed access to eleven views of the barbecue layout: three tab TextViews, three
 * ScrollViews, two LinearLayout containers, two TableLayouts and a ProgressBar. inflate creates
 * the tree from R.layout.fragment_bbq and passes its root to bind. bind resolves every view by id
 * before it constructs the binding, so an instance never holds a null view. If the layout lacks
 * any of these ids, bind throws rather than returning a partial binding.
 */
package nl.jalradex.berbq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.jalradex.berbq.R;

public final class FragmentBbqBinding implements ViewBinding {
    public final LinearLayout containerTemperaturen;
    public final LinearLayout containerTijden;
    public final ProgressBar laadindicator;
    public final ScrollView scrollDutchOven;
    public final ScrollView scrollTemperaturen;
    public final ScrollView scrollTijden;
    public final TextView tabDutchOven;
    public final TextView tabTemperaturen;
    public final TextView tabTijden;
    public final TableLayout tabelBriketten;
    public final TableLayout tabelVerdeling;
    /**
     * The root is private and is reached through getRoot, whose return type is LinearLayout rather
     * than View.
     */
    private final LinearLayout rootView;

    private FragmentBbqBinding(LinearLayout rootView, LinearLayout containerTemperaturen, LinearLayout containerTijden, ProgressBar laadindicator, ScrollView scrollDutchOven, ScrollView scrollTemperaturen, ScrollView scrollTijden, TextView tabDutchOven, TextView tabTemperaturen, TextView tabTijden, TableLayout tabelBriketten, TableLayout tabelVerdeling) {
        this.rootView = rootView;
        this.containerTemperaturen = containerTemperaturen;
        this.containerTijden = containerTijden;
        this.laadindicator = laadindicator;
        this.scrollDutchOven = scrollDutchOven;
        this.scrollTemperaturen = scrollTemperaturen;
        this.scrollTijden = scrollTijden;
        this.tabDutchOven = tabDutchOven;
        this.tabTemperaturen = tabTemperaturen;
        this.tabTijden = tabTijden;
        this.tabelBriketten = tabelBriketten;
        this.tabelVerdeling = tabelVerdeling;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout type; the value is the same
     * view that bind received.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Overload for callers with no parent: the root gets no layout parameters from a parent and
     * stays detached until the caller adds it somewhere.
     */
    public static FragmentBbqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent but attachToRoot false, so the root takes its layout parameters
     * from parent without being added yet. The explicit addView follows only when attachToParent
     * is set, and in that case parent must not be null.
     */
    public static FragmentBbqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bbq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if all earlier ones succeeded, in the order the ids are assigned here.
     * So if several views are absent, the error reports the first one in this order:
     * container_temperaturen before container_tijden, and so on.
     */
    public static FragmentBbqBinding bind(View rootView) {
        int id = R.id.container_temperaturen;
        LinearLayout containerTemperaturen = ViewBindings.findChildViewById(rootView, id);
        if (containerTemperaturen != null) {
            id = R.id.container_tijden;
            LinearLayout containerTijden = ViewBindings.findChildViewById(rootView, id);
            if (containerTijden != null) {
                id = R.id.laadindicator;
                ProgressBar laadindicator = ViewBindings.findChildViewById(rootView, id);
                if (laadindicator != null) {
                    id = R.id.scroll_dutch_oven;
                    ScrollView scrollDutchOven = ViewBindings.findChildViewById(rootView, id);
                    if (scrollDutchOven != null) {
                        id = R.id.scroll_temperaturen;
                        ScrollView scrollTemperaturen = ViewBindings.findChildViewById(rootView, id);
                        if (scrollTemperaturen != null) {
                            id = R.id.scroll_tijden;
                            ScrollView scrollTijden = ViewBindings.findChildViewById(rootView, id);
                            if (scrollTijden != null) {
                                id = R.id.tab_dutch_oven;
                                TextView tabDutchOven = ViewBindings.findChildViewById(rootView, id);
                                if (tabDutchOven != null) {
                                    id = R.id.tab_temperaturen;
                                    TextView tabTemperaturen = ViewBindings.findChildViewById(rootView, id);
                                    if (tabTemperaturen != null) {
                                        id = R.id.tab_tijden;
                                        TextView tabTijden = ViewBindings.findChildViewById(rootView, id);
                                        if (tabTijden != null) {
                                            id = R.id.tabel_briketten;
                                            TableLayout tabelBriketten = ViewBindings.findChildViewById(rootView, id);
                                            if (tabelBriketten != null) {
                                                id = R.id.tabel_verdeling;
                                                TableLayout tabelVerdeling = ViewBindings.findChildViewById(rootView, id);
                                                if (tabelVerdeling != null) {
                                                    // Reached only when all eleven lookups returned a
                                                    // view; the cast requires the layout root to be a
                                                    // LinearLayout and otherwise throws
                                                    // ClassCastException.
                                                    return new FragmentBbqBinding((LinearLayout) rootView, containerTemperaturen, containerTijden, laadindicator, scrollDutchOven, scrollTemperaturen, scrollTijden, tabDutchOven, tabTemperaturen, tabTijden, tabelBriketten, tabelVerdeling);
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
        // id still holds the last id tried, which is the one whose lookup returned null.
        // getResourceName gives its full resource name for the message, so the failure surfaces as
        // a NullPointerException naming the view rather than as a null binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

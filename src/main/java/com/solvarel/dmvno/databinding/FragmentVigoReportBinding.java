/*
 * Wraps the fragment_vigo_report layout, whose root is a LinearLayout, and exposes a close button,
 * an indicator container and a ViewPager. inflate builds the layout and hands its root to bind.
 * bind looks up the three children by ID and throws an exception naming the first one that is
 * absent.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solvarel.izi.R;

public final class FragmentVigoReportBinding implements ViewBinding {
    public final Button closeButton;
    public final LinearLayout layoutVigoIndicator;
    /**
     * Same object as rootView, because bind passes the cast root view for both arguments.
     * rootLayout therefore gives public access to the root without calling getRoot.
     */
    public final LinearLayout rootLayout;
    private final LinearLayout rootView;
    public final ViewPager vigoViewPager;

    /**
     * The second and third LinearLayout parameters differ in meaning: the second is the indicator
     * child, while the third is the root again. Swapping them would compile and silently miswire
     * the fields.
     */
    private FragmentVigoReportBinding(LinearLayout linearLayout, Button button, LinearLayout linearLayout2, LinearLayout linearLayout3, ViewPager viewPager) {
        this.rootView = linearLayout;
        this.closeButton = button;
        this.layoutVigoIndicator = linearLayout2;
        this.rootLayout = linearLayout3;
        this.vigoViewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentVigoReportBinding bind(View view) {
        int i = R.id.closeButton;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.closeButton);
        if (button != null) {
            i = R.id.layoutVigoIndicator;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutVigoIndicator);
            if (linearLayout != null) {
                // The root is cast here, in the middle of the lookups, and reused for both the
                // rootView and rootLayout arguments. No ID lookup is made for it, so it can never
                // trigger the missing-view exception.
                LinearLayout linearLayout2 = (LinearLayout) view;
                i = R.id.vigoViewPager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.vigoViewPager);
                if (viewPager != null) {
                    return new FragmentVigoReportBinding(linearLayout2, button, linearLayout, linearLayout2, viewPager);
                }
            }
        }
        // i names the child that was being looked up when the chain stopped, such as vigoViewPager
        // if only that one is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentVigoReportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * As in the other bindings, attaching is done by addView rather than by the inflater, so the
     * returned view is the new root. viewGroup must be non-null when z is true.
     */
    public static FragmentVigoReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_vigo_report, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

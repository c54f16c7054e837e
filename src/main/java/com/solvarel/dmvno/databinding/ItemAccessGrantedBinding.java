/*
 * Binds the item_access_granted layout: a LinearLayout root with four text views, tvBalance,
 * tvChange, tvName and tvPhone. inflate builds the tree and calls bind, which finds the four text
 * views by ID and throws an exception naming the first one absent.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class ItemAccessGrantedBinding implements ViewBinding {
    public final TextView tvBalance;
    public final TextView tvChange;
    public final TextView tvName;
    public final TextView tvPhone;
    /**
     * Holds the view bind received, cast to LinearLayout. getRoot returns it, and it is not itself
     * looked up by ID.
     */
    private final LinearLayout rootView;

    private ItemAccessGrantedBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.tvBalance = textView;
        this.tvChange = textView2;
        this.tvName = textView3;
        this.tvPhone = textView4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The four children are all TextViews and are checked in the order tvBalance, tvChange,
     * tvName, tvPhone. The first null leaves i at that ID for the message.
     */
    public static ItemAccessGrantedBinding bind(View view) {
        int i = R.id.tvBalance;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBalance);
        if (textView != null) {
            i = R.id.tvChange;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvChange);
            if (textView2 != null) {
                i = R.id.tvName;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                if (textView3 != null) {
                    i = R.id.tvPhone;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPhone);
                    if (textView4 != null) {
                        // The arguments share a type, so they must follow the lookup order, which
                        // the compiler cannot enforce. A wrong root type throws ClassCastException
                        // here.
                        return new ItemAccessGrantedBinding((LinearLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemAccessGrantedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches; addView does when z is true, which needs a non-null viewGroup.
     * bind always receives the new root.
     */
    public static ItemAccessGrantedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_access_granted, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

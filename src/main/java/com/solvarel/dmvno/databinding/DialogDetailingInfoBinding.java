/*
 * Holds typed references to the eleven views of the dialog_detailing_info layout: a LinearLayout
 * root and a LinearLayout with ID call, among text and image views for date, description, header,
 * number and close. inflate creates the tree from the layout resource and passes it to bind. bind
 * resolves every child or throws, so all public fields of a returned object are non-null.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDetailingInfoBinding implements ViewBinding {
    public final LinearLayout call;
    public final TextView close;
    public final TextView date;
    public final TextView description;
    public final TextView header;
    public final ImageView iconView;
    public final ImageView imageView7;
    public final TextView number;
    public final TextView numberHeader;
    private final LinearLayout rootView;
    public final TextView textView7;

    /**
     * Argument order follows the order in which bind resolves IDs, alphabetical from call to
     * textView7. Swapping two TextView arguments would still compile but would attach fields to
     * the wrong views.
     */
    private DialogDetailingInfoBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, ImageView imageView2, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = linearLayout;
        this.call = linearLayout2;
        this.close = textView;
        this.date = textView2;
        this.description = textView3;
        this.header = textView4;
        this.iconView = imageView;
        this.imageView7 = imageView2;
        this.number = textView5;
        this.numberHeader = textView6;
        this.textView7 = textView7;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each nested check runs only if the previous lookup succeeded, and i always holds the ID of
     * the lookup that just ran. With ten lookups, the exception names the first one to return
     * null. For example, if call through header are present but icon_view is missing, the message
     * names icon_view.
     */
    public static DialogDetailingInfoBinding bind(View view) {
        int i = R.id.call;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.call);
        if (linearLayout != null) {
            i = R.id.close;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.close);
            if (textView != null) {
                i = R.id.date;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.date);
                if (textView2 != null) {
                    i = R.id.description;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                    if (textView3 != null) {
                        i = R.id.header;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.header);
                        if (textView4 != null) {
                            i = R.id.icon_view;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_view);
                            if (imageView != null) {
                                i = R.id.imageView7;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView7);
                                if (imageView2 != null) {
                                    i = R.id.number;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.number);
                                    if (textView5 != null) {
                                        i = R.id.number_header;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.number_header);
                                        if (textView6 != null) {
                                            // textView7 and imageView7 keep their layout IDs
                                            // unchanged as field names, while icon_view becomes
                                            // iconView and number_header becomes numberHeader.
                                            i = R.id.textView7;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.textView7);
                                            if (textView7 != null) {
                                                // The root is cast to LinearLayout only after all
                                                // lookups succeed. A root of another type with every
                                                // child present fails with ClassCastException
                                                // instead of the missing-view message.
                                                return new DialogDetailingInfoBinding((LinearLayout) view, linearLayout, textView, textView2, textView3, textView4, imageView, imageView2, textView5, textView6, textView7);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attaching, leaving the caller to decide where the root view
     * goes.
     */
    public static DialogDetailingInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always passes false to the inflater and attaches manually afterwards. When z is true,
     * viewGroup must be non-null or addView throws.
     */
    public static DialogDetailingInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_detailing_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

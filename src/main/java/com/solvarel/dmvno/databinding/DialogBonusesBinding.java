/*
 * Binds the views of the dialog_bonuses layout to typed fields, so callers can reach two buttons,
 * an image and two text views without repeated lookups. Callers either call inflate, which creates
 * the view tree and hands it to bind, or call bind directly on an existing tree. bind fails fast
 * if any expected child is absent, so a returned object always holds non-null fields.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBonusesBinding implements ViewBinding {
    public final Button btnBack;
    public final Button btnBuyPackage;
    public final ImageView imageView2;
    private final ConstraintLayout rootView;
    public final TextView tvDesc2;
    public final TextView tvTitle2;

    private DialogBonusesBinding(ConstraintLayout constraintLayout, Button button, Button button2, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.btnBack = button;
        this.btnBuyPackage = button2;
        this.imageView2 = imageView;
        this.tvDesc2 = textView;
        this.tvTitle2 = textView2;
    }

    /**
     * Looks up each child in a fixed order and updates i before each lookup, so a null result
     * makes the exception name exactly that ID. For example, if btnBack is found but btnBuyPackage
     * is not, the message ends with the resource name of btnBuyPackage. The root must be a
     * ConstraintLayout or the cast throws.
     */
    public static DialogBonusesBinding bind(View view) {
        int i = R.id.btnBack;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (button != null) {
            i = R.id.btnBuyPackage;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btnBuyPackage);
            if (button2 != null) {
                // The field imageView2 is filled from the view with ID image2, not from an ID
                // named imageView2.
                i = R.id.image2;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image2);
                if (imageView != null) {
                    i = R.id.tvDesc2;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDesc2);
                    if (textView != null) {
                        i = R.id.tvTitle2;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle2);
                        if (textView2 != null) {
                            return new DialogBonusesBinding((ConstraintLayout) view, button, button2, imageView, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogBonusesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogBonusesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_bonuses, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

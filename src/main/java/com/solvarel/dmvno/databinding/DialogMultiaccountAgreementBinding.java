/*
 * Wraps the dialog_multiaccount_agreement layout, whose only required child is a text view with ID
 * message, exposed as messageView under a ConstraintLayout root.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMultiaccountAgreementBinding implements ViewBinding {
    public final TextView messageView;
    private final ConstraintLayout rootView;

    private DialogMultiaccountAgreementBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.messageView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a single lookup no running ID is needed: a null result throws a NullPointerException
     * naming message directly, and success casts the root to ConstraintLayout.
     */
    public static DialogMultiaccountAgreementBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
        if (textView != null) {
            return new DialogMultiaccountAgreementBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.message)));
    }

    public static DialogMultiaccountAgreementBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Adds the view to viewGroup only when z is true; otherwise viewGroup may be null.
     */
    public static DialogMultiaccountAgreementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_multiaccount_agreement, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Gives typed access to the header text and the RecyclerView of the dialog_choice_item layout
 * under a RelativeLayout root. inflate builds the tree, and bind validates it and wraps it.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChoiceItemBinding implements ViewBinding {
    public final RecyclerView choiceView;
    public final TextView header;
    private final RelativeLayout rootView;

    private DialogChoiceItemBinding(RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = relativeLayout;
        this.choiceView = recyclerView;
        this.header = textView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Throws a NullPointerException naming the first missing ID, checking choice_view and then
     * header123. The root must be a RelativeLayout.
     */
    public static DialogChoiceItemBinding bind(View view) {
        int i = R.id.choice_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.choice_view);
        if (recyclerView != null) {
            // The header field comes from the ID header123, so the layout must keep that exact ID.
            i = R.id.header123;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.header123);
            if (textView != null) {
                return new DialogChoiceItemBinding((RelativeLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogChoiceItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds
     * the view itself when z is true. A null viewGroup works only with z false.
     */
    public static DialogChoiceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_choice_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

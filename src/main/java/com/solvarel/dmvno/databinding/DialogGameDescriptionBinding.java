/*
 * Binds the dialog_game_description layout, giving callers back and play buttons, an image, title
 * and description texts, and a plain View with ID view2. All of these sit under a ConstraintLayout
 * root returned by getRoot. Callers obtain an instance through inflate or bind, and bind checks
 * every child, so none of the public fields is null.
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

public final class DialogGameDescriptionBinding implements ViewBinding {
    public final Button backButton;
    public final ImageView imageView;
    public final Button playButton;
    private final ConstraintLayout rootView;
    public final TextView tvDescription;
    public final TextView tvTitle;
    /**
     * view2 is kept as a plain View, so only View methods are available on it without a cast.
     */
    public final View view2;

    private DialogGameDescriptionBinding(ConstraintLayout constraintLayout, Button button, ImageView imageView, Button button2, TextView textView, TextView textView2, View view) {
        this.rootView = constraintLayout;
        this.backButton = button;
        this.imageView = imageView;
        this.playButton = button2;
        this.tvDescription = textView;
        this.tvTitle = textView2;
        this.view2 = view;
    }

    /**
     * The six lookups run backButton, imageView, playButton, tvDescription, tvTitle, then view2.
     * If all but view2 resolve, i equals view2 when the chain ends, and the NullPointerException
     * names that ID. The root is cast to ConstraintLayout only on success.
     */
    public static DialogGameDescriptionBinding bind(View view) {
        int i = R.id.backButton;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.backButton);
        if (button != null) {
            i = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
            if (imageView != null) {
                i = R.id.playButton;
                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.playButton);
                if (button2 != null) {
                    i = R.id.tvDescription;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                    if (textView != null) {
                        i = R.id.tvTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (textView2 != null) {
                            i = R.id.view2;
                            View findViewById = ViewBindings.findChildViewById(view, R.id.view2);
                            if (findViewById != null) {
                                return new DialogGameDescriptionBinding((ConstraintLayout) view, button, imageView, button2, textView, textView2, findViewById);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogGameDescriptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the view given to bind, already typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The inflater never attaches the view; the method adds it to viewGroup itself when z is true,
     * which then requires a non-null viewGroup.
     */
    public static DialogGameDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_game_description, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

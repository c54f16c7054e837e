/*
 * Binds the dialog_rate_app layout: a rating bar, a comment EditText inside a TextInputLayout,
 * header and description texts, send and skip buttons, an image, a progress FrameLayout and two
 * LinearLayouts, all under a RelativeLayout root. inflate creates the tree, and bind resolves
 * eleven children or throws, so every public field of a returned binding is set. The root is
 * stored twice, as the public container and the private rootView.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRateAppBinding implements ViewBinding {
    /**
     * Holds the same RelativeLayout as rootView, giving public access to the root as a field.
     */
    public final RelativeLayout container;
    public final EditText commentEdit;
    public final LinearLayout commentLayout;
    public final TextView descriptionView;
    /**
     * contentLayout is the LinearLayout with ID linearLayout, and progressLayout below is the
     * FrameLayout with ID progress.
     */
    public final LinearLayout contentLayout;
    public final TextView headerView;
    public final TextInputLayout inputLayout;
    public final FrameLayout progressLayout;
    public final ImageView pullingImage;
    public final RatingBar ratingBar;
    public final Button sendButton;
    public final Button skipButton;
    private final RelativeLayout rootView;

    /**
     * Parameter order differs from field declaration order and matches the order in which bind
     * resolves IDs. For example, ratingBar is the sixth argument, between the description and
     * header text views.
     */
    private DialogRateAppBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, EditText editText, LinearLayout linearLayout, TextView textView, RatingBar ratingBar, TextView textView2, TextInputLayout textInputLayout, LinearLayout linearLayout2, FrameLayout frameLayout, ImageView imageView, Button button, Button button2) {
        this.rootView = relativeLayout;
        this.container = relativeLayout2;
        this.commentEdit = editText;
        this.commentLayout = linearLayout;
        this.descriptionView = textView;
        this.ratingBar = ratingBar;
        this.headerView = textView2;
        this.inputLayout = textInputLayout;
        this.contentLayout = linearLayout2;
        this.progressLayout = frameLayout;
        this.pullingImage = imageView;
        this.sendButton = button;
        this.skipButton = button2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogRateAppBinding bind(View view) {
        // Casts the root before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before any child is checked.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // i follows each lookup in turn, so the message names the first absent ID. For example,
        // with comment, comment_layout and description present but dialog_ratingbar absent, i is
        // dialog_ratingbar when the chain stops.
        int i = R.id.comment;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.comment);
        if (editText != null) {
            i = R.id.comment_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.comment_layout);
            if (linearLayout != null) {
                i = R.id.description;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                if (textView != null) {
                    i = R.id.dialog_ratingbar;
                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.dialog_ratingbar);
                    if (ratingBar != null) {
                        i = R.id.header;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.header);
                        if (textView2 != null) {
                            i = R.id.input_layout;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.input_layout);
                            if (textInputLayout != null) {
                                i = R.id.linearLayout;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
                                if (linearLayout2 != null) {
                                    i = R.id.progress;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.progress);
                                    if (frameLayout != null) {
                                        i = R.id.pulling;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.pulling);
                                        if (imageView != null) {
                                            i = R.id.send;
                                            Button button = (Button) ViewBindings.findChildViewById(view, R.id.send);
                                            if (button != null) {
                                                i = R.id.skip;
                                                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.skip);
                                                if (button2 != null) {
                                                    // The same relativeLayout is passed twice, filling
                                                    // both rootView and container.
                                                    return new DialogRateAppBinding(relativeLayout, relativeLayout, editText, linearLayout, textView, ratingBar, textView2, textInputLayout, linearLayout2, frameLayout, imageView, button, button2);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogRateAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes false to the inflater so the parent only provides layout parameters, then adds the
     * view when z is true. A null viewGroup with z true makes addView throw.
     */
    public static DialogRateAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_rate_app, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

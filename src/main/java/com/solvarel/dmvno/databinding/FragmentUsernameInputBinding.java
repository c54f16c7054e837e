/*
 * Binds the views of the fragment_username_input layout to typed, final fields so callers can
 * reach them without their own lookups. A caller gets an instance from inflate, which builds the
 * layout, or from bind, which wraps a tree that already exists; inflate always ends by calling
 * bind. bind looks up twenty-three children by ID in a fixed order. It either returns a fully
 * filled object or throws on the first child that is absent, so a returned instance never holds a
 * null field. getRoot hands back the top ConstraintLayout that inflate created or that bind was
 * given.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.solvarel.dmvno.widget.IZITextInputLayout;
import com.solvarel.izi.R;

/**
 * Instances do not change after construction. Every field is final and is set once by the private
 * constructor, and only bind calls that constructor, so the references stay tied to one inflated
 * tree for the object's whole life.
 */
public final class FragmentUsernameInputBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final CardView bubbleRecipient;
    public final CardView bubbleSender;
    /**
     * Filled from the view whose ID is constraintLayout3, not from one named contentLayout, so
     * search for that ID when tracing this field back to the layout.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView imageView20;
    public final ImageView imageView21;
    public final ImageView imageView22;
    public final TextView messageTextView;
    public final FrameLayout progress;
    public final TextView responseTextView;
    public final Button saveButton;
    public final ScrollView scrollView;
    public final TextView textView13;
    public final TextView textView26;
    public final TextView textView27;
    public final TextView timestampTextView3;
    public final TextView timestampTextView4;
    public final Toolbar toolbar;
    public final TextView tvCounter;
    public final TextView tvName;
    public final TextView tvNickName;
    public final IZITextInputLayout userNameEditTextLayout;
    public final TextInputEditText userNameEditText;
    /**
     * Holds the view passed to bind, cast to ConstraintLayout. It is also the view that every
     * child lookup searched beneath, and it is not exposed as a public field.
     */
    private final ConstraintLayout rootView;

    /**
     * Arguments arrive in the order bind found them, not in field declaration order: the root
     * comes first, then the text input layout, then the rest, ending with the edit text. Swapping
     * two arguments of the same type, such as any of the ten TextViews, would still compile but
     * would wire a field to the wrong view, so keep this list aligned with the call in bind.
     */
    private FragmentUsernameInputBinding(ConstraintLayout constraintLayout, IZITextInputLayout iZITextInputLayout, AppBarLayout appBarLayout, CardView cardView, CardView cardView2, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, FrameLayout frameLayout, TextView textView2, Button button, ScrollView scrollView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, Toolbar toolbar, TextView textView8, TextView textView9, TextView textView10, TextInputEditText textInputEditText) {
        this.rootView = constraintLayout;
        this.userNameEditTextLayout = iZITextInputLayout;
        this.appBarLayout = appBarLayout;
        this.bubbleRecipient = cardView;
        this.bubbleSender = cardView2;
        this.contentLayout = constraintLayout2;
        this.imageView20 = imageView;
        this.imageView21 = imageView2;
        this.imageView22 = imageView3;
        this.messageTextView = textView;
        this.progress = frameLayout;
        this.responseTextView = textView2;
        this.saveButton = button;
        this.scrollView = scrollView;
        this.textView13 = textView3;
        this.textView26 = textView4;
        this.textView27 = textView5;
        this.timestampTextView3 = textView6;
        this.timestampTextView4 = textView7;
        this.toolbar = toolbar;
        this.tvCounter = textView8;
        this.tvName = textView9;
        this.tvNickName = textView10;
        this.userNameEditText = textInputEditText;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object on every call. After inflate with attach false it is a detached
        // new view, so the caller must add it to a parent itself.
        return this.rootView;
    }

    /**
     * Fails fast rather than returning a partial binding. Each lookup is nested inside the null
     * check of the one before, so control reaches the constructor only when all twenty-three IDs
     * resolve. ViewBindings.findChildViewById searches only beneath view, and view is cast to
     * ConstraintLayout at the end, so a root of another type throws ClassCastException.
     */
    public static FragmentUsernameInputBinding bind(View view) {
        // i always holds the ID currently being looked up. When a lookup returns null and control
        // falls out of the nesting, the exception below names exactly that ID. For example, if
        // every view up to toolbar is found but tvCounter is absent, i is R.id.tvCounter when the
        // throw runs.
        int i = R.id.UserNameEditTextLayout;
        IZITextInputLayout iZITextInputLayout = (IZITextInputLayout) ViewBindings.findChildViewById(view, R.id.UserNameEditTextLayout);
        if (iZITextInputLayout != null) {
            i = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout);
            if (appBarLayout != null) {
                i = R.id.bubbleRecipient;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.bubbleRecipient);
                if (cardView != null) {
                    i = R.id.bubbleSender;
                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.bubbleSender);
                    if (cardView2 != null) {
                        i = R.id.constraintLayout3;
                        // The ID looked up here is constraintLayout3, and the result ends up in
                        // the contentLayout field.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout3);
                        if (constraintLayout != null) {
                            i = R.id.imageView20;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView20);
                            if (imageView != null) {
                                i = R.id.imageView21;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView21);
                                if (imageView2 != null) {
                                    i = R.id.imageView22;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView22);
                                    if (imageView3 != null) {
                                        i = R.id.message_text_view;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message_text_view);
                                        if (textView != null) {
                                            i = R.id.progress;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.progress);
                                            if (frameLayout != null) {
                                                i = R.id.response_text_view;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.response_text_view);
                                                if (textView2 != null) {
                                                    i = R.id.saveButton;
                                                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.saveButton);
                                                    if (button != null) {
                                                        i = R.id.scrollView;
                                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                                        if (scrollView != null) {
                                                            i = R.id.textView13;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView13);
                                                            if (textView3 != null) {
                                                                i = R.id.textView26;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textView26);
                                                                if (textView4 != null) {
                                                                    i = R.id.textView27;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView27);
                                                                    if (textView5 != null) {
                                                                        i = R.id.timestamp_text_view3;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.timestamp_text_view3);
                                                                        if (textView6 != null) {
                                                                            i = R.id.timestamp_text_view4;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.timestamp_text_view4);
                                                                            if (textView7 != null) {
                                                                                i = R.id.toolbar;
                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    i = R.id.tvCounter;
                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvCounter);
                                                                                    if (textView8 != null) {
                                                                                        i = R.id.tvName;
                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                                                                        if (textView9 != null) {
                                                                                            i = R.id.tvNickName;
                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNickName);
                                                                                            if (textView10 != null) {
                                                                                                i = R.id.userNameEditText;
                                                                                                // This is the last required child; when it resolves,
                                                                                                // every earlier lookup has already succeeded.
                                                                                                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.userNameEditText);
                                                                                                if (textInputEditText != null) {
                                                                                                    // The root is cast only after all children are
                                                                                                    // found, so a missing child is reported before a
                                                                                                    // wrong root type would be.
                                                                                                    return new FragmentUsernameInputBinding((ConstraintLayout) view, iZITextInputLayout, appBarLayout, cardView, cardView2, constraintLayout, imageView, imageView2, imageView3, textView, frameLayout, textView2, button, scrollView, textView3, textView4, textView5, textView6, textView7, toolbar, textView8, textView9, textView10, textInputEditText);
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
        }
        // Reached only when some lookup returned null. getResourceName turns i into its full
        // resource name for the message, so the log shows a readable ID rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Convenience overload that inflates with no parent and no attach. The root's layout
     * parameters are therefore not resolved against any container, and the caller must add getRoot
     * to a hierarchy itself.
     */
    public static FragmentUsernameInputBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z controls attaching. When z is true the new root is added to viewGroup, so viewGroup must
     * then be non-null or addView throws NullPointerException. When z is false, viewGroup may
     * still be given so the inflater can build layout parameters suited to it without attaching.
     */
    public static FragmentUsernameInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater is always told not to attach. Attaching, when asked for, is done by the
        // explicit addView below, so the value returned here is the new root itself and not the
        // parent, and bind needs the root as its argument.
        View inflate = layoutInflater.inflate(R.layout.fragment_username_input, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding happens after any attach. If a child is missing, the root has already been added
        // to viewGroup by the time the exception is thrown.
        return bind(inflate);
    }
}

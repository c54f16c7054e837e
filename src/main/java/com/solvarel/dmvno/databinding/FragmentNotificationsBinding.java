/*
 * Binds the fragment_notifications layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up seven required children by id, casts each one to its widget
 * type, and hands them with the root to the private constructor. The lookups run in a fixed order
 * and stop at the first child that is missing, which is reported by resource name in a
 * NullPointerException. Every field is final and is set exactly once, so a binding never points at
 * a different view later.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationsBinding implements ViewBinding {
    /**
     * The same View that was given to bind, cast to RelativeLayout, so bind throws
     * ClassCastException if the layout's root is another type.
     */
    private final RelativeLayout rootView;

    public final RecyclerView chatView;

    public final Button closeChatButton;

    public final Button findFaqButton;

    public final EditText inputEditText;

    public final CardView inputFrame;

    public final RelativeLayout layout;

    public final ImageButton sendButton;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentNotificationsBinding(RelativeLayout rootView, RecyclerView chatView, Button closeChatButton,
            Button findFaqButton, EditText inputEditText, CardView inputFrame, RelativeLayout layout,
            ImageButton sendButton) {
        this.rootView = rootView;
        this.chatView = chatView;
        this.closeChatButton = closeChatButton;
        this.findFaqButton = findFaqButton;
        this.inputEditText = inputEditText;
        this.inputFrame = inputFrame;
        this.layout = layout;
        this.sendButton = sendButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentNotificationsBinding bind(View view) {
        // id is overwritten just before each lookup, so when a lookup returns null it still holds
        // the id that failed; initialising it to chat_view covers a miss on the very first lookup.
        int id = R.id.chat_view;
        // A null result counts as a missing view, but a view that is present with another type
        // fails this cast with ClassCastException instead.
        RecyclerView chatView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.chat_view);
        if (chatView != null) {
            id = R.id.close_chat;
            Button closeChatButton = (Button) ViewBindings.findChildViewById(view, R.id.close_chat);
            if (closeChatButton != null) {
                id = R.id.find_faq;
                Button findFaqButton = (Button) ViewBindings.findChildViewById(view, R.id.find_faq);
                if (findFaqButton != null) {
                    id = R.id.input_edit_text;
                    EditText inputEditText = (EditText) ViewBindings.findChildViewById(view, R.id.input_edit_text);
                    if (inputEditText != null) {
                        id = R.id.input_frame;
                        CardView inputFrame = (CardView) ViewBindings.findChildViewById(view, R.id.input_frame);
                        if (inputFrame != null) {
                            id = R.id.layout;
                            RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout);
                            if (layout != null) {
                                id = R.id.sendButton;
                                ImageButton sendButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.sendButton);
                                // Control reaches the constructor only when all seven lookups
                                // succeed; any null drops out of the nest to the throw below.
                                if (sendButton != null)
                                    return new FragmentNotificationsBinding((RelativeLayout)view, chatView, closeChatButton, findFaqButton, inputEditText, inputFrame, layout, sendButton);
                            }
                        }
                    }
                }
            }
        }
        // Example: if chat_view is found but close_chat is null, id stays R.id.close_chat and
        // the message ends with that id's full resource name; getResourceName throws
        // Resources.NotFoundException if id names no resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container and is
        // never attached.
        return inflate(inflater, null, false);
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself, not the parent;
        // a non-null parent still supplies layout params for that root.
        View view = inflater.inflate(R.layout.fragment_notifications, parent, false);
        // Attaching needs a non-null parent; passing true with a null parent throws
        // NullPointerException here.
        if (attachToParent)
            parent.addView(view);
        // bind runs after addView, so a missing child throws while the view is already attached to
        // the parent.
        return bind(view);
    }
}

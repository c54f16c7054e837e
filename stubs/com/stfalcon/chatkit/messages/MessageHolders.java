/*
 * Stand-in for MessageHolders of the chat-list library fork (com.stfalcon.chatkit, not served): which
 * holder class and layout show incoming and outgoing text messages, and the holders' base classes.
 * As in the library a holder class has a (View, Object payload) constructor and binds the message
 * text and time into the views with ids bubble, messageText, messageTime and messageUserAvatar.
 */
package com.stfalcon.chatkit.messages;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.lang.reflect.Constructor;

public class MessageHolders {

    private Class<? extends BaseMessageViewHolder<?>> incomingHolder;
    private int incomingLayout;
    private Object incomingPayload;
    private Class<? extends BaseMessageViewHolder<?>> outcomingHolder;
    private int outcomingLayout;
    private Object outcomingPayload;

    public MessageHolders() {
    }

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<?>> holder, int layout, Object payload) {
        incomingHolder = holder;
        incomingLayout = layout;
        incomingPayload = payload;
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<?>> holder, int layout, Object payload) {
        outcomingHolder = holder;
        outcomingLayout = layout;
        outcomingPayload = payload;
        return this;
    }

    BaseMessageViewHolder<?> create(ViewGroup parent, boolean outgoing) {
        Class<? extends BaseMessageViewHolder<?>> holder = outgoing ? outcomingHolder : incomingHolder;
        int layout = outgoing ? outcomingLayout : incomingLayout;
        Object payload = outgoing ? outcomingPayload : incomingPayload;
        if (holder == null) {
            throw new IllegalStateException("No " + (outgoing ? "outcoming" : "incoming") + " text holder is set");
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        try {
            Constructor<? extends BaseMessageViewHolder<?>> constructor = holder.getDeclaredConstructor(View.class, Object.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view, payload);
        } catch (ReflectiveOperationException e) {
            throw new UnsupportedOperationException("Somehow we couldn't create the ViewHolder for message", e);
        }
    }

    static View find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    public abstract static class BaseMessageViewHolder<MESSAGE> extends RecyclerView.ViewHolder {

        protected Object payload;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {

        protected ViewGroup bubble;
        protected TextView text;
        protected TextView time;
        protected ImageView userAvatar;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = (ViewGroup) find(itemView, "bubble");
            text = (TextView) find(itemView, "messageText");
            time = (TextView) find(itemView, "messageTime");
            userAvatar = (ImageView) find(itemView, "messageUserAvatar");
        }

        @Override
        public void onBind(MESSAGE message) {
            bindText(itemView, text, time, message);
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {

        protected ViewGroup bubble;
        protected TextView text;
        protected TextView time;

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = (ViewGroup) find(itemView, "bubble");
            text = (TextView) find(itemView, "messageText");
            time = (TextView) find(itemView, "messageTime");
        }

        @Override
        public void onBind(MESSAGE message) {
            bindText(itemView, text, time, message);
        }
    }

    static void bindText(View itemView, TextView text, TextView time, IMessage message) {
        if (text != null) {
            text.setText(message.getText());
        }
        if (time != null && message.getCreatedAt() != null) {
            time.setText(DateFormat.getTimeFormat(itemView.getContext()).format(message.getCreatedAt()));
        }
    }
}

/*
 * Stand-in for MessagesListAdapter of the chat-list library fork (com.stfalcon.chatkit, not served):
 * the messages of a chat, newest first (the list shows them from the bottom); a message whose author
 * is the sender is shown with the outgoing holder, others with the incoming one.
 */
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<?>> {

    private static final int VIEW_TYPE_INCOMING = 0;
    private static final int VIEW_TYPE_OUTCOMING = 1;

    private final String senderId;
    private final MessageHolders holders;
    private final List<MESSAGE> items = new ArrayList<>();

    public MessagesListAdapter(String senderId, MessageHolders holders) {
        this.senderId = senderId;
        this.holders = holders;
    }

    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
    }

    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> added = new ArrayList<>(messages);
        if (reverse) {
            java.util.Collections.reverse(added);
        }
        int start = items.size();
        items.addAll(added);
        notifyItemRangeInserted(start, added.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        MESSAGE message = items.get(position);
        boolean outgoing = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        return outgoing ? VIEW_TYPE_OUTCOMING : VIEW_TYPE_INCOMING;
    }

    @Override
    public MessageHolders.BaseMessageViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.create(parent, viewType == VIEW_TYPE_OUTCOMING);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(MessageHolders.BaseMessageViewHolder<?> holder, int position) {
        ((MessageHolders.BaseMessageViewHolder<MESSAGE>) holder).onBind(items.get(position));
    }
}

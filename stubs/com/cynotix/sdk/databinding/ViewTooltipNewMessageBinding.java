/*
 * Stands in for the data-binding compiler's base class of the media SDK's new-messages tooltip
 * (view_tooltip_new_message; neither it nor its Impl is held): its button, and the variables
 * NewMessagesTooltipView sets, whether it shows and the count text.
 */
package com.cynotix.sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTooltipNewMessageBinding extends ViewDataBinding {
    public final TextView messagesButton;

    protected ViewTooltipNewMessageBinding(Object bindingComponent, View root, int localFieldCount,
            TextView messagesButton) {
        super(bindingComponent, root, localFieldCount);
        this.messagesButton = messagesButton;
    }

    public abstract void setIsVisible(Boolean isVisible);

    public abstract void setCount(String count);
}

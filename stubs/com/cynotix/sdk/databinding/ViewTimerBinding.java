/*
 * Stands in for the data-binding compiler's base class of the media SDK's timer badge (view_timer;
 * neither it nor its Impl is held): the variables TimerView sets, the timer text and whether the
 * timer is active or empty.
 */
package com.cynotix.sdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTimerBinding extends ViewDataBinding {

    protected ViewTimerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTimerText(String timerText);

    public abstract void setIsActive(Boolean isActive);

    public abstract void setIsEmpty(Boolean isEmpty);
}

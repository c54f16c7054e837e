/*
 * Keeps the player view in step with the view model's observable player field. Each
 * executeBindings pass registers that field as local field 0, so later changes reach
 * onFieldChange. onFieldChange marks bit 1 for the catch-all or PLAYER_STATE property id and returns true
 * so the base class schedules another pass. Bit 4 is the full rebind set by invalidateAll; it also
 * makes the player controller visible. The player itself is reassigned whenever any bit in mask 7
 * is present.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import binders.PlayerBinder;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import pip.PipViewModel;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

public class ViewPipBindingImpl extends ViewPipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five views with no binding expressions are found by view id at indexes 2 to 6, while the
     * root and the player view take indexes 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    public ViewPipBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void setViewModel(PipViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only registration 0 exists, so any other id is reported as unchanged and causes no
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onPlayerChange((ObservableField) obj, fieldId);
    }

    private boolean onPlayerChange(ObservableField<Player> playerField, int fieldId) {
        // Other property changes on the field are ignored, leaving the mask untouched.
        if (fieldId != BR._all && fieldId != BR.playerState) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        Player player;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PipViewModel playerState = this.viewModel;
        if ((flags & 7) != 0) {
            ObservableField<Player> playerField = playerState != null ? playerState.getPlayer() : null;
            // Registering on every pass moves observation to the current field, and a null field
            // drops the old registration.
            updateRegistration(0, playerField);
            // A missing view model or an empty field yields null, which is then handed to the
            // player view.
            player = playerField != null ? playerField.get() : null;
        } else {
            player = null;
        }
        if ((flags & 7) != 0) {
            this.playerView.setPlayer(player);
        }
        if ((flags & 4) != 0) {
            // Only a full rebind reaches this, so the controller is shown once after construction
            // and again after each invalidateAll.
            PlayerBinder.setControllerVisible(this.playerView, true);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.CONTROLS_LAYOUT, 2);
        sViewsWithIds.put(R.id.CARD_VIEW, 3);
        sViewsWithIds.put(R.id.DIVIDER, 4);
        sViewsWithIds.put(R.id.THUMBNAIL_VIEW, 5);
        sViewsWithIds.put(R.id.CLOSE_BUTTON, 6);
    }

    private ViewPipBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells the base class one observable field is tracked, matching registration index
        // 0 in executeBindings.
        super(bindingComponent, view, 1, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[0], (PlayerView) bindings[1], (CardView) bindings[3], (ConstraintLayout) bindings[2], (View) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.playerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

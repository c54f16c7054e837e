/*
 * Binds a ProcessingViewModel to the processing dialog's four views. Five observable fields each
 * own one bit of mDirtyFlags (progress 0x1, container 0x2, icon visibility 0x4, icon 0x8, message
 * 0x10), the model owns 0x20 and a full refresh 0x40. Field callbacks and setViewModel only set
 * bits and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-reads only the affected fields, refreshes their registrations, and updates visibility, image
 * and text. The message view's visibility depends on both the icon-visibility flag and whether a
 * message is set.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import processing.ProcessingViewModel;

import com.cynotix.sdk.BR;

public class FragmentDialogProcessingBindingImpl extends FragmentDialogProcessingBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are looked up by id alone, so all four are found through their binding tags.
     */
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Every bit starts set so a rebind is pending from construction; the constructor's
     * invalidateAll narrows this to 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 3 holds the icon field, which owns bit 0x8. Returning true makes the base class
     * schedule a rebind.
     */
    private boolean onChangeField3(ObservableField<Integer> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds the progress-visible field, which owns bit 0x1.
     */
    private boolean onChangeField0(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the icon-visible field, which owns bit 0x4.
     */
    private boolean onChangeField2(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the container-visible field, which owns bit 0x2.
     */
    private boolean onChangeField1(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the message field, which owns bit 0x10.
     */
    private boolean onChangeField4(ObservableField<Integer> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public FragmentDialogProcessingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, filled from the tagged views: container 0, progress 1, icon 2, message 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FragmentDialogProcessingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.message.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // This runs last so that the first pass sees every view already set up.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x40, so this single bit refreshes
            // every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id selects the matching callback, and each cast matches the type registered in
        // that slot.
        switch (localFieldId) {
        case 0 :
            return onChangeField0((ObservableField<Boolean>) object, fieldId);
        case 1 :
            return onChangeField1((ObservableField<Boolean>) object, fieldId);
        case 2 :
            return onChangeField2((ObservableField<Boolean>) object, fieldId);
        case 3 :
            return onChangeField3((ObservableField<Integer>) object, fieldId);
        case 4 :
            return onChangeField4((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(ProcessingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so a new model makes all five fields be fetched and
            // registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProcessingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear are done under one lock, so changes that arrive during the
            // pass raise new bits and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProcessingViewModel viewModel = this.viewModel;
        ObservableField<Integer> valueMessage = null;
        Boolean valueContainerGetValue;
        Boolean valueIconVisibleGetValue;
        boolean iconVisible;
        Integer valueIconGetValue;
        Boolean valueProgressGetValue;
        Integer valueMessageGetValue;

        // 0x7f covers all five field bits plus the model and full-refresh bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask is 0x60 plus the field's own bit, for example 0x61 for progress.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Boolean> valueProgress = null;
                if (viewModel != null) {
                    valueProgress = viewModel.getProgressVisible();
                }
                updateRegistration(0, valueProgress);
                if (valueProgress != null) {
                    valueProgressGetValue = valueProgress.get();
                } else {
                    valueProgressGetValue = null;
                }
            } else {
                valueProgressGetValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> valueContainer = null;
                if (viewModel != null) {
                    valueContainer = viewModel.getContainerVisible();
                }
                updateRegistration(1, valueContainer);
                if (valueContainer != null) {
                    valueContainerGetValue = valueContainer.get();
                } else {
                    valueContainerGetValue = null;
                }
            } else {
                valueContainerGetValue = null;
            }
            // Mask 0x74 includes the message bit 0x10, so a message change also re-reads the
            // icon-visible flag and re-evaluates whether the message is shown.
            long iconVisibleDirty = dirtyFlags & 0x74L;
            if (iconVisibleDirty != 0) {
                ObservableField<Boolean> valueIconVisible = null;
                if (viewModel != null) {
                    valueIconVisible = viewModel.getIconVisible();
                }
                updateRegistration(2, valueIconVisible);
                if (valueIconVisible != null) {
                    valueIconVisibleGetValue = valueIconVisible.get();
                } else {
                    valueIconVisibleGetValue = null;
                }
                iconVisible = safeUnbox(valueIconVisibleGetValue);
                if (iconVisibleDirty != 0) {
                    // Bit 0x100 records that the icon is visible, which enables the message lookup
                    // further down; 0x80 records the hidden case.
                    if (iconVisible) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                valueIconVisibleGetValue = null;
                iconVisible = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Integer> valueIcon = null;
                if (viewModel != null) {
                    valueIcon = viewModel.getIcon();
                }
                updateRegistration(3, valueIcon);
                if (valueIcon != null) {
                    valueIconGetValue = valueIcon.get();
                } else {
                    valueIconGetValue = null;
                }
            } else {
                valueIconGetValue = null;
            }
            // valueMessage is declared outside this block so the later lookup can reuse it.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    valueMessage = viewModel.getMessage();
                }
                updateRegistration(4, valueMessage);
                valueMessageGetValue = valueMessage != null ? valueMessage.get() : null;
            } else {
                valueMessageGetValue = null;
            }
        } else {
            valueMessageGetValue = null;
            valueContainerGetValue = null;
            valueProgressGetValue = null;
            valueIconVisibleGetValue = null;
            valueIconGetValue = null;
            iconVisible = false;
        }
        boolean messagePresent;
        // The message is fetched and registered in slot 4 again only when the icon is visible. If
        // the model or field is null, the value read earlier is kept.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                valueMessage = viewModel.getMessage();
            }
            updateRegistration(4, valueMessage);
            if (valueMessage != null) {
                valueMessageGetValue = valueMessage.get();
            }
            // Presence means only that the value is non-null; its content is not checked.
            messagePresent = (valueMessageGetValue) != (null);
        } else {
            messagePresent = false;
        }
        // Message visibility is applied only on passes under mask 0x74. For example, iconVisible
        // false gives false whatever the message holds.
        long iconVisibleDirtyFlags = dirtyFlags & 0x74L;
        // the message shows only while the icon is visible and a message is set
        boolean messageVisible = iconVisibleDirtyFlags != 0 && iconVisible ? messagePresent : false;
        if ((dirtyFlags & 0x64L) != 0) {
            // The raw Boolean, which may be null, goes to setVisible as is; only the message view
            // receives a derived value.
            BindingAdapters.setVisible(this.icon, valueIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The icon and message values are Integer and may be null when the model or field is
            // missing.
            BindingAdapters.setImageRes(this.icon, valueIconGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setVisible(this.container, valueContainerGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setTextRes(this.message, valueMessageGetValue);
        }
        if (iconVisibleDirtyFlags != 0) {
            BindingAdapters.setVisible(this.message, messageVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Progress visibility follows only its own field, independent of the icon and message.
            BindingAdapters.setVisible(this.progress, valueProgressGetValue);
        }
    }
}

/*
 * Binds an AboutViewModel to the about dialog's views. Each of eight observable fields on the
 * model owns one bit of mDirtyFlags, the model itself owns 0x100, and a full refresh owns 0x200.
 * Field callbacks and setViewModel only set bits and request a rebind. executeBindings later takes
 * and clears those bits in one locked step, re-reads only the fields whose bit is set, refreshes
 * their registrations, and pushes text, images, visibility and click state to the views. Clicks
 * come back through onClick by source id and are forwarded to the current model, if there
 * is one.
 */
package com.cynotix.sdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cynotix.model.image.ImageModel;

import about.AboutViewModel;

import adapters.BindingAdapters;

import callback.ClickHandler;

import images.ImageBinder;

import playlist.PlaylistViews;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

public class FragmentDialogModuleAboutBindingImpl extends FragmentDialogModuleAboutBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings looks only at views in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views listed here are found by their id rather than by a binding tag, and are stored at the
     * given slot of the bindings array (15 to 19).
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.licenseLayout, 15);
        viewsWithIds.put(R.id.divider2, 16);
        viewsWithIds.put(R.id.headerLayout, 17);
        viewsWithIds.put(R.id.menuIcon, 18);
        viewsWithIds.put(R.id.linkText, 19);
    }
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootFrame;
    /**
     * Each listener wraps this binding and a source id. onClick switches on that id, so
     * the numbers here must match its cases.
     */
    private final View.OnClickListener clickCallback1;
    private final View.OnClickListener clickCallback5;
    private final View.OnClickListener clickCallback4;
    private final View.OnClickListener clickCallback6;
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback3;

    /**
     * Slot 3 holds the title field, which owns bit 0x8. Returning true tells the base class to
     * schedule a rebind; a notification for any other property id is ignored.
     */
    private boolean onChangeField3(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds the avatar field, which owns bit 0x20.
     */
    private boolean onChangeField5(ObservableField<ImageModel> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds rateVisible, which owns bit 0x10. That bit feeds both the rate or share
     * visibility mask 0x310 and the feedback mask 0x311.
     */
    private boolean onChangeField4(ObservableBoolean field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds feedbackHidden, which owns bit 0x1. Because 0x1 is inside mask 0x311, a change
     * here also makes executeBindings re-read rateVisible.
     */
    private boolean onChangeField0(ObservableBoolean field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds the checked field, which owns bit 0x80.
     */
    private boolean onChangeField7(ObservableBoolean field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds the activated field, which owns bit 0x40.
     */
    private boolean onChangeField6(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the description field, which owns bit 0x2.
     */
    private boolean onChangeField1(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField2(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public FragmentDialogModuleAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 20 slots: tagged views fill 0 to 14 and the id-only views from
        // viewsWithIds fill 15 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    private FragmentDialogModuleAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable registration slots (ids 0 to 7 used by
        // updateRegistration); the views are passed in the order the parent constructor declares
        // them.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            );
        // Clearing the tags used to locate views keeps them from being matched again when the
        // layout is bound.
        this.feedbackLayout.setTag(null);
        this.rateLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.closeIcon.setTag(null);
        this.backIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText.setTag(null);
        this.versionText.setTag(null);
        this.descriptionText.setTag(null);
        this.linkText.setTag(null);
        this.copyrightText.setTag(null);
        this.titleCopy.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback1 = new ClickHandler(this, 1);
        clickCallback5 = new ClickHandler(this, 5);
        clickCallback4 = new ClickHandler(this, 4);
        clickCallback6 = new ClickHandler(this, 6);
        clickCallback2 = new ClickHandler(this, 2);
        clickCallback3 = new ClickHandler(this, 3);
        // This runs last so that the listeners already exist: the first binding pass attaches them
        // under bit 0x200.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one raised while a pass was running, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits instead of adding to them. Every mask tested in
            // executeBindings contains 0x200, so this one bit makes every view update on the next
            // pass.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each cast matches the type
        // registered there; an unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeField0((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeField1((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeField2((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeField3((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeField4((ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeField5((ObservableField<ImageModel>) object, fieldId);
        case 6 :
            return onChangeField6((ObservableField<Boolean>) object, fieldId);
        case 7 :
            return onChangeField7((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 (root frame) and 2 (close icon) both close; 3 is feedback, 4 is share, and 5 (rate
        // layout) and 6 (content layout) both rate.
        switch(sourceId) {
            case 1: {
                // The model is read once into a local. If no model is set, the click is dropped
                // without error.
                AboutViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                AboutViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseClick();
                }
                break;
            }
            case 3: {
                AboutViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFeedbackClick();
                }
                break;
            }
            case 4: {
                AboutViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShareClick();
                }
                break;
            }
            case 5: {
                AboutViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRateClick();
                }
                break;
            }
            case 6: {
                AboutViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRateClick();
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(AboutViewModel ViewModel) {
        // The field is assigned before the bit is set and the rebind requested, so the next pass
        // reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every field mask, so a new model makes every field be fetched again
            // and registered anew.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutViewModel viewModel = this.viewModel;
        Drawable shareBackground;
        Drawable modeIcon;
        String versionLabel;
        String linkLabel;
        ImageModel valueAvatar;
        boolean rateVisible;
        boolean shareVisible;
        String valueTitle;
        String valueDescription;
        boolean shareClickable;
        boolean checked;
        String valueCopyright;

        // 0x3ff covers the eight field bits plus the model and full-refresh bits. If none is set,
        // every value falls back to null or false and the per-view blocks below are skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each field mask is that field's bit combined with 0x300, for example 0x302 for the
            // description, so the field is re-read when it changes, when the model changes, or on
            // a full refresh.
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> descriptionField = null;
                if (viewModel != null) {
                    descriptionField = viewModel.getDescription();
                }
                // This runs even when the field is null, which drops the old listener in slot 1
                // when the model no longer provides one.
                updateRegistration(1, descriptionField);
                if (descriptionField != null) {
                    valueDescription = descriptionField.get();
                } else {
                    valueDescription = null;
                }
            } else {
                valueDescription = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> copyrightField = null;
                if (viewModel != null) {
                    copyrightField = viewModel.getCopyright();
                }
                updateRegistration(2, copyrightField);
                if (copyrightField != null) {
                    valueCopyright = copyrightField.get();
                } else {
                    valueCopyright = null;
                }
            } else {
                valueCopyright = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.getTitle();
                }
                updateRegistration(3, titleField);
                if (titleField != null) {
                    valueTitle = titleField.get();
                } else {
                    valueTitle = null;
                }
            } else {
                valueTitle = null;
            }
            // Mask 0x311 is the rateVisible bit plus the feedbackHidden bit 0x1, because feedback
            // visibility depends on both values.
            long rateDirty = dirtyFlags & 0x311L;
            if (rateDirty != 0) {
                ObservableBoolean rateVisibleField = null;
                if (viewModel != null) {
                    rateVisibleField = viewModel.getRateVisible();
                }
                updateRegistration(4, rateVisibleField);
                if (rateVisibleField != null) {
                    rateVisible = rateVisibleField.get();
                } else {
                    rateVisible = false;
                }
                if (rateDirty != 0) {
                    if (rateVisible) {
                        // Bit 0x20000 records that rate is visible. Only then is feedbackHidden
                        // read further down.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    // Share and content are shown exactly when rate is hidden, but only when
                    // rateVisible or the model changed (mask 0x310). A pass caused by
                    // feedbackHidden alone leaves them untouched.
                    shareVisible = !rateVisible;
                } else {
                    shareVisible = false;
                }
            } else {
                shareVisible = false;
                rateVisible = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<ImageModel> avatarField = null;
                if (viewModel != null) {
                    avatarField = viewModel.getAvatar();
                }
                updateRegistration(5, avatarField);
                if (avatarField != null) {
                    valueAvatar = avatarField.get();
                } else {
                    valueAvatar = null;
                }
            } else {
                valueAvatar = null;
            }
            long activatedDirty = dirtyFlags & 0x340L;
            if (activatedDirty != 0) {
                ObservableField<Boolean> activatedField = null;
                if (viewModel != null) {
                    activatedField = viewModel.getActivated();
                }
                updateRegistration(6, activatedField);
                // safeUnbox turns a null Boolean, or a missing field, into false, so a model
                // without an activated value behaves as not activated.
                boolean activated = safeUnbox(activatedField != null ? activatedField.get() : null);
                if (activatedDirty != 0) {
                    if (activated) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                // When activated is true, the link shows R.string.linkAltLabel and the menu icon
                // uses R.drawable.iconActivated; when false, R.string.linkLabel and
                // R.drawable.iconDefault.
                linkLabel = this.linkText.getResources().getString(activated ? R.string.linkAltLabel : R.string.linkLabel);
                modeIcon = AppCompatResources.getDrawable(this.menuIcon.getContext(), activated ? R.drawable.iconActivated : R.drawable.iconDefault);
                if (activated) {
                    // An activated model clears the share background; otherwise the background is
                    // loaded from the share layout's own context.
                    shareBackground = null;
                } else {
                    shareBackground = AppCompatResources.getDrawable(this.shareLayout.getContext(), R.drawable.shareBackground);
                }
                // Share responds to clicks only while not activated. For example, activated true
                // gives clickable false, and the view keeps its listener but ignores taps.
                shareClickable = safeUnbox(!activated);
            } else {
                shareBackground = null;
                shareClickable = false;
                linkLabel = null;
                modeIcon = null;
            }
            long checkedDirty = dirtyFlags & 0x380L;
            if (checkedDirty != 0) {
                ObservableBoolean checkedField = null;
                if (viewModel != null) {
                    checkedField = viewModel.getChecked();
                }
                updateRegistration(7, checkedField);
                if (checkedField != null) {
                    checked = checkedField.get();
                } else {
                    checked = false;
                }
                if (checkedDirty != 0) {
                    if (checked) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // checked true selects R.string.versionAltLabel for the version text; false or a
                // missing field selects R.string.versionLabel.
                versionLabel = this.versionText.getResources().getString(checked ? R.string.versionAltLabel : R.string.versionLabel);
            } else {
                versionLabel = null;
                checked = false;
            }
        } else {
            // Nothing in the low ten bits changed, so every derived value is reset. None of them
            // is applied, because each view block below needs one of those bits.
            shareBackground = null;
            checked = false;
            shareClickable = false;
            valueDescription = null;
            valueCopyright = null;
            valueTitle = null;
            shareVisible = false;
            rateVisible = false;
            valueAvatar = null;
            linkLabel = null;
            versionLabel = null;
            modeIcon = null;
        }
        boolean feedbackVisible;
        // feedbackHidden is fetched and registered in slot 0 only on passes where rate was found
        // visible. Example: rateVisible true and feedbackHidden false gives visible true;
        // rateVisible false skips this read and leaves it false.
        if ((dirtyFlags & 0x20000L) != 0) {
            ObservableBoolean feedbackHiddenField = null;
            if (viewModel != null) {
                feedbackHiddenField = viewModel.getFeedbackHidden();
            }
            updateRegistration(0, feedbackHiddenField);
            feedbackVisible = !(feedbackHiddenField != null ? feedbackHiddenField.get() : false);
        } else {
            feedbackVisible = false;
        }
        long rateDirtyFlags = dirtyFlags & 0x311L;
        // The result is forced to false when rate is hidden or was not re-read in this pass, so
        // feedback never shows without rate.
        if (rateDirtyFlags == 0 || !rateVisible) {
            feedbackVisible = false;
        }
        if (rateDirtyFlags != 0) {
            BindingAdapters.setVisible(this.feedbackLayout, feedbackVisible);
        }
        // Listeners are attached only on a full refresh (0x200), which includes the constructor's
        // pass; a model change alone does not re-attach them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.feedbackLayout.setOnClickListener(clickCallback3);
            this.rateLayout.setOnClickListener(clickCallback5);
            this.closeIcon.setOnClickListener(clickCallback2);
            this.contentLayout.setOnClickListener(clickCallback6);
            this.rootFrame.setOnClickListener(clickCallback1);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            BindingAdapters.setVisible(this.rateLayout, rateVisible);
            BindingAdapters.setVisible(this.shareLayout, shareVisible);
            BindingAdapters.setVisible(this.contentLayout, shareVisible);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewBindingAdapter.setBackground(this.shareLayout, shareBackground);
            // setOnClick sets both the listener and whether the view is clickable, so share taps
            // stop reaching onShareClick while activated.
            ViewBindingAdapter.setOnClick(this.shareLayout, clickCallback4, shareClickable);
            ImageViewBindingAdapter.setImageDrawable(this.menuIcon, modeIcon);
            TextViewBindingAdapter.setText(this.linkText, linkLabel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // A null avatar value, or a missing field, is passed to loadImage as is.
            ImageBinder.loadImage(this.avatarImage, valueAvatar, null, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The back icon's checked state and the version label change together, under the same
            // mask 0x380.
            PlaylistViews.setChecked(this.backIcon, checked);
            TextViewBindingAdapter.setText(this.versionText, versionLabel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The title goes to titleText, and titleText and titleCopy are both shown or hidden by
            // whether a title is present.
            BindingAdapters.setTextValue(this.titleText, valueTitle);
            BindingAdapters.setVisibleIfPresent(this.titleText, valueTitle);
            BindingAdapters.setVisibleIfPresent(this.titleCopy, valueTitle);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The description is set as text and then given to setDescriptionText as well.
            BindingAdapters.setTextValue(this.descriptionText, valueDescription);
            BindingAdapters.setDescriptionText(this.descriptionText, valueDescription);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            BindingAdapters.setTextValue(this.copyrightText, valueCopyright);
            BindingAdapters.setVisibleIfPresent(this.copyrightText, valueCopyright);
        }
    }
}

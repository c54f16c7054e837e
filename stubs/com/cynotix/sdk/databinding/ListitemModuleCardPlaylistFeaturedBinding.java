/*
 * Stands in for the data-binding compiler's base class of the media SDK's featured playlist card
 * (listitem_module_card_playlist_featured; its generated Impl is held, this class is not): the
 * card's root, thumbnail and badge, and the variables its Impl binds.
 */
package com.cynotix.sdk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cynotix.model.image.ImageModel;
import com.google.android.material.imageview.ShapeableImageView;

import cards.CardItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ListitemModuleCardPlaylistFeaturedBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView thumbnail;
    public final AppCompatImageView badge;
    protected Boolean mFeatured;
    protected Function0<Unit> mAction;
    protected CardItem mHandler;
    protected ImageModel mItem;

    protected ListitemModuleCardPlaylistFeaturedBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ShapeableImageView thumbnail, AppCompatImageView badge) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.badge = badge;
    }

    public abstract void setItem(ImageModel item);

    public abstract void setFeatured(Boolean featured);

    public abstract void setHandler(CardItem handler);

    public abstract void setAction(Function0<Unit> action);
}

/*
 * Stand-in for the media SDK's image binding adapters (images.ImageBinder, not held; its files
 * also name it under imaging, binders, binder, imagebinding, media and xm, which now point here):
 * loads an image model into an image view with Glide, showing the model's placeholder until it
 * arrives and in place of a missing URL; shows or hides a badge.
 */
package images

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cynotix.model.image.ImageModel

object ImageBinder {

    @JvmStatic
    fun loadImage(view: ImageView, model: ImageModel?, placeholder: Drawable?, error: Drawable?) {
        val url = model?.url?.takeIf { it.isNotEmpty() }
        if (url == null) {
            Glide.with(view).clear(view)
            when {
                model != null && model.placeholder != 0 -> view.setImageResource(model.placeholder)
                else -> view.setImageDrawable(placeholder)
            }
            return
        }
        var request = Glide.with(view).load(url)
        request = if (model.placeholder != 0) request.placeholder(model.placeholder) else request.placeholder(placeholder)
        request.error(error).into(view)
    }

    @JvmStatic
    fun load(view: ImageView, model: ImageModel?, placeholder: Drawable?, error: Drawable?) =
        loadImage(view, model, placeholder, error)

    @JvmStatic
    fun loadShapedImage(view: ImageView, model: ImageModel?, placeholder: Drawable?, error: Drawable?) =
        loadImage(view, model, placeholder, error)

    @JvmStatic
    fun bindImage(view: ImageView, model: ImageModel?, placeholder: Drawable?, error: Drawable?) =
        loadImage(view, model, placeholder, error)

    @JvmStatic
    fun setBadgeVisible(view: ImageView, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setImageModelUri(view: ImageView, model: ImageModel?, placeholder: Drawable?, error: Drawable?) =
        loadImage(view, model, placeholder, error)
}

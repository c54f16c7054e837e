/*
 * Stand-in for the media SDK's image loading extension (imageloading.loadImage, not held): loads an
 * image model through the SDK's image binder.
 */
package imageloading

import android.widget.ImageView
import com.cynotix.model.image.ImageModel
import images.ImageBinder

fun ImageView.loadImage(model: ImageModel) = ImageBinder.loadImage(this, model, null, null)

/*
 * Fits a capture frame to the camera preview and places the status views around it.
 * configureOverlay turns the preview size and a target aspect ratio into fractional margins and
 * passes them to the overlay. It then reads back the overlay's pixel boundary to put the status
 * layout below the frame and the status image on its centre. These placements read measured view
 * heights, so they are only right after layout has run.
 */
package kz.galritro.veridoc.sdk.utils

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout

import kz.galritro.veridoc.sdk.databinding.CameraCaptureComponentLayoutBinding
import kz.galritro.veridoc.sdk.utils.ResourcesUtils.Companion.isLandscapeScreenOrientation

class GeometricUtils {

    companion object {

        private fun configureOverlayMargins(width: Int, height: Int, aspectRatio: Float,
                                            binding: CameraCaptureComponentLayoutBinding, localResource: Resources
        ) {
            val statusHeight: Float = binding.statusTextView.height.toFloat()
            val orientation = localResource.configuration.orientation
            // Side margin as a fraction of the preview width on each side, wider in landscape.
            val horizontalMargin = when (orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> 0.2f
                else -> 0.03f
            }
            // Frame height as a fraction of the preview height, chosen so frame width divided by
            // frame height equals aspectRatio; e.g. a 1080x1920 preview, margin 0.03 and ratio 1.5
            // give 0.94 * 0.5625 / 1.5 ≈ 0.3525.
            val overlayHeight = (1 - horizontalMargin - horizontalMargin) * (width / height.toFloat()) / aspectRatio
            // Centres the frame in the height left after the status text, so the bottom margin is
            // larger than the top by statusHeight/height; with zero status height both are (1 -
            // 0.3525) / 2 ≈ 0.324.
            val top = (1 - overlayHeight - statusHeight / height) / 2
            val bottom = 1 - top - overlayHeight
            binding.overlay.setUpOverlayBoundaries(width, height, horizontalMargin, top, horizontalMargin, bottom)

            // The boundary is read in pixels after setUpOverlayBoundaries, so the status views
            // follow the new frame.
            val boundary = binding.overlay.boundaryRect
            setMarginForStatusLayout(boundary.bottom, localResource, binding)
            setMarginForStatusImage((boundary.top + boundary.bottom) / 2, binding)
        }

        private fun setMarginForStatusImage(top: Int, binding: CameraCaptureComponentLayoutBinding) {
            val param = binding.statusImageView.layoutParams as FrameLayout.LayoutParams
            // Subtracting half the view's height puts its centre on the given line.
            param.setMargins(param.leftMargin, top - binding.statusImageView.height / 2, param.rightMargin, param.bottomMargin)
            binding.statusImageView.layoutParams = param
        }

        private fun setMarginForStatusLayout(top: Int, localResource: Resources, binding: CameraCaptureComponentLayoutBinding) {
            // In landscape the status layout keeps its current position.
            if (isLandscapeScreenOrientation(localResource)) return

            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
                localResource.displayMetrics).toInt()
            val param = binding.statusLayout.layoutParams as FrameLayout.LayoutParams
            param.gravity = Gravity.TOP
            // Puts the layout 10 dp below the frame's bottom edge.
            param.setMargins(param.leftMargin, top + px, param.rightMargin, param.bottomMargin)
            binding.statusLayout.layoutParams = param
        }

        fun configureOverlay (width: Int, height: Int, aspectRatio: Float,
                              ui: CameraCaptureComponentLayoutBinding, localResource: Resources) {
            configureOverlayMargins(width, height, aspectRatio, ui, localResource)
            // Redraws the overlay so the new boundaries show.
            ui.overlay.invalidate()
        }

        fun setupStatusTextView(localResource: Resources, ui: CameraCaptureComponentLayoutBinding) {
            // Only landscape is restyled: the text gets a full-width 30 dp strip on an opaque
            // white background.
            if (isLandscapeScreenOrientation(localResource)) {
                val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f,
                    localResource.displayMetrics).toInt()
                ui.statusTextView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height)
                ui.statusTextView.setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
        }
    }
}

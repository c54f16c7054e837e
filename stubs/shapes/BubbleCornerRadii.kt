/*
 * Stand-in for the media SDK's bubble corners (shapes.BubbleCornerRadii, not held): for each corner
 * (top right, bottom right, top left, bottom left), whether it is round (large) or the tail (small),
 * as the radii a GradientDrawable takes.
 */
package shapes

class BubbleCornerRadii(
    private val topRight: Boolean,
    private val bottomRight: Boolean,
    private val topLeft: Boolean,
    private val bottomLeft: Boolean
) {
    fun toArray(large: Float, small: Float): FloatArray {
        fun r(round: Boolean) = if (round) large else small
        return floatArrayOf(r(topLeft), r(topLeft), r(topRight), r(topRight), r(bottomRight), r(bottomRight), r(bottomLeft), r(bottomLeft))
    }
}

/*
 * Stand-in for the media SDK's reaction float interpolator (interpolators.EmotionInterpolator, not
 * held): starts fast and slows to the end.
 */
package interpolators

import android.view.animation.DecelerateInterpolator

class EmotionInterpolator : DecelerateInterpolator(1.5f)

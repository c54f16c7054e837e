/*
 * Turns horizontal swipes into paging through the onboarding fragments, with wrap-around at both
 * ends. Swiping left completes the current bar and moves forward. Swiping right clears the current
 * bar and moves back. Both then show the new fragment and restart the timer on its bar. Example
 * with 3 fragments: left from position 2 resets all bars and goes to 0, and right from 0 fills all
 * bars and goes to 2.
 */
package com.solvarel.dmvno.activity

import android.content.Context
import com.solvarel.dmvno.gesture.SwipeTouchListener

class OnBoardingController constructor(moActivity: OnBoardingActivity, context: Context) : SwipeTouchListener(context) {
    private val activity: OnBoardingActivity

    init {
        this.activity = moActivity
    }

    public override fun swipeLeft() {
        if (activity.currentPosition == activity.fragments.size - 1) {
            activity.resetProgressBars()
            activity.currentPosition = 0
        } else {
            // progressBars must hold a non-null bar at currentPosition, or !! throws.
            activity.progressBars.get(activity.currentPosition)!!.setProgress(100)
            activity.currentPosition = activity.currentPosition + 1
        }
        activity.showFragment(activity.fragments.get(activity.currentPosition))
        val currentProgressBar = activity.progressBars.get(activity.currentPosition)
        activity.startTimer(currentProgressBar)
    }

    public override fun swipeRight() {
        if (activity.currentPosition == 0) {
            activity.fillProgressBars()
            activity.currentPosition = activity.fragments.size - 1
        } else {
            activity.progressBars.get(activity.currentPosition)!!.setProgress(0)
            activity.currentPosition = activity.currentPosition - 1
        }
        activity.showFragment(activity.fragments.get(activity.currentPosition))
        val currentProgressBar = activity.progressBars.get(activity.currentPosition)
        activity.startTimer(currentProgressBar)
    }

    public override fun swipeUp() { }

    public override fun swipeDown() { }
}

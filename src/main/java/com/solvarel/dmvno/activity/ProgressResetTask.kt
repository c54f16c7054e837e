/*
 * Runnable that clears the progress bar at currentPosition, reading the position when it runs.
 */
package com.solvarel.dmvno.activity

internal class ProgressResetTask constructor(moActivity: OnBoardingActivity) : Runnable {
    private val activity: OnBoardingActivity

    init {
        this.activity = moActivity
    }

    override fun run() {
        activity.progressBars.get(activity.currentPosition)!!.setProgress(0)
    }
}

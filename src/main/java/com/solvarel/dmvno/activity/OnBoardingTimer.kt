/*
 * Countdown that fills the current onboarding progress bar and moves to the next page when it
 * ends. The progress counter lives on the activity, so every timer it starts shares it. When the
 * last page finishes, it opens offers if packages are available, else the launch screen. It still
 * resets the position to 0 and starts a new timer.
 */
package com.solvarel.dmvno.activity

import android.os.CountDownTimer
import android.widget.ProgressBar
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import android.os.Bundle

class OnBoardingTimer constructor(moActivity: OnBoardingActivity, private val progressBar: ProgressBar?, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
     private val activity: OnBoardingActivity

    init {
        this.activity = moActivity
    }

    override fun onTick(millisUntilFinished: Long) {
        // One step per tick. Whether 100 is reached depends on the activity's progress value and
        // the duration and interval passed in.
        activity.progress = activity.progress + 1
        progressBar?.setProgress(activity.progress)
    }

    override fun onFinish() {
        progressBar?.setProgress(100)

        // A full last bar means every page was shown, so all bars are cleared before wrapping.
        val isAllPaged = activity.progressBars.get(activity.progressBars.size - 1)!!.getProgress() >= 100
        if (isAllPaged) {
            activity.resetProgressBars()
        }

        if (activity.currentPosition == activity.fragments.size - 1) {
            activity.currentPosition = 0

            if (activity.isPackagesAvailable()) {
                openOffers()
            } else {
                openLaunchScreen()
            }


        } else {
            activity.currentPosition = activity.currentPosition + 1
        }
        // Runs in both branches, even after another screen was opened.
        val fragment = activity.fragments.get(activity.currentPosition)
        activity.showFragment(fragment)
        val currentProgressBar = activity.progressBars.get(activity.currentPosition)
        activity.startTimer(currentProgressBar)
    }

    private fun openLaunchScreen() {
        IntentNavigator.openLaunchScreenClearTask(activity)
    }

    private fun openOffers() {
        IntentNavigator.openSignUpActivity(activity, "OFFERS", ScreenTitles.getTitleByKey(activity, "OFFERS"), Bundle())
    }
}

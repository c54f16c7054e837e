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

    /**
     * The counter lives on the activity and goes up by one per tick; this timer never resets it.
     */
    override fun onTick(millisUntilFinished: Long) {
        activity.setProgress(activity.getProgress() + 1)
        progressBar?.setProgress(activity.getProgress())
    }

    override fun onFinish() {
        // The bar is forced full even if fewer ticks reached 100.
        progressBar?.setProgress(100)

        // A full last bar means every page was seen, so all bars start over.
        val isAllPaged = activity.getProgressBars().get(activity.getProgressBars().size - 1)!!.getProgress() >= 100
        if (isAllPaged) {
            activity.resetProgressBars()
        }

        // After the last page, onboarding opens offers or the launch screen. The position still
        // resets to 0, and page 0 plus its timer start below.
        if (activity.getCurrentPosition() == activity.getFragments().size - 1) {
            activity.setCurrentPosition(0)

            if (activity.isPackagesAvailable()) {
                openOffers()
            } else {
                openLaunchScreen()
            }


        } else {
            activity.setCurrentPosition(activity.getCurrentPosition() + 1)
        }
        val fragment = activity.getFragments().get(activity.getCurrentPosition())
        activity.showFragment(fragment)
        val currentProgressBar = activity.getProgressBars().get(activity.getCurrentPosition())
        activity.startTimer(currentProgressBar)
    }

    private fun openLaunchScreen() {
        IntentNavigator.openLaunchScreenClearTask(activity)
    }

    private fun openOffers() {
        IntentNavigator.openSignUpActivity(activity, "OFFERS", ScreenTitles.getTitleByKey(activity, "OFFERS"), Bundle())
    }
}

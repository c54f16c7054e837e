/*
 * Displays the first onboarding page and replays its icon animation every time the page resumes.
 * onCreateView inflates the layout and caches the icon and header views, and onResume then calls
 * startAnimations. That method attaches a slide-down animation to the icon and one second later
 * swaps in a rotation.
 */
package com.solvarel.dmvno.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.animation.AnimationUtils

import com.solvarel.izi.R

class FirstOnBoardingFragment : AnimatedFragment() {

    /**
     * Set in bindViews during onCreateView; startAnimations dereferences it with !!, so the view
     * must exist before it runs.
     */
    private var iconImage: ImageView? = null
    private var titleText: TextView? = null

    private fun bindViews(view: View) {
        iconImage = view.findViewById<View>(R.id.icon) as ImageView
        titleText = view.findViewById<View>(R.id.header) as TextView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_on_boarding_first, container, false)
        bindViews(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        startAnimations()
    }

    fun startAnimations() {
        val slideDownAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down)
        val slideStartAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_start)
        val rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate)

        iconImage!!.animation = (slideDownAnimation)
        // Posted to the icon's own queue, so the swap runs on the UI thread 1000 ms after this
        // call.
        iconImage!!.postDelayed(Runnable {
            iconImage!!.animation = (rotateAnimation)
        }, 1000)
    }

}

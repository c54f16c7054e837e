/*
 * Displays the second onboarding page and restarts its image animation every time the page
 * resumes. onCreateView inflates the layout and caches the image and header views, and onResume
 * calls startAnimations. That method loads three animations from resources and attaches the
 * slide_end one to the image.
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

class SecondOnBoardingFragment : AnimatedFragment() {

    /**
     * Set in bindViews during onCreateView; startAnimations dereferences it with !!, so the view
     * must have been created first.
     */
    private var iconImage: ImageView? = null
    private var titleText: TextView? = null

    private fun bindViews(view: View) {
        iconImage = view.findViewById<View>(R.id.image) as ImageView
        titleText = view.findViewById<View>(R.id.header) as TextView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_on_boarding_second, container, false)
        bindViews(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        startAnimations()
    }

    fun startAnimations() {
        val slideEndAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_end)
        val slideStartAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_end_slow)
        val slidedownAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_start)

        iconImage!!.animation = slideEndAnimation
    }

}

/*
 * Runs a four-page onboarding screen in which each page has a progress bar that a countdown timer
 * drives. onCreate finds the bars and tints them white, builds the page list and shows the first
 * page. It also wires the create, login and language taps and a touch controller on the page
 * container. The bars array is set last, before onStart starts the timer on the bar at
 * currentPosition. currentPosition, progress and the bars are public, so the controller, timer and
 * listeners can move between pages. onStop cancels the timer and redraws the bars: those before
 * the current page look done and the rest look empty.
 */
package com.solvarel.dmvno.activity

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.fragment.onboarding.AnimatedFragment
import com.solvarel.dmvno.fragment.onboarding.FirstOnBoardingFragment
import com.solvarel.dmvno.fragment.onboarding.FourthOnBoardingFragment
import com.solvarel.dmvno.fragment.onboarding.SecondOnBoardingFragment
import com.solvarel.dmvno.fragment.onboarding.ThirdOnBoardingFragment
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.izi.R

class OnBoardingActivity : BaseActivity() {

    /**
     * Holds one instance of each page in display order; the page shown at start is a separate,
     * fresh FirstOnBoardingFragment.
     */
    val fragments = ArrayList<AnimatedFragment>()
    var currentPosition = 0
    // Activity has a final setProgress(int), so the setter takes another JVM name.
    @set:JvmName("setTimerProgress")
    var progress = 0
    lateinit var progressBars: Array<ProgressBar>
    private lateinit var loginButton: Button
    private lateinit var createButton: Button
    private lateinit var languageText: TextView
    private lateinit var containerView: View
    private lateinit var progressBar: ProgressBar
    private lateinit var progressBar2: ProgressBar
    private lateinit var progressBar3: ProgressBar
    private lateinit var progressBar4: ProgressBar
    var phoneNumber: String? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Offers count as loaded only if both the offer data and the offer bundle stored under "DATA"
     * exist; otherwise a long toast reports empty packages and false is returned.
     */
    fun isPackagesAvailable(): Boolean {
        val offer = RealmUtils.OfferStore.loadOfferData(getRealm())
        var result = true
        if (offer == null || RealmUtils.OfferStore.loadOfferBundle(getRealm(), "DATA") == null) {
            Toast.makeText(this, getString(R.string.error_packages_are_empty), Toast.LENGTH_LONG).show()
            result = false
        }

        return result
    }

    fun fillProgressBars() {
        // Fills every bar but the last: with four bars, indices 0 to 2 go to 100 and bar 3 keeps
        // its value.
        for (i in 0..progressBars.size - 2) {
            progressBars[i].progress = 100
        }
    }

    fun resetProgressBars() {
        for (i in progressBars.indices) {
            progressBars[i].progress = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        supportActionBar?.hide()
        phoneNumber = SharedPrefs.getString(this, "HE_NUMBER")
        initProgressBars()
        initContainer()
        initCreateButton()
        initLoginButton()
        initLanguageText()
        // Built after initProgressBars has bound all four views; onStart indexes this array, so it
        // must be set before onCreate returns.
        progressBars = arrayOf(progressBar, progressBar2, progressBar3, progressBar4)
    }

    override fun onDestroy() {
        resetProgressBars()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Restarts timing on the bar of the page last shown, so returning to the screen resumes on
        // the same page.
        startTimer(progressBars[currentPosition])
    }

    override fun onStop() {
        super.onStop()
        // Cancelling first stops the timer from moving bars while the activity is hidden.
        countDownTimer?.cancel()
        resetTimerOnUiThread()
    }

    @Synchronized
    private fun resetTimerOnUiThread() {
        // The work is posted to the UI thread, so the @Synchronized lock covers only the posting.
        // Bars before the current page end full and the current and later ones end empty: with
        // currentPosition 2, bars 0 and 1 end at 100 and bars 2 and 3 at 0.
        runOnUiThread {
            fillProgressBars()
            for (i in currentPosition..progressBars.size - 1) {
                progressBars[i].progress = 0
            }
        }
    }

    private fun initCreateButton() {
        createButton = findViewById<View>(R.id.create) as Button
        createButton.setOnClickListener(OnBoardingClickListener(this))
    }

    private fun initLanguageText() {
        languageText = findViewById<View>(R.id.available_languages) as TextView
        languageText.setOnClickListener(LanguageClickListener(this))
    }

    private fun initLoginButton() {
        loginButton = findViewById<View>(R.id.login) as Button
        loginButton.setOnClickListener(LoginClickListener(this))
    }

    private fun initContainer() {
        containerView = findViewById(R.id.container)

        fragments.add(FirstOnBoardingFragment())
        fragments.add(SecondOnBoardingFragment())
        fragments.add(ThirdOnBoardingFragment())
        fragments.add(FourthOnBoardingFragment())

        showFragment(FirstOnBoardingFragment())
        containerView.setOnTouchListener(OnBoardingController(this, this))
    }

    private fun initProgressBars() {
        progressBar = findViewById<View>(R.id.progress1) as ProgressBar
        progressBar2 = findViewById<View>(R.id.progress2) as ProgressBar
        progressBar3 = findViewById<View>(R.id.progress3) as ProgressBar
        progressBar4 = findViewById<View>(R.id.progress4) as ProgressBar
        // SRC_IN repaints the bar drawable in white while keeping its shape; the same filter is
        // applied to all four bars.
        progressBar.progressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)
        progressBar2.progressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)
        progressBar3.progressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)
        progressBar4.progressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)
    }

    fun showFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        ft.replace(R.id.container, fragment)
        // commitAllowingStateLoss lets the swap go through even after state has been saved, at the
        // cost of losing the change if the activity is later restored from that state.
        ft.commitAllowingStateLoss()
    }

     fun startTimer(progressBar: ProgressBar) {
        progress = 0
        // Cancelling the old timer first keeps at most one timer running, so two timers never
        // drive bars at once.
        countDownTimer?.cancel()
        countDownTimer = OnBoardingTimer(this, progressBar, 5_000, 45).start()
    }
}

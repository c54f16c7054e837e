/*
 * Runs the onboarding carousel: a ViewPager whose adapter titles and descriptions arrays supply
 * the texts below it, tabs linked to the pager, register and login buttons, and HTML terms text
 * with clickable links. A page listener and a self-restarting CountDownTimer share currentPage, so
 * automatic advance continues from whichever page was last selected. Registration goes through the
 * activity-scoped view model only when a stored offer and a DATA package both exist. Otherwise it
 * shows a toast and opens registration through Navigator. The timer is started in onStart, and it is
 * cancelled in onStop and in onDestroy, which also resets currentPage.
 */
package com.solvarel.dmvno.fragment.onboarding

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.adapter.OnBoardingPagerAdapter
import com.solvarel.dmvno.databinding.FragmentMainOnBoardingBinding
import com.solvarel.dmvno.model.offer.OfferData
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.OnBoardingEvent
import com.solvarel.dmvno.viewmodel.OnBoardingEventHandler
import com.solvarel.dmvno.viewmodel.OnBoardingViewModel
import com.solvarel.dmvno.data.RealmUtils.OfferStore
import com.solvarel.dmvno.util.WindowUtils
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.navigation.Navigator

/**
 * Основной экран онбординга с ViewPager и кнопками авторизации.
 * Показывает карусель страниц и навигацию к логину/регистрации.
 */
class MainOnBoardingFragment : BaseFragment(R.layout.fragment_main_on_boarding) {

    private val binding by viewBinding(FragmentMainOnBoardingBinding::class.java, CreateMethod.BIND)

    /**
     * Created lazily from the activity's ViewModelProvider, so fragments of the same activity
     * share this instance and can react to OpenRegistration.
     */
    private val sharedViewModel: OnBoardingEventHandler by lazy {
        ViewModelProvider(requireActivity()).get(OnBoardingViewModel::class.java)
    }

    /**
     * Read from the HE_NUMBER config value in onViewCreated and passed unchanged to the login
     * screen; it may be null.
     */
    private var phoneNumber: String? = null
    private var currentPage = 0
    private lateinit var adapter: OnBoardingPagerAdapter
    /**
     * At most one timer runs at a time, because startAutoSlide cancels any previous one before
     * making a new one.
     */
    private var timer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding создаётся до вызова super
        binding
        super.onViewCreated(view, savedInstanceState)
        WindowUtils.setStatusBarLight(requireActivity(), true)
        phoneNumber = ConfigUtils.getValue(requireContext(), "HE_NUMBER")
        setupRegisterButton()
        setupLoginButton()
        // The pager gets its adapter before setupTabs links the tab layout to it.
        setupPager()
        setupTabs()
        setupTermsText()
    }

    private fun setupRegisterButton() {
        binding.registerButton.setOnClickListener { this.onRegisterClicked(it) }
    }

    private fun onRegisterClicked(view: View) {
        if (hasOfferPackages()) {
            sharedViewModel.onEvent(OnBoardingEvent.OpenRegistration)
        } else {
            // Reached after hasOfferPackages has already shown its error toast, so the user sees
            // the message and still gets to registration.
            Navigator.openRegistration(requireContext())
        }
    }

    private fun setupLoginButton() {
        binding.loginButton.setOnClickListener { this.onLoginClicked(it) }
    }

    private fun onLoginClicked(view: View) {
        Navigator.openLogin(requireContext(), phoneNumber, "login")
    }

    private fun setupTabs() {
        binding.tabLayout.setupWithViewPager(binding.onBoardingViewPager)
    }

    private fun setupTermsText() {
        binding.termsText.setText(Html.fromHtml(getString(R.string.personal_terms_processing_data)))
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance())
    }

    private fun setupPager() {
        adapter = OnBoardingPagerAdapter(getContext())
        binding.onBoardingViewPager.setAdapter(adapter)
        setupPageListener()
    }

    private fun hasOfferPackages(): Boolean {
        var hasData = true
        val singlePackages: OfferData? = OfferStore.loadOfferData(realm)
        // A missing offer or a missing DATA package each count as having no packages.
        if (singlePackages == null || OfferStore.loadOfferBundle(realm, "DATA") == null) {
            hasData = false
            Toast.makeText(requireContext(), getString(R.string.error_packages_are_empty), Toast.LENGTH_LONG).show()
        }
        return hasData
    }

    private fun updatePageTexts(position: Int) {
        // The position indexes both arrays, so they need one entry for every page the adapter
        // shows.
        binding.titleText.setText(getString(adapter.titles[position]))
        binding.descriptionText.setText(getString(adapter.descriptions[position]))
    }

    // Автопрокрутка страниц: по окончании таймера переход на следующую, после последней — на первую
    private fun startAutoSlide() {
        timer?.cancel()
        // Runs 5000 ms in total. The 45 ms ticks do nothing, so only onFinish matters.
        timer = object : CountDownTimer(4500 + 500, 45) {
            override fun onTick(l: Long) {}

            override fun onFinish() {
                // This wraps after the last title. With three titles, pages advance 0, 1, 2, 0
                // about every five seconds.
                if (currentPage == adapter.titles.size - 1) {
                    currentPage = 0
                } else {
                    currentPage++
                }
                binding.onBoardingViewPager.setCurrentItem(currentPage)
                // Restarting from onFinish keeps the slides cycling until one of the cancel calls
                // stops the timer.
                startAutoSlide()
            }
        }.start()
    }

    private fun setupPageListener() {
        binding.onBoardingViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Shows the texts for the given position and stores it as currentPage, so the timer's
            // next step counts from this page.
            override fun onPageSelected(position: Int) {
                updatePageTexts(position)
                currentPage = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onStart() {
        super.onStart()
        // Auto-sliding starts here and continues from the current value of currentPage.
        startAutoSlide()
    }

    override fun onStop() {
        super.onStop()
        timer?.cancel()
    }

    override fun onDestroy() {
        currentPage = 0
        // currentPage is reset to zero so that the next start begins from the first page.
        timer?.cancel()
        super.onDestroy()
    }
}

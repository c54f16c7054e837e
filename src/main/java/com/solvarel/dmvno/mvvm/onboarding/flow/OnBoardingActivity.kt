/*
 * Hosts the onboarding flow and reacts to navigation values published by OnBoardingViewModel.
 * Depending on each value, it swaps a fragment into the container or opens a service screen.
 * onCreate sets the content, styles the window, starts observing, initialises the view model from
 * the intent and then lets it handle that intent.
 */
package com.solvarel.dmvno.mvvm.onboarding.flow

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.activity.BaseActivity
import com.solvarel.dmvno.databinding.ActivityOnBoardingBinding
import com.solvarel.dmvno.fragment.onboarding.MainOnBoardingFragment
import com.solvarel.dmvno.mvvm.onboarding.services_constructor.ServicesConstructorOnBoardingFragment
import com.solvarel.izi.R
import lh.OnBoardingNavigation
import lh.OnBoardingViewModel
import com.solvarel.dmvno.event.Event
import tj.WindowUtils
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.navigation.Navigator

class OnBoardingActivity : BaseActivity(R.layout.activity_on_boarding), BaseFragment.Listener {

    private val binding: ActivityOnBoardingBinding by viewBinding(CreateMethod.INFLATE)
    
    private val viewModel: OnBoardingViewModel by lazy {
        ViewModelProvider(this, OnBoardingViewModel.Factory(application)).get(OnBoardingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding delegate inflates the layout, and its root becomes the content view.
        setContentView(binding.root)

        configureWindow()
        observeNavigation()

        // Basic values are initialised before handleIntent, and the navigation observer is already
        // registered by this point.
        viewModel.initBasicValues(this, intent)

        viewModel.handleIntent(intent)
    }

    private fun configureWindow() {
        WindowUtils.setLightStatusBar(this, true)
        supportActionBar?.hide()
    }

    // region "Navigation"

    private fun observeNavigation() {
        viewModel.navigation.observe(this, ::onNavigationChanged)
    }

    /**
     * Null data or any other navigation value is ignored.
     */
    private fun onNavigationChanged(resource: Event<*>) {
        val navData = resource.data as OnBoardingNavigation?
        when (navData) {
            OnBoardingNavigation.Main -> showMainOnBoardingFragment()
            OnBoardingNavigation.Services -> showServicesConstructorFragment()
            OnBoardingNavigation.ServiceOnBoarding -> openServiceOnBoarding()
            else -> {}
        }
    }

    // endregion

    fun showMainOnBoardingFragment() {
        val tag = MainOnBoardingFragment::class.simpleName
        val mainOnBoardingFragment = MainOnBoardingFragment()
        // replace without a back stack entry, so Back does not return to an earlier fragment from
        // here.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, mainOnBoardingFragment, tag)
            .commit()
    }

    fun openServiceOnBoarding() {
        // The service id, title and URL are read from the view model when this runs.
        Navigator.navigateToService(
            this,
            viewModel.serviceId,
            "SERVICE_ON_BOARDING",
            ChannelResolver.resolve(this, "SERVICE_ON_BOARDING"),
            viewModel.serviceTitle,
            viewModel.serviceUrl,
            Bundle(),
        )
    }

    /**
     * Left empty, so restoring state triggers nothing here.
     */
    override fun onStateRestored(savedInstanceState: Bundle?) = Unit

    fun showServicesConstructorFragment() {
        val tag = ServicesConstructorOnBoardingFragment::class.simpleName
        val fragment = ServicesConstructorOnBoardingFragment.newInstance()
        // Added to the back stack under its class name, so Back restores the fragment that was
        // replaced.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}

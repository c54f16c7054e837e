/*
 * Entry screen that checks for a rooted device before anything else. On a rooted device it only
 * shows an error dialog: no analytics are sent and no observers are attached. Otherwise it sets
 * "KAZ" as the default country, reports analytics, prefills the saved number and subscribes
 * observers to the token, offers, order-list and order responses. Each observer is given the
 * activity, so it can act on it when its LiveData emits.
 */
package com.solvarel.dmvno.activity

import android.os.Bundle
import com.solvarel.dmvno.util.AlertDialogs
import com.solvarel.dmvno.util.ui.UiHelper
import com.solvarel.dmvno.viewmodel.LaunchScreenViewModel
import com.solvarel.izi.R
import androidx.lifecycle.ViewModelProvider

class LaunchScreenActivity: BaseActivity() {

    private lateinit var viewModel: LaunchScreenViewModel

    fun getViewModel(): LaunchScreenViewModel? = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch_screen)
        UiHelper.setupUi(this)
        viewModel = ViewModelProvider(this).get(LaunchScreenViewModel::class.java)
        viewModel.initBasicValues(this, intent)

        if (viewModel.isDeviceRooted()) {
            AlertDialogs.showRootDeviceError(this)
        } else {
            observeResponses()
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations turns off the transition when the screen is left.
        overridePendingTransition(0, 0)
    }

    private fun observeResponses() {
        setDefaultCountry()
        viewModel.handleAnalytics(this)
        // handleAnalytics runs first, then sendAnalytics.
        viewModel.sendAnalytics()
        setPrefilledNumber()
        observeTokenResponse()
        observeGetOffersResponse()
        observeOrderListResponse()
        observeOrderResponse()
    }

    private fun setDefaultCountry() {
        viewModel.setCountryByDefault(this, "KAZ")
    }

    private fun setPrefilledNumber() {
        // loadCurrentNumber may return null, and then no number observer is attached.
        val prefillNumberResponse = viewModel.loadCurrentNumber()
        prefillNumberResponse?.observe(this, LaunchScreenNumberObserver(this))
    }

    private fun observeTokenResponse() {
        viewModel.tokenResponse.observe(this, LaunchScreenTokenObserver(this))
    }

    private fun observeGetOffersResponse() {
        viewModel.offersResponse.observe(this, LaunchScreenOffersObserver(this))
    }

    private fun observeOrderListResponse() {
        viewModel.ordersListResponse.observe(this, LaunchScreenOrderListObserver(this))
    }

    private fun observeOrderResponse() {
        viewModel.orderResponse.observe(this, LaunchScreenOrderObserver(this))
    }

}

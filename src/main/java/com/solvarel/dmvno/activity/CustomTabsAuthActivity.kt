/*
 * Opens a browser-tab sign-in or finishes one, then reacts to the results from the view model. On
 * creation it reads a "code" query parameter from the launching intent's data URI. Without a code
 * it opens the "URL" extra in a custom tab, or finishes if that extra is missing. With a code it
 * passes it to authByGoogle. The flag stored through setHaveCode is read back in onResume to
 * decide whether to leave. Each LiveData result switches the loading overlay or moves the flow on
 * through the view model, and most null results send the user back.
 */
package com.solvarel.dmvno.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.viewmodel.CustomTabsAuthViewModel
import com.solvarel.izi.R
import okhttp3.ResponseBody
import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.model.response.TokenResponse

class CustomTabsAuthActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any observer is registered, so every handler below can rely on
     * it.
     */
    private lateinit var viewModel: CustomTabsAuthViewModel

    /**
     * The activity is the lifecycle owner, so callbacks arrive only while it is started and stop
     * when it is destroyed.
     */
    private fun observeViewModel() {
        viewModel.authResponse.observe(this) { onAuthResponse(it) }
        viewModel.authIdentifyResponse.observe(this) { onAuthIdentifyResponse(it) }
        viewModel.loadingLiveData.observe(this) { onLoadingChanged(it) }
        viewModel.pushTokenResponse.observe(this) { onPushTokenResponse(it) }
        viewModel.patchResponse.observe(this) { onPatchResponse(it) }
        viewModel.orderResponse.observe(this) { onOrderResponse(it) }
        viewModel.ordersListResponse.observe(this) { onOrdersListResponse(it) }
        viewModel.orderUpdateResponse.observe(this) { onOrderUpdateResponse(it) }
        viewModel.isNewUserLiveData.observe(this) { onNewUser(it) }
    }

    private fun onAuthResponse(authResponse: TokenResponse?) {
        // Observed, but not handled here.
    }

    private fun onAuthIdentifyResponse(authIdentifyResponse: AccountData?) {
        // Observed, but not handled here.
    }

    /**
     * A null value leaves the overlay as it is.
     */
    private fun onLoadingChanged(isLoading: Boolean?) {
        when (isLoading) {
            true -> {
                findViewById<FrameLayout>(R.id.progress).visibility = View.VISIBLE
            }
            false -> {
                findViewById<FrameLayout>(R.id.progress).visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * A non-null result is reported through pushDidSent. A null result hides the overlay and
     * leaves the screen.
     */
    private fun onPushTokenResponse(response: ResponseBody?) {
        if (response != null)
            viewModel.pushDidSent(baseContext)
        else {
            findViewById<FrameLayout>(R.id.progress).visibility = View.GONE
            onBackPressed()
        }
    }

    private fun onPatchResponse(patchResponse: ResponseBody?) {
        // Only a null patch result triggers back navigation. A non-null one does nothing here.
        patchResponse ?: onBackPressed()
    }

    /**
     * The overlay is hidden in every case. Both a null status and a status without form data go
     * back.
     */
    private fun onOrderResponse(order: Order?) {
        findViewById<FrameLayout>(R.id.progress).visibility = View.GONE
        if (order?.username != null) {
            viewModel.transferToForm(baseContext, order)
        } else onBackPressed()
    }

    private fun onOrdersListResponse(orders: List<Order?>?) {
        findViewById<FrameLayout>(R.id.progress).visibility = View.GONE
    }

    /**
     * A non-null status moves on to the number-type step. A null status goes back.
     */
    private fun onOrderUpdateResponse(order: Order?) {
        findViewById<FrameLayout>(R.id.progress).visibility = View.GONE
        order?.let {
            viewModel.transferToNumberType(baseContext)
        } ?: onBackPressed()
    }

    /**
     * Only true sends the analytics event. False is ignored.
     */
    private fun onNewUser(it: Boolean) {
        if (it)
            viewModel.sendNewUserAnalytic()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_tabs)
        viewModel =
            ViewModelProvider(this).get(CustomTabsAuthViewModel::class.java)
        viewModel.initFirebaseIdListener(this)
        // Observers are attached before any request below can deliver results.
        observeViewModel()
        // A missing data URI or a missing parameter gives null. For example, a query containing
        // code=abc yields "abc" and takes the authByGoogle branch.
        val code = intent?.data?.getQueryParameter("code")
        if (code.isNullOrEmpty()) {
            viewModel.isHaveCode = true
            // An empty or missing URL extra finishes the activity without opening a tab.
            intent.getStringExtra("URL").let {
                if (!it.isNullOrEmpty()) DMVNOApp.openCustomTab(
                    this,
                    it
                ) else finish()
            }
        } else {
            viewModel.authByGoogle(code)
            viewModel.isHaveCode = false
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Runs each time the activity returns to the foreground, including after the custom tab. When
     * the view model's flag is true, the screen is left through normal back handling.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isHaveCode) onBackPressed()
    }
}

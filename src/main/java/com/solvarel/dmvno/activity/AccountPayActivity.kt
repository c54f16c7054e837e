/*
 * Hosts a payment page in a WebView and wires it to a PaymentViewModel. The activity finds its
 * views, hands them to the view model, and reacts to five LiveData responses through separate
 * observer classes that each get this activity. The status timer is created in onCreate, started
 * in onStart and cancelled in onStop, so it runs only while the screen is visible. Observers and
 * click listeners reach back in through getProgress and getViewModel.
 */
package com.solvarel.dmvno.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.model2.PageWebViewClient
import com.solvarel.dmvno.util.ui.UiHelper
import com.solvarel.dmvno.viewmodel.order.PaymentViewModel
import com.solvarel.izi.R

class AccountPayActivity : BaseActivity() {
    private lateinit var headerText: TextView
    private lateinit var skipText: TextView
    private lateinit var toolbar: Toolbar
    private lateinit var progress: View
    private lateinit var viewModel: PaymentViewModel
    /**
     * The return types are nullable but the fields are lateinit, so calling these before onCreate
     * throws instead of returning null.
     */
    fun getProgress(): View? = progress
    fun getViewModel(): PaymentViewModel? = viewModel
    private fun initSkipText() {
        skipText = findViewById<View>(R.id.skip) as TextView
        skipText.setOnClickListener(AccountPayActivationClickListener(this))
    }
    private fun initToolbar() {
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.setNavigationOnClickListener(AccountPayBackClickListener(this))
    }
    private fun observeViewModel() {
        viewModel.activationResponse.observe(this, AccountPayActivationObserver(this))
        viewModel.accountPayStatusResponse.observe(this, AccountPayStatusObserver(this))
        viewModel.registrationPayStatusResponse.observe(this, PaymentStatusObserver(this))
        viewModel.orderResponse.observe(this, AccountPayOrderObserver(this))
        viewModel.replaceResponse.observe(this, AccountPayESimObserver(this))
    }
    private fun initHeaderAndProgress() {
        progress = findViewById<View>(R.id.progress)
        headerText = findViewById<View>(R.id.header) as TextView
    }
    private fun initWebView() {
        val myWebView = findViewById<View>(R.id.webview) as WebView
        // A wide viewport with overview mode lets the page lay out at its own width and zoom out
        // to fit the screen.
        myWebView.settings.loadWithOverviewMode = true
        myWebView.settings.useWideViewPort = true
        myWebView.settings.javaScriptEnabled = true
        myWebView.webViewClient = PageWebViewClient()
        myWebView.settings.loadsImagesAutomatically = true
        myWebView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        myWebView.loadUrl(viewModel.url)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_pay)
        UiHelper.setupUi(this)
        // The view model must exist and receive the launching intent before the init steps below.
        // initWebView reads viewModel.url, and initViews and initStatusTimer need skipText,
        // headerText and progress to be found already.
        viewModel =
            ViewModelProvider(this)[PaymentViewModel::class.java]
        viewModel.initBasicValues(this, intent)
        initHeaderAndProgress()
        initWebView()
        initToolbar()
        initSkipText()
        observeViewModel()
        viewModel.initViews(this, skipText, headerText)
        viewModel.initStatusTimer(progress)
    }
    override fun onStart() {
        super.onStart()
        viewModel.startTimer()
    }
    override fun onStop() {
        super.onStop()
        viewModel.cancelTimer()
    }
}

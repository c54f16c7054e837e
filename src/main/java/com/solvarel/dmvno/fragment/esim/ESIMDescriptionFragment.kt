/*
 * Shows an eSIM description whose pay button depends on the ACTION_TYPE argument. In
 * ACTION_REPLACE mode, initViews enables the button only while Wi-Fi is connected, labels it for
 * replacing and requests the cost. The cost LiveData then sets the price text and ends the refresh
 * spinner, and a press opens the cost screen. In any other mode the button reads OK. A press then
 * either creates an extra eSIM, whose non-null response leads to the SMS screen, or opens document
 * scanning, depending on the NEW_NUMBER_CASE preference. bindPay must run before initViews, since
 * initViews writes to the lateinit payButton.
 */
package com.solvarel.dmvno.fragment.esim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.esim.ESIMCost
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.izi.R
import okhttp3.ResponseBody

class ESIMDescriptionFragment : BaseFragment() {

    companion object Instance {

        fun getInstance(arguments: Bundle?): ESIMDescriptionFragment {
            val mainMenuFragment = ESIMDescriptionFragment()
            mainMenuFragment.arguments = arguments

            return mainMenuFragment
        }
    }

    private var actionType: String? = null

    private lateinit var progress: View
    private lateinit var descriptionText: TextView
    private lateinit var disableHintText: TextView
    private lateinit var nameText: TextView
    private lateinit var payButton: Button
    private lateinit var viewModel: ESIMDescriptionViewModel
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_esim_description, container, false)

        viewModel = ViewModelProvider(this).get(ESIMDescriptionViewModel::class.java)
        // Read once on creation; missing arguments give null, which takes the non-replace branch
        // everywhere.
        actionType = arguments?.getString("ACTION_TYPE")
        bindViews(rootView)
        bindPay(rootView)
        bindRefresh(rootView)
        initViews()
        bindViewModel()

        return rootView
    }

    private fun bindPay(rootView: View) {
        payButton = rootView.findViewById(R.id.pay)
        payButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (actionType == "ACTION_REPLACE") {
                    viewModel.transferToESIMCost(baseContext, arguments)
                } else {
                    // The flag is read on each click, so a value changed after the screen opened
                    // is still honoured.
                    val isCreateNewNumber = SharedPrefs.getBoolean(baseContext, "NEW_NUMBER_CASE")

                    if (isCreateNewNumber) {
                        viewModel.createAdditionalESIM(baseContext)
                    } else {
                        viewModel.transferToDocScan(baseContext, arguments)
                    }
                }
            }

        })
    }

    private fun bindRefresh(rootView: View) {
        swipeRefreshLayout = rootView.findViewById<View>(R.id.refresh) as SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                initViews()
                // In replace mode the spinner keeps running until costResponse delivers the cost
                // requested by initViews; in other modes nothing is loading, so it stops here.
                if (actionType != "ACTION_REPLACE") {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        })
    }

    private fun bindViewModel() {
        viewModel.esimQRResponse.observe(viewLifecycleOwner, object : Observer<ResponseBody> {
            override fun onChanged(response: ResponseBody?) {
                // A null response is ignored, so the SMS screen opens only after an actual body
                // arrives.
                if (response != null) {
                    viewModel.transferToSMS(baseContext, arguments)
                }
            }

        })

        viewModel.costResponse.observe(viewLifecycleOwner, object : Observer<ESIMCost> {
            override fun onChanged(cost: ESIMCost?) {
                // The spinner stops on every cost update, a null cost included, so a failed
                // request does not leave it spinning.
                swipeRefreshLayout.isRefreshing = false

                if (cost != null) {
                    // The price text replaces the start_replacing label that initViews set.
                    payButton.text = getString(R.string.esim_price_value, cost.value)
                }
            }
        })
    }

    private fun bindViews(rootView: View) {
        progress = rootView.findViewById(R.id.progress)
        nameText = rootView.findViewById(R.id.name)
        descriptionText = rootView.findViewById(R.id.description)
        disableHintText = rootView.findViewById(R.id.disable_hint)
    }

    private fun initViews() {
        if (actionType == "ACTION_REPLACE") {
            // Wi-Fi is checked only here, on creation and on each swipe refresh, so the button
            // state does not follow later Wi-Fi changes by itself.
            val isWifiOn = viewModel.isWifiConnected(baseContext)

            if (!isWifiOn) {
                // Enabled state, clickability, hint visibility and background are switched
                // together so the button's look matches whether it can be pressed.
                payButton.isEnabled = false
                payButton.isClickable = false
                disableHintText.visibility = View.VISIBLE
                payButton.setBackgroundResource(R.drawable.bg_solid_dark_gray_rounded)
            } else {
                payButton.isEnabled = true
                payButton.isClickable = true
                disableHintText.visibility = View.GONE
                payButton.setBackgroundResource(R.drawable.bg_solid_gradient_rounded)
            }

            payButton.setText(R.string.start_replacing)
            // Each call, the first and then one per refresh, asks the view model for a new cost.
            viewModel.receiveESIMCost(baseContext)
        } else {
            payButton.setText(R.string.ok)
        }
    }

}

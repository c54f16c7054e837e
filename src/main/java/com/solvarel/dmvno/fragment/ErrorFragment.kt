/*
 * Recovers from an error screen by retrying the session. A retry tap refreshes the token, and the
 * ErrorViewModel's LiveData results then chain one request into the next. If the token is good and
 * gives no update or state redirect, the user's orders load. The orders list then picks an order
 * id, and the loaded order decides, through handleOrderResponse, which registration screen opens.
 * Any failure or missing value along the way sends the user to the launch screen with a cleared
 * task. The phone and refresh token are read from SharedPrefs in onCreateView before the retry
 * button and observers are bound.
 */
package com.solvarel.dmvno.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.model.response.LoginResponse
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.util.AlertDialogs
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.OrderFinder
import com.solvarel.dmvno.util.PriceUtil
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.ErrorViewModel
import com.solvarel.izi.R

class ErrorFragment : BroadcastReceiverFragment() {

    /**
     * Scoped to this fragment by ViewModelProvider(this) in onCreateView; all three observers in
     * bindViewModel read its LiveData.
     */
    private lateinit var viewModel: ErrorViewModel

    /**
     * Made visible when a retry starts, so the user sees the chain of requests running.
     */
    private lateinit var progress: View

    /**
     * Starts at 0. After the orders list loads, a known non-zero id leads to loadOrder, and null
     * or 0 opens the launch screen.
     */
    private var orderId: Int? = 0
    /**
     * Both are lateinit and read in onCreateView, so the retry click and the observers rely on
     * onCreateView having run first.
     */
    private lateinit var phone: String
    private lateinit var refreshToken: String
    private var bundle: Bundle? = null

    /**
     * Sends a refresh with the stored token and phone and a null third argument; the answer
     * arrives on tokenResponse, not here.
     */
    private fun bindRetry(view: View) {
        val retry = view.findViewById<View>(R.id.retry) as Button
        retry.setOnClickListener {
            progress.visibility = View.VISIBLE
            viewModel.refreshToken(refreshToken, phone, null)
        }
    }

    private fun bindViewModel() {
        viewModel.tokenResponse.observe(viewLifecycleOwner, Observer { response: LoginResponse ->
            when {
                response.throwable == null ->
                    when {
                        // A non-null android value above 124 wins over any state: for example, 125
                        // shows the update-required dialog and ends the chain there.
                        response.android != null && response.android!! > 124 ->
                            AlertDialogs.showUpdateRequired(baseContext)
                        // DASHBOARD opens the personal area and EMPTY opens launch; any other
                        // state, including null, goes on to load the orders for the stored phone.
                        response.state != null && response.state == "DASHBOARD" ->
                            IntentNavigator.openPersonalAreaClearTask(baseContext)
                        response.state == "EMPTY" ->
                            IntentNavigator.openLaunchScreenClearTask(baseContext)
                        else -> viewModel.loadOrders(phone)
                    }
                else -> IntentNavigator.openLaunchScreenClearTask(baseContext)
            }
        })

        // An order counts only when its username is non-null; a null order or a null username
        // falls back to the launch screen.
        viewModel.orderResponse.observe(viewLifecycleOwner, Observer { order: Order? ->
            if (order?.username != null)
                handleOrderResponse(baseContext, order)
            else
                IntentNavigator.openLaunchScreenClearTask(baseContext)
        })

        viewModel.ordersListResponse.observe(viewLifecycleOwner, Observer { orders: List<Order>? ->
            when {
                // Only a non-null list is searched for the stored phone's order; a null list goes
                // straight to launch.
                orders != null -> {
                    orderId = OrderFinder.findOrderId(phone, orders)
                    when {
                        orderId != null && orderId != 0 -> viewModel.loadOrder(phone, orderId)
                        else -> IntentNavigator.openLaunchScreenClearTask(baseContext)
                    }
                }

                else -> IntentNavigator.openLaunchScreenClearTask(baseContext)
            }
        })
    }

    /**
     * Maps an order to a registration screen. The order's username value is the screen key, which
     * the checks below may rewrite. A bundle carries PHONE, ROUTER_NAME and a PRICE computed from
     * the order's offers. Nothing happens when the order or its username is null.
     */
    fun handleOrderResponse(context: Context?, order: Order?) {
        var status = order?.username
        if (order != null && status != null) {
            val bundle = Bundle()
            bundle.putString("PHONE", order.phoneNumber)
            bundle.putString("ROUTER_NAME", "REGISTRATION_ROUTER")
            bundle.putDouble("PRICE", PriceUtil.calculatePrice(order.offers))

            when {
                // Example: with NUMBER_CHANGE_CASE false, ACCOUNT_INFO becomes ESIM_DESCRIPTION
                // when deliveryType is HAS_ESIM, and PRE_SIM otherwise; with the flag true it
                // becomes SIGNATURE_INFO. All three cases set CHAT_OPEN.
                status == "ACCOUNT_INFO" -> {
                    val numberChangeCase = SharedPrefs.getBoolean(baseContext, "NUMBER_CHANGE_CASE")
                    if (numberChangeCase) {
                        status = "SIGNATURE_INFO"
                    } else {
                        val esimStatus = order.deliveryType
                        status = if (esimStatus == "HAS_ESIM")
                            "ESIM_DESCRIPTION" else "PRE_SIM"
                    }
                    bundle.putBoolean("CHAT_OPEN", true)
                }
            }

            when {
                // The checks run in sequence on the possibly rewritten key; the keys produced
                // above match none of the later checks, so they pass through unchanged.
                status == "DELIVERY_INFO" ->
                    bundle.putBoolean("CHANGE_ORDER", false)
            }

            when {
                status == "OFFERS" -> status = "NUMBER_TYPE"
            }

            when {
                status == "ACTIVATION" -> bundle.putBoolean("CHAT_OPEN", true)
            }

            when {
                // SIM_INFO keeps its key and adds the receiver replacement case with header and
                // description text; with a null context those strings are null.
                status == "SIM_INFO" -> {
                    bundle.putString("SIM_REPLACE_CASE", "RECEIVER")
                    bundle.putString("HEADER", context?.getString(R.string.start_replacing_sim))
                    bundle.putString("DESCRIPTION", context?.getString(R.string.start_replacing_sim_desc))
                }
            }


            when {
                // The delivery type, not the key, picks the host: HAS_ESIM opens the process
                // activity and anything else the sign-up activity, each as a new task titled for
                // the final key.
                order.deliveryType == "HAS_ESIM" ->
                    IntentNavigator.openProcessActivityNewTask(context, status,
                            ScreenTitles.getTitleByKey(context, status), bundle)
                else -> {
                    IntentNavigator.openSignUpActivityNewTask(context, status,
                            ScreenTitles.getTitleByKey(context, status), bundle)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // From Lollipop on, the window has to draw system bar backgrounds for statusBarColor to
        // take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity?.window
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (window != null) {
                window.statusBarColor = ContextCompat.getColor(baseContext, R.color.colorPrimary)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_error, container, false)

        viewModel = ViewModelProvider(this).get(ErrorViewModel::class.java)

        // These reads must come before bindRetry and bindViewModel, whose callbacks use phone and
        // refreshToken.
        refreshToken = SharedPrefs.getString(baseContext, "REFRESH_TOKEN")
        phone = SharedPrefs.getString(baseContext, "PHONE")
        // Missing arguments become an empty Bundle, so bundle is non-null from here on.
        bundle = arguments ?: Bundle()

        progress = view.findViewById<View>(R.id.progress) as View

        bindRetry(view)

        bindViewModel()

        return view
    }

    /**
     * Hides the action bar on every resume; the host must be an AppCompatActivity with a support
     * action bar, or the !! throws.
     */
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
    }

    companion object {
        /**
         * The bundle may be null; onCreateView then substitutes an empty one.
         */
        fun getInstance(bundle: Bundle?): ErrorFragment {
            val fragment = ErrorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

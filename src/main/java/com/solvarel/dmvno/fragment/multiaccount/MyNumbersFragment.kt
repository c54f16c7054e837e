/*
 * Shows the user's numbers in three lists (orders, sub-accounts and pending sub-account requests)
 * and turns taps on their rows into view-model navigation or cancellation calls. The host pushes
 * account data into onDataUploaded, which splits it through the view model and hands the parts to
 * the adapters built in bindViews. Those adapters are lateinit, so onDataUploaded and
 * onEditClicked may only run after onViewCreated. Async answers arrive as LiveData observed in
 * bindViewModel, and cancellation answers are passed on to the registered UploadCallback. A shared
 * progress overlay is shown before some async calls and hidden when status or new data arrives.
 */
package com.solvarel.dmvno.fragment.multiaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solvarel.dmvno.account.AccountType
import com.solvarel.dmvno.account.FlowEvent
import com.solvarel.dmvno.adapter.AccountAdapter
import com.solvarel.dmvno.adapter.AccountListAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.gesture.UploadCallback
import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.viewmodel.multiaccount.MyNumbersViewModel
import com.solvarel.izi.R

class MyNumbersFragment : BaseFragment() {
    /**
     * Stays null until setDataListener is called; cancellation responses are then not forwarded
     * anywhere.
     */
    private var dataListener: UploadCallback? = null
    private lateinit var ordersAdapter: AccountAdapter
    private lateinit var subAccountsAdapter: AccountAdapter
    private lateinit var requestsAdapter: AccountListAdapter
    /**
     * The unfiltered orders are kept so onEditClicked can re-filter them through
     * getActivatedOrders without a new upload.
     */
    private var ordersList: List<AccountData> = arrayListOf()
    private var subAccountsList: List<AccountData> = arrayListOf()
    private var requestsList: List<AccountData> = arrayListOf()
    /**
     * Only ever set to true, never back to false, so once one upload holds an unfinished order the
     * Register option stays in the access dialog.
     */
    private var isAllowedToRegister = false

    private val viewModel: MyNumbersViewModel by lazy {
        ViewModelProvider(this).get(MyNumbersViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_my_numbers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews runs first so the adapters exist before anything else here reads them.
        bindViews()
        bindViewModel()
    }

    fun setDataListener(dataListener: UploadCallback?) {
        this.dataListener = dataListener
    }

    /**
     * A null list only hides the progress overlay and leaves the shown lists and title as they
     * were.
     */
    fun onDataUploaded(accounts: List<AccountData>?, isEdit: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progress).visibility = View.GONE
        accounts?.let {
            ordersList = viewModel.getOrders(accounts)
            subAccountsList = viewModel.getSubAccounts(accounts)
            requestsList = viewModel.getSubAccountsRequests(accounts)

            if (viewModel.checkForUnFinishedOrder(accounts)) {
                isAllowedToRegister = true
            }

            // The title is hidden when both lists are empty and shown otherwise.
            if (subAccountsList.isEmpty() && requestsList.isEmpty()) {
                requireView().findViewById<TextView>(R.id.subaccounts_title).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.subaccounts_title).visibility = View.VISIBLE
            }

            // Only the orders are filtered by the edit flag; sub-accounts and requests are shown
            // as split.
            updateViews(viewModel.getActivatedOrders(ordersList, isEdit), subAccountsList, requestsList)
        }
    }

    /**
     * Reuses the stored ordersList, so switching edit mode re-filters the orders without
     * reloading; the request adapter gets the flag through setChangeMode.
     */
    fun onEditClicked(isEditMode: Boolean) {
        ordersAdapter.updateAccounts(isEditMode, viewModel.getActivatedOrders(ordersList, isEditMode))
        subAccountsAdapter.setEditMode(isEditMode)
        requestsAdapter.setChangeMode(isEditMode)
    }

    private fun bindViewModel() {
        // Answers the SIM status check started from an order tap. A status equal to the
        // ADDRESS_INFO or AGREEMENTS label goes to signature, any other status reloads
        // viewModel.orderId, and a null answer goes to the QR scanner.
        viewModel.statusResponse.observe(viewLifecycleOwner, { data ->
            requireView().findViewById<FrameLayout>(R.id.progress).visibility = View.GONE

            data?.let {
                if ((data.status == FlowEvent.ADDRESS_INFO.label) || (data.status == FlowEvent.AGREEMENTS.label)) {
                    viewModel.transferToSignature(baseContext)
                } else {
                    viewModel.loadOrder(viewModel.orderId)
                }

            } ?: viewModel.transferToQRScanner(baseContext)
        })

        // Both cancellation responses ignore their payload and only tell the listener that data
        // was uploaded.
        viewModel.cancelOwnershipResponse.observe(viewLifecycleOwner, { response ->
            dataListener?.onDataUploaded()
        })

        viewModel.cancelRequestResponse.observe(viewLifecycleOwner, { response ->
            dataListener?.onDataUploaded()
        })

        // Fed by loadOrder; null values are skipped.
        viewModel.orderResponse.observe(viewLifecycleOwner, {
            it?.let {
                viewModel.handleOrderResponse(baseContext, it)
            }
        })
    }

    private fun bindViews() {
        // The request-for-access choice is always offered, and Register is added only when
        // isAllowedToRegister is set.
        requireView().findViewById<TextView>(R.id.request_for_access).setOnClickListener {
            val dialog = AlertDialog.Builder(baseContext)
            dialog.setTitle(R.string.choose_option)
            dialog.setPositiveButton(R.string.request_for_access) { _, _ ->
                viewModel.transferToAccessRequest(baseContext)
            }
            if (isAllowedToRegister) {
                dialog.setNeutralButton(R.string.register) { _, _ ->
                    viewModel.transferToNewNumber(baseContext)
                }
            }
            dialog.show()
        }

        // The three lists are set up the same way, with nested scrolling turned off on each.
        requireView().findViewById<RecyclerView>(R.id.subaccounts_view).run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(baseContext)
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecoration(baseContext))
        }

        val subAccountsListener = object : AccountAdapter.AccountActionListener {
            override fun onChooseItem(v: View, data: AccountData) {
                viewModel.switchAccount(baseContext, data.account)
            }

            override fun onChangeItem(v: View, data: AccountData) {
                // Passes true, so Delete in the dialog cancels ownership rather than a request.
                showChangeMessage(baseContext, SharedPrefs.getString(baseContext, "PHONE"), data, true)
            }
        }

        // Starts empty and is filled by updateViews.
        subAccountsAdapter = AccountAdapter(baseContext, ArrayList(), false, false, subAccountsListener).also {
            requireView().findViewById<RecyclerView>(R.id.subaccounts_view).adapter = it
        }

        requireView().findViewById<RecyclerView>(R.id.subaccounts_requests_view).run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(baseContext)
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecoration(baseContext))
        }

        val requestsListener = object : AccountListAdapter.AccountActionListener {
            // Taps on request rows do nothing; only the status control reacts.
            override fun onChooseItem(v: View, data: AccountData) {

            }

            override fun onStatusClicked(v: View, data: AccountData) {
                // Passes false, so Delete cancels the pending request.
                showChangeMessage(baseContext, SharedPrefs.getString(baseContext, "PHONE"), data, false)
            }
        }
        requestsAdapter = AccountListAdapter(baseContext, ArrayList(), false, false, getString(R.string.waiting_for_answer),
                R.color.gray1, requestsListener).also {
            requireView().findViewById<RecyclerView>(R.id.subaccounts_requests_view).adapter = it
        }

        requireView().findViewById<RecyclerView>(R.id.orders_view).run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(baseContext)
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecoration(baseContext))
        }

        val orderListener = object : AccountAdapter.AccountActionListener {

            override fun onChooseItem(v: View, data: AccountData) {
                // ORDER rows store NEW_NUMBER_CASE and ORDER_ID in preferences first. An order in
                // state ACCOUNT_INFO shows progress and checks the SIM status, whose answer
                // reaches the statusResponse observer; any other order state loads the order
                // directly. ACCOUNT and MAINACCOUNT rows switch account, and every other type
                // opens offers.
                if (data.type == AccountType.ORDER.name) {
                    SharedPrefs.setBoolean(baseContext, "NEW_NUMBER_CASE", true)
                    SharedPrefs.setInt(baseContext, "ORDER_ID", data.orderId)
                    if (data.state == "ACCOUNT_INFO") {
                        requireView().findViewById<FrameLayout>(R.id.progress).visibility = View.VISIBLE
                        viewModel.checkSIMStatus(SharedPrefs.getString(baseContext, "PHONE"), data.orderId)
                    } else {
                        viewModel.loadOrder(data.orderId)
                    }

                } else if ((data.type == AccountType.ACCOUNT.name) || (data.type == AccountType.MAINACCOUNT.name)) {
                    viewModel.switchAccount(baseContext, data.account)
                } else {
                    viewModel.transferToOffers(baseContext)
                }
            }

            override fun onChangeItem(v: View, data: AccountData) {
                // Throws if the row has no id.
                viewModel.transferToUpdate(baseContext, data.name, data.account, data.id!!)
            }
        }

        // Built from ordersList, which still holds its initial empty list here unless an upload
        // has already replaced it.
        ordersAdapter = AccountAdapter(baseContext, ordersList, false, false, orderListener).also {
            requireView().findViewById<RecyclerView>(R.id.orders_view).adapter = it
        }
    }

    /**
     * The Change button is left out for SUBACCOUNTREQUEST rows, while Delete is always offered.
     * isOwnershipCase picks which cancel call runs, and the button lambdas use baseContext rather
     * than the context parameter.
     */
    private fun showChangeMessage(context: Context, phone: String, data: AccountData, isOwnershipCase: Boolean) {
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle(R.string.choose_option)

        if (data.type != AccountType.SUBACCOUNTREQUEST.name) {
            dialog.setPositiveButton(R.string.change) { _, _ ->
                viewModel.transferToUpdate(baseContext, data.name, data.account, data.id!!)
            }
        }

        dialog.setNeutralButton(R.string.delete) { _, _ ->
            requireView().findViewById<FrameLayout>(R.id.progress).visibility = View.VISIBLE

            if (isOwnershipCase) {
                viewModel.cancelAccountOwnership(requireView().findViewById(R.id.progress), phone, data.id!!)
            } else {
                viewModel.cancelAccountRequest(requireView().findViewById(R.id.progress), phone, data.id!!)
            }
        }
        dialog.show()
    }

    /**
     * Null lists are passed to the adapters unchanged.
     */
    private fun updateViews(orders: List<AccountData>?, subaccounts: List<AccountData>?, requests: List<AccountData>?) {
        ordersAdapter.setAccounts(orders)
        subAccountsAdapter.setAccounts(subaccounts)
        requestsAdapter.setAccounts(requests)
    }

    companion object {

        /**
         * The bundle becomes the arguments as given, null included.
         */
        fun getInstance(bundle: Bundle?): MyNumbersFragment {
            val fragment = MyNumbersFragment()
            fragment.arguments = bundle

            return fragment
        }

    }
}

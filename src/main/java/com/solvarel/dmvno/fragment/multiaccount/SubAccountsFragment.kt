/*
 * Shows the user's accounts in a bottom sheet, split into an orders list and a sub-accounts list,
 * with a header for the currently selected number. onCreateView reads the stored phone, asks the
 * view model for the matching sub-account number, binds the views and adapters, and then starts
 * loading. When accountsResponse emits, the observer hides the spinner and fills in the header and
 * both lists. Tapping a row in either list switches to that row's account. The add/change label
 * opens the numbers process screen.
 */
package com.solvarel.dmvno.fragment.multiaccount

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvarel.dmvno.adapter.AccountAdapter
import com.solvarel.dmvno.account.AccountType
import com.solvarel.dmvno.fragment.base.BaseBottomSheetFragment
import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.viewmodel.multiaccount.SubAccountsViewModel
import com.solvarel.izi.R

class SubAccountsFragment : BaseBottomSheetFragment() {

    private lateinit var viewModel: SubAccountsViewModel
    private lateinit var phone: String
    /**
     * Set once in onCreateView; it picks the header account and orders both lists, so a later
     * change is only seen after the view is recreated.
     */
    private lateinit var subPhone: String
    private lateinit var progress: View
    private lateinit var selectedNumberView: View
    private lateinit var numberNameText: TextView
    private lateinit var phoneText: TextView
    private lateinit var balanceText: TextView
    private lateinit var addOrChange: TextView
    private lateinit var subAccountsView: RecyclerView
    private lateinit var ordersView: RecyclerView
    private lateinit var subAccountsAdapter: AccountAdapter
    private lateinit var ordersAdapter: AccountAdapter

    companion object Instance {
        fun getInstance(args : Bundle): SubAccountsFragment {
            val fragment = SubAccountsFragment()
            // Storing the bundle as arguments lets the framework restore it when it recreates the
            // fragment.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show the sheet fully expanded, skipping the collapsed state
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The `!!` throws if the dialog has no view with the Material bottom-sheet id.
            val behavior = BottomSheetBehavior.from<View>(bottomSheet!!)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setHideable(true)
            // Together with hideable, a downward drag dismisses the sheet directly from expanded
            // instead of stopping at peek height.
            behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       val view = inflater.inflate(R.layout.fragment_sub_accounts, container, false)

        // Scoped to this fragment, so the view model and its loaded data outlive configuration
        // changes.
        viewModel = ViewModelProvider(this).get(SubAccountsViewModel::class.java)
        phone =  SharedPrefs.getString(baseContext, "PHONE")
        subPhone = viewModel.getSubAccount(baseContext, phone)

        // Every lateinit view and adapter that updateViews touches is assigned here, before the
        // observer is registered in bindViewModel.
        bindViews(view)
        bindOrders(view)
        bindSubAccounts(view)
        bindAdd(view)
        bindViewModel()

        // Shown before the request starts; the observer hides it on every emission, including
        // null.
        progress.visibility = View.VISIBLE
        viewModel.receiveSubAccounts(progress, phone)

        return view
    }

    private fun bindAdd(view: View) {
        addOrChange = view.findViewById(R.id.add_or_change)
        addOrChange.setOnClickListener {
            IntentNavigator.openProcessActivity(baseContext, "MY_NUMBERS", getString(R.string.my_numbers), Bundle())
        }
    }

    private fun bindOrders(view: View) {
        ordersView = view.findViewById(R.id.orders_view)
        ordersView.setHasFixedSize(true)
        ordersView.layoutManager = LinearLayoutManager(baseContext)
        ordersView.isNestedScrollingEnabled = false
        ordersView.addItemDecoration(DividerItemDecoration(baseContext))
        // Both lists use the same listener logic; change actions are ignored and only a choice
        // triggers a switch.
        ordersAdapter = AccountAdapter(baseContext, mutableListOf(), false, true, object:
            AccountAdapter.AccountActionListener {
            override fun onChooseItem(view: View, itemData: AccountData) {
                // Switches by the tapped row's account number; any result of the switch is handled
                // inside the view model.
                viewModel.switchAccount(baseContext, itemData.account)
            }

            override fun onChangeItem(view: View, itemData: AccountData) {}
        })
        ordersView.adapter = ordersAdapter
    }

    private fun bindSubAccounts(view: View) {
        subAccountsView = view.findViewById(R.id.subaccounts_view)
        subAccountsView.setHasFixedSize(true)
        subAccountsView.layoutManager = LinearLayoutManager(baseContext)
        subAccountsView.isNestedScrollingEnabled = false
        subAccountsView.addItemDecoration(DividerItemDecoration(baseContext))
        subAccountsAdapter = AccountAdapter(baseContext, mutableListOf(), false, true, object: AccountAdapter.AccountActionListener {
            override fun onChooseItem(view: View, itemData: AccountData) {
                viewModel.switchAccount(baseContext, itemData.account)
            }

            override fun onChangeItem(view: View, itemData: AccountData) {}
        })
        subAccountsView.adapter = subAccountsAdapter
    }

    private fun bindViewModel() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, while
        // the view model keeps the data.
        viewModel.accountsResponse.observe(viewLifecycleOwner, Observer { it  ->
            progress.visibility = View.GONE
            // A null result only hides the spinner and leaves the lists and header as they were.
            it?.let {
                updateViews(it)
            }
        })
    }

    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress)
        selectedNumberView = view.findViewById(R.id.selected_number_layout)
        numberNameText = view.findViewById(R.id.name_number)
        phoneText = view.findViewById(R.id.fieldPhone)
        balanceText = view.findViewById(R.id.balance)
    }

    private fun updateViews(accounts: MutableList<AccountData>) {
        // If no account matches subPhone, the header keeps its layout visibility and is not filled
        // in.
        val selectedAccount = viewModel.getSelectedAccountFromSubAccounts(accounts, subPhone)
        val orders = viewModel.getOrders(accounts)
        val subAccounts = viewModel.getSubAccounts(accounts)

        selectedAccount?.let {
            var name = selectedAccount.name
            // Uses substring matching on the type string, so any type that contains the
            // MAINACCOUNT name gets the main-number label; a null type throws here.
            if (selectedAccount.type!!.contains(AccountType.MAINACCOUNT.name)) {
                name = getString(R.string.main_number_name, name)
            }
            numberNameText.text = name
            phoneText.text = getString(R.string.formatted_number, selectedAccount.account)
            // A null balanceName sets null text, which the TextView shows as empty.
            balanceText.text = selectedAccount.balanceName?.local
            selectedNumberView.visibility = View.VISIBLE
        }

        // Made visible only once a non-null list has arrived.
        addOrChange.visibility = View.VISIBLE

        // Each call replaces the adapter's whole list, so a repeated emission does not add
        // duplicate rows.
        subAccountsAdapter.setAccounts(viewModel.getSortedSubAccounts(subAccounts, subPhone))
        ordersAdapter.setAccounts(viewModel.getSortedSubAccounts(orders, subPhone))
    }
}

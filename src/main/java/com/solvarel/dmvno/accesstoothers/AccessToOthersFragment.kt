/*
 * Shows two lists of accounts, those granted and those requested, and sends user actions to
 * AccessToOthersViewModel, then reacts to its LiveData. onViewCreated wires the toolbar, both
 * lists and the request button first, then subscribes to the view model's values. Adapter
 * callbacks and menu items only call view model methods. The fragment changes the UI (progress
 * overlay, edit or view mode, list contents) or opens dialogs and other screens only when an
 * observed value changes.
 */
package com.solvarel.dmvno.accesstoothers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvarel.dmvno.accounts.adapter.AccessGrantedAdapter
import com.solvarel.dmvno.accounts.adapter.AccessRequestedAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import app.account.Account
import com.solvarel.izi.R
import kotlinx.android.synthetic.main.fragment_access_to_others.*

class AccessToOthersFragment : BaseFragment(), AccessToOthersNavigator {

    // Scoped to this fragment through ViewModelProviders.of(this), so the same instance survives
    // configuration changes while the fragment lives. Lazy defers creation until first use.
    internal val viewModel by lazy { ViewModelProviders.of(this).get(AccessToOthersViewModel::class.java) }

    // Both adapters get view model method references as row callbacks. Granted rows call
    // selectSubPhone or requestEdit; requested rows call onAccountClicked or requestEdit. Building
    // either adapter forces viewModel creation.
    private val accessGrantedAdapter by lazy { AccessGrantedAdapter(viewModel::selectSubPhone, viewModel::requestEdit) }
    private val accessRequestedAdapter by lazy { AccessRequestedAdapter(viewModel::onAccountClicked, viewModel::requestEdit) }

    companion object {

        /**
         * Arguments are attached as given; null leaves the fragment without arguments.
         */
        fun newInstance(arguments: Bundle?) = AccessToOthersFragment().apply {
            this.arguments = arguments
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_access_to_others, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be bound before observing, since observers can deliver current values at once
        // and those write into the adapters and the toolbar menu.
        bindViews()
        bindViewModel()
    }

    fun setAccessGrantedAccounts(accounts: List<Account>) {
        accessGrantedAdapter.setAccounts(accounts)
    }

    // Hides the activity's action bar only when the activity is an AppCompatActivity; the
    // fragment's own toolbar then handles back navigation and the edit/cancel menu.
    private fun bindViews() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Returns true only for the two handled items. Edit and cancel just call
        // viewModel.showProgress and hideProgress; the visible mode switch happens later in the
        // progress observer.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.item_cancel -> {
                    viewModel.hideProgress()
                    true
                }
                R.id.item_edit -> {
                    viewModel.showProgress()
                    true
                }
                else -> false
            }

        }

        rvAccessGrantedAccounts.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is off so this list does not take part in nested scrolling with an
        // enclosing scrolling parent; the same is done for the requested list.
        rvAccessGrantedAccounts.isNestedScrollingEnabled = false
        rvAccessGrantedAccounts.addItemDecoration(DividerItemDecoration(baseContext))
        rvAccessGrantedAccounts.adapter = accessGrantedAdapter

        rvAccessRequestedAccounts.layoutManager = LinearLayoutManager(context)
        rvAccessRequestedAccounts.isNestedScrollingEnabled = false
        rvAccessRequestedAccounts.addItemDecoration(DividerItemDecoration(baseContext))
        rvAccessRequestedAccounts.adapter = accessRequestedAdapter

        tvRequestAccess.setOnClickListener { viewModel.showDialog() }
    }

    // Opens the FAMILY_UPDATE process screen. ID gets accountId, ACCOUNT gets the name, and NAME
    // gets the account number, so a null number gives NAME = "".
    fun openAccessGrantedEditor(account: Account) {
        val bundle = Bundle()
        bundle.putInt("ID", account.accountId)
        bundle.putString("ACCOUNT", account.name)
        bundle.putString("NAME", account.number.orEmpty())
        bundle.putBoolean("IS_OWNERSHIP_REQUEST", true)
        IntentNavigator.openProcessActivity(context, "FAMILY_UPDATE", getString(R.string.configure_access), bundle)
    }

    // Shows cancel, hides edit and puts both adapters into change mode. showViewMode does the
    // exact inverse, so after either call exactly one of the two menu items is visible.
    fun showEditMode() {
        toolbar.menu.findItem(R.id.item_cancel).isVisible = true
        toolbar.menu.findItem(R.id.item_edit).isVisible = false
        accessGrantedAdapter.setChangeMode(true)
        accessRequestedAdapter.setChangeMode(true)
    }

    fun showViewMode() {
        toolbar.menu.findItem(R.id.item_edit).isVisible = true
        toolbar.menu.findItem(R.id.item_cancel).isVisible = false
        accessGrantedAdapter.setChangeMode(false)
        accessRequestedAdapter.setChangeMode(false)
    }

    fun showProgress() {
        flProgress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        flProgress.visibility = View.GONE
    }

    // Change routes to viewModel.openAccount and Delete to viewModel.deleteAccount. The fragment
    // acts further only through its observers.
    fun showAccountOptions(account: Account) {
        val builder = AlertDialog.Builder(baseContext)
        builder.setTitle(R.string.choose_option)
        builder.setPositiveButton(R.string.change) { _, _ -> viewModel.openAccount(account) }
        builder.setNegativeButton(R.string.delete) { _, _ -> viewModel.deleteAccount(account) }
        builder.show()
    }

    fun openDashboard(account: Account) {
        IntentNavigator.openPersonalAreaPage(context, "DASHBOARD")
    }

    fun setAccessRequestedAccounts(accounts: List<Account>) {
        accessRequestedAdapter.setAccounts(accounts)
    }

    // Only the ownership flag is passed on; no account data goes to the invite screen.
    fun openFamilyInvite() {
        val bundle = Bundle()
        bundle.putBoolean("IS_OWNERSHIP_REQUEST", true)
        IntentNavigator.openProcessActivity(context, "FAMILY_INVITE", getString(R.string.request_for_access), bundle)
    }

    // Every observer uses viewLifecycleOwner, so subscriptions end with the view and are
    // registered afresh when the view is recreated.
    private fun bindViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            when (it) {
                true -> showProgress()
                false -> hideProgress()
            }
        })
        // Progress drives edit versus view mode, not the overlay; the loading observer above
        // controls the overlay.
        viewModel.progress.observe(viewLifecycleOwner, Observer {
            when (it) {
                true -> showEditMode()
                false -> showViewMode()
            }
        })
        viewModel.subAccounts.observe(viewLifecycleOwner, Observer(this::setAccessGrantedAccounts))
        viewModel.subAccountRequests.observe(viewLifecycleOwner, Observer(this::setAccessRequestedAccounts))
        // Each event observer acts only when getContentIfNotHandled returns non-null. subPhone
        // opens the dashboard, editAccount opens the options dialog, and openAccount opens the
        // editor.
        viewModel.subPhone.observe(viewLifecycleOwner, Observer { it.getContentIfNotHandled()?.let { account -> openDashboard(account) } })
        viewModel.editAccount.observe(viewLifecycleOwner, Observer { it.getContentIfNotHandled()?.let { account -> showAccountOptions(account) } })
        viewModel.openAccount.observe(viewLifecycleOwner, Observer { it.getContentIfNotHandled()?.let { account -> openAccessGrantedEditor(account) } })
        // the event is only consumed, nothing else happens here
        viewModel.removeAccount.observe(viewLifecycleOwner, Observer { it.getContentIfNotHandled() })
        // The dialog event's content is not used; any non-null value opens the invite screen.
        viewModel.dialog.observe(viewLifecycleOwner, Observer { it.getContentIfNotHandled()?.let { openFamilyInvite() } })
    }
}

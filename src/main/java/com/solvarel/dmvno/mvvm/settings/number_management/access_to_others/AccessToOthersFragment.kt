/*
 * Hosts a screen with two lists of accounts, granted and requested, and a toolbar that switches
 * the screen in and out of edit mode. User actions from the toolbar, the lists, the add button and
 * the option dialogs are passed to the view model. The fragment then reacts to LiveData the view
 * model publishes: it toggles the loading overlay, fills the adapters, switches edit mode, opens
 * dialogs and navigates. setupViews must run before observeViewModel so the toolbar and adapters
 * are ready when the first values arrive.
 */
package com.solvarel.dmvno.mvvm.settings.number_management.access_to_others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvarel.dmvno.accesstoothers.AccessToOthersViewModel
import com.solvarel.dmvno_domain.entities.user.Account
import com.solvarel.izi.R
import kotlinx.android.synthetic.main.fragment_access_to_others.*
import me.GrantedAccountsAdapter
import me.RequestedAccountsAdapter
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration

class AccessToOthersFragment : BaseFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the same instance survives
     * configuration changes and is shared by both adapters' callbacks.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(AccessToOthersViewModel::class.java)
    }

    /**
     * The adapter callbacks are bound references to the viewModel instance, so creating the
     * adapter also creates the view model.
     */
    private val grantedAdapter: GrantedAccountsAdapter by lazy {
        GrantedAccountsAdapter(viewModel::onAccessGrantedAccountClicked, viewModel::onChangeAccessGrantedAccountClicked)
    }

    private val requestedAdapter: RequestedAccountsAdapter by lazy {
        RequestedAccountsAdapter(viewModel::onAccessRequestedAccountClicked, viewModel::onChangeAccessRequestedAccountClicked)
    }

    companion object {
        /**
         * A null bundle leaves arguments null.
         */
        fun newInstance(bundle: Bundle?) = AccessToOthersFragment().apply { arguments = bundle }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_access_to_others, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun onNavigationClick(v: View) {
        activity?.onBackPressed()
    }

    private fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.item_edit -> viewModel.onEditClicked()
            R.id.item_cancel -> viewModel.onCancelEditClicked()
            else -> return false
        }
        return true
    }

    private fun onAddAccessClick(v: View) {
        viewModel.onAddAccessClicked()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed and
     * re-added on the next onViewCreated without duplicates.
     */
    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel.editModeLiveData.observe(viewLifecycleOwner, ::onEditModeChanged)
        viewModel.grantedAccountsLiveData.observe(viewLifecycleOwner, ::setGrantedAccounts)
        viewModel.requestedAccountsLiveData.observe(viewLifecycleOwner, ::setRequestedAccounts)
        viewModel.accountSelectedLiveData.observe(viewLifecycleOwner, ::onAccountSelected)
        viewModel.grantedAccountOptionsLiveData.observe(viewLifecycleOwner, ::onGrantedAccountOptionsRequested)
        viewModel.configureAccessLiveData.observe(viewLifecycleOwner, ::onConfigureAccessRequested)
        viewModel.requestedAccountOptionsLiveData.observe(viewLifecycleOwner, ::onRequestedAccountOptionsRequested)
        viewModel.inviteLiveData.observe(viewLifecycleOwner, ::onInviteRequested)
        viewModel.clearMenuLiveData.observe(viewLifecycleOwner, ::onClearMenuRequested)
    }

    /**
     * These Event handlers act only when data is non-null, so a value without data is ignored.
     */
    private fun onAccountSelected(account: Event<Account>) {
        account.data?.let { openDashboard(it) }
    }

    private fun onGrantedAccountOptionsRequested(account: Event<Account>) {
        account.data?.let { showGrantedAccountOptions(it) }
    }

    private fun onRequestedAccountOptionsRequested(account: Event<Account>) {
        account.data?.let { showRequestedAccountOptions(it) }
    }

    private fun onConfigureAccessRequested(account: Event<Account>) {
        account.data?.let { configureAccess(it) }
    }

    /**
     * Any non-null data, including false, opens the invite screen, because let runs on every
     * non-null value.
     */
    private fun onInviteRequested(invite: Event<Boolean>) {
        invite.data?.let { inviteAccess() }
    }

    /**
     * Any non-null value, true or false, clears the toolbar menu; only null is ignored.
     */
    private fun onClearMenuRequested(clear: Boolean?) {
        clear?.let { toolbar.menu.clear() }
    }

    /**
     * A null value leaves the overlay as it is, since neither branch matches.
     */
    private fun onLoadingChanged(loading: Boolean?) {
        when (loading) {
            true -> showLoading()
            false -> hideLoading()
        }
    }

    fun openDashboard(account: Account) {
        Navigator.navigateTo(context, "DASHBOARD")
    }

    private fun onEditModeChanged(editMode: Boolean?) {
        when (editMode) {
            true -> enterEditMode()
            false -> exitEditMode()
        }
    }

    /**
     * Change and Delete both forward the same account to the view model, which decides what
     * follows.
     */
    fun showGrantedAccountOptions(account: Account) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.choose_option)
                .setPositiveButton(R.string.change) { _, _ -> onChangeGrantedAccount(account) }
                .setNeutralButton(R.string.delete) { _, _ -> onDeleteGrantedAccount(account) }
                .show()
    }

    fun showRequestedAccountOptions(account: Account) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.choose_option)
                .setNeutralButton(R.string.delete) { _, _ -> onDeleteRequestedAccount(account) }
                .show()
    }

    private fun setupViews() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        // Navigation goes to the activity's back handling rather than popping this fragment
        // directly.
        toolbar.setNavigationOnClickListener(::onNavigationClick)
        // onMenuItemClick returns false for unknown items, so the click is not consumed and other
        // handlers can take it.
        toolbar.setOnMenuItemClickListener(::onMenuItemClick)
        rvGranted.layoutManager = LinearLayoutManager(context)
        // With nested scrolling off, the list does not carry its own nested-scroll handling.
        rvGranted.isNestedScrollingEnabled = false
        // requireContext is safe here because onViewCreated runs only while the fragment is
        // attached.
        rvGranted.addItemDecoration(DividerItemDecoration(requireContext()))
        rvGranted.adapter = grantedAdapter
        rvRequested.layoutManager = LinearLayoutManager(context)
        rvRequested.isNestedScrollingEnabled = false
        rvRequested.addItemDecoration(DividerItemDecoration(requireContext()))
        rvRequested.adapter = requestedAdapter
        tvAddAccess.setOnClickListener(::onAddAccessClick)
    }

    fun showLoading() {
        flLoading.visibility = View.VISIBLE
    }

    private fun onChangeGrantedAccount(account: Account) {
        viewModel.onChangeGrantedAccountClicked(account)
    }

    private fun onDeleteGrantedAccount(account: Account) {
        viewModel.onDeleteGrantedAccountClicked(account)
    }

    private fun onDeleteRequestedAccount(account: Account) {
        viewModel.onDeleteRequestedAccountClicked(account)
    }

    /**
     * Packs the account into the arguments for the next screen. A null name becomes an empty
     * string so the key is always present. IS_OWNERSHIP_REQUEST is set to true, which matches
     * inviteAccess.
     */
    fun configureAccess(account: Account) {
        val bundle = Bundle().apply {
            putInt("ID", account.id)
            putString("ACCOUNT", account.account)
            putString("NAME", account.name ?: "")
            putBoolean("IS_OWNERSHIP_REQUEST", true)
        }
        Navigator.navigateTo(
                context,
                "FAMILY_UPDATE", getString(R.string.configure_access),
                bundle)
    }

    fun inviteAccess() {
        val bundle = Bundle().apply {
            putBoolean("IS_OWNERSHIP_REQUEST", true)
        }
        Navigator.navigateTo(context, "FAMILY_INVITE", getString(R.string.request_for_access), bundle)
    }

    fun hideLoading() {
        flLoading.visibility = View.GONE
    }

    fun setGrantedAccounts(accounts: List<Account>) {
        grantedAdapter.setItems(accounts)
    }

    fun setRequestedAccounts(accounts: List<Account>) {
        requestedAdapter.setItems(accounts)
    }

    /**
     * The toolbar swaps Edit for Cancel, and both adapters get the same flag so the two lists
     * always share one edit state; exitEditMode does the reverse.
     */
    fun enterEditMode() {
        toolbar.menu.findItem(R.id.item_cancel).isVisible = true
        toolbar.menu.findItem(R.id.item_edit).isVisible = false
        grantedAdapter.setEditMode(true)
        requestedAdapter.setEditMode(true)
    }

    fun exitEditMode() {
        toolbar.menu.findItem(R.id.item_edit).isVisible = true
        toolbar.menu.findItem(R.id.item_cancel).isVisible = false
        grantedAdapter.setEditMode(false)
        requestedAdapter.setEditMode(false)
    }

}

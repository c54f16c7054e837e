/*
 * Shows the accounts the user shares their number with and the invitations they have received, in
 * two stacked lists backed by SharingViewModel. Taps in either list go to the view model, which
 * answers through one-shot cancel and agreement events; the fragment turns each event into a
 * dialog whose buttons call back into the view model. Loading state toggles a full-screen progress
 * overlay. Views are found by id from ViewIds on each use, and all observers are tied to the view
 * lifecycle, so they are registered again every time the view is recreated.
 */
package com.solvarel.dmvno.mvvm.settings.number_management.sharing_access

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno_domain.entities.user.Account
import com.solvarel.izi.R
import sharing.SharingViewModel
import adapters.AccountsAdapter
import adapters.InvitationsAdapter
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ui.DividerItemDecoration

class SharingAccessFragment : BaseFragment() {
    companion object {
        fun newInstance(args: Bundle?): SharingAccessFragment = SharingAccessFragment().apply { arguments = args }
    }

    /**
     * Lazy, so the bound reference reads viewModel only when the adapter is first used in
     * setupViews, after the fragment is attached.
     */
    private val accountsAdapter by lazy { AccountsAdapter(viewModel::onDeleteAccountClicked) }
    private val invitationsAdapter by lazy { InvitationsAdapter(viewModel::onAnswerAccountClicked) }
    /**
     * Scoped to this fragment, so the same view model survives configuration changes while the
     * fragment stays in the back stack.
     */
    private val viewModel by lazy { ViewModelProvider(this)[SharingViewModel::class.java] }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    /**
     * The activity's own action bar is hidden because the layout supplies its own Toolbar, whose
     * navigation icon acts as back.
     */
    private fun setupViews() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onNavigationClick(it) }

        requireView().findViewById<RecyclerView>(R.id.rvAccounts).layoutManager = LinearLayoutManager(context)
        // Nested scrolling is off on both lists, so the two lists move together with the page
        // instead of each scrolling on its own.
        requireView().findViewById<RecyclerView>(R.id.rvAccounts).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvAccounts).addItemDecoration(DividerItemDecoration(requireContext()))
        requireView().findViewById<RecyclerView>(R.id.rvAccounts).adapter = accountsAdapter

        requireView().findViewById<RecyclerView>(R.id.rvInvitations).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvInvitations).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvInvitations).addItemDecoration(DividerItemDecoration(requireContext()))
        requireView().findViewById<RecyclerView>(R.id.rvInvitations).adapter = invitationsAdapter
    }

    private fun onNavigationClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Must run after the view exists, since viewLifecycleOwner is only valid between onCreateView
     * and onDestroyView.
     */
    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner, this::onLoadingChanged)
        viewModel.accounts.observe(viewLifecycleOwner, this::showAccounts)
        viewModel.invitations.observe(viewLifecycleOwner, this::showInvitations)
        viewModel.cancelEvent.observe(viewLifecycleOwner, this::onCancelEvent)
        viewModel.agreementEvent.observe(viewLifecycleOwner, this::onAgreementEvent)
    }

    /**
     * A null value leaves the overlay as it is; only explicit true or false changes it.
     */
    private fun onLoadingChanged(isLoading: Boolean?) {
        if (isLoading == true) {
            showProgress()
        } else if (isLoading == false) {
            hideProgress()
        }
    }

    /**
     * An event whose data is null is ignored and no dialog is shown.
     */
    private fun onCancelEvent(event: Event<Account>) {
        val account = event.data ?: return
        showCancelDialog(account)
    }

    private fun onAgreementEvent(event: Event<Account>) {
        val account = event.data ?: return
        showAgreementDialog(account)
    }

    /**
     * The shared empty-state text is only ever hidden here, so once either list has had items it
     * stays hidden even if that list later becomes empty.
     */
    fun showAccounts(accounts: List<Account>) {
        if (accounts.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
        }

        accountsAdapter.submitList(accounts)
    }

    /**
     * An empty invitation list hides its section title, while a non-empty one hides the shared
     * empty-state text.
     */
    fun showInvitations(invitations: List<Account>) {
        if (invitations.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvInvitationsTitle).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvInvitationsTitle).visibility = View.GONE
        }

        invitationsAdapter.submitList(invitations)
    }

    fun showProgress() {
        requireView().findViewById<FrameLayout>(R.id.progressLayout).visibility = View.VISIBLE
    }

    fun hideProgress() {
        requireView().findViewById<FrameLayout>(R.id.progressLayout).visibility = View.GONE
    }

    /**
     * The message is formatted with the account's account field; OK asks the view model to cancel
     * access, and Cancel only closes the dialog.
     */
    fun showCancelDialog(account: Account) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.message)
                .setMessage(getString(R.string.cancel_access_for, account.account))
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.cancelAccess(account) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> }
                .show()
    }

    /**
     * The agreement text is HTML with links; LinkMovementMethod makes those links tappable inside
     * the dialog. Confirm and Reject both report the choice to the view model for the same
     * account.
     */
    fun showAgreementDialog(account: Account) {
        val view = layoutInflater.inflate(R.layout.dialog_multiaccount_agreement, null)

        view.findViewById<TextView>(R.id.message).apply {
            text = HtmlCompat.fromHtml(getString(R.string.multiaccount_agreement), HtmlCompat.FROM_HTML_MODE_LEGACY)
            movementMethod = LinkMovementMethod.getInstance()
            isClickable = true
        }

        AlertDialog.Builder(requireContext())
                .setTitle(R.string.message)
                .setView(view)
                .setPositiveButton(R.string.confirm) { _, _ -> viewModel.confirmAgreement(account) }
                .setNegativeButton(R.string.reject) { _, _ -> viewModel.rejectAgreement(account) }
                .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sharing_access, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

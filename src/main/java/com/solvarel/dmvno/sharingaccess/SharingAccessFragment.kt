/*
 * Shows the user's owned accounts and pending access requests in two lists, and turns taps on them
 * into confirmation dialogs. onViewCreated first wires the toolbar and both RecyclerViews, then
 * subscribes to the view model's LiveData. The loading value toggles the progress view, the two
 * account lists feed the adapters, and the two event streams open the dialogs. Row taps go from
 * the adapters to the view model, which posts an event back here, and the dialog buttons hand the
 * chosen account to separate listener objects.
 */
package com.solvarel.dmvno.sharingaccess

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvarel.dmvno.accounts.adapter.DeleteRequestAdapter
import com.solvarel.dmvno.accounts.adapter.AnswerRequestAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import app.account.Account
import com.solvarel.izi.R
import kotlinx.android.synthetic.main.fragment_sharing_access.*

class SharingAccessFragment : BaseFragment(), SharingAccessView {
    
    companion object Factory {
        /**
         * Stores args as the fragment's arguments so they are restored with the fragment; a null
         * args leaves it without arguments.
         */
        fun newInstance(args: Bundle?): SharingAccessFragment {
            val fragment = SharingAccessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Both adapters are lazy and hold a method reference to viewModel, so the first touch of
    // either one in bindViews also creates the view model.
    private val accountsAdapter by lazy {
        DeleteRequestAdapter(viewModel::onDeleteAccountClicked)
    }

    private val requestedAccountsAdapter by lazy {
        AnswerRequestAdapter(viewModel::onCancelAccountClicked)
    }

    // ViewModelProviders scopes the view model to this fragment, so it survives configuration
    // changes and its fetch in init is not repeated on rotation.
    private val viewModel: SharingAccessViewModel by lazy {
        ViewModelProviders.of(this).get(SharingAccessViewModel::class.java)
    }

    internal val viewModelOf: SharingAccessViewModel get() = viewModel
    
    private fun bindViewModel() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again by the next onViewCreated without piling up.
        viewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            when (isLoading) {
                true -> showProgress()
                false -> hideProgress()
            }
        })
        viewModel.accounts.observe(viewLifecycleOwner, Observer { accounts ->
            showAccounts(accounts)
        })
        viewModel.requestedAccounts.observe(viewLifecycleOwner, Observer { accounts ->
            showRequestedAccounts(accounts)
        })
        // Delete taps arrive on agreementEvents and open the cancel-access dialog; answer taps
        // arrive on cancelEvents and open the agreement dialog.
        viewModel.agreementEvents.observe(viewLifecycleOwner, RequestedAccountObserver(this))
        viewModel.cancelEvents.observe(viewLifecycleOwner, AccountObserver(this))
    }

    private fun bindViews() {
        (activity as? AppCompatActivity)?.apply { supportActionBar?.hide() }
        // bindViews must run after inflation, because toolbar and both lists are looked up from
        // the fragment's view.
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        rvAccounts.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off so the list moves with its scrolling parent;
        // rvRequestedAccounts gets the same setup below.
        rvAccounts.isNestedScrollingEnabled = false
        rvAccounts.addItemDecoration(DividerItemDecoration(baseContext))
        rvAccounts.adapter = accountsAdapter
        rvRequestedAccounts.layoutManager = LinearLayoutManager(context)
        rvRequestedAccounts.isNestedScrollingEnabled = false
        rvRequestedAccounts.addItemDecoration(DividerItemDecoration(baseContext))
        rvRequestedAccounts.adapter = requestedAccountsAdapter
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sharing_access, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before the observers, so any value the observers deliver lands in
        // adapters that are already attached to their lists.
        bindViews()
        bindViewModel()
    }

    fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progress.visibility = View.GONE
    }

    fun showAccounts(accounts: List<Account>) {
        // An empty list leaves tvPlaceholder as it was; a non-empty owned or requested list hides
        // it.
        if (accounts.isNotEmpty()) tvPlaceholder.visibility = View.GONE
        accountsAdapter.setAccounts(accounts)
    }

    fun showRequestedAccounts(accounts: List<Account>) {
        if (accounts.isNotEmpty()) {
            tvPlaceholder.visibility = View.GONE
            tvRequestedTitle.visibility = View.VISIBLE
        } else {
            // The title is hidden while there are no requests and shown again when they reappear.
            tvRequestedTitle.visibility = View.GONE
        }
        requestedAccountsAdapter.setAccounts(accounts)
    }

    fun showAgreementDialog(account: Account) {
        // Inflated with a null parent because the AlertDialog gives the view its container through
        // setView.
        val contentView = layoutInflater.inflate(R.layout.dialog_multiaccount_agreement, null)
        contentView.findViewById<TextView>(R.id.message).apply {
            text = HtmlCompat.fromHtml(getString(R.string.multiaccount_agreement), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // LinkMovementMethod makes links inside the HTML agreement text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            isClickable = true
        }
        AlertDialog.Builder(baseContext).apply {
            setTitle(R.string.message)
            setView(contentView)
            // Each button gets its own listener built from this fragment and the account;
            // AlertDialog dismisses itself after either button's listener runs.
            setPositiveButton(R.string.apply2, ConfirmDeleteClickListener(this@SharingAccessFragment, account))
            setNegativeButton(R.string.reject, CancelRequestClickListener(this@SharingAccessFragment, account))
            show()
        }


    }

    fun showCancelDialog(account: Account){
        AlertDialog.Builder(baseContext).apply {
            setTitle(R.string.message)
            // The account name fills the format argument of cancel_access_for.
            setMessage(getString(R.string.cancel_access_for, account.name))
            setPositiveButton(android.R.string.ok, ConfirmRequestClickListener(this@SharingAccessFragment, account))
            setNegativeButton(android.R.string.cancel, NoOpClickListener)
            show()
        }
    }
}

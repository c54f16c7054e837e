/*
 * Shows two lists of accounts, pending requests and current owners, and lets the user answer a
 * request or withdraw an owner's access through dialogs. Lists come in from outside through
 * onDataUploaded, which hides the progress overlay, sets the visibility of the titles, lists and
 * empty text, and fills both adapters. Each dialog choice shows the progress overlay and calls the
 * view model with the stored phone and the item id. Each response LiveData then notifies the
 * registered UploadCallback. onViewCreated must run before onDataUploaded, because the adapters
 * only exist after bindViews.
 */
package com.solvarel.dmvno.fragment.multiaccount

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.adapter.AccountListAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.gesture.UploadCallback
import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.dmvno.model.response.DescriptionOnly
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.viewmodel.multiaccount.MultiAccountsOwnersViewModel
import com.solvarel.izi.R

class MultiAccountsOwnersFragment : BaseFragment() {

    /**
     * Created lazily on first use and scoped to this fragment through ViewModelProvider(this), so
     * it lives as long as the fragment, not just its view.
     */
    internal val viewModel: MultiAccountsOwnersViewModel by lazy { ViewModelProvider(this).get(MultiAccountsOwnersViewModel::class.java) }
    /**
     * Assigned in bindViews; touching it earlier, for example through an early onDataUploaded
     * call, throws UninitializedPropertyAccessException.
     */
    private lateinit var requestsAdapter: AccountListAdapter
    private lateinit var ownersAdapter: AccountListAdapter
    /**
     * Stays null until setDataListener is called; responses that arrive while it is null are
     * observed but reach no one.
     */
    private var dataListener: UploadCallback? = null

    companion object {
        /**
         * A null bundle leaves the fragment with null arguments.
         */
        fun getInstance(bundle: Bundle?): MultiAccountsOwnersFragment {
            val fragment = MultiAccountsOwnersFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again for each new view. All three responses lead to the same callback, and their
     * content, even null, is ignored.
     */
    private fun bindViewModel() {
        viewModel.confirmRequestResponse.observe(viewLifecycleOwner, object : Observer<DescriptionOnly> {
            override fun onChanged(it: DescriptionOnly?) {
                dataListener?.onDataUploaded()
            }
        })
        viewModel.cancelRequestResponse.observe(viewLifecycleOwner, object : Observer<DescriptionOnly> {
            override fun onChanged(it: DescriptionOnly?) {
                dataListener?.onDataUploaded()
            }
        })
        viewModel.cancelOwnershipResponse.observe(viewLifecycleOwner, object : Observer<DescriptionOnly> {
            override fun onChanged(it: DescriptionOnly?) {
                dataListener?.onDataUploaded()
            }
        })
    }

    private fun bindViews() {
        // Each list gets the same four setup steps. Nested scrolling is turned off for both lists,
        // and each gets a divider between rows.
        requireView().findViewById<RecyclerView>(ViewIds.requests_view).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(ViewIds.requests_view).layoutManager = LinearLayoutManager(baseContext)
        requireView().findViewById<RecyclerView>(ViewIds.requests_view).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(ViewIds.requests_view).addItemDecoration(DividerItemDecoration(baseContext))
        // Starts with an empty list that onDataUploaded later replaces through setAccounts. The
        // row button is labelled with the answer text in the primary colour.
        requestsAdapter = AccountListAdapter(
            baseContext,
            ArrayList(),
            true,
            false,
            getString(R.string.answer),
            R.color.colorPrimary,
            object : AccountListAdapter.AccountActionListener {
                override fun onStatusClicked(
                    v: View, itemData: AccountData
                ) {
                    // Inflated with no parent because the dialog hosts the view. The message is
                    // HTML from resources, and LinkMovementMethod makes its links tappable.
                    val dialogView = layoutInflater.inflate(R.layout.dialog_multiaccount_agreement, null)
                    (dialogView.findViewById<View>(R.id.message) as TextView).text =
                        HtmlCompat.fromHtml(getString(R.string.multiaccount_agreement), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    (dialogView.findViewById<View>(R.id.message) as TextView).movementMethod =
                            LinkMovementMethod.getInstance()
                    (dialogView.findViewById<View>(R.id.message) as TextView).isClickable = true
                    AlertDialog.Builder(baseContext).apply {
                        setTitle(R.string.message)
                        setView(dialogView)
                        // Both buttons show the progress overlay before calling the view model.
                        // Each item must carry a non-null id, since !! throws otherwise.
                        setPositiveButton(
                            R.string.apply2
                        ) { dialog, _ ->
                            requireView().findViewById<FrameLayout>(ViewIds.progress).visibility = View.VISIBLE
                            viewModel.confirmAccountRequest(
                                requireView().findViewById<FrameLayout>(ViewIds.progress),
                                SharedPrefs.getString(baseContext, "PHONE"),
                                itemData.id!!
                            )
                        }
                        // Reject sends cancelAccountRequest; it does not merely close the dialog.
                        setNegativeButton(
                            R.string.reject
                        ) { dialog, _ ->
                            requireView().findViewById<FrameLayout>(ViewIds.progress).visibility = View.VISIBLE
                            viewModel.cancelAccountRequest(
                                requireView().findViewById<FrameLayout>(ViewIds.progress),
                                SharedPrefs.getString(baseContext, "PHONE"),
                                itemData.id!!
                            )
                        }
                        // Closing the dialog without pressing a button sends no request and leaves
                        // the progress overlay hidden.
                        show()
                    }
                }

                override fun onChooseItem(v: View, itemData: AccountData) {}
            }
        )
        requireView().findViewById<RecyclerView>(ViewIds.requests_view).adapter = requestsAdapter

        requireView().findViewById<RecyclerView>(ViewIds.owners_view).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(ViewIds.owners_view).layoutManager = LinearLayoutManager(baseContext)
        requireView().findViewById<RecyclerView>(ViewIds.owners_view).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(ViewIds.owners_view).addItemDecoration(DividerItemDecoration(baseContext))
        ownersAdapter = AccountListAdapter(
            baseContext,
            ArrayList(),
            true,
            false,
            getString(R.string.delete),
            R.color.red2,
            object : AccountListAdapter.AccountActionListener {
                // The confirmation text has the item's account inserted into the cancel_access_for
                // string.
                override fun onStatusClicked(v: View, itemData: AccountData) {
                    AlertDialog.Builder(baseContext).apply {
                        setTitle(R.string.message)
                        setMessage(getString(R.string.cancel_access_for, itemData.account))
                        setPositiveButton(
                            android.R.string.ok
                        ) { dialog, _ ->
                            requireView().findViewById<FrameLayout>(ViewIds.progress).visibility = View.VISIBLE
                            viewModel.cancelAccountOwnership(
                                requireView().findViewById<FrameLayout>(ViewIds.progress),
                                SharedPrefs.getString(baseContext, "PHONE"),
                                itemData.id!!
                            )
                        }
                        // Cancel only closes the dialog; nothing is sent.
                        setNegativeButton(
                            android.R.string.cancel
                        ) { dialog, _ ->
                        }
                        show()
                    }
                }

                override fun onChooseItem(v: View, itemData: AccountData) {}
            }
        )
        requireView().findViewById<RecyclerView>(ViewIds.owners_view).adapter = ownersAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_multi_accounts_owners, container, false)
    }

    /**
     * The progress overlay is hidden on every call. If either list is null, nothing else changes,
     * so the previous lists and visibility stay. Example: owners empty and requests [a] hides the
     * owners title and list, hides the empty text and shows a in the requests list. The requests
     * list itself is never hidden here.
     */
    fun onDataUploaded(owners: List<AccountData>?, requests: List<AccountData>?) {
        requireView().findViewById<FrameLayout>(ViewIds.progress).visibility = View.GONE
        if (owners != null && requests != null) {
            // owners_title follows the owners list and is shown again when owners reappear.
            if (owners.isEmpty()) {
                requireView().findViewById<TextView>(ViewIds.owners_title).visibility = View.GONE
                requireView().findViewById<ViewGroup>(ViewIds.owners_view).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(ViewIds.owners_title).visibility = View.VISIBLE
                requireView().findViewById<ViewGroup>(ViewIds.owners_view).visibility = View.VISIBLE
            }
            // The empty text appears only when both lists are empty.
            if (requests.isEmpty() && owners.isEmpty()) {
                requireView().findViewById<TextView>(ViewIds.empty).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(ViewIds.empty).visibility = View.GONE
            }
            requestsAdapter.setAccounts(requests)
            ownersAdapter.setAccounts(owners)
        }
    }


    /**
     * bindViews runs first so the adapters exist before any observer can fire.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        bindViewModel()
    }

    /**
     * Passing null stops further notifications.
     */
    fun setDataListener(dataListener: UploadCallback?) {
        this.dataListener = dataListener
    }

}

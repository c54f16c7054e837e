/*
 * Shows the user's accounts in a list and turns view-model state into screen changes.
 * onViewCreated wires the toolbar, the list and the hint to view-model callbacks, then
 * observeViewModel subscribes to two kinds of streams. State streams (loading, edit mode,
 * accounts, hint) toggle views, and one-shot event streams open other screens. The view model and
 * the adapter are each built once, on first use, and then reused, so every adapter click reaches
 * the same view model. Helpers that call requireView only work while the view exists, which holds
 * because every observer is bound to viewLifecycleOwner.
 */
package com.solvarel.dmvno.mvvm.settings.number_management.my_numbers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno_domain.entities.user.Account
import com.solvarel.izi.R
import adapters.MyNumbersAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.accounts.management.MyNumbersViewModel

/**
 * Фрагмент «Мои номера» — вся логика в [MyNumbersViewModel]; переходы в [observeViewModel].
 */

class MyNumbersFragment : BaseFragment() {


    /**
     * ViewModelProvider(this) scopes the model to this fragment, so it outlives configuration
     * changes; the lazy delays creation until the first getViewModel call.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get(MyNumbersViewModel::class.java) }



    /**
     * The click lambdas read viewModelLazy.value when a click happens, not when the adapter is
     * built, so building the adapter does not by itself create the view model.
     */
    private val adapterLazy = lazy {
        MyNumbersAdapter(
            { viewModelLazy.value.onAccountClicked(it) },
            { viewModelLazy.value.onChangeAccountClicked(it) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_numbers_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This screen uses its own toolbar, so the host's action bar is hidden; a host that is not
        // an AppCompatActivity is left as it is.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.hide()
        }

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Returning true marks the item as handled, and let { true } drops whatever the view-model
        // call returns; any other item returns false so it stays unhandled.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.item_edit -> getViewModel().onEditClicked().let { true }
                R.id.item_cancel -> getViewModel().onCancelEdit().let { true }
                else -> false
            }
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.accountsList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
        recyclerView.adapter = getAdapter()

        val hintText = view.findViewById<TextView>(R.id.hintText)
        hintText.setOnClickListener { getViewModel().onHintClicked() }

        // Observers are registered last so that callbacks such as enterEditMode or showAccounts
        // find the toolbar and the adapter already set up.
        observeViewModel()
    }

    /**
     * Shows Cancel and hides Edit, then puts the adapter into edit mode; the toolbar menu must
     * contain both item_cancel and item_edit, because the findItem results are used directly.
     */
    fun enterEditMode() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.findItem(R.id.item_cancel).isVisible = true
        toolbar.menu.findItem(R.id.item_edit).isVisible = false

        getAdapter().setEditMode(true)
    }

    fun exitEditMode() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.findItem(R.id.item_edit).isVisible = true
        toolbar.menu.findItem(R.id.item_cancel).isVisible = false

        getAdapter().setEditMode(false)
    }

    fun showAccounts(accounts: List<Account>) {
        getAdapter().submitList(accounts)
    }

    /**
     * Runs when selectAccountLiveData fires and passes the account back into the view model, so a
     * selection travels view model → fragment → view model.
     */
    fun selectAccount(account: Account) {
        getViewModel().selectAccount(account)
    }

    fun requestOrderLoad(account: Account) {
        getViewModel().loadOrder()
    }

    fun openDashboard(account: Account) {
        Navigator.openRoot(context, "DASHBOARD")
    }

    /**
     * The offers screen gets VISIBILITY set to "GONE" in its arguments, and its title comes from
     * ScreenTitles under the same "OFFERS" key that picks the screen.
     */
    fun openOffers() {
        val bundle = Bundle()
        bundle.putString("VISIBILITY", "GONE")
        Navigator.showScreen(
            context,
            "OFFERS",
            ScreenTitles.titleFor(context, "OFFERS"),
            bundle,
        )
    }

    fun openNewNumber() {
        Navigator.openScreen(
            context,
            "NEW_NUMBER",
            ScreenTitles.titleFor(context, "NEW_NUMBER"),
            Bundle(),
        )
    }

    fun openAccountInfo() {
        val bundle = Bundle()
        bundle.putBoolean("CHAT_OPEN", true)
        Navigator.showScreen(
            context,
            "ACCOUNT_INFO",
            ScreenTitles.titleFor(context, "ACCOUNT_INFO"),
            bundle,
        )
    }

    fun openSimAgreement() {
        val bundle = Bundle()
        bundle.putBoolean("CHAT_OPEN", true)
        Navigator.showScreen(
            context,
            "SIM_AGREEMENT",
            ScreenTitles.titleFor(context, "SIM_AGREEMENT"),
            bundle,
        )
    }


    /**
     * A null account name is sent as an empty string; the title comes from a string resource
     * instead of ScreenTitles, and IS_OWNERSHIP_REQUEST is always true from here.
     */
    fun openFamilyUpdate(account: Account) {
        val bundle = Bundle()
        bundle.putString("NAME", account.name ?: "")
        bundle.putString("ACCOUNT", account.account)
        bundle.putInt("ID", account.id)
        bundle.putBoolean("IS_OWNERSHIP_REQUEST", true)
        Navigator.openScreen(
            context,
            "FAMILY_UPDATE",
            getString(R.string.configure_access),
            bundle,
        )
    }

    /**
     * Hint visibility switches between VISIBLE and GONE, so a hidden hint takes no layout space.
     */
    fun showHint() {
        requireView().findViewById<TextView>(R.id.hintText).visibility = View.VISIBLE
    }

    fun hideHint() {
        requireView().findViewById<TextView>(R.id.hintText).visibility = View.GONE
    }

    fun showLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.VISIBLE
    }

    fun hideLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.GONE
    }
    private fun getViewModel(): MyNumbersViewModel = viewModelLazy.value

    private fun getAdapter(): MyNumbersAdapter = adapterLazy.value


    /**
     * State streams are applied again on every emission, including the last value re-delivered
     * when the view is recreated. Event streams act only when contentIfNotHandled returns
     * non-null, so each navigation or load request runs just for a content that was not yet
     * handled.
     */
    private fun observeViewModel() {
        getViewModel().loadingLiveData.observe(viewLifecycleOwner, { loading ->
            when (loading) {
                true -> showLoading()
                false -> hideLoading()
            }
        })
        getViewModel().editModeLiveData.observe(viewLifecycleOwner, { isEdit ->
            when (isEdit) {
                true -> enterEditMode()
                false -> exitEditMode()
            }
        })
        getViewModel().accountsLiveData.observe(viewLifecycleOwner, { accounts ->
            showAccounts(accounts)
        })
        getViewModel().hintLiveData.observe(viewLifecycleOwner, {
            when (it) {
                true -> showHint()
                false -> hideHint()
            }
        })
        getViewModel().orderAccountLiveData.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled()?.let { account ->
                requestOrderLoad(account)
            }
        })
        getViewModel().dashboardAccountLiveData.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled()?.let { account ->
                openDashboard(account)
            }
        })
        getViewModel().offersLiveData.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled()?.let {
                openOffers()
            }
        })
        getViewModel().simAgreementLiveData.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled()?.let {
                openSimAgreement()
            }
        })
        getViewModel().accountInfoLiveData.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled()?.let {
                openAccountInfo()
            }
        })
        getViewModel().selectAccountLiveData.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled()?.let { account ->
                selectAccount(account)
            }
        })
        getViewModel().familyUpdateLiveData.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled()?.let { account ->
                openFamilyUpdate(account)
            }
        })
        getViewModel().newNumberLiveData.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled()?.let {
                openNewNumber()
            }
        })
        // Null order statuses are skipped; a non-null response goes back to the view model
        // together with the current context.
        getViewModel().orderResponse.observe(viewLifecycleOwner, { status ->
            status?.let { response ->
                getViewModel().handleOrderResponse(
                    requireContext(),
                    response,
                )
            }
        })
    }

    companion object {
        /**
         * Arguments are set only when a bundle is given, so newInstance(null) leaves arguments
         * unset rather than setting an empty Bundle.
         */
        fun newInstance(bundle: Bundle?): MyNumbersFragment {
            val fragment = MyNumbersFragment()
            if (bundle != null) fragment.arguments = bundle
            return fragment
        }
    }
}

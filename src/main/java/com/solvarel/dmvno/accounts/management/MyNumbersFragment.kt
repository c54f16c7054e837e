/*
 * Shows the user's numbers in a RecyclerView and turns view-model state into screen changes.
 * onViewCreated first wires the toolbar, the list and the add-account button, then subscribes to
 * the view model's LiveData with observers tied to the view lifecycle. The view model and the list
 * adapter are both created lazily on first use and reused afterwards. The public show, hide and
 * open methods change the toolbar menu, the progress overlay, the add button or the adapter. They
 * can also start other screens through IntentNavigator, passing a screen key, a title looked up by
 * that key and a Bundle of extras.
 */
package com.solvarel.dmvno.accounts.management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvarel.dmvno.accounts.adapter.MyNumberAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import app.account.Account
import com.solvarel.izi.R
import kotlinx.android.synthetic.main.fragment_my_numbers_new.*

class MyNumbersFragment : BaseFragment(), SubAccountsView {

    // Created on first access by ViewModelLazy, not when the fragment is constructed.
    private val viewModelLazy = lazy(ViewModelLazy(this))
    // Each read goes through viewModelLazy, so the first access creates the instance and every
    // later access returns that same instance.
    internal val viewModel: MyNumbersViewModel get() = viewModelLazy.value

    // The adapter is also lazy and is built by AccountsViewModelProvider on first access.
    // bindViews and the show methods all reach the same instance through adapter.
    private val adapterLazy = lazy(AccountsViewModelProvider(this))
    private inline fun accountsAdapterOf() = adapterLazy.value
    private val adapter: MyNumberAdapter get() = accountsAdapterOf()

    companion object {
        // arguments is stored exactly as given, including null.
        fun newInstance(arguments: Bundle?): MyNumbersFragment = MyNumbersFragment().apply {
            this.arguments = arguments
        }

        // Gives code outside the class access to the fragment's view model. If the view model does
        // not exist yet, this call creates it.
        fun viewModelOf(ctx: MyNumbersFragment): MyNumbersViewModel =
            ctx.viewModel
    }

    // Must run after inflation, because it reads the synthetic view properties toolbar, rvAccounts
    // and tvAddAccount. The action bar is hidden only when the host is an AppCompatActivity.
    private fun bindViews() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        toolbar.setOnMenuItemClickListener(MenuItemClickListener(this))

        rvAccounts.layoutManager = LinearLayoutManager(context)
        rvAccounts.isNestedScrollingEnabled = false
        rvAccounts.addItemDecoration(DividerItemDecoration(baseContext))
        // The first use of adapter here creates the adapter instance.
        rvAccounts.adapter = adapter
        tvAddAccount.setOnClickListener(EditClickListener(this))
    }

    // Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed. A
    // new set of observers is registered each time onViewCreated runs again.
    private fun bindViewModel() {
        viewModel.progressVisible.observe(viewLifecycleOwner, BooleanVisibilityObserver(this))
        viewModel.refreshing.observe(viewLifecycleOwner, BooleanVisibilityInverseObserver(this))
        // accounts is the one stream handled by a method reference: showAccounts hands each
        // emitted list to the adapter.
        viewModel.accounts.observe(viewLifecycleOwner, Observer(::showAccounts))
        viewModel.addButtonEnabled.observe(viewLifecycleOwner, BooleanProgressObserver(this))
        viewModel.orderNavigation.observe(viewLifecycleOwner, AccountDeleteObserver(this))
        viewModel.accountNavigation.observe(viewLifecycleOwner, AccountSwitchObserver(this))
        viewModel.unsupportedAccount.observe(viewLifecycleOwner, BooleanFormObserver(this))
        viewModel.notificationEvent.observe(viewLifecycleOwner, BooleanDialogObserver(this))
        viewModel.dialogEvent.observe(viewLifecycleOwner, BooleanLoadObserver(this))
        viewModel.accountNavigationRequest.observe(viewLifecycleOwner, AccountSelectedObserver(this))
        viewModel.addAccountRequest.observe(viewLifecycleOwner, AccountChangeObserver(this))
        viewModel.emptyState.observe(viewLifecycleOwner, ProgressShowObserver(this))
        viewModel.orderResponse.observe(viewLifecycleOwner, OrderResponseObserver2(this))
    }

    // Inflates with attachToRoot false, so the fragment manager attaches the view itself.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_my_numbers_new, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the adapter are set up before any observer is registered, because the
        // observers may update those views.
        bindViews()
        bindViewModel()
    }

    // Edit mode shows the edit item, hides the cancel item and sets the adapter's change mode to
    // false. showCancelMode does the opposite and sets change mode to true.
    fun showEditMode() {
        toolbar.menu.findItem(R.id.item_edit).isVisible = true
        toolbar.menu.findItem(R.id.item_cancel).isVisible = false
        adapter.setChangeMode(false)
    }

    fun showCancelMode() {
        toolbar.menu.findItem(R.id.item_cancel).isVisible = true
        toolbar.menu.findItem(R.id.item_edit).isVisible = false
        adapter.setChangeMode(true)
    }

    fun showProgress() { flProgress.visibility = View.VISIBLE }
    fun hideProgress() { flProgress.visibility = View.GONE }
    fun hideAddAccountButton() { tvAddAccount.visibility = View.GONE }
    fun showAddAccountButton() { tvAddAccount.visibility = View.VISIBLE }

    fun showAccounts(accountList: List<Account>) {
        adapter.setAccounts(accountList)
    }

    // Both dialog buttons pass the tapped account to their listeners. The dialog is built on
    // baseContext.
    fun showAccountOptions(account: Account) {
        val builder = AlertDialog.Builder(baseContext)
        builder.setTitle(R.string.choose_option)
        builder.setPositiveButton(R.string.change, ConfirmDeleteListener(this, account))
        builder.setNeutralButton(R.string.delete, ConfirmCancelListener(this, account))
        builder.show()
    }

    fun openNewNumber() {
        IntentNavigator.openProcessActivity(
            context,
            "NEW_NUMBER",
            ScreenTitles.getTitleByKey(context, "NEW_NUMBER"),
            Bundle()
        )
    }

    // loadOrder chooses the order by the ORDER_ID stored in shared preferences. Its result reaches
    // the screen through orderResponse, which bindViewModel already observes.
    fun requestOrder(account: Account) {
        viewModel.loadOrder()
    }

    fun openDashboard(account: Account) {
        IntentNavigator.openPersonalAreaPage(context, "DASHBOARD")
    }

    // The OFFERS screen gets VISIBILITY set to GONE, the same extra the view model sends when it
    // resumes an order.
    fun openOffers() {
        val args = Bundle()
        args.putString("VISIBILITY", "GONE")
        IntentNavigator.openSignUpActivity(
            context, "OFFERS", ScreenTitles.getTitleByKey(context, "OFFERS"), args
        )
    }

    // openAccountInfo and openSignature differ only in their screen key; both open the next screen
    // with CHAT_OPEN set to true.
    fun openAccountInfo() {
        val args = Bundle()
        args.putBoolean("CHAT_OPEN", true)
        IntentNavigator.openSignUpActivity(
            context, "ACCOUNT_INFO", ScreenTitles.getTitleByKey(context, "ACCOUNT_INFO"), args
        )
    }

    fun openSignature() {
        val args = Bundle()
        args.putBoolean("CHAT_OPEN", true)
        IntentNavigator.openSignUpActivity(
            context, "SIGNATURE", ScreenTitles.getTitleByKey(context, "SIGNATURE"), args
        )
    }

    // NAME carries the account number, or an empty string when the number is null, and ACCOUNT
    // carries the account name. The title comes from a string resource, not from ScreenTitles.
    fun openFamilyUpdate(account: Account) {
        val bundle = Bundle()
        bundle.putString("NAME", account.number ?: "")
        bundle.putString("ACCOUNT", account.name)
        bundle.putInt("ID", account.accountId)
        bundle.putBoolean("IS_OWNERSHIP_REQUEST", true)
        IntentNavigator.openProcessActivity(context, "FAMILY_UPDATE", getString(R.string.configure_access), bundle)
    }
}

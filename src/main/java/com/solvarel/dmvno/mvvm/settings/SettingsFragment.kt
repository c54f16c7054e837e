/*
 * Shows the settings screen: a toolbar and a list of settings items supplied by SettingsViewModel,
 * refreshed on every resume. The view model's loading state, item list and one-shot events are
 * observed once the view exists, and each event is turned into a UI action: a logout confirmation
 * dialog, the support screen, or opening the tapped item. A logout starts at the toolbar menu,
 * goes to the view model, comes back as a prompt event, and reaches viewModel.logout() only after
 * the user confirms in the dialog. The "SIGN_UP" argument controls the factory flag and is passed
 * on to any form the screen opens.
 */
package com.solvarel.dmvno.mvvm.settings

import adapters.SettingsItemsAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.google.android.material.appbar.MaterialToolbar
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.entities.settings.SettingsItem
import com.solvarel.izi.R
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.settings.SettingsViewModel
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils
import utils.ContractUrlProvider
import utils.LocaleProvider

@Suppress("DEPRECATION")
class SettingsFragment : BaseFragment() {

    /**
     * Created on first access and scoped to this fragment. The factory gets the inverse of
     * "SIGN_UP", so it gets true when there are no arguments and false when SIGN_UP is true.
     */
    private val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(
            this,
                SettingsViewModel.Factory(requireActivity().application, !(arguments?.getBoolean("SIGN_UP") ?: false))
        )
                .get(SettingsViewModel::class.java)
    }
    /**
     * Item taps go straight to the view model; they come back as settingsItemClickEvent and are
     * then handled by openSettingsItem.
     */
    private val adapter: SettingsItemsAdapter by lazy { SettingsItemsAdapter(viewModel::onSettingsItemClicked) }

    companion object FACTORY {
        /**
         * The bundle is stored unchanged as the fragment arguments, which later supply "SIGN_UP"
         * and "FORM_NAME".
         */
        fun create(bundle: Bundle?): SettingsFragment {
            val fragment = SettingsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume rather than once, so the list is refreshed after returning from
        // a form opened from it.
        viewModel.loadSettings(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Observing must wait until the view exists, because every handler looks up views with
        // requireView().
        observeViewModel()
    }

    @Suppress("DEPRECATION")
    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again on the next onViewCreated.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { handleLoading(it) })
        viewModel.settingsItemsLiveData.observe(viewLifecycleOwner, Observer { showSettingsItems(it) })
        viewModel.logoutPromptEvent().observe(viewLifecycleOwner, Observer { handleLogoutPrompt(it) })
        viewModel.openSupportEvent().observe(viewLifecycleOwner, Observer { handleSupportPrompt(it) })
        viewModel.settingsItemClickEvent().observe(viewLifecycleOwner, Observer { handleSettingsItemClick(it) })
    }

    private fun handleLoading(isLoading: Boolean?) {
        // A null value matches neither branch, so the loading overlay is left as it is.
        when (isLoading) {
            true -> showLoading()
            false -> hideLoading()
        }
    }

    private fun handleLogoutPrompt(event: Event<Boolean>) {
        // The dialog is shown only when getContentIfNotHandled returns content, so an event that
        // has already been consumed is skipped.
        event.getContentIfNotHandled()?.let { showLogoutDialog() }
    }

    private fun handleSupportPrompt(event: Event<Boolean>) {
        event.getContentIfNotHandled()?.let { openSupport() }
    }

    private fun handleSettingsItemClick(event: Event<SettingsItem>) {
        event.getContentIfNotHandled()?.let { openSettingsItem(it) }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        val toolbar: MaterialToolbar = requireView().findViewById(R.id.toolbar)

        toolbar.setNavigationOnClickListener { onToolbarNavigationClick(it) }

        // The title comes from the optional "FORM_NAME" argument, passed through ChannelResolver.
        toolbar.title = ChannelResolver.resolve(getSafeContext(), arguments?.getString("FORM_NAME"))

        // The logout menu is set up only when a non-empty ACCESS_TOKEN is stored, so a signed-out
        // user never sees it.
        if (!TextUtils.isEmpty(ConfigUtils.getString(context, "ACCESS_TOKEN"))) {
            toolbar.inflateMenu(R.menu.menu_logout)
        }

        toolbar.setOnMenuItemClickListener { onMenuItemSelected(it) }

        val settingsItemsView: RecyclerView = requireView().findViewById(R.id.settings_items)
        // Fixed size is declared because the list sits inside a fixed layout and changes only
        // through the adapter's items.
        settingsItemsView.setHasFixedSize(true)
        settingsItemsView.layoutManager = LinearLayoutManager(context)
        settingsItemsView.addItemDecoration(DividerItemDecoration(getSafeContext()))
        settingsItemsView.adapter = adapter
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onToolbarNavigationClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onMenuItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.item_logout -> viewModel.onLogoutClicked()
        }
        // Returns false for every item, including logout.
        return false
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onLogoutConfirmed(dialogInterface: DialogInterface, i: Int) {
        // This is the only path to logout: menu item, then prompt event, then dialog, then this
        // positive button.
        viewModel.logout()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onLogoutCancelled(dialogInterface: DialogInterface, i: Int) {}

    @Suppress("DEPRECATION")
    override fun getViewModel(): BaseViewModel = viewModel

    override fun hideLoading() {
        // The loading overlay is looked up every time, so these overrides need a live view.
        val loadingView = requireView().findViewById<FrameLayout>(R.id.loading)
        loadingView.visibility = View.GONE
    }

    override fun showLoading() {
        val loadingView = requireView().findViewById<FrameLayout>(R.id.loading)
        loadingView.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    fun openSupport() {
        Navigator.openSupport(context)
    }

    fun showLogoutDialog() {
        AlertDialog.Builder(getSafeContext())
                .setTitle(R.string.exit)
                .setCancelable(false)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.logout_ok_button) { dialogInterface, id -> onLogoutConfirmed(dialogInterface, id) }
                .setNegativeButton(R.string.logout_cancel_button) { dialogInterface, id -> onLogoutCancelled(dialogInterface, id) }
                .show()
    }

    fun openSettingsItem(settingsItem: SettingsItem) {
        val id = settingsItem.id
        val fragmentIntent = Bundle()
        fragmentIntent.putString("ID", id)
        fragmentIntent.putBoolean("IS_REGISTER_CONTACT_PHONE", settingsItem.isPhoneRequired)

        // The contract item opens a URL chosen by the current locale instead of a form, so its
        // bundle is never used.
        if (id == "CONTRACT") {
            ContractUrlProvider.getUrl(getLocal(LocaleProvider.currentLocale())).let {
                DMVNOApp.openUrl(getSafeContext(), it)
            }
        } else {
            // The sign-up flag is forwarded only when it was set on this screen. Otherwise the key
            // is left out of the form bundle.
            if (arguments != null && arguments?.getBoolean("SIGN_UP", false)!!) {
                fragmentIntent.putBoolean("SIGN_UP", true)
            }

            val loadingView = requireView().findViewById<FrameLayout>(R.id.loading)
            // The form title is resolved from the item id, the same way the toolbar title is
            // resolved from "FORM_NAME".
            Navigator.openForm(loadingView.context, id, ChannelResolver.resolve(loadingView.context, id), fragmentIntent)
        }
    }

    fun showSettingsItems(settingsItems: List<SettingsItem>) {
        adapter.setItems(settingsItems)
    }

}

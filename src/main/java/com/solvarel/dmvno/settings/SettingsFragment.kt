/*
 * Shows the settings list and toolbar, and relays the SettingsViewModel's LiveData to the screen.
 * The loading flag toggles the progress view, the item list feeds the adapter, and events drive
 * logout and item navigation. Taps go through the view model and come back as events: a list tap
 * calls selectSettingsItem and returns through settingsItemSelected. The logout menu calls
 * requestLogout and returns as logoutRequested, which shows a confirmation dialog. Its yes button
 * calls performLogout, and the resulting logoutCompleted event reopens the launch screen with the
 * task cleared.
 */
package com.solvarel.dmvno.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.accounts.adapter.SettingsAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SettingsItems
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.util.ui.NotScrollableLayoutManager
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.settings.SettingsItem
import com.solvarel.izi.R
import kotlinx.android.synthetic.main.fragment_settings.*

class SettingsFragment : BaseFragment(), SettingsView {

    companion object {
        /**
         * Arguments may carry FORM_NAME for the toolbar title and SIGN_UP to open items as child
         * fragments; null params leaves both unset.
         */
        fun newInstance(params: Bundle?): SettingsFragment {
            return SettingsFragment().apply {
                arguments = params
            }
        }
    }

    internal val viewModelDelegate: SettingsViewModel by lazy(SettingsViewModelLazy(this))

    // Created on first use; each item tap is forwarded to the view model's selectSettingsItem
    // instead of being handled here.
    private val adapter: SettingsAdapter by lazy {
        SettingsAdapter(this@SettingsFragment.viewModelDelegate::selectSettingsItem)
    }

    override fun getViewModel(): BaseViewModel? = viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
        bindViewModel()
    }

    private fun bindViewModel() {
        viewModelDelegate.loading.observe(viewLifecycleOwner, Observer {
            // The value is a nullable Boolean, so null leaves the progress view as it is.
            if (it == true) {
                showProgress()
            }
            else if (it == false) {
                hideProgress()
            }
        })

        viewModelDelegate.settingsItems.observe(viewLifecycleOwner, Observer(::setSettingsItems))
        // Event observers act only when getContentIfNotHandled returns non-null content.
        viewModelDelegate.logoutRequested.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { showExitDialog() }
        })
        viewModelDelegate.logoutCompleted.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { navigateBack() }
        })
        viewModelDelegate.settingsItemSelected.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let(::onSettingsItemClicked)
        })
    }

    private fun bindViews() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        toolbar.title = ScreenTitles.getTitleByKey(baseContext, arguments?.getString("FORM_NAME"))
        // The logout menu is only offered to a signed-in user
        if (!TextUtils.isEmpty(SharedPrefs.getString(context, "ACCESS_TOKEN"))) {
            toolbar.inflateMenu(R.menu.menu_logout)
        }

        // Returns true only for the logout item, marking it handled; other items return false.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_logout -> {
                    viewModelDelegate.requestLogout()

                    return@setOnMenuItemClickListener true
                }
            }

            return@setOnMenuItemClickListener false
        }
        rvSettings.setHasFixedSize(true)
        rvSettings.layoutManager = NotScrollableLayoutManager(context)
        rvSettings.addItemDecoration(DividerItemDecoration(baseContext))
        rvSettings.adapter = adapter

        tvVersion.text = getString(R.string.application_version,
                baseContext.packageManager.getPackageInfo(baseContext.packageName, 0).versionName)
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }

    override fun navigateBack() {
        // Logout ends by opening the launch screen with the task cleared, not by popping this
        // fragment.
        IntentNavigator.openLaunchScreenClearTask(context)
    }

    override fun showExitDialog() {
        // Each setter returns the same builder, so defaultValue is that builder; the dialog is not
        // cancelable, so the user must answer yes or no.
        AlertDialog.Builder(baseContext).let {
            val defaultValue: AlertDialog.Builder = it.setTitle(R.string.exit)
            defaultValue.setCancelable(false)
            defaultValue.setMessage(R.string.exit_message)
            // Yes only starts the logout; leaving the screen waits for logoutCompleted.
            defaultValue.setPositiveButton(android.R.string.yes) { _, _ ->
                viewModelDelegate.performLogout()
            }
            defaultValue.setNegativeButton(android.R.string.no) { dialog, _ ->
                dialog.dismiss()
            }
            defaultValue.show()
        }
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    override fun setSettingsItems(settingsItems: List<SettingsItem>) {
        adapter.setItems(settingsItems)
    }

    override fun onSettingsItemClicked(settingsItem: SettingsItem) {
        val itemId = settingsItem.id
        val launchParameters = Bundle()
        // Every destination receives the item id under ID.
        launchParameters.putString("ID", itemId)

        // CONTRACT skips both navigation paths and opens the public documents link in a custom
        // tab.
        if (itemId.equals("CONTRACT")) {
            DMVNOApp.openCustomTab(baseContext, SettingsItems.getPublicDocLinks().local)
        } else {
            // Example: item A with SIGN_UP true in the arguments opens child fragment A in the
            // parent fragment manager with SIGN_UP set. With no arguments or SIGN_UP false, it
            // opens process activity A titled by key A.
            if (arguments != null && arguments?.getBoolean("SIGN_UP", false)!!) {
                launchParameters.putBoolean("SIGN_UP", true)

                FragmentLauncher.openChildFragment(parentFragmentManager, itemId, launchParameters)
            } else {
                IntentNavigator.openProcessActivity(progress.context, itemId,
                        ScreenTitles.getTitleByKey(progress.context, itemId), launchParameters)
            }
        }
    }
}

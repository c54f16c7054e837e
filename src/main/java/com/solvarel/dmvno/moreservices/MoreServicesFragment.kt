/*
 * Drives the More tab: it inflates the layout, hides the support action bar, shows the user's name
 * and phone, and lists extra services in a RecyclerView. The view model supplies loading state,
 * profile and services as LiveData, plus one-shot events for roaming pages, settings and URLs.
 * Each event acts only when getContentIfNotHandled returns content. Taps go to the view model
 * first, and the events it emits then open screens through IntentNavigator.
 */
package com.solvarel.dmvno.moreservices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.services.adapters.MoreExtraServicesAdapter
import com.solvarel.dmvno.deeplink.DeeplinkRouter
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.model.user.getFormattedPhone
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.subscriptions.ExtraService
import app.account.Profile
import com.solvarel.izi.R

class MoreServicesFragment : BroadcastReceiverFragment(), MoreServicesView {

    /**
     * Built on first access by MoreServicesViewModelProvider, which serves as the lazy initializer
     * and receives this fragment.
     */
    private val viewModel: MoreServicesViewModel by lazy(MoreServicesViewModelProvider(this))

    /**
     * Item clicks are routed to the view model, so touching the adapter also creates the view
     * model.
     */
    private val adapter: MoreExtraServicesAdapter by lazy { MoreExtraServicesAdapter(viewModel::onExtraServiceClicked) }

    companion object {
        /**
         * A null bundle leaves the fragment with no arguments.
         */
        fun newInstance(bundle: Bundle?) = MoreServicesFragment().apply { arguments = bundle }
    }

    override fun getViewModel(): BaseViewModel? = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_more_services, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        bindViewModel()
    }

    private fun bindViews() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        // The settings icon only asks the view model to finish; the settings screen opens when
        // finishEvent comes back.
        requireView().findViewById<ImageView>(ViewIds.ivSettings).setOnClickListener {
            viewModel.finishScreen()
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvMoreServices).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(ViewIds.rvMoreServices).layoutManager = LinearLayoutManager(baseContext)
        requireView().findViewById<RecyclerView>(ViewIds.rvMoreServices).adapter = adapter
    }

    private fun bindViewModel() {
        // Observers are tied to viewLifecycleOwner, so these callbacks, which call requireView,
        // stop once the view is destroyed. A null loading value falls to the empty branch and
        // leaves the overlay as it was.
        viewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            when (isLoading) {
                true -> showProgress()
                false -> hideProgress()
                else -> {
                }
            }
        })
        viewModel.profile.observe(viewLifecycleOwner, Observer(::setProfile))
        viewModel.extraServices.observe(viewLifecycleOwner, Observer(::setExtraServices))
        // The event content is destructured into page, inner page id and a not-sign-up flag.
        viewModel.pageNavigation.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { (page, innerPageId, notSignUp) ->
                openRoamingDetails(page, innerPageId, notSignUp)
            }
        })
        viewModel.finishEvent.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { openSettings() }
        })
        viewModel.openUrlEvent.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { handleDeeplink(it) }
        })
    }

    fun hideProgress() {
        requireView().findViewById<FrameLayout>(ViewIds.flProgress).visibility = View.GONE
    }

    fun openSettings() {
        IntentNavigator.openProcessActivity(context, "SETTINGS", ScreenTitles.getTitleByKey(baseContext, "SETTINGS"), Bundle())
    }

    fun showProgress() {
        requireView().findViewById<FrameLayout>(ViewIds.flProgress).visibility = View.VISIBLE
    }

    fun setProfile(profile: Profile?) {
        // A null profile shows the generic More title and hides the settings icon, and the phone
        // text is left untouched.
        requireView().findViewById<TextView>(ViewIds.tvName).text = profile?.fullName ?: getString(R.string.more)
        if (profile == null) {
            requireView().findViewById<ImageView>(ViewIds.ivSettings).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(ViewIds.tvPhone).text = profile.getFormattedPhone()
        }
    }

    fun setExtraServices(extraServices: List<ExtraService>) {
        adapter.setItems(extraServices)
    }

    /**
     * The flag is inverted for the bundle: notSignUp false gives SIGN_UP true. innerPageId is
     * stored under both INNER_PAGE_ID and COUNTRY_CODE, and TYPE is fixed to ROAMING.
     */
    fun openRoamingDetails(page: String?, innerPageId: String, notSignUp: Boolean) {
        val roamingDetailsBundle = Bundle().apply {
            putString("PAGE", page)
            putString("INNER_PAGE_ID", innerPageId)
            putBoolean("SIGN_UP", !notSignUp)
            putString("COUNTRY_CODE", innerPageId)
            putString("TYPE", "ROAMING")
        }
        IntentNavigator.openProcessActivity(context, "ROAMING_DETAILS", getString(R.string.app_name), roamingDetailsBundle)
    }

    /**
     * DeeplinkRouter resolves the link to a page key in a callback, and a null key opens nothing.
     * Only ROAMING_COUNTRIES gets extras (SIGN_UP false, TYPE INTER); any other page opens with an
     * empty bundle, titled through ScreenTitles.
     */
    fun handleDeeplink(deeplink: String) {
        DeeplinkRouter.handleDeeplink(deeplink) { page ->
            page?.let {
                IntentNavigator.openProcessActivity(context, page, ScreenTitles.getTitleByKey(context, page), Bundle().apply {
                    when (it) {
                        "ROAMING_COUNTRIES" -> {
                            putBoolean("SIGN_UP", false)
                            putString("TYPE", "INTER")
                        }
                    }
                })
            }
        }
    }
}

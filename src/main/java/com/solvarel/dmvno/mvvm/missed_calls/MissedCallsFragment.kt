/*
 * Shows the details of a missed-calls offer from string and boolean fragment arguments, and lets
 * the user turn it on or off through MissedCallsViewModel. onViewCreated fills the views and wires
 * the back, rules and action buttons, then observes the view model. The view model's loading state
 * toggles a progress overlay. Its error and message events show a long toast and then navigate to
 * the dashboard. Every view lookup goes through a per-view cache that is emptied when the view
 * hierarchy is destroyed.
 */
package com.solvarel.dmvno.mvvm.missed_calls

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.solvarel.izi.R
import com.solvarel.dmvno.model.response.TextBlock
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.navigation.Navigator

class MissedCallsFragment : BaseFragment() {

    companion object {
        fun newInstance(args: Bundle?) = MissedCallsFragment().apply {
            arguments = args
        }
    }

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so the
     * same instance is returned across configuration changes.
     */
    private val viewModel: MissedCallsViewModel by lazy {
        ViewModelProvider(this)[MissedCallsViewModel::class.java]
    }

    // View cache, cleared in onDestroyView
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Looks the id up in the current view on the first request and stores the result. If the
     * fragment has no view or the id is not found, the non-local return yields null and nothing is
     * stored, so a later call tries the lookup again.
     */
    private fun getCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) { view?.findViewById(viewId) ?: return null }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_missed_calls, container, false)
    }

    /**
     * Runs once the view exists, which getCachedView needs. Views are filled before the listeners
     * and observers are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupRulesClickListener()
        setupActionButton()
        observeViewModel()
    }

    private fun setupViews() {
        // Back button
        (getCachedView(R.id.backButton) as ImageView).setOnClickListener { onBackClick(it) }
        
        // Load data from arguments
        val mainImage = arguments?.getString("MAIN_IMAGE")
        val badgeValue = arguments?.getString("BADGE_VALUE")
        val name = arguments?.getString("NAME")
        val description = arguments?.getString("DESCRIPTION")
        
        // Load images
        if (!mainImage.isNullOrEmpty()) {
            // Picasso loads the image asynchronously. With no URL the image view keeps its layout
            // default.
            Picasso.with(context).load(mainImage).into(getCachedView(R.id.mainImage) as ImageView)
        }
        
        // Set text data
        if (!badgeValue.isNullOrEmpty()) {
            (getCachedView(R.id.badgeText) as TextView).text = badgeValue
        }
        if (!name.isNullOrEmpty()) {
            (getCachedView(R.id.nameText) as TextView).text = name
        }
        if (!description.isNullOrEmpty()) {
            (getCachedView(R.id.descriptionText) as TextView).text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        
        // Rules text based on event type
        val eventId = arguments?.getString("ID")
        // A null or missing ID also takes this branch and gets the rules text. Only "IZIMEET"
        // keeps the existing text and only recolours it.
        if (eventId != "IZIMEET") {
            (getCachedView(R.id.rulesText) as TextView).text = HtmlCompat.fromHtml(
                getString(com.solvarel.izi.R.string.rules_of_event2), 
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            (getCachedView(R.id.rulesText) as TextView).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
        }
    }
    
    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    private fun setupActionButton() {
        // The button is hidden for "GUEST", "FAN", or a null or empty USER_TYPE. Any other value
        // shows it.
        val userType = ConfigUtils.getString(requireContext(), "USER_TYPE")
        val actionButton = getCachedView(R.id.actionButton) as Button
        
        // Hide button for guests, FAN users, or empty USER_TYPE
        val isGuest = userType == "GUEST"
        val isFan = userType == "FAN"
        val isEmptyUserType = TextUtils.isEmpty(userType)
        
        actionButton.visibility = if (isGuest || isFan || isEmptyUserType) {
            // INVISIBLE keeps the button's space in the layout, so the surrounding views do not
            // shift.
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        
        // Connected status from arguments
        val isConnected = arguments?.getBoolean("IS_CONNECTED") ?: false
        
        // Update button text based on connected status
        if (isConnected) {
            (getCachedView(R.id.actionButton) as Button).text = getString(com.solvarel.izi.R.string.disable)
        }
        
        // Set click listener
        (getCachedView(R.id.actionButton) as Button).setOnClickListener { onActionClick(isConnected) }
    }

    /**
     * isConnected is the value captured when the listener was set. A missing IS_CONNECTED
     * argument, or no arguments at all, gives false, so the label stays at its default.
     */
    private fun onActionClick(isConnected: Boolean) {
        val eventId = arguments?.getString("ID")
        val progress = getCachedView(R.id.progress) as FrameLayout
        
        // The progress overlay is handed over together with the event ID read at click time.
        viewModel.handleAction(isConnected, eventId, progress)
    }

    private fun setupRulesClickListener() {
        (getCachedView(R.id.rulesText) as TextView).setOnClickListener(::onRulesClick)
    }

    private fun onRulesClick(view: View) {
        viewModel.showRules()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observers are removed with the view and are not
        // duplicated when the view is recreated.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel.errorEvent.observe(viewLifecycleOwner, ::onErrorEvent)
        viewModel.messageEvent.observe(viewLifecycleOwner, ::onMessageEvent)
    }

    private fun onLoadingChanged(loading: Boolean?) {
        // A null value leaves the overlay unchanged.
        when (loading) {
            true -> showProgress()
            false -> hideProgress()
            else -> {}
        }
    }

    /**
     * Errors and messages are handled identically: a long toast of error.local, then the
     * dashboard.
     */
    private fun onErrorEvent(event: TextBlock?) {
        event?.let {
            viewModel.showLongToastMessage(requireContext(), it.error.local)
            navigateToDashboard()
        }
    }

    private fun onMessageEvent(event: TextBlock?) {
        event?.let {
            viewModel.showLongToastMessage(requireContext(), it.error.local)
            navigateToDashboard()
        }
    }

    fun showProgress() {
        (getCachedView(R.id.progress) as FrameLayout).visibility = View.VISIBLE
    }

    /**
     * GONE removes the overlay from layout, while showProgress makes it visible again.
     */
    fun hideProgress() {
        (getCachedView(R.id.progress) as FrameLayout).visibility = View.GONE
    }

    fun navigateToDashboard() {
        Navigator.navigateTo(requireContext(), "DASHBOARD")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy. Clearing them makes a recreated view
        // look up fresh instances.
        viewCache.clear()
    }
}

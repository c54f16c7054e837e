/*
 * Shows a radio's image, badge, name and HTML description from the fragment arguments, and hides
 * the activity's action bar while it is started. Once the view exists it binds the back and action
 * buttons and then observes the view model. It then calls loadDetails itself when a RADIO_ID
 * argument is present; the action button makes the same call. A non-null detailsLoaded result
 * navigates to the details screen, and a non-null statusChanged result opens an external URL.
 */
package com.solvarel.dmvno.fragment.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.RadioDetailsViewModel
import com.solvarel.dmvno.data.config.ConfigProvider
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.navigation.Navigator

class RadioDescriptionFragment : BaseFragment() {
    /**
     * The view model is resolved lazily on first use and scoped to this fragment, so every call
     * here shares one instance.
     */
    private val viewModel by lazy { ViewModelProvider(this)[RadioDetailsViewModel::class.java] }

    companion object FACTORY {
        /**
         * The caller's bundle becomes the fragment's arguments as is, so it must use the keys read
         * below, such as NAME, DESCRIPTION, MAIN_IMAGE, BADGE_VALUE, RADIO_ID and URL.
         */
        fun create(args: Bundle?): RadioDescriptionFragment {
            val fragment = RadioDescriptionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupActions() {
        requireView().findViewById<Button>(R.id.buttonNext).setOnClickListener {
            onActionClicked(it)
        }
    }

    private fun onActionClicked(view: View?) {
        // The click triggers the same load as the automatic one in onViewCreated; the outcome
        // arrives through the observers, not here.
        viewModel.loadDetails()
    }

    private fun observeViewModel() {
        // Observers are bound to the view's lifecycle, so they stop when the view is destroyed,
        // and a new view registers them again.
        viewModel.detailsLoaded.observe(viewLifecycleOwner) {
            onDetailsLoaded(it)
        }

        viewModel.statusChanged.observe(viewLifecycleOwner) {
            onStatusChanged(it)
        }
    }

    private fun onDetailsLoaded(radioDetails: Event<Boolean>) {
        // Only the presence of data matters; its Boolean value is never checked, so a false result
        // still navigates.
        if(radioDetails.data != null) {
            openRadioDetails()
        }
    }

    private fun onStatusChanged(status: Event<Boolean>) {
        if(status.data != null) {
            openOwnerUrl()
        }
    }

    private fun populateFromArguments() {
        requireView().findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            onBackClicked(it)
        }

        // Each argument is optional; a missing or empty value leaves that view with its layout
        // default instead of clearing it.
        val imageUrl = arguments?.getString("MAIN_IMAGE")
        val actionLabel = arguments?.getString("BADGE_VALUE")
        val titleText = arguments?.getString("NAME")
        val description = arguments?.getString("DESCRIPTION")

        if(!imageUrl.isNullOrEmpty()) {
            Picasso.with(context)
                .load(imageUrl)
                .into(requireView().findViewById<ImageView>(R.id.description_image))
        }

        if(!actionLabel.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvBadge).text = actionLabel
        }

        if(!titleText.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvHeader).text = titleText
        }
        
        if(!description.isNullOrEmpty()) {
            // The description is parsed as HTML in legacy mode, so tags such as bold or paragraph
            // are rendered rather than shown as text.
            requireView().findViewById<TextView>(R.id.tvDescription).text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun onBackClicked(view: View?) {
        activity?.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onStop() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateFromArguments()
        setupActions()
        // Observers are registered before loadDetails is called, so a result posted by that call
        // has a registered observer to receive it.
        observeViewModel()

        val radioId = arguments?.getString("RADIO_ID")
        if(!radioId.isNullOrEmpty()) {
            viewModel.loadDetails()
        }
    }

    /**
     * Opens details of the selected radio.
     */
    fun openRadioDetails() {
        val args = Bundle()
        // A missing RADIO_ID is passed on as an empty string, and the NAME argument serves as both
        // the screen title and an argument.
        args.putString("RADIO_ID", arguments?.getString("RADIO_ID", ""))
        args.putString("NAME", arguments?.getString("NAME"))
        Navigator.navigateTo(requireContext(), "RADIO_DETAILS", arguments?.getString("NAME"), args)
    }

    /**
     * Opens the radio's url, falling back to the configured owner url.
     */
    fun openOwnerUrl() {
        // The fallback is used only when URL is absent or null; an empty URL string is passed to
        // openUrl unchanged.
        val url = arguments?.getString("URL") ?: ConfigProvider.getConfig(requireActivity()).sebOwnerUrl.local
        DMVNOApp.openUrl(requireContext(), url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_radio_description, container, false)
    }
}

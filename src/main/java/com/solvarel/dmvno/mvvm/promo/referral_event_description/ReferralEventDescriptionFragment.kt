/*
 * Shows the details of a referral event and lets the user go on from there. The host screen passes
 * a Bundle through newInstance, and its strings fill the header, badge, title and HTML
 * description, with missing or empty values leaving the layout as it is. Clicks on the rules text
 * and the continue button only notify the ViewModel. What happens next comes back through two
 * LiveData streams, which open the promo dialog or a details screen or link. The "ID" argument
 * picks which of these the event uses.
 */
package com.solvarel.dmvno.mvvm.promo.referral_event_description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.izi.R
import com.solvarel.dmvno.promo.code.ReferralEnterCodeFragment
import com.solvarel.dmvno.referralevent.ReferralEventDescriptionViewModel
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.navigation.Navigator

class ReferralEventDescriptionFragment : BaseFragment() {

    /**
     * Lazy, so the ViewModel is first fetched in onViewCreated and is scoped to this fragment,
     * keeping its LiveData across configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ReferralEventDescriptionViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_referral_event_description, container, false)
    }

    /**
     * The cast throws if the host activity is not an AppCompatActivity.
     */
    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be inflated before these steps, since each one looks up views through
        // requireView(). Observers are attached last, after every listener is set.
        bindArguments()
        setupRulesLink()
        setupButton()
        observeViewModel()
    }

    private fun setupButton() {
        requireView().findViewById<Button>(R.id.continueButton).setOnClickListener {
            viewModel.onContinueClick()
        }
    }

    private fun setupRulesLink() {
        requireView().findViewById<TextView>(R.id.rulesText).setOnClickListener {
            viewModel.onRulesClick()
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Only non-null data acts here, and the value itself is not read, so any non-null
            // payload opens the dialog.
            shouldShowPromoLiveData.observe(viewLifecycleOwner) { resource ->
                with(resource.data) {
                    if (this != null) showPromo()
                }
            }
            // The non-null payload is passed on as the URL for openDetails.
            messageLiveData.observe(viewLifecycleOwner) { resource ->
                with(resource.data) {
                    if (this != null) openDetails(this)
                }
            }
        }
    }

    private fun bindArguments() {
        requireView().findViewById<ImageView>(R.id.backButton).setOnClickListener { activity?.onBackPressed() }

        val mainImageLink = arguments?.getString("MAIN_IMAGE")
        val badge = arguments?.getString("BADGE_VALUE")
        val title = arguments?.getString("NAME")
        val description = arguments?.getString("DESCRIPTION")

        if (!mainImageLink.isNullOrEmpty()) {
            Picasso.with(context).load(mainImageLink).into(requireView().findViewById<ImageView>(R.id.mainImage))
        }
        if (!badge.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.badgeText).text = badge
        }
        if (!title.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.nameText).text = title
        }
        if (!description.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.descriptionText).text =
                HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // Events other than "IZIMEET" get their rules text from the rules_of_event2 string,
        // rendered as HTML. "IZIMEET" keeps the layout's text and only recolors it with
        // colorPrimary.
        if (arguments?.getString("ID") != "IZIMEET") {
            requireView().findViewById<TextView>(R.id.rulesText).text =
                HtmlCompat.fromHtml(
                    getString(R.string.rules_of_event2),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
        } else {
            requireView().findViewById<TextView>(R.id.rulesText).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
        }
    }

    /**
     * The dialog receives this event's "ID" plus a fixed "AUTHORIZED" promo type. It is shown on
     * childFragmentManager, so its lifecycle follows this fragment.
     */
    fun showPromo() {
        ReferralEnterCodeFragment.newInstance(Bundle().apply {
            putString("ID", arguments?.getString("ID"))
            putString("PROMO_TYPE", "AUTHORIZED")
        }).apply {
            show(childFragmentManager, dialogTag())
        }
    }

    // The IZIMEET event opens the in-app service details screen instead of the link
    fun openDetails(url: String) {
        // In this branch the url parameter is unused, and the whole arguments Bundle is forwarded
        // unchanged to the destination.
        if (arguments?.getString("ID") == "IZIMEET") {
            Navigator.open(
                requireContext(),
                "DASHBOARD_SERVICE_DETAILS",
                ChannelResolver.resolve(requireContext(), "DASHBOARD_SERVICE_DETAILS"),
                arguments
            )
        } else DMVNOApp.openUrl(requireContext(), url)
    }

    companion object {
        /**
         * A null bundle is accepted. Every argument lookup then yields null, no header fields are
         * filled, and the non-"IZIMEET" rules branch is taken.
         */
        fun newInstance(
            bundle: Bundle?
        ) = ReferralEventDescriptionFragment().apply {
            arguments = bundle
        }
    }
}

/*
 * Shows the user's referral promo code with the offer's title, subtitle and image, and opens
 * related screens from it. Static header fields come from the launch Bundle. The rest arrives
 * through the ViewModel's LiveData: loading state toggles the progress overlay, and info fills the
 * text and promo code. A total count navigates to the invitation bonuses screen. Clicks are
 * reported to the ViewModel, except the link button, which also opens the link taken from the last
 * info value.
 */
package com.solvarel.dmvno.mvvm.promo.referral_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import com.solvarel.dmvno.promo.referral.ReferralInfoViewModel
import com.solvarel.dmvno.util.ImageLoader
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.navigation.Navigator
import java.util.Locale

class ReferralInfoFragment : BaseFragment() {

    private val viewModel by lazy { ViewModelProvider(this).get(ReferralInfoViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_referral_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        observeViewModel()
    }

    /**
     * Hands BaseFragment this fragment's ViewModel, which forces the lazy instance to be created.
     */
    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }

    private fun observeViewModel() {
        viewModel.apply {
            // A null loading value is ignored and leaves the overlay unchanged.
            loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading == true) showLoading()
                else if (isLoading == false) hideLoading()
            }

            infoLiveData.observe(viewLifecycleOwner) { info ->
                if (info != null && info.promoCode != null) {
                    hideError()
                    // The loader is hidden before showing the new image, so each info update
                    // replaces the earlier one.
                    ImageLoader.hide()
                    ImageLoader.show(info.imageUrl)
                    requireView().findViewById<TextView>(R.id.titleText).text = info.title.local
                    requireView().findViewById<TextView>(R.id.descriptionText).text = info.subtitle.local
                    // toUpperCase(Locale.ROOT) keeps the code's letters independent of the device locale.
                    requireView().findViewById<EditText>(R.id.promoCodeField).setText(info.promoCode.toUpperCase(Locale.ROOT))
                }
            }

            totalCountLiveData.observe(viewLifecycleOwner) { resource ->
                with(resource?.data) {
                    // The count is forwarded as a String and put into the "TOTAL" argument.
                    if (this != null) openBonuses(this)
                }
            }
        }
    }

    private fun bindViews() {
        (activity as AppCompatActivity).supportActionBar?.hide()

        requireView().findViewById<ImageView>(R.id.closeButton).setOnClickListener { activity?.onBackPressed() }

        requireView().findViewById<EditText>(R.id.promoCodeField).setOnClickListener {
            viewModel.onPromoCodeClick()
        }

        requireView().findViewById<Button>(R.id.linkButton).setOnClickListener {
            viewModel.onLinkClick()
            // Reads whatever info is current at click time. Before any info arrives, this passes
            // null to openLink.
            DMVNOApp.openLink(requireContext(), viewModel.infoLiveData.value?.link?.local)
        }

        requireView().findViewById<RelativeLayout>(R.id.infoLayout).setOnClickListener {
            viewModel.onInfoClick()
        }

        // Only the image and badge come from arguments. Title and description wait for
        // infoLiveData.
        val mainImageLink = arguments?.getString("MAIN_IMAGE")
        val badge = arguments?.getString("BADGE_VALUE")

        if (!mainImageLink.isNullOrEmpty()) {
            Picasso.with(context).load(mainImageLink).into(requireView().findViewById<ImageView>(R.id.mainImage))
        }
        if (!badge.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.badgeText).text = badge
        }
    }

    /**
     * Loading is shown and hidden by toggling the visibility of one overlay, which both methods
     * look up each time.
     */
    fun hideLoading() {
        requireView().findViewById<FrameLayout>(R.id.progressLayout).visibility = View.GONE
    }

    fun showLoading() {
        requireView().findViewById<FrameLayout>(R.id.progressLayout).visibility = View.VISIBLE
    }

    /**
     * The destination receives only "TOTAL", not this fragment's own arguments.
     */
    fun openBonuses(totalCount: String) {
        Navigator.open(
            requireContext(), "INVITATION_BONUSES",
            ChannelResolver.resolve(activity, "INVITATION_BONUSES"),
            Bundle().apply {
                putString("TOTAL", totalCount)
            })
    }

    companion object {
        fun newInstance(bundle: Bundle?) = ReferralInfoFragment().apply {
            arguments = bundle
        }
    }
}

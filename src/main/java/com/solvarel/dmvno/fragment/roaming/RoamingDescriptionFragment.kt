/*
 * Shows a description screen whose image, badge, title and description come from the fragment
 * arguments, with buttons to read more or continue. Clicks go to a fragment-scoped
 * FamilyInviteViewModel rather than being handled here. Its two Event LiveData streams are
 * observed with the view lifecycle and turn into either opening the roaming countries process
 * screen or opening a URL. All binding happens in onViewCreated, after the view exists, so
 * requireView is valid in every binder.
 */
package com.solvarel.dmvno.fragment.roaming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.family.description.DocumentScanHelpView
import com.solvarel.dmvno.family.description.FamilyInviteViewModel
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R

class RoamingDescriptionFragment : BaseFragment(), DocumentScanHelpView {

    /**
     * Created lazily on first access, which happens during the binders called from onViewCreated.
     */
    private val viewModel: FamilyInviteViewModel by lazy { ViewModelProvider(
        this
    ).get(FamilyInviteViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_roaming_description, container, false)
    }

    fun navigateToFamilyInvite() {
        val params = Bundle()
        // If arguments exist but lack SIGN_UP, getBoolean yields false; only null arguments give
        // the default true.
        params.putBoolean("SIGN_UP", arguments?.getBoolean("SIGN_UP") ?: true)
        IntentNavigator.openProcessActivity(
                baseContext,
                "ROAMING_COUNTRIES",
                ScreenTitles.getTitleByKey(baseContext, "ROAMING_COUNTRIES"),
                params
        )
    }

    fun openLink() {
        // Falls back to the owner link from the cached dashboard when no URL was passed
        val url = arguments?.getString("URL") ?: RealmUtils.DashboardStore
                .loadDashboardInfo(realm).sebOwnerUrl.local

        DMVNOApp.openUrl(baseContext, url)
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        bindReadMore()
        bindNext()
        // Observers use viewLifecycleOwner, so they are dropped with the view and registered again
        // when a new view is created.
        bindViewModel()
    }


    private fun bindNext() {
        requireView().findViewById<Button>(ViewIds.buttonNext).setOnClickListener {
            viewModel.onNextClicked()
        }
    }

    private fun bindReadMore() {
        requireView().findViewById<TextView>(ViewIds.tvReadMore)
            .setOnClickListener {
                viewModel.onReadMoreClicked()
            }
    }

    private fun bindViewModel(){
        viewModel.navigateToFamilyInviteLiveData.observe(viewLifecycleOwner, Observer<Event<Boolean>> { event ->
            event.getContentIfNotHandled()?.let {
                navigateToFamilyInvite()
            }
        })
        viewModel.openLinkLiveData.observe(viewLifecycleOwner, Observer<Event<Boolean>> { event ->
            event.getContentIfNotHandled()?.let {
                openLink()
            }
        })
    }

    private fun bindViews() {
        requireView().findViewById<ImageView>(ViewIds.imageClose)
            .setOnClickListener { activity?.onBackPressed() }

        val imageUrl = arguments?.getString("MAIN_IMAGE")
        val badgeValue = arguments?.getString("BADGE_VALUE")
        val title = arguments?.getString("NAME")
        val description = arguments?.getString("DESCRIPTION")

        // Without an image URL, the layout's own image stays in place.
        if(!imageUrl.isNullOrEmpty()) {
            Picasso.with(context)
                .load(imageUrl)
                .into(requireView().findViewById<ImageView>(ViewIds.description_image))
        }

        // Each text view keeps its layout text unless the matching argument is non-empty.
        if(!badgeValue.isNullOrEmpty())
            requireView().findViewById<TextView>(ViewIds.tvBadge).text = badgeValue

        if(!title.isNullOrEmpty())
            requireView().findViewById<TextView>(ViewIds.tvHeader).text = title

        if(!description.isNullOrEmpty())
            requireView().findViewById<TextView>(ViewIds.tvDescription).text = description
    }

    companion object Instance {
        /**
         * Arguments read by this fragment: SIGN_UP, URL, MAIN_IMAGE, BADGE_VALUE, NAME and
         * DESCRIPTION.
         */
        fun getInstance(arguments: Bundle?) = RoamingDescriptionFragment().apply{ this.arguments = arguments }
    }
}

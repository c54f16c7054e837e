/*
 * Shows a game's details from string values read out of h0() and sends the action button's click
 * to GamesDescriptionViewModel. K1 fills the views, wires the back and action buttons, then
 * observes two view-model events. Whichever event arrives with non-null content either navigates
 * to the games showcase or opens a link. The fragment keeps no state of its own besides the lazily
 * created view model.
 */
package com.solvarel.dmvno.mvvm.games.desc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.izi.R
import config.Config
import gamesdescription.GamesDescriptionViewModel
import kotlinx.android.synthetic.main.fragment_games_description.*
import navigation.Navigator
import resource.Resource
import textformat.TextFormatter

class GamesDescriptionFragment : BaseFragment() {

    companion object {
        /**
         * Hands the bundle to w2 inside apply, so that call is made before the instance reaches
         * the caller.
         */
        fun newInstance(bundle: Bundle?): GamesDescriptionFragment {
            return GamesDescriptionFragment().apply {
                w2(bundle)
            }
        }
    }

    /**
     * Created on first access and scoped to this fragment by ViewModelProvider(this), so every
     * read returns the same view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(GamesDescriptionViewModel::class.java)
    }

    override fun p1(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_games_description, container, false)
    }

    /**
     * Requires d0() to be an AppCompatActivity with a support action bar; otherwise the cast or
     * the !! throws.
     */
    override fun G1() {
        super.G1()

        (d0() as AppCompatActivity).supportActionBar!!
            .apply {
                l()
            }
    }


    override fun K1(view: View, savedInstanceState: Bundle?) {
        super.K1(view, savedInstanceState)

        populateViews()
        setupButtonListener()
        // Observers are attached last; LiveData delivers any stored value as soon as it is
        // observed, so a handler may run during this call.
        observeViewModel()
    }

    private fun setupButtonListener() {
        actionButton.setOnClickListener(::onActionButtonClick)
    }

    private fun onActionButtonClick(v: View) {
        getViewModel().onActionClick()
    }

    private fun observeViewModel() {
        getViewModel().openShowcaseEvent.observe(Q0()) { res -> handleOpenShowcase(res) }
        getViewModel().openUrlEvent.observe(Q0()) { res -> handleOpenUrl(res) }
    }

    /**
     * Only a null content is skipped; a false Boolean still opens the showcase, and handleOpenUrl
     * works the same way.
     */
    private fun handleOpenShowcase(res: Resource<Boolean>) {
        val shouldOpen = res.getContent()
        shouldOpen?.let {
            openShowcase()
        }
    }

    private fun handleOpenUrl(res: Resource<Boolean>) {
        val provision = res.getContent()
        provision?.let {
            openUrl()
        }
    }

    private fun populateViews() {
        backButton.setOnClickListener(::onBackClicked)

        // Each value is optional; a missing or empty one leaves that view as the layout defines
        // it.
        val imageUrl = h0()?.getString("MAIN_IMAGE")
        val badgeValue = h0()?.getString("BADGE_VALUE")
        val name = h0()?.getString("NAME")
        val description = h0()?.getString("DESCRIPTION")

        if (!imageUrl.isNullOrEmpty()) {
            // Picasso loads the image asynchronously and sets it on mainImage when it arrives.
            Picasso.with(j0())
                .load(imageUrl)
                .into(mainImage)
        }

        if (!badgeValue.isNullOrEmpty()) {
            badgeText.text = badgeValue
        }

        if (!name.isNullOrEmpty()) {
            nameText.text = name
        }

        if (!description.isNullOrEmpty()) {
            descriptionText.text = (TextFormatter.format(description, 0))
        }
    }

    private fun onBackClicked(v: View) {
        d0()?.onBackPressed()
    }

    fun openShowcase() {
        val bundle = Bundle()
        // NAME may be null and is passed as-is, together with an empty bundle.
        val name = h0()?.getString("NAME")

        Navigator.navigate(getFragmentContext(), "GAMES_SHOWCASE", name, bundle)
    }

    fun openUrl() {
        // Only a null URL falls back to the configured sebOwnerUrl.local; an empty string is used
        // as it is, because ?: replaces only null.
        val url = h0()?.getString("URL")
                ?: Config.ConfigProvider.getConfig(getHostContext()).sebOwnerUrl.local

        DMVNOApp.openLink(getFragmentContext(), url)
    }

    private fun getViewModel() = viewModel

}

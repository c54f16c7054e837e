/*
 * Shows a game's details from string values read out of arguments and sends the action button's click
 * to GamesDescriptionViewModel. onViewCreated fills the views, wires the back and action buttons, then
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
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.izi.R
import com.solvarel.dmvno.config.ConfigProvider
import com.solvarel.dmvno.gamesdescription.GamesDescriptionViewModel
import kotlinx.android.synthetic.main.fragment_games_description.*
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.event.Event
import androidx.core.text.HtmlCompat

class GamesDescriptionFragment : BaseFragment() {

    companion object {
        /**
         * Hands the bundle to setArguments inside apply, so that call is made before the instance reaches
         * the caller.
         */
        fun newInstance(bundle: Bundle?): GamesDescriptionFragment {
            return GamesDescriptionFragment().apply {
                setArguments(bundle)
            }
        }
    }

    /**
     * Created on first access and scoped to this fragment by ViewModelProvider(this), so every
     * read returns the same view model.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel by lazy {
        ViewModelProvider(this).get(GamesDescriptionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_games_description, container, false)
    }

    /**
     * Requires activity to be an AppCompatActivity with a support action bar; otherwise the cast or
     * the !! throws.
     */
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).supportActionBar!!
            .apply {
                hide()
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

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
        getViewModel().openShowcaseEvent.observe(viewLifecycleOwner) { res -> handleOpenShowcase(res) }
        getViewModel().openUrlEvent.observe(viewLifecycleOwner) { res -> handleOpenUrl(res) }
    }

    /**
     * Only a null content is skipped; a false Boolean still opens the showcase, and handleOpenUrl
     * works the same way.
     */
    private fun handleOpenShowcase(res: Event<Boolean>) {
        val shouldOpen = res.getContent()
        shouldOpen?.let {
            openShowcase()
        }
    }

    private fun handleOpenUrl(res: Event<Boolean>) {
        val provision = res.getContent()
        provision?.let {
            openUrl()
        }
    }

    private fun populateViews() {
        backButton.setOnClickListener(::onBackClicked)

        // Each value is optional; a missing or empty one leaves that view as the layout defines
        // it.
        val imageUrl = arguments?.getString("MAIN_IMAGE")
        val badgeValue = arguments?.getString("BADGE_VALUE")
        val name = arguments?.getString("NAME")
        val description = arguments?.getString("DESCRIPTION")

        if (!imageUrl.isNullOrEmpty()) {
            // Picasso loads the image asynchronously and sets it on mainImage when it arrives.
            Picasso.with(context)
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
            descriptionText.text = (HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
    }

    private fun onBackClicked(v: View) {
        activity?.onBackPressed()
    }

    fun openShowcase() {
        val bundle = Bundle()
        // NAME may be null and is passed as-is, together with an empty bundle.
        val name = arguments?.getString("NAME")

        Navigator.navigate(getFragmentContext(), "GAMES_SHOWCASE", name, bundle)
    }

    fun openUrl() {
        // Only a null URL falls back to the configured sebOwnerUrl.local; an empty string is used
        // as it is, because ?: replaces only null.
        val url = arguments?.getString("URL")
                ?: ConfigProvider.getConfig(getHostContext()).sebOwnerUrl.local

        DMVNOApp.openUrl(getFragmentContext(), url)
    }

    override fun getViewModel() = viewModel

}

/*
 * Lists game showcases and lets the user open or share them. onViewCreated attaches ShowcaseAdapter to the
 * recycler, then observes three view-model streams. The loading flag toggles the progress view,
 * and each new showcase list replaces the adapter items and auto-opens the entry whose id matches
 * GAME_ID. A refresh event asks the view model to reload. Opening is delegated to the view model,
 * while sharing sends analytics and then opens the showcase URL in a web screen.
 */
package com.solvarel.dmvno.mvvm.games.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.entities.games.Showcase
import com.solvarel.izi.R
import com.solvarel.dmvno.gamesshowcase.GamesShowcaseViewModel
import com.solvarel.dmvno.gamesshowcase.ShowcaseAdapter
import com.solvarel.dmvno.gamesshowcase.ShowcaseClickListener
import com.solvarel.dmvno.gamesshowcase.ShowcaseOpenListener
import kotlinx.android.synthetic.main.fragment_games_showcase.*
import com.solvarel.dmvno.navigation.Navigator

class GamesShowcaseFragment :
        BaseFragment(),
        ShowcaseClickListener,
        ShowcaseOpenListener
{

    companion object {
        fun newInstance(bundle: Bundle?): GamesShowcaseFragment {
            return GamesShowcaseFragment().apply {
                setArguments(bundle)
            }
        }
    }

    @get:JvmName("viewModelLazy")
    private val viewModel by lazy {
        ViewModelProvider(this).get(GamesShowcaseViewModel::class.java)
    }

    // Lazy because requireContext() throws before the fragment is attached; its first access is in
    // bindViews, called from onViewCreated.
    @get:JvmName("adapterLazy")
    private val adapter by lazy {
        ShowcaseAdapter(this, requireContext())
    }

    // Set in bindViews and read by handleLoading, so the observers must be attached after
    // bindViews, as onViewCreated does.
    private lateinit var progress: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_games_showcase, container, false)
    }

    // Fetches the action bar twice, each time with a cast and !! that throw if activity is not an
    // AppCompatActivity with a support action bar; NAME may be null when passed to setTitle.
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).supportActionBar!!
            .apply {
                show()
            }

        val name = arguments?.getString("NAME")

        (activity as AppCompatActivity).supportActionBar!!
            .apply {
                setTitle(name)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        observeViewModel()

    }

    override fun onShowcaseOpen(showcase: Showcase) {
        // Reached both from user clicks and from openRequestedShowcase, which calls it without any
        // click.
        getViewModel().openShowcase(parentFragmentManager, showcase, this)
    }

    override fun onShowcaseShare(showcase: Showcase) {
        // Analytics are sent before the web screen is opened.
        getViewModel().sendAnalytics()
        shareShowcase(showcase)
    }

    private fun observeViewModel() {
        getViewModel().loadingLiveData.observe(viewLifecycleOwner) {
            res -> handleLoading(res)
        }

        getViewModel().showcases.observe(viewLifecycleOwner) {
            res -> handleItems(res)
        }

        getViewModel().refreshEvent.observe(viewLifecycleOwner) {
            res -> handleRefresh(res)
        }
    }

    private fun handleLoading(loading: Boolean?) {
        // A null value leaves the progress view as it was; only an explicit true or false changes
        // its visibility.
        if (loading == true) {
            progress.visibility = View.VISIBLE
        }
        else if (loading == false) {
            progress.visibility = View.GONE
        }
    }

    // Every emission re-checks GAME_ID until the requested game has been opened once; GAME_ID is
    // then cleared, so a later reload does not open it again.
    private fun handleItems(res: List<Showcase>) {
        getAdapter().setItems(res)
        openRequestedShowcase(res)
    }

    // The event's value is ignored; any emission, including false or null, triggers a reload.
    private fun handleRefresh(res: Boolean?) {
       getViewModel().loadShowcases(context)
    }

    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress)

        showcaseRecycler.adapter = getAdapter()
    }

    private fun openRequestedShowcase(showcaseList: List<Showcase>?) {
        // For example, with GAME_ID "42" and ids ["7", "42"], the second showcase is opened; with
        // no match or an empty GAME_ID, nothing happens.
        val gameId = arguments?.getString("GAME_ID")

        if (!gameId.isNullOrEmpty()) {
            val requestedShowcase = showcaseList?.firstOrNull {
                it.id == gameId
            }

            requestedShowcase?.let {
                arguments?.remove("GAME_ID")
                onShowcaseOpen(it)
            }
        }
    }

    fun shareShowcase(showcase: Showcase) {
        val bundle = Bundle()
        bundle.putString("URL", showcase.url)

        // Null when showcase.title is null; openWeb receives it along with showcase.url.
        val title = showcase.title?.getLocal()

        Navigator.openWeb(getFragmentContext(), title, showcase.url)
    }

    private fun getAdapter() = adapter

    override fun getViewModel() = viewModel

}

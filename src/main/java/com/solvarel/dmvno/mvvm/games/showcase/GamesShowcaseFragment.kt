/*
 * Lists game showcases and lets the user open or share them. K1 attaches ShowcaseAdapter to the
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
import base.BaseFragment
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.entities.games.Showcase
import com.solvarel.izi.R
import gamesshowcase.GamesShowcaseViewModel
import gamesshowcase.ShowcaseAdapter
import gamesshowcase.ShowcaseClickListener
import gamesshowcase.ShowcaseOpenListener
import kotlinx.android.synthetic.main.fragment_games_showcase.*
import navigation.Navigator

class GamesShowcaseFragment :
        BaseFragment(),
        ShowcaseClickListener,
        ShowcaseOpenListener
{

    companion object {
        fun newInstance(bundle: Bundle?): GamesShowcaseFragment {
            return GamesShowcaseFragment().apply {
                w2(bundle)
            }
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(GamesShowcaseViewModel::class.java)
    }

    // Lazy because requireContext() throws before the fragment is attached; its first access is in
    // bindViews, called from K1.
    private val adapter by lazy {
        ShowcaseAdapter(this, requireContext())
    }

    // Set in bindViews and read by handleLoading, so the observers must be attached after
    // bindViews, as K1 does.
    private lateinit var progress: View

    override fun p1(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_games_showcase, container, false)
    }

    // Fetches the action bar twice, each time with a cast and !! that throw if d0() is not an
    // AppCompatActivity with a support action bar; NAME may be null when passed to w.
    override fun G1() {
        super.G1()

        (d0() as AppCompatActivity).supportActionBar!!
            .apply {
                y()
            }

        val name = h0()?.getString("NAME")

        (d0() as AppCompatActivity).supportActionBar!!
            .apply {
                w(name)
            }
    }

    override fun K1(view: View, savedInstanceState: Bundle?) {
        super.K1(view, savedInstanceState)

        bindViews(view)
        observeViewModel()

    }

    override fun onShowcaseOpen(showcase: Showcase) {
        // Reached both from user clicks and from openRequestedShowcase, which calls it without any
        // click.
        getViewModel().openShowcase(y0(), showcase, this)
    }

    override fun onShowcaseShare(showcase: Showcase) {
        // Analytics are sent before the web screen is opened.
        getViewModel().sendAnalytics()
        shareShowcase(showcase)
    }

    private fun observeViewModel() {
        getViewModel().loadingLiveData.observe(Q0()) {
            res -> handleLoading(res)
        }

        getViewModel().showcases.observe(Q0()) {
            res -> handleItems(res)
        }

        getViewModel().refreshEvent.observe(Q0()) {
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

    // Every emission re-checks GAME_ID, so a later reload that still contains the requested game
    // opens it again.
    private fun handleItems(res: List<Showcase>) {
        getAdapter().setItems(res)
        openRequestedShowcase(res)
    }

    // The event's value is ignored; any emission, including false or null, triggers a reload.
    private fun handleRefresh(res: Boolean?) {
       getViewModel().loadShowcases(j0())
    }

    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress)

        showcaseRecycler.adapter = getAdapter()
    }

    private fun openRequestedShowcase(showcaseList: List<Showcase>?) {
        // For example, with GAME_ID "42" and ids ["7", "42"], the second showcase is opened; with
        // no match or an empty GAME_ID, nothing happens.
        val gameId = h0()?.getString("GAME_ID")

        if (!gameId.isNullOrEmpty()) {
            val requestedShowcase = showcaseList?.firstOrNull {
                it.id == gameId
            }

            requestedShowcase?.let { onShowcaseOpen(it) }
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

    private fun getViewModel() = viewModel

}

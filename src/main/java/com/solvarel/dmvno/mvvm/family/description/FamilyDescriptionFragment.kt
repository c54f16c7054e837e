/*
 * Shows a family package description screen with a primary button and a secondary link.
 * onCreateView loads the group titles from a string array resource. onViewCreated then fills the
 * header from the arguments, wires the buttons and recycler, and subscribes to the view model, and
 * it hides the actions for some user types last. Clicks only forward to the view model. Its
 * inviteEvent and sebEvent streams call back into inviteFamily and openSebUrl, which open the
 * invite flow or a URL.
 */
package com.solvarel.dmvno.mvvm.family.description

import adapters.FamilyGroupAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.izi.R
import familymodels.FamilyDescriptionViewModel
import html.HtmlText
import ids.ViewIds
import java.util.ArrayList
import navigation.Navigator
import settings.ConfigProvider
import utils.ChannelResolver
import utils.ConfigUtils

class FamilyDescriptionFragment : BaseFragment() {

    /**
     * Built on first access, which happens in observeViewModel or a click handler, after the view
     * exists.
     */
    private val viewModel: FamilyDescriptionViewModel by lazy {
        ViewModelProvider(this).get(FamilyDescriptionViewModel::class.java)
    }

    private lateinit var adapter: FamilyGroupAdapter
    /**
     * Replaced in onCreateView before setupRecycler runs in onViewCreated, so the adapter receives
     * the resource titles.
     */
    private var groupTitles: MutableList<String> = ArrayList()

    private fun setupPrimaryButton() {
        P0()!!.findViewById<Button>(ViewIds.primaryButton).setOnClickListener { onPrimaryClicked(it) }
    }

    private val onPrimaryClicked = { _: View -> viewModel.onPrimaryAction() }

    private fun setupSecondaryLink() {
        P0()!!.findViewById<TextView>(ViewIds.secondaryLink).setOnClickListener { onSecondaryClicked(it) }
    }

    private val onSecondaryClicked = { _: View -> viewModel.onSecondaryAction() }

    private fun setupRecycler() {
        P0()!!.findViewById<RecyclerView>(ViewIds.groupRecycler).setHasFixedSize(true)
        P0()!!.findViewById<RecyclerView>(ViewIds.groupRecycler).isNestedScrollingEnabled = false
        P0()!!.findViewById<RecyclerView>(ViewIds.groupRecycler).layoutManager = LinearLayoutManager(S2())
        // The adapter is handed this list object itself, not a copy made here.
        adapter = FamilyGroupAdapter(S2(), groupTitles, ItemClickListener())
        P0()!!.findViewById<RecyclerView>(ViewIds.groupRecycler).adapter = adapter
    }

    /**
     * Item taps reach this listener and are ignored.
     */
    class ItemClickListener : FamilyGroupAdapter.ClickListener {
        override fun onItemClick(view: View, position: Int) {}
    }

    private fun observeViewModel() {
        viewModel.inviteEvent.i(Q0()) {
            // Events whose data is null are ignored, so only an event carrying data triggers
            // navigation.
            if (it.data != null) inviteFamily()
        }
        viewModel.sebEvent.i(Q0()) {
            if (it.data != null) openSebUrl()
        }
    }

    private fun populateHeader() {
        P0()!!.findViewById<ImageView>(ViewIds.backButton).setOnClickListener { onBackClicked(it) }
        val imgID: String? = h0()?.getString("MAIN_IMAGE")
        var familyPackageCounter: String? = h0()?.getString("BADGE_VALUE")
        val title: String? = h0()?.getString("NAME")
        val sub: String? = h0()?.getString("DESCRIPTION")
        // Each header field is set only when its argument is non-null and non-empty; otherwise the
        // layout's default stays.
        if (!imgID.isNullOrEmpty()) {
            Picasso.with(j0()).load(imgID).into(P0()!!.findViewById<ImageView>(ViewIds.mainImage))
        }
        if (!familyPackageCounter.isNullOrEmpty()) P0()!!.findViewById<TextView>(ViewIds.badgeText).text = familyPackageCounter
        if (!title.isNullOrEmpty()) P0()!!.findViewById<TextView>(ViewIds.nameText).text = title
        // The description is parsed as HTML with flags 0 before display.
        if (!sub.isNullOrEmpty()) P0()!!.findViewById<TextView>(ViewIds.descriptionText).text = HtmlText.fromHtml(sub, 0)
    }

    private fun onBackClicked(view: View) {
        val cont = d0()
        if (cont != null) cont.onBackPressed()
    }

    override fun G1() {
        super.G1()
        // Requires the host to be an AppCompatActivity, or this cast throws.
        val activity = d0() as AppCompatActivity
        activity.c0()!!.l()
    }

    override fun onViewCreated(view: View, b: Bundle?) {
        super.onViewCreated(view, b)
        populateHeader()
        setupSecondaryLink()
        setupRecycler()
        setupPrimaryButton()
        observeViewModel()
       // Runs last, after the listeners are attached; hidden controls keep their listeners.
       updateVisibility()
    }

    // Hides the family actions for guest, fan or unknown user types.
    private fun updateVisibility() {
        val register = ConfigUtils.getStringValue(q2(), "USER_TYPE")
        // With USER_TYPE of GUEST or FAN, or a null or empty value, both actions are hidden; any
        // other value keeps them visible. equals on a null String? just returns false.
        if (register.equals("GUEST") || register.equals("FAN") || TextUtils.isEmpty(register)) {
            P0()!!.findViewById<Button>(ViewIds.primaryButton).visibility = View.GONE
            P0()!!.findViewById<TextView>(ViewIds.secondaryLink).visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_family_description, group, false)
        val raw = E0().getStringArray(R.array.family_group_titles)
        // The array is spread into listOf, then copied into an ArrayList so the field holds a
        // mutable list.
        val titles = listOf(*raw)
        groupTitles = ArrayList(titles)
        return view
    }

    override fun inviteFamily() {
        // The invite screen receives an empty bundle from here.
        val bundle = Bundle()
        Navigator.navigate(
            S2(),
            "FAMILY_INVITE",
            ChannelResolver.resolve(S2(), "FAMILY_INVITE"),
            bundle
        )
    }

    override fun openSebUrl() {
       var url = h0()?.getString("URL")
        // Only a null URL argument falls back to the configured sebOwnerUrl.local; a supplied URL
        // always takes precedence.
        if (url == null) {
            val config = ConfigProvider.getConfig(U2())
            url = config.sebOwnerUrl.local
        }
        DMVNOApp.openUrl(S2(), url)
    }

    companion object {
        /**
         * The bundle passed to w2 supplies MAIN_IMAGE, BADGE_VALUE, NAME, DESCRIPTION and URL,
         * which are read later through h0().
         */
        fun newInstance(bundle: Bundle?): FamilyDescriptionFragment {
            val fragment = FamilyDescriptionFragment()
            fragment.w2(bundle)
            return fragment
        }
    }
}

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
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.izi.R
import com.solvarel.dmvno.family.description.FamilyDescriptionViewModel
import androidx.core.text.HtmlCompat
import java.util.ArrayList
import com.solvarel.dmvno.navigation.Navigator
import settings.ConfigProvider
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils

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
        view!!.findViewById<Button>(R.id.primaryButton).setOnClickListener { onPrimaryClicked(it) }
    }

    private val onPrimaryClicked = { _: View -> viewModel.onPrimaryAction() }

    private fun setupSecondaryLink() {
        view!!.findViewById<TextView>(R.id.secondaryLink).setOnClickListener { onSecondaryClicked(it) }
    }

    private val onSecondaryClicked = { _: View -> viewModel.onSecondaryAction() }

    private fun setupRecycler() {
        view!!.findViewById<RecyclerView>(R.id.groupRecycler).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.groupRecycler).isNestedScrollingEnabled = false
        view!!.findViewById<RecyclerView>(R.id.groupRecycler).layoutManager = LinearLayoutManager(baseContext)
        // The adapter is handed this list object itself, not a copy made here.
        adapter = FamilyGroupAdapter(baseContext, groupTitles, ItemClickListener())
        view!!.findViewById<RecyclerView>(R.id.groupRecycler).adapter = adapter
    }

    /**
     * Item taps reach this listener and are ignored.
     */
    class ItemClickListener : FamilyGroupAdapter.ClickListener {
        override fun onItemClick(view: View, position: Int) {}
    }

    private fun observeViewModel() {
        viewModel.inviteEvent.observe(viewLifecycleOwner) {
            // Events whose data is null are ignored, so only an event carrying data triggers
            // navigation.
            if (it.data != null) inviteFamily()
        }
        viewModel.sebEvent.observe(viewLifecycleOwner) {
            if (it.data != null) openSebUrl()
        }
    }

    private fun populateHeader() {
        view!!.findViewById<ImageView>(R.id.backButton).setOnClickListener { onBackClicked(it) }
        val imgID: String? = arguments?.getString("MAIN_IMAGE")
        var familyPackageCounter: String? = arguments?.getString("BADGE_VALUE")
        val title: String? = arguments?.getString("NAME")
        val sub: String? = arguments?.getString("DESCRIPTION")
        // Each header field is set only when its argument is non-null and non-empty; otherwise the
        // layout's default stays.
        if (!imgID.isNullOrEmpty()) {
            Picasso.with(context).load(imgID).into(view!!.findViewById<ImageView>(R.id.mainImage))
        }
        if (!familyPackageCounter.isNullOrEmpty()) view!!.findViewById<TextView>(R.id.badgeText).text = familyPackageCounter
        if (!title.isNullOrEmpty()) view!!.findViewById<TextView>(R.id.nameText).text = title
        // The description is parsed as HTML with flags 0 before display.
        if (!sub.isNullOrEmpty()) view!!.findViewById<TextView>(R.id.descriptionText).text = HtmlCompat.fromHtml(sub, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun onBackClicked(view: View) {
        val cont = activity
        if (cont != null) cont.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Requires the host to be an AppCompatActivity, or this cast throws.
        val activity = activity as AppCompatActivity
        activity.supportActionBar!!.hide()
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
        val register = ConfigUtils.getStringValue(requireActivity(), "USER_TYPE")
        // With USER_TYPE of GUEST or FAN, or a null or empty value, both actions are hidden; any
        // other value keeps them visible. equals on a null String? just returns false.
        if (register.equals("GUEST") || register.equals("FAN") || TextUtils.isEmpty(register)) {
            view!!.findViewById<Button>(R.id.primaryButton).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.secondaryLink).visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_family_description, group, false)
        val raw = resources.getStringArray(R.array.family_group_titles)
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
            baseContext,
            "FAMILY_INVITE",
            ChannelResolver.resolve(baseContext, "FAMILY_INVITE"),
            bundle
        )
    }

    override fun openSebUrl() {
       var url = arguments?.getString("URL")
        // Only a null URL argument falls back to the configured sebOwnerUrl.local; a supplied URL
        // always takes precedence.
        if (url == null) {
            val config = ConfigProvider.getConfig(getRealm())
            url = config.sebOwnerUrl.local
        }
        DMVNOApp.openUrl(baseContext, url)
    }

    companion object {
        /**
         * The bundle passed to setArguments supplies MAIN_IMAGE, BADGE_VALUE, NAME, DESCRIPTION and URL,
         * which are read later through arguments.
         */
        fun newInstance(bundle: Bundle?): FamilyDescriptionFragment {
            val fragment = FamilyDescriptionFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}

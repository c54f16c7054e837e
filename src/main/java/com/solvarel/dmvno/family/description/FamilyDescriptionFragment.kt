/*
 * Shows a family-group description screen: the image, badge, header and description come from
 * fragment arguments, and a list of titles comes from a string resource. Clicks on Next and Read
 * more go to FamilyDescriptionViewModel, which answers through two LiveData events. The fragment
 * observes these and then either opens the family invite process or opens a URL. The titles are
 * read in onCreateView, and every view lookup happens from onViewCreated onward, once view is set.
 */
package com.solvarel.dmvno.family.description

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.adapter.FamilyDescAdapter
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R

class FamilyDescriptionFragment : BaseFragment(), DocumentScanHelpView {

    /**
     * Replaced with the resource titles in onCreateView; setupTitles must run after that so the
     * adapter gets the filled list, not this empty one.
     */
    private var titles: MutableList<String> = ArrayList()

    private lateinit var adapter: FamilyDescAdapter


    /**
     * Created on first access and scoped to this fragment, so the same instance is kept across
     * view recreation.
     */
    private val viewModel: FamilyDescriptionViewModel by lazy {
        ViewModelProvider(this).get(FamilyDescriptionViewModel::class.java)
    }

    /**
     * Vertical list of the resource titles; the item listener has an empty body, so choosing a
     * title has no effect.
     */
    private fun setupTitles() {
        view!!.findViewById<RecyclerView>(ViewIds.rvTitles).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(ViewIds.rvTitles).isNestedScrollingEnabled = false
        view!!.findViewById<RecyclerView>(ViewIds.rvTitles).layoutManager = LinearLayoutManager(baseContext)
        adapter = FamilyDescAdapter(baseContext, titles, object : FamilyDescAdapter.FamilyItemListener {
            override fun onChooseItem(view: View, position: Int) {

            }
        })
        view!!.findViewById<RecyclerView>(ViewIds.rvTitles).adapter = adapter
    }

    private fun bindNext() {
        view!!.findViewById<Button>(ViewIds.buttonNext).setOnClickListener {
            viewModel.onNextClicked()
        }
    }

    private fun bindReadMore() {
        view!!.findViewById<TextView>(ViewIds.tvReadMore).setOnClickListener {
            viewModel.onReadMoreClicked()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_family_description, container, false)
        titles = resources.getStringArray(R.array.family_group_titles).toList().toMutableList()
        return rootView
    }

    /**
     * Runs on every resume, so the action bar is hidden again each time the screen comes back to
     * the front.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each helper finds its views through view!!, which is set by now because onCreateView has
        // returned rootView.
        bindViews()
        bindReadMore()
        setupTitles()
        bindNext()
        bindViewModel()
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they are removed with the view; each ?.let
     * acts only when getContentIfNotHandled yields content, and the Boolean itself is ignored.
     */
    private fun bindViewModel() {
        viewModel.navigateToFamilyInviteLiveData.observe(viewLifecycleOwner, Observer<Event<Boolean>> {
            it.getContentIfNotHandled()?.let { navigateToFamilyInvite() }
        })
        viewModel.openLinkLiveData.observe(viewLifecycleOwner, Observer<Event<Boolean>> {
            it.getContentIfNotHandled()?.let { openLink() }
        })
    }

    private fun bindViews() {
        view!!.findViewById<ImageView>(ViewIds.imageClose).setOnClickListener {
            activity?.onBackPressed()
        }
        // Each argument is applied only when it is non-null and non-empty, so otherwise the
        // layout's own image or text stays; a null bundle leaves every view as inflated.
        val mainImage = arguments?.getString("MAIN_IMAGE")
        val badgeValue = arguments?.getString("BADGE_VALUE")
        val name = arguments?.getString("NAME")
        val description = arguments?.getString("DESCRIPTION")
        if (!mainImage.isNullOrEmpty()) {
            Picasso.with(context).load(mainImage).into(view!!.findViewById<ImageView>(ViewIds.description_image))
        }
        if (!badgeValue.isNullOrEmpty()) {
            view!!.findViewById<TextView>(ViewIds.tvBadge).text = badgeValue
        }
        if (!name.isNullOrEmpty()) {
            view!!.findViewById<TextView>(ViewIds.tvHeader).text = name
        }
        if (!description.isNullOrEmpty()) {
            view!!.findViewById<TextView>(ViewIds.tvDescription).text = description
        }
    }

    fun navigateToFamilyInvite() {
        // A family invite, not an access request: the invite screen reads IS_OWNERSHIP_REQUEST.
        val bundle = Bundle()
        bundle.putBoolean("IS_OWNERSHIP_REQUEST", false)
        IntentNavigator.openProcessActivity(baseContext, "FAMILY_INVITE", ScreenTitles.getTitleByKey(baseContext, "FAMILY_INVITE"), bundle)
    }

    /**
     * The URL argument is used when present; without it, the link is sebOwnerUrl.local from the
     * dashboard info loaded through realm.
     */
    fun openLink() {
        DMVNOApp.Companion.openUrl(baseContext, (arguments?.getString("URL") ?: RealmUtils.DashboardStore.loadDashboardInfo(realm).sebOwnerUrl.local))
    }
    companion object {

        /**
         * The bundle becomes the arguments read by bindViews and openLink, with the keys
         * MAIN_IMAGE, BADGE_VALUE, NAME, DESCRIPTION and URL, all optional strings.
         */
        fun newInstance(bundle: Bundle?): FamilyDescriptionFragment {
            val fragment =  FamilyDescriptionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

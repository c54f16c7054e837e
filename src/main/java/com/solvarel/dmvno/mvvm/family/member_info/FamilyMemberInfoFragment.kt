/*
 * Shows one family member's details screen and lets the user rate FAQ articles, open them in chat,
 * press an action button or disable the service. The view model is built lazily from the fragment
 * arguments. onViewCreated wires the toolbar, the two lists and the two buttons, then subscribes
 * to the view model's LiveData. The handlers turn the published member, FAQ, bundle, description,
 * article, link and loading values into list updates, overlay visibility or navigation to other
 * pages. User input goes back to the view model, and every setup helper needs the view to exist
 * because it uses requireView().
 */
package com.solvarel.dmvno.mvvm.family.member_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bundles.BundlesAdapter
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.entities.Description
import com.solvarel.dmvno_domain.entities.family.FamilyInviteMember
import com.solvarel.dmvno_domain.entities.faq.FAQArticle
import com.solvarel.izi.R
import faq.FaqArticlesAdapter
import com.solvarel.dmvno.gesture.BackPressHandler
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.family.memberinfo.FamilyMemberInfoViewModel
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import android.content.DialogInterface

class FamilyMemberInfoFragment : BaseFragment(), BackPressHandler {
    private lateinit var faqArticlesAdapter: FaqArticlesAdapter
    private lateinit var bundlesAdapter: BundlesAdapter

    /**
     * ACCOUNT and OWNER_ACCOUNT are read with !!, as is the activity, so the first access throws
     * if any of them is missing. That first access happens in observeViewModel during
     * onViewCreated. OWNER_NAME and URL may be null and are passed on as they are.
     */
    private val viewModel by lazy {
        val app = activity?.application!!
        val phone = arguments?.getString("ACCOUNT")!!
        val ownerAccount = arguments?.getString("OWNER_ACCOUNT")!!
        val ownerName = arguments?.getString("OWNER_NAME")
        val url = arguments?.getString("URL")
        val factory = FamilyMemberInfoViewModel.Factory(app, phone, ownerAccount, ownerName, url)
        ViewModelProvider(this, factory)[FamilyMemberInfoViewModel::class.java]
    }

    companion object {
        /**
         * The bundle is stored unchanged, so the caller must put in the keys read later: ACCOUNT,
         * OWNER_ACCOUNT, PAGE_SUB_ID and optionally OWNER_NAME and URL.
         */
        fun newInstance(args: Bundle?): FamilyMemberInfoFragment {
            val fragment = FamilyMemberInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_family_member_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both adapters are created before observeViewModel runs. The handlers use the lateinit
        // adapters, and LiveData that already holds a value delivers it as soon as the observer is
        // attached.
        setupToolbar()
        setupFaqRecycler()
        setupBundlesRecycler()
        setupDisableButton()
        setupActionButton()
        observeViewModel()

        requireView().apply {
            // The owner name comes straight from the arguments, not from the view model, so it is
            // shown even before any data arrives.
            findViewById<TextView>(R.id.ownerName).text = arguments?.getString("OWNER_NAME")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupToolbar() {
        requireView().apply {
            findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onNavigateBack(it) }
        }
    }

    private fun setupFaqRecycler() {
        val rv = requireView().findViewById<RecyclerView>(R.id.faqRecycler)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.setHasFixedSize(true)
        rv.addItemDecoration(DividerItemDecoration(requireContext()))
        rv.isNestedScrollingEnabled = false
        // getInt returns 0 when PAGE_SUB_ID is absent, but arguments!! throws if the fragment has
        // no arguments at all.
        val pageSubId = arguments!!.getInt("PAGE_SUB_ID")
        // The first callback is ignored. Thumbs up and thumbs down map to rateArticle with true
        // and false, and selecting an article later comes back through getArticleEvent to open
        // chat.
        faqArticlesAdapter = FaqArticlesAdapter(
            { },
            { viewModel.rateArticle(it, true) },
            { viewModel.rateArticle(it, false) },
            { viewModel.selectArticle(it) },
            pageSubId
        )
        rv.adapter = faqArticlesAdapter
    }

    private fun setupBundlesRecycler() {
        val rv = requireView().findViewById<RecyclerView>(R.id.bundlesRecycler)
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.isNestedScrollingEnabled = false
        rv.addItemDecoration(DividerItemDecoration(requireContext()))
        // The list starts empty and is filled only by onBundlesChanged, and item clicks have no
        // effect.
        bundlesAdapter = BundlesAdapter(requireContext(), arrayListOf(), object : BundlesAdapter.Listener {
            override fun onItemClick(view: View, position: Int) {
            }
        })
        rv.adapter = bundlesAdapter
    }

    private fun setupDisableButton() {
        requireView().findViewById<TextView>(R.id.disableButton).apply {
            setOnClickListener { onDisableClicked(it) }
        }
    }

    private fun setupActionButton() {
        requireView().findViewById<TextView>(R.id.actionButton).apply {
            setOnClickListener { onActionClicked(it) }
        }
    }

    private fun observeViewModel() {
        // All observers use viewLifecycleOwner, so they detach with the view and are attached
        // again on each onViewCreated. The FAQ list has two observers: one hides the overlay and
        // sets the title, the other fills the adapter.
        viewModel.getMember().observe(viewLifecycleOwner) { onMemberChanged(it) }
        viewModel.getFaqArticles().observe(viewLifecycleOwner) { onFaqListChanged(it) }
        viewModel.getDescriptionEvent().observe(viewLifecycleOwner) { onDescriptionChanged(it) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        viewModel.getFaqArticles().observe(viewLifecycleOwner) { updateFaqArticles(it) }
        viewModel.getArticleEvent().observe(viewLifecycleOwner) { onArticleChanged(it) }
        viewModel.getLinkEvent().observe(viewLifecycleOwner) { onLinkChanged(it) }
        viewModel.getBundles().observe(viewLifecycleOwner) { onBundlesChanged(it) }
    }

    /**
     * The support action bar is hidden on every start, because the layout supplies its own
     * toolbar. The !! throws if the activity has no action bar.
     */
    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    // Back press always leads to the dashboard.
    override fun onBackPressed(): Boolean {
        // Returning true tells the caller that the press has been handled.
        Navigator.navigateTo(requireActivity(), "DASHBOARD")
        return true
    }

    /**
     * The toolbar arrow goes through the activity's back handling, so it ends up in the same place
     * as onBackPressed.
     */
    private fun onNavigateBack(v: View) {
        activity?.onBackPressed()
    }

    /**
     * A null value leaves the overlay as it is, and only an explicit true or false changes it.
     */
    private fun onLoadingChanged(isLoading: Boolean?) {
        if (isLoading == true) {
            showLoading()
        } else if (isLoading == false) {
            hideLoading()
        }
    }

    /**
     * A non-null member opens the status page with the member's localized text, the family icon
     * and the family group title, and a null member is ignored.
     */
    private fun onMemberChanged(accountData: FamilyInviteMember?) {
        if (accountData != null) {
            openAccountStatus(
                accountData.text?.getLocal(),
                R.drawable.family,
                getString(R.string.family_group)
            )
        }
    }


    private fun onArticleChanged(articleResource: Event<*>) {
        // The event content must be a FAQArticle or null, and a null article opens nothing.
        val faqArticle = articleResource.getContent() as FAQArticle?
        if (faqArticle != null) {
            openChat(
                faqArticle
            )
        }
    }

    private fun onLinkChanged(link: Event<*>) {
        val string = link.getContent() as String?
        if (string != null) {
            openLink(string)
        }
    }

    /**
     * A null value is ignored, and a non-null list goes to the adapter unchanged.
     */
    private fun onBundlesChanged(bundles: MutableList<Any>?) {
        if (bundles != null) {
            bundlesAdapter.setItems(bundles)
        }
    }

    /**
     * The overlay is hidden on every emission, even an empty one. The title comes from the first
     * article: with three articles it shows index 0's localized title. An empty list keeps the
     * previous title.
     */
    private fun onFaqListChanged(faqArticles: List<FAQArticle>?) {
        requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.GONE
        if (!faqArticles.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.faqTitle).text = faqArticles[0].title?.getLocal()
        }
    }

    private fun onDescriptionChanged(descriptionResource: Event<*>) {
        val description = descriptionResource.getContent() as Description?
        if (description != null) {
            showDescription(description)
        }
    }

    private fun onDisableClicked(v: View) {
        showDisableDialog()
    }

    private fun onActionClicked(v: View) {
        viewModel.onActionButtonClicked()
    }

    /**
     * The overlay is shown before disableService is called and stays until a loading false or a
     * FAQ emission hides it.
     */
    private fun onDisableConfirmed(dialog: DialogInterface, which: Int) {
        requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.VISIBLE
        viewModel.disableService()
    }

    /**
     * Choosing no only closes the dialog, and nothing is sent to the view model.
     */
    private fun onDisableCancelled(dialog: DialogInterface, which: Int) {
    }

    /**
     * The chat page receives the session id from config, the article's id and localized title, and
     * flags that mark it as opened from FAQ rather than from activation.
     */
    fun openChat(faqArticle: FAQArticle) {
        val args = Bundle()
        args.putString("ID", ConfigUtils.getString(requireContext(), "CHAT_SESSION_ID"))
        args.putInt("ARTICLE_ID", faqArticle.id)
        args.putString("ARTICLE_TITLE", faqArticle.title?.getLocal())
        args.putBoolean("IS_FAQ", true)
        args.putBoolean("IS_ACTIVATION", false)
        Navigator.openPage(
            requireContext(),
            "CHAT",
            getString(R.string.messages),
            args
        )
    }

    /**
     * It passes the nullable context rather than requireContext(), so whatever Navigator.openPage
     * does with null applies when the fragment is detached.
     */
    fun openAccountStatus(text: String?, icon: Int, pageTitle: String) {
        val args = Bundle()
        args.putString("TEXT", text)
        args.putInt("ICON", icon)
        Navigator.openPage(
            context,
            "MULTIACCOUNT_STATUS",
            pageTitle,
            args
        )
    }

    fun openLink(url: String?) {
        DMVNOApp.openUrl(requireContext(), url)
    }

    fun updateFaqArticles(faqArticles: List<FAQArticle>) {
        faqArticlesAdapter.setItems(faqArticles)
    }


    /**
     * Because the dialog cannot be cancelled, the user must tap yes or no, and only yes leads to
     * disabling.
     */
    fun showDisableDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.disable_header_question)
            .setCancelable(false)
            .setMessage(getString(R.string.service_will_be_disabled))
            .setPositiveButton(android.R.string.yes) { dialog, which ->
                onDisableConfirmed(dialog, which)
            }.setNegativeButton(android.R.string.no) { dialog, which ->
                onDisableCancelled(dialog, which)
            }.show()
    }

    fun hideLoading() {
        // This is the same overlay that onFaqListChanged hides and onDisableConfirmed shows.
        requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.GONE
    }

    fun showLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.VISIBLE
    }
}

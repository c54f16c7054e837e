package com.solvarel.dmvno.mvvm.family.family_group

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.databinding.FragmentFamilyGroupBinding
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.entities.family.Member
import com.solvarel.dmvno_domain.entities.faq.FAQArticle
import com.solvarel.izi.R
import members.ArticlesAdapter
import faq.FaqArticlesAdapter
import com.solvarel.dmvno.event.EventMarker
import com.solvarel.dmvno.family.group.FamilyGroupViewModel
import com.solvarel.dmvno.util.ActivityUtils
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration

class FamilyGroupFragment : BaseFragment(R.layout.fragment_family_group), EventMarker {

    /**
     * The binding is tied to this fragment's view, so it can only be read between onViewCreated
     * and the view's destruction.
     */
    private val binding: FragmentFamilyGroupBinding by viewBinding(CreateMethod.BIND)

    /**
     * Built on first use, which is setupFamilyList in onViewCreated; it starts empty and is filled
     * later by the articles observer. Tapping a member calls navigateToFamilyUpdate.
     */
    private val articlesAdapter by lazy {
        ArticlesAdapter(elements = mutableListOf(), this::navigateToFamilyUpdate)
    }

    /**
     * Created on first access, which reads the "URL" argument and needs an attached activity. The
     * factory passes both the application and that URL, which may be null, into the view model.
     */
    private val viewModel: FamilyGroupViewModel by lazy {
        val application = requireActivity().application
        val url = arguments?.getString("URL")
        ViewModelProvider(
            this,
            FamilyGroupViewModel.Factory(
                application,
                url
            )
        ).get(FamilyGroupViewModel::class.java)
    }

    /**
     * Must be assigned by setupFaqList before observeViewModel runs, because the faqArticles
     * observer calls updateArticles, which uses this adapter.
     */
    private lateinit var faqArticlesAdapter: FaqArticlesAdapter

    private fun setupBackButton() {
        // Clicking addMemberButton calls goBack on the view model, not the activity's back
        // handling.
        binding.addMemberButton.setOnClickListener(this::onBackButtonClick)
    }

    private fun onBackButtonClick(view: View) {
        viewModel.goBack()
    }

    private fun setupFaqList() {
        binding.faqArticlesRv.setHasFixedSize(true)
        binding.faqArticlesRv.apply {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext()
                )
            )
        }
        // Tapping an article does nothing. Ask-bot and start-chat both call openChat and differ
        // only in isFaq. requireArguments throws if the fragment was created without arguments, so
        // a bundle holding "PAGE_SUB_ID" is needed here.
        faqArticlesAdapter = FaqArticlesAdapter(
            articleClick = {},
            askBotClick = { article -> viewModel.openChat(article = article, isFaq = true) },
            startChatClick = { article -> viewModel.openChat(article = article, isFaq = false) },
            remove = { article -> viewModel.dismissArticle(article = article) },
            pageSubId = requireArguments().getInt("PAGE_SUB_ID")
        )
        binding.faqArticlesRv.adapter = faqArticlesAdapter
    }

    private fun setupFamilyList(): RecyclerView {
        return binding.membersRv.apply {
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(requireContext()))
            adapter = articlesAdapter
        }
    }

    private fun setupActionButton() {
        binding.readMoreButton.setOnClickListener(this::onActionButtonClick)
    }


    private fun onActionButtonClick(view: View) {
        viewModel.readMore()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(this::onToolbarNavigate)
    }

    private fun onToolbarNavigate(view: View) {
        // When the fragment is not attached to an activity, this call does nothing.
        activity?.onBackPressed()
    }

    private fun observeViewModel() {
        // This is one of two observers on faqArticles, and both run on every emission. This one
        // hides the progress view and shows the title of the first article, so a non-null list is
        // expected to have at least one element. The other observer fills the FAQ adapter.
        viewModel.faqArticles.observe(viewLifecycleOwner, Observer { faqArticles ->
            binding.progressView.isVisible = false
            faqArticles?.let {
                val nextFamilyArticle = faqArticles.firstOrNull() ?: return@let
                binding.faqTitleTv.text = nextFamilyArticle.title?.getLocal()
            }
        })

        // Only a resource that carries data triggers an action; a resource whose data is null is
        // ignored. The same holds for the chat, URL and invite observers below.
        viewModel.description.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { showDescription(it) }
        }

        viewModel.articles.observe(viewLifecycleOwner) { articles ->
            articles?.let {
                articlesAdapter.setItems(it)
            }
        }

        // The loading flag drives progress visibility directly. The first faqArticles emission
        // also hides the progress view, whatever this flag says.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::showProgress)

        viewModel.faqArticles.observe(viewLifecycleOwner, Observer(::updateArticles))

        viewModel.articleChatRequests.observe(viewLifecycleOwner, { resource ->
            resource.data?.let { openFaqChat(it) }
        })

        viewModel.url.observe(viewLifecycleOwner, { resource ->
            resource.data?.let { url -> openUrl(url) }
        })

        // The invite screen opens whenever a non-null value arrives, whatever that value is.
        viewModel.inviteEnabled.observe(viewLifecycleOwner, { resource ->
            resource.data?.let {
                openFamilyInvite()
            }
        })
    }

    fun openFaqChat(faqArticle: FAQArticle) {
        val chatSessionId = ConfigUtils.getConfigValue(requireContext(), "CHAT_SESSION_ID")
        // IS_FAQ is always true and IS_ACTIVATION always false here, whichever adapter button led
        // to the chat request. The title may be null if the article has none.
        val bundle = bundleOf(
            "ID" to chatSessionId,
            "ARTICLE_ID" to faqArticle.id,
            "ARTICLE_TITLE" to faqArticle.title?.getLocal(),
            "IS_FAQ" to true,
            "IS_ACTIVATION" to false
        )
        Navigator.navigate(
            requireContext(),
            "CHAT",
            getString(R.string.messages),
            bundle
        )
    }

    fun openFamilyInvite() {
        Navigator.navigate(
            requireContext(),
            "FAMILY_INVITE",
            ChannelResolver.resolve(requireContext(), "FAMILY_INVITE"),
            bundleOf()
        )
    }

    fun navigateToFamilyUpdate(member: Member) {
        // The update screen gets only the member's nickname and account.
        val bundle = bundleOf(
            Pair("NAME", member.nickname),
            Pair("ACCOUNT", member.account)
        )
        Navigator.navigate(
            requireContext(),
            "FAMILY_UPDATE",
            ChannelResolver.resolve(requireContext(), "FAMILY_UPDATE"),
            bundle
        )
    }

    fun openUrl(url: String?) {
        DMVNOApp.openExternalUrl(requireContext(), url)
    }

    /**
     * The order matters: both lists and their adapters must exist before observeViewModel
     * subscribes. The observers use viewLifecycleOwner, so they are dropped with the view and
     * added again on each onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupFamilyList()
        setupFaqList()
        setupBackButton()
        setupActionButton()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        ActivityUtils.refresh(requireActivity())
    }

    override fun onBackPressed(): Boolean {
        // Back always leads to DASHBOARD, and the method always returns true.
        Navigator.navigateTo(requireContext(), "DASHBOARD")
        return true
    }

    fun updateArticles(faqArticles: List<FAQArticle>) {
        faqArticlesAdapter.setItems(faqArticles)
    }

    fun showProgress(show: Boolean) {
        binding.progressView.isVisible = show
    }

    companion object Factory {

        /**
         * The bundle becomes the fragment's arguments. It should hold "PAGE_SUB_ID" and may hold
         * "URL".
         */
        fun createFragment(bundle: Bundle?) = FamilyGroupFragment().apply {
            arguments = bundle
        }

    }
}

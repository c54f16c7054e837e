/*
 * Lists the FAQ articles for the section named by the ID argument and lets the user rate an
 * article or open a chat about it. setupViews configures the toolbar and a RecyclerView whose
 * adapter sends rating and selection callbacks back to the view model. observeViewModel then
 * renders the results: the article list goes to the adapter, messages are shown, and a selected
 * article opens the chat page. The SIGN_UP argument controls two things: whether the toolbar stays
 * visible, and which IS_ACTIVATION value the chat receives.
 */
package com.solvarel.dmvno.mvvm.faq.faq_articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.faq.FaqArticle
import com.solvarel.izi.R
import com.solvarel.dmvno.faq.ui.FaqArticleAdapter
import com.solvarel.dmvno.faq.articles.FAQArticlesViewModel
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.navigation.Navigator
import unnamed.getTitle
import com.solvarel.dmvno.util.ui.DividerItemDecoration

class FAQArticlesFragment : BaseFragment() {

    /**
     * Lazy, with !! on activity and arguments, so it throws if used before attachment or without
     * arguments. A missing ID key reads as 0.
     */
    private val viewModel: FAQArticlesViewModel by lazy {
        val application = activity!!.application
        val id = arguments!!.getInt("ID")
        val factory = FAQArticlesViewModel.ViewModelFactory(application, id)
        ViewModelProvider(this, factory).get(FAQArticlesViewModel::class.java)
    }
    /**
     * Assigned in setupViews. showArticles depends on that, and onViewCreated guarantees it by
     * calling setupViews before observeViewModel.
     */
    private lateinit var faqArticlesAdapter: FaqArticleAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_faq_articles, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ChannelResolver.getTitle(requireContext(), arguments!!.getString("FORM_NAME"))
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Outside sign-up, the current app page is set to SUPPORT and this fragment's toolbar is
        // hidden. During sign-up, the toolbar and its back navigation stay. An absent SIGN_UP key
        // reads as false, so the toolbar is hidden.
        val signUp = arguments!!.getBoolean("SIGN_UP")
        if (!signUp) {
            DMVNOApp.getInstance()?.setMsisdn("SUPPORT")
            toolbar.visibility = View.GONE
        }

        requireView().findViewById<RecyclerView>(R.id.listView).let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setHasFixedSize(true)
            recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))

            // Passed to the adapter unchanged; a missing key gives 0.
            val pageSubId = arguments!!.getInt("PAGE_SUB_ID")
            // The remaining callbacks, in order: rateArticle with true, rateArticle with false,
            // and selectArticle. The selection comes back through getSelectedArticle and opens the
            // chat.
            faqArticlesAdapter = FaqArticleAdapter(
                    // item view clicks are ignored
                    { },
                    { viewModel.rateArticle(it, true) },
                    { viewModel.rateArticle(it, false) },
                    { viewModel.selectArticle(it) },
                    pageSubId
            )
            recyclerView.adapter = faqArticlesAdapter
        }
    }

    /**
     * Hands this view model to BaseFragment through its override hook.
     */
    override fun provideViewModel(): BaseViewModel? = viewModel

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            when {
                it == true -> showProgress()
                it == false -> hideProgress()
            }
        })
        viewModel.getArticles().observe(viewLifecycleOwner, Observer {
            showArticles(it)
        })
        // Message and selected-article values are wrappers whose getContent can return null. Only
        // non-null content is shown or opens the chat.
        viewModel.getMessage().observe(viewLifecycleOwner, Observer {
            it.getContent()?.let { description ->
                showMessage(description)
            }
        })
        viewModel.getSelectedArticle().observe(viewLifecycleOwner, Observer {
            it.getContent()?.let { article ->
                openChat(article)
            }
        })
    }

    fun showArticles(faqArticles: List<FaqArticle>) {
        faqArticlesAdapter.setArticles(faqArticles)
    }

    fun showProgress() {
        requireView().findViewById<FrameLayout>(R.id.progressLayout).visibility = View.VISIBLE
    }

    fun hideProgress() {
        requireView().findViewById<FrameLayout>(R.id.progressLayout).visibility = View.GONE
    }

    /**
     * SIGN_UP is read again here, and IS_ACTIVATION is its negation. For example, a chat opened
     * outside sign-up gets IS_ACTIVATION true. The session ID comes from config, and the title is
     * the article's getLocal value, which may be null.
     */
    fun openChat(faqArticle: FaqArticle) {
        val signUp = arguments!!.getBoolean("SIGN_UP")
        val bundle = Bundle()
        bundle.putString("ID", ConfigUtils.getString(context, "CHAT_SESSION_ID"))
        bundle.putInt("ARTICLE_ID", faqArticle.id)
        bundle.putString("ARTICLE_TITLE", faqArticle.getTitle())
        bundle.putBoolean("IS_ACTIVATION", !signUp)
        bundle.putBoolean("IS_FAQ", true)
        Navigator.openPage(
                context,
                "CHAT",
                getString(R.string.messages),
                bundle
        )
    }

    companion object {
        /**
         * The bundle must be non-null, because several reads use arguments!!. If ID, SIGN_UP or
         * PAGE_SUB_ID are absent, they read as 0 or false.
         */
        fun newInstance(bundle: Bundle?): FAQArticlesFragment {
            val fragment = FAQArticlesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

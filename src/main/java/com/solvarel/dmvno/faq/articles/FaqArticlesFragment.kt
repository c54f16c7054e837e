/*
 * Shows a list of FAQ articles for the section given by the ID argument and lets the user rate
 * each one or open a chat about it. The view model is built lazily from the fragment's arguments.
 * onViewCreated first wires the toolbar and list, then subscribes to the loading, article,
 * rating-result and navigation streams. Rating and chat clicks go to the view model, and a
 * navigation event comes back into openArticle, which launches the chat screen. Every read of
 * arguments uses !!, so the fragment must be created with a non-null bundle.
 */
package com.solvarel.dmvno.faq.articles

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
import com.solvarel.dmvno.faq.ui.FaqArticleAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import app.faq.FaqArticle

/**
 * A simple [Fragment] subclass.
 * Use the [FaqArticlesFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FaqArticlesFragment : BaseFragment(), FaqArticlesView {

    override fun getViewModel(): BaseViewModel? = faqViewModel

    /**
     * Created on first access, which needs an attached activity and arguments; a missing ID key
     * reads as 0 through getInt's default.
     */
    private val faqViewModel: FAQArticlesViewModel by lazy {
        ViewModelProvider(
            this,
            FAQArticlesViewModel.ViewModelFactory(
                activity!!.application,
                arguments!!.getInt("ID")
            )
        ).get(FAQArticlesViewModel::class.java)
    }

    private lateinit var faqArticlesAdapter: FaqArticleAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_faq_articles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before bindViewModel because setFAQArticles writes to the lateinit adapter,
        // which would throw if articles arrived before bindViews assigned it.
        bindViews()
        bindViewModel()
    }

    companion object Factory {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment FaqArticlesFragment.
         */
        fun newInstance(args: Bundle?): FaqArticlesFragment {
            val fragment = FaqArticlesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun bindViewModel() {
        faqViewModel.run {
            getLoading().observe(viewLifecycleOwner, Observer {
                // A null value matches neither branch, so the progress overlay keeps its current
                // visibility.
                if (it == true) showProgress() else if (it == false) hideProgress()
            })

            getArticles().observe(viewLifecycleOwner, Observer(::setFAQArticles))

            // When getContentIfNotHandled yields null, nothing is shown.
            getRateResult().observe(viewLifecycleOwner, Observer {
                it.getContentIfNotHandled()?.let { rateResult ->
                    showLongMessage(rateResult)
                }
            })

            // Navigation events carry an article id and end in openArticle, which starts the chat
            // screen.
            getNavigation().observe(viewLifecycleOwner, Observer {
                it.getContentIfNotHandled()?.let { id ->
                    openArticle(id)
                }
            })
        }
    }

    private fun bindViews() {
        requireView().findViewById<Toolbar>(R.id.toolbar).run {
            title = ScreenTitles.getTitleByKey(
                baseContext,
                arguments!!.getString("FORM_NAME")
            )
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        // Outside the sign-up flow, the app-wide msisdn is set to SUPPORT and the toolbar
        // container is hidden.
        if (!arguments!!.getBoolean("SIGN_UP")) {
            DMVNOApp.getInstance()?.setMsisdn("SUPPORT")
            requireView().findViewById<View>(R.id.toolbar_layout).visibility = View.GONE
        }

        requireView().findViewById<RecyclerView>(R.id.rvFaqArticles).run {
            layoutManager = LinearLayoutManager(baseContext)
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(baseContext))
            // Tapping an article itself does nothing; PAGE_SUB_ID is passed as the last argument
            // and reads as 0 when the key is absent.
            adapter = FaqArticleAdapter(
                onItemClick = { },
                onRateYesClick = { faqViewModel.rateFaq(it, true) },
                onRateNoClick = { faqViewModel.rateFaq(it, false) },
                onChatWithSupportClick = { faqViewModel.openArticle(it) },
                arguments!!.getInt("PAGE_SUB_ID")
            ).also { faqArticlesAdapter = it }
        }
    }

    fun hideProgress() {
        requireView().findViewById<FrameLayout>(R.id.flProgress).visibility = View.GONE
    }

    fun showProgress() {
        requireView().findViewById<FrameLayout>(R.id.flProgress).visibility = View.VISIBLE
    }

    fun setFAQArticles(faqArticles: List<FaqArticle>) {
        faqArticlesAdapter.setArticles(faqArticles)
    }

    fun openArticle(id: Int) {
        val isActivation = arguments!!.getBoolean("SIGN_UP")
        // The chat screen receives the stored chat session id, the article id, whether this is the
        // sign-up flow, and IS_FAQ set to true.
        val bundle = Bundle()
        bundle.putString("ID", SharedPrefs.getString(context, "CHAT_SESSION_ID"))
        bundle.putInt("ARTICLE_ID", id)
        bundle.putBoolean("IS_ACTIVATION", isActivation)
        bundle.putBoolean("IS_FAQ", true)
        IntentNavigator.openProcessActivity(
            context,
            "CHAT",
            getString(R.string.messages),
            bundle
        )

    }
}

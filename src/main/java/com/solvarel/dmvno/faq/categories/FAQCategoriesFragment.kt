/*
 * Shows FAQ categories and a searchable list of FAQ articles, and routes taps to other screens.
 * onViewCreated wires the views and adapters, then subscribes helper observers to the view model's
 * LiveData streams. Those observers call back into the public methods here to toggle progress,
 * fill the lists and open chat or FAQ pages. Search, retry, rating and chat input flows the other
 * way, through listener classes that hold this fragment.
 */
package com.solvarel.dmvno.faq.categories

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.faq.FaqArticle
import app.faq.FaqCategory
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.faq.ui.FaqArticleAdapter
import com.solvarel.dmvno.faq.ui.FaqCategoryAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.model.faq.getTitle
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

class FAQCategoriesFragment : BaseFragment(), FAQCategoriesContract {

    /**
     * Later code reads "SIGN_UP", "PAGE", "INNER_PAGE_ID" and "PAGE_SUB_ID" from these arguments.
     */
    companion object Factory {
        fun create(data: Bundle?): FAQCategoriesFragment =
            FAQCategoriesFragment().apply {
                arguments = data
            }
    }

    override fun getViewModel(): BaseViewModel? = viewModelLazy
    /**
     * Created on first access by ViewModelInitializer, which needs the fragment to be attached to
     * an activity.
     */
    internal val viewModelLazy by lazy {
        ViewModelInitializer(this).invoke()
    }

    /**
     * Both adapters are assigned in bindViews, so setFAQCategories and showArticles must not run
     * before that.
     */
    private lateinit var faqCategoriesAdapter: FaqCategoryAdapter
    private lateinit var faqArticlesAdapter: FaqArticleAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_faq_categories, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindViews must run before bindViewModel so that the lateinit adapters exist when the
        // observers start delivering data.
        bindViews()
        bindViewModel()
    }

    private fun bindViews() {
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.hide()

        view!!.findViewById<EditText>(ViewIds.etSearch).addTextChangedListener(SearchTextWatcher(this))

        view!!.findViewById<ImageView>(ViewIds.ivClear).setOnClickListener(ClearSearchClickListener(this))

        view!!.findViewById<RecyclerView>(ViewIds.rvFaqCategories).apply {
            layoutManager = LinearLayoutManager(baseContext)
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(baseContext))

            // Tapping a category passes its id as "ID". In the sign-up flow the page opens as a
            // child fragment that also carries "SIGN_UP"; otherwise a "FAQ" process activity
            // starts with the category title.
            faqCategoriesAdapter = FaqCategoryAdapter { category ->
                Bundle().apply {
                    putInt("ID", category.id)

                    // The flag is read each time a category is tapped, not when the adapter is
                    // built.
                    val signUp = arguments!!.getBoolean("SIGN_UP")
                    if (signUp) {
                        //in case we are in sign up flow add extra param and open in form fragment
                        putBoolean("SIGN_UP", signUp)
                        FragmentLauncher.openChildFragment(fragmentManager, "FAQ", this)
                    } else {
                        //open as process activity otherwise
                        IntentNavigator.openProcessActivity(baseContext, "FAQ", category.getTitle(), this)
                    }
                }
            }.also {
                adapter = it
            }
        }
        view!!.findViewById<Button>(ViewIds.btnRetry).setOnClickListener(RetryClickListener(this))

        view!!.findViewById<RecyclerView>(ViewIds.rvFaqArticles).apply {
            layoutManager = LinearLayoutManager(baseContext)
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(baseContext))

            // Item taps only hide the keyboard. The rating buttons send true for yes and false for
            // no to rateArticle, and the chat button selects that article.
            faqArticlesAdapter = FaqArticleAdapter(
                onItemClick = { view -> DMVNOApp.hideKeyboard(this@FAQCategoriesFragment.activity, view) },
                onRateYesClick = { article -> viewModelLazy.rateArticle(article, true) },
                onRateNoClick = { article -> viewModelLazy.rateArticle(article, false) },
                onChatWithSupportClick = { article -> viewModelLazy.selectArticle(article) }
            ).also {
                adapter = it
            }
        }
        view!!.findViewById<Button>(ViewIds.btnChatWithOperator).setOnClickListener(ChatClickListener(this))
    }

    private fun bindViewModel() {
        // Every observer is tied to viewLifecycleOwner, so it stops receiving values once the view
        // is destroyed, even if the fragment lives on.
        viewModelLazy.loadingState.observe(this.viewLifecycleOwner, ProgressObserver(this))

        viewModelLazy.categories.observe(this.viewLifecycleOwner, LambdaObserver { setFAQCategories(it) })

        viewModelLazy.faqData.observe(this.viewLifecycleOwner, FaqArticlesObserver(this))

        // articleRating delivers messages for ErrorObserver to show, and ratingResult delivers the
        // article id that opens the chat.
        viewModelLazy.articleRating.observe(this.viewLifecycleOwner, ErrorObserver(this))

        // scrollTarget events carry the page id, page sub id and title used by openFaqPage.
        viewModelLazy.scrollTarget.observe(this.viewLifecycleOwner, PageNavigationObserver(this))

        viewModelLazy.ratingResult.observe(this.viewLifecycleOwner, ArticleIdObserver(this))
    }

    override fun hideProgress() {
        view!!.findViewById<FrameLayout>(ViewIds.flProgress).visibility = View.GONE
    }

    override fun showProgress() {
        view!!.findViewById<FrameLayout>(ViewIds.flProgress).visibility = View.VISIBLE
    }

    /**
     * A new category list also hides the no-internet and not-found panels, which SearchTextWatcher
     * hides as well.
     */
    override fun setFAQCategories(faqCategories: List<FaqCategory>) {
        faqCategoriesAdapter.setCategories(faqCategories)

        view!!.findViewById<LinearLayout>(ViewIds.llNoInternet).visibility = View.GONE
        view!!.findViewById<LinearLayout>(ViewIds.llNotFound).visibility = View.GONE
    }

    override fun showArticles(faqArticles: List<FaqArticle>) {
        faqArticlesAdapter.setArticles(faqArticles)

        // "not found" is shown only when a non-empty search gave no articles
        val isFilled = faqArticles.isNotEmpty()
        val isSearch = !TextUtils.isEmpty(view!!.findViewById<EditText>(ViewIds.etSearch).text)
        if (isFilled || !isSearch) {
            view!!.findViewById<RecyclerView>(ViewIds.rvFaqArticles).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(ViewIds.llNotFound).visibility = View.GONE
        } else {
            view!!.findViewById<RecyclerView>(ViewIds.rvFaqArticles).visibility = View.GONE
            view!!.findViewById<LinearLayout>(ViewIds.llNotFound).visibility = View.VISIBLE
        }
    }

    /**
     * Opens the "CHAT" process activity with the saved chat session id from SharedPrefs, the
     * article id, the sign-up flag as "IS_ACTIVATION", and "IS_FAQ" set to true.
     */
    override fun openChatForArticle(articleId: Int) {
        val isActivation = arguments!!.getBoolean("SIGN_UP")
        val data = Bundle()
        data.putString("ID", SharedPrefs.getString(context, "CHAT_SESSION_ID"))
        data.putInt("ARTICLE_ID", articleId)
        data.putBoolean("IS_ACTIVATION", isActivation)
        data.putBoolean("IS_FAQ", true)
        IntentNavigator.openProcessActivity(context, "CHAT", getString(R.string.messages), data)
    }

    /**
     * Opens a "FAQ" process activity for one page by id and sub id; the title may be null.
     */
    override fun openFaqPage(id: Int, pageSubId: Int, title: String?) {
        val data = Bundle()
        data.putInt("ID", id)
        data.putInt("PAGE_SUB_ID", pageSubId)
        IntentNavigator.openProcessActivity(context, "FAQ", title, data)
    }
}

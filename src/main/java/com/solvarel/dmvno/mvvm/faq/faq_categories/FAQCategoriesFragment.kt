/*
 * Shows the list of FAQ categories and a live search over FAQ articles, backed by a
 * FAQCategoriesViewModel built from the fragment's arguments. onViewCreated runs setupUi before
 * observeViewModel, so both adapters exist before any LiveData value reaches them. Typing in the
 * search field sends the query to the view model and swaps the category list for the results list.
 * Categories, results, loading state, inner-page navigation and chosen articles all come back
 * through observers. Category taps and chat requests build Bundles and leave through navigateTo or
 * Navigator, carrying the SIGN_UP flag with them.
 */
package com.solvarel.dmvno.mvvm.faq.faq_categories

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.model.faq.getTitle
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.entities.faq.FAQArticle
import com.solvarel.dmvno_domain.entities.faq.FAQCategory
import com.solvarel.izi.R
import faqadapter.FAQArticlesAdapter
import faqadapter.FAQCategoriesAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.faq.categories.FAQCategoriesViewModel
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import kotlinx.android.synthetic.main.fragment_faq_categories.*

class FAQCategoriesFragment : BaseFragment() {

    private lateinit var faqCategoriesAdapter: FAQCategoriesAdapter
    private lateinit var faqArticlesAdapter: FAQArticlesAdapter
    // Built on first access, which must happen after the fragment is attached because activity!!
    // throws otherwise. INNER_PAGE_ID and PAGE_SUB_ID are stored as strings and become null when
    // missing or not numeric, so "12" gives 12 and "12a" gives null.
    private val faqViewModel: FAQCategoriesViewModel by lazy {
        ViewModelProvider(
            this,
            FAQCategoriesViewModel.Factory(
                activity!!.application,
                arguments?.getString("PAGE"),
                arguments?.getString("INNER_PAGE_ID")?.toIntOrNull(),
                arguments?.getString("PAGE_SUB_ID")?.toIntOrNull()
            )
        ).get(FAQCategoriesViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel = faqViewModel

    private fun observeViewModel() {
        faqViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // A null value hits the else branch and leaves the progress bar as it is.
            when (it) {
                true -> showProgress()
                false -> hideProgress()
                else -> {
                }
            }
        }
        faqViewModel.categoriesLiveData.observe(viewLifecycleOwner, this::showCategories)
        faqViewModel.searchResultsLiveData.observe(viewLifecycleOwner) {
            // Null results count as an empty list, which shows the empty page only while the
            // search field has text.
            showSearchResults(it.results.orEmpty())
        }
        faqViewModel.descriptionLiveData.observe(viewLifecycleOwner) {
            // Here and in the next two observers, only a non-null data value triggers an action.
            it.data?.let { description ->
                showDescription(description)
            }
        }
        faqViewModel.navigationLiveData.observe(viewLifecycleOwner) {
            // The triple's first, second and third values map to the page id, the sub-page id and
            // the title.
            it.data?.let { faqInnerPage ->
                openInnerPage(faqInnerPage.first, faqInnerPage.second, faqInnerPage.third)
            }
        }
        faqViewModel.articleLiveData.observe(viewLifecycleOwner) {
            it.data?.let { article ->
                openChatScreen(article)
            }
        }
    }

    private fun setupUi() {
        (activity as AppCompatActivity).supportActionBar?.hide()
        // The back icon is set only when an ID argument is present, but the click listener below
        // is attached either way.
        if (arguments?.getString("ID") != null) {
            faqToolbar.navigationIcon = context?.let { ContextCompat.getDrawable(it, R.drawable.back_button) }
        }
        faqToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        etSearch.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, including the clear made by clearSearch. An empty query shows
            // the categories again. Otherwise the results recycler is shown until
            // showSearchResults decides between results and the empty page.
            override fun afterTextChanged(s: Editable) {
                val isEmpty: Boolean = TextUtils.isEmpty(s.toString())
                faqViewModel.search(s.toString())
                faqPageLayout.isVisible = false
                emptyPageLayout.isVisible = false
                clearSearch.isVisible = !isEmpty
                faqCategoriesRecycler.isVisible = isEmpty
                searchResultsRecycler.isVisible = !isEmpty
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int,
                count: Int
            ) {
            }
        })
        // Enter in the search field hides the keyboard
        etSearch.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                DMVNOApp.hideKeyboard(activity, etSearch)
                // Returning true consumes Enter, so the key event is not handled further.
                true
            } else false
        }
        clearSearch.setOnClickListener {
            etSearch.setText("")
        }
        faqCategoriesRecycler.layoutManager = LinearLayoutManager(requireContext())
        faqCategoriesRecycler.setHasFixedSize(true)
        faqCategoriesRecycler.addItemDecoration(DividerItemDecoration(requireContext()))
        faqCategoriesAdapter = FAQCategoriesAdapter { item ->
            val bundle = Bundle()
            bundle.putInt("ID", item.id)
            // arguments!! throws if the fragment has no arguments, and a missing SIGN_UP reads as
            // false. In the sign-up flow the next page opens through navigateTo with the flag
            // passed on. Otherwise Navigator opens a FAQ screen titled with the category.
            val signUp = arguments!!.getBoolean("SIGN_UP")
            if (signUp) {
                bundle.putBoolean("SIGN_UP", signUp)
                navigateTo("FAQ", bundle)
            } else Navigator.navigate(
                requireContext(),
                "FAQ",
                getTitle(item),
                bundle
            )
        }
        faqCategoriesRecycler.adapter = faqCategoriesAdapter
        reloadButton.setOnClickListener {
            faqViewModel.reload()
        }
        searchResultsRecycler.layoutManager = LinearLayoutManager(requireContext())
        searchResultsRecycler.setHasFixedSize(true)
        searchResultsRecycler.addItemDecoration(DividerItemDecoration(requireContext()))
        // The callbacks, in order, hide the keyboard for the given view, mark an article as
        // opened, mark it as closed, and request a chat about it.
        faqArticlesAdapter =
            FAQArticlesAdapter({ v ->
                DMVNOApp.hideKeyboard(activity, v)
            }, {
                faqViewModel.setArticleOpened(it, true)
            }, {
                faqViewModel.setArticleOpened(it, false)
            }, {
                faqViewModel.openChat(it)
            })
        searchResultsRecycler.adapter = faqArticlesAdapter
        messageButton.setOnClickListener {
            // Asks for a chat using an article built only with id 0, so openChatScreen sends
            // ARTICLE_ID 0.
            faqViewModel.openChat(FAQArticle(0))
        }
    }

    fun openInnerPage(id: Int, subPageId: Int, title: String?) {
        val bundle = Bundle()
        bundle.putInt("ID", id)
        bundle.putInt("PAGE_SUB_ID", subPageId)
        Navigator.navigate(context, "FAQ", title, bundle)
    }

    fun showSearchResults(items: List<FAQArticle>) {
        faqArticlesAdapter.setItems(items)
        // For example, a query "xyz" with no matches shows the empty page. An empty list while the
        // field is empty keeps the recycler visible with no rows.
        if (items.isEmpty() && !TextUtils.isEmpty(etSearch.text)) {
            searchResultsRecycler.isVisible = false
            emptyPageLayout.isVisible = true
        } else {
            searchResultsRecycler.isVisible = true
            emptyPageLayout.isVisible = false
        }
    }

    fun showCategories(faqCategories: List<FAQCategory>) {
        faqCategoriesAdapter.setItems(faqCategories)
        // Hides any empty page left by an earlier search that found nothing.
        faqPageLayout.isVisible = false
        emptyPageLayout.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewModel()
    }

    fun hideProgress() {
        progressBar.isVisible = false
    }

    fun showProgress() {
        progressBar.isVisible = true
    }

    fun openChatScreen(faqArticle: FAQArticle) {
        val bundle = arguments!!
        // IS_ACTIVATION is the inverse of SIGN_UP, so a missing or false SIGN_UP sends true.
        val isSignUp = bundle.getBoolean("SIGN_UP")
        val bundle1 = Bundle()
        bundle1.putInt("ARTICLE_ID", faqArticle.id)
        bundle1.putString("ARTICLE_TITLE", faqArticle.title?.getLocal())
        bundle1.putBoolean("IS_ACTIVATION", !isSignUp)
        bundle1.putBoolean("IS_FAQ", true)
        Navigator.navigate(context, "CHAT", getString(R.string.messages), bundle1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_faq_categories, container, false)

    // Only delegates to the superclass.
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * A null bundle is accepted here, but later reads through arguments!! in the category
         * click handler and in openChatScreen will then throw.
         */
        fun newInstance(arguments: Bundle?): FAQCategoriesFragment = FAQCategoriesFragment().apply {
            this.arguments = arguments
        }
    }
}

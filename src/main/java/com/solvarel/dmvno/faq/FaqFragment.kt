/*
 * Shows FAQ articles from DocumentScanHelpViewModel in a list. onViewCreated wires the toolbar,
 * the retry button and the RecyclerView, then starts observing the view model. Loading state
 * toggles a progress overlay, and article lists go to the adapter. One-time Event values either
 * show a message or open an article in the chat process activity. Rating and click callbacks from
 * the adapter go back to the view model, so data flows from the view model to the adapter and user
 * actions return the other way.
 */
package com.solvarel.dmvno.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.faq.FaqArticle
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.faq.ui.FaqArticleAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.izi.R

class FaqFragment : BaseFragment(), FaqContract {

    /**
     * Lazy, so the view model is created on first use, after the fragment is attached.
     */
    private val viewModel: DocumentScanHelpViewModel by lazy {
        ViewModelProvider(this)[DocumentScanHelpViewModel::class.java]
    }
    /**
     * The first callback does nothing; the next two rate the article as helpful and not helpful;
     * the last reports a click on the article.
     */
    private val adapter: FaqArticleAdapter by lazy {
        FaqArticleAdapter(
                {},
                { viewModel.onRateFAQArticleClicked(it, true) },
                { viewModel.onRateFAQArticleClicked(it, false) },
                { viewModel.onFaqArticleClicked(it) })
    }

    companion object {
        fun newInstance(arguments: Bundle?): FaqFragment = FaqFragment().apply {
            this.arguments = arguments
        }
    }

    private fun bindViewModel() {
        //Loading indicator
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                true -> showProgress()
                false -> hideProgress()
            }
        })

        //ОБновление FAQ
        viewModel.faqArticlesLiveData.observe(viewLifecycleOwner, Observer(::setFAQArticles))
        // Wrapping in Event means each message is shown once, even when a new view re-observes the
        // LiveData.
        viewModel.rateResultLiveData.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { showLongMessage(it) }
        })
        viewModel.rateErrorLiveData.observe(viewLifecycleOwner, Observer {
            // The value carried here is an Int article id, which is passed straight to
            // openArticle.
            it.getContentIfNotHandled()?.let { openArticle(it) }
        })
    }

    private fun bindViews() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<Button>(ViewIds.btnTryAgain).setOnClickListener(BackButtonClickListener(this))

        //Список статей FAQ
        requireView().findViewById<RecyclerView>(ViewIds.rvFaqArticles).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds.rvFaqArticles).addItemDecoration(DividerItemDecoration(baseContext))
        requireView().findViewById<RecyclerView>(ViewIds.rvFaqArticles).adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_document_scan_help, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        bindViewModel()
    }

    fun setFAQArticles(faqArticles: List<FaqArticle>) {
        // Hides the recommendations title when the list is empty, so an empty screen shows no
        // orphan heading.
        requireView().findViewById<TextView>(ViewIds.tvRecommendationsTitle).visibility = if (faqArticles.isEmpty()) View.GONE else View.VISIBLE

        adapter.setArticles(faqArticles)
    }

    fun openArticle(id: Int) {
        // arguments!! throws if the fragment was created without a Bundle; a missing SIGN_UP key
        // reads as false.
        val needActivation = arguments!!.getBoolean("SIGN_UP")
        val args = Bundle()
        // The chat session id comes from SharedPrefs here, not from the fragment arguments.
        args.putString("ID", SharedPrefs.getString(context, "CHAT_SESSION_ID"))
        args.putInt("ARTICLE_ID", id)
        args.putBoolean("IS_ACTIVATION", needActivation)
        args.putBoolean("IS_FAQ", true)
        IntentNavigator.openProcessActivity(context, "CHAT", getString(R.string.messages), args)
    }

    fun hideProgress() {
        // requireView throws outside the view's lifetime; the observers calling this are bound to
        // viewLifecycleOwner, so they only run while the view exists.
        requireView().findViewById<FrameLayout>(ViewIds.flProgress).visibility = View.GONE
    }

    fun showProgress() {
        requireView().findViewById<FrameLayout>(ViewIds.flProgress).visibility = View.VISIBLE
    }
}

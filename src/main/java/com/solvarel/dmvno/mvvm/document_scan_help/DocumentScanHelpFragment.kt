/*
 * Runs a help screen for document scanning: it lists FAQ articles, shows a loading indicator and a
 * description, and opens a chat about the chosen article. onCreateView inflates the layout.
 * onViewCreated then wires the toolbar, the close button and the list, and subscribes to four view
 * model LiveData streams tied to the view lifecycle. Adapter button callbacks go to the view
 * model. The article it returns through articleClicks comes back to openChat, which builds a
 * bundle and navigates to the chat screen. The back arrow and the close button both trigger the
 * activity's back action.
 */
package com.solvarel.dmvno.mvvm.document_scan_help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.getLocal
import app.localization.LocalizedString
import app.faq.FaqArticle
import com.solvarel.izi.R
import com.solvarel.dmvno.faq.ui.FaqArticleAdapter
import com.solvarel.dmvno.faq.DocumentScanHelpViewModel
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.navigation.Navigator
import unnamed.getTitle
import com.solvarel.dmvno.util.ui.DividerItemDecoration

class DocumentScanHelpFragment : BaseFragment() {

    /**
     * Uses the default ViewModelProvider with no factory, scoped to this fragment.
     */
    private val viewModel: DocumentScanHelpViewModel by lazy {
        ViewModelProvider(this).get(DocumentScanHelpViewModel::class.java)
    }

    /**
     * Created when setupToolbarAndList first attaches it. Item clicks do nothing. The two button
     * callbacks differ only in the flag they pass to openArticle, true for the authorized one and
     * false otherwise. Message clicks request article info.
     */
    private val adapter: FaqArticleAdapter by lazy {
        FaqArticleAdapter(
            onItemClick = {},
            onRateYesClick = {
                viewModel.openArticle(it, true)
            },
            onRateNoClick = {
                viewModel.openArticle(it, false)
            },
            onChatWithSupportClick = {
                viewModel.showArticleInfo(it)
            }
        )
    }

    companion object {
        fun newInstance(args: Bundle?): DocumentScanHelpFragment =
            DocumentScanHelpFragment().apply {
                arguments = args
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are found with requireView, which works here because onCreateView has already
        // returned the inflated layout.
        setupToolbarAndList()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Tying the observers to viewLifecycleOwner stops them when the view is destroyed and
        // keeps them from doubling when the view is recreated.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel.articles.observe(viewLifecycleOwner, ::onArticlesLoaded)
        viewModel.descriptions.observe(viewLifecycleOwner, ::onDescriptionLoaded)
        viewModel.articleClicks.observe(viewLifecycleOwner, ::onArticleLoaded)
    }

    private fun onLoadingChanged(loading: Boolean?) {
        // A null value leaves the indicator unchanged; only an explicit true or false changes its
        // visibility.
        if (loading == true) {
            showLoading()
        } else if (loading == false) {
            hideLoading()
        }
    }

    private fun onDescriptionLoaded(description: Event<LocalizedString>?) {
        // A resource whose data is null is ignored.
        description!!.data?.let(::showDescription)
    }

    private fun onArticleLoaded(article: Event<FaqArticle?>?) {
        // Opens the chat only when the clicked-article resource carries data.
        article!!.data?.let(::openChat)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_document_scan_help, container, false)
    }

    private fun setupToolbarAndList() {
        // The safe cast leaves the action bar alone when the host is not an AppCompatActivity.
        val activity = activity as? AppCompatActivity
        // Hides the host's action bar so that the Toolbar inside this layout takes its place.
        activity?.supportActionBar?.hide()

        requireView().run {
            findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(::onToolbarNavigate)
            findViewById<Button>(R.id.closeButton).setOnClickListener(::onCloseClick)
            findViewById<RecyclerView>(R.id.recyclerView).run {
                layoutManager = LinearLayoutManager(this@DocumentScanHelpFragment.context)
                addItemDecoration(
                    DividerItemDecoration(fragmentContext())
                )
                adapter = this@DocumentScanHelpFragment.adapter
            }

        }
    }

    private fun onToolbarNavigate(view: View?) {
        activity?.onBackPressed()
    }

    private fun onCloseClick(view: View?) {
        activity?.onBackPressed()
    }

    fun hideLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingContainer).visibility = View.GONE
    }

    fun showLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingContainer).visibility = View.VISIBLE
    }

    fun openChat(faqArticle: FaqArticle) {
        val arguments = arguments!!
        val signUp = arguments.getBoolean("SIGN_UP")
        val args = Bundle()

        // The chat session id stored under "CHAT_SESSION_ID" in the config is passed to the chat
        // as "ID".
        val sessionId = ConfigUtils.readString(context, "CHAT_SESSION_ID")

        args.putString("ID", sessionId)

        args.putInt("ARTICLE_ID", faqArticle.id)
        // The title is localised through getLocal, and a null title yields a null string.
        args.putString("ARTICLE_TITLE", faqArticle.getTitle())
        // The chat is opened with the activation flag taken from the sign-up flag and the FAQ flag set to true.
        args.putBoolean("IS_ACTIVATION", signUp)
        args.putBoolean("IS_FAQ", true)
        // Opens the "CHAT" destination with the messages string as its title.
        Navigator.navigate(context, "CHAT", getString(R.string.messages), args)


    }

    fun onArticlesLoaded(faqArticles: List<FaqArticle>) {
        // The header hides for an empty list. The list is still handed to the adapter, so an empty
        // result clears any earlier articles.
        requireView().findViewById<TextView>(R.id.titleText).visibility = if (faqArticles.isEmpty()) View.GONE else View.VISIBLE
        adapter.setArticles(faqArticles)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

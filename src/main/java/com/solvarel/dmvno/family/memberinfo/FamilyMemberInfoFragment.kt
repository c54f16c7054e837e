/*
 * Shows a family-group member's screen with the admin name, a list of bundle descriptions, FAQ
 * articles and a button that disables the member. The view model is built from values in the
 * arguments bundle. onViewCreated wires up the views and adapters first, then subscribes to the
 * view model's LiveData streams. The observers push data into the adapters or call this fragment's
 * navigator methods, which open other activities through IntentNavigator. Pressing back opens the
 * personal area with the task cleared rather than popping the fragment.
 */
package com.solvarel.dmvno.family.memberinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.adapter.DescriptionAdapter
import com.solvarel.dmvno.faq.ui.FaqArticleAdapter
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.gesture.BackPressHandler
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.izi.R
import app.faq.FaqArticle
import kotlinx.android.synthetic.main.fragment_family_member_info.*

class FamilyMemberInfoFragment : BaseFragment(),
    FamilyMemberInfoNavigator,
    BackPressHandler {
    // The view model is created on first access, which is inside bindViewModel. ACCOUNT and
    // OWNER_ACCOUNT are force-unwrapped, so a bundle missing either one throws a
    // NullPointerException at that point. OWNER_NAME and URL may be null.
    private val viewModel: FamilyMemberInfoViewModel by lazy {
        ViewModelProvider(this, FamilyMemberInfoViewModel.Factory(activity?.application!!,
            arguments?.getString("ACCOUNT")!!,
            arguments?.getString("OWNER_ACCOUNT")!!,
            arguments?.getString("OWNER_NAME"),
            arguments?.getString("URL")))
            .get(FamilyMemberInfoViewModel::class.java)
    }

    // This is assigned in setupMembersList, which must run before bindViewModel because the
    // sebSettings observer writes into it.
    private lateinit var bundlesAdapter: DescriptionAdapter

    companion object {
        /**
         * The bundle is stored as given. setupFaqList reads it with arguments!!, so a null bundle
         * throws once the view is created.
         */
        fun newInstance(args: Bundle?) = FamilyMemberInfoFragment().apply {
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_family_member_info, container, false)
    }

    // The action bar is hidden on every resume because the layout supplies its own toolbar. The !!
    // throws if the activity has no support action bar.
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The setup calls come before bindViewModel so that both adapters exist before any
        // LiveData value is delivered.
        setupToolbar()
        setupFaqList()
        setupMembersList()
        setupDisableButton()
        bindReadMore()
        bindViewModel()

        tvAdmin.text = arguments?.getString("OWNER_NAME")
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun bindViewModel() {
        viewModel.dashboardInfoLiveData.observe(viewLifecycleOwner,
            Observer {
                it?.let {
                    // Any non-null dashboard info leaves this screen and opens the status screen
                    // with the localized target text and the family icon.
                    val title = it.target?.getLocal()
                    val icon = R.drawable.family
                    val pageTitle = getString(R.string.family_group)
                    showStatusScreen(title, icon, pageTitle)
                }
            })
        viewModel.faqArticlesLiveData.observe(viewLifecycleOwner,
            Observer {
                // The spinner is hidden on every emission, including a null one.
                progress.visibility = View.GONE

                if (it != null) {
                    // The title comes from the first article, so a non-null list is expected to
                    // have at least one entry.
                    tvFaqTitle.text = it[0].previous?.getLocal()
                }
            })
        viewModel.rateResult.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                showLongMessage(it)
            }
        })
        // A null loading value leaves the spinner as it is; only true or false changes it.
        viewModel.loading.observe(viewLifecycleOwner,
            Observer { loading ->
                if (loading == true) {
                    showProgress()
                } else if(loading == false) {
                    hideProgress()
                }
            })
        // This is a second observer on the same FAQ stream; it hands the list to the adapter,
        // while the first one only updates the title and spinner.
        viewModel.faqArticlesLiveData.observe(viewLifecycleOwner, Observer(::setFAQArticles))
        viewModel.selectedArticleId.observe(viewLifecycleOwner,
            Observer {
                it.getContentIfNotHandled()?.let { articleId ->
                    openChatForArticle(articleId)
                }
            })
        viewModel.openLinkLiveData.observe(viewLifecycleOwner,
            Observer {
                it.getContentIfNotHandled()?.let { link ->
                    openLink(link)
                }
            })
        // A null value keeps the rows already shown. The adapter receives a mutable copy of the
        // list.
        viewModel.sebSettings.observe(viewLifecycleOwner, Observer { buttons ->
            if (buttons != null) {
                bundlesAdapter.setItems(buttons.toMutableList())
            }
        })
    }

    private fun bindReadMore() {
        buttonReadMore.setOnClickListener {
            viewModel.onReadMoreClicked()
        }
    }

    private fun setupDisableButton() {
        tvDisable.setOnClickListener {
            showDisableMessage()
        }
    }

    fun showDisableMessage() {
        // The dialog cannot be cancelled, so the user must choose. Yes shows the spinner before
        // calling disableMember, and no only closes the dialog.
        AlertDialog.Builder(baseContext).apply {
            setTitle(R.string.disable_header_question)
            setCancelable(false)
            setMessage(getString(R.string.service_will_be_disabled))
            setPositiveButton(android.R.string.yes) { _, _ ->
                progress.visibility = View.VISIBLE
                viewModel.disableMember()
            }
            setNegativeButton(android.R.string.no) { _, _ -> }
        }.show()
    }

    private fun setupMembersList() {
        rvMembers.setHasFixedSize(true)
        rvMembers.layoutManager = LinearLayoutManager(baseContext)
        rvMembers.isNestedScrollingEnabled = false
        rvMembers.addItemDecoration(DividerItemDecoration(baseContext))
        // The choose listener is empty, so tapping a member row does nothing.
        bundlesAdapter = DescriptionAdapter(baseContext,
            ArrayList(),
            object : DescriptionAdapter.OnDescriptionChooseListener {
                override fun onChooseItem(v: View, index: Int) {}
            })
        rvMembers.adapter = bundlesAdapter
    }

    private fun setupFaqList() {
        with(rvFaqActicles) {
            layoutManager = LinearLayoutManager(baseContext)
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(baseContext))
            isNestedScrollingEnabled = false
            // Item clicks do nothing. Rating and chat taps go to the view model, which answers
            // through the rateResult and selectedArticleId streams. The preselected article id is
            // PAGE_SUB_ID, and getInt gives 0 when the key is absent.
            faqArticlesAdapter = FaqArticleAdapter(
                onItemClick = {

                },
                onRateYesClick = {
                    viewModel.rateFaqArticle(it, true)
                },
                onRateNoClick = {
                    viewModel.rateFaqArticle(it, false)
                },
                onChatWithSupportClick = {
                    viewModel.selectFaqArticle(it)
                },
                selectedArticleId = arguments!!.getInt("PAGE_SUB_ID")
                                                       )
            rvFaqActicles.adapter = faqArticlesAdapter
        }
    }

    // This is assigned in setupFaqList and must be set before setFAQArticles runs.
    private lateinit var faqArticlesAdapter: FaqArticleAdapter

    override fun setFAQArticles(faqArticles: List<FaqArticle>) {
        faqArticlesAdapter.setArticles(faqArticles)
    }

    override fun showStatusScreen(
        title: String?,
        resId: Int,
        pageTitle: String
    ) {
        // The status activity is opened under the MULTIACCOUNT_STATUS key and receives the text as
        // TEXT and the drawable id as ICON.
        val arguments = Bundle().apply {
            putString("TEXT", title)
            putInt("ICON", resId)
        }
        IntentNavigator.openProcessActivity(context,
            "MULTIACCOUNT_STATUS",
            pageTitle,
            arguments)
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }

    override fun openChatForArticle(articleId: Int) {
        val arguments = Bundle().apply {
            // The chat opens as an FAQ chat, not an activation chat, reusing the session id stored
            // under CHAT_SESSION_ID.
            putString("ID", SharedPrefs.getString(baseContext, "CHAT_SESSION_ID"))
            putInt("ARTICLE_ID", articleId)
            putBoolean("IS_FAQ", true)
            putBoolean("IS_ACTIVATION", false)
        }
        IntentNavigator.openProcessActivity(baseContext,
            "CHAT",
            getString(R.string.messages),
            arguments)
    }

    override fun openLink(url: String?) {
        DMVNOApp.openUrl(baseContext, url)
    }

    override fun onBackPressed(): Boolean {
        // This always opens the personal area with the task cleared and returns true.
        IntentNavigator.openPersonalAreaClearTask(baseContext)
        return true
    }
}

/*
 * Hosts the family group screen, with a members list and an FAQ article list, both fed by LiveData
 * on a lazily created FamilyGroupViewModel. onViewCreated wires the toolbar, both RecyclerViews
 * and two click listeners, then registers the observers. Small listener, handler and observer
 * classes in this package reach back into the fragment, and into its private adapter and view
 * model through the companion accessors. Every navigation goes through IntentNavigator, and each
 * target screen gets its arguments in a Bundle.
 */
package com.solvarel.dmvno.family.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.faq.FaqArticle
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.adapter.SettingsAdapter
import com.solvarel.dmvno.faq.ui.FaqArticleAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.gesture.BackPressHandler
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.izi.R

class FamilyGroupFragment : BaseFragment(), BackPressHandler, FamilyGroupView {
  companion object Companion {
    /**
     * These accessors let package classes read private members. membersAdapter throws if it is
     * read before setupMembersList assigns it.
     */
    internal fun getMembersAdapter(fragment: FamilyGroupFragment): SettingsAdapter =
      fragment.membersAdapter

    internal fun viewModelOf(fragment: FamilyGroupFragment): FamilyGroupViewModel =
      fragment.viewModel

    /**
     * The given bundle becomes the arguments as is. setupFaqList later reads them with !!, so
     * passing null makes view setup throw.
     */
    fun newInstance(data: Bundle?): FamilyGroupFragment {
      val fragment = FamilyGroupFragment()
      fragment.arguments = data
      return fragment
    }
  }

  private lateinit var membersAdapter: SettingsAdapter

  private lateinit var faqArticlesAdapter: FaqArticleAdapter

  /**
   * Created on first access through ViewModelLazyInitializer, then reused for the fragment's
   * lifetime.
   */
  private val viewModel: FamilyGroupViewModel by lazy(ViewModelLazyInitializer(this))

  /**
   * Back always opens the personal area with the task cleared and returns true, so the press
   * counts as handled.
   */
  override fun onBackPressed(): Boolean {
    IntentNavigator.openPersonalAreaClearTask(baseContext)
    return true
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return inflater.inflate(R.layout.fragment_family_group, container, false)
  }

  override fun onResume() {
    super.onResume()
    // The cast to AppCompatActivity and the !! on the action bar both throw if the host lacks
    // them. The bar is hidden again on each resume.
    val action = (activity as AppCompatActivity).supportActionBar
    action!!.hide()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // bindViewModel must stay last, so that both lateinit adapters are assigned before any
    // observer is registered.
    setupToolbar()
    setupMembersList()
    setupFaqList()
    bindAddMember()
    bindReadMore()
    bindViewModel()
  }

  private fun bindReadMore() {
    requireView().findViewById<TextView>(ViewIds.buttonReadMore).setOnClickListener(ReadMoreClickListener(this))
  }

  private fun bindViewModel() {
    // faqArticles has two observers: this one hides progress and sets the FAQ title, and the later
    // one passes the list through SetFaqArticlesReference.
    viewModel.faqArticles.observe(viewLifecycleOwner, FaqTitleObserver(this))
    viewModel.faqRateResult.observe(viewLifecycleOwner, ToastMessageObserver(this))
    viewModel.familyMembers.observe(viewLifecycleOwner, FaqArticlesObserver(this))
    viewModel.loading.observe(viewLifecycleOwner, LoadingStateObserver(this))
    viewModel.faqArticles.observe(viewLifecycleOwner, FunctionObserver(SetFaqArticlesReference(this)))
    viewModel.faqArticleSelected.observe(viewLifecycleOwner, IntegerEventObserver(this))
    viewModel.openLinkLiveData.observe(viewLifecycleOwner, OpenLinkObserver(this))
    viewModel.inviteNavigation.observe(viewLifecycleOwner, InviteNavigationObserver(this))
  }

  private fun bindAddMember() {
    requireView().findViewById<TextView>(ViewIds.viewAddMember).setOnClickListener(AddMemberClickListener(this))
  }

  private fun setupFaqList() {
    requireView().findViewById<RecyclerView>(ViewIds.rvFaqArticles).layoutManager = LinearLayoutManager(baseContext)
    requireView().findViewById<RecyclerView>(ViewIds.rvFaqArticles).setHasFixedSize(true)
    requireView().findViewById<RecyclerView>(ViewIds.rvFaqArticles).addItemDecoration(
      DividerItemDecoration(baseContext)
    )
    requireView().findViewById<RecyclerView>(ViewIds.rvFaqArticles).isNestedScrollingEnabled = false
    // A missing PAGE_SUB_ID reads as 0, while a null arguments bundle throws here. The value is
    // passed to the adapter as its last argument.
    val pageSubId = arguments!!.getInt("PAGE_SUB_ID").toInt()
    // The callbacks are wired in this order: open rates the article helpful, expand rates it not
    // helpful, tap selects it through the view model, and view clicks do nothing.
    faqArticlesAdapter = FaqArticleAdapter(
      NoOpViewHandler,
      FaqArticleOpenHandler(this),
      FaqArticleExpandHandler(this),
      FaqArticleTapHandler(this),
      pageSubId,
    )
    requireView().findViewById<RecyclerView>(ViewIds.rvFaqArticles).adapter = faqArticlesAdapter
  }

  private fun setupMembersList() {
    requireView().findViewById<RecyclerView>(ViewIds.rvMembers).setHasFixedSize(true)
    requireView().findViewById<RecyclerView>(ViewIds.rvMembers).layoutManager = LinearLayoutManager(baseContext)
    requireView().findViewById<RecyclerView>(ViewIds.rvMembers).isNestedScrollingEnabled = false
    requireView().findViewById<RecyclerView>(ViewIds.rvMembers).addItemDecoration(
      DividerItemDecoration(baseContext)
    )

    // Starts with an empty list. A row click goes to MemberItemListener, which opens the family
    // update screen.
    membersAdapter = SettingsAdapter(baseContext, ArrayList(), MemberItemListener(this))

    requireView().findViewById<RecyclerView>(ViewIds.rvMembers).adapter = membersAdapter
  }

  private fun setupToolbar() {
    requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(ToolbarBackClickListener(this))
  }

  override fun showProgress() {
    val layout: FrameLayout = requireView().findViewById<FrameLayout>(ViewIds.progress)
    layout.setVisibility(View.VISIBLE)
  }

  override fun hideProgress() {
    val layout: FrameLayout = requireView().findViewById<FrameLayout>(ViewIds.progress)
    layout.setVisibility(View.GONE)
  }

  override fun showFaqArticles(faqArticles: List<FaqArticle>) {
    faqArticlesAdapter.setArticles(faqArticles)
  }

  override fun navigateToFamilyInvite() {
    val bundle = Bundle()
    // A family invite, not an access request: the invite screen reads IS_OWNERSHIP_REQUEST.
    bundle.putBoolean("IS_OWNERSHIP_REQUEST", false)
    IntentNavigator.openProcessActivity(
      baseContext,
      "FAMILY_INVITE",
      ScreenTitles.getTitleByKey(baseContext, "FAMILY_INVITE"),
      bundle,
    )
  }

  /**
   * phone and phoneId are stored under NAME and ACCOUNT. MemberItemListener passes a question's
   * summary and id here.
   */
  override fun navigateToFamilyUpdate(
    phone: String?,
    phoneId: String?,
  ) {
    val bundle = Bundle()
    bundle.putString("NAME", phone)
    bundle.putString("ACCOUNT", phoneId)
    IntentNavigator.openProcessActivity(
      baseContext,
      "FAMILY_UPDATE",
      ScreenTitles.getTitleByKey(baseContext, "FAMILY_UPDATE"),
      bundle,
    )
  }

  /**
   * Opens the chat screen in FAQ mode on articleId. It passes the chat session id stored in shared
   * preferences under ID, and IS_ACTIVATION false.
   */
  override fun openFaqArticle(articleId: Int) {
    val bundle = Bundle()
    bundle.putString("ID", SharedPrefs.getString(baseContext, "CHAT_SESSION_ID"))
    bundle.putInt("ARTICLE_ID", articleId)
    bundle.putBoolean("IS_FAQ", true)
    bundle.putBoolean("IS_ACTIVATION", false)
    IntentNavigator.openProcessActivity(
      baseContext,
      "CHAT",
      getString(R.string.messages),
      bundle,
    )
  }

  override fun showMessage(message: String?) {
    DMVNOApp.showLongMessage(baseContext, message)
  }

  fun openLink(url: String) {
    DMVNOApp.openUrl(baseContext, url)
  }
}

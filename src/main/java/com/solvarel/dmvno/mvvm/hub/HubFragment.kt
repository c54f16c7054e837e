/*
 * Runs a hub screen: it fills a banner pager, a horizontal promo list and a bubble pager from
 * view-model LiveData, shows a bonus value and countdown, and routes navigation events to
 * bottom-menu tabs or a deeplink handler. onViewCreated starts the view-model loads, builds the
 * adapters and registers the observers, so each LiveData callback finds its adapter already set. A
 * background service broadcasts timer ticks and bonus-load events; the registered receiver writes
 * each tick to the timer view and turns a bonus-load event into a bonus reload. The service is
 * started on resume or unhide and paused on pause or hide. The banner auto-scroll is a
 * CountDownTimer that restarts itself and is cancelled on stop and destroy. The bonus text is
 * cached under HUB_BONUS_VALUE so a new view can show the last value before the view model sends
 * one.
 */
package com.solvarel.dmvno.mvvm.hub

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solvarel.dmvno.activity.PersonalAreaActivity
import com.solvarel.dmvno.activity.bottom_menu.BottomMenuActivity
import com.solvarel.dmvno.databinding.FragmentHubBinding
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.mvvm.hub.service.HubBonusService
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import com.solvarel.dmvno.adapter.BannerAdapter
import com.solvarel.dmvno.adapter.BubbleAdapter
import com.solvarel.dmvno.adapter.PromoAdapter
import com.solvarel.dmvno.deeplink.DeeplinkResolver
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.util.PageScrollListener
import com.solvarel.dmvno.util.PageUtils
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.viewmodel.HubViewModel
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.ViewIds
import org.koin.androidx.viewmodel.ext.android.viewModel

class HubFragment : BroadcastReceiverFragment(R.layout.fragment_hub) {

    /**
     * Binds to the view the superclass inflates from R.layout.fragment_hub rather than inflating
     * its own.
     */
    private val binding by viewBinding<FragmentHubBinding>(CreateMethod.BIND)
    private val viewModel by viewModel<HubViewModel>()
    /**
     * Target for scrolling to a bubble page in navigateToDeeplink; while it is null, that branch
     * does nothing.
     */
    private var hubCategoryFragment: HubCategoryFragment? = null

    /**
     * bubbleAdapter is assigned in setupBubbles, after observeViewModel registers the bubbles
     * observer. This works because LiveData only delivers values once the view lifecycle is
     * started, which is after onViewCreated returns.
     */
    private lateinit var bannerAdapter: BannerAdapter
    private lateinit var promoAdapter: PromoAdapter
    private lateinit var bubbleAdapter: BubbleAdapter

    /**
     * Last ViewPager scroll state seen. userScrolled is true from the moment a drag is released
     * (DRAGGING to SETTLING) until the page settles (SETTLING to IDLE).
     */
    private var scrollState: Int = 0
    private var userScrolled: Boolean = false
    private var autoScrollTimer: CountDownTimer? = null
    /**
     * Page the banner auto-scroll moves to next. It wraps to 0 after the last banner and is reset
     * in onDestroy.
     */
    private var bannerIndex = 0

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onPause() {
        super.onPause()
        // Uses the application context so the call does not depend on the activity instance.
        HubBonusService.pauseTimerService(requireActivity().applicationContext)
    }

    override fun onResume() {
        super.onResume()
        if(isAdded)
            HubBonusService.startTimerService(requireActivity().applicationContext)
        // Reloads the view-model data on every resume and restarts the banner timer. onStop
        // cancels that timer again.
        viewModel.refresh()
        startBannerAutoScroll()
    }

    override fun onStop() {
        super.onStop()
        autoScrollTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        autoScrollTimer?.cancel()
        bannerIndex = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()
        viewModel.loadBubbles()
        viewModel.loadPromo()

        // Both adapters report clicks through onPromoItemClick. They must exist before
        // observeViewModel and setupBannerPager use them.
        bannerAdapter = BannerAdapter(::onPromoItemClick)
        promoAdapter = PromoAdapter(::onPromoItemClick)
        setupBonusView()
        setupBannerPager()
        observeViewModel()
        setupButtonListener()
        registerTimerReceiver()
        showOnboardingOnce()
        setupBubbles()
    }

    private fun setupButtonListener() {
        binding.timerContainer.setOnClickListener { viewModel.onBonusClick(activity) }
    }

    private fun observeViewModel() {
        with(viewModel) {
            bubbles.observe(viewLifecycleOwner) {
                binding.hubServiceShimmer.root.visibility = View.GONE
                bubbleAdapter.setItems(it)
                // The bubble tab indicator appears only with 10 or more bubbles. For example, 9
                // bubbles hide it and 10 show it.
                binding.tabLayoutBubble.visibility = if (it.size >= 10) View.VISIBLE else View.GONE
            }

            promo.observe(viewLifecycleOwner) { hubPromoItem ->
                hubPromoItem?.let {
                    hubPromoItem.hubItems?.let {
                        promoAdapter.setItems(it)
                        binding.promoRecyclerView.visibility = View.VISIBLE
                        if (binding.promoRecyclerView.itemDecorationCount == 0)
                            binding.promoRecyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
                        binding.promoTitle.visibility = View.VISIBLE
                    }

                    hubPromoItem.promoSliders?.let {
                        binding.bannerViewPager.visibility = View.VISIBLE
                        binding.indicator.visibility = View.VISIBLE
                        bannerAdapter.setItems(it)
                    }
                }
            }

            notifications.observe(viewLifecycleOwner) { response ->
                response?.let { notificationsResponse ->
                    notificationsResponse.unreadTotal?.let { unreadTotal ->
                        binding.badge.visibility = if (unreadTotal > 0) View.VISIBLE else View.GONE
                        if (unreadTotal > 0)
                            binding.badge.text = unreadTotal.toString()
                    }
                }
            }

            bonus.observe(viewLifecycleOwner) { bonus ->
                if (bonus.isNullOrEmpty()) return@observe

                ConfigUtils.putString(requireContext(), "HUB_BONUS_VALUE", bonus)
                binding.bonus.text = bonus
            }
            order.observe(viewLifecycleOwner) { onOrderReceived(context, it) }
            products.observe(viewLifecycleOwner) { onProductsReceived(it, activity) }
            loadingLiveData.observe(viewLifecycleOwner) {
                // The loading value is a nullable Boolean, so null falls through to the ignored
                // branch.
                when (it) {
                    true -> showLoading()
                    false -> hideLoading()
                    else -> {/*Ignore*/ }
                }
            }
            // Only navigationShown passes showTitle = true, which adds the "store" route in
            // openTabNavigation.
            navigationShown.observe(viewLifecycleOwner) { navigationValues -> openTabNavigation(navigationValues, true) }
            navigationReceived.observe(viewLifecycleOwner) { navigationValues -> openTabNavigation(navigationValues, false) }
        }
    }

    fun hideLoading() {
        // The bonus container is disabled while loading, so a bonus click cannot be repeated
        // during a request.
        binding.timerContainer.isEnabled = true
        binding.progress.visibility = View.GONE
    }

    fun showLoading() {
        binding.timerContainer.isEnabled = false
        binding.progress.visibility = View.VISIBLE
    }

    private fun setupBannerPager() {
        binding.bannerViewPager.adapter = bannerAdapter
        binding.indicator.setupWithViewPager(binding.bannerViewPager)
        binding.bannerViewPager.addOnPageChangeListener(object :
            PageScrollListener() {
            override fun onPageScrollStateChanged(state: Int) {
                // Only these two transitions change userScrolled. Every other transition just
                // records the new state.
                if (scrollState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING)
                    userScrolled = true
                else if (scrollState == ViewPager.SCROLL_STATE_SETTLING && state == ViewPager.SCROLL_STATE_IDLE)
                    userScrolled = false

                scrollState = state
            }

        })

        with(binding.promoRecyclerView) {
            // Horizontal, not reversed.
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = promoAdapter
        }
    }

    private fun setupBonusView() {

        binding.messages.setOnClickListener {
            // Opens the MESSAGES page with the localized title and an empty bundle.
            Navigator.navigate(
                requireContext(),
                "MESSAGES",
                getString(R.string.messages),
                Bundle()
            )
        }
        val bonuses = ConfigUtils.getString(requireContext(), "HUB_BONUS_VALUE")
        // Shows "0" when the cached value is empty; otherwise it shows the cached value. For
        // example, bonusValue "5" with cache "12" shows "12".
        val bonusText =
            if (bonuses.length <= 0) "0" else bonuses
        binding.bonus.text = bonusText
    }

    private fun onPromoItemClick(link: String) {
        // The page type is derived from the link itself by PageUtils.
        viewModel.openPage(link, PageUtils.getPage(link))
    }

    private fun registerTimerReceiver() {
        registerReceiver(object : BroadcastReceiverFragment.Receiver {
            override fun onReceive(context: Context?, intent: Intent?) {
                // TIMER_ON_TICK carries the formatted remaining time in TIMER_TO_VIEW.
                // TIMER_ON_BONUS_LOAD asks the view model to fetch the bonus again.
                when (intent?.action) {
                    "TIMER_ON_TICK" -> {
                        val str = intent.getStringExtra("TIMER_TO_VIEW")
                        binding.timer.setText(str)
                    }
                    "TIMER_ON_BONUS_LOAD" -> {
                        viewModel.reloadBonus()
                    }
                }
            }
        })

        // The receiver only gets the actions added here, so a new broadcast action needs its own
        // addAction call.
        addAction("TIMER_ON_TICK")
        addAction("TIMER_ON_BONUS_LOAD")
    }

    private fun setupBubbles() {
        bubbleAdapter = BubbleAdapter(childFragmentManager, lifecycle)
        binding.bubblesViewPager.adapter = bubbleAdapter
        // The mediator creates one tab per bubble page. Its configure lambda leaves each tab
        // without text or an icon.
        TabLayoutMediator(binding.tabLayoutBubble, binding.bubblesViewPager) { tab, position -> }.attach()

        binding.tabLayoutBubble.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    private fun showOnboardingOnce() {
        // Checks only whether the key exists, not its value. The flag is written before the bottom
        // navigation is set up, so this branch runs at most once while that stored key remains.
        if (!ConfigUtils.contains(requireContext(), "IS_SHOW_ON_BOARDONG_PAGE")) {
            ConfigUtils.putValue(requireContext(), "IS_SHOW_ON_BOARDONG_PAGE", true)

            (activity as? BottomMenuActivity)
                ?.let { activity ->
                    viewModel.initBottomNavigation(parentFragmentManager, activity.bottomNavigationView)
                }
            (activity as? PersonalAreaActivity)
                ?.let { activity ->
                    val bottomNavigation = activity.findCachedViewById(ViewIds.bottom_navigation) as BottomNavigationView
                    viewModel.initBottomNavigation(parentFragmentManager, bottomNavigation)
                }

        }
    }

    private fun startBannerAutoScroll() {
        autoScrollTimer?.cancel()
        // Runs for 5000 ms with a 45 ms tick. onTick does nothing, so only onFinish advances the
        // banner.
        autoScrollTimer = (object : CountDownTimer(
            5000L,
            45.toLong()
        ) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // With 3 banners, index 2 wraps to 0 and index 0 moves to 1.
                bannerIndex = if (bannerIndex == bannerAdapter.items.size - 1) 0 else bannerIndex + 1
                binding.bannerViewPager.setCurrentItem(bannerIndex)

                binding.bannerViewPager.setCurrentItem(bannerIndex, true)

                // Restart the timer for the next banner
                startBannerAutoScroll()
            }

        }).apply {
            start()
        }
    }

    /**
     * A show or hide transaction does not call onResume or onPause, so the service is started or
     * paused and the data refreshed here instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            showOnboardingOnce()
            HubBonusService.startTimerService(requireActivity().applicationContext)
            viewModel.refresh()
        } else {
            HubBonusService.pauseTimerService(requireActivity().applicationContext)
        }
    }

    fun openTabNavigation(tabNavigation: Map<String, String>, showTitle: Boolean) {
        // Only the first entry is used. An empty map makes elementAt(0) throw.
        val deeplink = tabNavigation.keys.elementAt(0)
        val page = tabNavigation.values.elementAt(0)

        // mutableMapOf keeps insertion order, so navigateToDeeplink tests "yoizi.hubexample", then
        // "dashboard", then "store".
        val deeplinkNavigationMap: MutableMap<String, () -> Unit> = mutableMapOf(
            "yoizi.hubexample" to {
                Navigator.openYoiziHub(requireContext(), deeplink)
            },
            "dashboard" to {
                selectTab(R.id.action_dashboard, R.id.action_main)

            }
        )

        if(showTitle)
            // The store route exists only for navigationShown events. Otherwise a store deeplink
            // falls through to the later checks.
            deeplinkNavigationMap["store"] = {
                selectTab(R.id.action_store, R.id.action_store)
            }

        navigateToDeeplink(deeplinkNavigationMap, deeplink, page)
    }

    fun navigateToDeeplink(tabNavigation: Map<String, () -> Unit>, deeplink: String, page: String) {
        // Keys are matched as substrings, and the first match wins. For example, a deeplink
        // containing "dashboard" selects the dashboard tab and returns without further checks.
        for (key in tabNavigation.keys) {
            if (deeplink.contains(key)) {
                tabNavigation[key]?.invoke()
                return
            }
        }

        // Handling other cases based on deeplink or page if needed
        if (PageUtils.isYoBubblePage(page)) {
            hubCategoryFragment?.scrollToPage(page)
        } else {
            DeeplinkResolver.resolve(deeplink) {
                // A null page from the handler means nothing happens.
                it?.let { page ->
                    val bundle = Bundle()
                    // Only these two pages get extras. Every other page is opened with an empty
                    // bundle and a channel resolved from the page.
                    if (page == "ROAMING_COUNTRIES") {
                        bundle.putBoolean("SIGN_UP", false)
                        bundle.putString("TYPE", "INTER")
                    }
                    if (page == "SERVICE_ON_BOARDING") {
                        bundle.putBoolean("SIGN_UP", false)
                        bundle.putBoolean("SHOW_TOOLBAR", false)
                        bundle.putString("TYPE", "INTER")
                    }
                    Navigator.navigate(
                        context,
                        page,
                        ChannelResolver.resolveChannel(context, page),
                        bundle
                    )
                }
            }

        }
    }

    /**
     * BottomMenuActivity receives bottomActionResId, and PersonalAreaActivity receives
     * actionResId. These can differ, as the dashboard route shows by passing action_dashboard and
     * action_main.
     */
    fun selectTab(actionResId: Int, bottomActionResId: Int) {
        (activity as? BottomMenuActivity)
            ?.let { activity ->
                activity.bottomNavigationView.selectedItemId = bottomActionResId
            }
        (activity as? PersonalAreaActivity)?.selectMenuItem(actionResId)
    }

    companion object {
        /**
         * The arguments are stored as given, including null.
         */
        fun newInstance(arguments: Bundle?): HubFragment {
            val fragment = HubFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}

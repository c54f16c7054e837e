/*
 * A screen that lists bonus packages, shows the balance and shows a countdown timer. It observes
 * BonusesViewModel for the loading state, the package list and the balance, and reloads bonuses on
 * every resume. Timer text first comes from the fragment arguments and is then replaced by
 * broadcasts received through BroadcastReceiverFragment. Item clicks are routed back to the view
 * model by looking up the clicked item in the package list currently held in live data.
 */
package com.solvarel.dmvno.mvvm.bonuses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import adapters.BonusesAdapter
import com.solvarel.dmvno.databinding.FragmentBonusesBinding
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno_domain.entities.bonuses.BonusPackageInfo
import com.solvarel.izi.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.BonusesViewModel
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.navigation.Navigator

class BonusesFragment : BroadcastReceiverFragment(R.layout.fragment_bonuses) {

    /**
     * The binding is bound to the fragment's view, so it is valid only between onViewCreated and
     * onDestroyView.
     */
    private val binding: FragmentBonusesBinding by viewBinding(FragmentBonusesBinding::class.java)

    private val viewModel by viewModel<BonusesViewModel>()
    /**
     * The adapter is created lazily on first access because it needs requireContext(), which
     * throws before the fragment is attached.
     */
    private val adapter: BonusesAdapter by lazy {
        BonusesAdapter(requireContext(), AdapterItemClickListener(this@BonusesFragment))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        binding.toolbar.setNavigationOnClickListener { this.onBackClicked(it) }

        observeViewModel()
        setupRecyclerView()
        registerTimerReceiver()

        // The arguments provide the initial timer text, shown until the first tick broadcast
        // overwrites it.
        val timer = ConfigUtils.getString(arguments, "HUB_TIMER_VALUE")
        binding.timeText.text = timer
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume rather than once means the list and balance refresh whenever the
        // user comes back to this screen.
        viewModel.loadBonuses()
    }

    private fun observeViewModel() {
        viewModel.getLoadingLiveData().observe(viewLifecycleOwner, this::handleLoading)
        viewModel.getBonusPackageInfoLiveData().observe(viewLifecycleOwner, this::handleBonusInfo)
        viewModel.getBalanceLiveData().observe(viewLifecycleOwner, this::showTitle)
    }

    /**
     * A null value matches neither branch, so the progress view keeps its current visibility.
     */
    private fun handleLoading(isLoading: Boolean?) {
        if (isLoading == true) {
            showProgress()
        } else if (isLoading == false) {
            hideProgress()
        }
    }

    private fun handleBonusInfo(bonusInfo: BonusPackageInfo) {
        // When the package info has null items, the adapter keeps whatever list it already shows.
        bonusInfo.items?.let {
            adapter.setItems(it)
        }
    }

    private fun showTitle(title: String) {
        var result = title

        // Titles longer than three characters get a space after the first character, so "12500"
        // becomes "1 2500". Titles like "500" are shown unchanged.
        if (title.length > 3) {
            val divider = 1
            val first = title.substring(0, divider)
            val second = title.substring(divider, title.length)

            result = "$first $second"
        }

        binding.balanceText.text = result
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun registerTimerReceiver() {
        this.setBroadcastReceiver(object : BroadcastReceiverFragment.Receiver {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Only tick intents change the view, and they put the TIMER_TO_VIEW extra into the
                // time text.
                if (intent?.action == "TIMER_ON_TICK") {
                    val timerToView = intent.getStringExtra("TIMER_TO_VIEW")
                    binding.timeText.text = timerToView
                }
            }
        })

        this.addAction("TIMER_ON_TICK")
        this.addAction("TIMER_ON_BONUS_LOAD")
    }

    private fun setupRecyclerView() {
        this.binding.packagesRecycler.let {
            it.layoutManager = LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false)
            it.isNestedScrollingEnabled = true
            it.adapter = adapter
        }
        this.binding.titleText.setOnClickListener { onFaqClicked(it) }
        this.binding.hubLayout.setOnClickListener { onSupportClicked(it) }
    }

    private fun onFaqClicked(view: View) {
        val faqArray = Bundle()
        // The FAQ screen receives a fixed ID in its bundle, and the channel for the FAQ
        // destination is resolved from the activity.
        faqArray.putInt("ID", 29)
        Navigator.open(
            this.requireActivity(),
            "FAQ",
            ChannelResolver.resolve(requireActivity(), "FAQ"),
            faqArray
        )
    }

    private fun onSupportClicked(view: View) {
        Navigator.openSupport(this.requireActivity())
    }

    fun hideProgress() {
        binding.progressLayout.visibility = View.GONE
    }

    fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The given arguments become the fragment's arguments, which is where onViewCreated reads
         * the timer value and where onBonusClicked later gets its data.
         */
        fun newInstance(args: Bundle?): BonusesFragment {
            val fragment = BonusesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The listener reads the package list from the view model at click time instead of keeping its
     * own copy, so it uses the same list handleBonusInfo gave the adapter.
     */
    private class AdapterItemClickListener(private val fragment: BonusesFragment) :
        BonusesAdapter.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            val availableItems = fragment.viewModel.getBonusPackageInfoLiveData().value?.items
            val targetItem = availableItems?.get(position)

            // Only an explicit available == false goes to the unavailable path. When availability
            // is null, or there is no item at all, onBonusClicked is called instead.
            if (targetItem?.available == false) {
                fragment.viewModel.onUnavailableBonusClicked(fragment.context)
            } else {
                fragment.viewModel.onBonusClicked(fragment.arguments, targetItem)
            }
        }
    }
}

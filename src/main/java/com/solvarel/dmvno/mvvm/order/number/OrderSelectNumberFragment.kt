/*
 * Drives a screen for choosing a phone number in an order: a paged list of numbers, a horizontal
 * strip of prices, a search field with a clear button, and a confirm button, all bound to one
 * NumberViewModel. Each View extension finds its widgets in the inflated layout and observes
 * view-model LiveData with the view lifecycle owner, so every helper needs viewModel assigned
 * first. Tapping a number calls selectNumber, which updates selectedNumber; the summary texts and
 * confirm button react to that. Confirming calls confirmNumber, and the view model's result Event
 * is then turned into navigation by key. loading, emptyState and periodText are shared by several
 * helpers, which each set the visibility of different views from them.
 */
package com.solvarel.dmvno.mvvm.order.number

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno_domain.entities.number.entity.GoldenNumber
import com.solvarel.izi.R
import androidx.paging.PagingData
import androidx.paging.LoadState
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import uj.PriceFormatter
import vh.NumberViewModel
import wh.NumberPagingAdapter
import wh.PlaylistDao
import wh.PriceItem
import com.solvarel.dmvno.navigation.Navigator

class OrderSelectNumberFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before any setup helper runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NumberViewModel

    companion object Factory {

        /**
         * The given bundle becomes the fragment arguments unchanged, and a null bundle leaves the
         * fragment with none.
         */
        fun newInstance(arguments: Bundle?): OrderSelectNumberFragment {
            val fragment = OrderSelectNumberFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as AppCompatActivity).supportActionBar?.hide()
        val view = inflater.inflate(R.layout.fragment_order_select_number, container, false)

        // Must come before the setup calls below, because each of them observes fields of
        // viewModel.
        viewModel = ViewModelProvider(this).get(NumberViewModel::class.java)

        view.setupToolbar()
        view.observeContainer()
        view.setupClearButton()
        view.observeNoNumberText()
        view.observeProgress()
        view.setupPeriodField()
        view.setupNumberList()
        view.setupPriceList()
        view.bindSelectedNumber()
        observeResult()
        return view
    }

    private fun observeResult() {
        viewModel.result.observe(viewLifecycleOwner, this::onResult)
    }

    /**
     * Only a result not yet taken from the Event causes navigation, so a redelivered Event does
     * nothing; a null from getIfNotHandled skips navigation.
     */
    private fun onResult(result: Event<Any>) {
        val pair = result.getIfNotHandled() as Pair<String, Bundle?>?
        if (pair != null) {
            val key = pair.first
            val bundle = pair.second
            navigateByResult(key, bundle)
        }
    }

    /**
     * The no_number text follows emptyState, but loading only ever hides it: when loading turns
     * false it stays hidden until emptyState emits again.
     */
    private fun View.observeNoNumberText() {
        val view = findViewById<TextView>(R.id.no_number)
        viewModel.emptyState.observe(
            viewLifecycleOwner
        ) {
            view.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.loading.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Taps on a price item are forwarded to selectPrice, and each new prices list replaces the
     * strip's contents.
     */
    private fun View.setupPriceList() {
        val rvHorizontal = findViewById<RecyclerView>(R.id.rvHorizontal)

        rvHorizontal.layoutManager = LinearLayoutManager(baseContext, RecyclerView.HORIZONTAL, false)

        val playlistAdapter = PlaylistDao()

        playlistAdapter.setOnItemClick(::onPriceSelected)

        rvHorizontal.adapter = playlistAdapter

        viewModel.prices.observe(
            viewLifecycleOwner,
            { submitPriceList(playlistAdapter, it) }
        )
    }

    private fun onPriceSelected(price: PriceItem) {
        viewModel.selectPrice(price)
    }

    private fun submitPriceList(
        playlistAdapter: PlaylistDao,
        prices: List<PriceItem>
    ) {
        playlistAdapter.submitList(prices.toList())
    }

    /**
     * The number list is vertical with dividers; two listeners passed to the adapter's g compute
     * emptyState and loading from the adapter's own state.
     */
    private fun View.setupNumberList() {
        val numberList = findViewById<RecyclerView>(R.id.recycler_view)
        numberList.layoutManager = LinearLayoutManager(baseContext)
        numberList.addItemDecoration(DividerItemDecoration(baseContext, DividerItemDecoration.VERTICAL))

        val adapter = NumberPagingAdapter()
        adapter.setOnItemClick { itemClick(it) }

        numberList.adapter = adapter

        viewModel.pagingData.observe(
            viewLifecycleOwner,
            { submitList(adapter, it) })

        adapter.addLoadStateListener {
            // emptyState gets true only when the two checks on the listener argument hold and the
            // adapter has no items, so with itemCount 5 it always gets false.
            viewModel.emptyState.value = it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && adapter.itemCount < 1
        }

        adapter.addLoadStateListener {
            viewModel.loading.value = it.refresh is LoadState.Loading
        }
    }

    /**
     * Hides the keyboard after choosing, using the receiver View as the view argument.
     */
    private fun View.itemClick(goldenNumber: GoldenNumber) {
        viewModel.selectNumber(goldenNumber)
        DMVNOApp.hideKeyboard(activity, this)
    }

    private fun submitList(
        adapter: NumberPagingAdapter,
        pagingData: PagingData<GoldenNumber>
    ) {
        // The view lifecycle is passed, so submission is tied to the view rather than the
        // fragment.
        adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
    }

    /**
     * The progress overlay is shown while loading is true and hidden when it turns false.
     */
    private fun View.observeProgress() {
        val view = findViewById<FrameLayout>(R.id.progress)
        viewModel.loading.observe(viewLifecycleOwner) {
            view.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Two-way binding: edits are pushed to periodText, and periodText changes, such as the clear
     * button sending an empty string, are written back through syncPhoneField.
     */
    private fun View.setupPeriodField() {

        val phoneField = findViewById<EditText>(R.id.period)
        phoneField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                viewModel.periodText.value = s.toString()
            }
        })

        // Enter key-down hides the keyboard and consumes the event; every other key returns false
        // so the field handles it normally.
        phoneField.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                DMVNOApp.hideKeyboard(activity, v)
                return@OnKeyListener true
            }
            false
        })

        viewModel.periodText.observe(
            viewLifecycleOwner
        ) {
            phoneField.syncPhoneField(it)
        }
    }

    /**
     * The comparison stops a loop: setText fires afterTextChanged, which sends the same value
     * back, and the second pass finds it equal. For example, with "77" typed and "" sent by clear,
     * setText("") runs once, then "" comes back and nothing more happens.
     */
    private fun EditText.syncPhoneField(input: String?) {
        if (text.toString() != input) {
            setText(input)
        }
    }

    private fun View.bindSelectedNumber() {
        val selectedButton = findViewById<View>(R.id.selected)
        val numberText = findViewById<TextView>(R.id.number)
        val priceText = findViewById<TextView>(R.id.price)
        // Relies on selectedNumber holding a value; the visibility rule below shows the button
        // only when it has a non-empty number.
        selectedButton.setOnClickListener {
            DMVNOApp.hideKeyboard(activity, this)
            val selectedNumber = viewModel.selectedNumber.value
            viewModel.confirmNumber(selectedNumber!!)
        }

        viewModel.selectedNumber.observe(
            viewLifecycleOwner
        ) { selectedNumber ->
            priceText.text = getString(R.string.price_in_tenge, PriceFormatter.format(selectedNumber.price))
            numberText.text = getString(R.string.number_with_plus, selectedNumber.number)
        }

        // The confirm button is shown only for a new order with a chosen number,
        // a non-empty number list and an empty search field.
        val visibilityObserver = Observer<Any> {
            selectedButton.visibility =
                if (viewModel.order.value?.orderType == "NEW"
                    && viewModel.selectedNumber.value?.number?.isNotEmpty() == true
                    && viewModel.emptyState.value == false
                    && viewModel.periodText.value.isNullOrEmpty()
                ) View.VISIBLE
                else View.GONE
        }

        // Registering on every source re-evaluates visibility whenever any one of them changes.
        viewModel.order.observe(viewLifecycleOwner, visibilityObserver)
        viewModel.periodText.observe(viewLifecycleOwner, visibilityObserver)
        viewModel.emptyState.observe(viewLifecycleOwner, visibilityObserver)
        viewModel.selectedNumber.observe(viewLifecycleOwner, visibilityObserver)
        viewModel.periodText.observe(viewLifecycleOwner, visibilityObserver)
    }

    /**
     * The toolbar navigation icon behaves like the back button.
     */
    private fun View.setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Maps a result key to a destination; DELIVERY_TYPE is shown through showFragment, and any key
     * not listed is ignored.
     */
    private fun navigateByResult(key: String, optional: Bundle?) {
        when (key) {
            "ACTIVATION" -> {
                Navigator.openFromActivity(activity, "ACTIVATION", ChannelResolver.resolve(activity, "ACTIVATION"), optional)
            }
            "DELIVERY_TYPE" -> showFragment("DELIVERY_TYPE", optional)
            "CHANGE_NUMBER_AMOUNT" -> Navigator.openFromContext(context, "CHANGE_NUMBER_AMOUNT", ChannelResolver.resolve(context, "CHANGE_NUMBER_AMOUNT"), optional)
            "SIGNATURE_INFO" -> Navigator.openScreen(baseContext, "SIGNATURE_INFO", ChannelResolver.resolve(baseContext, "SIGNATURE_INFO"), optional)
            "DELIVERY_STATUS" -> Navigator.openScreen(baseContext, "DELIVERY_STATUS", ChannelResolver.resolve(baseContext, "DELIVERY_STATUS"), optional)
        }
    }

    /**
     * The clear button is hidden when periodText is null or empty, as TextUtils.isEmpty treats
     * both as empty.
     */
    private fun View.setupClearButton() {
        val clearButton = findViewById<View>(R.id.clear)
        clearButton.setOnClickListener { viewModel.periodText.value = "" }

        viewModel.periodText.observe(
            viewLifecycleOwner
        ) {
            clearButton.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
        }
    }

    /**
     * The container is the reverse of no_number: hidden when emptyState is true, and made visible
     * whenever loading starts.
     */
    private fun View.observeContainer() {
        val view = findViewById<View>(R.id.container)
        viewModel.emptyState.observe(viewLifecycleOwner) {
            view.visibility = if (it) View.GONE else View.VISIBLE
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                view.visibility = View.VISIBLE
            }
        }
    }
}

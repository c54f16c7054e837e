/*
 * Lets the user pick a phone number for an order: a horizontal list of number categories filters a
 * vertical, paged list of numbers, and a text field searches them. onCreateView reads the phone,
 * price and order id from SharedPrefs, binds the views, attaches LiveData observers on
 * SelectNumberViewModel, then requests categories and, unless the phone-change flag is set, the
 * current order. The category response triggers the first page of numbers. Scrolling appends
 * further pages, while typing replaces the list with search results after a short timer. Tapping a
 * number leads to one of three view-model calls chosen by SharedPrefs flags, and a successful
 * update opens the next screen.
 */
package com.solvarel.dmvno.fragment.order

import android.os.Bundle
import android.os.CountDownTimer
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
import com.solvarel.dmvno.adapter.GoldenNumberAdapter
import com.solvarel.dmvno.adapter.GoldenNumberAdapter2
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.golden_number.GoldenNumber
import com.solvarel.dmvno_domain.entities.number.entity.NumberCategory
import com.solvarel.dmvno.model.golden_number.Result
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.dmvno.util.ui.WrapContentLinearLayoutManager
import com.solvarel.dmvno.viewmodel.order.SelectNumberViewModel
import com.solvarel.izi.R
import okhttp3.ResponseBody
import java.util.Collections

class OrderSelectNumberFragment : BaseFragment() {

    private lateinit var adapter: GoldenNumberAdapter2
    private lateinit var cdt: CountDownTimer
    private lateinit var clearView: View
    private lateinit var containerView: View
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var mLayoutManagerHorizontal: RecyclerView.LayoutManager
    private lateinit var noNumberText: TextView
    private lateinit var numberText: TextView
    private lateinit var numbersView: RecyclerView
    private lateinit var phone: String
    private lateinit var phoneField: EditText
    private lateinit var priceAdapter: GoldenNumberAdapter
    private lateinit var priceText: TextView
    private lateinit var progress: View
    private lateinit var rvHorizontal: RecyclerView
    private lateinit var selectedView: View
    private lateinit var toolbar: Toolbar
    private lateinit var viewModel: SelectNumberViewModel

    /**
     * Last text typed in the search field; while it is empty the screen is in browse mode, where
     * category taps reload pages and scrolling loads more.
     */
    private var fieldValue = ""
    /**
     * Blocks duplicate page requests: set true just before loadPhoneNumbers and cleared only when
     * numberResponse delivers a page.
     */
    private var isLoading = false
    private var isTimerAlive = false
    /**
     * Page size sent with every load and search, set to 100 in onCreateView.
     */
    private var limit = 0
    /**
     * Set to 0 in onCreateView; later pages pass the current item count as their offset instead of
     * this field.
     */
    private var offset = 0
    private var orderId = 0
    private var orderType: String? = null
    private var orderState: String? = null
    /**
     * Starts as the stored NUMBER_PRICE_VALUE and is overwritten with the price of any number the
     * user taps.
     */
    private var phonePrice = 0
    private var selectedPhonePriceStr: String? = null
    private var selectedNumber: String? = ""

    private var priceList: List<NumberCategory> = ArrayList()
    private var numberList: MutableList<Result> = ArrayList()
    /**
     * Ids of the checked categories; while it is empty, loads use every category from priceList
     * via getCategories.
     */
    private var categoryIdList: MutableSet<Int> = hashSetOf()
    /**
     * Holds the last object each observer handled, so the same instance delivered again (for
     * example when LiveData re-delivers its latest value to a new observer) is skipped instead of
     * appended twice.
     */
    private var lastCategoriesResponse: List<NumberCategory>? = null
    private var lastNumberResponse: GoldenNumber? = null

    companion object Instance {
        fun getInstance(bundle: Bundle?): OrderSelectNumberFragment {
            val fragment = OrderSelectNumberFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Clearing the text fires afterTextChanged, which hides this button and restarts the search
     * timer with an empty string.
     */
    private fun bindClear(view: View) {
        clearView = view.findViewById<View>(R.id.clear) as View
        clearView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                phoneField.setText("")
            }
        })
    }

    private fun bindNumberCategories(view: View) {

        mLayoutManagerHorizontal = LinearLayoutManager(baseContext, RecyclerView.HORIZONTAL, false)
        rvHorizontal = view.findViewById<View>(R.id.rvHorizontal) as RecyclerView
        rvHorizontal.layoutManager = mLayoutManagerHorizontal

        priceAdapter = GoldenNumberAdapter(baseContext, priceList, object : GoldenNumberAdapter.OnGoldenNumberChooseListener {

            override fun onChooseItem(view: View, position: Int) {

                // A checked item adds its id; otherwise the set is replaced by what
                // getSortedCategoriesList returns for the current set and that id.
                if (priceList[position].isChecked) {

                    categoryIdList.add(priceList[position].id)
                } else {
                    categoryIdList = viewModel.getSortedCategoriesList(categoryIdList, priceList[position].id)
                }

                progress.visibility = View.VISIBLE
                // With no search text the list is reset and reloaded from the stored offset, using
                // all categories when none are checked; with search text the list is not reset
                // here because searchResponse replaces it.
                if (TextUtils.isEmpty(fieldValue)) {

                    if (categoryIdList.size == 0) {
                        numberList = ArrayList()
                        isLoading = true
                        viewModel.loadPhoneNumbers(limit, offset, viewModel.getCategories(priceList))
                    } else {
                        numberList = ArrayList()
                        isLoading = true
                        viewModel.loadPhoneNumbers(limit, offset, categoryIdList)
                    }
                } else {
                    viewModel.searchPhoneNumbers(categoryIdList, limit, fieldValue, offset)
                }
            }
        })

        rvHorizontal.adapter = priceAdapter


    }

    private fun bindNumbers(view: View) {
        numbersView = view.findViewById<View>(R.id.recycler_view) as RecyclerView
        numbersView.setHasFixedSize(true)
        layoutManager = WrapContentLinearLayoutManager(baseContext)
        numbersView.layoutManager = layoutManager
        numbersView.addItemDecoration(DividerItemDecoration(baseContext, DividerItemDecoration.VERTICAL))
        // Item taps check CHANGE_ERROR_NUMBER_CASE first, then CHANGE_PHONE_CASE, and otherwise
        // update the order; phonePrice is set before any branch so updateOrder sends the tapped
        // number's price.
        adapter = GoldenNumberAdapter2(baseContext, numberList, object : GoldenNumberAdapter2.GoldenNumberClickListener {

            override fun onItemClick(item: Result) {

                phonePrice = item.price
                if (SharedPrefs.getBoolean(baseContext, "CHANGE_ERROR_NUMBER_CASE")!!) {

                    viewModel.backToActivation(activity, progress, phone, orderId, item.number, "NEW")
                } else if (SharedPrefs.getBoolean(baseContext, "CHANGE_PHONE_CASE")!!) {

                    viewModel.transferToNumberAmount(baseContext, item.number, item.price)
                } else {

                    progress.visibility = View.VISIBLE
                    viewModel.updateOrder(item.number, orderId, phonePrice, phone)
                }
            }

        })
        numbersView.adapter = adapter
        numbersView.addOnScrollListener(recyclerViewOnScrollListener)
    }

    /**
     * Every edit cancels the pending timer and starts a new one, so only the text from the last
     * edit inside the timer's span reaches searchPhoneNumbers.
     */
    private fun bindSearch(view: View) {
        phoneField = view.findViewById<View>(R.id.period) as EditText
        phoneField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The previous timer is cancelled; cancelling a finished one does nothing.
                if (::cdt.isInitialized) {
                    cdt.cancel()
                }
                // The empty-result message is hidden while a new search is pending; searchResponse
                // decides again when results arrive.
                noNumberText.visibility = View.GONE
                containerView.visibility = View.VISIBLE

                fieldValue = s.toString()
                startTimer(fieldValue)
                if (TextUtils.isEmpty(s)) {
                    clearView.visibility = View.GONE
                } else {
                    clearView.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        phoneField.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

                // Enter on key down hides the keyboard and is consumed; every other key event is
                // passed on to the field.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    DMVNOApp.hideKeyboard(activity, v)
                    return true
                }
                return false
            }

        })
    }

    /**
     * Tapping the already selected number checks NUMBER_CHANGE_CASE before
     * CHANGE_ERROR_NUMBER_CASE, the opposite of the item-tap order, and uses selectedNumber with
     * the current phonePrice.
     */
    private fun bindSelected(view: View) {
        selectedView = view.findViewById<View>(R.id.selected) as View
        selectedView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (SharedPrefs.getBoolean(baseContext, "NUMBER_CHANGE_CASE")!!) {

                    viewModel.updateOrder(selectedNumber, orderId, phonePrice, phone)
                } else if (SharedPrefs.getBoolean(baseContext, "CHANGE_ERROR_NUMBER_CASE")!!) {

                    viewModel.backToActivation(activity, progress, phone, orderId, selectedNumber, "NEW")
                } else {

                    FragmentLauncher
                            .openChildFragment(parentFragmentManager,
                                    "DELIVERY_TYPE",
                                    Bundle())
                }
            }
        })
    }

    private fun bindToolbar(view: View) {
        toolbar = view.findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity?.onBackPressed()
            }
        })
    }

    private fun bindViewModel() {
        // New categories are sorted by NumberCategory's natural ordering, handed to the adapter,
        // and the number list restarts from the first page across all categories.
        viewModel.categoriesResponse.observe(viewLifecycleOwner, Observer { list: List<NumberCategory>? ->
            if (list === lastCategoriesResponse) return@Observer
            lastCategoriesResponse = list
            priceList = list as List<NumberCategory>
            Collections.sort(priceList)
            priceAdapter.setItems(priceList)

            numberList = ArrayList()
            viewModel.loadPhoneNumbers(
                    limit,
                    offset,
                    viewModel.getCategories(priceList))
        })
        // Pages accumulate: each result is appended to numberList and the whole list is given to
        // the adapter; clearing isLoading lets the scroll listener ask for the next page.
        viewModel.numberResponse.observe(viewLifecycleOwner, Observer { goldenNumber: GoldenNumber? ->
            if (goldenNumber === lastNumberResponse) return@Observer
            lastNumberResponse = goldenNumber
            progress.visibility = View.GONE
            this.numberList.addAll(goldenNumber!!.results)
            adapter.setResults(this.numberList)
            isLoading = false
        })
        // Search results replace the list outright; an empty result shows the no-number text and
        // hides the container, a non-empty one hides the selected-number view.
        viewModel.searchResponse.observe(viewLifecycleOwner, Observer { goldenNumber: GoldenNumber? ->
            progress.visibility = View.GONE
            numberList = goldenNumber!!.results
            adapter.setResults(numberList)

            if (numberList.size == 0) {
                noNumberText.visibility = View.VISIBLE
                containerView.visibility = View.GONE
            } else {

                selectedView.visibility = View.GONE
                noNumberText.visibility = View.GONE
                containerView.visibility = View.VISIBLE
            }
            // The selected-number view comes back only when the field is empty and the order is
            // NEW with a known number, so an empty search after clearing the field still shows it.
            if (TextUtils.isEmpty(fieldValue) && !TextUtils.isEmpty(selectedNumber) && orderType == "NEW") {
                selectedView.visibility = View.VISIBLE
            }
        })
        // The order's username is kept as orderState, which later chooses the sign-up page; the
        // number and type decide whether showSelected displays anything.
        viewModel.orderResponse.observe(viewLifecycleOwner, Observer { order: Order? ->
            progress.visibility = View.GONE
            if (order != null) {
                orderState = order.username
                selectedNumber = order.phoneNumber
                orderType = order.orderType
                showSelected()

            }
        })
        // A non-null body counts as success; a null one only hides the progress view.
        viewModel.updateResponse.observe(viewLifecycleOwner, Observer { u: ResponseBody? ->
            progress.visibility = View.GONE
            if (u != null) {
                val bundle = Bundle()
                bundle.putString("TYPE", "NEW")
                if (SharedPrefs.getBoolean(baseContext, "NUMBER_CHANGE_CASE")!!) {
                    // In the number-change case the flag is reset and ACCOUNT_INFO leads to
                    // SIGNATURE_INFO, any other state to DELIVERY_STATUS; with a null orderState
                    // nothing opens.
                    orderState?.let {
                        val page = if (orderState == "ACCOUNT_INFO") "SIGNATURE_INFO" else "DELIVERY_STATUS"
                        SharedPrefs.setBoolean(baseContext, "NUMBER_CHANGE_CASE", false)
                        FragmentLauncher.openSignUpFragment(activity,
                            page,
                            bundle)
                    }
                } else {

                    FragmentLauncher
                        .openChildFragment(parentFragmentManager,
                            "DELIVERY_TYPE",
                            bundle)
                }
            }
        })
        viewModel.changeNumberResponse.observe(viewLifecycleOwner, Observer { api: ResponseBody? ->

        })
    }

    private fun bindViews(view: View) {
        containerView = view.findViewById<View>(R.id.container) as View
        // The progress view is covered by a full-layout FrameLayout shown during every request.
        progress = view.findViewById<View>(R.id.progress) as FrameLayout
        numberText = view.findViewById<View>(R.id.number) as TextView
        priceText = view.findViewById<View>(R.id.price) as TextView
        noNumberText = view.findViewById<View>(R.id.no_number) as TextView
    }

    /**
     * The price shown is selectedPhonePriceStr, formatted once in onCreateView from the stored
     * price, not from a later tapped item.
     */
    private fun showSelected() {
        if (selectedNumber != null && !TextUtils.isEmpty(selectedNumber) && orderType == "NEW") {
            selectedView.visibility = View.VISIBLE
            priceText.text = selectedPhonePriceStr
            numberText.text = getString(R.string.number_with_plus, selectedNumber)
        } else {
            selectedView.visibility = View.GONE
        }
    }

    // Loads the next page of numbers once the list is scrolled to its end
    private val recyclerViewOnScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Search results are one page; paging them would append numbers that don't match.
                if (!isLoading && TextUtils.isEmpty(fieldValue)) {
                    // Here visibleItemCount holds the adapter's item count and totalItemCount the
                    // number of laid-out children.
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val visibleItemCount = layoutManager.itemCount
                    val totalItemCount = layoutManager.childCount
                    // Example: 100 items loaded, first visible position 92 with 8 children gives
                    // 92 + 8 >= 100, so a page is requested with offset 100; the size check keeps
                    // the adapter from lagging behind numberList.
                    if (firstVisibleItemPosition + totalItemCount >= visibleItemCount && totalItemCount >= 0 && visibleItemCount >= numberList.size) {
                        isLoading = true
                        progress.visibility = View.VISIBLE

                        viewModel.loadPhoneNumbers(limit,
                                visibleItemCount,
                                if (categoryIdList.size == 0) viewModel.getCategories(priceList) else categoryIdList)
                    }
                }
            }
        }


    // Delays the search so that it runs after typing has paused
    private fun startTimer(number: String) {
        // Runs for 100 ms with a 500 ms tick interval, so onFinish fires about 100 ms after the
        // last edit; the search uses the text captured when the timer started, with the current
        // category selection.
        cdt = object : CountDownTimer(100.toLong(), 500.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                isTimerAlive = true
            }

            override fun onFinish() {
                isTimerAlive = false
                viewModel.searchPhoneNumbers(categoryIdList, limit, number, offset)
            }
        }.start()
    }


    /**
     * Binding order matters: views, the progress view and both adapters must exist before the
     * listeners and observers that touch these lateinit fields can run, and observers are attached
     * before the first requests are made.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The activity's action bar is hidden because the screen uses its own toolbar.
        if ((activity as AppCompatActivity).supportActionBar != null) {
            (activity as AppCompatActivity).supportActionBar!!.hide()
        }
        val view = inflater.inflate(R.layout.fragment_order_select_number, container, false)
        viewModel = ViewModelProvider(this).get(SelectNumberViewModel::class.java)

        // Phone, price and order id all come from SharedPrefs; the formatted price string is built
        // once here.
        phone = SharedPrefs.getString(baseContext, "PHONE")
        phonePrice = SharedPrefs.getInt(baseContext, "NUMBER_PRICE_VALUE")
        selectedPhonePriceStr = getString(R.string.price_in_tenge, phonePrice)
        orderId = SharedPrefs.getInt(baseContext, "ORDER_ID")
        limit = 100
        offset = 0
        bindToolbar(view)
        bindViews(view)
        bindClear(view)
        bindSearch(view)
        bindNumbers(view)
        bindNumberCategories(view)
        bindSelected(view)
        bindViewModel()

        progress.visibility = View.VISIBLE
        viewModel.loadNumberCategories()
        // The current order, and with it the preselected number, is fetched only outside the
        // phone-change case.
        if (!SharedPrefs.getBoolean(baseContext, "CHANGE_PHONE_CASE")) {

            viewModel.loadOrder(phone, orderId)
        }
        return view
    }
}

/*
 * Shows grouped transaction details for the stored phone over a date period and lets the user
 * export them as a PDF. onCreate clears the stored START_DATE and END_DATE values. onViewCreated
 * reads the phone and sub-account, sets up the list and download button, and starts observing the
 * view model. When periods arrive, details are loaded for the stored range, or for the
 * repository's "week" period if no range is stored, and that range is written back to config. The
 * details result then either rebuilds the list from realm sections or shows the not-found view.
 */
package com.solvarel.dmvno.mvvm.detailing

import com.solvarel.dmvno.adapter.TransactionGroupAdapter
import com.solvarel.dmvno.adapter.TransactionGroupViewHolder
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvarel.dmvno.fragment.base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentDetailingBinding
import com.solvarel.dmvno.model.detailing.TransactionGroup
import com.solvarel.izi.R
import com.solvarel.dmvno.repository.DetailingRepository
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.util.ConfigUtils.getStringValueByKey
import com.solvarel.dmvno.util.ConfigUtils.setStringValue
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.dmvno.viewmodel.DetailingViewModel

class DetailingFragment : BaseFragment(R.layout.fragment_detailing) {

    companion object {
        /**
         * The bundle becomes the fragment's arguments as is, so a null bundle leaves the fragment
         * without arguments.
         */
        fun newInstance(bundle: Bundle?): DetailingFragment {
            val fragment = DetailingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * BIND attaches to the view already inflated from the layout given to BaseFragment, so the
     * binding is only usable between view creation and view destruction.
     */
    private val binding by viewBinding<FragmentDetailingBinding>(CreateMethod.BIND)
    private lateinit var phone: String
    private lateinit var subPhone: String
    private lateinit var adapter: TransactionGroupAdapter
    private var startDate: String? = null
    private var endDate: String? = null
    private var periodLabel: String? = null
    /**
     * Stays 0 until the first non-null periods list arrives, so a period-change or group click
     * before then passes 0.
     */
    private var dayCount: Int = 0

    /**
     * Lazy, so the view model is created on first use in onViewCreated, and it is scoped to this
     * fragment rather than to the activity.
     */
    private val viewModel: DetailingViewModel by lazy {
        val factory = DetailingViewModel.Factory(requireActivity().application)
        ViewModelProvider(this, factory)[DetailingViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // phone must be set first because the sub-account lookup takes it; both are lateinit and
        // throw if read before this runs.
        phone = getStringValueByKey(baseContext, "PHONE")
        subPhone = viewModel.getSubAccount(baseContext, phone)
        setupRecyclerView()
        setupDownloadButton()
        observeViewModel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Request code 0 matches the request in setupDownloadButton, and an empty result array,
        // which Android reports when the request is interrupted, does not lead to the export.
        if (requestCode == 0 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            exportDetails()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing here means a new instance starts with no range, so its first periods callback
        // falls back to the week period; values written later persist for the life of the
        // instance.
        setStringValue(baseContext, "START_DATE", null)
        setStringValue(baseContext, "END_DATE", null)
    }

    override fun onResume() {
        super.onResume()

        // Read again on every resume, so a range stored while the fragment was paused is used by
        // the next periods callback.
        startDate = getStringValueByKey(baseContext, "START_DATE")
        endDate = getStringValueByKey(baseContext, "END_DATE")

        updatePeriodLabel(startDate, endDate)
        if (!TextUtils.isEmpty(endDate) && !TextUtils.isEmpty(startDate)) {
            binding.dateTextView.text = periodLabel
        }

        // Touches are blocked on the whole window until the details observer or the null-periods
        // branch clears the flag.
        binding.progressFrameLayout.visibility = View.VISIBLE
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        viewModel.restoreProgress(binding.progressFrameLayout)
    }

    private fun setupRecyclerView() {
        // Both controls do the same thing and pass the dayCount taken from the last loaded period.
        binding.changePeriodButton.setOnClickListener {
            viewModel.sendDetails(baseContext, dayCount)
        }

        binding.dateLinearLayout.setOnClickListener {
            viewModel.sendDetails(baseContext, dayCount)
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(baseContext))

        // The adapter starts empty and is filled only by updateSectionsList, and clicks on a null
        // group are ignored.
        adapter =
            TransactionGroupAdapter(ArrayList(), object : TransactionGroupViewHolder.OnGroupClickListener {
                override fun onGroupClick(view: View?, group: TransactionGroup?, iconUrl: String) {
                    group?.let {
                        viewModel.openGroupDetails(
                            baseContext, periodLabel, dayCount,
                            group.groupId, group.description, iconUrl
                        )
                    }
                }
            })
        binding.recyclerView.adapter = adapter
    }

    private fun setupDownloadButton() {
        binding.downloadLinearLayout.setOnClickListener {
            // context is null once the fragment is detached, in which case the click does nothing.
            val context: Context? = context
            if (context != null) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    exportDetails()
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        0
                    )
                }
            }
        }
    }

    /**
     * Reads the range from config rather than from startDate and endDate, so it exports the range
     * that observeViewModel last stored.
     */
    private fun exportDetails() {
        val start = getStringValueByKey(baseContext, "START_DATE")
        val end = getStringValueByKey(baseContext, "END_DATE")

        val rangeStart = DateHelper.convertDate(baseContext, "yyyy-MM-dd", start, "dd.MM.yy")
        val rangeEnd = DateHelper.convertDate(baseContext, "yyyy-MM-dd", end, "dd.MM.yy")

        var dateRange = rangeStart
        // A multi-day range becomes "dd.MM.yy — dd.MM.yy", while equal dates, including two nulls,
        // give only the start date.
        if (!start.equals(end)) {
            dateRange += " — $rangeEnd"
        }

        viewModel.downloadDetails(
            context, binding.progressFrameLayout, phone,
            subPhone, start, end, dateRange
        )
    }

    private fun observeViewModel() {
        // A null list ends with the progress hidden, touches allowed again, and the list rebuilt
        // from the sections already in realm; updateSectionsList makes the detailing layout
        // visible again.
        viewModel.periods.observe(viewLifecycleOwner) { periods ->
            if (periods != null) {
                val period = DetailingRepository.getPeriod(realm, "week")
                // Only the last period's dayCount is kept.
                dayCount = periods[periods.size - 1].dayCount?.toInt()!!

                // A stored range takes priority over the default, and it is written back so that
                // exportDetails uses the same dates.
                if (!TextUtils.isEmpty(endDate) && !TextUtils.isEmpty(startDate)) {
                    viewModel.loadDetails(
                        binding.progressFrameLayout, phone, subPhone,
                        startDate, endDate
                    )

                    setStringValue(baseContext, "START_DATE", startDate)
                    setStringValue(baseContext, "END_DATE", endDate)

                    updatePeriodLabel(startDate, endDate)
                } else {
                    // With no stored range, the week period from the repository supplies both the
                    // request dates and the stored range.
                    viewModel.loadDetails(
                        binding.progressFrameLayout, phone, subPhone,
                        period?.startDate, period?.endDate
                    )
                    updatePeriodLabel(period.startDate, period.endDate)

                    setStringValue(baseContext, "START_DATE", period.startDate)
                    setStringValue(baseContext, "END_DATE", period.endDate)
                }
            } else {
                activity?.window?.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                binding.progressFrameLayout.visibility = View.GONE
                binding.detailingLinearLayout.visibility = View.GONE
                updateSectionsList()
            }
        }

        viewModel.details.observe(viewLifecycleOwner) { details ->
            binding.progressFrameLayout.visibility = View.GONE
            activity?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            // Success needs at least one non-empty list among sections and otherSections; anything
            // else shows the not-found view instead of the list.
            if (details != null && ((details.sections?.size ?: 0) > 0 ||
                        (details.otherSections?.size ?: 0) > 0)
            ) {
                updateSectionsList()
            } else {
                binding.notFoundLinearLayout.visibility = View.VISIBLE
                binding.detailingLinearLayout.visibility = View.GONE
            }
        }

        viewModel.pdf.observe(viewLifecycleOwner) { uri ->
            openPdf(uri)
        }
        // The stream is not consumed by this screen
        viewModel.stream.observe(viewLifecycleOwner) { }
        // A null value leaves the progress as it is.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                showLoading()
            } else if (show == false) {
                hideLoading()
            }
        }
    }

    private fun openPdf(uri: Uri?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/pdf")
            // The read grant lets the viewer app open the URI it receives.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app available to open the PDF
        }
    }

    private fun updateSectionsList() {
        // The list is built from realm, not from the LiveData value, and sections whose
        // groupedTransactions are null or empty are dropped.
        val sections = DetailingRepository.getSectionsWithoutObject(realm).filter { section ->
            section.groupedTransactions?.isNotEmpty() ?: false
        }

        adapter.updateItems(sections)

        binding.detailingLinearLayout.visibility = View.VISIBLE
        binding.notFoundLinearLayout.visibility = View.GONE
    }

    private fun updatePeriodLabel(start: String?, end: String?) {
        // For equal dates, today gives the localized "today" string and any other day gives "dd
        // MMMM yyyy"; different dates give both formatted dates joined by a dash.
        periodLabel = if (start == end && DateHelper.isToday(start, "yyyy-MM-dd")) {
            context?.getString(R.string.today)
        } else if (start == end) {
            DateHelper.convertDate(
                baseContext, "yyyy-MM-dd",
                start, "dd MMMM yyyy"
            )
        } else {
            DateHelper.formatDate(baseContext, "yyyy-MM-dd", start) +
                    " — " + DateHelper.formatDate(activity, "yyyy-MM-dd", end)
        }
        binding.dateTextView.text = periodLabel
    }

    /**
     * showLoading and hideLoading only toggle the progress view and leave the window touch flag as
     * it is.
     */
    fun showLoading() {
        binding.progressFrameLayout.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.progressFrameLayout.visibility = View.GONE
    }
}

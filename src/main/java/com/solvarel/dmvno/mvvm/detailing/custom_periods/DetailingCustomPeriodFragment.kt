/*
 * Shows a range-selection calendar for picking a custom detailing period and passes the user's
 * choice to the view model. The calendar allows dates from one year back through tomorrow, and it
 * starts with the dates that `getSelectedDates` returns already selected. When the show button is
 * pressed, the calendar view and the day count from the arguments go to `confirmPeriod`.
 * `onViewCreated` reads the arguments before wiring the listener, so the handler always sees the
 * passed day count.
 */
package com.solvarel.dmvno.mvvm.detailing.custom_periods

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.savvi.rangedatepicker.CalendarPickerView
import com.solvarel.dmvno.databinding.FragmentDetailingCustomPeriodBinding
import com.solvarel.izi.R
import customperiod.CustomPeriodViewModel
import java.util.Calendar
import com.solvarel.dmvno.fragment.base.BaseFragment

class DetailingCustomPeriodFragment : BaseFragment(R.layout.fragment_detailing_custom_period) {

    /**
     * Binds to the view the base class inflates from the layout id, so the binding is only usable
     * between view creation and destruction.
     */
    private val binding: FragmentDetailingCustomPeriodBinding by viewBinding(CreateMethod.BIND)

    /**
     * Lazy creation defers `requireActivity()` until first use, which happens inside
     * `onViewCreated`, when the activity is attached.
     */
    private val viewModel: CustomPeriodViewModel by lazy {
        ViewModelProvider(
            this,
            CustomPeriodViewModel.Factory(requireActivity().application)
        ).get(CustomPeriodViewModel::class.java)
    }

    /**
     * Comes from the "DAYS_COUNT" argument; `Bundle.getInt` gives 0 when the key is missing.
     */
    private var daysCount: Int = 0

    /**
     * The bounds are two fresh Calendar instances, one shifted back a year and one forward a day.
     * RANGE mode lets the user choose a start and an end date within them.
     */
    private fun setupCalendar() =
        binding.calendarView
            .init(
                Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time,
                Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time,
                viewModel.getSelectedDates(baseContext)
            )
            .inMode(CalendarPickerView.SelectionMode.RANGE)

    private fun setupClickListeners() {
        binding.showButton.setOnClickListener {
            viewModel.confirmPeriod(activity, binding.calendarView, daysCount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `requireArguments()` throws if the fragment was built without a bundle.
        requireArguments().let {
            daysCount = it.getInt("DAYS_COUNT")
            setupCalendar()
            setupClickListeners()
        }
    }

    companion object {
        /**
         * Passes the bundle through unchanged; a null bundle makes `onViewCreated` throw at
         * `requireArguments()`.
         */
        fun newInstance(bundle: Bundle?): DetailingCustomPeriodFragment = DetailingCustomPeriodFragment().apply { arguments = bundle }
    }
}

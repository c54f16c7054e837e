/*
 * Shows a calendar where the user picks a range of days and passes that choice on to the view
 * model. onCreateView reads DAYS_COUNT from the arguments, then binds the calendar and the show
 * button. The button's listener reads calendarPickerView, so the calendar has to be bound before
 * any click. getInstance creates the fragment with the given bundle as its arguments.
 */
package com.solvarel.dmvno.fragment.detailing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.savvi.rangedatepicker.CalendarPickerView
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.viewmodel.detailing.DetailingCustomPeriodViewModel
import com.solvarel.izi.R
import java.util.Calendar

class DetailingCustomPeriodFragment : BaseFragment() {
    private lateinit var viewModel: DetailingCustomPeriodViewModel
    private lateinit var calendarPickerView: CalendarPickerView
    private var daysCount: Int = 0

    private fun bindCalendarView(view: View) {
        calendarPickerView = view.findViewById(R.id.calendar_view) as CalendarPickerView

        // Selectable range: from one year ago up to tomorrow
        val minCalendar = Calendar.getInstance()
        val maxCalendar = Calendar.getInstance()
        minCalendar.add(Calendar.YEAR, -1)
        maxCalendar.add(Calendar.DATE, 1)

        // Uses the locale from the view model, and RANGE mode lets the user mark a start day and
        // an end day within these bounds.
        calendarPickerView
                .init(minCalendar.time, maxCalendar.time, viewModel.localeFromString(baseContext))
                .inMode(CalendarPickerView.SelectionMode.RANGE)

    }

    private fun bindNext(view: View) {
        val nextButton = view.findViewById(R.id.show) as Button
        nextButton.setOnClickListener {
            // Hands over the picker itself, not the dates read from it, together with the
            // daysCount taken from the arguments.
            viewModel.transferToDetainlingTab(activity, calendarPickerView, daysCount)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_detailing_custom_period, container, false)
        viewModel = ViewModelProvider(this).get(DetailingCustomPeriodViewModel::class.java)

        // The `!!` throws if the fragment was built without a bundle, for example
        // getInstance(null), while getInt gives 0 when DAYS_COUNT is absent.
        daysCount = arguments!!.getInt("DAYS_COUNT")

        bindCalendarView(root)
        bindNext(root)
        return root
    }

    companion object {

        fun getInstance(arguments: Bundle?): DetailingCustomPeriodFragment {
            val instance = DetailingCustomPeriodFragment()
            instance.let {
                it.arguments = arguments
            }
            return instance
        }
    }
}

/*
 * Lets the user view and change a date of birth through day, month and year fields that are filled
 * from a date picker rather than typed. Observers registered in onViewCreated receive the loaded
 * profile, the loading flag and errors from DobViewModel, which Koin supplies. The profile's
 * "yyyy-MM-dd" birth date is split across the three fields. A shared text watcher enables Save
 * only while all three fields are non-empty. Save sends the values to updateDob, whose callback
 * closes the screen, and onPause is forwarded to the view model.
 */
package com.solvarel.dmvno.mvvm.profile.complete.categories

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.databinding.FragmentProfileCompleteDobBinding
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.dmvno_domain.exceptions.NoConnectionException
import com.solvarel.izi.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.extensions.textValue
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.widget.SimpleTextWatcher
import com.solvarel.dmvno.util.UserTypeUtils
import com.solvarel.dmvno.viewmodel.DobViewModel

/**
 *  Screen, that displays "Change Date of Birth Screen" to users.
 */
class CompleteDOBFragment : BaseFragment(R.layout.fragment_profile_complete_dob) {

    companion object Factory {
        /**
         *  Creates new instance of [CompleteDOBFragment].
         */
        fun newInstance() = CompleteDOBFragment()
    }

    /**
     * Resolved through FragmentViewBindingDelegate for the layout passed to the BaseFragment
     * constructor.
     */
    private val binding by FragmentViewBindingDelegate(FragmentProfileCompleteDobBinding::class.java, this)

    private val viewModel by viewModel<DobViewModel>()

    /**
     *  Creates "min date".
     *
     *  @return min date.
     */
    private fun createMinDate(): Calendar {
        // Starts from now, so the time of day is kept; the result is 1 January 1900 at the current
        // clock time, used as the picker's lower bound.
        val minDate = Calendar.getInstance() // get current date
        minDate.set(Calendar.YEAR, 1900)
        minDate.set(Calendar.DAY_OF_MONTH, 1)
        minDate.set(Calendar.MONTH, 0)
        return minDate
    }

    /**
     *  Creates "max date".
     *
     *  @return max date.
     */
    private fun createMaxDate(): Calendar {
        val maxDate = Calendar.getInstance() // get current date
        // Fixed upper bound of 1 January 2022 at the current clock time, independent of today's
        // year.
        maxDate.set(Calendar.YEAR, 2022)
        maxDate.set(Calendar.DAY_OF_MONTH, 1)
        maxDate.set(Calendar.MONTH, 0)
        return maxDate
    }

    /**
     *  Registers observers for [viewModel].
     */
    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so LiveData stops delivering once the view is destroyed and
        // re-registers with each new view.
        viewModel.profileLiveData.observe(viewLifecycleOwner, this::onProfileLoaded)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, this::onLoadingChanged)
        viewModel.exceptionLiveData.observe(viewLifecycleOwner, this::onExceptionChanged)
    }

    /**
     *  Callback that handles [profile] update.
     *  This method is called, when information about [profile] is loaded.
     *
     *  @param profile that was loaded.
     */
    private fun onProfileLoaded(profile: FanProfilePersonalInfo) {
        val dobStr = profile.birthDate
        val cal = Calendar.getInstance() // get current date
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH) // set date format
        // A null birth date leaves all fields empty and skips UserTypeUtils.setup, so Save stays
        // disabled until a date is picked.
        if (dobStr != null) {
            // Example: "1990-07-05" parses to day 5, Calendar month 6 and year 1990, shown as "5",
            // "7", "1990".
            cal.time = sdf.parse(dobStr)
            binding.dateEditText.setText(cal[Calendar.DAY_OF_MONTH].toString())
            // Calendar.MONTH is zero-based, hence the +1 for display.
            binding.monthEditText.setText((cal[Calendar.MONTH] + 1).toString())
            binding.yearEditText.setText(cal[Calendar.YEAR].toString())

            val userType: String = ConfigUtils.getStringValueByKey(requireContext(), "USER_TYPE") // get current user type
            // Receives the configured user type and "TELCO", together with the three fields and
            // the save button.
            UserTypeUtils.setup(
                userType,
                "TELCO",
                listOf(binding.dateEditText,
                    binding.monthEditText,
                    binding.yearEditText,
                    binding.saveButton)
            )
        }
    }

    /**
     *  Callback that handles [isLoading] changes.
     *  This method is called, when data of [viewModel] [isLoading] changes.
     *
     *  @param isLoading whether to lock UI or not.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        setLoading(isLoading)
    }

    /**
     *  Callback that on exception occurs.
     *  This method is called, when an error occurs at [viewModel].
     *
     *  @param it exception data.
     */
    private fun onExceptionChanged(it: Event<out Throwable>) {
        // Only BackendException and NoConnectionException produce feedback; a backend description
        // is shown when present, otherwise the default error; any other exception is ignored.
        val exception = it.error
        if (exception is BackendException) {
            if (exception.description != null) {
                showError(exception.description!!)
            } else {
                showDefaultError()
            }
        } else if (exception is NoConnectionException) {
            showNoConnectionError()
        }
    }

    /**
     *  Callback that handles first field click.
     *  Displays Date Picker dialog.
     *
     *  @param view that was clicked.
     */
    private fun onDateClick(view: View) {
        // All three field clicks open the same picker, which always sets day, month and year
        // together.
        showDatePicker()
    }

    /**
     *  Callback that handles second field click.
     *  Displays Date Picker dialog.
     *
     *  @param view that was clicked.
     */
    private fun onMonthClick(view: View) {
        showDatePicker()
    }

    /**
     *  Callback that handles third field click.
     *  Displays Date Picker dialog.
     *
     *  @param view that was clicked.
     */
    private fun onYearClick(view: View) {
        showDatePicker()
    }

    /**
     * Callback that handles save button click.
     * Updates profile info with given input data.
     *
     * @param view that was clicked.
     */
    private fun onSaveClick(view: View) {
        // Each field is parsed to Int and back, so leading zeros are dropped, e.g. "07" becomes
        // "7"; Save is only enabled when all three fields are non-empty.
        viewModel.updateDob(
            binding.dateEditText.text.toString().toInt().toString(),
            binding.monthEditText.text.toString().toInt().toString(),
            binding.yearEditText.text.toString().toInt().toString()
        ) {
            // Runs when updateDob invokes the trailing callback.
            requireActivity().onBackPressed() // close current screen
        }
    }

    @SuppressLint("SetTextI18n")
    /**
     *  Creates and displays date picker.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance() // get current date
        val year = binding.yearEditText.textValue()
        if (year.isNotEmpty()) { // if year is present
            calendar[Calendar.YEAR] = year.toInt() // also initialize value with given year
        }
        val day = binding.dateEditText.textValue()
        if (day.isNotEmpty()) { // if day is present
            calendar[Calendar.DAY_OF_MONTH] = day.toInt() // also initialize value with given day
        }
        val month = binding.monthEditText.textValue()
        if (month.isNotEmpty()) { // if month is present
            calendar[Calendar.MONTH] = month.toInt() - 1 // also initialize value with given month
        }
        // onDateSet receives the chosen date; the picker is limited to the range from
        // createMinDate to createMaxDate.
        val dpd = DatePickerDialog.newInstance(
            this::onDateSet,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        dpd.setMinDate(createMinDate()) // set min date
        dpd.setMaxDate(createMaxDate()) // set max date
        // Shown through parentFragmentManager, tagged with the dialog's simple class name.
        dpd.show(parentFragmentManager, DatePickerDialog::class.java.simpleName)
    }

    /**
     *  Callback that handles date picker interaction.
     *  This method is called, when user selects any date in date picker dialog.
     *
     *  @param dialog date picker dialog.
     *  @param year year that was set.
     *  @param month month that was set.
     *  @param day day that was set.
     */
    private fun onDateSet(dialog: DatePickerDialog?, year: Int, month: Int, day: Int) {
        // Writing all three fields fires the shared text watcher, which enables Save once every
        // field has text.
        binding.dateEditText.setText(day.toString())
        // The picker's month is zero-based; for example 0 (January) is written as "1".
        binding.monthEditText.setText((month + 1).toString())
        binding.yearEditText.setText(year.toString())
    }

    /**
     *  Updates [binding.progress] visibility, depending on [loading] state.
     *  If [loading] is true, [binding.progress] become [View.VISIBLE].
     *  If [loading] is false, [binding.progress] become [View.GONE].
     *
     *  @param loading defines whether to lock UI or not.
     */
    fun setLoading(loading: Boolean) {
        // Only toggles the progress indicator; the fields and buttons stay interactive while
        // loading.
        binding.progress.isVisible = loading
    }

    override fun onPause() {
        super.onPause()
        // Lets the view model react to the screen pausing each time the fragment leaves the
        // foreground.
        viewModel.onPaused()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One watcher is shared by the three fields; a change in any field re-checks all three.
        val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                binding.saveButton.isEnabled =
                    !TextUtils.isEmpty(binding.dateEditText.text) &&
                    !TextUtils.isEmpty(binding.monthEditText.text) &&
                    !TextUtils.isEmpty(binding.yearEditText.text)
            }
        }
        binding.apply {
            // Only the month field has its cursor hidden.
            monthEditText.isCursorVisible = false // hide cursor
            // set listeners
            dateEditText.setOnClickListener(this@CompleteDOBFragment::onDateClick)
            monthEditText.setOnClickListener(this@CompleteDOBFragment::onMonthClick)
            yearEditText.setOnClickListener(this@CompleteDOBFragment::onYearClick)
            // observe changes of edit texts
            dateEditText.addTextChangedListener(textWatcher)
            monthEditText.addTextChangedListener(textWatcher)
            yearEditText.addTextChangedListener(textWatcher)
            // set Save button listener
            saveButton.setOnClickListener(this@CompleteDOBFragment::onSaveClick)
            // register observers
            observeViewModel()
        }
    }

}

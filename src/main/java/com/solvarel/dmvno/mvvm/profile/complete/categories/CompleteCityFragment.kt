/*
 * Lets the user type or pick a city for their profile. The autocomplete field cityList offers
 * server suggestions from the third character, is prefilled from saved personal info, and falls
 * back to the device location when the saved locality is empty. While a search runs, a
 * ProgressAdapter dropdown is shown; the suggestions that arrive replace it with a
 * SuggestionAdapter. A suppressed flag kept in the view model lets exactly one text change skip
 * searching. Saving goes through submitCity, and the screen closes by back press, either from that
 * callback or from finishEvent.
 */
package com.solvarel.dmvno.mvvm.profile.complete.categories

import com.solvarel.dmvno.adapter.ProgressAdapter
import com.solvarel.dmvno.adapter.SuggestionAdapter
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.viewmodel.CompleteCityViewModel
import com.solvarel.dmvno.databinding.FragmentProfileCompleteCityBinding
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo
import com.solvarel.izi.R
import com.solvarel.dmvno.extensions.getTextOrNull
import com.solvarel.dmvno.extensions.setClearDrawableClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.solvarel.dmvno.widget.SimpleTextWatcher

class CompleteCityFragment : BaseFragment(R.layout.fragment_profile_complete_city) {

    private val bindingDelegate =
        FragmentViewBindingDelegate(FragmentProfileCompleteCityBinding::class.java, this)
    private val binding by bindingDelegate

    private val viewModel: CompleteCityViewModel by viewModel()

    /**
     * Replaced with a new adapter for every non-empty suggestion list.
     */
    private var suggestionAdapter: SuggestionAdapter? = null

    /**
     * Hands the same Koin-provided view model instance to BaseFragment.
     */
    override fun provideViewModel() = viewModel

    companion object {
        fun create() = CompleteCityFragment()

        /**
         * Editables are cleared in place, and plain TextViews get an empty string. Either way
         * afterTextChanged runs with length 0, which disables save, closes the dropdown, clears
         * suggestions and removes the clear icon.
         */
        private object TextClearer : (TextView) -> Unit {
            override fun invoke(view: TextView) {
                if (view is EditText) {
                    view.text.clear()
                } else {
                    view.text = ""
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.load()

        // Matches the watcher's own length check of 3, so the dropdown and the searches both begin
        // at the third character.
        binding.cityList.threshold = 3

        binding.saveButton.setOnClickListener { onSubmitClicked(it) }

        binding.cityList.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Computed before the early returns, so the save button state is also updated for
                // suppressed changes and for completions.
                binding.saveButton.isEnabled =
                    !TextUtils.isEmpty(binding.cityList.getTextOrNull())

                // The flag is consumed once: the first change after it is set is skipped and the
                // flag is reset, so the next keystroke searches again.
                if (viewModel.isSuppressed()) {
                    viewModel.setSuppressed(false)
                    return
                }

                // Picking a dropdown item sets the text while a completion is in progress.
                // Returning here avoids searching again for the city just chosen, and also leaves
                // the clear icon as it is.
                if (binding.cityList.isPerformingCompletion) return

                if (s != null) {
                    if (s.length >= 3) {
                        // The comparison uses the untrimmed text, while the search uses the
                        // trimmed text. Typing "Ber" searches "Ber", and "Be" falls to the else
                        // branch below. Text equal to the saved locality closes the dropdown
                        // instead of searching.
                        if (s.toString() != viewModel.personalInfo.value?.locality) {
                            viewModel.searchCities(s.toString().trim())
                        } else {
                            binding.cityList.dismissDropDown()
                            binding.cityList.setAdapter(null)
                            viewModel.clearSuggestions()
                        }
                    } else {
                        binding.cityList.dismissDropDown()
                        binding.cityList.setAdapter(null)
                        viewModel.clearSuggestions()
                    }

                    updateClearIcon(s.toString())
                }
            }
        })

        binding.cityList.setClearDrawableClickHandler(TextClearer)

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.finishEvent.observe(viewLifecycleOwner) { onFinished() }
        viewModel.personalInfo.observe(viewLifecycleOwner) { onPersonalInfoLoaded(it) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        viewModel.cityName.observe(viewLifecycleOwner) { onCityNameChanged(it) }
        viewModel.suggestions.observe(viewLifecycleOwner) { onSuggestionsLoaded(it) }
        viewModel.searchLoading.observe(viewLifecycleOwner) { showProgress -> onSearchLoading(showProgress) }
    }

    private fun onFinished() {
        requireActivity().onBackPressed()
    }

    /**
     * setText runs the watcher. A saved locality of three or more characters equals the field
     * text, so no search starts. An empty or null locality leads to the location request instead.
     */
    private fun onPersonalInfoLoaded(data: FanProfilePersonalInfo) {
        binding.cityList.setText(data.locality)
        updateClearIcon(data.locality)
        if (TextUtils.isEmpty(data.locality)) {
            requestLocationAccess()
        }
    }

    private fun onLoadingChanged(busy: Boolean) {
        setProgressVisible(busy)
    }

    /**
     * A null city is ignored so the field is not wiped. A non-null city goes through the text
     * watcher like typed input.
     */
    private fun onCityNameChanged(city: String?) {
        if (city != null) {
            binding.cityList.setText(city)
        }
    }

    /**
     * Null is ignored, and an empty list only closes the dropdown. A non-empty list builds a fresh
     * adapter and opens the dropdown.
     */
    private fun onSuggestionsLoaded(newData: List<String>?) {
        if (newData != null) {
            if (newData.isEmpty()) {
                binding.cityList.dismissDropDown()
            } else {
                suggestionAdapter = SuggestionAdapter(
                    requireContext(),
                    R.layout.country_spinner_item,
                    newData
                )
                binding.cityList.setAdapter(suggestionAdapter)
                binding.cityList.showDropDown()
            }
        }
    }

    private fun onSearchLoading(loading: Boolean) {
        if (loading) {
            // Avoids recreating the progress adapter on repeated true values. A false value does
            // nothing here, because the arriving suggestions replace the adapter.
            if (binding.cityList.adapter is ProgressAdapter) return
            binding.cityList.setAdapter(
                ProgressAdapter(
                    requireContext(),
                    R.layout.country_spinner_item
                )
            )
            binding.cityList.showDropDown()
        }
    }

    /**
     * Null leaves the drawables untouched. The icon is set in the relative end slot, so it follows
     * the text direction.
     */
    private fun updateClearIcon(text: String?) {
        text?.let { t ->
            if (t.isNotEmpty()) {
                binding.cityList.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_clear_text, 0
                )
            } else {
                binding.cityList.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * When permission is missing, the request's result is handled in onRequestPermissionsResult,
     * which loads the location if access was granted. Otherwise the location is loaded at once.
     */
    private fun requestLocationAccess() {
        if (!hasLocationPermission()) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CHANGE_WIFI_STATE
                ),
                99
            )
        } else {
            viewModel.loadCurrentLocation()
        }
    }

    /**
     * Either coarse or fine location is enough.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            getFragmentContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    getFragmentContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    private fun onSubmitClicked(view: View?) {
        // Can be null, and the value is passed to submitCity as is. The button is disabled while
        // the text is empty.
        val city = binding.cityList.getTextOrNull()
        viewModel.submitCity(city) { requireActivity().onBackPressed() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks the current permission state rather than grantResults, so granting either
        // location permission starts the location lookup.
        if (hasLocationPermission()) {
            viewModel.loadCurrentLocation()
        }
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

}

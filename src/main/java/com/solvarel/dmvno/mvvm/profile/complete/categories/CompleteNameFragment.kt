/*
 * Lets the user view and edit their first name and surname, then save them through
 * ProfileCompleteNameViewModel. The view model supplies the stored name, a loading flag and errors
 * as LiveData, which the fragment observes for the lifetime of its view. Edits run through
 * name-validation watchers and a save-state check. A save click sends both fields to the view
 * model and leaves the screen when its callback runs.
 */
package com.solvarel.dmvno.mvvm.profile.complete.categories

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentProfileCompleteNameBinding
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.dmvno_domain.exceptions.NoConnectionException
import com.solvarel.dmvno_domain.exceptions.SimCardsRunOutException
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.ProfileCompleteNameViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.widget.NameFieldType
import com.solvarel.dmvno.widget.NameTextWatcher
import com.solvarel.dmvno.widget.hasError
import com.solvarel.dmvno.util.UserTypeUtils
import java.util.regex.Pattern

class CompleteNameFragment : BaseFragment(R.layout.fragment_profile_complete_name) {

    /**
     * CreateMethod.BIND binds to the view that BaseFragment has already inflated from the layout
     * passed to its constructor, rather than inflating a new one.
     */
    private val binding: FragmentProfileCompleteNameBinding by viewBinding(CreateMethod.BIND)
    private val viewModel by viewModel<ProfileCompleteNameViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load starts before the observers are attached, but LiveData hands its latest value
        // to each new observer, so a result that arrives early is still delivered.
        viewModel.loadPersonalInfo()

        binding.saveButton.setOnClickListener { onSaveClick() }

        observeViewModel()

        UserTypeUtils.applyUserType(
            ConfigUtils.getStringValueByKey(requireContext(), "USER_TYPE"), "TELCO",
            listOf(binding.firstNameEditText, binding.surnameEditText, binding.saveButton))
    }

    fun observeViewModel() {
        // The watchers are attached only after the fields are filled, so setting the loaded text
        // here does not run the save-button check.
        viewModel.personalInfoLiveData.observe(viewLifecycleOwner) { personalInfo ->
            with(binding) {
                firstNameEditText.setText(personalInfo.firstName)
                surnameEditText.setText(personalInfo.lastName)
                UserTypeUtils.applyUserType(ConfigUtils.getStringValueByKey(requireContext(), "USER_TYPE"), "TELCO",
                    listOf(firstNameEditText, surnameEditText, saveButton))
                setupTextWatchers()
            }
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            setLoading(isLoading)
        }

        viewModel.exceptionLiveData.observe(viewLifecycleOwner) { resource ->
            resource.error?.let { throwable ->
                when (throwable) {
                    is BackendException -> {
                        // A backend error that has a description is shown under the surname field,
                        // and both fields get the error background. A backend error without one
                        // falls back to the generic error.
                        val description = throwable.description
                        if (description != null) {
                            binding.surnameEditTextLayout.isErrorEnabled = true
                            binding.surnameEditTextLayout.error = description.getLocal()
                            binding.surnameEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_edittext_error_background)
                            binding.firstNameEditTextLayout.editText?.setBackgroundResource(R.drawable.profile_edittext_error_background)
                            showDescriptionError(description)
                        } else {
                            showGenericError()
                        }
                    }
                    is NoConnectionException -> showNoConnectionError()
                    is SimCardsRunOutException -> throwable.description?.let { showDescriptionError(it) }
                }
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        binding.progress.isVisible = isLoading
    }

    private fun setupTextWatchers() {
        // Add text watchers for validation
        binding.firstNameEditText.addTextChangedListener(
            NameTextWatcher(binding.firstNameEditTextLayout, NameFieldType.FIRSTNAME, namePattern)
        )
        // The validation watchers are added before the save-state watchers, and TextView calls its
        // watchers in the order they were added, so validation runs first on every edit.
        binding.surnameEditText.addTextChangedListener(
            NameTextWatcher(binding.surnameEditTextLayout, NameFieldType.LASTNAME, namePattern)
        )

        // Track text changes to enable/disable save button
        binding.firstNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { updateSaveButtonState() }
        })

        binding.surnameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { updateSaveButtonState() }
        })

        binding.firstNameEditText.setFocusHintListener()
        binding.surnameEditText.setFocusHintListener()
    }

    private fun EditText.setFocusHintListener() {
        // The hint is cleared while the field has focus and restored to the field's own hint
        // when focus leaves.
        val fieldHint = hint
        setOnFocusChangeListener { _, hasFocus ->
            hint = if (hasFocus) "" else fieldHint
        }
    }

    private fun updateSaveButtonState() {
        // Both fields are trimmed before the check, so a name of only spaces, such as "  ", counts
        // as empty and keeps the button disabled. Either layout reporting an error also disables
        // it.
        val isEnabled = !TextUtils.isEmpty(binding.firstNameEditText.text.toString().trim()) &&
                !TextUtils.isEmpty(binding.surnameEditText.text.toString().trim()) &&
                !binding.firstNameEditTextLayout.hasError() &&
                !binding.surnameEditTextLayout.hasError()

        binding.saveButton.isEnabled = isEnabled
    }

    private fun onSaveClick() {
        // The raw, untrimmed text is passed to the view model. The callback goes back only when
        // the view model calls it.
        viewModel.saveName(
            binding.firstNameEditText.text.toString(),
            binding.surnameEditText.text.toString(),
        ) { requireActivity().onBackPressed() }

    }

    companion object {
        /**
         * Matches one or more characters from the Latin and Cyrillic letter ranges, the listed
         * extra Cyrillic letters, space and hyphen. Both name watchers share this one compiled
         * pattern.
         */
        private val namePattern = Pattern.compile("[a-zA-Zа-яА-ЯёЁӘҒҚҢӨҮҰҺІәғқңөүұһі -]+")

        fun create(): CompleteNameFragment {
            return CompleteNameFragment()
        }
    }
}

/*
 * Shows the signed-in user's email in an editable field and saves a trimmed, edited email through
 * the shared profile view model, leaving the screen once that update's callback runs.
 * onViewCreated requests the personal info, wires the save button and starts observing. Each
 * personal-info emission fills the field and then attaches the text watchers. Loading state drives
 * the progress indicator.
 */
package com.solvarel.dmvno.mvvm.profile.complete.categories

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.solvarel.dmvno.databinding.FragmentProfileCompleteEmailBinding
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo
import com.solvarel.izi.R
import com.solvarel.dmvno.fragment.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.solvarel.dmvno.viewmodel.ProfileCompleteViewModel
import com.solvarel.dmvno.widget.InputLayoutWatcher

class CompleteEmailFragment : BaseFragment(R.layout.fragment_profile_complete_email) {

    companion object {
        fun createInstance() = CompleteEmailFragment()
    }

    private val binding: FragmentProfileCompleteEmailBinding by FragmentViewBindingDelegate(FragmentProfileCompleteEmailBinding::class.java, this)
    private val viewModelLazy: ProfileCompleteViewModel by viewModel()

    private fun observeViewModel() {
        viewModelLazy.personalInfoLiveData.observe(viewLifecycleOwner, Observer {
            showEmail(it)
        })
        viewModelLazy.loadingLiveData.observe(viewLifecycleOwner, Observer {
            onLoadingChanged(it)
        })

    }

    /**
     * The watchers are attached after setText, so filling in the loaded email on the first
     * emission does not run them, and the save button keeps its layout-defined state until the
     * user edits.
     */
    private fun showEmail(info: FanProfilePersonalInfo) = with(binding) {
        binding.emailEditText.setText(info.email)
        setupEmailWatcher()
    }

    private fun onLoadingChanged(it: Boolean) {
        setLoadingVisible(it)
    }

    private fun setupEmailWatcher() {
        // Android calls text watchers in the order they were added, so this one runs before the
        // InputLayoutWatcher added below.
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Saving is allowed only for a non-empty email without a validation error
                binding.saveButton.isEnabled = !TextUtils.isEmpty(binding.emailEditText.text)
                        && !binding.emailEditTextLayout.isErrorEnabled
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.emailEditText.addTextChangedListener(InputLayoutWatcher(binding.emailEditTextLayout))
    }

    /**
     * Hands BaseFragment the Koin-provided ProfileCompleteViewModel, so the base class and this
     * fragment work on the same instance.
     */
    override fun provideViewModel(): BaseViewModel = viewModelLazy

    private fun onSubmitClicked(view: View) {
        val email = binding.emailEditText.text.toString().trim()
        // The lambda is handed to updateEmail, and when it runs it closes this screen through the
        // activity's back handling.
        viewModelLazy.updateEmail(email) {
            requireActivity().onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested before the observers are attached, but LiveData still sends its
        // latest value to an observer that starts later.
        viewModelLazy.loadPersonalInfo()
        binding.saveButton.setOnClickListener { onSubmitClicked(it) }
        // Observers are bound to viewLifecycleOwner, so they stop once the view is destroyed and
        // are not stacked up by fragment instances that outlive their views.
        observeViewModel()
    }

    fun setLoadingVisible(visible: Boolean) {
        binding.progress.visibility = (if (visible) View.VISIBLE else View.GONE)
    }


}

/*
 * Lets the user pick a male or female gender, preselects the stored one and sends the choice
 * through the shared profile view model, closing the screen once that update's callback runs.
 * onViewCreated requests the personal info, clears the radio group, then wires listeners and
 * observers. Each emission checks the matching radio button and adapts the buttons to the
 * configured user type. Picking "none" disables saving, and any other choice enables it.
 */
package com.solvarel.dmvno.mvvm.profile.complete.categories

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import com.solvarel.dmvno.databinding.FragmentProfileCompleteGenderBinding
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo
import com.solvarel.dmvno_domain.entities.user.ProfileGender
import com.solvarel.izi.R
import com.solvarel.dmvno.fragment.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.solvarel.dmvno.viewmodel.ProfileCompleteViewModel
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.util.UserTypeUtils

class CompleteGenderFragment : BaseFragment(R.layout.fragment_profile_complete_gender) {

    companion object {
        fun createInstance() = CompleteGenderFragment()
    }

    private val binding: FragmentProfileCompleteGenderBinding by FragmentViewBindingDelegate(FragmentProfileCompleteGenderBinding::class.java, this)
    private val viewModelLazy: ProfileCompleteViewModel by viewModel()

    private fun observeViewModel() {
        viewModelLazy.personalInfoLiveData.observe(viewLifecycleOwner, Observer {
            onGenderLoaded(it)
        })
        viewModelLazy.loadingLiveData.observe(viewLifecycleOwner, Observer {
            onLoadingChanged(it)
        })
    }

    private fun onGenderLoaded(info: FanProfilePersonalInfo) = with(binding) {
        // A gender other than M or F leaves the radio group cleared, because onViewCreated cleared
        // it.
        when (info.gender) {
            ProfileGender.M -> binding.radioGroup.check(R.id.male)
            ProfileGender.F -> binding.radioGroup.check(R.id.female)
            else -> {
            }
        }

        // The USER_TYPE config value is passed, with "TELCO" and the three radio buttons plus the
        // save button, to UserTypeUtils, which adjusts those views.
        val userType = ConfigUtils.getStringValueByKey(requireContext(), "USER_TYPE")
        UserTypeUtils.setupViewsForUserType(userType, "TELCO", listOf<View>(male, female, none, saveButton))
    }

    private fun onLoadingChanged(it: Boolean) {
        setLoadingVisible(it)
    }

    private fun onGenderChecked(group: RadioGroup, checkId: Int) {
        // A cleared selection arrives as -1 and falls to the second branch, so it also enables the
        // button.
        when {
            checkId == R.id.none -> binding.saveButton.isEnabled = false
            !binding.saveButton.isEnabled -> binding.saveButton.isEnabled = true
        }
    }

    private fun onSubmitClicked(view: View) {
        // With "none" or nothing checked, the method returns early and no update is sent.
        val gender = when (binding.radioGroup.checkedRadioButtonId) {
            R.id.female -> ProfileGender.F
            R.id.male -> ProfileGender.M
            else -> return
        }
        viewModelLazy.updateGender(gender) {
            requireActivity().onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelLazy.loadPersonalInfo()
        // The group is cleared before the listener is set, so this reset does not call
        // onGenderChecked.
        binding.radioGroup.clearCheck()
        binding.radioGroup.setOnCheckedChangeListener(this::onGenderChecked)
        binding.saveButton.setOnClickListener { onSubmitClicked(it) }
        observeViewModel()
    }

    fun setLoadingVisible(visible: Boolean) {
        // GONE also removes the indicator from layout, unlike INVISIBLE.
        binding.progress.visibility = (if (visible) View.VISIBLE else View.GONE)
    }
}

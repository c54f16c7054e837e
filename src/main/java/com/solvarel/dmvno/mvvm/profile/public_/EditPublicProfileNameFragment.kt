/*
 * Lets the user edit their public profile name. The view model supplies the stored name and a
 * loading flag. The fragment puts the name into the field and only then attaches the watchers that
 * validate input and control the Save button. Save sends the edited text to the view model and
 * leaves the screen once the view model runs the completion callback.
 */
package com.solvarel.dmvno.mvvm.profile.public_

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentEditPiblicProfileNameBinding
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.PublicProfileNameViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.solvarel.dmvno.extensions.textValue
import com.solvarel.dmvno.widget.NameFieldType
import com.solvarel.dmvno.widget.NameTextWatcher
import com.solvarel.dmvno.fragment.base.BaseFragment

class EditPublicProfileNameFragment : BaseFragment(R.layout.fragment_edit_piblic_profile_name) {


    companion object {
        fun createInstance(): EditPublicProfileNameFragment {
            return EditPublicProfileNameFragment()
        }
    }

    /**
     * CreateMethod.BIND binds to the view that BaseFragment already inflated from the layout id,
     * rather than inflating a second copy.
     */
    private val binding by viewBinding(FragmentEditPiblicProfileNameBinding::class.java, CreateMethod.BIND)
    private val viewModel by viewModel<PublicProfileNameViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.saveButton.setOnClickListener(this::saveName)
        observeViewModel()
    }

    private fun observeViewModel() {
        with(viewModel) {
            nameLiveData().observe(viewLifecycleOwner) { showName(it) }
            loadingLiveData.observe(viewLifecycleOwner) { this@EditPublicProfileNameFragment.updateLoading(it) }
        }
    }

    /**
     * A null value leaves the progress view as it is; only an explicit true or false shows or
     * hides it.
     */
    private fun updateLoading(loading: Boolean?) {
        if (loading == true) {
            this.showLoading()
        } else if (loading == false) {
            hideLoading()
        }
    }

    /**
     * The text is set before the watchers are attached, so this programmatic setText triggers
     * neither validation nor the enable check. The Save button keeps its prior state until the
     * user's first edit.
     */
    private fun showName(name: String?) {
        binding.nameEditText.setText(name)
        setupTextWatchers()
    }

    private fun setupTextWatchers() {
        binding.nameEditText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }

                // For example, emptying the field disables Save even if the validator reports no
                // error.
                override fun afterTextChanged(editable: Editable) {
                    // Saving is allowed only for a non-empty name without a validation error
                    binding.saveButton.isEnabled =
                        !TextUtils.isEmpty(binding.nameEditText.text) && !binding.nameEditTextLayout.hasError()
                }
            })
            // This validates the text as a required first name, and the error it sets on the
            // layout is what hasError reads.
            addTextChangedListener(
                NameTextWatcher(binding.nameEditTextLayout, NameFieldType.FIRSTNAME, isRequired = true)
            )
        }
    }

    fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.progress.visibility = View.GONE
    }

    /**
     * The view parameter is unused; it only matches the OnClickListener signature for the method
     * reference. The callback closes the screen through a back press.
     */
    private fun saveName(view: View) {
        viewModel.updateName(
            binding.nameEditText.textValue()
        ) {
            requireActivity().onBackPressed()
        }
    }

}

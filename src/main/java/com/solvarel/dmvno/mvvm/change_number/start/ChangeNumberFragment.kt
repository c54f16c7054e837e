/*
 * Opening screen of the number change, which explains the change using the current phone and waits
 * for confirmation. The next button calls viewModel.onNextClick. The view model replies through
 * selectNumberEvent, and any event carrying data opens the number selection screen. The view model
 * is created lazily in onViewCreated, when setupDescription first reads its phone.
 */
package com.solvarel.dmvno.mvvm.change_number.start

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentChangeNumberBinding
import com.solvarel.izi.R
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.viewmodel.replace.ChangeNumberViewModel
import com.solvarel.dmvno.util.ChannelResolver

class ChangeNumberFragment : BaseFragment(R.layout.fragment_change_number) {
    companion object Factory {
        fun newInstance(arguments: Bundle?): ChangeNumberFragment {
            val fragment = ChangeNumberFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    private val binding: FragmentChangeNumberBinding by viewBinding(CreateMethod.BIND)

    /**
     * Lazy creation means the first read, in setupDescription, builds the view model after the
     * fragment is attached.
     */
    private val viewModel: ChangeNumberViewModel by lazy {
        val factory = ChangeNumberViewModel.Factory(requireActivity().application)
        ViewModelProvider(this, factory)[ChangeNumberViewModel::class.java]
    }

    private fun setupButtons() {
        binding.nextButton.setOnClickListener(this::onNextClick)
    }

    private fun onNextClick(view: View) {
        viewModel.onNextClick()
    }

    private fun observeViewModel() {
        // Bound to the view's lifecycle, so the observer is dropped with the view and added again
        // when the view is recreated.
        viewModel.selectNumberEvent.observe(this.viewLifecycleOwner, this::handleSelectNumber)
    }

    private fun handleSelectNumber(event: Event<Boolean?>) {
        // Only presence is checked: true and false both navigate, and a null value does nothing.
        if (event.data != null) {
            navigateToSelectNumber()
        }
    }

    private fun setupDescription() {
        // viewModel.phone fills the placeholder in change_number_description.
        binding.descriptionText.text = getString(R.string.change_number_description, viewModel.phone)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDescription()
        setupButtons()
        observeViewModel()
    }

    /**
     * The destination gets an empty Bundle, so it receives no data from this screen.
     */
    fun navigateToSelectNumber() {
        Navigator.navigate(
            requireContext(),
            "SELECT_NUMBER",
            ChannelResolver.resolve(requireContext(), "SELECT_NUMBER"),
            Bundle()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

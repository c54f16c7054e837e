/*
 * Closing screen of the number change. It shows a description passed in its arguments and hides
 * the action bar whenever it resumes. Pressing next calls viewModel.onNextClick, and a closeEvent
 * carrying data sends the user to the dashboard through navigationHost.
 */
package com.solvarel.dmvno.mvvm.change_number.success

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentChangeNumberSuccessBinding
import com.solvarel.izi.R
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.event.Event
import success.ChangeNumberSuccessViewModel

class ChangeNumberSuccessFragment : BaseFragment(R.layout.fragment_change_number_success) {
    companion object Factory {
        /**
         * Arguments must not be null, because setupDescription calls requireArguments and would
         * throw when the view is created.
         */
        fun newInstance(arguments: Bundle?): ChangeNumberSuccessFragment {
            val fragment = ChangeNumberSuccessFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    private val binding: FragmentChangeNumberSuccessBinding by viewBinding(CreateMethod.BIND)

    private val viewModel: ChangeNumberSuccessViewModel by lazy {
        val factory = ChangeNumberSuccessViewModel.Factory(requireActivity().application)
        ViewModelProvider(this, factory)[ChangeNumberSuccessViewModel::class.java]
    }

    private fun setupButtons() {
        binding.nextButton.setOnClickListener(this::onNextClick)
    }

    private fun onNextClick(view: View) {
        viewModel.onNextClick()
    }

    private fun observeViewModel() {
        viewModel.closeEvent.observe(this.viewLifecycleOwner, this::handleCloseEvent)
    }

    /**
     * Any non-null value, true or false, leads to the dashboard.
     */
    private fun handleCloseEvent(event: Event<Boolean?>) {
        if (event.data != null) {
            navigateToDashboard()
        }
    }

    private fun setupDescription() {
        // If DESCRIPTION is absent, getString returns null and the text view is left empty.
        binding.descriptionText.text = requireArguments().getString("DESCRIPTION")
    }

    /**
     * Running on every resume hides the bar again after returning from another screen; nothing
     * here shows it again.
     */
    override fun onResume() {
        super.onResume()
        val activity = (activity as? AppCompatActivity)
        activity?.supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDescription()
        setupButtons()
        observeViewModel()
    }

    fun navigateToDashboard() {
        // Unlike the other screens, which use Navigator.navigate with a channel, this goes through
        // navigationHost with only the DASHBOARD key.
        Navigator.navigateTo(navigationHost(), "DASHBOARD")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

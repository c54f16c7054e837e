/*
 * Shows a result screen whose title, description and button label all come from
 * SuccessScreenViewModel, built from the fragment's arguments. Once the view is created, the
 * fragment hides the activity's action bar, observes the three texts and wires the button, whose
 * click hands the current activity to the view model to decide what happens next.
 */
package com.solvarel.dmvno.mvvm.success

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentSuccessScreenBinding
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import com.solvarel.dmvno.successscreen.SuccessScreenViewModel
import com.solvarel.dmvno.fragment.base.BaseFragment

class SuccessScreenFragment : BaseFragment(R.layout.fragment_success_screen) {
    /**
     * Binds to the view inflated from the layout passed to BaseFragment, rather than inflating one
     * itself.
     */
    val binding by viewBinding(FragmentSuccessScreenBinding::class.java, CreateMethod.BIND)
    /**
     * Lazy because both the application and the arguments are only available once the fragment is
     * attached; the factory passes the arguments into the view model.
     */
    private val viewModel: SuccessScreenViewModel by lazy {
        val app = requireActivity().application
        ViewModelProvider(this, SuccessScreenViewModel.Factory(app, arguments))[SuccessScreenViewModel::class.java]
    }

    companion object {
        fun newInstance(args: Bundle?): SuccessScreenFragment {
            val fragment = SuccessScreenFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun bindClickListeners() {
        binding.btnNext.setOnClickListener { this.onActionClicked(it) }
    }

    private fun onActionClicked(view: View) {
        viewModel.onActionClick(this.activity)
    }

    private fun observeViewModel() {
        with(binding) {
            viewModel.heading.observe(viewLifecycleOwner) {
                tvTitle.text = it
            }

            viewModel.subtitle.observe(viewLifecycleOwner) {
                tvDesc.text = it
            }

            viewModel.buttonLabel.observe(viewLifecycleOwner) {
                btnNext.text = it
            }
        }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    /**
     * The view must exist before observing or binding clicks, because both go through binding and
     * viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeViewModel()
        bindClickListeners()
    }

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

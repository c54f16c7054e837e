/*
 * Collects a user name for the login flow and shows a live preview of it before it is saved.
 * Typing runs two watchers in turn: the first checks the name against USERNAME rules and marks the
 * input layout with an error, and the second reads that error state to style the preview, update
 * the character counter and decide whether saving is allowed. Saving disables the button and hands
 * the trimmed-or-raw text to UsernameViewModel. The callback then moves on to one of two screens
 * depending on the view model's edit mode. The view model's loading flag drives the progress
 * indicator.
 */
package com.solvarel.dmvno.mvvm.login.username_input

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentUsernameInputBinding
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.UsernameViewModel
import com.solvarel.dmvno.extensions.textValue
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.widget.NameFieldType
import com.solvarel.dmvno.widget.NameTextWatcher
import com.solvarel.dmvno.widget.SimpleTextWatcher

class UserNameInputFragment : BaseFragment(R.layout.fragment_username_input) {

    /**
     * BIND attaches the binding to the view that BaseFragment inflates from
     * fragment_username_input, so it is only usable between view creation and destruction.
     */
    private val binding: FragmentUsernameInputBinding by viewBinding(CreateMethod.BIND)
    /**
     * Built on first access with the fragment's arguments; that first access must happen while
     * attached, because requireActivity() throws otherwise.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, UsernameViewModel.Factory(requireActivity().application, arguments))
            .get(UsernameViewModel::class.java)
    }

    private fun observeLoading() {
        // Using viewLifecycleOwner stops delivery when the view is destroyed, so the binding is
        // never touched after that.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            when (it) {
                true -> showLoading()
                false -> hideLoading()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.let { supportActionBar ->
            supportActionBar.hide()
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        setupInputListeners()
        observeLoading()
    }

    private fun setupInputListeners() {
        val text = binding

        val textWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)

                // Whitespace-only input counts as empty: "   " trims to "" and keeps the button
                // off, while "Ann" with no error on the layout turns it on.
                binding.saveButton.isEnabled =
                    !TextUtils.isEmpty(binding.userNameEditText.text.toString().trim()) &&
                            !binding.userNameEditTextLayout.isError

                // An error keeps the typed text in the preview, shown in bold red. Empty input
                // restores the placeholder in a faint color, and valid text shows in bold black.
                if (binding.userNameEditTextLayout.isError) {
                    text.tvNickName.text = s
                    text.tvNickName.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.red6))
                    text.tvNickName.setTypeface(text.tvNickName.typeface, Typeface.BOLD)
                } else {
                    if (TextUtils.isEmpty(binding.userNameEditText.text.toString().trim())) {
                        text.tvNickName.text = getString(R.string.your_name_will_be_here)
                        text.tvNickName.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.faint_real_name))
                        text.tvNickName.setTypeface(
                            Typeface.create(text.tvNickName.typeface, Typeface.NORMAL))
                    } else {
                        text.tvNickName.text = s
                        text.tvNickName.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.black))
                        text.tvNickName.setTypeface(text.tvNickName.typeface, Typeface.BOLD)
                    }
                }
                // Counts the untrimmed text, so " Ann " shows 5.
                text.tvCounter.text = s?.length.toString()
            }
        }
        // Only gaining focus matters: 500 ms later the scroll view jumps to its bottom, and losing
        // focus does nothing.
        binding.userNameEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                text.scrollView.postDelayed({ text.scrollView.fullScroll(View.FOCUS_DOWN) }, 500)
            }
        }
        // Registered before textWatcher, so any error it sets on the layout is already present
        // when the enable and preview logic reads isError.
        binding.userNameEditText.addTextChangedListener(
            NameTextWatcher(binding.userNameEditTextLayout, NameFieldType.USERNAME))
        binding.userNameEditText.addTextChangedListener(textWatcher)

        binding.saveButton.setOnClickListener {
            // Switched off at once so repeated taps do not resend. Only the next text change turns
            // it back on.
            text.saveButton.isEnabled = false
            viewModel.passNickName(text.userNameEditText.textValue()) {
                // A null edit mode fails the == true test and takes the login branch.
                if (viewModel.isEditMode() == true) {
                    viewModel.transferToSetPassword(context)
                } else {
                    viewModel.transferToLoginFragment(context)
                }
            }
        }
    }

    fun hideLoading() {
        binding.progress.visibility = View.GONE
    }


    fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    companion object Factory {
        /**
         * The bundle is stored as the fragment's arguments, which later reach UsernameViewModel
         * through its factory.
         */
        fun newInstance(arguments: Bundle?): UserNameInputFragment {
            val fragment = UserNameInputFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}

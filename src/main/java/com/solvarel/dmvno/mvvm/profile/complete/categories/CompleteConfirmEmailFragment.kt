/*
 * Shows a screen asking the user to confirm an email address, with the address read from the
 * "EMAIL" fragment argument and formatted into the subtitle. The binding is inflated in
 * onCreateView and must exist before onViewCreated reads it. The open button launches a system
 * chooser and then closes this screen.
 */
package com.solvarel.dmvno.mvvm.profile.complete.categories

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.databinding.FragmentProfileCompleteConfirmEmailBinding
import com.solvarel.izi.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.solvarel.dmvno.viewmodel.EmailViewModel

/**
 *  Screen, that displays screen that navigates user to email app to confirm email.
 */
class CompleteConfirmEmailFragment : BaseFragment() {

    companion object Factory {
        /**
         *  Creates new instance of [CompleteConfirmEmailFragment].
         *
         *  @param args bundle to pass as fragment arguments.
         */
        fun newInstance(args: Bundle?): CompleteConfirmEmailFragment {
            // Arguments are attached before the fragment is shown, so onViewCreated can read the
            // "EMAIL" entry from them; a null bundle means null is passed to the subtitle format.
            return CompleteConfirmEmailFragment().also {
                it.arguments = args
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProfileCompleteConfirmEmailBinding

    private val viewModel by viewModel<EmailViewModel>()

    /**
     *  Callback that handles "Send Email" button click.
     *
     *  @param view that was clicked.
     */
    private fun onSendEmailClick(view: View) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        startActivity(Intent.createChooser(intent, "Send Email Using: "))
        // Runs right after the chooser is started, so this screen is popped and the user is not
        // returned to it from the chooser.
        requireActivity().onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileCompleteConfirmEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address is the "EMAIL" string argument from newInstance, inserted into the subtitle
        // resource's format.
        binding.subtitle.text = getString(R.string.complete_profile_category_confirm_email_subtitle, arguments?.getString("EMAIL"))
        binding.apply {
            openButton.setOnClickListener(this@CompleteConfirmEmailFragment::onSendEmailClick)
        }
    }

}

/*
 * Lets a user sign in to chat with a name and a masked phone number, then opens the chat.
 * onViewCreated wires the ViewModel observers, the toolbar, the phone mask watcher and the submit
 * button. The watcher keeps phoneNumber set only while the input matches the mask, and submit
 * passes that number to viewModel.signIn. The loading stream toggles the overlay, and a successful
 * sign-in event starts activation once. The "ID" argument decides both the toolbar style and the navigation
 * target, and views are fetched through findViewCached, whose cache lasts until onDestroyView.
 */
package com.solvarel.dmvno.mvvm.chat.chat_sign_in

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.izi.R
import com.solvarel.dmvno.mask.PhoneMaskWatcher
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.viewmodel.ChatSignInViewModel

class ChatSignInFragment : BaseFragment() {

    /**
     * Created on first access with this fragment as owner, so the same instance is reused across
     * configuration changes while the fragment lives.
     */
    val viewModel: ChatSignInViewModel by lazy { ViewModelProvider(this).get(ChatSignInViewModel::class.java) }
    /**
     * Holds the full number with its leading 7, or null while the mask is incomplete; submit
     * checks this rather than trusting the raw field text.
     */
    private var phoneNumber: String? = null

    private fun observeViewModel() {
        with(viewModel) {
            loadingLiveData.observe(viewLifecycleOwner) {
                onLoadingChanged(it)
            }
            getSignInLiveData().observe(viewLifecycleOwner) {
                onActivationRequested(it)
            }
        }
    }

    private fun onLoadingChanged(loading: Boolean?) {
        // A null value matches neither branch, so the overlay is left as it is.
        when (loading) {
            true -> showLoading()
            false -> hideLoading()
            null -> {}
        }
    }

    /**
     * A true event starts activation on its first read only, so a view recreated on return does
     * not navigate again.
     */
    private fun onActivationRequested(event: Event<Boolean>?) {
        if (event?.getContentIfNotHandled() == true) startActivation()
    }


    private fun setupToolbar() {
        // With an "ID" argument the toolbar shows a back arrow and hides the title; without one
        // the whole toolbar is hidden, although its navigation listener is still set below.
        if (arguments?.getString("ID") != null) {
            (findViewCached(R.id.toolbar) as Toolbar).navigationIcon =
                context?.let { ContextCompat.getDrawable(it, R.drawable.back_button) }
            (findViewCached(R.id.textTitle) as TextView).visibility = View.GONE
        } else {
            (findViewCached(R.id.toolbar) as Toolbar).visibility = View.GONE
        }
        (findViewCached(R.id.toolbar) as Toolbar).setNavigationOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }
    private fun onSubmitClicked(view: View) {
        // Submit needs both a complete masked number and a non-empty phone field; the name is sent
        // as typed, even when empty.
        if (!phoneNumber.isNullOrEmpty() && (findViewCached(R.id.fieldPhone) as EditText).text.isNotEmpty()) {
            viewModel.signIn(
                    (findViewCached(R.id.fieldName) as EditText).text.toString(),
                    phoneNumber.toString()
            )
        } else {
            Toast.makeText(requireActivity(), getString(R.string.error_fill_all_fields), Toast.LENGTH_LONG).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupToolbar()

        val usernameEditText: EditText = findViewCached(R.id.fieldPhone) as EditText
        // The watcher is attached as both text listener and focus listener below, so it sees edits
        // and focus changes alike.
        var phoneMascWatcher: PhoneMaskWatcher?
        phoneMascWatcher = PhoneMaskWatcher(
                "+7 [000] [000] [00] [00]",
                true,
                usernameEditText,
                null,
                object : PhoneMaskWatcher.Listener {
                    // Every change first clears the layout's error and the hint, so an earlier
                    // validation message vanishes as soon as the user types.
                    override fun onValueChanged(
                            matches: Boolean,
                            extractedValue: String,
                    ) {
                        // The phone field sits two levels below its TextInputLayout
                        ((findViewCached(R.id.fieldPhone) as EditText).parent.parent as TextInputLayout).error = null
                        (findViewCached(R.id.fieldPhone) as EditText).hint = null
                        // For example, a matching extractedValue of 7011234567 gives phoneNumber
                        // 77011234567; any non-matching edit resets it to null, so a partly
                        // deleted number cannot be submitted.
                        if (matches) {
                            phoneNumber = "7%s".format(extractedValue)
                        } else {
                            phoneNumber = null
                        }
                    }
                }
        )
        usernameEditText.addTextChangedListener(phoneMascWatcher)
        usernameEditText.onFocusChangeListener = phoneMascWatcher

        (findViewCached(R.id.buttonSignIn) as Button).setOnClickListener { onSubmitClicked(it) }
    }

    fun hideLoading() {
        (findViewCached(R.id.layoutLoading) as FrameLayout).visibility = View.GONE
    }

    fun showLoading() {
        (findViewCached(R.id.layoutLoading) as FrameLayout).visibility = View.VISIBLE
    }


    fun startActivation() {
        // The keyboard is hidden before navigation so it does not stay open over the next screen.
        DMVNOApp.hideKeyboard(
                activity,
                (findViewCached(R.id.fieldPhone) as EditText)
        )
        val bundle = Bundle().apply {
            putBoolean("IS_ACTIVATION", true)
        }
        // With "ID", the chat opens for that id on a channel resolved from it; otherwise the
        // generic "CHAT" screen opens, and both routes get the activation flag.
        if (arguments?.getString("ID") != null) {
            Navigator.openChat(
                    context,
                    arguments?.getString("ID"),
                    ChannelResolver.resolve(
                            context,
                            arguments?.getString("ID")
                    ),
                    bundle
            )
        } else {
            openScreen("CHAT", bundle)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_chat_sign_in, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops a recreated view from being served views of the destroyed hierarchy.
        viewCache.clear()
    }

    companion object Factory {

        /**
         * Arguments pass through unchanged; null gives the no-ID behaviour of a hidden toolbar and
         * the "CHAT" screen.
         */
        fun create(arguments: Bundle?): ChatSignInFragment {
            return ChatSignInFragment().apply {
                this.arguments = arguments
            }
        }
    }

    // Views looked up by id, kept until the view is destroyed
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Returns a cached view when present, otherwise looks it up in the current view and caches
     * only non-null results, so a lookup made before the view exists is retried later; returns
     * null when there is no view.
     */
    fun findViewCached(viewId: Int): View? {
        viewCache[viewId].let {
            if (it != null) return it
        }
        return view?.findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }
}

/*
 * Shows push and SMS notification switches and keeps them in step with the server through
 * NotificationSettingsViewModel. onCreateView wires both switches and the observers, shows the
 * spinner and asks the view model for the current settings. The receiveResponse observer copies
 * the loaded flags into the view model and then onto the switches. Each toggle stores its own flag
 * in the view model and calls sendSettings, passing the spinner view along.
 */
package com.solvarel.dmvno.fragment.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.viewmodel.settings.NotificationSettingsViewModel
import com.solvarel.izi.R

class NotificationSettingsFragment : BaseFragment() {

    /**
     * The spinner view is passed to the view model on every receive and send call; the receive
     * observer hides it.
     */
    private lateinit var progress: View
    private lateinit var pushSwitch: Switch
    private lateinit var smsSwich: Switch
    private lateinit var viewModel: NotificationSettingsViewModel

    companion object {
        fun getInstance(args: Bundle?): NotificationSettingsFragment {
            val fragment = NotificationSettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun bindPush(view: View) {
        pushSwitch = view.findViewById(R.id.push_switcher) as Switch
        // Only this switch's flag changes here; sendSettings runs with whatever value the sms flag
        // holds at the time.
        pushSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.push = isChecked
            viewModel.sendSettings(progress)
        }
    }

    private fun bindSms(view: View) {
        smsSwich = view.findViewById(R.id.sms_switcher) as Switch
        smsSwich.setOnCheckedChangeListener { _, isChecked ->
            viewModel.sms = isChecked
            viewModel.sendSettings(progress)
        }
    }

    private fun bindViewModel() {
        // When settings is null, the spinner is still hidden but the switches keep their current
        // state.
        viewModel.receiveResponse.observe(viewLifecycleOwner, Observer { settings ->
            progress.visibility = View.GONE
            if (settings != null) {
                viewModel.sms = settings.sms
                viewModel.push = settings.push
                smsSwich.isChecked = viewModel.sms
                pushSwitch.isChecked = viewModel.push
            }
        })
        viewModel.sendResponse.observe(viewLifecycleOwner, Observer {
        })
    }

    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress) as View
    }

    /**
     * Listeners and observers are attached before receiveSettings, so the response can update the
     * switches.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_notification_settings, container, false)
        viewModel = ViewModelProvider(this).get(NotificationSettingsViewModel::class.java)
        bindViews(view)
        bindSms(view)
        bindPush(view)
        bindViewModel()
        progress.visibility = View.VISIBLE
        viewModel.receiveSettings(progress)
        return view
    }
}

/*
 * Shows the profile settings rows for the phone number stored in shared preferences, and sends
 * each row tap either straight to a process screen or through a view-model request. onViewCreated
 * reads the number, builds the rows, wires the list and the observers, and then starts loading
 * settings. The MY_NUMBERS and REPLACE_SIM_CARD rows show the progress overlay and start a
 * request. The matching LiveData observer hides the overlay and picks the next screen from the
 * result.
 */
package com.solvarel.dmvno.fragment.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.adapter.SettingsAdapter4
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.model.settings.Settings
import com.solvarel.dmvno.model.settings.SettingsData
import com.solvarel.dmvno.util.ErrorHandler
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SettingsItems
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.util.ui.NotScrollableLayoutManager
import com.solvarel.dmvno.viewmodel.PersonalDataViewModel
import com.solvarel.izi.R

class PersonalDataFragment : BaseFragment() {
    /**
     * Holds the rows. It is replaced in onViewCreated before bindViews builds the adapter from it,
     * and the tap listener reads it by position.
     */
    private var settingsList: List<SettingsData> = ArrayList()
    private val viewModel by lazy {
        ViewModelProvider(this).get(PersonalDataViewModel::class.java)
    }
    private lateinit var adapter: SettingsAdapter4
    /**
     * Only read to shape the row list through SettingsItems.getProfileSettings.
     */
    private var isNumberChangeable = false
    private lateinit var phone: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_personal_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // phone and settingsList must be set before bindViews runs, because the adapter is built
        // from settingsList and the tap listener sends phone to the view model. phone is lateinit,
        // so reading it earlier throws.
        phone = SharedPrefs.getString(baseContext, "PHONE")
        isNumberChangeable = DMVNOApp.isLocalNumber(phone)
        settingsList = SettingsItems.getProfileSettings(baseContext, phone, isNumberChangeable)
        bindViews()
        bindViewModel()
        viewModel.loadSettings(view.findViewById<FrameLayout>(ViewIds.progress), phone)
    }

    private fun bindViewModel() {
        // A settings result only hides the overlay. view!! holds because these observers are bound
        // to viewLifecycleOwner, so they fire only while the view exists.
        viewModel.settingsResponse.observe(viewLifecycleOwner, object : Observer<Settings> {
            override fun onChanged(t: Settings?) {
                view!!.findViewById<FrameLayout>(ViewIds.progress).visibility = View.GONE
            }
        })

        viewModel.orderListResponse.observe(viewLifecycleOwner, object : Observer<List<Order>> {
            override fun onChanged(orders: List<Order>?) {
                view!!.findViewById<FrameLayout>(ViewIds.progress).visibility = View.GONE
                // Any non-null list, even an empty one, opens the MY_NUMBERS screen with an empty
                // bundle. Null shows an error snackbar built from a bare Throwable.
                if (orders != null) {
                    IntentNavigator.openProcessActivity(
                        baseContext,
                        "MY_NUMBERS",
                        ScreenTitles.getTitleByKey(activity, "MY_NUMBERS"),
                        Bundle()
                    )
                } else {
                    ErrorHandler.handleErrorWithSnackbar(baseContext, view, Throwable())
                }
            }
        })

        // Replacement
        viewModel.replaceResponse.observe(viewLifecycleOwner, object : Observer<Order> {
            // A null order opens the REPLACE_SIM_CARD start screen. Otherwise the order's username
            // field is read as the stage key.
            override fun onChanged(order: Order?) {
                view!!.findViewById<FrameLayout>(ViewIds.progress).visibility = View.GONE
                if (order != null) {
                    val stage = order.username
                    val bundle = Bundle()
                    bundle.putString("SIM_REPLACE_CASE", "RECEIVER")
                    // Every branch sends SIM_REPLACE_CASE = RECEIVER. SIM_CANCELED, CONTACT_INFO
                    // and DELIVERY_STATUS open the screen named by the stage itself. Any other
                    // value opens PRE_SIM and also adds a header and a description.
                    when (stage) {
                        "SIM_CANCELED" -> {
                            IntentNavigator.openProcessActivity(
                                baseContext,
                                stage,
                                ScreenTitles.getTitleByKey(
                                    baseContext,
                                    stage
                                ),
                                bundle
                            )
                        }
                        "CONTACT_INFO", "DELIVERY_STATUS" -> {
                            IntentNavigator.openProcessActivity(
                                baseContext,
                                stage,
                                ScreenTitles.getTitleByKey(baseContext, stage),
                                bundle
                            )
                        }
                        else -> {
                            bundle.putString("HEADER", getString(R.string.start_replacing_sim))
                            bundle.putString("DESCRIPTION", getString(R.string.start_replacing_sim_desc))
                            IntentNavigator.openProcessActivity(
                                baseContext,
                                "PRE_SIM",
                                ScreenTitles.getTitleByKey(
                                    baseContext,
                                    "PRE_SIM"
                                ),
                                bundle
                            )
                        }
                    }
                } else {
                    IntentNavigator.openProcessActivity(
                        baseContext,
                        "REPLACE_SIM_CARD",
                        ScreenTitles.getTitleByKey(baseContext,
                            "REPLACE_SIM_CARD"),
                        Bundle()
                    )
                }
            }
        })
    }

    private fun bindViews() {
        // view is set at this point because this runs from onViewCreated.
        view!!.findViewById<RecyclerView>(ViewIds.settings_view).apply {
            setHasFixedSize(true)
            layoutManager = NotScrollableLayoutManager(baseContext)
            addItemDecoration(DividerItemDecoration(baseContext))
            // Inside apply, this assignment sets the RecyclerView's own adapter. The also block
            // then stores the same instance in the fragment field.
            adapter = SettingsAdapter4(settingsList, object : SettingsAdapter4.SettingsChooseListener {
                override fun onChooseItem(view: View, position: Int) {
                    val bundle = Bundle()
                    // position indexes settingsList, so it must match the list given to the
                    // adapter. Each row's id becomes the ID argument and picks the branch.
                    val id = settingsList[position].id
                    bundle.putString("ID", settingsList[position].id)
                    when (id) {
                        "MY_NUMBERS" -> {
                            // The orderListResponse observer hides this overlay again.
                            this@PersonalDataFragment.view!!.findViewById<FrameLayout>(ViewIds.progress).visibility = View.VISIBLE
                            viewModel.loadOrdersList(phone)
                        }
                        "REPLACE_SIM_CARD" -> {
                            // The overlay is shown here and also handed to checkSIMOrder. The
                            // replaceResponse observer hides it when the result arrives.
                            this@PersonalDataFragment.view!!.findViewById<FrameLayout>(ViewIds.progress).visibility = View.VISIBLE
                            viewModel.checkSIMOrder(
                                this@PersonalDataFragment.view!!.findViewById<FrameLayout>(ViewIds.progress),
                                phone
                            )
                        }
                        "PROFILE" -> {
                            // Differs from the default branch only in taking its title with
                            // activity instead of baseContext.
                            IntentNavigator.openProcessActivity(
                                baseContext,
                                id,
                                ScreenTitles.getTitleByKey(activity, id),
                                bundle
                            )
                        }
                        else -> {
                            IntentNavigator.openProcessActivity(
                                baseContext,
                                id,
                                ScreenTitles.getTitleByKey(baseContext, id),
                                bundle
                            )
                        }
                    }
                }
            }).also {
                this@PersonalDataFragment.adapter = it
                it.notifyDataSetChanged()
            }
        }
    }

    companion object Instance {
        /**
         * Passes the given bundle through as the fragment's arguments.
         */
        fun getInstance(bundle: Bundle?) = PersonalDataFragment().apply {
            arguments = bundle
        }
    }
}

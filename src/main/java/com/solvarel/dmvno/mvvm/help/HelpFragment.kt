/*
 * Shows the help menu as a list and opens the screen for a tapped entry. onViewCreated sets up the
 * toolbar and RecyclerView, then observes two LiveData streams from HelpViewModel: one supplies
 * the list for the adapter, the other supplies the chosen item. Adapter clicks go to the view
 * model through onSettingsItemClicked, so navigation reaches this fragment only through
 * navigateToSettingsDataLiveData and then openSettingsItem. openSettingsItem rereads three stored
 * strings on every tap and uses them to choose between the chat screen and the "CHAT_SIGN_IN"
 * screen for the "CHAT" entry.
 */
package com.solvarel.dmvno.mvvm.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.SettingsItem
import com.solvarel.izi.R
import com.solvarel.dmvno.accounts.adapter.SettingsAdapter
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ui.DividerItemDecoration

class HelpFragment :
    BaseFragment() {
    /**
     * The click handler is a bound reference to viewModel, so creating this adapter also creates
     * the view model; lazy keeps one adapter for the life of the fragment.
     */
    private val settingsAdapter by lazy { SettingsAdapter(viewModel::onSettingsItemClicked) }

    /**
     * Scoped to this fragment, so the same view model is returned after the view is recreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(HelpViewModel::class.java)
    }

    /**
     * These three fields are set by loadTokens just before each routing decision and stay null
     * until the first item is opened.
     */
    private var chatName: String? = null
    private var chatUnauthorizedToken: String? = null
    private var accessToken: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarAndList()
        observeLiveData()
    }

    private fun observeLiveData() {
        // Observers use viewLifecycleOwner, so each recreated view gets fresh observers and old
        // ones end with the old view.
        viewModel.settingsItemsLiveData.observe(viewLifecycleOwner, ::showSettingsItems)
        viewModel.navigateToSettingsDataLiveData.observe(viewLifecycleOwner, ::onNavigateToSettings)
    }

    private fun onNavigateToSettings(resource: Event<SettingsItem>) {
        // A resource with null data leads to no navigation.
        resource.data?.let { openSettingsItem(it) }
    }

    private fun setupToolbarAndList() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener(::onNavigationClick)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@HelpFragment.context)
            addItemDecoration(DividerItemDecoration(requireBaseContext()))
            adapter = settingsAdapter
        }
    }

    private fun onNavigationClick(view: View) {
        // The back arrow uses the activity's normal back handling and does nothing when the
        // fragment is detached.
        activity?.onBackPressed()
    }

    fun showSettingsItems(items: List<SettingsItem>) {
        settingsAdapter.setItems(items)
    }

    fun openSettingsItem(item: SettingsItem) {
        loadTokens()
        val bundle = Bundle()
        bundle.putString("ID", item.id)
        // IS_ACTIVATION is the inverse of SIGN_UP, so SIGN_UP true gives false, and a missing key
        // gives true. The fragment's arguments must be non-null.
        bundle.putBoolean("IS_ACTIVATION", !arguments!!.getBoolean("SIGN_UP"))

        // Chat routing is checked in order: signed in or chat name set, then unauthorized chat
        // token, then sign-in.
        if("CHAT" == item.id){

            //signed in or chat name already set -> open chat from help
            if (!accessToken.isNullOrEmpty() || !chatName.isNullOrEmpty()) {
                // IS_HELP is added only on this branch. The unauthorized-token branch opens chat
                // without it.
                bundle.putBoolean("IS_HELP", true)
                Navigator.openScreen(context, item.id, ChannelResolver.resolve(context, item.id), bundle)
                return
            }

            //chat unauthorized token is not empty -> continue to chat
            if (!chatUnauthorizedToken.isNullOrEmpty()) {
                Navigator.openScreen(context, item.id, ChannelResolver.resolve(context, item.id), bundle)
                return
            }

            // With no token or chat name, the sign-in screen opens with the same bundle, so its ID
            // is still "CHAT".
            Navigator.openScreen(context, "CHAT_SIGN_IN", ChannelResolver.resolve(context, "CHAT_SIGN_IN"), bundle)
            return
        }

        // Every other entry opens the screen keyed by its id on the channel that ChannelResolver
        // gives for that id.
        Navigator.openScreen(context, item.id, ChannelResolver.resolve(context, item.id), bundle)
    }

    private fun loadTokens() {
        // These values are read again on every tap, so a sign-in or chat name saved since the last
        // tap is used.
        accessToken = ConfigUtils.getString(context, "ACCESS_TOKEN")
        chatUnauthorizedToken = ConfigUtils.getString(context, "CHAT_UNAUTHORIZED_TOKEN")
        chatName = ConfigUtils.getString(context, "CHAT_NAME")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_help, container, false)
    }

    companion object Factory {

        /**
         * Pass a non-null bundle, because openSettingsItem reads arguments with !!. A missing
         * SIGN_UP key reads as false.
         */
        fun create(arguments: Bundle?): HelpFragment {
            val fragment = HelpFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}

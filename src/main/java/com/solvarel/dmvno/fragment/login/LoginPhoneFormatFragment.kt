/*
 * Lists country phone formats for login. When one is picked, it reopens login with that country's
 * call code, local name, mask and code, then finishes the current activity. onCreateView gets the
 * view model, reads the "TYPE" argument and starts observing the countries LiveData. It then
 * builds the list and only after that asks the view model to load countries. The toolbar's
 * navigation icon acts as back, and the support action bar is hidden on every resume.
 */
package com.solvarel.dmvno.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.adapter.PhoneNumberAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.phone_format.PhoneFormat
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.login.LoginPhoneFormatViewModel
import com.solvarel.izi.R

class LoginPhoneFormatFragment : BaseFragment() {

    /**
     * Taken from the "TYPE" argument and passed unchanged to the login screen. It is null when
     * there is no bundle or no such key.
     */
    private var type: String? = null

    private lateinit var countriesView: RecyclerView
    /**
     * Starts empty and is handed to the adapter. Loaded countries reach the adapter through
     * setItems, not through this list.
     */
    private val countriesList = ArrayList<PhoneFormat>()
    private lateinit var adapter: PhoneNumberAdapter
    private lateinit var viewModel: LoginPhoneFormatViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_login_phone_format, container, false)
        viewModel = ViewModelProvider(this)[LoginPhoneFormatViewModel::class.java]
        type = arguments?.getString("TYPE")
        // Observation starts before the adapter exists. This works because LiveData delivers
        // values only once the view lifecycle is started, which happens after onCreateView has
        // assigned the adapter.
        bindViewModel()
        bindToolbar(view)
        bindNumbers(view)
        viewModel.loadCountries()
        return view
    }

    override fun onResume() {
        // Hidden again on every resume because the layout supplies its own toolbar; the !! calls
        // require an AppCompatActivity host that has an action bar.
        super.onResume()
        (activity as AppCompatActivity?)!!
                .supportActionBar!!.hide()
    }

    private fun bindNumbers(view: View) {
        countriesView = view.findViewById<View>(R.id.recycler_view) as RecyclerView
        countriesView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(baseContext)
        countriesView.layoutManager = layoutManager
        adapter = PhoneNumberAdapter(baseContext, countriesList, object : PhoneNumberAdapter.OnPhoneNumberClickListener {
            override fun onItemClick(item: PhoneFormat?) {
                // A null item passes null for every country field. finish then closes the activity
                // holding this list, so going back does not return to it.
                IntentNavigator.openLoginWithCountry(baseContext, "", type, item?.callCode, item?.name?.local, item?.mask, item?.code)
                activity?.finish()
            }
        })
        countriesView.adapter = adapter
    }

    private fun bindToolbar(view: View) {
        val toolbar = view.findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun bindViewModel() {
        viewModel.countriesResponse.observe(viewLifecycleOwner, Observer {
            it?.let {
                adapter.setItems(it)
            }
        })
    }

    companion object {

        /**
         * A null bundle is allowed and leaves type null.
         */
        fun getInstance(bundle: Bundle?): LoginPhoneFormatFragment {
            val fragment = LoginPhoneFormatFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}

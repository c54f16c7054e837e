/*
 * Hosts a two-tab pager, with the user's own numbers on the first tab and the owners they share
 * access with on the second. It loads sub-accounts for the phone stored in SharedPrefs through the
 * view model. Each delivered list goes whole to the first tab and, split by account type, to the
 * second. The host keeps the edit-mode flag, which a header button toggles and which is passed to
 * the first tab. Both child fragments report changes back through UploadCallback, which triggers a
 * reload that comes back through the same observer.
 */
package com.solvarel.dmvno.fragment.multiaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.account.AccountType
import com.solvarel.dmvno.adapter.TabsPagerAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.gesture.UploadCallback
import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.multiaccount.MultiAccountsViewModel
import com.solvarel.izi.R

class MultiAccountsFragment : BaseFragment(), UploadCallback {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_multi_accounts, container, false)
    }

    /**
     * The view model is scoped to this fragment and created on first use, which is in
     * onViewCreated.
     */
    private val viewModel: MultiAccountsViewModel by lazy {
        ViewModelProvider(this).get(MultiAccountsViewModel::class.java)
    }

    companion object {
        fun getInstance(bundle: Bundle?): MultiAccountsFragment {
            val instance = MultiAccountsFragment()
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * The update button flips this flag, and every data delivery passes it again, so reloaded data
     * keeps the current mode.
     */
    private var isInEditMode = false

    /**
     * Both tabs are created lazily once per host and share its arguments bundle, so the pager
     * adapter, the observer and the callbacks all use the same instances.
     */
    private val myNumbersFragment by lazy { MyNumbersFragment.getInstance(arguments) }
    private val multiAccountsOwnersFragment by lazy { MultiAccountsOwnersFragment.getInstance(arguments) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        bindViewModel()
    }

    private fun bindViewModel() {
        val progress = requireView().findViewById<FrameLayout>(ViewIds.progress)
        val phone = SharedPrefs.getString(context, "PHONE")
        // The progress view is handed to the view model with the request; the result arrives
        // through accountsResponse.
        viewModel.receiveSubAccounts(progress, phone)
        viewModel.accountsResponse.observe(viewLifecycleOwner, object: Observer<List<AccountData>>{
            override fun onChanged(it: List<AccountData>?) {
                // The tabs take the data once the pager has created their views.
                if (myNumbersFragment.view == null || multiAccountsOwnersFragment.view == null) {
                    // If either tab has no view yet, the same list is delivered again after the
                    // pager's next layout pass instead of being dropped.
                    requireView().findViewById<ViewPager>(ViewIds.viewpager).doOnLayout { _ -> onChanged(it) }
                    return
                }
                // Kotlin's filter builds an ArrayList, so the cast holds, and a null list gives
                // null for both groups; for types OWNER, OWNERREQUEST and any other type, each
                // group gets one item while the first tab receives all three.
                val owners = it?.filter{ it.type == AccountType.OWNER.name }
                    as ArrayList<AccountData>?
                val ownerRequests = it?.filter{ it.type == AccountType.OWNERREQUEST.name }
                    as ArrayList<AccountData>?


                myNumbersFragment.onDataUploaded(it, isInEditMode)
                multiAccountsOwnersFragment.onDataUploaded(owners, ownerRequests)

                // The owners tab shows a badge while there are pending owner requests
                requireView().findViewById<TabLayout>(ViewIds.tabs).getTabAt(1)?.customView = null
                if(!ownerRequests.isNullOrEmpty()) {
                    requireView().findViewById<TabLayout>(ViewIds.tabs).getTabAt(1)?.setCustomView(R.layout.widget_owners_badge)
                }
            }
        })
    }

    private fun bindViews() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                activity?.onBackPressed()
            }
        })

        // The tabs are linked before the adapter is attached, so they are built from the adapter's
        // pages once it is set below.
        requireView().findViewById<TabLayout>(ViewIds.tabs).setupWithViewPager(requireView().findViewById<ViewPager>(ViewIds.viewpager))

        requireView().findViewById<TabLayout>(ViewIds.tabs).addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            override fun onTabUnselected(p0: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {

                // Editing is only offered on the first tab
                if(tab?.position == 1) {
                    requireView().findViewById<TextView>(ViewIds.update).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(ViewIds.update).visibility = View.VISIBLE
                }

            }
        })

        val adapter = TabsPagerAdapter(childFragmentManager)
        adapter.addFragment(myNumbersFragment, getString(R.string.my))
        adapter.addFragment(multiAccountsOwnersFragment, getString(R.string.i_share_access))
        // The adapter pages follow the order of addFragment calls, which gives the tab indexes 0
        // and 1 used elsewhere in this class.
        requireView().findViewById<ViewPager>(ViewIds.viewpager).adapter = adapter

        val requestedFragment = arguments?.getString("INNER_PAGE_ID")
        // "owners" selects tab 1 and any other value selects tab 0; with no value the pager stays
        // on its default page. This runs after the adapter is set so that the tabs exist.
        requestedFragment?.let{
            requireView().findViewById<TabLayout>(ViewIds.tabs)
                .getTabAt(if (it == "owners") 1 else 0)?.select()
        }

        requireView().findViewById<TextView>(ViewIds.update).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The button text and colour always show the action that the next tap will take,
                // and the new mode is sent only to the first tab.
                isInEditMode = !isInEditMode
                if(isInEditMode) {
                    requireView().findViewById<TextView>(ViewIds.update).text = getString(R.string.cancel)
                    requireView().findViewById<TextView>(ViewIds.update).setTextColor(ContextCompat.getColor(baseContext, R.color.red2))
                } else {
                    requireView().findViewById<TextView>(ViewIds.update).text = getString(R.string.edit)
                    requireView().findViewById<TextView>(ViewIds.update).setTextColor(ContextCompat.getColor(baseContext, R.color.colorPrimary))
                }
                myNumbersFragment.onEditClicked(isInEditMode)
            }
        })
        // Both tabs call onDataUploaded on this host after they change data.
        myNumbersFragment.setDataListener(this)
        multiAccountsOwnersFragment.setDataListener(this)
    }

    /**
     * This repeats the initial request with the stored phone, and the existing observer
     * redistributes the new list to both tabs.
     */
    override fun onDataUploaded() {
        val progress = requireView().findViewById<FrameLayout>(ViewIds.progress)
        val phone = SharedPrefs.getString(context, "PHONE")
        viewModel.receiveSubAccounts(progress, phone)
    }
}

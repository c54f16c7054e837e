/*
 * Shows pickup points for one city in map and list tabs. onCreate finds the views, links the tabs
 * to the pager, builds the API service and starts loadPoints with the CITY_ID extra, which
 * defaults to 0 when absent. loadPoints shows the progress view and runs the request on an IO
 * thread, delivering the result on the main thread to MapsPointsSubscriber. That subscriber is
 * given this activity and can reach the progress view and pager through the getters. Each
 * subscription goes into a shared CompositeDisposable that onDestroy clears.
 */
package com.solvarel.dmvno.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solvarel.dmvno.adapter.TabsPagerAdapter
import com.solvarel.dmvno.fragment.order.pickup.OrderAddressesFragment
import com.solvarel.dmvno.fragment.order.pickup.OrderMapsFragment
import com.solvarel.dmvno.model2.ApiClientWithUrl
import com.solvarel.dmvno.model2.ApiService
import com.solvarel.dmvno.util.ui.UiHelper
import com.solvarel.izi.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MapsActivity : BaseActivity() {

    private lateinit var tabLayout: TabLayout
    private lateinit var toolbar: Toolbar
    private lateinit var viewPager: ViewPager

    private lateinit var progress: View
    private lateinit var apiService: ApiService
    private val disposables = CompositeDisposable()
    fun getProgress() = progress
    fun getViewPager() = viewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)
        UiHelper.setupUi(this)
        viewPager = findViewById(R.id.viewpager)
        progress = findViewById(R.id.progress)
        tabLayout = findViewById(R.id.tabs)
        // Tabs are built from the pager's adapter, so they appear once setupPager assigns one.
        tabLayout.setupWithViewPager(viewPager)
        apiService = ApiClientWithUrl.getClient(this, null).create(ApiService::class.java)
        loadPoints(intent.getIntExtra("CITY_ID", 0))
        initToolbar()
    }

    override fun onDestroy() {
        // Disposes any request still running so its subscriber does not touch the views of a
        // destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // The home item triggers back navigation and still returns the superclass result rather
        // than true.
        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener(MapsBackClickListener(this))
    }

    internal fun setupPager(viewPager: ViewPager?) {
        val adapter = TabsPagerAdapter(supportFragmentManager)
        // Insertion order sets tab order: map first, list second.
        adapter.addFragment(OrderMapsFragment(), getString(R.string.map))
        adapter.addFragment(OrderAddressesFragment(), getString(R.string.list))
        viewPager!!.adapter = adapter
    }

    private fun loadPoints(cityId: Int) {
        progress.visibility = View.VISIBLE
        val call = apiService.getPoints(cityId)
        val disposable = call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(MapsPointsSubscriber(this))

        disposables.add(disposable)
    }
}

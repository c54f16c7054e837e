/*
 * Shows a pager of service pages with tab indicators and three buttons. The service list travels
 * in the arguments, while the bottom menu is held only as a field set by newInstance.
 */
package com.solvarel.dmvno.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvarel.dmvno.databinding.DialogStoreOnBoardingBinding
import com.solvarel.dmvno.databinding.ItemStoreOnBoardingBinding
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.entities.services.ExtraService
import com.solvarel.izi.R
import com.squareup.picasso.Picasso

/**
 * Introduces the store, one page per service of it. "I want" opens the store tab of the bottom
 * menu, next turns the page (and closes after the last), "not now" closes.
 */
class StoreOnBoardingDialog : DialogFragment() {

    private var bottomNavigationView: BottomNavigationView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogStoreOnBoardingBinding.inflate(inflater, container, false)
        // Requires arguments holding SERVICES as a list, as newInstance stores it. Missing
        // arguments make requireArguments throw.
        @Suppress("UNCHECKED_CAST")
        val services = requireArguments().getSerializable("SERVICES") as List<ExtraService>
        binding.onBoardingViewPager.adapter = Pages(services)
        binding.tabLayout.setupWithViewPager(binding.onBoardingViewPager)
        binding.btnIWant.setOnClickListener {
            bottomNavigationView?.selectedItemId = R.id.action_store
            dismiss()
        }
        binding.btnNext.setOnClickListener {
            // With three services, next on index 2 gives 3, which is not below 3, so the dialog
            // closes.
            val next = binding.onBoardingViewPager.currentItem + 1
            if (next < services.size) binding.onBoardingViewPager.currentItem = next else dismiss()
        }
        binding.btnNotNow.setOnClickListener { dismiss() }
        return binding.root
    }

    /**
     * Uses each page's root view as its key object, which isViewFromObject compares by identity.
     */
    private class Pages(private val services: List<ExtraService>) : PagerAdapter() {

        override fun getCount() = services.size

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflating with attach set to true adds the page to the pager itself, and destroyItem
            // takes it out again.
            val page = ItemStoreOnBoardingBinding.inflate(LayoutInflater.from(container.context), container, true)
            val service = services[position]
            page.title.text = service.title?.getLocal()
            page.description.text = service.description?.getLocal()
            // A missing or empty URL skips loading and leaves the image as inflated.
            service.image?.imageUrl?.takeIf { it.isNotEmpty() }?.let { Picasso.with(container.context).load(it).into(page.image) }
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        fun newInstance(services: List<ExtraService>, bottomNavigationView: BottomNavigationView) = StoreOnBoardingDialog().apply {
            // The list is copied into an ArrayList so it can be stored as Serializable.
            arguments = Bundle().apply { putSerializable("SERVICES", ArrayList(services)) }
            this.bottomNavigationView = bottomNavigationView
        }
    }
}

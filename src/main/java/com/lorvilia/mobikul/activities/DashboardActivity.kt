/*
 * Shows the logged-in customer's dashboard: a header bound to a CustomerViewModel above three
 * tabbed pages for recent orders, addresses and reviews. onCreate binds the layout, sets the
 * toolbar, the view model and the pager adapter, and only then links the tab layout to the pager,
 * so the tab labels come from the adapter's page titles.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.checkout.CustomerViewModel
import app.databinding.DashboardBinding
import app.fragments.DashboardAddressesFragment
import app.fragments.DashboardRecentOrdersFragment
import app.fragments.DashboardReviewsFragment
import com.indiahandmade.R

/** The customer's dashboard: the name and e-mail over the tabs of the recent orders, the addresses and the reviews. */
class DashboardActivity : BaseActivity() {
    lateinit var mContentViewBinding: DashboardBinding
    @JvmField
    var logoutRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        setSupportActionBar(mContentViewBinding.toolbar)
        initSupportActionBar()
        mContentViewBinding.setCustomer(CustomerViewModel(this))
        mContentViewBinding.viewPager.adapter = DashboardPagerAdapter()
        // Must follow setting the adapter, because setupWithViewPager builds its tabs from the
        // adapter's getCount and getPageTitle.
        mContentViewBinding.tabLayout.setupWithViewPager(mContentViewBinding.viewPager)
    }

    @Suppress("DEPRECATION")
    inner class DashboardPagerAdapter : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Tab titles by position. Its size sets the page count, so a new tab needs both a title
         * here and a case in getItem.
         */
        private val titles = intArrayOf(R.string.recent_orders, R.string.addresses, R.string.my_reviews)

        override fun getCount() = titles.size

        override fun getItem(position: Int): Fragment = when (position) {
            0 -> DashboardRecentOrdersFragment()
            1 -> DashboardAddressesFragment()
            else -> DashboardReviewsFragment()
        }

        override fun getPageTitle(position: Int): CharSequence = getString(titles[position])
    }
}

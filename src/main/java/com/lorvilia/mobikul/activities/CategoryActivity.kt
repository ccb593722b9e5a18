/*
 * Shows the category list by placing one CategoryFragment in the container and passing it the
 * "homePageData" categories from the launching intent, tagged with the fragment's simple class
 * name.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.databinding.FrameBinding
import app.store.common.fragments.CategoryFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.models.homepage.Category

/**
 *  Category Activity of the app
 *
 */
class CategoryActivity : BaseActivity() {
    private lateinit var binding : FrameBinding

    /**
     *Activity life cycle method**/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category)
        supportActionBar?.title = getString(R.string.categories)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        super.initSupportActionBar()
        supportFragmentManager.beginTransaction()
            .add(R.id.container, CategoryFragment().apply {
                arguments = Bundle().apply {
                    // The cast makes "homePageData" a precondition: if the intent lacks that
                    // extra, the null cast throws and the activity fails to start.
                    putParcelableArrayList("homePageData", intent?.getParcelableArrayListExtra<Category>("homePageData") as ArrayList<Category>)
                }
            }, CategoryFragment::class.java.simpleName)
            .commit()
    }

    /**
     * Returns true without inflating anything, so this activity adds no menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}

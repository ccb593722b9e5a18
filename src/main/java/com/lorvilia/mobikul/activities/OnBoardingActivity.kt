/*
 * Runs the first-start walkthrough: a view model fetches the slide data, and on success the slides
 * fill a pager that is linked to a tab layout. The enabled flag is set while the fetch runs and
 * cleared when either result arrives. onBoardDataLoaded and onBoardDataError take the fetch's
 * outcome. The error path shows a dialog whose retry and close actions are given to listener
 * objects.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.checkout.OnBoardViewModel
import app.databinding.OnBoardBinding2
import app.databinding.OnBoardBindingBase
import app.listeners.OnBoardingDismissListener
import app.listeners.OnBoardingStartListener
import app.listeners.OnCancelCallback
import app.listeners.OnFailureCallback
import app.listeners.OnSuccessCallback
import app.util.ErrorMessages
import com.indiahandmade.R
import com.lorvilia.mobikul.models.homepage.OnBoardListData
import com.lorvilia.mobikul.models.homepage.OnBoardResponseModel

/** The first start's walk through the store: its slides, then the home page. */
class OnBoardingActivity : BaseActivity() {
    lateinit var binding: OnBoardBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)
        binding.setViewModel(OnBoardViewModel(this))
        binding.setEnabledFlag(true)
        binding.mViewModel.fetchOnBoardData(this, OnSuccessCallback(this), OnFailureCallback(this), OnCancelCallback(this))
    }

    fun onBoardDataLoaded(onBoardResponseModel: OnBoardResponseModel) {
        binding.setEnabledFlag(false)
        binding.setModel(onBoardResponseModel)
        // A null slide list becomes an empty one, which gives a pager with no pages.
        val slides = onBoardResponseModel.walkThroughData ?: ArrayList()
        binding.onBoardVp.adapter = SlidesAdapter(slides)
        binding.tabLayout.setupWithViewPager(binding.onBoardVp)
        binding.onBoardVp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // autoNavigate is true only on the last slide. For example, with 4 slides, only
                // selecting page 3 sets it.
                binding.mViewModel.autoNavigate = position == slides.size - 1
            }
        })
        // onPageSelected does not fire for the first page shown, so a walkthrough with a single
        // slide is marked here. With zero slides, autoNavigate stays false.
        binding.mViewModel.autoNavigate = slides.size == 1
    }

    fun onBoardDataError(throwable: Throwable) {
        binding.setEnabledFlag(false)
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.oops)
                .setMessage(ErrorMessages.getErrorMessage(this, throwable))
                .setPositiveButton(R.string.try_again, OnBoardingStartListener(this))
                .setNegativeButton(R.string.close, OnBoardingDismissListener.instance)
                .create()
        mCustomDialog?.show()
    }

    private inner class SlidesAdapter(val slides: ArrayList<OnBoardListData>) : PagerAdapter() {
        override fun getCount() = slides.size

        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each slide is inflated without attaching it to its parent and is then added by hand,
            // because instantiateItem must add its view itself and return it as the page key.
            val slide = DataBindingUtil.inflate<OnBoardBinding2>(LayoutInflater.from(this@OnBoardingActivity), R.layout.fragment_on_board, container, false)
            slide.setOnBoardData(slides[position])
            slide.executePendingBindings()
            container.addView(slide.root)
            return slide.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}

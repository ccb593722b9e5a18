package com.lorvilia.mobikul.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The full-screen gallery's pager. */
class ExtendedViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)

package app.adapter

import androidx.recyclerview.widget.GridLayoutManager

/**
 * The span is read from mListData on every call, so positions here must match the adapter's
 * current list.
 */
class CategorySpanSizeLookup(private val adapter: CategoryAdapter3) : GridLayoutManager.SpanSizeLookup() {

    // items of view type 13 take a single span, all others take three
    override fun getSpanSize(position: Int): Int = if(adapter.mListData[position].viewType == 13) 1 else 3
}

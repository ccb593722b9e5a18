/*
 * Starts loading the next page of delivery boys when scrolling settles near the end of the list.
 * It skips the check while a request is still running.
 */
package app.deliveryboy.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(private val fragment: SelectDeliveryBoyFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // This holds the last visible position, not a count. With 20 items loaded and position 17
        // visible, 17 > 20 - 4 fires the next request.
        val visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        val isLoading = fragment.mContentViewBinding.loading!!

        if (!isLoading) {
            // Requests the next page while more items remain and the list is scrolled near its end
            if (fragment.mContentViewBinding.deliveryBoyData!!.deliveryboyList!!.size < fragment.mContentViewBinding.deliveryBoyData!!.totalCount
                && visibleItemCount > fragment.mContentViewBinding.deliveryBoyData!!.deliveryboyList!!.size - 4
            ) {
                fragment.loadDeliveryBoyList()
            }
        }
    }
}

/*
 * Shows the customer's wish list through a WishListHandler view model, with a share action in the
 * options menu. loadWishList fetches the page held in page. On success, it binds the response,
 * builds a fresh adapter over its items and posts a task that updates the share action. When the
 * local database holds wish-list entries saved offline, onCreate also runs WishListCartSyncTask on
 * one background thread alongside the first load. A failure shows a retry dialog whose buttons act
 * through listener objects that hold this activity.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.WishListAdapter
import app.checkout.WishListHandler
import app.databinding.WishListBinding
import app.listeners.MyWishListCountReloadListener
import app.listeners.MyWishListFinishListener
import app.listeners.MyWishListMenuVisibilityTask
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AppContextHolder
import app.util.ErrorMessages
import app.util.WishListCartSyncTask
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.WishListItem
import com.lorvilia.mobikul.models.user.WishListResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/** The customer's wish list: its items (moved to the cart, removed, their quantities and comments saved), all added to the cart, the list shared. */
class MyWishListActivity : BaseActivity() {
    lateinit var binding: WishListBinding
    private lateinit var mViewModel: WishListHandler
    /** The page of the list asked for: the whole list is shown again from the first. */
    @JvmField
    var page = 1
    /** The share action, shown while the wish list has items. */
    @JvmField
    var menuItem: MenuItem? = null

    fun getViewModel() = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wishlist)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setTitle(R.string.my_wishlist)
        initSupportActionBar()
        // Created before loadWishList, whose first step calls its setLoading.
        mViewModel = WishListHandler(this)
        binding.setHandler(mViewModel)
        binding.wishListRv.layoutManager = LinearLayoutManager(this)
        loadWishList()
        // Items moved to the cart while offline go to the store's cart, then the list loads again
        if (mDataBaseHandler.getOfflineWishListData().use { it.count } > 0)
            // The cursor is closed by use once its count has been read. The executor runs its
            // single task, and shutdown lets that task finish while refusing new work, so the
            // thread ends after the sync.
            Executors.newSingleThreadExecutor().apply { submit(WishListCartSyncTask(AppContextHolder(this@MyWishListActivity))) }.shutdown()
    }

    fun loadWishList() {
        mViewModel.setLoading(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .getWishList(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<WishListResponseModel>(this, false) {
                    override fun onNext(t: WishListResponseModel) {
                        super.onNext(t)
                        mViewModel.setLoading(false)
                        if (!t.success) return onFailureResponse(t)
                        binding.setWishList(t)
                        // A new adapter is built for each response, because the whole list comes
                        // back each time. The cast requires the response's list to be an ArrayList
                        // at runtime.
                        binding.wishListRv.adapter = WishListAdapter(this@MyWishListActivity, t.wishList as ArrayList<WishListItem?>)
                        if (t.wishList.isEmpty()) showEmptyView()
                        // Posted to the root view's queue, so the task runs on the main thread
                        // after this callback returns.
                        binding.root.post(MyWishListMenuVisibilityTask(this@MyWishListActivity, t))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mViewModel.setLoading(false)
                        showRetryDialog(ErrorMessages.getErrorMessage(this@MyWishListActivity, e), MyWishListCountReloadListener(this@MyWishListActivity), MyWishListFinishListener(this@MyWishListActivity))
                    }
                })
    }

    /** An empty wish list: says so. */
    fun showEmptyView() {
        // Cancels any toast still showing, so repeated empty loads do not stack up toasts.
        mToast?.cancel()
        mToast = android.widget.Toast.makeText(this, R.string.empty_wish_list, android.widget.Toast.LENGTH_SHORT)
        mToast?.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuItem = menu.add(Menu.NONE, R.id.share, Menu.NONE, R.string.share_wish_list)
        // Visible only when totalCount is not zero. Before any response, binding.wishList is null,
        // so the action starts hidden.
        menuItem?.isVisible = (binding.wishList?.totalCount ?: 0) != 0
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The share item is added in code rather than from a menu resource, so it is matched by
        // the id given in onCreateOptionsMenu.
        if (item.itemId == R.id.share) {
            startActivity(Intent(this, WishListSharingActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

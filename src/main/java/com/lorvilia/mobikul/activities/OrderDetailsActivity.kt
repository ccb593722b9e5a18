/*
 * Loads one order from the store and shows it, falling back to the locally cached response when
 * the device is offline or the store answers 304 Not Modified to the ETag sent with the request.
 * callApi builds a cache key from the request name, store, customer token, currency and increment
 * id. A live result goes to onOrderDetails, which binds the model, sets up the backdrop menu and
 * puts the delivery fragment into main_frame. The options menu and the order data can arrive in
 * either order, so the menu setup task runs from whichever of onCreateOptionsMenu and
 * onOrderDetails comes second.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import app.checkout.OrderDetailsHandler
import app.checkout.OrderDetailsObserver
import app.checkout.payment.DeliveryBoysScreen
import app.logging.ApiSubscriber
import retrofit2.HttpException
import java.net.HttpURLConnection
import app.checkout.ConfirmHost
import app.databinding.OrderDetailsBinding7
import app.listeners.OrderDetailsDismissListener
import app.listeners.OrderDetailsFinishListener
import app.listeners.OrderDetailsMenuSetupTask
import app.logging.ApiClient
import app.util.ErrorMessages
import app.util.LocaleUtils
import app.util.UiUtils
import com.google.android.material.card.MaterialCardView
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * An order of the customer, opened with its "incrementId": the ordered items first, and behind the front layer a
 * backdrop menu of the items, invoices, shipments and refunds.
 */
class OrderDetailsActivity : BaseActivity() {
    lateinit var mContentViewBinding: OrderDetailsBinding7
    /**
     * Read from the "incrementId" extra in onCreate, "" when absent; the title, the cache key, the
     * request and the fragment all use it, so it must be set before callApi runs.
     */
    @JvmField
    var mIncrementId = ""
    /**
     * Null until onCreateOptionsMenu has run; onOrderDetails checks it to know whether the menu
     * exists yet.
     */
    var backdropMenuItem: MenuItem? = null
    var backdropClickListener: BackdropClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        setSupportActionBar(mContentViewBinding.toolbar)
        initSupportActionBar()
        mIncrementId = intent.getStringExtra("incrementId") ?: ""
        supportActionBar?.title = getString(R.string.order_x, mIncrementId)
        mContentViewBinding.setHandler(OrderDetailsHandler(this))
        // Pulling down repeats the whole load, cache fallback included.
        mContentViewBinding.refreshLayout.setOnRefreshListener { callApi() }
        callApi()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        backdropMenuItem = menu.add(Menu.NONE, R.id.backdrop, Menu.NONE, R.string.more).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Order data already bound (the response came first): set the menu up now; otherwise hide
        // the item until onOrderDetails sets it up.
        if (mContentViewBinding.orderDetails != null) OrderDetailsMenuSetupTask(this).run() else backdropMenuItem?.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    fun callApi() {
        mContentViewBinding.setVisible(true)
        // Cache key: SHA-256 hex of the request name plus store id, customer token, currency code
        // and increment id, so each customer, store, currency and order gets its own cached
        // response and ETag.
        mHashIdentifier = UiUtils.UiHelper.sha256Hex("getOrderDetails" + LocaleUtils.getStoreId(this) + LocaleUtils.getCustomerToken(this) + LocaleUtils.getCurrencyCode(this) + mIncrementId)
        // Sends the ETag stored under that key, so the store can answer 304 when the order is
        // unchanged.
        ApiClient.getClient().create(ApiDetails::class.java)
                .getOrderDetails(mDataBaseHandler.getETag(mHashIdentifier), LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), LocaleUtils.getCurrencyCode(this), mIncrementId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<OrderDetailsModel>(this, true) {
                    override fun onNext(t: OrderDetailsModel) {
                        super.onNext(t)
                        // A response with success false goes to the base class's failure handling
                        // instead of being shown.
                        if (t.success) onOrderDetails(t) else onFailureResponse(t)
                    }

                    override fun onError(e: Throwable) {
                        // Offline, or a 304 meaning the saved copy is still current: read the
                        // response stored under mHashIdentifier and hand it to an observer built
                        // around this order's increment id.
                        if (!ErrorMessages.isNetworkAvailable(this@OrderDetailsActivity) || (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED)) {
                            mDataBaseHandler.getCachedResponse(mHashIdentifier).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(OrderDetailsObserver(ConfirmHost(this@OrderDetailsActivity, mIncrementId)))
                        } else {
                            // Any other error while online opens the retry dialog.
                            onOrderDetailsError(e)
                        }
                    }
                })
    }

    /** Shows the order, the ordered items in front: the store's answer or the cached one. */
    fun onOrderDetails(orderDetails: OrderDetailsModel) {
        mContentViewBinding.setVisible(false)
        mContentViewBinding.refreshLayout.isRefreshing = false
        mContentViewBinding.setOrderDetails(orderDetails)
        // Only when the options menu already exists; otherwise onCreateOptionsMenu runs the task
        // later.
        if (backdropMenuItem != null) OrderDetailsMenuSetupTask(this).run()
        // replace, tagged with the fragment's class name, so a refresh swaps out the previous
        // fragment instead of stacking a new one on it.
        supportFragmentManager.beginTransaction().replace(R.id.main_frame, DeliveryBoysScreen.newInstance(mIncrementId, orderDetails), DeliveryBoysScreen::class.java.simpleName).commit()
    }

    /** The store could not be reached and nothing is cached: try again, or close. */
    fun onOrderDetailsError(e: Throwable) {
        mContentViewBinding.setVisible(false)
        mContentViewBinding.refreshLayout.isRefreshing = false
        // Not cancelable, so the user must choose try again or dismiss; the dialog is kept in
        // mCustomDialog.
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.error)
                .setMessage(ErrorMessages.getErrorMessage(this, e))
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, OrderDetailsDismissListener(this))
                .setNegativeButton(R.string.dismiss, OrderDetailsFinishListener(this))
                .create()
        mCustomDialog?.show()
    }

    /** Slides the front layer down to show the backdrop menu, or back up; the arrow shows which way it goes next. */
    class BackdropClickListener(val context: Context, val frontLayer: MaterialCardView, val backLayer: LinearLayoutCompat,
                                val interpolator: android.view.animation.Interpolator?, val openIcon: Drawable?, val closeIcon: Drawable?) : MenuItem.OnMenuItemClickListener {
        /**
         * False at start, with the front layer at rest; each click flips it before animating.
         */
        var backdropShown = false

        override fun onMenuItemClick(item: MenuItem): Boolean {
            backdropShown = !backdropShown
            // Moving down by the back layer's full height uncovers all of it: a back layer 480 px
            // tall puts the front layer at translationY 480, and closing returns it to 0.
            frontLayer.animate().translationY(if (backdropShown) backLayer.height.toFloat() else 0f).setInterpolator(interpolator).start()
            item.icon = if (backdropShown) closeIcon else openIcon
            // Returning true consumes the click.
            return true
        }
    }
}

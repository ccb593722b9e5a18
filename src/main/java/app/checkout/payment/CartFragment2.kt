/*
 * Shows the customer's cart in a bottom sheet. onViewCreated wires the handler, list layout and
 * scroll listener, then reload fetches the cart; the inner CartDetailsObserver receives the answer
 * on the main thread and fills the binding and item list, adds the empty-cart view, or opens an
 * error or retry dialog. reload raises the loading flag and each observer callback lowers it.
 */
package app.checkout.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CartItemAdapter
import app.checkout.AnimationSource
import app.checkout.CartDetailsHandler
import app.databinding.CartFragmentBinding
import app.databinding.EmptyCartBinding
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The cart sheet: the store's cart with its items, coupon and total; update, remove, move to the wish list, empty, checkout. */
class CartFragment2 : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reload and the observer use it, so reload must not run before the
     * view exists.
     */
    lateinit var mContentViewBinding: CartFragmentBinding
    /**
     * Null until the first load that returns no items; once set it marks the empty view as already
     * added.
     */
    var emptyCartBinding: EmptyCartBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentViewBinding.setCartDetailsHandler(CartDetailsHandler(this))
        mContentViewBinding.cartItemsRv.layoutManager = LinearLayoutManager(requireContext())
        mContentViewBinding.scrollView.setOnScrollChangeListener(CartScrollListener(this))
        // The first load starts as soon as the view is ready.
        reload()
    }

    /** Loads the cart from the store. */
    fun reload() {
        mContentViewBinding.loading = true
        val context = requireContext()
        // Although observeOn comes first, subscribeOn still moves the request to an IO thread, and
        // the callbacks arrive on the main thread.
        ApiClient.getClient().create(ApiDetails::class.java)
                .getCartDetails(LocaleUtils.getStoreId(context), LocaleUtils.getQuoteId(context), LocaleUtils.getCustomerToken(context), LocaleUtils.getCurrencyCode(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CartDetailsObserver(context))
    }

    /**
     * The cart has no items: the empty-cart view (fragment_empty) shows under the sheet's header; its button continues
     * shopping. It is inflated in the activity's context, where its click finds the sheet.
     */
    private fun showEmptyCart() {
        // Keeps a later load that again returns no items from adding a second empty view to the
        // root.
        if (emptyCartBinding != null) return
        // attachToRoot is true, so the view goes straight into the sheet's root, which must be a
        // ViewGroup for this cast to succeed.
        emptyCartBinding = DataBindingUtil.inflate<EmptyCartBinding>(LayoutInflater.from(requireActivity()), R.layout.fragment_empty, mContentViewBinding.root as ViewGroup, true).apply {
            setTitle(getString(R.string.your_cart_is_empty))
            setSubtitle(getString(R.string.your_cart_is_empty_msg))
            setButtonText("")
            setAnimationSource(AnimationSource())
        }
    }

    /** Closes the sheet: the customer goes on shopping on the screen under it. */
    fun continueShopping() {
        dismiss()
    }

    inner class CartDetailsObserver(context: Context) : ApiSubscriber<CartDetailsResponseModel>(context, true) {
        override fun onNext(cartDetailsResponseModel: CartDetailsResponseModel) {
            super.onNext(cartDetailsResponseModel)
            mContentViewBinding.loading = false
            val activity = context as BaseActivity
            if (cartDetailsResponseModel.success) {
                // The cart count is updated on every successful load, also when the cart is empty.
                activity.updateCartCount(cartDetailsResponseModel.cartCount)
                mContentViewBinding.setCartDetails(cartDetailsResponseModel)
                // Each successful load replaces the adapter with a new one.
                mContentViewBinding.cartItemsRv.adapter = CartItemAdapter(this@CartFragment2, cartDetailsResponseModel.items, true)
                // An empty cart still gets the binding and an adapter with zero items; the empty
                // view is added on top of that.
                if (cartDetailsResponseModel.items.isEmpty()) showEmptyCart()
            } else {
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        .setTitle(R.string.error)
                        .setMessage(cartDetailsResponseModel.message)
                        .setCancelable(false)
                // Only the otherError value customerNotExist gets SignInDialogListener; any other
                // refusal gets ConfirmDismissListener.
                if (cartDetailsResponseModel.otherError == "customerNotExist") {
                    builder.setPositiveButton(R.string.ok, SignInDialogListener(this@CartFragment2))
                } else {
                    builder.setPositiveButton(R.string.ok, ConfirmDismissListener(this@CartFragment2))
                }
                // The dialog is kept on the activity's mCustomDialog as well as shown.
                activity.mCustomDialog = builder.create()
                activity.mCustomDialog?.show()
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // loading is cleared before the retry dialog opens; both of its listeners receive this
            // sheet.
            mContentViewBinding.loading = false
            (context as BaseActivity).showRetryDialog(ErrorMessages.getErrorMessage(context!!, e), DismissAndRefreshListener(this@CartFragment2), FragmentCloseDismissListener(this@CartFragment2))
        }
    }
}

/*
 * Confirms removing a product from the compare list. On a dialog button press, it dismisses the
 * dialog, marks the compare screen as loading and sends a delete request carrying the store id,
 * the customer token and the product id. The request is subscribed on the IO scheduler, and its
 * result is delivered on the main thread to RemoveFromCompareObserver, which clears the loading
 * indicator.
 */
package app.checkout

import android.content.Context
import android.content.DialogInterface
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.logging.ApiClient
import com.lorvilia.mobikul.activities.CompareProductsActivity
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RemoveItemListener(val compareFragment: ProductTileHandler, val productId: String) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, position: Int) {
        dialog.dismiss()
        (compareFragment.context as CompareProductsActivity)
                .mContentViewBinding
                .setLoading(true)
        compareFragment.isLoading = true
        // The store id falls back to "0" when none is saved. The customer token comes from
        // encrypted preferences whose AES-256 master key is created on first use.
        ApiClient.getClient().create(ApiDetails::class.java)
                .deleteFromCompareList(
                        compareFragment.context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeId", "0")
                                ?: "0",
                        EncryptedSharedPreferences.create(
                                "secureCustomerPreference",
                                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                                compareFragment.context,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        ).getString("customerToken", "") ?: "",
                        productId
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(RemoveFromCompareObserver(compareFragment, compareFragment.context))
    }
}

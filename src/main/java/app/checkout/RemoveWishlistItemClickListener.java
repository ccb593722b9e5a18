/*
 * Removes one item from the wishlist through the API after the user confirms in a dialog. It
 * dismisses the dialog and sets the wishlist view model's loading flag. It then reads the store id
 * from plain preferences and the customer token from encrypted preferences, and sends the removal
 * request for the item id. The request runs on an io thread, and a RemoveFromWishListObserver
 * receives the result on the main thread along with the handler, the item's list position and the
 * activity.
 */
package app.checkout;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.lorvilia.mobikul.activities.MyWishListActivity;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.network.ApiDetails;

import app.logging.ApiClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RemoveWishlistItemClickListener
  implements DialogInterface.OnClickListener
{
  public final WishListHandler2 owner;
  public final String itemId;
  /**
   * List position of the item, given to the observer so it can update that entry. It replaces the
   * dialog button index inside onClick.
   */
  public final int position;

  public RemoveWishlistItemClickListener(WishListHandler2 paramWishListHandler2, String paramString, int which)
  {
    this.owner = paramWishListHandler2;
    this.itemId = paramString;
    this.position = which;
  }
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    try
    {
      WishListHandler2 wishListHandler2 = this.owner;
      String str = this.itemId;
      which = this.position;
      dialogInterface.dismiss();
      wishListHandler2.activity.getViewModel().setLoading(Boolean.TRUE);
      Context context = wishListHandler2.activity;
      ApiDetails apiDetails = ApiClient.getClient().create(ApiDetails.class);
      SharedPreferences sharedPreferences = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
      String str1 = sharedPreferences.getString("storeId", "0");
      // A null store id becomes "0", the same value used when the key is absent.
      String str2 = str1 != null ? str1 : "0";
      // Opens the encrypted store with a master key created on first use. Failures leave onClick
      // through rethrow without a checked-exception declaration.
      SharedPreferences securePreferences = EncryptedSharedPreferences.create("secureCustomerPreference", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
              EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
      String str3 = securePreferences.getString("customerToken", "");
      // subscribeOn moves the call to the io scheduler, and observeOn hands results back on the
      // main thread.
      Observable<BaseModel> observable = apiDetails.removeFromWishList(str2, str3 != null ? str3 : "", str)
              .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      MyWishListActivity myWishListActivity = wishListHandler2.activity;
      observable.subscribe(new RemoveFromWishListObserver(wishListHandler2, which, myWishListActivity));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  // Rethrows any exception, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}

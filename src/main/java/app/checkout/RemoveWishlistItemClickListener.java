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
  public final int position;

  public RemoveWishlistItemClickListener(WishListHandler2 paramWishListHandler2, String paramString, int paramInt)
  {
    this.owner = paramWishListHandler2;
    this.itemId = paramString;
    this.position = paramInt;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    try
    {
      WishListHandler2 localWishListHandler2 = this.owner;
      String str = this.itemId;
      paramInt = this.position;
      paramDialogInterface.dismiss();
      localWishListHandler2.activity.getViewModel().setLoading(Boolean.TRUE);
      Context localContext = localWishListHandler2.activity;
      ApiDetails localApiDetails = (ApiDetails)ApiClient.getClient().create(ApiDetails.class);
      SharedPreferences localSharedPreferences = localContext.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
      String str1 = localSharedPreferences.getString("storeId", "0");
      String str2 = str1 != null ? str1 : "0";
      SharedPreferences localSecurePreferences = EncryptedSharedPreferences.create("secureCustomerPreference", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), localContext,
              EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
      String str3 = localSecurePreferences.getString("customerToken", "");
      Observable<BaseModel> localObservable = localApiDetails.removeFromWishList(str2, str3 != null ? str3 : "", str)
              .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      MyWishListActivity localMyWishListActivity = localWishListHandler2.activity;
      localObservable.subscribe(new RemoveFromWishListObserver(localWishListHandler2, paramInt, localMyWishListActivity));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  // Rethrows any exception, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}

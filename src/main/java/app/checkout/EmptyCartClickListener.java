package app.checkout;

import android.content.Context;
import android.content.DialogInterface;

import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.network.ApiDetails;

import app.logging.ApiClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.LocaleUtils;

public final class EmptyCartClickListener
  implements DialogInterface.OnClickListener
{
  public final CartDetailsHandler owner;

  public EmptyCartClickListener(CartDetailsHandler paramCartDetailsHandler)
  {
    this.owner = paramCartDetailsHandler;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    CartDetailsHandler localCartDetailsHandler = this.owner;
    paramDialogInterface.dismiss();
    localCartDetailsHandler.mFragmentContext.mContentViewBinding.setLoading(Boolean.TRUE);
    Context localContext = localCartDetailsHandler.mFragmentContext.requireContext();
    ApiDetails localApiDetails = (ApiDetails)ApiClient.getClient().create(ApiDetails.class);
    String str = LocaleUtils.CustomerSession.getStoreId(localContext);
    String str3 = LocaleUtils.CustomerSession.getCustomerToken(localContext);
    String str2 = LocaleUtils.CustomerSession.getQuoteId(localContext);
    Observable<BaseModel> localObservable = localApiDetails.emptyCart(str, str3, str2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    Context localContext1 = localCartDetailsHandler.mFragmentContext.requireContext();
    localObservable.subscribe(new EmptyCartCallback(localCartDetailsHandler, localContext1));
  }
}

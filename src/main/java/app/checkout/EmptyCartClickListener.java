package app.checkout;

import android.content.Context;
import android.content.DialogInterface;

import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.network.ApiDetails;

import app.logging.ApiClient;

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
    localCartDetailsHandler.fragment.getBinding().setLoading(Boolean.TRUE);
    Context localContext = localCartDetailsHandler.fragment.requireContext();
    ApiDetails localApiDetails = (ApiDetails)c.e.a.a.a.j(ApiClient.retrofit, ApiDetails.class);
    String str = LocaleUtils.CustomerSession.getStoreId(localContext);
    String str3 = LocaleUtils.CustomerSession.getCustomerToken(localContext);
    String str2 = LocaleUtils.CustomerSession.getCartId(localContext);
    d.b.l<BaseModel> localObservable = localApiDetails.emptyCart(str, str3, str2).observeOn(d.b.x.a.a.a()).subscribeOn(d.b.d0.a.b);
    Context localContext1 = localCartDetailsHandler.fragment.requireContext();
    localObservable.subscribe(new EmptyCartObserver(localCartDetailsHandler, localContext1));
  }
}

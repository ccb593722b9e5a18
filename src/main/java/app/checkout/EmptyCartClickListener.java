/*
 * Empties the cart on the server after the user confirms. It dismisses the dialog, turns on the
 * cart fragment's loading state, and reads the store id, customer token and quote id from the
 * customer session helper. It then sends the empty-cart request with them. The call runs on an io
 * thread, and an EmptyCartCallback bound to this handler gets the result on the main thread.
 */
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
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    CartDetailsHandler cartDetailsHandler = this.owner;
    dialogInterface.dismiss();
    cartDetailsHandler.mFragmentContext.mContentViewBinding.setLoading(Boolean.TRUE);
    // requireContext throws when the fragment is no longer attached. This click therefore has to
    // arrive while the cart fragment is attached.
    Context context = cartDetailsHandler.mFragmentContext.requireContext();
    ApiDetails apiDetails = ApiClient.getClient().create(ApiDetails.class);
    String str = LocaleUtils.CustomerSession.getStoreId(context);
    String str3 = LocaleUtils.CustomerSession.getCustomerToken(context);
    String str2 = LocaleUtils.CustomerSession.getQuoteId(context);
    // subscribeOn keeps the request off the main thread, and observeOn returns the response to it.
    Observable<BaseModel> observable = apiDetails.emptyCart(str, str3, str2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    Context context1 = cartDetailsHandler.mFragmentContext.requireContext();
    observable.subscribe(new EmptyCartCallback(cartDetailsHandler, context1));
  }
}

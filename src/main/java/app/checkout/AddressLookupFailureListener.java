package app.checkout;

import android.widget.Toast;

import com.indiahandmade.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.lorvilia.mobikul.activities.AddEditAddressActivity;

public final class AddressLookupFailureListener
  implements OnFailureListener
{
  public final AddressFormActions owner;

  public AddressLookupFailureListener(AddressFormActions paramAddressFormActions)
  {
    this.owner = paramAddressFormActions;
  }
  
  @Override
  public final void onFailure(Exception paramException)
  {
    AddressFormActions localAddressFormActions = this.owner;
    localAddressFormActions.activity.getMContentViewBinding().setIsLoading(Boolean.FALSE);
    String str = localAddressFormActions.activity.getString(R.string.unable_to_get_exact_address);
    AddEditAddressActivity localAddEditAddressActivity = localAddressFormActions.activity;
    if (str.length() > 0)
    {
      Toast localToast = localAddEditAddressActivity.getMToast();
      if (localToast != null) {
        localToast.cancel();
      }
      localAddEditAddressActivity.setMToast(Toast.makeText(localAddEditAddressActivity, str, Toast.LENGTH_LONG));
      localToast = localAddEditAddressActivity.getMToast();
      localToast.show();
    }
  }
}

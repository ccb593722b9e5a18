/*
 * Handles a failed address lookup task on the add/edit address screen. It clears the loading flag,
 * then shows the unable-to-get-exact-address message as a long toast.
 */
package app.checkout;

import android.widget.Toast;

import com.indiahandmade.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.lorvilia.mobikul.activities.AddEditAddressActivity;

public final class AddressLookupFailureListener
  implements OnFailureListener
{
  /**
   * Gives access to the address activity, whose binding and toast slot this listener updates.
   */
  public final AddressFormActions owner;

  public AddressLookupFailureListener(AddressFormActions paramAddressFormActions)
  {
    this.owner = paramAddressFormActions;
  }
  
  @Override
  public final void onFailure(Exception exception)
  {
    AddressFormActions addressFormActions = this.owner;
    addressFormActions.activity.getMContentViewBinding().setIsLoading(Boolean.FALSE);
    String str = addressFormActions.activity.getString(R.string.unable_to_get_exact_address);
    AddEditAddressActivity addEditAddressActivity = addressFormActions.activity;
    if (str.length() > 0)
    {
      // Any toast still on screen is cancelled before the new one is stored on the activity, so
      // only the newest message shows and the next call can cancel it in turn.
      Toast toast = addEditAddressActivity.getMToast();
      if (toast != null) {
        toast.cancel();
      }
      addEditAddressActivity.setMToast(Toast.makeText(addEditAddressActivity, str, Toast.LENGTH_LONG));
      toast = addEditAddressActivity.getMToast();
      toast.show();
    }
  }
}

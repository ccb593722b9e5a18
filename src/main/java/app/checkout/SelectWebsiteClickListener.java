package app.checkout;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.lorvilia.mobikul.models.homepage.WebsiteData;

import app.logging.AccountService;

public final class SelectWebsiteClickListener
  implements DialogInterface.OnClickListener
{
  public final WebsiteListener owner;
  public final Context context;
  public final View view;
  public final WebsiteData website;

  public SelectWebsiteClickListener(WebsiteListener paramWebsiteListener, Context paramContext, View paramView, WebsiteData paramWebsiteData)
  {
    this.owner = paramWebsiteListener;
    this.context = paramContext;
    this.view = paramView;
    this.website = paramWebsiteData;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    WebsiteListener localWebsiteListener = this.owner;
    Context localContext = this.context;
    View localView = this.view;
    WebsiteData localWebsiteData = this.website;
    paramDialogInterface.dismiss();
    AccountService.getAccount(localContext, "seller").observeOn(d.b.x.a.a.a()).subscribeOn(d.b.d0.a.b).subscribe(new SellerStatusObserver(localContext));
    AccountService.getAccount(localContext, "customer").observeOn(d.b.x.a.a.a()).subscribeOn(d.b.d0.a.b).subscribe(new CustomerStatusObserver(localContext));
    AccountService.fetchAccountSummary(localContext).observeOn(d.b.x.a.a.a()).subscribeOn(d.b.d0.a.b).subscribe(new AccountSummaryObserver(localContext));
    localWebsiteListener.onWebsiteSelected(localView, localWebsiteData);
  }
}

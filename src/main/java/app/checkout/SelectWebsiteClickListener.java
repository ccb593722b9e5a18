package app.checkout;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.lorvilia.mobikul.models.homepage.WebsiteData;

import app.logging.AccountService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles picking a website in a dialog. It dismisses the dialog, starts three account refreshes,
 * then passes the choice to the website listener. Seller data, customer data and the account
 * summary are each fetched on an io thread. Each result goes to its own observer on the main
 * thread, built with the same context.
 */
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
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    WebsiteListener websiteListener = this.owner;
    Context localContext = this.context;
    View localView = this.view;
    WebsiteData websiteData = this.website;
    dialogInterface.dismiss();
    // The three requests are not chained to each other or to onWebsiteSelected. That call runs at
    // once, without waiting for any of their results.
    AccountService.getAccount(localContext, "seller").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SellerStatusObserver(localContext));
    AccountService.getAccount(localContext, "customer").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CustomerStatusObserver(localContext));
    AccountService.fetchAccountSummary(localContext).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new AccountSummaryObserver(localContext));
    websiteListener.onWebsiteSelected(localView, websiteData);
  }
}

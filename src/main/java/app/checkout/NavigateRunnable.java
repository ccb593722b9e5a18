/*
 * Maps an integer destination code to one navigation action and runs it against the captured
 * Context when the runnable executes. Codes 101 to 107 each start one activity through
 * AlertDialogHelper.openActivity, and code 108 opens the scanner on the activity. A code outside
 * 101 to 108 matches no case, so run returns without doing anything. Because it is a Runnable, it
 * can be posted so that navigation happens later rather than at the point of creation.
 */
package app.checkout;

import android.content.Context;

import com.lorvilia.mobikul.activities.AccountInfoActivity;
import com.lorvilia.mobikul.activities.AddressBookActivity;
import com.lorvilia.mobikul.activities.BaseActivity;
import com.lorvilia.mobikul.activities.DashboardActivity;
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity;
import com.lorvilia.mobikul.activities.MyOrdersActivity;
import com.lorvilia.mobikul.activities.MyReviewListActivity;
import com.lorvilia.mobikul.activities.MyWishListActivity;

import app.util.AlertDialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateRunnable implements Runnable {
    /**
     * Selects the action in run; only values 101 to 108 have an effect.
     */
    public final int code;

    /**
     * Starting point for every navigation; it must be an activity-capable Context, and for code
     * 108 specifically a BaseActivity.
     */
    public final Context context;

    public NavigateRunnable(int code, Context context) {
        super();
        this.code = code;
        this.context = context;
    }

    @Override
    public final void run() {
        int code = this.code;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        // Example: code 103 calls AlertDialogHelper.openActivity with MyOrdersActivity. Every case
        // ends in break, so exactly one action runs per call.
        switch (code) {
            case 108: {
                ((BaseActivity) context).openScanner(1015);
                break;
            }
            case 107: {
                AlertDialogHelper.openActivity(context, AccountInfoActivity.class);
                break;
            }
            case 106: {
                AlertDialogHelper.openActivity(context, AddressBookActivity.class);
                break;
            }
            case 105: {
                AlertDialogHelper.openActivity(context, MyReviewListActivity.class);
                break;
            }
            case 104: {
                AlertDialogHelper.openActivity(context, MyDownloadableProductsActivity.class);
                break;
            }
            case 103: {
                AlertDialogHelper.openActivity(context, MyOrdersActivity.class);
                break;
            }
            case 102: {
                AlertDialogHelper.openActivity(context, MyWishListActivity.class);
                break;
            }
            case 101: {
                AlertDialogHelper.openActivity(context, DashboardActivity.class);
                break;
            }
        }
    }
}

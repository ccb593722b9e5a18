/*
 * Binds one downloadable-product entry: product name, date, a colored status, remaining downloads,
 * order number, and a message shown only when no order exists. Tapping the order area opens order
 * details. Tapping the download area checks the storage permission and, once it is granted, sends
 * a download request for the entry's hash. The request key is a SHA-256 hex digest of the store
 * id, customer token and hash; it is used to look up a stored ETag. An RxJava pipeline runs the
 * call on the IO scheduler and delivers the result to a DownloadObserver on the main thread.
 * Setters mark dirty bits, and executeBindings updates only what they cover.
 */
package app.databinding;

import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.lorvilia.mobikul.activities.BaseActivity;
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity;
import com.lorvilia.mobikul.activities.OrderDetailsActivity;
import com.lorvilia.mobikul.models.user.DownloadProductsResponseModel;
import com.lorvilia.mobikul.models.user.DownloadsList;
import com.lorvilia.mobikul.network.ApiDetails;

import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.UiUtils;
import app.logging.ApiClient;
import app.checkout.DownloadActivityRef;
import app.checkout.DownloadObserver;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.reactivex.Observable;
import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DownloadsItemBinding extends DownloadsBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Dirty bits are 0x1 for a new activity ref, 0x2 for a new downloads entry and 0x4 for a full
     * invalidation. They are guarded by synchronizing on this.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat itemLayout;
    public final RelativeLayout orderLayout;
    public final AppCompatTextView productNameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView remainingDownloadsText;
    public final AppCompatTextView messageText;
    public final LinearLayoutCompat downloadLayout;
    public final View.OnClickListener downloadClickListener;
    public final View.OnClickListener orderClickListener;

    public DownloadsItemBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has nine tagged views. Index 2 goes to the base class as downloadableName and
        // shows the order number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private DownloadsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2]);
        this.itemLayout = (LinearLayoutCompat) bindings[0];
        this.itemLayout.setTag(null);
        this.orderLayout = (RelativeLayout) bindings[1];
        this.orderLayout.setTag(null);
        this.productNameText = (AppCompatTextView) bindings[3];
        this.productNameText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[4];
        this.dateText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[5];
        this.statusText.setTag(null);
        this.remainingDownloadsText = (AppCompatTextView) bindings[6];
        this.remainingDownloadsText.setTag(null);
        this.messageText = (AppCompatTextView) bindings[7];
        this.messageText.setTag(null);
        this.downloadLayout = (LinearLayoutCompat) bindings[8];
        this.downloadLayout.setTag(null);
        this.downloadableName.setTag(null);
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        // Source id 2 is the download area and 1 is the order area; onClick tells them apart by
        // these ids.
        this.downloadClickListener = new BindingClickListener(this, 2);
        this.orderClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setDownloads(DownloadsList downloads) {
        this.mDownloads = downloads;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setDownloadItem(DownloadActivityRef downloadItem) {
        this.mDownloadItem = downloadItem;
        synchronized (this) {
            // The activity ref is read only when a tap arrives, so this bit changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both branches run inside try, so checked exceptions from the key store and the encrypted
        // preferences are rethrown unchecked.
        try {
            if (sourceId != 1) {
                if (sourceId == 2) {
                    DownloadActivityRef downloadItem = mDownloadItem;
                    DownloadsList downloads = mDownloads;
                    if (downloadItem != null && downloads != null) {
                        String hash = downloads.getHash();
                        // Without the permission, the tap only asks for it, passing request code
                        // 1003 to the activity's permission result callback. Nothing is
                        // downloaded, and the user has to tap again after granting.
                        if (ContextCompat.checkSelfPermission(downloadItem.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                            downloadItem.activity.requestPermissions(permissions, 1003);
                        } else {
                            // Turns on the screen's loading state before any preference read or
                            // network call starts.
                            downloadItem.activity.getContentViewBinding().setLoading(Boolean.TRUE);
                            BaseActivity activity = downloadItem.activity;
                            StringBuilder builder = new StringBuilder("downloadProduct");
                            Context context = downloadItem.activity;
                            SharedPreferences configurationPreferences = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
                            // A missing store id falls back to "0" and a missing token to "", so
                            // the identifier always has four parts in a fixed order: prefix, store
                            // id, token, hash.
                            String storeId = configurationPreferences.getString("storeId", "0");
                            StringBuilder identifierBuilder = builder.append(storeId == null ? "0" : storeId);
                            MyDownloadableProductsActivity secureContext = downloadItem.activity;
                            KeyGenParameterSpec keySpec = MasterKeys.AES256_GCM_SPEC;
                            String masterKeyAlias = MasterKeys.getOrCreate(keySpec);
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
                            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
                            SharedPreferences customerPreferences = EncryptedSharedPreferences.create("secureCustomerPreference", masterKeyAlias, secureContext, keyScheme, valueScheme);
                            EncryptedSharedPreferences encryptedPreferences = (EncryptedSharedPreferences) customerPreferences;
                            String customerToken = encryptedPreferences.getString("customerToken", "");
                            // For example, store id "1", token "abc" and hash "h1" give the input
                            // "downloadProduct1abch1". Its hex digest is stored on the activity
                            // and read back on the next line as the ETag key.
                            activity.setMHashIdentifier(UiUtils.UiHelper.INSTANCE.sha256Hex(identifierBuilder.append(customerToken == null ? "" : customerToken)
                                    .append(hash).toString()));
                            Context requestContext = downloadItem.activity;
                            // The ETag stored under that key is sent with the request.
                            String eTag = BaseActivity.mDataBaseHandler.getETag(downloadItem.activity.getMHashIdentifier());
                            ApiDetails apiDetails = ApiClient.getClient().create(ApiDetails.class);
                            SharedPreferences requestConfiguration = requestContext.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
                            String requestStoreIdValue = requestConfiguration.getString("storeId", "0");
                            String requestStoreId = requestStoreIdValue != null ? requestStoreIdValue : "0";
                            // The store id and token are read again with the same defaults and
                            // sent as request parameters along with the hash.
                            SharedPreferences requestCustomerPreferences = EncryptedSharedPreferences.create("secureCustomerPreference", MasterKeys.getOrCreate(keySpec),
                                    requestContext, keyScheme, valueScheme);
                            String requestToken = ((EncryptedSharedPreferences) requestCustomerPreferences).getString("customerToken", "");
                            Observable<DownloadProductsResponseModel> observable = apiDetails.downloadProduct(eTag, requestStoreId,
                                    requestToken != null ? requestToken : "", hash).observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io());
                            MyDownloadableProductsActivity observerActivity = downloadItem.activity;
                            // Subscribing starts the request; the observer gets the entry and the
                            // activity so it can act on the response.
                            observable.subscribe(new DownloadObserver(downloadItem, observerActivity));
                        }
                    }
                }
            } else {
                // The order area opens OrderDetailsActivity with the entry's increment id; a tap
                // does nothing until both variables are set.
                DownloadActivityRef downloadItem = mDownloadItem;
                DownloadsList downloads = mDownloads;
                if (downloadItem != null && downloads != null) {
                    String incrementId = downloads.getIncrementId();
                    Intent intent = new Intent(downloadItem.activity, OrderDetailsActivity.class);
                    intent.putExtra("incrementId", incrementId);
                    downloadItem.activity.startActivity(intent);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself; the throw keyword here only tells the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DownloadsList downloads = mDownloads;
        // The texts refresh when a new entry is set (0x2) or on a full invalidation (0x4).
        long downloadsFlags = 0x6L & dirtyFlags;
        int messageVisibility = 0;
        String proName = null;
        String statusColorCode;
        String date;
        String status;
        String message;
        String state;
        String orderIdLabel;
        String remainingDownloadsLabel;
        if (downloadsFlags != 0L) {
            boolean orderExist;
            String remainingDownloads;
            String incrementId = null;
            // With no entry, every text is null and orderExist is false, so the message stays
            // visible.
            if (downloads != null) {
                state = downloads.getState();
                statusColorCode = downloads.getStatusColorCode();
                date = downloads.getDate();
                orderExist = downloads.isOrderExist();
                status = downloads.getStatus();
                proName = downloads.getProName();
                remainingDownloads = downloads.getRemainingDownloads();
                message = downloads.getMessage();
                incrementId = downloads.getIncrementId();
            } else {
                orderExist = false;
                state = null;
                statusColorCode = null;
                date = null;
                status = null;
                remainingDownloads = null;
                message = null;
            }
            if (downloadsFlags != 0L) {
                dirtyFlags |= orderExist ? 0x10L : 0x8L;
            }
            // the message is hidden (GONE) when the order exists
            messageVisibility = orderExist ? View.GONE : View.VISIBLE;
            // The remaining count is formatted into the string resource as is, even when it is
            // null.
            remainingDownloadsLabel = remainingDownloadsText.getResources()
                    .getString(com.indiahandmade.R.string.remaining_downloads_x_amount, remainingDownloads);
            // For example, increment id "100000042" shows "#100000042". With no entry it shows
            // "#null", because Java string concatenation writes null as text.
            orderIdLabel = "#" + incrementId;
        } else {
            state = null;
            remainingDownloadsLabel = null;
            statusColorCode = null;
            date = null;
            orderIdLabel = null;
            status = null;
            message = null;
        }
        // The listeners are attached only on a full invalidation. They stay correct after later
        // setter calls because onClick reads the current variables at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.orderLayout.setOnClickListener(orderClickListener);
            this.downloadLayout.setOnClickListener(downloadClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.productNameText, proName);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.statusText, status);
            // State and color code are passed to the adapter together, which decides how the
            // status text is colored.
            BindingAdapters.setStatusColor(this.statusText, state, statusColorCode);
            TextViewBindingAdapter.setText(this.remainingDownloadsText, remainingDownloadsLabel);
            TextViewBindingAdapter.setText(this.messageText, message);
            this.messageText.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.downloadableName, orderIdLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, and executeBindings treats it as a signal to redo every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observable slots, so no field change can arrive here.
        return false;
    }

    // rethrows the checked exceptions of the encrypted preferences without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16 and 36 map to the entry and activity-ref setters; any other id returns false.
        if (16 == variableId) {
            setDownloads((DownloadsList) variable);
        } else if (36 == variableId) {
            setDownloadItem((DownloadActivityRef) variable);
        } else {
            return false;
        }
        return true;
    }
}

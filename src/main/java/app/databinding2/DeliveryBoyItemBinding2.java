/*
 * Binds one delivery-boy row. Setters store a DeliveryBoyList, a FragmentHolder and a selected
 * flag, raise a bit in dirtyFlags and request a rebind; executeBindings later turns the pending
 * bits into the name, order count, status badge, status color, check mark and arrow direction. Bit
 * 1 marks the delivery boy, 2 the holder, 4 the selection and 8 a full refresh from invalidateAll.
 * A tap on the row reaches onClick through BindingClickListener, which gathers ids from the
 * holder's fragment and from preferences and sends an assignOrder request whose result
 * DeliveryBoyObserver handles. A tap does nothing until a holder has been set.
 */
package app.databinding2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.android.material.imageview.ShapeableImageView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikulmp.deliveryboy.models.DeliveryBoyList;
import com.lorvilia.mobikulmp.network.MpApiDetails;

import app.deliveryboy.observer.DeliveryBoyObserver;
import app.deliveryboy.observer.FragmentHolder;
import app.ui.click.BindingClickListener;
import app.logging.ApiClient;
import app.util.BindingAdapters;
import app.util.LocaleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeliveryBoyItemBinding2 extends DeliveryBoyItemBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Maps layout ids to slots in the bindings array for the two views that mapBindings finds by
     * id rather than by tag; it is filled in the static block below.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds the pending-change bits, which executeBindings reads and clears under the instance
     * lock; the constructor's invalidateAll replaces the initial -1 with 8 before any binding
     * runs.
     */
    public long dirtyFlags = -1L;
    public final ImageView arrowView;
    public final ImageView badgeView;
    public final ImageView checkView;
    public final RelativeLayout rootLayout;
    public final TextView nameView;
    public final TextView ordersView;
    /**
     * Shared listener that forwards row taps to onClick with source id 1; it is attached to
     * rootLayout on each selection change or full refresh.
     */
    public final View.OnClickListener clickListener;

    public DeliveryBoyItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Allocates nine slots: indexes 0 to 6 come from tagged views, and 7 and 8 come from the
        // id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // The views are mapped once and shared between the super call and this class
    private DeliveryBoyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[8]);
        rootLayout = (RelativeLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been mapped.
        rootLayout.setTag((Object) null);
        nameView = (TextView) bindings[2];
        nameView.setTag((Object) null);
        ordersView = (TextView) bindings[3];
        ordersView.setTag((Object) null);
        arrowView = (ImageView) bindings[4];
        arrowView.setTag((Object) null);
        badgeView = (ImageView) bindings[5];
        badgeView.setTag((Object) null);
        checkView = (ImageView) bindings[6];
        checkView.setTag((Object) null);
        avatarImage.setTag((Object) null);
        // Registering the binding on the root view lets it be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        clickListener = new BindingClickListener(this, 1);
        // Starts with bit 8 set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void setDeliveryBoy(DeliveryBoyList deliveryBoy) {
        mDeliveryBoy = deliveryBoy;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        // The id passed to notifyPropertyChanged must match the one setVariable routes to this
        // setter.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setStatus(FragmentHolder holder) {
        // The holder is read only by onClick; bit 2 falls outside every mask in executeBindings,
        // so setting it redraws no view.
        mStatus = holder;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(36);
        requestRebind();
    }

    // Assigns the order to the clicked delivery boy
    @Override
    public final void onClick(int sourceId, View view) {
        try {
            FragmentHolder holder = mStatus;
            DeliveryBoyList deliveryBoy = mDeliveryBoy;
            // Without a holder the tap does nothing; with one, the fragment's loading state is
            // switched on before the request is built.
            if (holder != null) {
                holder.fragment.getMContentViewBinding().setLoading(Boolean.TRUE);
                Context context = holder.fragment.getContext();
                // requireArguments throws if the fragment has no arguments; a missing key yields
                // null, which is passed on unchanged.
                String incrementId = holder.fragment.requireArguments().getString("incrementId");
                String deliveryBoyId = deliveryBoy.getId();
                String sellerId = holder.fragment.requireArguments().getString("sellerId");
                MpApiDetails apiDetails = ApiClient.getClient().create(MpApiDetails.class);
                SharedPreferences configPreferences = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
                String savedStoreId = configPreferences.getString("storeId", "0");
                // A stored null also becomes "0", so the request never gets a null store id.
                String storeId = savedStoreId == null ? "0" : savedStoreId;
                // Opening the encrypted store can throw checked security or I/O exceptions, which
                // the catch below passes on through rethrow.
                SharedPreferences securePreferences = EncryptedSharedPreferences.create("secureCustomerPreference",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                String customerEmail = securePreferences.getString("customerEmail", "");
                // The call is subscribed on the I/O scheduler and its result is observed on the
                // main thread, so DeliveryBoyObserver receives it on the UI thread.
                Observable<BaseModel> request = apiDetails.assignOrder(storeId, customerEmail == null ? "" : customerEmail, incrementId, deliveryBoyId, sellerId)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                Context observerContext = holder.fragment.requireContext();
                request.subscribe(new DeliveryBoyObserver(holder, deliveryBoy, observerContext));
            }
        } catch (Throwable thrown) {
            // The original throwable, checked or not, reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a setter called during binding
            // leaves its bit for the next pass instead of losing it.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        DeliveryBoyList deliveryBoy = mDeliveryBoy;
        Boolean selected = mSelected;
        // Mask 9 is the delivery-boy bit or the full-refresh bit.
        long deliveryBoyDirty = dirty & 9L;
        boolean active;
        String ordersText;
        int statusVisibility;
        int badgeVisibility;
        String name;
        if (deliveryBoyDirty != 0L) {
            int status;
            Integer orderCount;
            if (deliveryBoy != null) {
                status = deliveryBoy.getStatus();
                name = deliveryBoy.getName();
                orderCount = deliveryBoy.getOrderCount();
            } else {
                // A null delivery boy reads as status 0, so the row shows as inactive with a null
                // name and count.
                status = 0;
                name = null;
                orderCount = null;
            }

            // Example: status 1 shows the avatar and hides the badge, status 0 hides the avatar
            // and shows the badge, and any other value, such as 2, hides both.
            active = status == 1;
            boolean inactive = status == 0;
            ordersText = ordersView.getResources().getString(R.string.x_orders, orderCount);
            if (deliveryBoyDirty != 0L) {
                if (active) {
                    dirty = dirty | 512L | 2048L;
                } else {
                    dirty = dirty | 256L | 1024L;
                }
            }

            if ((dirty & 9L) != 0L) {
                dirty |= inactive ? 32768L : 16384L;
            }

            statusVisibility = active ? View.VISIBLE : View.GONE;
            badgeVisibility = inactive ? View.VISIBLE : View.GONE;
        } else {
            statusVisibility = 0;
            badgeVisibility = 0;
            active = false;
            ordersText = null;
            name = null;
        }

        // The arrow direction depends on the app language, which is re-read only on a full refresh
        // (bit 8), so a language change needs invalidateAll.
        long rootDirty = dirty & 8L;
        if (rootDirty != 0L && rootDirty != 0L) {
            dirty |= LocaleUtils.getLanguage(getRoot().getContext()).equals("ar") ? 128L : 64L;
        }

        // Mask 12 is the selection bit or the full-refresh bit; a null selection unboxes to false.
        long selectedDirty = dirty & 12L;
        boolean clickable;
        int checkVisibility;
        if (selectedDirty != 0L) {
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                dirty |= isSelected ? 8192L : 4096L;
            }

            // Example: true shows the check mark and makes the row not clickable; false or null
            // hides the check mark and leaves the row clickable.
            checkVisibility = isSelected ? View.VISIBLE : View.GONE;
            clickable = ViewDataBinding.safeUnbox(!isSelected);
        } else {
            clickable = false;
            checkVisibility = 0;
        }

        boolean available;
        // Availability is read only when the active branch has set bit 2048, that is, for status
        // 1; otherwise it stays false.
        if ((2048L & dirty) != 0L) {
            available = ViewDataBinding.safeUnbox(deliveryBoy != null ? deliveryBoy.getAvailabilityStatus() : null);
        } else {
            available = false;
        }

        long colorDirty = dirty & 9L;
        int statusColor;
        if (colorDirty != 0L) {
            // Example: status 1 with availability true gives the online color; status 1 with false
            // or null, or any other status, gives the offline color.
            if (!active) {
                available = false;
            }

            if (colorDirty != 0L) {
                dirty |= available ? 32L : 16L;
            }

            ShapeableImageView colorView;
            int colorRes;
            if (available) {
                colorView = avatarImage;
                colorRes = R.color.colorOnline;
            } else {
                colorView = avatarImage;
                colorRes = R.color.colorOffline;
            }

            // Resolves the color resource against the avatar's context into an int, which becomes
            // a solid ColorDrawable below.
            statusColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        } else {
            statusColor = 0;
        }

        if ((dirty & 12L) != 0L) {
            rootLayout.setOnClickListener(this.clickListener);
            // setOnClickListener makes the view clickable, so setClickable must come after it for
            // the selection state to hold.
            rootLayout.setClickable(clickable);
            checkView.setVisibility(checkVisibility);
        }

        if ((dirty & 9L) != 0L) {
            BindingAdapters.setText(nameView, name);
            BindingAdapters.setText(ordersView, ordersText);
            badgeView.setVisibility(badgeVisibility);
            avatarImage.setImageDrawable(new ColorDrawable(statusColor));
            avatarImage.setVisibility(statusVisibility);
        }

        if ((dirty & 8L) != 0L) {
            // Arabic gets the left-pointing arrow, and any other language gets the right-pointing
            // one.
            boolean arabic = LocaleUtils.getLanguage(getRoot().getContext()).equals("ar");
            BindingAdapters.setImageDrawable(arrowView,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowView.getContext(),
                            arabic ? R.drawable.ic_left_arrow_grey_wrapper
                                    : R.drawable.ic_right_arrow_grey_wrapper));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including bit 2 from setStatus, counts as pending.
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 8, which every mask in executeBindings includes.
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable passes
        // without a throws clause; the RuntimeException return type only lets callers write throw
        // rethrow(...) to end the path.
        throw (T) thrown;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array and must stay within the nine that mapBindings
        // allocates.
        sViewsWithIds.put(R.id.item_layout, 7);
        sViewsWithIds.put(R.id.profile_image, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id, so the caller learns the variable is not part of this
        // layout.
        if (16 == variableId) {
            setDeliveryBoy((DeliveryBoyList) variable);
        } else if (36 == variableId) {
            setStatus((FragmentHolder) variable);
        } else if (78 == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Binds a seller's shipment details screen. Four setters take the shipment details, a handler, an
 * expanded flag and a shipment id, and each records its change as a bit in dirtyFlags. On rebind,
 * executeBindings turns the changed inputs into plain texts, HTML texts and visibilities on the
 * views cached by the constructor. Clicks on the back image, email controls, tracking link,
 * tracking card and print button come back through onClick with a source id, and each case reads
 * the current handler and data at click time. dirtyFlags is guarded by the instance lock: setters
 * and onFieldChange set bits, and executeBindings takes and clears them in one step. The
 * constructor ends with invalidateAll so that listeners and styles are attached on the first pass.
 */
package app.databinding2;

import android.content.pm.PackageManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.BaseActivity;
import com.lorvilia.mobikul.models.user.OrderShipmentItem;
import com.lorvilia.mobikul.models.user.TrackingData;
import com.lorvilia.mobikulmp.models.seller.SellerShipmentDetailsData;

import java.util.ArrayList;
import java.util.Objects;

import app.checkout.payment.ShipmentTrackingFragment;
import app.util.AlertDialogHelper;
import app.util.BindingAdapters;
import app.seller.handlers.ShipmentConfirmDialog;
import app.ui.click.BindingClickListener;
import app.util.FileDownloader;
import app.util.UiUtils;
import kotlin.jvm.internal.Intrinsics;

public class ShipmentDetailsBinding extends ShipmentDetailsBindingBase implements BindingClickListener.ClickHandler2 {
    /**
     * Views located by id rather than by binding tag, each mapped to its slot in the bindings
     * array; the two RecyclerViews land in slots 32 and 33 of the 34-slot array.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public final Button printShipmentButton;
    public final Button sendEmailButton;
    public final AppCompatTextView addressInfoHeadingText;
    public final AppCompatTextView billingAddressLabel;
    public final AppCompatTextView billingAddressText;
    public final AppCompatTextView buyerEmailText;
    public final AppCompatTextView buyerInfoHeadingText;
    public final LinearLayoutCompat buyerInfoContainer;
    public final AppCompatTextView buyerNameText;
    public final AppCompatImageView backButtonImage;
    public final MaterialCardView trackingCard;
    public final AppCompatTextView itemsCountText;
    public final NestedScrollView contentScrollView;
    public final ProgressBar loadingProgressBar;
    public final AppCompatTextView orderDateText;
    public final AppCompatImageView sendEmailImage;
    public final AppCompatTextView orderHeadingText;
    public final AppCompatTextView orderStatusText;
    public final AppCompatTextView paymentMethodLabel;
    public final AppCompatTextView paymentMethodText;
    public final LinearLayoutCompat shippingInfoContainer;
    public final AppCompatTextView shipmentTitleText;
    public final AppCompatTextView shippingAddressLabel;
    public final AppCompatTextView shippingAddressText;
    public final AppCompatTextView shippingInfoHeadingText;
    public final AppCompatTextView shippingMethodDetailText;
    public final AppCompatTextView shippingMethodLabel;
    public final AppCompatTextView shippingMethodText;
    public final AppCompatTextView trackingUrlText;
    public final MaterialCardView trackingListCard;
    /**
     * Six click listeners built once in the constructor. The source id each one carries must match
     * a case in onClick, so that pairing and the constructor have to change together.
     */
    public final View.OnClickListener onBackClickListener;
    public final android.view.View.OnClickListener onSendEmailImageClickListener;
    public final View.OnClickListener onSendEmailClickListener;
    public final android.view.View.OnClickListener onTrackingClickListener;
    public final View.OnClickListener onTrackingListClickListener;
    public final android.view.View.OnClickListener onPrintClickListener;
    /**
     * Pending-change bits: 0x1 shipment details, 0x2 expanded flag, 0x4 shipment id, 0x8 handler,
     * 0x10 full rebind. They are read and written under the instance lock, and zero means nothing
     * is waiting to be bound.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEX_MAP.put(R.id.order_items_rv, 32);
        VIEW_INDEX_MAP.put(R.id.track_shipment_rv, 33);
    }

    /**
     * Collects the 34 views of the inflated tree into an array indexed by layout position, then
     * hands that array to the private constructor.
     */
    public ShipmentDetailsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, ShipmentDetailsBinding.VIEW_INDEX_MAP));
    }

    private ShipmentDetailsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The count 1 is the number of observed slots; slot 0 holds the shipment details object
        // registered in setShipmentDetails and checked in onFieldChange.
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[32], (RecyclerView) bindings[33]);
        // Every bit is set here, but invalidateAll at the end overwrites the value and leaves only
        // 0x10.
        this.dirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout) bindings[0]).setTag(null);
        this.buyerInfoContainer = (LinearLayoutCompat) bindings[10];
        this.buyerInfoContainer.setTag(null);
        this.buyerInfoHeadingText = (AppCompatTextView) bindings[11];
        this.buyerInfoHeadingText.setTag(null);
        this.buyerNameText = (AppCompatTextView) bindings[12];
        this.buyerNameText.setTag(null);
        this.buyerEmailText = (AppCompatTextView) bindings[13];
        this.buyerEmailText.setTag(null);
        this.itemsCountText = (AppCompatTextView) bindings[14];
        this.itemsCountText.setTag(null);
        this.shippingInfoContainer = (LinearLayoutCompat) bindings[15];
        this.shippingInfoContainer.setTag(null);
        this.addressInfoHeadingText = (AppCompatTextView) bindings[16];
        this.addressInfoHeadingText.setTag(null);
        this.shippingAddressLabel = (AppCompatTextView) bindings[17];
        this.shippingAddressLabel.setTag(null);
        this.shippingAddressText = (AppCompatTextView) bindings[18];
        this.shippingAddressText.setTag(null);
        this.billingAddressLabel = (AppCompatTextView) bindings[19];
        this.billingAddressLabel.setTag(null);
        this.trackingCard = (MaterialCardView) bindings[2];
        this.trackingCard.setTag(null);
        this.billingAddressText = (AppCompatTextView) bindings[20];
        this.billingAddressText.setTag(null);
        this.shippingMethodLabel = (AppCompatTextView) bindings[21];
        this.shippingMethodLabel.setTag(null);
        this.shippingMethodText = (AppCompatTextView) bindings[22];
        this.shippingMethodText.setTag(null);
        this.paymentMethodLabel = (AppCompatTextView) bindings[23];
        this.paymentMethodLabel.setTag(null);
        this.paymentMethodText = (AppCompatTextView) bindings[24];
        this.paymentMethodText.setTag(null);
        this.shippingInfoHeadingText = (AppCompatTextView) bindings[25];
        this.shippingInfoHeadingText.setTag(null);
        this.shippingMethodDetailText = (AppCompatTextView) bindings[26];
        this.shippingMethodDetailText.setTag(null);
        this.trackingUrlText = (AppCompatTextView) bindings[27];
        this.trackingUrlText.setTag(null);
        this.printShipmentButton = (Button) bindings[28];
        this.printShipmentButton.setTag(null);
        this.sendEmailButton = (Button) bindings[29];
        this.sendEmailButton.setTag(null);
        this.backButtonImage = (AppCompatImageView) bindings[3];
        this.backButtonImage.setTag(null);
        this.trackingListCard = (MaterialCardView) bindings[30];
        this.trackingListCard.setTag(null);
        this.loadingProgressBar = (ProgressBar) bindings[31];
        this.loadingProgressBar.setTag(null);
        this.shipmentTitleText = (AppCompatTextView) bindings[4];
        this.shipmentTitleText.setTag(null);
        this.contentScrollView = (NestedScrollView) bindings[5];
        this.contentScrollView.setTag(null);
        this.orderHeadingText = (AppCompatTextView) bindings[6];
        this.orderHeadingText.setTag(null);
        this.sendEmailImage = (AppCompatImageView) bindings[7];
        this.sendEmailImage.setTag(null);
        this.orderDateText = (AppCompatTextView) bindings[8];
        this.orderDateText.setTag(null);
        this.orderStatusText = (AppCompatTextView) bindings[9];
        this.orderStatusText.setTag(null);
        super.itemsContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // Source ids are 1 back, 2 email image, 3 tracking link, 4 print, 5 email button and 6
        // tracking card; onClick switches on the same numbers.
        this.onBackClickListener = new BindingClickListener(this, 1);
        this.onSendEmailClickListener = new BindingClickListener(this, 5);
        this.onSendEmailImageClickListener = new BindingClickListener(this, 2);
        this.onTrackingClickListener = new BindingClickListener(this, 3);
        this.onTrackingListClickListener = new BindingClickListener(this, 6);
        this.onPrintClickListener = new BindingClickListener(this, 4);
        // Runs last so that every field above is assigned before the first rebind is requested.
        this.invalidateAll();
    }

    /**
     * Stores the details, marks bit 0x1 and schedules a rebind. Registering in slot 0 also
     * subscribes to the object, so its own change notices reach onFieldChange and redo the details
     * block without this setter being called again.
     */
    @Override
    public void setShipmentDetails(final SellerShipmentDetailsData shipmentDetails) {
        this.updateRegistration(0, shipmentDetails);
        super.shipmentDetails = shipmentDetails;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 0x10 is the variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(0x10);
        this.requestRebind();
    }

    /**
     * Stores the handler and marks 0x8. No block in executeBindings tests 0x8, so this setter
     * changes no view; onClick reads the handler field at the moment of each click.
     */
    @Override
    public void setHandler(final ShipmentConfirmDialog handler) {
        super.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(0x24);
        this.requestRebind();
    }

    /**
     * Stores the flag that drives the progress bar and marks 0x2; a null flag is bound as false.
     */
    @Override
    public void setExpandedFlag(final Boolean expandedFlag) {
        super.expandedFlag = expandedFlag;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(0x36);
        this.requestRebind();
    }

    /**
     * Single dispatch point for all six listeners. A case does nothing when the handler is null,
     * and the tracking card case also does nothing when the details are null. The try wraps
     * everything so that checked exceptions from the encrypted preferences in the print case pass
     * through without a throws clause.
     */
    @Override
    public final void onClick(final int sourceId, final View callbackArg0) {
        try {
        switch (sourceId) {
            default: {
                break;
            }
            // The tracking card opens a ShipmentTrackingFragment built from the details' tracking
            // list. It is shown through the handler fragment's child fragment manager, tagged with
            // the class's simple name. The parameter check throws if the tracking list is null.
            case 6: {
                final ShipmentConfirmDialog handler = super.handler;
                final SellerShipmentDetailsData shipmentDetails = super.shipmentDetails;
                if (handler == null || shipmentDetails == null) {
                    break;
                }
                final ArrayList<TrackingData> trackingData = shipmentDetails.getTrackingData();
                Objects.requireNonNull(handler);
                Intrinsics.checkNotNullParameter(trackingData, "trackingData");
                ShipmentTrackingFragment.newInstance(trackingData).show(handler.fragment.getChildFragmentManager(), ShipmentTrackingFragment.class.getSimpleName());
                break;
            }
            // The email button, and the email image in case 2, both ask the handler to confirm the
            // shipment using the bound shipment id. That id is still null if setShipmentId was
            // never called.
            case 5: {
                final ShipmentConfirmDialog handler = super.handler;
                final String shipmentId = super.shipmentId;
                if (handler != null) {
                    handler.confirmShipment(shipmentId);
                    break;
                }
                break;
            }
            // Print builds a download link for the shipment PDF and hands it to FileDownloader.
            // The increment and shipment ids come from the handler fragment's arguments, not from
            // the bound shipmentId, and a missing argument becomes "".
            case 4: {
                final ShipmentConfirmDialog handler = super.handler;
                if (handler == null) {
                    break;
                }
                // requireArguments throws if the fragment has no arguments bundle.
                final String incrementIdArg = handler.fragment.requireArguments().getString("incrementId");
                String incrementId;
                if (incrementIdArg == null) {
                    incrementId = "";
                }
                else {
                    incrementId = incrementIdArg;
                }
                final String shipmentIdArg = handler.fragment.requireArguments().getString("shipmentId");
                String shipmentIdValue;
                if (shipmentIdArg == null) {
                    shipmentIdValue = "";
                }
                else {
                    shipmentIdValue = shipmentIdArg;
                }
                // The link is a fixed base followed by the store id, then "/customerToken/" and
                // the token, "/incrementId/" and its id, and "/shipmentId/" and its id. For
                // example, store "1", token "t", increment "100" and shipment "12" give the base
                // plus "1/customerToken/t/incrementId/100/shipmentId/12".
                final StringBuilder urlBuilder = new StringBuilder("www.shop.example/index.php/mobikulmphttp/marketplace/printshipment/storeId/");
                final Context requireContext = handler.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "mFragmentContext.requireContext()");
                Intrinsics.checkNotNullParameter(requireContext, "context");
                Intrinsics.checkNotNullParameter(requireContext, "context");
                Intrinsics.checkNotNullParameter("configurationPreference", "preferenceFile");
                // The store id is read from a private plain preferences file; a missing key gives
                // "0".
                final SharedPreferences configSharedPref = requireContext.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(configSharedPref, "context.getSharedPrefere\u2026erenceFile, MODE_PRIVATE)");
                String storeId;
                if ((storeId = configSharedPref.getString("storeId", "0")) == null) {
                    storeId = "0";
                }
                urlBuilder.append(storeId);
                urlBuilder.append("/customerToken/");
                final Context requireContext2 = handler.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "mFragmentContext.requireContext()");
                Intrinsics.checkNotNullParameter(requireContext2, "context");
                // The token is read from an encrypted preferences file whose master key is created
                // on first use. create can throw checked exceptions, which the outer catch
                // rethrows. A missing token gives "".
                final SharedPreferences securePreferences = EncryptedSharedPreferences.create("secureCustomerPreference", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), requireContext2, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                Intrinsics.checkNotNullExpressionValue(securePreferences, "create(\n                \u2026.AES256_GCM\n            )");
                String customerToken;
                if ((customerToken = securePreferences.getString("customerToken", "")) == null) {
                    customerToken = "";
                }
                urlBuilder.append(customerToken).append("/incrementId/").append(incrementId).append("/shipmentId/");
                urlBuilder.append(shipmentIdValue);
                final String downloadUrl = urlBuilder.toString();
                // Shipment "12" gives "Shipment_12.pdf", and an empty id gives "Shipment_.pdf".
                final String fileName = "Shipment_" + shipmentIdValue + ".pdf";
                // Without write-storage permission, the code requests it with request code 1003
                // and leaves the case. This click downloads nothing, and the link built above is
                // dropped.
                if (ContextCompat.checkSelfPermission(handler.fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    handler.fragment.requestPermissions(new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1003);
                    break;
                }
                final Context context = handler.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "mFragmentContext.requireContext()");
                final String message = handler.fragment.getString(R.string.download_started);
                Intrinsics.checkNotNullExpressionValue(message, "mFragmentContext.getStri\u2026.string.download_started)");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(message, "message");
                // The toast appears only for a non-empty message. The host context must be a
                // BaseActivity or the cast throws, and any toast that activity still holds is
                // cancelled first so two do not overlap.
                if (message.length() > 0) {
                    final BaseActivity baseActivity = (BaseActivity)context;
                    final Toast mToast = baseActivity.getMToast();
                    if (mToast != null) {
                        mToast.cancel();
                    }
                    AlertDialogHelper.showToast(context, message, 1, baseActivity);
                }
                // Starts the download with the PDF mime type after the toast has been shown.
                FileDownloader.INSTANCE.download(handler.fragment.getContext(), downloadUrl, fileName, "application/pdf");
                break;
            }
            case 3: {
                final ShipmentConfirmDialog handler = super.handler;
                final String shipmentId = super.shipmentId;
                final SellerShipmentDetailsData shipmentDetails = super.shipmentDetails;
                if (handler == null || shipmentDetails == null) {
                    break;
                }
                final String hashUrlValue = shipmentDetails.getHashUrlValue();
                Objects.requireNonNull(handler);
                Intrinsics.checkNotNullParameter(shipmentId, "incrementId");
                Intrinsics.checkNotNullParameter(hashUrlValue, "shipmentId");
                break;
            }
            case 2: {
                final ShipmentConfirmDialog handler = super.handler;
                final String shipmentId = super.shipmentId;
                if (handler != null) {
                    handler.confirmShipment(shipmentId);
                    break;
                }
                break;
            }
            // Back dismisses the handler's fragment.
            case 1: {
                final ShipmentConfirmDialog handler = super.handler;
                if (handler != null) {
                    handler.fragment.dismiss();
                    break;
                }
                break;
            }
        }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword here only ends the branch for the
            // compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked exceptions of the encrypted preferences setup without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type and stack trace.
        throw (T) thrown;
    }

    /**
     * Takes and clears the dirty bits, computes values only for the groups whose bits are set,
     * then writes to views in four blocks: details (mask 0x11), one-time listeners and styles
     * (0x10), progress bar (0x12) and title (0x14). Because 0x10 is in every mask, a full rebind
     * refreshes every block.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean expandedFlag = super.expandedFlag;
        final String shipmentId = super.shipmentId;
        final SellerShipmentDetailsData shipmentDetails = super.shipmentDetails;
        // Non-zero when the expanded flag changed or a full rebind is pending.
        final long expandedDirty = 0x12L & dirtyFlags;
        boolean showBuyerInformation = false;
        int progressVisibility;
        if (expandedDirty != 0L) {
            // safeUnbox turns null into false. A null flag gives progress GONE (8), and true gives
            // VISIBLE (0).
            final boolean expanded = ViewDataBinding.safeUnbox(expandedFlag);
            if (expandedDirty != 0L) {
                dirtyFlags |= expanded ? 4194304L : 2097152L;
            }
            if (!expanded) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            // This value is never written when 0x12 is clear, because the write below is gated by
            // the same mask.
            progressVisibility = 0;
        }
        String shipmentTitle;
        if ((0x14L & dirtyFlags) != 0L) {
            // The title is the shipment_x string formatted with the shipment id, rebuilt only when
            // the id changed or on a full rebind.
            shipmentTitle = this.shipmentTitleText.getResources().getString(R.string.shipment_x, shipmentId);
        } else {
            shipmentTitle = null;
        }
        final long detailsDirty = dirtyFlags & 0x11L;
        boolean detailsMissing;
        String buyerName;
        String trackingUrlLabel;
        String paymentMethod;
        String buyerInfoHeading;
        String statusColorCode;
        String shippingInfoHeading;
        String orderDate;
        String orderHeading;
        int addressInfoVisibility;
        int trackingUrlVisibility;
        int contentVisibility;
        String addressinfoHeading;
        String itemsCount;
        int shippingAddressVisibility;
        String buyerEmail;
        String shippingAddress;
        String billingAddress;
        int shippingInfoHeadingVisibility;
        int billingAddressVisibility;
        int buyerInfoVisibility;
        int shippingMethodVisibility;
        String shippingMethod;
        int paymentMethodVisibility;
        String orderStatus;
        // The details group runs on a details change or a full rebind. With null details every
        // text is null and both show flags are false.
        if (detailsDirty != 0L) {
            String customerName;
            ArrayList<OrderShipmentItem> items;
            boolean showAddressInformation;
            String customerNameHeading;
            String customerEmailHeading;
            String customerEmail;
            if (shipmentDetails != null) {
                orderDate = shipmentDetails.getOrderDate();
                shippingMethod = shipmentDetails.getShippingMethod();
                customerName = shipmentDetails.getCustomerName();
                shippingAddress = shipmentDetails.getShippingAddress();
                trackingUrlLabel = shipmentDetails.getTrackingUrlLabel();
                paymentMethod = shipmentDetails.getPaymentMethod();
                billingAddress = shipmentDetails.getBillingAddress();
                buyerInfoHeading = shipmentDetails.getBuyerInfoHeading();
                statusColorCode = shipmentDetails.getStatusColorCode();
                shippingInfoHeading = shipmentDetails.getShippingInfoHeading();
                customerNameHeading = shipmentDetails.getCustomerNameHeading();
                showBuyerInformation = shipmentDetails.getShowBuyerInformation();
                items = shipmentDetails.getItems();
                showAddressInformation = shipmentDetails.getShowAddressInformation();
                customerEmailHeading = shipmentDetails.getCustomerEmailHeading();
                addressinfoHeading = shipmentDetails.getAddressinfoHeading();
                orderHeading = shipmentDetails.getOrderHeading();
                orderStatus = shipmentDetails.getOrderStatus();
                customerEmail = shipmentDetails.getCustomerEmail();
            } else {
                orderDate = null;
                customerName = null;
                shippingMethod = null;
                shippingAddress = null;
                trackingUrlLabel = null;
                paymentMethod = null;
                billingAddress = null;
                buyerInfoHeading = null;
                statusColorCode = null;
                shippingInfoHeading = null;
                items = null;
                addressinfoHeading = null;
                orderHeading = null;
                orderStatus = null;
                showAddressInformation = false;
                customerNameHeading = null;
                customerEmailHeading = null;
                customerEmail = null;
            }
            if (detailsDirty != 0L) {
                dirtyFlags |= showBuyerInformation ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= showAddressInformation ? 16777216L : 8388608L;
            }
            // Present details set 0x20 and missing details set 0x40; only 0x20 lets the tracking
            // step below read the tracking list.
            detailsMissing = shipmentDetails == null;
            if ((0x11L & dirtyFlags) != 0L) {
                if (detailsMissing) {
                    dirtyFlags = dirtyFlags | 0x40L | 16384L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 8192L;
                }
            }
            // Trimmed copies only decide visibility; the views receive the untrimmed texts.
            final String trimmedShippingMethod = shippingMethod != null ? shippingMethod.trim() : null;
            final String trimmedShippingAddress = shippingAddress != null ? shippingAddress.trim() : null;
            final String trimmedTrackingUrlLabel = trackingUrlLabel != null ? trackingUrlLabel.trim() : null;
            final String trimmedPaymentMethod = paymentMethod != null ? paymentMethod.trim() : null;
            final String trimmedBillingAddress = billingAddress != null ? billingAddress.trim() : null;
            final String trimmedShippingInfoHeading = shippingInfoHeading != null ? shippingInfoHeading.trim() : null;
            // Heading "Name" and name "Buyer" give "Name: Buyer". String concatenation renders a
            // null heading or value as "null".
            final String nameLabel = customerNameHeading + ": ";
            buyerInfoVisibility = showBuyerInformation ? View.VISIBLE : View.GONE;
            addressInfoVisibility = showAddressInformation ? View.VISIBLE : View.GONE;
            final String emailLabel = customerEmailHeading + ": ";
            // The whole scroll content is hidden when there are no details.
            contentVisibility = detailsMissing ? View.GONE : View.VISIBLE;
            // A null item list counts as 0, and the count fills the x_items string below.
            final int itemCount = items != null ? items.size() : 0;
            // A section hides only when its text is non-null and blank after trimming, so a null
            // text stays VISIBLE. For example, "  " trims to "" and gives GONE, while null gives
            // VISIBLE.
            final boolean shippingMethodEmpty = trimmedShippingMethod != null ? trimmedShippingMethod.isEmpty() : false;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= shippingMethodEmpty ? 4096L : 2048L;
            }
            final boolean shippingAddressEmpty = trimmedShippingAddress != null ? trimmedShippingAddress.isEmpty() : false;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= shippingAddressEmpty ? 1024L : 512L;
            }
            final boolean trackingUrlLabelEmpty = trimmedTrackingUrlLabel != null ? trimmedTrackingUrlLabel.isEmpty() : false;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= trackingUrlLabelEmpty ? 268435456L : 134217728L;
            }
            final boolean paymentMethodEmpty = trimmedPaymentMethod != null ? trimmedPaymentMethod.isEmpty() : false;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= paymentMethodEmpty ? 1048576L : 524288L;
            }
            final boolean billingAddressEmpty = trimmedBillingAddress != null ? trimmedBillingAddress.isEmpty() : false;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= billingAddressEmpty ? 256L : 128L;
            }
            final boolean shippingInfoHeadingEmpty = trimmedShippingInfoHeading != null ? trimmedShippingInfoHeading.isEmpty() : false;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= shippingInfoHeadingEmpty ? 65536L : 32768L;
            }
            buyerName = nameLabel + customerName;
            buyerEmail = emailLabel + customerEmail;
            itemsCount = this.itemsCountText.getResources().getString(R.string.x_items, Integer.valueOf(itemCount));
            shippingMethodVisibility = shippingMethodEmpty ? View.GONE : View.VISIBLE;
            shippingAddressVisibility = shippingAddressEmpty ? View.GONE : View.VISIBLE;
            trackingUrlVisibility = trackingUrlLabelEmpty ? View.GONE : View.VISIBLE;
            paymentMethodVisibility = paymentMethodEmpty ? View.GONE : View.VISIBLE;
            billingAddressVisibility = billingAddressEmpty ? View.GONE : View.VISIBLE;
            shippingInfoHeadingVisibility = shippingInfoHeadingEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never written to views, because every details write is gated on
            // 0x11.
            buyerName = null;
            buyerEmail = null;
            itemsCount = null;
            detailsMissing = false;
            shippingAddressVisibility = 0;
            buyerInfoVisibility = 0;
            orderDate = null;
            trackingUrlLabel = null;
            paymentMethod = null;
            buyerInfoHeading = null;
            statusColorCode = null;
            shippingInfoHeading = null;
            addressinfoHeading = null;
            orderHeading = null;
            orderStatus = null;
            billingAddressVisibility = 0;
            addressInfoVisibility = 0;
            contentVisibility = 0;
            trackingUrlVisibility = 0;
            paymentMethodVisibility = 0;
            shippingMethodVisibility = 0;
            shippingMethod = null;
            shippingAddress = null;
            billingAddress = null;
            shippingInfoHeadingVisibility = 0;
        }
        boolean trackingDataEmpty;
        // The tracking list is read only when details are present (0x20). A null list counts as
        // not empty, which keeps the card visible.
        if ((dirtyFlags & 0x20L) != 0L) {
            ArrayList<TrackingData> trackingData;
            if (shipmentDetails != null) {
                trackingData = shipmentDetails.getTrackingData();
            } else {
                trackingData = null;
            }
            if (trackingData != null) {
                trackingDataEmpty = trackingData.isEmpty();
            } else {
                trackingDataEmpty = false;
            }
        } else {
            trackingDataEmpty = false;
        }
        final long trackingDirty = dirtyFlags & 0x11L;
        int trackingListVisibility;
        // Details with an empty list give GONE, null details give GONE, and a list with one entry
        // gives VISIBLE.
        if (trackingDirty != 0L) {
            // Without details the tracking list is treated as empty
            if (detailsMissing) {
                trackingDataEmpty = true;
            }
            if (trackingDirty != 0L) {
                dirtyFlags |= trackingDataEmpty ? 67108864L : 33554432L;
            }
            if (trackingDataEmpty) {
                trackingListVisibility = 8;
            } else {
                trackingListVisibility = 0;
            }
        } else {
            trackingListVisibility = 0;
        }
        // Addresses, methods and the tracking label go through setHtmlText, and the other fields
        // get plain text. Each label and its value share one visibility, and the shipping method
        // value drives both its row and the detail text.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.buyerInfoContainer.setVisibility(buyerInfoVisibility);
            TextViewBindingAdapter.setText(this.buyerInfoHeadingText, buyerInfoHeading);
            TextViewBindingAdapter.setText(this.buyerNameText, buyerName);
            TextViewBindingAdapter.setText(this.buyerEmailText, buyerEmail);
            TextViewBindingAdapter.setText(this.itemsCountText, itemsCount);
            this.shippingInfoContainer.setVisibility(addressInfoVisibility);
            TextViewBindingAdapter.setText(this.addressInfoHeadingText, addressinfoHeading);
            this.shippingAddressLabel.setVisibility(shippingAddressVisibility);
            this.shippingAddressText.setVisibility(shippingAddressVisibility);
            BindingAdapters.setHtmlText(this.shippingAddressText, shippingAddress);
            this.billingAddressLabel.setVisibility(billingAddressVisibility);
            this.billingAddressText.setVisibility(billingAddressVisibility);
            BindingAdapters.setHtmlText(this.billingAddressText, billingAddress);
            this.shippingMethodLabel.setVisibility(shippingMethodVisibility);
            this.shippingMethodText.setVisibility(shippingMethodVisibility);
            BindingAdapters.setHtmlText(this.shippingMethodText, shippingMethod);
            this.paymentMethodLabel.setVisibility(paymentMethodVisibility);
            this.paymentMethodText.setVisibility(paymentMethodVisibility);
            BindingAdapters.setHtmlText(this.paymentMethodText, paymentMethod);
            TextViewBindingAdapter.setText(this.shippingInfoHeadingText, shippingInfoHeading);
            this.shippingInfoHeadingText.setVisibility(shippingInfoHeadingVisibility);
            this.shippingMethodDetailText.setVisibility(shippingMethodVisibility);
            BindingAdapters.setHtmlText(this.shippingMethodDetailText, shippingMethod);
            this.trackingUrlText.setVisibility(trackingUrlVisibility);
            BindingAdapters.setHtmlText(this.trackingUrlText, trackingUrlLabel);
            this.trackingListCard.setVisibility(trackingListVisibility);
            this.contentScrollView.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.orderHeadingText, orderHeading);
            TextViewBindingAdapter.setText(this.orderDateText, orderDate);
            TextViewBindingAdapter.setText(this.orderStatusText, orderStatus);
            // The status colour depends on both the status and the colour code, and is applied
            // after the text is set.
            BindingAdapters.setStatusColor(this.orderStatusText, orderStatus, statusColorCode);
        }
        // This block runs only on a full rebind, because the listeners and styles depend on no
        // variable. The items container also gets the screen height as its minimum height.
        if ((0x10L & dirtyFlags) != 0L) {
            BindingAdapters.applyStyle(this.trackingCard, 6);
            this.trackingUrlText.setOnClickListener(this.onTrackingClickListener);
            this.printShipmentButton.setOnClickListener(this.onPrintClickListener);
            BindingAdapters.applyStyle(this.printShipmentButton, 7);
            this.sendEmailButton.setOnClickListener(this.onSendEmailClickListener);
            BindingAdapters.applyStyle(this.sendEmailButton, 7);
            this.backButtonImage.setOnClickListener(this.onBackClickListener);
            BindingAdapters.applyStyle(this.backButtonImage, 4);
            this.trackingListCard.setOnClickListener(this.onTrackingListClickListener);
            BindingAdapters.applyStyle(this.shipmentTitleText, 5);
            this.sendEmailImage.setOnClickListener(this.onSendEmailImageClickListener);
            BindingAdapters.setMinHeight(super.itemsContainer, UiUtils.SCREEN_HEIGHT);
        }
        // The progress bar follows the expanded flag computed above.
        if ((0x12L & dirtyFlags) != 0L) {
            this.loadingProgressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.shipmentTitleText, shipmentTitle);
        }
    }

    /**
     * Returns true while any bit is set, including the handler bit 0x8 that no view uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces every bit with 0x10, which every write mask contains, so the next pass redoes all
     * views and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Only a notice from slot 0 (the details object) with field id 0 marks 0x1 and returns true to
     * ask for a rebind. Any other field id returns false, so such a notice leaves the views as
     * they are.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Stores the id used for the title and by the email clicks, and marks 0x4 so that only the
     * title is rebuilt.
     */
    @Override
    public void setShipmentId(final String shipmentId) {
        super.shipmentId = shipmentId;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(0x55);
        this.requestRebind();
    }

    /**
     * Routes generic variable ids to the matching setters. A value of the wrong type makes its
     * cast throw ClassCastException, and an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 0x10: setShipmentDetails((SellerShipmentDetailsData) variable); return true;
            case 0x24: setHandler((ShipmentConfirmDialog) variable); return true;
            case 0x36: setExpandedFlag((Boolean) variable); return true;
            case 0x55: setShipmentId((String) variable); return true;
            default: return false;
        }
    }
}

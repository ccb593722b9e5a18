/*
 * Abstract data-binding base for a delivery person card. It keeps final references to the name,
 * phone, status, rating and email texts, the avatar and the card. The bindable variables are the
 * delivery person model and a handler typed as ReorderController. A concrete subclass passes the
 * views in through the constructor and implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.user.DeliveryBoys;

import app.checkout.ReorderController;

@SuppressWarnings("unused")
public abstract class DeliveryBoyBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView ratingText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final MaterialCardView card;

    /**
     * Null until setDeliveryBoy is called; a subclass decides how null is shown.
     */
    @Bindable
    public DeliveryBoys deliveryBoy;

    @Bindable
    public ReorderController handler;

    /**
     * deliveryLayout is part of the signature but is not stored, so no field exposes it.
     */
    public DeliveryBoyBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView nameText, TextView phoneText, RelativeLayout deliveryLayout,
                                 AppCompatTextView statusText, AppCompatTextView ratingText, TextView emailText, AppCompatImageView avatar, MaterialCardView card) {

        super(bindingComponent, root, localFieldCount);

        this.nameText = nameText;
        this.phoneText = phoneText;
        this.statusText = statusText;
        this.ratingText = ratingText;
        this.emailText = emailText;
        this.avatar = avatar;
        this.card = card;
    }

    public abstract void setDeliveryBoy(@Nullable DeliveryBoys deliveryBoy);

    public abstract void setHandler(@Nullable ReorderController handler);
}

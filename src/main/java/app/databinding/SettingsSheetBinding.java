/*
 * Binding base for a settings sheet with three switches and a footer layout. It declares setters
 * for a title, a SettingsChangeListener and a SettingsBottomSheetModel, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.checkout.SettingsChangeListener;
import com.lorvilia.mobikul.models.homepage.SettingsBottomSheetModel;

abstract public class SettingsSheetBinding extends ViewDataBinding {

    public final  androidx.appcompat.widget.SwitchCompat switchCompatAbandonedCart;
    public final  androidx.appcompat.widget.SwitchCompat switchCompatOffers;
    public final  androidx.appcompat.widget.SwitchCompat switchCompatOrders;
    public final androidx.appcompat.widget.LinearLayoutCompat constraintLayoutFooter;
    public SettingsBottomSheetModel settings;
    public SettingsChangeListener handler;
    public String title;

    /**
     * Switches are stored by position: the first becomes switchCompatAbandonedCart, the second
     * switchCompatOffers and the third switchCompatOrders. switchContainer becomes
     * constraintLayoutFooter, which is a LinearLayoutCompat despite its name.
     */
    public SettingsSheetBinding(Object bindingComponent, View root, int bindingId,
                                SwitchCompat switchOne, SwitchCompat switchTwo, SwitchCompat switchThree, LinearLayoutCompat switchContainer) {
        super(bindingComponent, root, bindingId);
        this.switchCompatAbandonedCart = switchOne;
        this.switchCompatOffers = switchTwo;
        this.switchCompatOrders = switchThree;
        this.constraintLayoutFooter = switchContainer;
    }

    abstract public void setTitle(String title);

    abstract public void setHandler(SettingsChangeListener handler);

    abstract public void setSettings(SettingsBottomSheetModel settings);

}

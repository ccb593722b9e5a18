/*
 * Abstract data-binding base for one account menu entry, pairing a HomeMenuItem with the
 * AccountHandler that reacts to it; a subclass implements both setters.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.seller.models.HomeMenuItem;
import app.seller.handlers.AccountHandler;

public abstract class ProfileBinding extends ViewDataBinding {
    public HomeMenuItem profile;
    public AccountHandler handler;

    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProfileHandler(AccountHandler profileHandler);

    public abstract void setProfile(HomeMenuItem profile);
}

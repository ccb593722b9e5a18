/*
 * Binds one currency row: code and label texts, plus a check icon shown only when the row's code
 * matches the code stored under "currencyCode" in the "configurationPreference" preferences. When
 * a presenter is set, a tap first checks the tapped currency against the current one. A different
 * currency is stored and the splash screen relaunched, while tapping the current currency does
 * nothing. setCurrency and setPresenter mark bits 0x2 and 0x1 and request a rebind, and
 * executeBindings reads and clears those bits under the lock. The presenter is only checked in
 * onClick and never drawn into a view.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.click.BindingClickListener;
import app.checkout.CurrencyActions;
import app.util.LocaleUtils;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.SplashScreenActivity;
import com.lorvilia.mobikul.models.homepage.Currency;

import java.util.Objects;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public class CurrencyItemBinding extends CurrencyBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Bit 0x1 marks the presenter, 0x2 the currency and 0x4 a full rebind; the constructor's
     * invalidateAll replaces the starting all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView codeView;

    public final AppCompatTextView labelView;

    public final AppCompatImageView selectedIcon;

    public final View.OnClickListener clickListener;

    public CurrencyItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four views are mapped; index 0, the row container, is handed to the superclass, which
        // keeps it as container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private CurrencyItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (LinearLayoutCompat) bindings[0]);
        this.container.setTag(null);
        this.codeView = (AppCompatTextView) bindings[1];
        this.codeView.setTag(null);
        this.labelView = (AppCompatTextView) bindings[2];
        this.labelView.setTag(null);
        this.selectedIcon = (AppCompatImageView) bindings[3];
        this.selectedIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Attached to the container in executeBindings, so the whole row is the tap target.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCurrency(Currency currency) {
        this.currency = currency;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setPresenter(CurrencyActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CurrencyActions presenter = this.presenter;
        Currency currency = this.currency;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // Beyond this check the presenter is not used; the work below relies only on the
            // tapped view's context and the currency.
            Objects.requireNonNull(presenter);
            View view = callbackArg_0;
            Intrinsics.checkNotNullParameter(view, "view");
            // Throws if the currency was never set, so a row with a presenter but no currency
            // fails on tap instead of ignoring it.
            Intrinsics.checkNotNullParameter(currency, "currency");
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // a different currency is stored and the app restarts from the splash screen
            if (!Intrinsics.areEqual(LocaleUtils.CustomerSession.getCurrencyCode(context), currency.getCode())) {
                String label = currency.getLabel();
                // A null label or code is skipped and leaves the stored value as it was, so only
                // the non-null parts of the currency are saved.
                if (label != null) {
                    Context context1 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "view.context");
                    LocaleUtils.CustomerSession.setCurrencyLabel(context1, label);
                }
                String code = currency.getCode();
                if (code != null) {
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                    LocaleUtils.CustomerSession.setCurrencyCode(context2, code);
                }
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                // Runs on every currency change, even when both label and code were null and
                // nothing else was stored.
                LocaleUtils.CustomerSession.setCacheValid(context3, false);
                // The intent carries no extras; the relaunched screen can learn the new currency
                // only through what was just stored.
                Intent intent = new Intent(view.getContext(), SplashScreenActivity.class);
                view.getContext().startActivity(intent);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Currency currency = this.currency;
        long currencyDirty = dirtyFlags & 0x6L;
        String currencyCode = null;
        int selectedIconVisibility = 0;
        String currencyLabel;
        // Both bit 0x2 and bit 0x4 lead here, so a full rebind also rereads the preferences.
        if (currencyDirty != 0) {
            if (currency != null) {
                currencyLabel = currency.getLabel();
                currencyCode = currency.getCode();
            } else {
                currencyLabel = null;
            }
            // the icon marks the currency that is currently stored in the preferences
            boolean selected;
            if (currencyCode != null) {
                Context context = getRoot().getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter("configurationPreference", "preferenceFile");
                SharedPreferences sharedPreferences = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026erenceFile, MODE_PRIVATE)");
                // A missing key reads as the default; with "INR" stored, a row coded "INR" is
                // selected and one coded "USD" is not, so its icon becomes GONE.
                String storedCode = sharedPreferences.getString("currencyCode", "");
                selected = currencyCode.equals(storedCode != null ? storedCode : "");
            } else {
                selected = false;
            }
            if (currencyDirty != 0) {
                dirtyFlags |= selected ? 0x10L : 0x8L;
            }
            if (!selected) {
                // selectedIconVisibility starts at 0, the value of View.VISIBLE, so only the
                // unselected case needs assigning.
                selectedIconVisibility = View.GONE;
            }
        } else {
            currencyLabel = null;
        }
        // The listener is attached only on a full rebind, not every time the currency changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null currency both texts are cleared and the icon hidden, because selection
            // requires a non-null code.
            TextViewBindingAdapter.setText(this.codeView, currencyCode);
            TextViewBindingAdapter.setText(this.labelView, currencyLabel);
            this.selectedIcon.setVisibility(selectedIconVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type for id 16 or 36 throws
        // ClassCastException.
        if (16 == variableId) {
            setCurrency((Currency) variable);
        } else if (36 == variableId) {
            setPresenter((CurrencyActions) variable);
        } else {
            return false;
        }
        return true;
    }
}

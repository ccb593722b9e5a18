/*
 * Declares the abstract binding of the onboarding screen: the container, pager, tab layout and the
 * get-started, next and skip text views are passed once to the constructor and kept as final
 * fields. The model, enabled flag and view model are plain fields that subclasses fill through the
 * three abstract setters and then bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.models.homepage.OnBoardResponseModel;

import app.checkout.OnBoardViewModel;

abstract public class OnBoardBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final AppCompatTextView getStartedButton;
    public final ViewPager onBoardVp;
    public final AppCompatTextView nextButton;
    public final AppCompatTextView skipButton;
    public final TabLayout tabLayout;
    public OnBoardResponseModel mModel;
    /**
     * A boxed Boolean, so it stays null until setEnabledFlag gives it a value.
     */
    public Boolean mEnabledFlag;
    public OnBoardViewModel mViewModel;

    public OnBoardBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat container,
                              AppCompatTextView getStartedButton, ViewPager onBoardVp, AppCompatTextView nextButton,
                              AppCompatTextView skipButton, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.getStartedButton = getStartedButton;
        this.onBoardVp = onBoardVp;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.tabLayout = tabLayout;
    }

    abstract public void setModel(OnBoardResponseModel model);

    abstract public void setEnabledFlag(Boolean enabledFlag);

    abstract public void setViewModel(OnBoardViewModel viewModel);
}

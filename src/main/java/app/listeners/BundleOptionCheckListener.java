/*
 * Handles a choice in one bundle option's radio group on the product page. It sets the quantity
 * field for the chosen value and enables the quantity editors only when that value lets the user
 * set a quantity. Each radio button's tag holds the index of its value in the option's value list,
 * and an empty tag stands for choosing no value. After updating the views it tells the activity
 * that the options changed.
 */
package app.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class BundleOptionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final AppCompatTextView quantityView;
    public final ProductDetailsActivity activity;
    /**
     * Index of this radio group's bundle option in the page model's getBundleOptions list.
     */
    public final int optionIndex;
    public final AppCompatTextView qtyView;
    public final AppCompatTextView userQtyView;

    public BundleOptionCheckListener(AppCompatTextView quantityView,
                                     ProductDetailsActivity activity,
                                     int optionIndex,
                                     AppCompatTextView qtyView,
                                     AppCompatTextView userQtyView) {
        this.quantityView = quantityView;
        this.activity = activity;
        this.optionIndex = optionIndex;
        this.qtyView = qtyView;
        this.userQtyView = userQtyView;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void onCheckedChanged(final RadioGroup radioGroup, int checkedId) {
        TextView quantityView = this.quantityView;
        ProductDetailsActivity activity = BundleOptionCheckListener.this.activity;
        int optionIndex = BundleOptionCheckListener.this.optionIndex;
        TextView qtyView = this.qtyView;
        TextView userQtyView = this.userQtyView;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A checkedId of -1 means the group was cleared, so no view is updated and the activity is
        // not notified.
        if (checkedId != -1) {
            try {
                String tag = ((RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId())).getTag().toString();
                // An empty tag is the no-value choice, so the quantity shows 0 and is disabled.
                if (tag.length() == 0) {
                    quantityView.setEnabled(false);
                    quantityView.setText("0");
                } else {
                    ProductDetailsPageModel productDetailsPageModel = activity.getMContentViewBinding().data;
                    Intrinsics.checkNotNull(productDetailsPageModel);
                    int defaultQty = (int) (productDetailsPageModel.getBundleOptions().get(optionIndex)
                            .getOptionValues().get(Integer.parseInt(tag))).getDefaultQty();
                    // A default of 0 falls back to 1. A value with default quantity 3 shows "3",
                    // and a value with default 0 shows "1".
                    if (defaultQty != 0) {
                        quantityView.setText(String.valueOf(defaultQty));
                    } else {
                        quantityView.setText("1");
                    }
                }
                ProductDetailsPageModel productDetailsPageModel2 = activity.getMContentViewBinding().data;
                Intrinsics.checkNotNull(productDetailsPageModel2);
                // The length test short-circuits before parseInt, so the empty tag never reaches
                // the list lookup and both quantity editors are disabled.
                qtyView.setEnabled(tag.length() != 0 && (productDetailsPageModel2.getBundleOptions().get(optionIndex)
                        .getOptionValues().get(Integer.parseInt(tag))).isQtyUserDefined() == 1);

                ProductDetailsPageModel productDetailsPageModel3 = activity.getMContentViewBinding().data;
                Intrinsics.checkNotNull(productDetailsPageModel3);
                userQtyView.setEnabled(tag.length() != 0 && (productDetailsPageModel3.getBundleOptions().get(optionIndex)
                        .getOptionValues().get(Integer.parseInt(tag))).isQtyUserDefined() == 1);

                activity.onOptionsChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Holds the report sheet's views, found once through data binding, and the report data set on it.
 * The public constructor has mapBindings walk the root view and collect six views by their binding
 * index. The private constructor casts each slot to its widget type, clears the tag that marked it
 * for binding, and tags the root with this binding. No expression is bound, because the variable
 * and binding hooks do nothing. The views are filled and read only through these public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.sellerinfo.ReportData;

/** The report sheet (fragment_report_seller_bottom_sheet): its title, the reasons, the other reason's field and the submit button. */
public class FragmentReportSellerBottomSheetBinding extends ViewDataBinding {
    public final TextView titleView;
    public final RadioGroup reasonGroup;
    public final TextInputLayout otherReasonLayout;
    public final TextInputEditText otherReasonInput;
    public final Button submitButton;
    public ReportData reportData;

    public FragmentReportSellerBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // There are six slots: index 0 is the root, and 1 to 5 are the title, the reason group,
        // the other reason's layout and input, and the submit button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentReportSellerBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        reasonGroup = (RadioGroup) bindings[2];
        reasonGroup.setTag(null);
        otherReasonLayout = (TextInputLayout) bindings[3];
        otherReasonLayout.setTag(null);
        otherReasonInput = (TextInputEditText) bindings[4];
        otherReasonInput.setTag(null);
        submitButton = (Button) bindings[5];
        submitButton.setTag(null);
        // Tagging the root with R.id.dataBinding lets data binding look this binding up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
    }

    public void setReportData(ReportData reportData) {
        // The value is only stored. executeBindings is empty, so setting it changes no view.
        this.reportData = reportData;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id is known here, so setVariable never
        // stores reportData. Only setReportData sets it.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

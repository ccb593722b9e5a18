/*
 * Declares the binding for a seller report screen. It keeps final references to start and end date
 * inputs, an amount input, a type RadioGroup, a separator, a root layout and a card. Four mutable
 * variables carry the report data, the selected filter type, whether a filter is applied and the
 * presenter. Each variable has an abstract setter that a concrete subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikulmp.models.sellerinfo.ReportData;

import app.main.seller.handlers.ReportPresenter;

public abstract class SellerReportBinding extends ViewDataBinding {
    public final TextInputEditText startDateInput;
    public final TextInputLayout startDateLayout;
    public final TextInputEditText endDateInput;
    public final TextInputLayout endDateLayout;
    public final RadioGroup typeGroup;
    public final View separator;
    public final TextInputEditText amountInput;
    public final TextInputLayout amountLayout;
    public final RelativeLayout rootLayout;
    public final MaterialCardView cardView;
    public ReportData reportData;
    /**
     * filterType and isFiltered are boxed, so each is null until its setter is first called.
     */
    public Integer filterType;
    public Boolean isFiltered;
    public ReportPresenter presenter;

    /**
     * The constructor stores each view argument in a final field, so the views cannot be swapped
     * later. Each date and amount input is paired with its own TextInputLayout, which shows that
     * field's hint and error.
     */
    public SellerReportBinding(final Object o, final View view, final int n,
                               final LinearLayoutCompat linearLayoutCompat, final TextInputEditText startDateInput,
                               final TextInputLayout startDateLayout, final TextInputEditText endDateInput,
                               final TextInputLayout endDateLayout, final RadioGroup typeGroup, final View separator, final NestedScrollView nestedScrollView,
                               final TextInputEditText amountInput, final TextInputLayout amountLayout,
                               final RelativeLayout rootLayout, final MaterialCardView cardView) {
        super(o, view, n);
        this.startDateInput = startDateInput;
        this.startDateLayout = startDateLayout;

        this.endDateInput = endDateInput;
        this.endDateLayout = endDateLayout;
        this.typeGroup = typeGroup;

        this.separator = separator;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
    }

    public abstract void setReportData(final ReportData p0);

    public abstract void setFilterType(final Integer p0);

    public abstract void setPresenter(final ReportPresenter p0);

    public abstract void setIsFiltered(final Boolean p0);
}

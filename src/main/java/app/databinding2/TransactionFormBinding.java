/*
 * Declares the binding base for a form with three input containers, title, subtitle and footer
 * texts, an action button and an apply button inside a nested scroll view. It keeps final
 * references to those views and holds the handler and three string variables, start date, end date
 * and transaction id, whose setters a subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.seller.handlers.TransactionFormHandler;

public abstract class TransactionFormBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat firstContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat secondContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton applyButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat thirdContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText transactionInput;
    // variables
    public TransactionFormHandler handler;
    /**
     * The dates and transaction id are plain strings; nothing here parses or checks their format,
     * and each may be null.
     */
    public String startDate;
    public String endDate;
    public String transactionId;

    public TransactionFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , com.google.android.material.textfield.TextInputEditText firstInput
        , com.google.android.material.textfield.TextInputLayout firstLayout
        , androidx.appcompat.widget.LinearLayoutCompat firstRow
        , androidx.appcompat.widget.LinearLayoutCompat firstContainer
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.LinearLayoutCompat secondContainer
        , androidx.appcompat.widget.AppCompatButton applyButton
        , com.google.android.material.textfield.TextInputEditText secondInput
        , com.google.android.material.textfield.TextInputLayout secondLayout
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.LinearLayoutCompat thirdContainer
        , com.google.android.material.textfield.TextInputEditText thirdInput
        , com.google.android.material.textfield.TextInputLayout thirdLayout
    ) {
        // The base class gets the root view and observable field count; the views below are then
        // fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.firstContainer = firstContainer;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.secondContainer = secondContainer;
        this.applyButton = applyButton;
        this.secondInput = secondInput;
        this.footerText = footerText;
        this.thirdContainer = thirdContainer;
        // The third input is exposed as transactionInput, while the first two keep the names
        // firstInput and secondInput.
        this.transactionInput = thirdInput;
    }
    /**
     * The setters are abstract; a subclass decides how each value reaches the views.
     */
    public abstract void setStartDate(@Nullable String StartDate);
    public abstract void setHandler(@Nullable TransactionFormHandler Handler);
    public abstract void setEndDate(@Nullable String EndDate);
    public abstract void setTransactionId(@Nullable String transactionId);
}

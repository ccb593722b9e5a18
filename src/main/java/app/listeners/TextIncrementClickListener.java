/*
 * On click, reads the text view as a whole number, adds one, and writes the result back as text.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

/**
 * Increment [AppCompatTextView.getText]  on Click
 */
public final class TextIncrementClickListener implements View.OnClickListener {

    @NotNull
    public final AppCompatTextView textView;

    @Override
    public final void onClick(View view) {
        AppCompatTextView appCompatTextView = textView;
        // The text must parse as an int, or Integer.parseInt throws NumberFormatException; for
        // example, "4" becomes "5".
        appCompatTextView.setText(String.valueOf(Integer.parseInt(appCompatTextView.getText().toString()) + 1));
    }

    public TextIncrementClickListener(@NotNull AppCompatTextView appCompatTextView) {
        this.textView = appCompatTextView;
    }
}

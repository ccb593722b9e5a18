package app.seller.handlers;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/** The colour picker's OK: the chosen colour becomes the shop's background colour in the form. */
public final class BackgroundColorSelectedListener implements ColorPickerClickListener {
    public final ProfileImageUploader owner;

    public BackgroundColorSelectedListener(ProfileImageUploader profileImageUploader) {
        this.owner = profileImageUploader;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
        owner.activity.getBinding().profile.setBackgroundColor(String.format("#%06X", 0xFFFFFF & selectedColor));
    }
}

/*
 * Stand-in for QuadFlask's colour picker (com.github.QuadFlask:colorpicker), which is not served here: only the members
 * the app calls. See ColorPickerDialogBuilder.
 */
package com.flask.colorpicker;

public class ColorPickerView {
    /** The shape of the colour wheel. */
    public enum WHEEL_TYPE { FLOWER, CIRCLE }
}

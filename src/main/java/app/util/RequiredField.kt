package app.util

import com.google.android.material.textfield.TextInputLayout
import com.indiahandmade.R

/** A required field left empty is refused: its layout shows why. True when the field is empty. */
fun isBlankRequired(value: String, layout: TextInputLayout): Boolean {
    layout.error = if (value.isBlank()) layout.context.getString(R.string.required_field) else null
    return value.isBlank()
}

/*
 * Each click toggles a highlight on the text in the rich editor.
 */
package app.listeners2

import android.graphics.Color
import android.view.View
import app.databinding2.RichEditorBinding

class BackgroundToggleListener internal constructor(private val binding: RichEditorBinding) :
    View.OnClickListener {
    private var toggled: Boolean = false

    override fun onClick(v: View) {
        // The first click, while toggled is still false, applies yellow, and the next click clears
        // it back to transparent.
        binding.editor.setTextBackgroundColor(if (toggled) Color.TRANSPARENT else Color.YELLOW)
        toggled = !toggled
    }
}

/*
 * Sets up a RichEditor for HTML text and wires an activity's formatting toolbar buttons to it.
 * bind() applies size, font, padding, placeholder and the initial HTML. It then keeps the html
 * field in step with every edit and forwards each change to htmlCallback. The two nested toggle
 * listeners each hold their own state, so one button switches a colour on and off.
 */
package app.seller.util

import android.content.Context
import android.graphics.Color
import android.view.View
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import jp.wasabeef.richeditor.RichEditor

class RichEditorSetup {

    /**
     * toggled starts false and flips after each colour is applied, so clicks go red, black, red
     * and so on.
     */
    class TextColorToggle(val editor: RichEditor) : View.OnClickListener {
        var toggled = false
        override fun onClick(v: View) {
            editor.setTextColor(if (toggled) Color.BLACK else Color.RED)
            toggled = !toggled
        }
    }

    class BackgroundColorToggle(val editor: RichEditor) : View.OnClickListener {
        var toggled = false
        override fun onClick(v: View) {
            // The first click gives a yellow highlight, and the next sets it transparent, clearing
            // it.
            editor.setTextBackgroundColor(if (toggled) Color.TRANSPARENT else Color.YELLOW)
            toggled = !toggled
        }
    }

    interface HtmlCallback { fun onHtml(html: String) }

    /**
     * While null, edits update html but nothing is notified.
     */
    var htmlCallback: HtmlCallback? = null
    var html: String = ""

    fun bind(context: Context, editor: RichEditor, data: String) {
        // Setup runs only when the tag's text is non-empty; a null tag becomes "null" and still
        // passes, so only a tag whose text is "" skips it.
        val tag = editor.tag.toString()
        if (tag.isNotEmpty()) {
            // The store code comes from "configurationPreference", defaulting to "en"; only "ar"
            // right-aligns the editor.
            val lang = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeCodes", "en") ?: "en"
            if (lang == "ar") editor.setAlignRight()

            html = data
            editor.setEditorHeight(220)
            editor.setEditorFontSize(14)
            editor.setEditorFontColor(Color.DKGRAY)
            editor.setPadding(10, 10, 10, 10)
            editor.setPlaceholder(context.getString(R.string.insert_text_here))
            // Empty data is not loaded, so the placeholder stays visible.
            if (html.isNotEmpty()) editor.html = html

            editor.setOnTextChangeListener(object : RichEditor.OnTextChangeListener {
                override fun onTextChange(s: String?) {
                    // A null text from the editor is stored and passed on as an empty string.
                    html = s ?: ""
                    htmlCallback?.onHtml(html)
                }
            })

            // Toolbar actions inside activity
            (context as BaseActivity).also { act ->
                act.findViewById<View>(R.id.action_undo)?.setOnClickListener { editor.undo() }
                // Each lookup uses ?., so a layout without a given button id just skips that
                // action; context must be a BaseActivity or the cast throws ClassCastException.
                act.findViewById<View>(R.id.action_redo)?.setOnClickListener { editor.redo() }
                act.findViewById<View>(R.id.action_bold)?.setOnClickListener { editor.setBold() }
                act.findViewById<View>(R.id.action_italic)?.setOnClickListener { editor.setItalic() }
                act.findViewById<View>(R.id.action_subscript)?.setOnClickListener { editor.setSubscript() }
                act.findViewById<View>(R.id.action_superscript)?.setOnClickListener { editor.setSuperscript() }
                act.findViewById<View>(R.id.action_strikethrough)?.setOnClickListener { editor.setStrikeThrough() }
                act.findViewById<View>(R.id.action_underline)?.setOnClickListener { editor.setUnderline() }
                act.findViewById<View>(R.id.action_heading1)?.setOnClickListener { editor.setHeading(1) }
                act.findViewById<View>(R.id.action_heading2)?.setOnClickListener { editor.setHeading(2) }
                act.findViewById<View>(R.id.action_heading3)?.setOnClickListener { editor.setHeading(3) }
                act.findViewById<View>(R.id.action_heading4)?.setOnClickListener { editor.setHeading(4) }
                act.findViewById<View>(R.id.action_heading5)?.setOnClickListener { editor.setHeading(5) }
                act.findViewById<View>(R.id.action_heading6)?.setOnClickListener { editor.setHeading(6) }
                // New toggles are created on each bind, so binding again restarts both colour
                // buttons from their first state.
                act.findViewById<View>(R.id.action_txt_color)?.setOnClickListener(TextColorToggle(editor))
                act.findViewById<View>(R.id.action_bg_color)?.setOnClickListener(BackgroundColorToggle(editor))
                act.findViewById<View>(R.id.action_indent)?.setOnClickListener { editor.setIndent() }
                act.findViewById<View>(R.id.action_outdent)?.setOnClickListener { editor.setOutdent() }
                act.findViewById<View>(R.id.action_align_left)?.setOnClickListener { editor.setAlignLeft() }
                act.findViewById<View>(R.id.action_align_center)?.setOnClickListener { editor.setAlignCenter() }
                act.findViewById<View>(R.id.action_align_right)?.setOnClickListener { editor.setAlignRight() }
                act.findViewById<View>(R.id.action_blockquote)?.setOnClickListener { editor.setBlockquote() }
                act.findViewById<View>(R.id.action_insert_bullets)?.setOnClickListener { editor.setBullets() }
                act.findViewById<View>(R.id.action_insert_numbers)?.setOnClickListener { editor.setNumbers() }
                act.findViewById<View>(R.id.action_insert_checkbox)?.setOnClickListener { editor.insertTodo() }
            }
        }
    }
}

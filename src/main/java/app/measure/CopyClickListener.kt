/*
 * On click, copies the activity's distanceText to the system clipboard as plain text labelled
 * "measurement", then shows a long confirmation toast through the activity's shared mToast.
 */
package app.measure

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.indiahandmade.R

class CopyClickListener(private val measureActivity: MeasureActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clipboard = measureActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("measurement", measureActivity.distanceText)
        clipboard.setPrimaryClip(clip)

        val text = measureActivity.getString(R.string.copied_to_clipboard)
        if (text.isNotEmpty()) {
            // Cancelling the toast already held in mToast keeps repeated taps from queuing up
            // several messages.
            measureActivity.mToast?.cancel()
            measureActivity.mToast = Toast.makeText(measureActivity, text, Toast.LENGTH_LONG)
            measureActivity.mToast!!.show()
        }
    }
}

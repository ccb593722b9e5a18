package app.measure

import android.view.View

/** Mark: the next frame puts a point where the cursor is. */
class MarkButtonListener(private val measureActivity: MeasureActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        measureActivity.canPlace = true
    }
}

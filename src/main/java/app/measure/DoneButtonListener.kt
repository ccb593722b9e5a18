package app.measure

import android.view.View

/** Done: the measured distance stays, and the next frame offers to copy it. */
class DoneButtonListener(private val measureActivity: MeasureActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        measureActivity.measurementDone = true
    }
}

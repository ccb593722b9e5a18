/*
 * On a click, resets the measure screen so that a new measurement can start from nothing.
 */
package app.measure

import android.view.View
import android.widget.TextView
import com.indiahandmade.R

/** Clear: the two points and the line go, and a new measurement starts. */
class ClearButtonListener(private val measureActivity: MeasureActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // setParent(null) detaches each placed node. The safe calls skip points or a line that
        // were never placed.
        measureActivity.firstNode?.setParent(null)
        measureActivity.secondNode?.setParent(null)
        measureActivity.lineNode?.setParent(null)
        measureActivity.firstNode = null
        measureActivity.secondNode = null
        measureActivity.lineNode = null
        measureActivity.measurementDone = false
        // With canPlace false, no point is placed until the mark button sets it again.
        measureActivity.canPlace = false
        measureActivity.distanceText = ""
        measureActivity.findViewById<TextView>(R.id.distance).text = ""
        // The copy button stays hidden until a new measurement is finished.
        measureActivity.findViewById<View>(R.id.btnCopy).visibility = View.GONE
    }
}

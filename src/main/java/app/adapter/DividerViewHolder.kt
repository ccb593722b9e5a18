/*
 * Holder for divider rows; it keeps no binding and binds nothing.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)

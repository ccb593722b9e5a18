package com.lorvilia.mlkit.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The layer over the camera preview where the frame processor's findings are drawn; cleared on a mode change. */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    fun clear() {
        postInvalidate()
    }
}

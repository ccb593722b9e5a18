package app.checkout.payment

import android.graphics.Rect
import android.view.ViewTreeObserver

/** Keeps the login sheet's fields above the keyboard: the spacer at its foot grows to the keyboard's height. */
class LoginLayoutListener(private val fragment: LoginBottomSheetFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val root = fragment.contentViewBinding.mainContainer.rootView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val keyboardHeight = root.height - visible.bottom
        val spacer = fragment.contentViewBinding.keyboardHeightView
        val height = if (keyboardHeight > root.height / 4) keyboardHeight else 0
        if (spacer.layoutParams.height != height) {
            spacer.layoutParams.height = height
            spacer.requestLayout()
        }
    }
}

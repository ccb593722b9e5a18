package app.checkout.payment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The cart sheet; the cart issue fills it. */
class CartFragment2 : BottomSheetDialogFragment()

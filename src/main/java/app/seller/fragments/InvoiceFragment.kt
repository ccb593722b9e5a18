package app.seller.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The invoice of a seller's order, as a bottom sheet (empty: the seller orders issue fills it). */
class InvoiceFragment : BottomSheetDialogFragment()

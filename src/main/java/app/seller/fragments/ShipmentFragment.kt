package app.seller.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The shipment of a seller's order, as a bottom sheet (empty: the seller orders issue fills it). */
class ShipmentFragment : BottomSheetDialogFragment()

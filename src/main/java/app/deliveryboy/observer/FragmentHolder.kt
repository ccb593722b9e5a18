package app.deliveryboy.observer

import app.deliveryboy.fragment.SelectDeliveryBoyFragment

/** The delivery boy list's sheet, as its rows and its close icon reach it. */
class FragmentHolder(@JvmField val fragment: SelectDeliveryBoyFragment)

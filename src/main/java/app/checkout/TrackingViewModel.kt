package app.checkout

import androidx.fragment.app.DialogFragment

/** The tracking numbers dialog's handler: its close button dismisses the dialog. */
class TrackingViewModel(@JvmField val dialog: DialogFragment)

package app.checkout

import app.checkout.payment.SettingsBottomSheetFragment

/** The settings sheet's buttons (see SettingsBottomSheetBinding). */
class SettingsChangeListener(val fragment: SettingsBottomSheetFragment)

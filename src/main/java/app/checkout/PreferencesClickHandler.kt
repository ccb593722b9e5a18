package app.checkout

import app.checkout.payment.ContentFragment

/** The drawer's preferences entries (see PreferenceRowBinding). */
class PreferencesClickHandler(@JvmField val fragment: ContentFragment)

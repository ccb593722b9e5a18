package app.checkout

import app.checkout.payment.NotificationBottomSheetFragment

/** The notification sheet's handler: its close button closes the sheet. */
class NotificationsViewModel(@JvmField val host: NotificationBottomSheetFragment)

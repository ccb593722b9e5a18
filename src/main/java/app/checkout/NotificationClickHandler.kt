package app.checkout

/** The handler of a notification row; the row itself opens the notification's product, category or page. */
class NotificationClickHandler

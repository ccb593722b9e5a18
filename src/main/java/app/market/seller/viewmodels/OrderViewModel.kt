package app.market.seller.viewmodels

/** The question to the admin as the customer types it: its subject and its text. */
class OrderViewModel {
    @JvmField
    var subjectText: String = ""

    @JvmField
    var queryText: String = ""
}

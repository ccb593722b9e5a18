package app.market.seller.viewmodels

/** The become-a-seller form as the customer fills it: the URL of the shop to open. */
class BecomeSellerViewModel {
    /**
     * A plain field for Java and data binding; empty until the customer types a URL.
     */
    @JvmField
    var shopUrl: String = ""
}

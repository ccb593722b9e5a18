package app.seller.handlers

/** The handler of an attribute option's row (item_attribute_option): its remove button asks before the option goes. */
class AddressPresenter

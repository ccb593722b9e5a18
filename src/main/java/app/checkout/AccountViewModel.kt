package app.checkout

import app.checkout.payment.GuestCheckoutDialog

/** The handler of the cart's checkout sheet for a customer who is not logged in (AccountButtonsBinding). */
class AccountViewModel(val fragment: GuestCheckoutDialog)

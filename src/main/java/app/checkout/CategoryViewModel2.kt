package app.checkout

import app.checkout.payment.NavDrawerFragment

/** The website sheet's content (see WebsitesBinding). */
class CategoryViewModel2(@JvmField val owner: NavDrawerFragment)

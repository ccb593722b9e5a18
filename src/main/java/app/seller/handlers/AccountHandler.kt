/*
 * Holds the seller menu fragment it was built with, exposed as a plain Java field.
 */
package app.seller.handlers

import app.seller.fragments.SellerMenuFragment

class AccountHandler(@JvmField val fragment: SellerMenuFragment)

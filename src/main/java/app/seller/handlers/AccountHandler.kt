package app.seller.handlers

import app.seller.fragments.SellerMenuFragment

class AccountHandler(private val fragment: SellerMenuFragment)

package app.seller.handlers

import app.seller.fragments.SellerSelectProductsFragment

/** The presenter of fragment_seller_select_products: its done button hands the checked products to the product form. */
class ProductCollectionHandler(@JvmField val fragment: SellerSelectProductsFragment)

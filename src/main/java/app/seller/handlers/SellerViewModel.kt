package app.seller.handlers

import android.content.Context

class SellerViewModel(private val context : Context)

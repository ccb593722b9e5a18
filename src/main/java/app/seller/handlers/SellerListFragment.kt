package app.seller.handlers

import android.content.Context

class SellerListFragment(val context: Context)

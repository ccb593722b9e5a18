package com.lorvilia.mobikulmp.helpers

import com.lorvilia.mobikul.helpers.MobikulApplication

/** The app's Application (the manifest names it): the storefront's, with the marketplace's screens. */
class MarketplaceApplication : MobikulApplication()

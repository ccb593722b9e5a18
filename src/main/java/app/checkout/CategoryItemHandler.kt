package app.checkout

import app.checkout.payment.ContentFragment

/** The drawer's category entries (see CategoryItemBinding7). */
class CategoryItemHandler(@JvmField val fragment: ContentFragment)

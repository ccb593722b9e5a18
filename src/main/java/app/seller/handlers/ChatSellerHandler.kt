package app.seller.handlers

import android.content.Context

/** The handler of a seller's row in the admin's chat list (it opens the chat, in ChatSellerBindingImpl). */
class ChatSellerHandler(@JvmField val context: Context)

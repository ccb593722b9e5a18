package app.seller.chat

/** A chat message as the chat shows it: who sent it, its text, when, and the sender's image. */
class MessageModel(@JvmField val senderName: String, @JvmField val message: String, @JvmField val detail: String?, @JvmField val imageUrl: String?)

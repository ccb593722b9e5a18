package app.seller.handlers

import com.lorvilia.mobikulmp.activities.ChatActivity

/** The chat screen's send action (in ChatMessageBinding): the screen, and the device tokens an admin's message is pushed to. */
class ChatViewModel(val context: ChatActivity) {
    val adminTokens: List<String> = listOfNotNull(context.intent.getStringExtra("token"))
}

package app.checkout

import com.lorvilia.mobikul.activities.DeliveryChatActivity

/** The delivery chat's send box handler: its send button writes the typed message to the conversation. */
class ChatViewModel(@JvmField val activity: DeliveryChatActivity)

package com.lorvilia.mobikul.models.chat

/** A message of the delivery chat as the conversation in the chat database holds it: the sender's id and name, and the text. */
class ChatMessage(@JvmField val id: String, @JvmField val name: String, @JvmField val msg: String)

package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.checkout.ChatViewModel
import app.databinding.SearchListBinding
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.indiahandmade.R

/** The customer's chat with the delivery boys of an order's seller, kept in Firebase's realtime database. */
class DeliveryChatActivity : BaseActivity() {
    lateinit var contentViewBinding: SearchListBinding
    lateinit var chatManager: ChatManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_chat)
        chatManager = ChatManager(ChatUser(intent.getStringExtra("userId"), intent.getStringExtra("accountType")), intent.getStringExtra("sellerId") ?: "")
        contentViewBinding.setViewModel(ChatViewModel(this))
    }

    /** Who chats: the customer's id and account type. */
    class ChatUser(val userId: String?, val accountType: String?)

    /** The conversation of a user with the seller's delivery boys: each message is a new child of it. */
    class ChatManager(val chatUser: ChatUser, private val sellerId: String) {
        fun getChatReference(userId: String): DatabaseReference =
                FirebaseDatabase.getInstance().getReference("deliveryChat").child(sellerId).child(userId).push()
    }
}

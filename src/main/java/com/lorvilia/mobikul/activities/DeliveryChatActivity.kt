/*
 * Shows a live chat between a customer and a seller's delivery staff, stored in Firebase Realtime
 * Database under deliveryChat, then the sellerId, then the userId. onCreate builds a ChatManager
 * from the intent's userId, accountType and sellerId extras and registers this activity as a value
 * listener on that conversation node. Each change refills the shared messages list and redraws it.
 * onDestroy removes the listener through a reference rebuilt from the same extras, so it points at
 * the same path.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DeliveryChatAdapter
import app.checkout.ChatViewModel
import app.databinding.SearchListBinding
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.indiahandmade.R
import com.lorvilia.mobikul.models.chat.ChatMessage

/** The customer's chat with the delivery boys of an order's seller, kept in Firebase's realtime database. */
class DeliveryChatActivity : BaseActivity(), ValueEventListener {
    lateinit var contentViewBinding: SearchListBinding
    lateinit var chatManager: ChatManager
    val messages = ArrayList<ChatMessage>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_chat)
        chatManager = ChatManager(ChatUser(intent.getStringExtra("userId"), intent.getStringExtra("accountType")), intent.getStringExtra("sellerId") ?: "")
        contentViewBinding.setViewModel(ChatViewModel(this))
        contentViewBinding.resultsList.layoutManager = LinearLayoutManager(this)
        // The adapter gets the customer's own chat id, "customer-" followed by the userId, and the
        // same list that onDataChange refills, so notifying the adapter is enough to redraw.
        contentViewBinding.resultsList.adapter = DeliveryChatAdapter("customer-" + intent.getStringExtra("userId"), messages)
        chatManager.getConversation(intent.getStringExtra("userId") ?: "").addValueEventListener(this)
    }

    /** The conversation's messages, shown again each time it changes. */
    override fun onDataChange(snapshot: DataSnapshot) {
        // The snapshot holds the whole conversation, so the list is rebuilt rather than appended
        // to. A missing id, name or msg field becomes an empty string.
        messages.clear()
        for (message in snapshot.children) {
            messages.add(ChatMessage(message.child("id").value?.toString() ?: "", message.child("name").value?.toString() ?: "", message.child("msg").value?.toString() ?: ""))
        }
        contentViewBinding.resultsList.adapter?.notifyDataSetChanged()
        // Jumps to the newest message, which is the last child. The guard keeps an empty
        // conversation from scrolling.
        if (messages.isNotEmpty()) contentViewBinding.resultsList.scrollToPosition(messages.size - 1)
    }

    override fun onCancelled(error: DatabaseError) {
    }

    override fun onDestroy() {
        chatManager.getConversation(intent.getStringExtra("userId") ?: "").removeEventListener(this)
        super.onDestroy()
    }

    /** Who chats: the customer's id and account type. */
    class ChatUser(val userId: String?, val accountType: String?)

    /** The conversation of a user with the seller's delivery boys: each message is a new child of it. */
    class ChatManager(val chatUser: ChatUser, private val sellerId: String) {
        /**
         * push() creates a child with a new time-ordered key under the conversation, so a message
         * written there sorts after the earlier ones.
         */
        fun getChatReference(userId: String): DatabaseReference = getConversation(userId).push()

        fun getConversation(userId: String): DatabaseReference = FirebaseDatabase.getInstance().getReference("deliveryChat").child(sellerId).child(userId)
    }
}

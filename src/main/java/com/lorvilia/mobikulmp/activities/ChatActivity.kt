package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.text.format.DateFormat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ChatMessageAdapter
import app.databinding2.SearchBarBinding
import app.seller.chat.MessageModel
import app.seller.handlers.ChatViewModel
import app.seller.util.CustomerPreferences
import app.util.LocaleUtils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * The chat between a seller and the admin, kept in Firebase Realtime Database under the seller's id. The admin opens
 * it from the chat list with the seller's name, id and device token (extras user_name, user_id, token); a seller opens
 * its own.
 */
class ChatActivity : BaseActivity(), ValueEventListener {
    lateinit var mContentViewBinding: SearchBarBinding
    private val messages = ArrayList<MessageModel>()

    /** The seller in the chat: its id, from the chat list or the seller's own session. */
    val sellerId: String
        get() = intent.getStringExtra("user_id") ?: LocaleUtils.getCustomerId(this)

    val sellerName: String
        get() = intent.getStringExtra("user_name") ?: LocaleUtils.getUserName(this)

    /** The name the messages written here go under: the admin's, or the seller's. */
    val customerName: String
        get() = if (CustomerPreferences.RoleFlags.isAdmin(this)) getString(R.string.admin) else LocaleUtils.getUserName(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        initSupportActionBar()
        mContentViewBinding.setQuery("")
        mContentViewBinding.setSearchState(ChatViewModel(this))
        mContentViewBinding.setSearching(true)
        mContentViewBinding.resultsList.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.resultsList.adapter = ChatMessageAdapter(this, messages)
        chatManager().addValueEventListener(this)
    }

    override fun initSupportActionBar() {
        supportActionBar?.title = sellerName
        super.initSupportActionBar()
    }

    fun binding() = mContentViewBinding

    /** The chat's messages in the database. */
    fun chatManager(): DatabaseReference = FirebaseDatabase.getInstance().reference.child("chats").child(sellerId)

    override fun onDataChange(snapshot: DataSnapshot) {
        mContentViewBinding.setSearching(false)
        messages.clear()
        for (message in snapshot.children) {
            val time = message.child("timestamp").value as? Long
            messages.add(MessageModel(message.child("name").value?.toString() ?: "", message.child("msg").value?.toString() ?: "",
                    time?.let { DateFormat.format("dd MMM, hh:mm a", it).toString() }, null))
        }
        mContentViewBinding.resultsList.adapter?.notifyDataSetChanged()
        if (messages.isNotEmpty()) mContentViewBinding.resultsList.scrollToPosition(messages.size - 1)
    }

    override fun onCancelled(error: DatabaseError) {
        mContentViewBinding.setSearching(false)
    }

    override fun onDestroy() {
        chatManager().removeEventListener(this)
        super.onDestroy()
    }
}

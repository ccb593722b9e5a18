/*
 * Binds a layout holding a message list, a text field, a loading bar and a send button to three
 * variables: query, a searching flag and a view model. Each setter records its change as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and updates
 * only the views they affect. An inverse listener keeps query in step with the typed text. A click
 * writes the message to the chat tree and then sends notifications, taking one of two paths chosen
 * by a stored admin flag.
 */
package app.databinding2

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.firebase.database.ServerValue
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.ChatActivity
import com.lorvilia.mobikulmp.network.MpApiDetails
import app.util.UiUtils
import app.logging.ApiClient
import app.ui.click.BindingClickListener
import app.seller.handlers.ChatViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Slots in bindings come from mapBindings: 0 is the root FrameLayout, 1 to 3 are the text field,
 * the button and the loading bar, and 4 to 6 are the list, the card and the button container.
 */
class ChatMessageBinding private constructor(
    component: DataBindingComponent?, root: View, bindings: Array<Any?>
) : SearchBarBinding(component, root, 0,
    bindings[4] as RecyclerView, bindings[3] as ProgressBar, bindings[2] as ImageButton, bindings[6] as LinearLayoutCompat, bindings[5] as MaterialCardView, bindings[1] as EditText
), BindingClickListener.ClickHandler2 {

    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds)
    )

    // 0x1: searchState, 0x2: query, 0x4: searching, 0x8: full rebind
    var mDirtyFlags: Long
    val mRootView: FrameLayout
    /**
     * Built with this as the handler and 1 as the id; onClick never reads the id.
     */
    val mSendClickListener: View.OnClickListener

    init {
        // The -1 lasts only until invalidateAll below replaces it with the full-rebind bit 8.
        mDirtyFlags = -1L
        mRootView = bindings[0] as FrameLayout
        mRootView.tag = null
        (bindings[3] as ProgressBar).tag = null
        (bindings[2] as ImageButton).tag = null
        (bindings[1] as EditText).tag = null
        root.setTag(R.id.dataBinding, this)
        mSendClickListener = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 8 alone passes both masks that executeBindings
            // checks, 0xc and 0xa.
            this.mDirtyFlags = 8L
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setQuery(query: String?) {
        this.query = query
        synchronized(this) {
            // executeBindings tests bit 2, through mask 0xa, before it pushes the text into
            // searchInput.
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setSearchState(searchState: ChatViewModel?) {
        this.searchState = searchState;
        synchronized(this) {
            // No mask in executeBindings includes bit 1, so a new searchState changes no view;
            // only onClick reads it.
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(36);
        super.requestRebind();

    }

    override fun setSearching(searching: Boolean?) {
        this.isSearching = searching
        synchronized(this) {
            // Bit 4 falls in mask 0xc, so only the visibility of loadingBar is recomputed.
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(48);
        super.requestRebind();

    }

    override fun onClick(localeFieldId: Int, view: View?) {
        val it = searchState
        val query = this.query
        if (it != null) {
            if (query.isBlank()) {
                return
            } else {
                val uiHelper = UiUtils.UiHelper
                uiHelper.hideKeyboard(it.context)
                val payload = HashMap<String, Any?>()
                // The push key names the new message node; if it is null, conversation stays null
                // and the safe call below skips the message write.
                val currentUserId = it.context.chatManager().push().key
                it.context.chatManager().updateChildren(payload)
                val conversation = if (currentUserId != null) it.context.chatManager().child(currentUserId) else null
                val payloadForNotification = HashMap<String, Any?>();
                payloadForNotification["name"] = it.context.customerName
                // The stored text is trimmed, while the notifications below carry the query
                // exactly as typed.
                payloadForNotification["msg"] = query.trim()
                // Firebase replaces this placeholder with its server time on write, so the
                // timestamp does not depend on the device clock.
                payloadForNotification["timestamp"] = ServerValue.TIMESTAMP
                conversation?.updateChildren(payloadForNotification)
                // the flag may have been stored as a string
                val isAdmin = try {
                    // getBoolean throws ClassCastException when the value is a String; the
                    // fallback parses it, so only a case-insensitive "true" gives true.
                    it.context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                        .getBoolean("isAdmin", false)
                } catch (e: ClassCastException) {
                    java.lang.Boolean.parseBoolean(
                        it.context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                            .getString("isAdmin", "false")
                    )
                }
                if (isAdmin) {
                    // push the message to every token through FCM
                    it.adminTokens.forEach { token ->
                        try {
                            // Each token has its own try, so a failure with one token does not
                            // stop the rest from being sent.
                            val title = it.context.getString(R.string.new_message_from_admin)

                            val map = HashMap<String, Any?>()
                            map["title"] = title
                            map["body"] = query
                            map["message"] = query
                            map["name"] = it.context.sellerName
                            map["notificationType"] = "chatNotification"
                            map["sound"] = "default"
                            map["id"] = 1
                            map["customerToken"] = it.context.sellerId

                            // Body for the FCM send endpoint: the map above goes as the data
                            // payload to one token, with high priority and a 30 second time to
                            // live.
                            val forFCM: HashMap<String, Any> = hashMapOf()
                            forFCM["data"] = map
                            forFCM["to"] = token
                            forFCM["priority"] = "high"
                            forFCM["content_available"] = true
                            forFCM["time_to_live"] = 30
                            forFCM["delay_while_idle"] = true

                            ApiClient.getClient().create(MpApiDetails::class.java)
                                .notifyUser("https://fcm.googleapis.com/fcm/send",
                                    "application/json",
                                    "Key=${it.context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                                        .getString("apiKey", "") ?: ""}",
                                    forFCM)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe({ }, { e -> e.printStackTrace() })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    val sellerName = it.context.sellerName
                    val sellerId = it.context.sellerId
                    val details = ApiClient.getClient().create(MpApiDetails::class.java)
                    // A missing storeId falls back to "0", and the elvis below also covers a null
                    // return.
                    val storeId = it.context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
                        .getString("storeId", "0")
                    details.chatNotifyAdmin(storeId ?: "0", "1", query, sellerId, sellerName)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ }, { e -> e.printStackTrace() })
                }
                // The field is cleared as soon as the requests are started, without waiting for
                // their results.
                it.context.binding().searchInput.setText("");
                it.context.binding().searchInput.clearFocus();
                return
            }
        }
    }

    override fun executeBindings() {
        // Copying and resetting the flags under the lock means a setter that runs during this pass
        // sets fresh bits for another pass instead of losing them.
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val searchQuery = query
        val searching = isSearching
        var visibility = View.VISIBLE
        if ((dirtyFlags and 0xcL) != 0L) {
            // safeUnbox turns a null searching into false; setSearching(true) gives flags 4, which
            // passes 0xc, so the bar becomes VISIBLE, and null gives GONE.
            val showLoading = ViewDataBinding.safeUnbox(searching)
            if ((dirtyFlags and 0xcL) != 0L) {
                dirtyFlags = dirtyFlags or if (showLoading) 32L else 16L
            }
            if (!showLoading) {
                visibility = View.GONE
            }
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            loadingBar.visibility = visibility;
        }
        if ((dirtyFlags and 8L) != 0L) {
            // Listeners are attached only on a full rebind (bit 8), not on every variable change.
            clearButton.setOnClickListener(mSendClickListener);
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, mMessageTextListener);
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            // With setQuery("hi") the flags are 2: 2 and 0xa is nonzero, so the text is set, while
            // 2 and 0xc is 0, so loadingBar is left alone.
            TextViewBindingAdapter.setText(searchInput, searchQuery);
        }
    }

    /**
     * Runs on each edit and copies the text back through setQuery; TextViewBindingAdapter.setText
     * skips text that has not changed, so the round trip settles.
     */
    val mMessageTextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = searchInput
            val textString = TextViewBindingAdapter.getTextString(s)
            val currentQuery = query
            setQuery(textString)
        }
    }



    /**
     * Unknown ids return false, and a value of the wrong type throws ClassCastException at the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            15 -> setQuery(variable as String?)
            36 -> setSearchState(variable as ChatViewModel?)
            48 -> setSearching(variable as Boolean?)
            else -> return false
        }
        return true
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            // Maps view ids to slots 4 to 6 of the array that mapBindings returns, matching the
            // casts in the constructor.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.msg_rv, 4)
            sViewsWithIds.put(R.id.send_message_card_view, 5)
            sViewsWithIds.put(R.id.send_message_button_container, 6)
        }
    }
}

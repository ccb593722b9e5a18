/*
 * Binds a chat input bar: a two-way bound query EditText, a progress bar shown while isLoading is
 * true, and a send button whose click posts the typed message. Typing fires messageTextWatcher,
 * which copies the text into query, marks bit 0x2 and requests a rebind that writes query back
 * into the field. A click runs onClick, which reads query and viewModel, builds a message map and
 * writes it to the chat's Firebase DatabaseReference, obtained through the view model's activity.
 */
package app.databinding;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.DeliveryChatActivity;

import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Map;

public class SendMessageBinding extends app.databinding.SearchListBinding implements app.ui.click.BindingClickListener.ClickHandler2 {

    public static final SparseIntArray BINDING_IDS = new SparseIntArray();

    static {
        // The list, the card and the button container have ids; slots 0–3 are found by binding
        // tags.
        BINDING_IDS.put(R.id.msg_rv, 4);
        BINDING_IDS.put(R.id.send_message_card_view, 5);
        BINDING_IDS.put(R.id.send_message_button_container, 6);
    }

    // dirty bits: 0x1 viewModel, 0x2 query, 0x4 isLoading, 0x8 full rebind
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    /**
     * A single listener created with id 1 routes clicks to onClick; it is attached to clearButton
     * during the full rebind.
     */
    public final View.OnClickListener sendClickListener;

    public SendMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) mapBindings(bindingComponent, root, 7, null, BINDING_IDS)[4]
            , (android.widget.ProgressBar) mapBindings(bindingComponent, root, 7, null, BINDING_IDS)[3]
            , (android.widget.ImageButton) mapBindings(bindingComponent, root, 7, null, BINDING_IDS)[2]
            , (android.widget.LinearLayout) mapBindings(bindingComponent, root, 7, null, BINDING_IDS)[6]
            , (androidx.cardview.widget.CardView) mapBindings(bindingComponent, root, 7, null, BINDING_IDS)[5]
            , (android.widget.EditText) mapBindings(bindingComponent, root, 7, null, BINDING_IDS)[1]
            );
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, BINDING_IDS);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.clearButton.setTag(null);
        this.queryField.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the full rebind it requests has a
        // listener to attach.
        this.sendClickListener = new app.ui.click.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (36 == variableId) {
                setViewModel((app.checkout.ChatViewModel) variable);
            }
            else if (48 == variableId) {
                setIsLoading((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(app.checkout.ChatViewModel ViewModel) {
        // viewModel is read only in onClick, and no executeBindings mask includes 0x1, so this
        // setter changes no view; it only makes the next click use the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(Boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String queryString = query;
        Boolean isLoading1 = isLoading;
        int isLoadingViewVISIBLEViewGONE = 0;

        // 0xc covers isLoading (0x4) and the full rebind (0x8). A null isLoading unboxes to false,
        // so the bar stays GONE until true is set.
        if ((dirtyFlags & 0xcL) != 0) {

                boolean isLoadingUnboxed = safeUnbox(isLoading1);
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= isLoadingUnboxed ? 0x20L : 0x10L;
                }
                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoadingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.progressBar.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // Bit 0x8 is set only by invalidateAll, so the click listener and the text watcher are
        // attached once and left in place by later rebinds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clearButton.setOnClickListener(sendClickListener);
            TextViewBindingAdapter.setTextWatcher(this.queryField, null, null, null, messageTextWatcher);
        }
        // 0xa covers query (0x2) and the full rebind. Example: typing "hi" sets query and bit 0x2;
        // 0x2 & 0xc is 0, so the progress bar is untouched, while 0x2 & 0xa is non-zero, so the
        // text is written back. TextViewBindingAdapter.setText skips the view when its text
        // already matches, so this write-back does not start another edit.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.queryField, queryString);
        }
    }

    @Override
    public final void onClick(int flag, android.view.View sendView) {
        try {
            // localize variables for thread safety
            java.lang.String queryString = query;


            app.checkout.ChatViewModel AndroidViewModelSuggestionTagHandlercontextactivitymHandlerAndroidViewsendsetOnClickListenerViewModel = viewModel;

            // viewModel != null
            boolean AndroidViewModelSuggestionTagHandlercontextactivitymHandlerAndroidViewsendsetOnClickListenerViewModelJavaLangObjectNull = false;
            // viewModel != null
            AndroidViewModelSuggestionTagHandlercontextactivitymHandlerAndroidViewsendsetOnClickListenerViewModelJavaLangObjectNull = (AndroidViewModelSuggestionTagHandlercontextactivitymHandlerAndroidViewsendsetOnClickListenerViewModel) != (null);
            // If viewModel is null, or query is null or blank, the click does nothing.
            if (AndroidViewModelSuggestionTagHandlercontextactivitymHandlerAndroidViewsendsetOnClickListenerViewModelJavaLangObjectNull) {

                // query != null && !query.isBlank()
                boolean queryNotBlank = (queryString) != (null) && !StringsKt.isBlank(queryString);
                if (queryNotBlank) {
                    // The conversation reference is looked up by the chat user's id; a null id
                    // leaves the reference null.
                    String userId = AndroidViewModelSuggestionTagHandlercontextactivitymHandlerAndroidViewsendsetOnClickListenerViewModel.activity.getChatManager().getChatUser().getUserId();
                    DatabaseReference chatConversation;
                    if (userId != null) {
                        chatConversation = AndroidViewModelSuggestionTagHandlercontextactivitymHandlerAndroidViewsendsetOnClickListenerViewModel.activity.getChatManager().getChatReference(userId);
                    } else {
                        chatConversation = null;
                    }

                    HashMap<String, Object> map = new HashMap<String, Object>();
                    // The message text is trimmed of surrounding whitespace before it is stored
                    // under msg.
                    map.put("msg", StringsKt.trim(queryString).toString());
                    StringBuilder idBuilder = new StringBuilder().append("customer-");
                    DeliveryChatActivity idContext = AndroidViewModelSuggestionTagHandlercontextactivitymHandlerAndroidViewsendsetOnClickListenerViewModel.activity;
                    // MasterKeys.getOrCreate creates the master key in the Android Keystore on
                    // first use and reuses it afterwards. The preferences encrypt entry names with
                    // AES256-SIV and values with AES256-GCM.
                    KeyGenParameterSpec keySpec = MasterKeys.AES256_GCM_SPEC;
                    String masterKeyAlias = MasterKeys.getOrCreate(keySpec);
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
                    EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
                    SharedPreferences preferences = EncryptedSharedPreferences.create("secureCustomerPreference", masterKeyAlias, idContext, keyScheme, valueScheme);
                    // A missing entry falls back to the default passed here.
                    String customerId = preferences.getString("customerId", "");
                    map.put("id", idBuilder.append(customerId == null ? "" : customerId).toString());
                    DeliveryChatActivity nameContext = AndroidViewModelSuggestionTagHandlercontextactivitymHandlerAndroidViewsendsetOnClickListenerViewModel.activity;
                    SharedPreferences namePreferences = EncryptedSharedPreferences.create("secureCustomerPreference", MasterKeys.getOrCreate(keySpec), nameContext, keyScheme, valueScheme);
                    String customerName = namePreferences.getString("customerName", "");
                    map.put("name", customerName == null ? "" : customerName);
                    // ServerValue.TIMESTAMP is a placeholder that the database server replaces
                    // with its own time in milliseconds when the write arrives, so the stored time
                    // does not depend on the device clock.
                    Map<String, String> TIMESTAMP = ServerValue.TIMESTAMP;
                    map.put("timestamp", TIMESTAMP);


                    // Without a reference the message map is discarded, and the input below is
                    // cleared either way.
                    if (chatConversation != null) {
                        chatConversation.setValue(map);
                    }
                    // Empties the queryField of the activity's content binding once the send
                    // attempt is done.
                    AndroidViewModelSuggestionTagHandlercontextactivitymHandlerAndroidViewsendsetOnClickListenerViewModel.activity.getContentViewBinding().queryField.setText("");
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; its return type only lets this be written as a
            // throw statement, so the original exception reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public InverseBindingListener messageTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of query: copies the edited text back into the binding
                String callbackArg0 = TextViewBindingAdapter.getTextString(queryField);
                SendMessageBinding binding = SendMessageBinding.this;
                String previousQuery = binding.query;
                if (binding != null) {
                    binding.query = callbackArg0;
                    synchronized (binding) {
                        binding.mDirtyFlags |= 0x2L;
                    }
                    // Listeners are told the query property changed before the rebind is queued.
                    binding.notifyPropertyChanged(15);
                    binding.requestRebind();
                }

        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // rethrows checked exceptions from the encrypted preferences unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

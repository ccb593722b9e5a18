/*
 * Abstract binding base for a store listing: it keeps a RecyclerView, a container layout and an
 * icon view, and a subclass applies a StoreData through setStore.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.homepage.StoreData;

public abstract class StoreListBinding extends ViewDataBinding {

    public final RecyclerView storeList;

    public final LinearLayoutCompat storeContainer;

    public final AppCompatImageView storeIcon;

    public StoreData storeData;

    /**
     * The generically named arguments map as recyclerView to storeList and linearLayoutCompat to
     * storeContainer.
     */
    public StoreListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, LinearLayoutCompat linearLayoutCompat, AppCompatImageView storeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.storeList = recyclerView;
        this.storeContainer = linearLayoutCompat;
        this.storeIcon = storeIcon;
    }

    public abstract void setStore(StoreData storeData);
}

/*
 * Makes a store row the adapter's expanded row on click. It stores the holder's current adapter
 * position in StoreAdapter.expandedPosition, then calls notifyDataSetChanged so every visible row
 * rebinds against the new value.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HolderClickListener implements View.OnClickListener {
    public final StoreAdapter owner;
    public final StoreAdapter.StoreViewHolder holder;

    @Override
    public final void onClick(View view) {
        StoreAdapter storeAdapter = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storeAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
        // The position is read at click time, not at bind time, so a moved row reports its current
        // index. It is -1 (RecyclerView.NO_POSITION) while the holder has no position.
        storeAdapter.expandedPosition = holder.getAdapterPosition();
        storeAdapter.notifyDataSetChanged();
    }

    public HolderClickListener(StoreAdapter storeAdapter, StoreAdapter.StoreViewHolder storeViewHolder) {
        this.owner = storeAdapter;
        this.holder = storeViewHolder;
    }
}

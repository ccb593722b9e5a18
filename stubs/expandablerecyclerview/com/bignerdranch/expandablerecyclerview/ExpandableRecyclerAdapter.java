/* Stand-in for Big Nerd Ranch's expandablerecyclerview 3.0.0 (see model/Parent.java and README). */
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A list of parent rows, each followed by its child rows while it is expanded. */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;
    protected List<P> mParentList;
    private final Set<P> mExpanded = new HashSet<>();
    /** The rows shown: for each, its parent's index and its child's index (-1 for the parent row). */
    private final List<int[]> mRows = new ArrayList<>();

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        mParentList = parentList;
        for (P parent : parentList) {
            if (parent.isInitiallyExpanded()) mExpanded.add(parent);
        }
        flatten();
    }

    private void flatten() {
        mRows.clear();
        for (int i = 0; i < mParentList.size(); i++) {
            P parent = mParentList.get(i);
            mRows.add(new int[]{i, -1});
            if (mExpanded.contains(parent)) {
                for (int j = 0; j < parent.getChildList().size(); j++) mRows.add(new int[]{i, j});
            }
        }
    }

    void toggle(P parent) {
        if (!mExpanded.remove(parent)) mExpanded.add(parent);
        flatten();
        // Refreshes every row at once. The library's adapter instead notifies only the inserted or
        // removed child range, so RecyclerView animates the expand and collapse.
        notifyDataSetChanged();
    }

    public List<P> getParentList() {
        return mParentList;
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public int getItemViewType(int flatPosition) {
        // View types are fixed at 0 and 1 here. The library asks getParentViewType and
        // getChildViewType, which subclasses may override.
        return mRows.get(flatPosition)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            holder.mAdapter = this;
            return holder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int flatPosition) {
        int[] row = mRows.get(flatPosition);
        P parent = mParentList.get(row[0]);
        if (row[1] < 0) {
            PVH parentHolder = (PVH) holder;
            parentHolder.mParent = parent;
            parentHolder.mExpanded = mExpanded.contains(parent);
            onBindParentViewHolder(parentHolder, row[0], parent);
        } else {
            CVH childHolder = (CVH) holder;
            C child = parent.getChildList().get(row[1]);
            childHolder.mChild = child;
            onBindChildViewHolder(childHolder, row[0], row[1], child);
        }
    }

    @NonNull
    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    @NonNull
    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition, @NonNull C child);
}

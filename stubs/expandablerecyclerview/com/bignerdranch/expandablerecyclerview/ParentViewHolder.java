/* Stand-in for Big Nerd Ranch's expandablerecyclerview 3.0.0 (see model/Parent.java and README). */
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

/** The holder of a parent row: a click on the row expands or collapses its children. */
public class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder implements View.OnClickListener {
    ExpandableRecyclerAdapter<P, C, ?, ?> mAdapter;
    P mParent;
    boolean mExpanded;

    public ParentViewHolder(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public P getParent() {
        return mParent;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void onClick(View v) {
        if (mAdapter != null && mParent != null) {
            mAdapter.toggle(mParent);
        }
    }
}

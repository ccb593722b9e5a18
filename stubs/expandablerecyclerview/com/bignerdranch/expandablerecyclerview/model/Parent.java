/*
 * Stand-in for Big Nerd Ranch's expandablerecyclerview 3.0.0 (com.bignerdranch.android:expandablerecyclerview): the
 * served library is built on the retired support library's RecyclerView, which this androidx build cannot link. These
 * four classes are its members that the app calls, on androidx's RecyclerView (see README).
 */
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

/** A row of an expandable list that holds child rows. */
public interface Parent<C> {
    List<C> getChildList();

    boolean isInitiallyExpanded();
}

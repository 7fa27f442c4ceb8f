/*
 * Linear layout manager that catches IndexOutOfBoundsException thrown while children are laid out,
 * prints its stack trace and returns instead of letting it propagate. Any other exception still
 * passes through.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据刷新时RecyclerView偶发IndexOutOfBoundsException（Inconsistency detected），在此捕获
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The layout pass ends here without a retry.
            e.printStackTrace();
        }
    }
}

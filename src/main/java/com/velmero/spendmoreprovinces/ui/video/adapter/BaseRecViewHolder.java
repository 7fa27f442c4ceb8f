/*
 * A plain RecyclerView holder that only passes its item view to the superclass.
 */
package com.velmero.spendmoreprovinces.ui.video.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecViewHolder extends RecyclerView.ViewHolder {

    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}

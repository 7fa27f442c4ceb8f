/*
 * Immutable pairing of a position with a View, fixed at construction; while it is held, that View
 * stays strongly referenced.
 */
package com.velmero.spendmoreprovinces.model;

import android.view.View;

public class WaterItemClick {
    private int position;
    private View view;

    public WaterItemClick(int position, View view) {
        this.position = position;
        this.view = view;
    }

    public int getPosition() {
        return position;
    }

    public View getView() {
        return view;
    }
}

/*
 * Holds one TagModel; setModel can replace it after construction, so a later getModel may return a
 * different object.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.main.TagModel;

public class TagSelectEvent{

    private TagModel model;

    public TagSelectEvent(TagModel model) {
        this.model = model;
    }
    public TagModel getModel() {
        return model;
    }

    public void setModel(TagModel model) {
        this.model = model;
    }
}

/*
 * Wraps one list of description strings, which is null until setList is called.
 */
package com.velmero.spendmoreprovinces.model.myshop;

import java.util.List;

public class ProductDescResponse {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}

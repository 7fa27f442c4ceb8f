/*
 * Holds a category id and name as strings; the id can be read but has no setter.
 */
package com.velmero.spendmoreprovinces.model.tb;

public class SuperCatsResponse {
    private String cid;
    private String name;

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Holds a name, logo and url string; logo has a getter but no setter, so it is set only by direct
 * field writes.
 */
package com.velmero.spendmoreprovinces.model.tb;

public class SuperCatsListResponse {
    private String name;
    private String logo;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

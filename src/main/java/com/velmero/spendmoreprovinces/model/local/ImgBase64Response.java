/*
 * Holds one string, imgBase64, with a getter and no setter.
 */
package com.velmero.spendmoreprovinces.model.local;

public class ImgBase64Response {
    private String imgBase64;

    public String getImgBase64() {
        return imgBase64;
    }
}

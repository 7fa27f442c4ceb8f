package com.velmero.spendmoreprovinces.model.local;

public class ImgBase64Response {
    private String imgBase64;

    public String getImgBase64() {
        return imgBase64;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }
}

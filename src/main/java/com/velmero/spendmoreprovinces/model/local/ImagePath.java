/*
 * Describes where one image comes from: a resource id, a web path string or a local Uri, each
 * paired with a boolean flag. The setters are independent of each other. Nothing here stops
 * several flags being true at once, or a flag being set without its matching value. Readers choose
 * a source by checking the flags themselves.
 */
package com.velmero.spendmoreprovinces.model.local;

import android.net.Uri;

public class ImagePath {
    private boolean isResources;
    /**
     * A primitive int, so an id that was never set reads as 0.
     */
    private int resourcesId;
    private String imagePath;
    private boolean isLocal;
    private Uri imageLocalPath;
    private boolean isWeb;

    /**
     * 是否是资源文件
     * @return
     */
    public boolean isResources() {
        return isResources;
    }

    public void setResources(boolean isResources) {
        this.isResources = isResources;
    }

    /**
     * 资源文件id
     * @return
     */
    public int getResourcesId() {
        return resourcesId;
    }

    public void setResourcesId(int resourcesId) {
        this.resourcesId = resourcesId;
    }

    /**
     * 网络图片
     * @return
     */
    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * 是否是本地图片
     * @return
     */
    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    /**
     * 本地图片路径
     * @return
     */
    public Uri getImageLocalPath() {
        return imageLocalPath;
    }

    public void setImageLocalPath(Uri imageLocalPath) {
        this.imageLocalPath = imageLocalPath;
    }

    /**
     * 是否是网络地址
     * @return
     */
    public boolean isWeb() {
        return isWeb;
    }

    public void setWeb(boolean web) {
        isWeb = web;
    }
}

// Stand-in for Umeng Share (com.umeng.socialize): written from this app's callers; plain stand-in: the share service is absent here.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    public void setThumb(UMImage thumb) {
    }
}

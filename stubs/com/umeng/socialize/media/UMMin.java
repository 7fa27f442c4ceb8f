// Stand-in for Umeng Share (com.umeng.socialize): written from this app's callers; plain stand-in: the share service is absent here.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    public UMMin(String url) {
    }

    public void setTitle(String title) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}

// Stand-in for Umeng Share (com.umeng.socialize): written from this app's callers; plain stand-in: the share service is absent here.
package com.umeng.socialize;

public class Config {

    public static void setMiniPreView() {
    }
}

// Stand-in for Umeng Share (com.umeng.socialize): written from this app's callers; plain stand-in: the share service is absent here.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}

// Stand-in for Alibaba Baichuan 4.x (com.alibaba.baichuan): written from this app's callers; plain stand-in: the Taobao trade/login service is absent here.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5,
    AlibcNativeFailModeJumpDOWNLOAD
}

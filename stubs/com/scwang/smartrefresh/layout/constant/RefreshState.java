// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): written from this app's callers.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, Refreshing, PullUpToLoad, Loading
}

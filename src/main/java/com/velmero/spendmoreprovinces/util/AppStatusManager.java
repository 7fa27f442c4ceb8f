/*
 * Lazily created singleton holding one process-wide status flag.
 */
package com.velmero.spendmoreprovinces.util;

/**
 * APP状态：-1 被回收后重启（需从启动页开始），1 正常启动
 */
public class AppStatusManager {

    private static AppStatusManager instance;

    /**
     * Starts at -1 in each new process, because the static instance is rebuilt, and stays so until
     * setAppStatus changes it.
     */
    private int appStatus = -1;

    public static synchronized AppStatusManager getInstance() {
        if (instance == null) {
            instance = new AppStatusManager();
        }
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}

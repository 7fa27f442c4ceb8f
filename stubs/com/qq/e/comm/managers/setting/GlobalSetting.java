// Stand-in for GDT ads (com.qq.e): written from this app's callers; plain stand-in: the ad service is absent here.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {

    public static void setChannel(int channel) {
    }
}

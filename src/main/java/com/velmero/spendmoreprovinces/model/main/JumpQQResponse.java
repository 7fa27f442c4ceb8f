/*
 * Carries group-join data as three independent Strings: one key for each mobile platform and the
 * group number. Nothing here chooses between the two keys or checks that any of the values is set.
 */
package com.velmero.spendmoreprovinces.model.main;

/****
 * QQ群信息
 */

public class JumpQQResponse {
    private String ioskey;//ios key
    private String androidkey;//安卓key
    private String groupno;//群号

    public String getIoskey() {
        return ioskey;
    }

    public void setIoskey(String ioskey) {
        this.ioskey = ioskey;
    }

    public String getAndroidkey() {
        return androidkey;
    }

    public void setAndroidkey(String androidkey) {
        this.androidkey = androidkey;
    }

    public String getGroupno() {
        return groupno;
    }

    public void setGroupno(String groupno) {
        this.groupno = groupno;
    }
}

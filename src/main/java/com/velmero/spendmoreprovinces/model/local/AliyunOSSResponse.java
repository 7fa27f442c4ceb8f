/*
 * Holds five strings, accessid, policy, signature, dir and host, each with a getter and no setter,
 * so this class itself never writes them.
 */
package com.velmero.spendmoreprovinces.model.local;

public class AliyunOSSResponse {
    private String accessid;
    private String policy;
    private String signature;
    private String dir;
    private String host;

    public String getAccessid() {
        return accessid;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public String getDir() {
        return dir;
    }

    public String getHost() {
        return host;
    }
}

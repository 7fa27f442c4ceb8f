// Stand-in for JD Kepler (com.kepler.jd): written from this app's callers; plain stand-in: the JD service is absent here.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}

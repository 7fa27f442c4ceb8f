// Stand-in for JD Kepler (com.kepler.jd): written from this app's callers; plain stand-in: the JD service is absent here.
package com.kepler.jd;

public class Listener {

    public interface AsyncInitListener {
        void onSuccess();

        void onFailure();
    }

    public interface OpenAppAction {
        void onStatus(int status, String url);
    }
}

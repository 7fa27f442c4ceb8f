// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide): written from this app's callers.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}

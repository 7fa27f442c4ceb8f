// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide): written from this app's callers.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}

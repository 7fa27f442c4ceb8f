// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide): written from this app's callers.
package com.app.hubert.guide;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }
}

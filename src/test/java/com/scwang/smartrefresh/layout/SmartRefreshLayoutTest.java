package com.scwang.smartrefresh.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class SmartRefreshLayoutTest {

    private int refreshes;

    @Test
    public void autoRefreshCallsListenerOnceUntilFinished() {
        SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication(), null);
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshes++;
            }
        });
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes);
        assertEquals(RefreshState.Refreshing, layout.getState());

        assertFalse("no second refresh while refreshing", layout.autoRefresh());
        layout.finishRefresh();
        assertEquals(RefreshState.None, layout.getState());

        layout.setEnableRefresh(false);
        assertFalse(layout.autoRefresh());
        layout.setEnableRefresh(true);
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, refreshes);
    }
}

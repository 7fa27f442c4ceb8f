package com.velmero.spendmoreprovinces.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.velmero.spendmoreprovinces.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// SignedDialog's clicks reach it only through the shipped SignedDialog_ViewBinding (ButterKnife.bind(this)).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignedDialogTest {

    @Test
    public void buttonAndCloseClicksGoThroughTheBinding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] fanBei = {0};
        SignedDialog dialog = new SignedDialog(activity, 5, 3, false);
        dialog.setOnBtnClick(new SignedDialog.BtnClick() {
            @Override
            public void fanBeiClick() {
                fanBei[0]++;
            }
        });
        dialog.show();

        dialog.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fanBei[0]);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.cloose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}

/*
 * Checks the update offer: with the system property spendmore.version set to a newer version, the
 * start shows UpAppDialog, and up_now downloads the apk and hands it to the installer. The same is
 * checked from the version entry in settings. Once the property is cleared the entry reports the
 * current version, and @After clears it after each test, so later tests see no newer version.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.velmero.spendmoreprovinces.ui.dialog.UpAppDialog;
import com.velmero.spendmoreprovinces.util.FileUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The version check of the start and the update's download to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {

    @After
    public void sameVersionAgain() {
        // Runs even when the test fails, so the property does not reach other tests.
        System.clearProperty("spendmore.version");
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToTheInstallerFromHomeAndSettings() throws Exception {
        // Set before the start, as the version check runs when the app starts.
        System.setProperty("spendmore.version", "1.1");
        AppHost host = AppLauncher.startSignedIn("13800138130");
        assertTrue(host.describe(), host.dialog() instanceof UpAppDialog);
        assertEquals("1.1", ((TextView) host.shown("version")).getText().toString());
        assertInstallerGetsTheDownload(host);

        host.click("my");
        host.click("setting");
        host.click("version_layout");
        assertTrue(host.describe(), host.dialog() instanceof UpAppDialog);
        assertInstallerGetsTheDownload(host);

        // With the property cleared, the same entry reports the version is current.
        System.clearProperty("spendmore.version");
        host.click("version_layout");
        assertEquals("您所使用的已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    private static void assertInstallerGetsTheDownload(AppHost host) throws Exception {
        // Deleted first, so the file from the first download cannot pass the length check of the
        // second.
        File apk = new File(FileUtil.getDownloadCachePath(), "dhds1.1.apk");
        apk.delete();
        host.click("up_now");
        host.settle(1500);
        // Taken off the list with remove, so the next check reads its own intent.
        Intent install = host.otherApps.remove(host.otherApps.size() - 1);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data must be the FileProvider URI of this file under the app's authority.
        assertEquals(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(),
                "com.velmero.spendmoreprovinces.fileProvider", apk), install.getData());
        assertTrue(apk.length() > 0);
    }
}

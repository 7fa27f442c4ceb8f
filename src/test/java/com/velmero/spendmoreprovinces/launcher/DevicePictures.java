package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zhihu.matisse.ui.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;

import java.io.IOException;
import java.io.OutputStream;

/** Pictures for the tests that post them: made here, in the device's media store, where the picture chooser lists them. */
final class DevicePictures {

    private DevicePictures() {
    }

    /** A picture made here, in the device's media store. */
    static void make() throws IOException {
        // Puts a fake media provider under MediaStore's authority; without it the resolver has
        // nowhere to insert or write the picture.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picture.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The new row's uri, which the stream below fills with real JPEG bytes.
        Uri picture = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(picture)) {
            // A 60×80 blank bitmap saved as JPEG at quality 90.
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Taps the add-picture view, then the chooser's first picture and its done button. */
    static void choose(AppHost host, String add) {
        assertTrue(add, host.click(add));
        assertEquals(MatisseActivity.class, host.top().getClass());
        ViewGroup chooser = (ViewGroup) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) chooser.getChildAt(0);
        // The chooser's views are reached by index: its root's child 0 is the picture grid, and
        // child 1 of child 1 is the done button, so a change in the chooser's layout breaks these
        // paths.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ((ViewGroup) chooser.getChildAt(1)).getChildAt(1).performClick();
        // Lets the chosen picture come back to the calling screen before the next tap.
        host.settle(1500);
    }
}

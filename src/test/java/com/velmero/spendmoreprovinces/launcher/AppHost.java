package com.velmero.spendmoreprovinces.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's part of running the app under Robolectric, and no more: starts the launcher activity of the
 * manifest, runs the main looper while the app's timers and network answers arrive, follows each activity
 * the app starts, finishes those the app finishes, and taps views by id as a user would.
 */
public class AppHost {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the manifest's launcher activity, as the home screen does. */
    public void start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        settle(1000);
    }

    /** Runs the main looper for the given app time, following the activities the app starts. */
    public void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            idle(Duration.ofMillis(50));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                open(next);
            }
            closeFinished();
        }
    }

    /**
     * Runs the main looper for the given app time. Robolectric answers a bind to a service with no component
     * name; the push SDK, which binds its own service (not one of the app's) from a thread of its own while the
     * app starts, fails on that answer. A device never gives it, so that failure is passed over.
     */
    public static void idle(Duration time) {
        passOverPushSdk(() -> shadowOf(Looper.getMainLooper()).idleFor(time));
    }

    private static void passOverPushSdk(Runnable step) {
        try {
            step.run();
        } catch (NullPointerException e) {
            if (!e.getStackTrace()[0].getClassName().startsWith("com.taobao.accs")) {
                throw e;
            }
        }
    }

    private void open(Intent intent) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && top() != null) {
            allowPermissions();
            return;
        }
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())
                && !intent.getComponent().getClassName().startsWith("com.")) {
            System.out.println("-- the app asked for another app, which this host does not have: " + intent);
            return;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            if (!stack.isEmpty() && !top().isFinishing()) {
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                passOverPushSdk(below::pause);
                passOverPushSdk(below::stop);
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            // each step runs the looper after it, where the push SDK's failure may come
            passOverPushSdk(controller::create);
            passOverPushSdk(controller::start);
            passOverPushSdk(() -> controller.postCreate(null));
            passOverPushSdk(controller::resume);
            passOverPushSdk(controller::visible);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no such activity: " + intent, e);
        }
    }

    /** The system's permission dialog, answered as a user who allows what the app asks for. */
    private void allowPermissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        System.out.println("-- allowed " + Arrays.toString(request.requestedPermissions));
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private void closeFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing() || controller.get().isDestroyed()) {
                stack.remove(i);
                if (!controller.get().isDestroyed()) {
                    passOverPushSdk(controller::pause);
                    passOverPushSdk(controller::stop);
                    passOverPushSdk(controller::destroy);
                }
                if (i == stack.size() && i > 0) {
                    ActivityController<? extends Activity> back = stack.get(i - 1);
                    passOverPushSdk(back::restart);
                    passOverPushSdk(back::resume);
                }
            }
        }
    }

    /** The activity on top, or null when the app has closed all of its screens. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog showing over the top screen, if any. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps the shown view with this id name, in the dialog first, then in the top screen. */
    public boolean click(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = null;
        if (dialog() != null) {
            view = dialog().getWindow().getDecorView().findViewById(id);
        }
        if ((view == null || !view.isShown()) && top() != null) {
            view = top().getWindow().getDecorView().findViewById(id);
        }
        if (view == null || !view.isShown()) {
            return false;
        }
        view.performClick();
        settle(1500);
        return true;
    }

    /** The name of the screen showing, then its visible text (and a dialog's over it). */
    public String describe() {
        if (top() == null) {
            return "(no screen: the app has closed)";
        }
        StringBuilder out = new StringBuilder(top().getClass().getSimpleName()).append('\n');
        texts(top().getWindow().getDecorView(), out);
        if (dialog() != null) {
            out.append("[dialog ").append(dialog().getClass().getSimpleName()).append("]\n");
            texts(dialog().getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /** The visible text of the top screen and its dialog, in one line. */
    public String visibleText() {
        return describe().replace('\n', ' ');
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append("  ").append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the top screen into a PNG file (native graphics mode). */
    public File screenshot(File dir) throws IOException {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        if (dialog() != null) {
            dialog().getWindow().getDecorView().draw(new Canvas(bitmap));
        }
        dir.mkdirs();
        File file = new File(dir, top().getClass().getSimpleName() + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }
}

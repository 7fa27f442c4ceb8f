package com.velmero.spendmoreprovinces.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Bus;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.bus.BusProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The host's part of running the app under Robolectric, and no more: starts the launcher activity of the
 * manifest, runs the main looper while the app's timers and network answers arrive, follows each activity
 * the app starts, finishes those the app finishes, and taps views by id as a user would.
 */
public class AppHost {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Bottom screen at index 0, top screen last.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Screens stopped because another opened above them. closeFinished uses this to avoid pausing
     * them a second time.
     */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /** Each screen started for a result, and the screen that asked for it. */
    private final Map<ActivityController<? extends Activity>, ActivityController<? extends Activity>> requests = new HashMap<>();
    /** The intent a screen brought forward gets when it comes back. */
    private final Map<ActivityController<? extends Activity>, Intent> newIntents = new HashMap<>();
    /**
     * The first activity this host opened. Its shadow gives the request code of each started
     * activity.
     */
    private Activity first;
    /** The host of the app's previous start in this JVM, whose screens went with its process on a device. */
    private static AppHost previous;
    /** What the app asked of other apps (a browser, WeChat, the installer), which this host does not have. */
    public final List<Intent> otherApps = new ArrayList<>();

    /** Starts the manifest's launcher activity, as the home screen does. */
    public void start() {
        // Only a previous host on the same Application instance is wound down: its screens are
        // finished and closed before this start.
        if (previous != null && previous.app == app) {
            previous.stack.forEach(controller -> controller.get().finish());
            previous.closeFinished();
        }
        previous = this;
        newProcess();
        loadPictureRuntime();
        // Null if the manifest has no launcher activity, in which case open fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // -1 means the screen is not started for a result.
        open(launch, -1);
        settle(1000);
    }

    /**
     * On a device a start is a new process, so the screens of the app's earlier starts in this JVM are gone: the
     * app's event bus (a static) keeps only this start's application, not what those screens registered on it.
     */
    private static void newProcess() {
        try {
            Field byType = Bus.class.getDeclaredField("handlersByType");
            Field target = Class.forName("com.squareup.otto.EventHandler").getDeclaredField("target");
            byType.setAccessible(true);
            target.setAccessible(true);
            // A handler survives only if its target is this start's application. Everything
            // registered by earlier screens is dropped.
            for (Set<?> handlers : ((Map<?, Set<?>>) byType.get(BusProvider.getInstance())).values()) {
                List<Object> gone = new ArrayList<>();
                for (Object handler : handlers) {
                    if (target.get(handler) != MyApplication.getInstance()) {
                        gone.add(handler);
                    }
                }
                // Removed after the loop so the handler set is not changed while it is being
                // iterated.
                handlers.removeAll(gone);
            }
            // and the file provider reads its folders anew, as this start's process does
            Field folders = FileProvider.class.getDeclaredField("sCache");
            folders.setAccessible(true);
            ((Map<?, ?>) folders.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric's native runtime is loaded by the first picture decoded. Left to the app, that is a Glide worker
     * thread (BitmapFactory.decodeFileDescriptor), where loading the runtime's JNI class table ends in a false
     * StackOverflowError and the JVM aborts ("Class not found: java/nio/FloatBuffer") or hangs; so the host makes
     * that one-time load on the main thread, before the app starts, through the same call.
     */
    private void loadPictureRuntime() {
        // A 1×1 PNG is written, then read back through decodeFileDescriptor, the same call Glide
        // would make.
        File tiny = new File(app.getCacheDir(), "host-tiny.png");
        try (FileOutputStream out = new FileOutputStream(tiny)) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        try (FileInputStream in = new FileInputStream(tiny)) {
            BitmapFactory.decodeFileDescriptor(in.getFD());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for the given app time, following the activities the app starts. */
    public void settle(long millis) {
        // Each step advances app time by 50 ms. For example, settle(1500) takes 30 steps and about
        // 0.6 s of real sleep.
        for (long t = 0; t < millis; t += 50) {
            try {
                // The real sleep gives the app's own threads time to deliver their answers before
                // the looper runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller and stops settling early.
                Thread.currentThread().interrupt();
                return;
            }
            idle(Duration.ofMillis(50));
            // A frame is drawn when t is a multiple of 250 (every fifth step), or whenever the
            // decor is dirty.
            if (top() != null && !top().isFinishing() && (t % 250 == 0 || top().getWindow().getDecorView().isDirty())) {
                // a device draws each frame, which runs what views do per frame (a pager scrolling to its tab);
                // here a view's invalidation may leave no mark on the decor, so a frame is drawn now and then
                passOverPushSdk(this::drawFrame);
            }
            Intent next;
            // Drains every start queued during this step before closing the finished screens.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                // the same start, with its request code (both lists are written together)
                open(next, shadowOf(first).getNextStartedActivityForResult().requestCode);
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
            // Only a NullPointerException whose top frame is in com.taobao.accs is swallowed; any
            // other is rethrown.
            if (!e.getStackTrace()[0].getClassName().startsWith("com.taobao.accs")) {
                throw e;
            }
        }
    }

    private void open(Intent intent, int requestCode) {
        // A runtime-permission request is answered as an allowing user would. This needs a top
        // screen to receive the result.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && top() != null) {
            allowPermissions(intent);
            return;
        }
        // An implicit intent, or a class absent from the manifest, is recorded in otherApps and
        // opens nothing.
        if (intent.getComponent() == null || !declared(intent.getComponent().getClassName())) {
            System.out.println("-- the app asked for another app, which this host does not have: " + intent);
            otherApps.add(intent);
            return;
        }
        ActivityController<? extends Activity> existing = find(intent.getComponent().getClassName());
        // An existing instance is reused only for singleTask or FLAG_ACTIVITY_CLEAR_TOP. Otherwise
        // a second instance is pushed.
        if (existing != null && (singleTask(intent) || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
            // brought forward with the new intent; the screens above it are finished
            newIntents.put(existing, intent);
            // Finishes from the top down to, but not including, the existing screen; find
            // guarantees that screen is in the stack.
            for (int i = stack.size() - 1; stack.get(i) != existing; i--) {
                stack.get(i).get().finish();
            }
            // If it is already on top, the new intent is delivered now. Otherwise closeFinished
            // delivers it when the screen comes back.
            if (existing == stack.get(stack.size() - 1)) {
                passOverPushSdk(existing::pause);
                passOverPushSdk(() -> existing.newIntent(newIntents.remove(existing)));
                passOverPushSdk(existing::resume);
            }
            closeFinished();
            return;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // No screen below when the stack is empty or the top is already finishing. A finishing
            // screen is neither paused again nor recorded as the requester.
            ActivityController<? extends Activity> below = stack.isEmpty() || top().isFinishing() ? null : stack.get(stack.size() - 1);
            if (below != null) {
                passOverPushSdk(below::pause);
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            if (requestCode >= 0) {
                requests.put(controller, below);
            }
            // each step runs the looper after it, where the push SDK's failure may come
            passOverPushSdk(controller::create);
            passOverPushSdk(controller::start);
            passOverPushSdk(() -> controller.postCreate(null));
            passOverPushSdk(controller::resume);
            passOverPushSdk(controller::visible);
            if (first == null) {
                // Set once, by the first screen this host opens.
                first = controller.get();
            }
            // on a device the screen below stops only once the new one shows
            if (below != null) {
                passOverPushSdk(below::stop);
                // Stopped screens are tracked so closeFinished does not pause them again.
                stopped.add(below);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no such activity: " + intent, e);
        }
    }

    /**
     * Finishing screens are skipped so a screen on its way out is never reused.
     */
    private ActivityController<? extends Activity> find(String className) {
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get().getClass().getName().equals(className) && !controller.get().isFinishing()) {
                return controller;
            }
        }
        return null;
    }

    /** An activity of this app's manifest (its own or a library's); any other belongs to another app. */
    private boolean declared(String className) {
        try {
            app.getPackageManager().getActivityInfo(new ComponentName(app, className), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A class the manifest does not know counts as not singleTask.
     */
    private boolean singleTask(Intent intent) {
        try {
            return app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                    == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The system's permission dialog, answered as a user who allows what the app asks for, through the activity's result. */
    private void allowPermissions(Intent request) {
        // Every permission the app asked for is granted in one answer.
        String[] permissions = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(app).grantPermissions(permissions);
        int[] results = new int[permissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        System.out.println("-- allowed " + Arrays.toString(permissions));
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, answer);
    }

    /**
     * Closes the finished screens as a device does: they pause, the screen now on top comes back (with the result
     * it asked for, or the intent that brought it forward), and only then do they stop.
     */
    private void closeFinished() {
        // Remembers the top, so the screen below is only brought back if the top actually changed.
        ActivityController<? extends Activity> wasTop = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        List<ActivityController<? extends Activity>> finished = new ArrayList<>();
        // Walks from the top down, so removing by index does not shift screens not yet visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing() || controller.get().isDestroyed()) {
                finished.add(stack.remove(i));
                // Removing from stopped also clears the entry. A stopped or destroyed screen is
                // not paused.
                if (!stopped.remove(controller) && !controller.get().isDestroyed()) {
                    passOverPushSdk(controller::pause);
                }
            }
        }
        ActivityController<? extends Activity> back = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // The screen now on top restarts only if it was not already the top.
        if (back != null && back != wasTop) {
            stopped.remove(back);
            passOverPushSdk(back::restart);
            for (ActivityController<? extends Activity> controller : finished) {
                // A result reaches only the screen that asked for it, and only when that screen is
                // the one coming back.
                if (requests.get(controller) == back) {
                    passOverPushSdk(() -> shadowOf(back.get()).receiveResult(controller.getIntent(),
                            shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent()));
                }
            }
            if (newIntents.containsKey(back)) {
                passOverPushSdk(() -> back.newIntent(newIntents.remove(back)));
            }
            passOverPushSdk(back::resume);
        }
        // Finished screens stop and are destroyed only after the new top has resumed, the order a
        // device uses.
        for (ActivityController<? extends Activity> controller : finished) {
            // Requests are dropped for every finished screen, whether or not a result was
            // delivered.
            requests.remove(controller);
            if (!controller.get().isDestroyed()) {
                passOverPushSdk(controller::stop);
                passOverPushSdk(controller::destroy);
            }
        }
    }

    /** The activity on top, or null when the app has closed all of its screens. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog showing over the top screen, if any. */
    public Dialog dialog() {
        // The latest dialog may already be dismissed; only a showing one counts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps the shown view with this id name, in a popup or the dialog first, then in the top screen. */
    public boolean click(String idName) {
        View view = shown(idName);
        if (view == null) {
            return false;
        }
        view.performClick();
        settle(1500);
        return true;
    }

    /** The first shown view with this id name, in a popup or the dialog first, then in the top screen; null if none. */
    public View shown(String idName) {
        // An unknown id name resolves to 0, so normally no view is found.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // a popup of a screen below the top one went with that screen's window
        View view = popup == null || !popup.isShowing() || popup.getContentView().getContext() != top() ? null
                : shown(popup.getContentView(), id);
        // The dialog is searched second, and the top screen last.
        view = view != null || dialog() == null ? view : shown(dialog().getWindow().getDecorView(), id);
        return view != null || top() == null ? view : shown(top().getWindow().getDecorView(), id);
    }

    private static View shown(View view, int id) {
        // A hidden view hides its whole subtree, so the subtree is skipped.
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (besideThePage(view, ((ViewGroup) view).getChildAt(i))) {
                continue;
            }
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A page of a pager beside the one shown: out of the user's sight and reach. */
    private static boolean besideThePage(View parent, View child) {
        // A page counts as shown only when its left edge equals the pager's scrollX. For example,
        // with 1080-wide pages and page 1 showing, scrollX is 1080, so the pages at left 0 and
        // 2160 are skipped.
        return parent instanceof ViewPager && child.getLeft() != parent.getScrollX();
    }

    /** Types this text into the shown field with this id name, as the keyboard does. */
    public void type(String idName, String text) {
        ((EditText) shown(idName)).setText(text);
    }

    /** Turns the shown picker's wheels (the AndroidPicker stand-in: a cancel / 确定 bar over its wheels) to these values, then 确定. */
    public void pick(int... values) {
        // Assumes a picker dialog: the bar is child 0, whose third child is 确定; child 2 holds one
        // NumberPicker or a group of them. Without a showing dialog, this fails.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
        View wheels = root.getChildAt(2);
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) (wheels instanceof NumberPicker ? wheels : ((ViewGroup) wheels).getChildAt(i))).setValue(values[i]);
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        settle(500);
    }

    /** Taps item {@code position} of the shown list (RecyclerView or AdapterView) with this id name. */
    public boolean clickItem(String idName, int position) {
        View list = shown(idName);
        if (list instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            if (holder == null) { // out of sight: the user scrolls to it first
                ((RecyclerView) list).scrollToPosition(position);
                settle(500);
                // Asked once more after scrolling. Still null means the tap fails.
                holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            }
            if (holder == null) {
                return false;
            }
            holder.itemView.performClick();
        } else if (list instanceof AdapterView && position < ((AdapterView<?>) list).getCount()) {
            AdapterView<?> items = (AdapterView<?>) list;
            // Only visible rows have child views, so the position must be on screen.
            View item = items.getChildAt(position - items.getFirstVisiblePosition());
            if (item.hasOnClickListeners()) {
                item.performClick(); // the item takes the tap itself, as on a device
            } else {
                items.performItemClick(item, position, items.getItemIdAtPosition(position));
            }
        } else {
            return false;
        }
        settle(1500);
        return true;
    }

    /** Taps tab {@code position} of the shown TabLayout with this id name. */
    public boolean clickTab(String idName, int position) {
        View tabs = shown(idName);
        if (!(tabs instanceof TabLayout) || ((TabLayout) tabs).getTabAt(position) == null) {
            return false;
        }
        ((TabLayout) tabs).getTabAt(position).view.performClick();
        settle(1500);
        return true;
    }

    /** A finger drawn up over the shown part of the view with this id name, from its bottom to its top. */
    public boolean swipeUp(String idName) {
        View view = shown(idName);
        if (view == null) {
            return false;
        }
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        float x = shown.exactCenterX();
        long down = SystemClock.uptimeMillis();
        // Down one pixel above the bottom, then ten moves of a tenth of the height, 10 ms apart.
        // For example, bottom 1200 and height 1000 move to 1100, 1000 … 200, and the finger lifts
        // at top (200).
        top().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, shown.bottom - 1, 0));
        for (int step = 1; step <= 10; step++) {
            top().dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x,
                    shown.bottom - 1 - shown.height() * step / 10f + 1, 0));
        }
        top().dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, shown.top, 0));
        settle(1000);
        return true;
    }

    /** The back key: the dialog showing takes it first, else the top screen. */
    public void back() {
        if (dialog() != null) {
            dialog().onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        settle(1500);
    }

    /** The user leaves the app (home key) and comes back to it, as from another app where text was copied. */
    public void leaveAndReturn() {
        // Needs a screen on the stack.
        ActivityController<? extends Activity> shown = stack.get(stack.size() - 1);
        passOverPushSdk(shown::pause);
        passOverPushSdk(shown::stop);
        settle(500);
        // Comes back the way a device does: restart, then resume.
        passOverPushSdk(shown::restart);
        passOverPushSdk(shown::resume);
        settle(3000);
    }

    /**
     * WeChat, which this host does not have, answering the app's authorization request of this state: the user
     * allowed it and WeChat gives this code, through the SDK's message to the app's entry activity.
     */
    public void weChatAnswers(String state, String code) {
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.state = state;
        answer.code = code;
        MMessageActV2.Args message = new MMessageActV2.Args();
        // The answer is addressed to the app's own package, as WeChat's answer would be.
        message.targetPkgName = app.getPackageName();
        message.content = "weixin://sendresp";
        message.bundle = new Bundle();
        answer.toBundle(message.bundle);
        message.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, message);
        settle(3000);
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

    /**
     * Only shown, non-blank TextViews count. Each gives one trimmed line with newlines flattened,
     * and off-screen pager pages are skipped.
     */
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
                if (!besideThePage(group, group.getChildAt(i))) {
                    texts(group.getChildAt(i), out);
                }
            }
        }
    }

    /** A frame of the screen's size, recorded rather than painted: in native graphics a canvas without a size draws nothing, not even pages scrolling. */
    private void drawFrame() {
        View decor = top().getWindow().getDecorView();
        Picture frame = new Picture();
        // A decor not yet laid out has size 0, so at least 1×1 is recorded.
        decor.draw(frame.beginRecording(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight())));
        frame.endRecording();
    }

    /** Draws the top screen into a PNG file (native graphics mode). */
    public File screenshot(File dir) throws IOException {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        if (dialog() != null) {
            // The dialog is drawn over the same bitmap, from its own decor origin.
            dialog().getWindow().getDecorView().draw(new Canvas(bitmap));
        }
        dir.mkdirs();
        // Named after the screen class, so a second shot of the same screen overwrites the first.
        File file = new File(dir, top().getClass().getSimpleName() + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }
}

/*
 * Keeps its own stack of Screen records, one per started activity controller, and a queue of
 * requests the app made to outside apps. Every user action ends in settle(), which runs the main
 * looper, waits until OkGo has no running call, and calls follow(). follow() turns each start into
 * a pushed screen, a granted permission, a pending request or a sent entry, and it pops finished
 * screens, queueing their results for their callers. Reading and tapping go through roots(), which
 * lists the popup, the dialogs and the top screen from front to back. here() guards every input so
 * nothing is typed while an outside app is still being waited for.
 */
package com.pridevex.group;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.common.util.AddressDataUtil;
import app.update.UpdateManager;

import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.lzy.okgo.OkGo;
import com.pridevex.group.common.util.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import win.smartown.android.library.certificateCamera.CameraActivity;

/**
 * Drives the app under Robolectric as a user would: starts screens, follows the screens they open and
 * close (handing a finished screen's result back to the one that asked for it), waits for the backend's
 * answers, types, clicks and reads what the screen shows, and answers what the app asks of other apps
 * (the camera, the gallery, the scanner) as the user would there. Used by the start command (AppStart)
 * and by the job tests.
 */
public class AppDriver {
    /** The app's storage folder as the app's first start found it: Constant's picture and crash folders lie in it. */
    private static final File STORAGE = new File(Constant.PRO_PATH).getParentFile();
    /** Screens that stand in for a device (camera, scanner): the user answers them, as he would another app. */
    private static final List<String> DEVICES = Arrays.asList(CameraActivity.class.getName(), ScanKitActivity.class.getName());

    /**
     * The app's screens, newest at the head, so peek() is the top; each Screen's caller is the
     * head at the time it was pushed.
     */
    private final Deque<Screen> stack = new ArrayDeque<>();
    /** What the app asked of other apps and waits for, the newest last. */
    private final Deque<Screen> asked = new ArrayDeque<>();
    /** What the app handed to other apps with no answer expected, since the last screen(). */
    private final List<String> sent = new ArrayList<>();
    /** How many toasts had shown at the last screen(). */
    private int toastsShown;
    /** The http(s) page each WebView was last given and loaded: {url, its text}. */
    private final Map<WebView, String[]> pages = new java.util.WeakHashMap<>();
    /**
     * The application Robolectric built for this test; intents, resources and the package name all
     * come from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A screen on the stack (or a request to another app): who asked for it, how, and the results waiting for it. */
    private static final class Screen {
        /**
         * Null for a request in asked, since no controller is built for another app.
         */
        ActivityController<? extends Activity> controller;
        Screen caller;
        /**
         * The intent the screen or request was started with; picture() and screen() read its
         * action, extras and component.
         */
        Intent intent;
        /**
         * -1 means nobody gets a result: open() pushes with -1, and follow() queues a finished
         * screen's result only when the code is 0 or more.
         */
        int requestCode = -1;
        /**
         * Tracks whether pause/stop have run, so leave() and come() never pause or restart a
         * screen twice.
         */
        boolean resumed = true;
        /** Results waiting to be handed to this screen: {who, request code, result code, data}. */
        final List<Object[]> results = new ArrayList<>();
    }

    /**
     * Each test is a fresh start of the app, but Robolectric keeps static fields between tests: what a
     * fresh process has is set back here (the preference singleton, the event bus, ButterKnife's click
     * guard, the singletons, and the storage folder the app's path constants name, for its FileProvider).
     */
    public AppDriver() {
        // With the singleton cleared, instance(app) builds a new one bound to this test's
        // application instead of the last test's.
        com.pridevex.group.common.util.PreManager.preManager = null;
        Constant.mPreManager = com.pridevex.group.common.util.PreManager.instance(app);
        // Reset to a child of STORAGE in case an earlier test changed it.
        Constant.PRO_PATH = new File(STORAGE, "OilGroup").getPath();
        // Created before Robolectric's external storage is pointed at it, so the folder exists
        // when the app writes there.
        STORAGE.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        UpdateManager.instance = null;
        AddressDataUtil.instance = null;
        com.pridevex.group.common.util.ImageGlideUtil.imageGlideUtil = null;
        try {
            // Setting EventBus's defaultInstance to null makes the next getDefault() build a new
            // bus, with no subscribers left from earlier screens.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // Re-enables ButterKnife's debounce guard, so the first click of this test is not
            // dropped because an earlier test left the guard closed.
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed library field fails every test here loudly rather than letting state leak
            // between tests.
            throw new IllegalStateException(e);
        }
    }

    /** Starts the given screen with the given intent (the launcher's, or a screen's own). */
    public AppDriver open(Intent intent) {
        // The intent must name its component, or getComponent() gives null and this throws. Code
        // -1: the started screen returns no result to anyone.
        push(intent.getComponent().getClassName(), intent, -1);
        return settle(0);
    }

    /**
     * Builds an explicit intent for the class, so the component is always set.
     */
    public AppDriver open(Class<? extends Activity> type) {
        return open(new Intent(app, type));
    }

    /**
     * The caller is paused and stopped before the new screen's setup() creates, starts and resumes
     * it.
     */
    private void push(String type, Intent intent, int requestCode) {
        Screen screen = new Screen();
        screen.caller = stack.peek();
        screen.intent = intent;
        screen.requestCode = requestCode;
        if (screen.caller != null) {
            leave(screen.caller);
        }
        try {
            // asSubclass throws ClassCastException for a class that is not an Activity; the
            // RuntimeException branch below catches it like any failed start.
            screen.controller = Robolectric.buildActivity(Class.forName(type).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } catch (RuntimeException e) {
            // the screen failed to start: the one below comes back, as Android shows it after the failed screen is gone
            if (screen.caller != null) {
                come(screen.caller);
            }
            throw e;
        }
        // Pushed only after setup() returned, so a screen that failed to start never appears on
        // the stack.
        stack.push(screen);
    }

    private static void leave(Screen screen) {
        // Does nothing for a screen already left, for example a caller that asked a second outside
        // app.
        if (screen.resumed) {
            screen.controller.pause().stop();
            screen.resumed = false;
        }
    }

    /** Brings a stopped screen back as Android does: restarted, handed the results for it, then resumed. */
    private void come(Screen screen) {
        // Only a stopped screen is restarted; come() on a resumed screen just delivers the queued
        // results.
        if (!screen.resumed) {
            screen.controller.restart();
        }
        for (Object[] result : screen.results) {
            // The first element is null for results from screens and answers. For a permission
            // result it is "@android:requestPermissions:", which Android's dispatchActivityResult
            // sends to the permission callback instead of onActivityResult.
            shadowOf(screen.controller.get()).internalCallDispatchActivityResult((String) result[0], (int) result[1], (int) result[2], (Intent) result[3]);
        }
        // Cleared so a later come() does not deliver the same results again.
        screen.results.clear();
        if (!screen.resumed) {
            screen.controller.resume();
            screen.resumed = true;
        }
    }

    /** The screen on top. */
    public Activity top() {
        // Needs at least one screen on the stack: peek() on an empty stack gives null, and this
        // then throws.
        return stack.peek().controller.get();
    }

    /**
     * Lets the app run: advances the main looper's clock by the given time, waits for the backend's answers
     * and follows every screen started or finished meanwhile.
     */
    public AppDriver settle(long millis) {
        // First runs everything due within the requested time once; the loop below then moves on
        // in small steps.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        // Capped at 15 seconds of wall time: if calls keep running, the loop just ends and returns
        // with no error.
        long end = System.currentTimeMillis() + 15000;
        do {
            // the app's clock goes on at about the pace of the waiting
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (!stack.isEmpty()) {
                // Each round, every view is moved on by computeScroll, so Scroller-driven
                // animations advance with the looper clock.
                scrollOn(top().getWindow().getDecorView());
            }
            follow();
            // The app counts as ready only when no OkGo call is running and the main looper has
            // nothing due now.
            if (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                // If follow() started or finished screens, the loop keeps going so the new top can
                // load too.
                if (!follow()) {
                    // what the app runs a moment later (a list's refresh animation, then its reload) runs before the screen is read
                    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
                    // The loop ends only if the extra second started no call and changed no
                    // screen; otherwise it keeps polling.
                    if (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0 && !follow()) {
                        break;
                    }
                }
            }
            // Real sleep, giving OkHttp's threads time to answer while the looper clock stands
            // still.
            sleep();
        } while (System.currentTimeMillis() < end);
        return this;
    }

    /** What a drawn frame does for views that scroll by animation (a pager turning a page): moves them on. */
    private static void scrollOn(View v) {
        v.computeScroll();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            scrollOn(((ViewGroup) v).getChildAt(i));
        }
    }

    /**
     * Returns whether anything was started or finished, which settle() uses to decide whether to
     * keep going.
     */
    private boolean follow() {
        if (stack.isEmpty()) {
            return false;
        }
        List<IntentForResult> started = new ArrayList<>();
        // Each poll is inserted at the front, so the list holds the starts in the reverse of the
        // order the polls gave them.
        for (IntentForResult next; (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            started.add(0, next);
        }
        // The application-wide record is emptied each round so it does not keep entries already
        // handled from the activity's list.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the same starts, listed a second time
        }
        for (IntentForResult next : started) {
            ComponentName component = next.intent.getComponent();
            // An intent with no component is resolved through the package manager; if nothing
            // resolves, component stays null and the intent goes to one of the branches after the
            // next.
            ResolveInfo resolved = component != null ? null : app.getPackageManager().resolveActivity(next.intent, 0);
            if (resolved != null) {
                component = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
            }
            // Only the app's own activities become screens; the camera and scanner activities,
            // though in the package, are answered like outside apps.
            if (component != null && component.getPackageName().equals(app.getPackageName()) && !DEVICES.contains(component.getClassName())) {
                push(component.getClassName(), next.intent, next.requestCode);
            } else if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
                // the system's permission dialog: the user allows what the app asks
                String[] names = next.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                // Every permission asked is granted. Each result is 0, which is
                // PERMISSION_GRANTED, so asking for two names answers {0, 0}.
                shadowOf(app).grantPermissions(names);
                stack.peek().results.add(new Object[]{"@android:requestPermissions:", next.requestCode, Activity.RESULT_OK,
                        new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length])});
                // Delivered at once; the top screen is still resumed, so come() only dispatches
                // the result.
                come(stack.peek());
            } else if (next.requestCode >= 0) {
                // the user is in the other app (or at the device) now, until he answers it
                Screen request = new Screen();
                request.caller = stack.peek();
                request.intent = next.intent;
                request.requestCode = next.requestCode;
                asked.add(request);
                leave(request.caller);
            } else {
                // Kept as a uri string; screen() prints each one once and then clears the list.
                sent.add(next.intent.toUri(0));
            }
        }
        List<Screen> done = new ArrayList<>();
        // Walks from top to bottom and removes every finishing screen, not only the top one.
        for (Iterator<Screen> it = stack.iterator(); it.hasNext(); ) {
            Screen screen = it.next();
            if (screen.controller.get().isFinishing()) {
                it.remove();
                done.add(screen);
                if (screen.resumed) {
                    // Paused now but stopped and destroyed only after the screen below has
                    // resumed, the order Android uses.
                    screen.controller.pause();
                }
                // A result is queued only when one was asked for and the caller is still on the
                // stack; a caller finishing in the same round gets nothing.
                if (screen.requestCode >= 0 && stack.contains(screen.caller)) {
                    Activity finished = screen.controller.get();
                    // getResultCode() stays RESULT_CANCELED, 0, when the finished screen never
                    // called setResult.
                    screen.caller.results.add(new Object[]{null, screen.requestCode,
                            shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent()});
                }
            }
        }
        // A new top that still waits for an outside app is left stopped; its results stay queued
        // until answer() brings it back.
        if (!done.isEmpty() && !stack.isEmpty() && waiting() == null) {
            come(stack.peek());
        }
        for (Screen screen : done) {
            // Screens paused above are still flagged resumed and get stopped here; screens already
            // stopped go straight to destroy.
            if (screen.resumed) {
                screen.controller.stop();
            }
            screen.controller.destroy();
        }
        return !started.isEmpty() || !done.isEmpty();
    }

    /** The request to another app that the top screen waits for, or null. */
    private Screen waiting() {
        // Only the newest request counts, and only when its caller is the top; a request from a
        // screen now covered by another is not waited for.
        return !asked.isEmpty() && asked.peekLast().caller == stack.peek() ? asked.peekLast() : null;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Answers what the top screen asked of another app with a picture file, as the camera (written to the
     * EXTRA_OUTPUT the app gave it), the certificate camera (its path) or the gallery (a file uri) would.
     */
    public AppDriver picture(String file) {
        // Throws unless the top screen waits for an outside app.
        Screen request = request();
        try {
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
                // The uri the app put in EXTRA_OUTPUT is written through the content resolver, so
                // a FileProvider uri works too. The result data is null, as with a camera given
                // EXTRA_OUTPUT.
                try (OutputStream out = app.getContentResolver().openOutputStream(request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                    Files.copy(Paths.get(file), out);
                }
                return answer(Activity.RESULT_OK, null);
            }
            // A gallery-style implicit intent has no component, so device is "" and falls through
            // to the file-uri answer.
            String device = request.intent.getComponent() == null ? "" : request.intent.getComponent().getClassName();
            if (device.equals(ScanKitActivity.class.getName())) {
                throw new AssertionError("the scanner waits for a code: scan <text>");
            }
            // The picture is copied into the public Pictures folder under its own name; for
            // example ".../card.jpg" becomes Pictures/card.jpg.
            File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), new File(file).getName());
            picture.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(picture)) {
                Files.copy(Paths.get(file), out);
            }
            // The certificate camera answers with the path in its RESULT_PATH extra; anything else
            // answers with the file uri as data.
            return device.equals(CameraActivity.class.getName())
                    ? answer(Activity.RESULT_OK, new Intent().putExtra(CameraActivity.RESULT_PATH, picture.getPath()))
                    : answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        } catch (IOException e) {
            // A missing or unreadable source file fails the step here.
            throw new AssertionError("no picture " + file + ": " + e);
        }
    }

    /** Answers the scanner the top screen opened with a code holding this text. */
    public AppDriver scan(String text) {
        request();
        // The HmsScan, built from the text, goes under ScanUtil.RESULT.
        return answer(Activity.RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(text)));
    }

    /** Leaves the other app the top screen waits for without an answer (its Back). */
    public AppDriver cancel() {
        // Answers RESULT_CANCELED with no data.
        request();
        return answer(Activity.RESULT_CANCELED, null);
    }

    private Screen request() {
        if (waiting() == null) {
            throw new AssertionError(top().getClass().getSimpleName() + " waits for no other app");
        }
        return waiting();
    }

    private AppDriver answer(int resultCode, Intent data) {
        // pollLast takes the same record waiting() returned with peekLast.
        Screen request = asked.pollLast();
        request.caller.results.add(new Object[]{null, request.requestCode, resultCode, data});
        // The caller is restarted, handed the result, resumed, and then left to settle.
        come(request.caller);
        return settle(0);
    }

    /**
     * The windows the user sees, the front one first, with what they are: the showing popup ("popup"), the
     * showing dialogs ("dialog") and the top screen ("screen").
     */
    private Map<View, String> roots() {
        // Insertion order is the front-to-back order: popup, then dialogs newest first, then the
        // screen.
        Map<View, String> roots = new LinkedHashMap<>();
        // Only the latest popup is looked at; an older popup still showing is not listed.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && over(popup.getContentView().getContext())) {
            roots.put(popup.getContentView().getRootView(), "popup");
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the end, so the newest shown dialog comes first.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && over(dialogs.get(i).getContext())) {
                roots.put(dialogs.get(i).getWindow().getDecorView(), "dialog");
            }
        }
        if (!stack.isEmpty()) {
            roots.put(top().getWindow().getDecorView(), "screen");
        }
        return roots;
    }

    /** Whether a window of this context shows over the top screen (not over a screen under it). */
    private boolean over(Context context) {
        // Unwraps ContextWrappers down to an Activity. A window whose context has no activity
        // under it, such as the application, counts as over the top screen.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || context == top();
    }

    /**
     * The view with this id name in the front window (popup, dialog, top screen) that shows one on the
     * screen, else one that is hidden or off it; "parent/child" picks inside a view.
     */
    public View view(String path) {
        View hidden = null;
        for (View root : roots().keySet()) {
            List<View> found = new ArrayList<>(Arrays.asList(root));
            for (String name : path.split("/")) {
                // getIdentifier gives 0 for an unknown name, and collect() then matches nothing.
                // For "ver_view2/et_verify", the first pass finds views with id ver_view2 and the
                // second finds et_verify inside them.
                int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
                List<View> inside = new ArrayList<>();
                for (View v : found) {
                    // collect() also tests the view itself, so a segment can match the parent
                    // found by the previous segment.
                    collect(v, id, inside);
                }
                found = inside;
            }
            for (View v : found) {
                // on the screen, not only laid out: a pager's other pages lie beside it
                if (v.isShown() && onPage(v) && v.getGlobalVisibleRect(new android.graphics.Rect())) {
                    return v;
                }
            }
            // Keeps the first match from the front-most window that had any match; later windows
            // do not replace it.
            hidden = hidden != null || found.isEmpty() ? hidden : found.get(0);
        }
        if (hidden != null) {
            return hidden;
        }
        throw new AssertionError("no view " + path + " on " + top().getClass().getSimpleName());
    }

    /** The user is in the other app the top screen asked, not in this one, until he answers it. */
    private void here() {
        if (waiting() != null) {
            throw new AssertionError("another app is asked first: answer it (picture <file>, scan <text>) or cancel");
        }
    }

    private static void collect(View v, int id, List<View> out) {
        // Id 0 is skipped, so an unknown name never matches views that have no id.
        if (id != 0 && v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    public AppDriver type(String path, String text) {
        // The text is set without focusing the field, so TextWatchers fire but focus listeners do
        // not.
        here();
        ((TextView) view(path)).setText(text);
        return settle(0);
    }

    /** Presses the keyboard's action key (search, done, ...) in this field, as its imeOptions name it. */
    public AppDriver enter(String path) {
        here();
        TextView field = (TextView) view(path);
        // The mask drops the flag bits from imeOptions, keeping only the action, such as
        // IME_ACTION_SEARCH; a field with no action sends 0.
        field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        return settle(0);
    }

    public AppDriver click(String path) {
        here();
        View v = view(path);
        // Fails rather than letting performClick do nothing on a disabled or non-clickable view.
        if (!v.isClickable() || !v.isEnabled()) {
            throw new AssertionError(path + " is not clickable");
        }
        if (v.isFocusableInTouchMode()) {
            // a tap on a field gives it the focus, which the field left before loses
            v.requestFocus();
        }
        v.performClick();
        return settle(0);
    }

    /**
     * Drags a finger across this view from its middle by (dx, dy) screen pixels, as touch events through its
     * window: what takes them moves (a map, a picker's wheel) or a pager around the view turns its page.
     */
    public AppDriver drag(String path, float dx, float dy) {
        here();
        View v = view(path);
        // Points are in window coordinates, because touch() dispatches through the root view.
        float[] at = middle(v);
        return touch(v, new float[][]{at}, new float[][]{{at[0] + dx, at[1] + dy}});
    }

    /** Pinches this view with two fingers across its middle, their spread changed by this factor (above 1 zooms in). */
    public AppDriver pinch(String path, float factor) {
        here();
        View v = view(path);
        float[] at = middle(v);
        // The starting half-spread is a quarter of the smaller side divided by the factor. For a
        // 400x800 view and factor 2, half is 50: fingers start 100 apart and end 200 apart. For
        // factor 0.5, half is 100: fingers start 200 apart and end 100 apart.
        float half = Math.min(v.getWidth(), v.getHeight()) / 4f / Math.max(1, factor);
        return touch(v, new float[][]{{at[0] - half, at[1]}, {at[0] + half, at[1]}},
                new float[][]{{at[0] - half * factor, at[1]}, {at[0] + half * factor, at[1]}});
    }

    /** The middle of this view in its window. */
    private static float[] middle(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new float[]{at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    /**
     * Fingers put down one after another at the points "from" of the view's window, moved together in even steps
     * over a tenth of a second to the points "to", then lifted in the other order.
     */
    private AppDriver touch(View v, float[][] from, float[][] to) {
        // Dispatched to the root view so the whole window's interception applies, as with a real
        // finger.
        View window = v.getRootView();
        int fingers = from.length;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids 0 to n-1 match the finger order used for the pointer index in the
            // actions below.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = from[i][0];
            coords[i].y = from[i][1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // One down time is shared by every event, which marks them all as one gesture.
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < fingers; i++) {
            // Each event carries only the fingers down so far. For the second finger the action is
            // ACTION_POINTER_DOWN | 1 << 8.
            touch(window, down, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN | i << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                    i + 1, properties, coords);
        }
        // Ten moves with 10 ms of looper time before each, 100 ms in all, so velocity trackers see
        // the gesture take time.
        int steps = 10;
        for (int step = 1; step <= steps; step++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            for (int i = 0; i < fingers; i++) {
                // Linear interpolation: at step 5 of 10 each finger is halfway between from and
                // to.
                coords[i].x = from[i][0] + (to[i][0] - from[i][0]) * step / steps;
                coords[i].y = from[i][1] + (to[i][1] - from[i][1]) * step / steps;
            }
            touch(window, down, MotionEvent.ACTION_MOVE, fingers, properties, coords);
        }
        // Lifted newest first; the final ACTION_UP carries only finger 0.
        for (int i = fingers - 1; i >= 0; i--) {
            touch(window, down, i == 0 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP | i << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                    i + 1, properties, coords);
        }
        return settle(0);
    }

    private static void touch(View window, long down, int action, int fingers, MotionEvent.PointerProperties[] properties, MotionEvent.PointerCoords[] coords) {
        // copyOf trims the arrays to the count of fingers this event reports, so earlier events
        // leave out fingers not yet down.
        MotionEvent event = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, fingers,
                Arrays.copyOf(properties, fingers), Arrays.copyOf(coords, fingers), 0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
        window.dispatchTouchEvent(event);
        // Recycled after dispatch, since the event is not kept.
        event.recycle();
    }

    /**
     * Taps the view showing this text in the front window, as a finger would: the view or the nearest one
     * around it that takes clicks (a button, a menu icon, a list row), or the row of a list (a popup's, a
     * dialog's) that shows it.
     */
    public AppDriver clickText(String text) {
        here();
        for (View root : roots().keySet()) {
            View child = null;
            // The text is trimmed and searched window by window, front first; the first window
            // with a match decides.
            View shown = find(root, text.trim());
            // Climbs from the matched view through its parents, with child holding the view one
            // step below.
            for (View v = shown != null ? shown : scrollTo(root, text.trim()); v != null; child = v, v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                // Inside an AdapterView the row, the direct child, is clicked through
                // performItemClick, so the list's onItemClick listener runs.
                if (v instanceof AdapterView && child != null) {
                    AdapterView<?> list = (AdapterView<?>) v;
                    int position = list.getPositionForView(child);
                    list.performItemClick(child, position, list.getItemIdAtPosition(position));
                    return settle(0);
                }
                // The nearest clickable ancestor takes the tap; a disabled one fails instead of
                // letting the search go on.
                if (v.isClickable()) {
                    if (!v.isEnabled()) {
                        throw new AssertionError(text + " is not enabled");
                    }
                    v.performClick();
                    return settle(0);
                }
                // Stops at a RecyclerView rather than climbing into the views around the list;
                // under() is tried next.
                if (v instanceof RecyclerView) {
                    break;
                }
            }
            // A label over a clickable view that is not its parent, such as a hint on a tile, is
            // tapped through.
            View under = shown == null ? null : under(shown);
            if (under != null) {
                if (!under.isEnabled()) {
                    throw new AssertionError(text + " is not enabled");
                }
                under.performClick();
                return settle(0);
            }
        }
        throw new AssertionError("nothing clickable shows " + text + " on " + top().getClass().getSimpleName());
    }

    /** False for a view on a page of a ViewPager that is not its current page (the pager keeps its neighbours laid out beside it). */
    private static boolean onPage(View v) {
        // Climbs every parent; every page check on the way must pass.
        for (; v.getParent() instanceof androidx.viewpager.widget.ViewPager || v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof androidx.viewpager.widget.ViewPager) {
                androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) v.getParent();
                // The current page lies at paddingLeft + current × (width + pageMargin). With
                // width 1080, margin 0 and current page 1, only the page at left 1080 passes; the
                // pages at 0 and 2160 fail.
                if (v.getLeft() != pager.getPaddingLeft() + pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin())) {
                    return false;
                }
            }
        }
        return true;
    }

    private static View find(View v, String text) {
        // A hidden view or an off-page view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE || !onPage(v)) {
            return null;
        }
        if (v instanceof TextView) {
            // an empty field shows its hint, which is what the user sees and taps
            TextView t = (TextView) v;
            CharSequence shown = t.getText().length() == 0 && t.getHint() != null ? t.getHint() : t.getText();
            // Newlines count as spaces, so "Bank\ncard" matches "Bank card". A match that no tap
            // would reach is skipped and the search goes on.
            if (text.equals(shown.toString().replace('\n', ' ').trim()) && tappable(v)) {
                return v;
            }
        }
        // Depth-first, first child first, so the earliest match in layout order wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a tap on this view reaches something that takes it (a screen's title showing a button's word does not). */
    private static boolean tappable(View label) {
        // The climb stops at a RecyclerView, so a list does not make every label inside it
        // tappable. A direct child of an AdapterView counts because the list takes its clicks.
        for (View v = label; v != null && !(v instanceof RecyclerView); v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.getParent() instanceof AdapterView) {
                return true;
            }
        }
        return under(label) != null;
    }

    /** The clickable view that a finger's tap on the middle of this label reaches through it: one the label lies over (a photo tile's hint). */
    private static View under(View label) {
        android.graphics.Rect at = new android.graphics.Rect();
        // A label with nothing visible on screen has no point to tap.
        if (!label.getGlobalVisibleRect(at)) {
            return null;
        }
        // Uses the middle of the visible part, in screen coordinates.
        View hit = hit(label.getRootView(), at.centerX(), at.centerY());
        // The label itself does not count; tappable() already covers a clickable label.
        return hit == label ? null : hit;
    }

    /** The view a tap at this point of the window reaches, as Android hands it on: the front child that takes it, else this view if clickable. */
    private static View hit(View v, int x, int y) {
        android.graphics.Rect at = new android.graphics.Rect();
        // Global rects are used so nested views compare in one coordinate space.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(at) || !at.contains(x, y)) {
            return null;
        }
        // The last child is drawn on top, so it is tried first.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View hit = hit(((ViewGroup) v).getChildAt(i), x, y);
            if (hit != null) {
                return hit;
            }
        }
        return v.isClickable() ? v : null;
    }

    /** Scrolls the lists in this window up, then down, as a user looking for this text would, until a row shows it. */
    private static View scrollTo(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only list views scroll: way -1 scrolls up first, then +1 scrolls down.
        for (int way = -1; way <= 1 && (v instanceof RecyclerView || v instanceof AbsListView); way += 2) {
            // Up to 100 steps of half the list's height in each direction: a 600 px list moves 300
            // px per step. The max keeps the step at 1 px for a list of height 0.
            for (int step = 0; step < 100 && v.canScrollVertically(way); step++) {
                if (v instanceof RecyclerView) {
                    ((RecyclerView) v).scrollBy(0, way * Math.max(1, v.getHeight() / 2));
                } else {
                    ((AbsListView) v).scrollListBy(way * Math.max(1, v.getHeight() / 2));
                }
                // After each step only the list's own rows are searched.
                View found = find(v, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Also searches child views, so lists nested in other views are scrolled; lists are left
        // where the search stopped.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = scrollTo(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses Back: it leaves the other app the screen waits for, else closes the popup or dialog in front, else goes to the screen. */
    public AppDriver back() {
        if (waiting() != null) {
            // With an outside app waited for, Back cancels it, whatever window is in front.
            return cancel();
        }
        // The first entry is the front-most window.
        Map.Entry<View, String> front = roots().entrySet().iterator().next();
        if (front.getValue().equals("popup")) {
            // The popup is dismissed directly rather than sent a key.
            shadowOf(app).getLatestPopupWindow().dismiss();
        } else if (front.getValue().equals("dialog")) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.getWindow().getDecorView() == front.getKey()) {
                    // the key goes through the dialog, whose own key listener may keep it (a dialog left only by its buttons)
                    dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
            }
        } else {
            // onBackPressed on the top; a screen it finishes is popped by the settle() below.
            top().onBackPressed();
        }
        return settle(0);
    }

    /** Password login as a user does it, with the captcha the server drew; ends on the main screen. */
    public AppDriver login(server.BackendServer backend, String name, String password) {
        // The login screen is pushed over whatever is open.
        open(com.pridevex.group.activity.LoginActivity.class);
        type("ed_name", name).type("et_pwd", password);
        com.pridevex.group.view.VerifyView captcha = (com.pridevex.group.view.VerifyView) view("ver_view2");
        // The backend maps the key the captcha view holds to the code it drew.
        type("ver_view2/et_verify", backend.captchaCode(captcha.getverifyKey()));
        ((CompoundButton) view("cb_contract")).setChecked(true);
        return click("tv_login");
    }

    public String text(String path) {
        return ((TextView) view(path)).getText().toString();
    }

    /** The text of the newest toast shown so far, or null. */
    public String toast() {
        // Robolectric's record is not cleared here, so the same toast comes back on later calls.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The visible texts of the showing popup and dialogs and of the top screen, one per line, with the
     * view's id name; then what the app waits for from another app, and what it handed to one.
     */
    public String screen() {
        // Headed with the top screen's class name.
        StringBuilder out = new StringBuilder("== " + top().getClass().getSimpleName() + "\n");
        Map<View, String> roots = roots();
        for (Map.Entry<View, String> root : roots.entrySet()) {
            // Section lines appear only when more than one window shows.
            if (roots.size() > 1) {
                out.append(root.getValue().equals("screen") ? "-- under it\n" : "-- " + root.getValue() + "\n");
            }
            texts(root.getKey(), out);
        }
        if (waiting() != null) {
            out.append("-- waiting for another app: ").append(waiting().intent.toUri(0))
                    .append(" (answer: picture <file>, scan <text>, or cancel)\n");
        }
        for (String intent : sent) {
            out.append("-- handed to another app: ").append(intent).append('\n');
        }
        // Cleared after printing, so each handed-over intent shows in one screen() only.
        sent.clear();
        // Counts toasts rather than comparing text, so a repeated identical toast still shows.
        if (ShadowToast.shownToastCount() > toastsShown) {
            // a toast shows with the screen it appeared on, not with the later ones
            toastsShown = ShadowToast.shownToastCount();
            out.append("-- toast: ").append(toast()).append('\n');
        }
        return out.toString();
    }

    private void texts(View v, StringBuilder out) {
        // what shows nothing: a hidden view, a pager's page beside the one on the screen
        if (v.getVisibility() != View.VISIBLE || !onPage(v)) {
            return;
        }
        if (v instanceof WebView) {
            // laid out at no size here, as Robolectric's WebView draws nothing
            out.append("-- page: ").append(page((WebView) v)).append('\n');
            return;
        }
        // nor does a row of no height (or width)
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString();
            // A hint is shown in parentheses, to tell it apart from typed text.
            String shown = text.isEmpty() && t.getHint() != null ? "(" + t.getHint() + ")" : text;
            if (!shown.isEmpty()) {
                // Views with no positive id get no name prefix.
                String name = v.getId() > 0 ? app.getResources().getResourceEntryName(v.getId()) : "";
                // Checkboxes and other CompoundButtons are marked [x] or [ ].
                String check = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") : "";
                out.append(name.isEmpty() ? "" : name + ": ").append(check).append(shown.replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof WheelView && ((WheelView) v).getAdapter() != null && ((WheelView) v).getAdapter().getItemsCount() > 0) {
            // a picker's wheel: the item between its lines
            WheelView wheel = (WheelView) v;
            // The current item's picker text if it provides one, else the item itself.
            Object item = wheel.getAdapter().getItem(wheel.getCurrentItem());
            out.append(app.getResources().getResourceEntryName(v.getId())).append(": ")
                    .append(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : item).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
        // Added after the list's visible rows, so it follows them in the output.
        if ((v instanceof RecyclerView || v instanceof AbsListView) && v.canScrollVertically(1)) {
            out.append("(more below: tap scrolls to it)\n");
        }
    }

    /**
     * The text of the http(s) page this WebView was given, loaded once as the WebView loads it (Robolectric's
     * loads nothing): a GET through the JVM's hosts and trust settings, the page's tags left out.
     */
    private String page(WebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        // A url that is not http(s), such as a file or asset url, is reported but not fetched.
        if (url == null || !url.matches("(?i)https?://.*")) {
            return url == null ? "(none)" : "(" + url + ", not loaded here)";
        }
        // Cached per WebView and fetched again only when its url changes; the WeakHashMap drops
        // WebViews no longer used.
        if (pages.get(web) == null || !url.equals(pages.get(web)[0])) {
            String text;
            try {
                java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                // Status 400 and above is read from the error stream so the error page's text
                // shows; that stream can be null, which gives an empty page.
                try (java.io.InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
                    String html = new String(in == null ? new byte[0] : in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                    // Drops script, style and head blocks with their content, then all tags; it
                    // decodes four entities and collapses whitespace, so "<p>A&amp;B</p>" becomes
                    // "A&B".
                    text = html.replaceAll("(?is)<(script|style|head)\\b.*?</\\1>", " ").replaceAll("<[^>]*>", " ")
                            .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
                            .replaceAll("\\s+", " ").trim();
                }
            } catch (IOException e) {
                // A failed fetch is cached like a page, so it is not tried again until the url
                // changes.
                text = "(not loaded: " + e + ")";
            }
            pages.put(web, new String[]{url, text});
        }
        return pages.get(web)[1];
    }

    /** Draws the top screen, and the showing dialogs (centred) and popup over it, into a PNG file. */
    public void png(String path) throws IOException {
        View screen = top().getWindow().getDecorView();
        // At least 1x1, since Bitmap.createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<Map.Entry<View, String>> roots = new ArrayList<>(roots().entrySet());
        // Drawn from back to front so front windows land over those behind.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).getKey();
            canvas.save();
            if (roots.get(i).getValue().equals("popup") && v.getLayoutParams() instanceof WindowManager.LayoutParams) {
                // where it drops down, moved up into the screen as Android does when there is no room below
                WindowManager.LayoutParams at = (WindowManager.LayoutParams) v.getLayoutParams();
                // Clamped to the bitmap: a 400-wide popup at x 900 on a 1080-wide screen is drawn
                // at 680.
                canvas.translate(Math.min(at.x, bitmap.getWidth() - v.getWidth()), Math.min(at.y, bitmap.getHeight() - v.getHeight()));
            } else if (v != screen) {
                // Dialogs are centred: an 800-wide dialog on a 1080-wide screen starts at 140.
                canvas.translate((bitmap.getWidth() - v.getWidth()) / 2f, (bitmap.getHeight() - v.getHeight()) / 2f);
            }
            v.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

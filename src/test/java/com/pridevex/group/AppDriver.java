package com.pridevex.group;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app under Robolectric as a user would: starts screens, follows the screens they open and
 * close, waits for the backend's answers, types, clicks and reads what the screen shows. Used by the start
 * command (AppStart) and by the job tests.
 */
public class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each test is a fresh start of the app, but Robolectric keeps static fields between tests: the
     * preference singleton and the event bus of the last test are dropped here.
     */
    public AppDriver() {
        com.pridevex.group.common.util.PreManager.preManager = null;
        com.pridevex.group.common.util.Constant.mPreManager = com.pridevex.group.common.util.PreManager.instance(app);
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the given screen with the given intent (the launcher's, or a screen's own). */
    public AppDriver open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle(0);
    }

    public AppDriver open(Class<? extends Activity> type) {
        return open(new Intent(app, type));
    }

    /** The screen on top. */
    public Activity top() {
        return stack.peek().get();
    }

    /**
     * Lets the app run: advances the main looper's clock by the given time, waits for the backend's answers
     * and follows every screen started or finished meanwhile.
     */
    public AppDriver settle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        long end = System.currentTimeMillis() + 15000;
        do {
            // the app's clock goes on at about the pace of the waiting
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            follow();
            if (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                if (!follow()) {
                    break;
                }
            }
            sleep();
        } while (System.currentTimeMillis() < end);
        return this;
    }

    private boolean follow() {
        boolean moved = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                continue;
            }
            moved = true;
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                stack.push(Robolectric.buildActivity(type, next).setup());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            moved = true;
            ActivityController<? extends Activity> done = stack.pop();
            done.pause().stop().destroy();
            if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
                stack.peek().restart().start().resume();
            }
        }
        return moved;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The view with this id name in the showing dialog or the top screen; "parent/child" picks inside a view. */
    public View view(String path) {
        View found = null;
        for (View root : roots()) {
            found = root;
            for (String name : path.split("/")) {
                int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
                found = found == null || id == 0 ? null : found.findViewById(id);
            }
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no view " + path + " on " + top().getClass().getSimpleName());
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (!stack.isEmpty()) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    public AppDriver type(String path, String text) {
        ((TextView) view(path)).setText(text);
        return settle(0);
    }

    public AppDriver click(String path) {
        View v = view(path);
        if (!v.isClickable() || !v.isEnabled()) {
            throw new AssertionError(path + " is not clickable");
        }
        v.performClick();
        return settle(0);
    }

    /** Clicks the view showing this text, or the nearest clickable view around it (a list row, a menu icon). */
    public AppDriver clickText(String text) {
        for (View root : roots()) {
            View v = find(root, text);
            for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    return settle(0);
                }
            }
        }
        throw new AssertionError("nothing clickable shows " + text + " on " + top().getClass().getSimpleName());
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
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

    public AppDriver back() {
        top().onBackPressed();
        return settle(0);
    }

    /** Job A3 as a user does it: password login with the captcha the server drew; ends on the main screen. */
    public AppDriver login(server.BackendServer backend, String name, String password) {
        open(com.pridevex.group.activity.LoginActivity.class);
        type("ed_name", name).type("et_pwd", password);
        com.pridevex.group.view.VerifyView captcha = (com.pridevex.group.view.VerifyView) view("ver_view2");
        type("ver_view2/et_verify", backend.captchaCode(captcha.getverifyKey()));
        ((CompoundButton) view("cb_contract")).setChecked(true);
        return click("tv_login");
    }

    public String text(String path) {
        return ((TextView) view(path)).getText().toString();
    }

    /** The text of the newest toast shown so far, or null. */
    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The visible texts of the showing dialog and the top screen, one per line, with the view's id name. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + top().getClass().getSimpleName() + "\n");
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i == 0 && roots.size() > 1) {
                out.append("-- dialog\n");
            }
            texts(roots.get(i), out);
            if (i == 0 && roots.size() > 1) {
                out.append("-- under it\n");
            }
        }
        String toast = toast();
        if (toast != null) {
            out.append("-- toast: ").append(toast).append('\n');
        }
        return out.toString();
    }

    private void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString();
            String shown = text.isEmpty() && v instanceof EditText && t.getHint() != null ? "(" + t.getHint() + ")" : text;
            if (!shown.isEmpty()) {
                String name = v.getId() > 0 ? app.getResources().getResourceEntryName(v.getId()) : "";
                String check = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") : "";
                out.append(name.isEmpty() ? "" : name + ": ").append(check).append(shown.replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
    }

    /** Draws the top screen, and the showing dialog over it, into a PNG file. */
    public void png(String path) throws IOException {
        View screen = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

/*
 * Shows a small view over other apps in an overlay window that the user can drag. onCreate builds
 * the window parameters: overlay type by API level, top-left gravity, wrap_content size, a start
 * point of 300,300, and no focus, so the keyboard and back key stay with the app underneath.
 * onStartCommand adds the inflated view once, when overlay permission is granted, and restarts a
 * repeating timer. onDestroy cancels the timer and removes the view. DragTouchListener shares
 * layoutParams with the service and moves the window by the change in raw touch position.
 */
package com.pridevex.group.text;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pridevex.group.R;

public class FloatingService extends Service {

    /**
     * Static flag set in onCreate and cleared in onDestroy, so other code can check whether the
     * service is alive without binding to it.
     */
    public static boolean isRunning = false;
    public static Context appContext = null;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View floatView;
    public TextView textView;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service.
     */
    public Handler handler = new Handler();
    /**
     * Each run reposts itself one second later, so the chain continues until removeCallbacks
     * cancels it.
     */
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // 每隔一秒重新设置定时器
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and later require TYPE_APPLICATION_OVERLAY for windows drawn over other apps;
            // older releases use TYPE_PHONE.
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // NOT_TOUCH_MODAL passes touches outside the overlay to the windows behind it, and
        // NOT_FOCUSABLE keeps key input away from the overlay.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With top-left gravity, x and y are pixel offsets from the top-left corner of the screen.
        layoutParams.x = 300;
        layoutParams.y = 300;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 检查是否可以显示悬浮窗
        if (Settings.canDrawOverlays(this) && floatView == null) {
            // Inflated with no parent, so the window size comes from layoutParams when the view is
            // added.
            floatView = LayoutInflater.from(this).inflate(R.layout.view_float, null);
            textView = floatView.findViewById(R.id.tv_text);

            // The view is inflated and added only once; later start commands keep the existing
            // one.
            windowManager.addView(floatView, layoutParams);

            floatView.setOnTouchListener(new DragTouchListener());
        }

        // 启动定时器
        handler.removeCallbacks(timerRunnable);
        // Removing the pending callback first keeps a single timer chain however many start
        // commands arrive; the first tick comes after 2 seconds, then one every second.
        handler.postDelayed(timerRunnable, 2000);

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(timerRunnable);
        if (floatView != null) {
            // The view is removed before the field is cleared so that a later onStartCommand could
            // inflate a fresh one.
            windowManager.removeView(floatView);
            floatView = null;
        }
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only through start commands.
        return null;
    }


    /**
     * Drags the overlay window by adding each raw movement to the shared layoutParams and
     * reapplying them.
     */
    public class DragTouchListener implements View.OnTouchListener {
        public int lastRawX;
        public int lastRawY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Screen coordinates are used because the view itself moves during the drag,
                    // so coordinates relative to the view would shift under the finger.
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    int currentRawX = (int) event.getRawX();
                    int currentRawY = (int) event.getRawY();

                    // Example: lastRawX 500 and currentRawX 512 give deltaX 12, moving the window
                    // x from 300 to 312.
                    int deltaX = currentRawX - lastRawX;
                    int deltaY = currentRawY - lastRawY;

                    // The stored point advances on each move, so every delta is measured from the
                    // previous event rather than from the touch-down point.
                    lastRawX = currentRawX;
                    lastRawY = currentRawY;

                    layoutParams.x += deltaX;
                    layoutParams.y += deltaY;

                    windowManager.updateViewLayout(v, layoutParams);
                    break;
            }
            // Returning false leaves each event to the view's own onTouchEvent as well.
            return false;
        }
    }
}

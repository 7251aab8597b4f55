/*
 * Boots the backend and finds the app's launcher activity through the package manager. It runs
 * that activity in an AppDriver, then turns each line read from standard input into one driver
 * call. After every recognised command, show saves the screen as a numbered PNG and prints its
 * texts. The shot counter is passed through show and returned, so pictures are numbered in order
 * from 0, the first screen after the splash. A failing command is printed and the loop goes on, so
 * one bad line never ends the session.
 */
package com.pridevex.group;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.BackendServer;

/**
 * The README's start command (start.sh runs it): starts the backend stand-in, then the app from the launcher
 * its manifest names, lets the splash run out, and prints where the app went: the screen's visible texts on
 * the console and a PNG under target/. Lines on standard input then drive it as a user would:
 * {@code type <id> <text>}, {@code click <id>}, {@code enter <id>}, {@code tap <text>}, {@code back}, {@code wait <seconds>},
 * {@code show} (an id may be "parent/child", e.g. ver_view2/et_verify), the finger moves {@code drag <id> <dx> <dy>}
 * and {@code pinch <id> <factor>}, {@code open <screen>} (starts a screen
 * of the manifest by its own intent, as a launcher shortcut would), and the answers to what the app asks of
 * another app: {@code picture <file>}, {@code scan <text>}, {@code cancel}.
 */
@RunWith(RobolectricTestRunner.class)
// a phone set to Chinese (the libraries' own texts, such as the pull-to-refresh header, follow it)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Limiting the launcher intent to this package means only the app's own MAIN/LAUNCHER
        // activity can match; get(0) throws if the manifest declares none.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        // The resolved class name is set on the same intent, and the 4000 ms settle is the time
        // given to the splash before the first picture.
        AppDriver driver = new AppDriver().open(launch.setClassName(app, launcher.activityInfo.name)).settle(4000);
        int shot = show(driver, 0);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Splitting into at most three parts keeps the spaces of the last argument, so "type
            // et_name a b" types "a b". rest is everything after the command word, for commands
            // whose single argument may hold spaces, such as tap's text or a file path.
            String[] cmd = line.trim().split("\\s+", 3);
            String rest = line.trim().substring(cmd[0].length()).trim();
            try {
                switch (cmd[0]) {
                    case "type": driver.type(cmd[1], cmd.length > 2 ? cmd[2] : ""); break;
                    case "click": driver.click(cmd[1]); break;
                    case "enter": driver.enter(cmd[1]); break;
                    case "tap": driver.clickText(rest); break;
                    // drag's third part holds both offsets and is split again: "drag ad_banner
                    // -200 0" gives dx -200 and dy 0.
                    case "drag": driver.drag(cmd[1], Float.parseFloat(cmd[2].split("\\s+")[0]), Float.parseFloat(cmd[2].split("\\s+")[1])); break;
                    case "pinch": driver.pinch(cmd[1], Float.parseFloat(cmd[2])); break;
                    case "picture": driver.picture(rest); break;
                    case "scan": driver.scan(rest); break;
                    case "cancel": driver.cancel(); break;
                    case "back": driver.back(); break;
                    // Seconds may be fractional: "wait 1.5" settles 1500 ms.
                    case "wait": driver.settle((long) (Double.parseDouble(cmd[1]) * 1000)); break;
                    case "open": driver.open(new Intent().setClassName(app, activity(app, rest))); break;
                    case "show": break;
                    // Unknown words and blank lines (whose first part is empty) are skipped with
                    // continue, so no picture is taken and the shot number stays.
                    default: continue;
                }
                shot = show(driver, shot);
            } catch (AssertionError | RuntimeException e) {
                // A missing argument, a bad number, an unknown screen or a failed driver assertion
                // is printed after "!!" and the loop keeps reading.
                System.out.println("!! " + e);
            }
        }
    }

    /** The manifest's screen of this class name, or whose name ends with "." and it (ContractListActivity, text.TextCarryActivity). */
    private static String activity(Application app, String name) throws Exception {
        // Manifest entries are scanned in order and the first match wins, so a short name shared
        // by two packages picks the earlier one.
        for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (a.name.equals(name) || a.name.endsWith("." + name)) {
                return a.name;
            }
        }
        // Thrown as an AssertionError, so the loop in start catches it and only prints the
        // message.
        throw new AssertionError("no screen " + name + " in the manifest");
    }

    /**
     * Creates target if needed, writes the screen to target/screen-<shot>.png, prints the visible
     * texts followed by that path, and returns shot + 1 for the next call.
     */
    private static int show(AppDriver driver, int shot) throws Exception {
        new File("target").mkdirs();
        String png = "target/screen-" + shot + ".png";
        driver.png(png);
        System.out.println(driver.screen() + "(picture: " + png + ")");
        return shot + 1;
    }
}

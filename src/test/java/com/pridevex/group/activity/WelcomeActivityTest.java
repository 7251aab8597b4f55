/*
 * Builds the splash screen with Robolectric and advances the main looper by whole seconds to
 * follow its countdown to the next screen. With no stored token the countdown ends on
 * LoginActivity and the splash finishes. With a token set in Constant.mPreManager before the
 * activity is built, it ends on MainActivity.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.pridevex.group.R;
import com.pridevex.group.app.BdtApplication;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The splash counts down inside the base toolbar frame and, with no stored token, opens login. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void countsDownAndOpensLoginWithoutToken() {
        // An AppDriver is created and dropped; only its construction is needed, before the splash
        // is built.
        new com.pridevex.group.AppDriver();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof BdtApplication);
        View frame = welcome.findViewById(R.id.view_content);
        // The skip label must sit somewhere below the base frame view_content.
        assertTrue(isInside(welcome.jump, frame));
        assertEquals("3S 点击 跳过", welcome.jump.getText().toString());

        // After one second the label has counted down from 3S to 2S.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2S 点击 跳过", welcome.jump.getText().toString());
        // Two more seconds make three in all, when the countdown ends and the next screen is
        // started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void opensTheMainScreenWithAStoredToken() {
        new com.pridevex.group.AppDriver();
        // The token is stored before the splash is built, so it is already there when the
        // countdown ends.
        com.pridevex.group.common.util.Constant.mPreManager.setAccess_token("stored-token");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean isInside(View view, View parent) {
        // Walks up the parents until one is the frame; the walk stops with false once a parent is
        // no longer a View, at the top of the window.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Walks the app from the splash screen through each activity it starts in turn, saving a picture
 * of every screen and failing on one drawn in a single colour. With edu.signedIn set, a session is
 * stored first; otherwise the device is given a line number, as the first-launch sign-in test
 * does. The walk ends when an activity starts nothing during the three idle seconds after its
 * picture.
 */
package com.talbenex.edu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;

import com.talbenex.edu.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the app as the device runs it (application, then the launcher activity) against the
 * backend stand-in; each screen it reaches is drawn into target/screens/. Run with
 * mvn test -Dtest=AppStart [-Dedu.signedIn=true]. Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("edu.signedIn")) {
            signedIn("13800000000");
        } else {
            shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800000001");
        }
        Activity activity = start(SplashActivity.class);
        int n = 0;
        while (activity != null) {
            // Idles the looper for 1.5 s of wall time, so answers handled on the main thread are
            // in place before the picture.
            long settled = System.currentTimeMillis() + 1500;
            waitFor(() -> System.currentTimeMillis() > settled);
            Bitmap shot = screen(activity, (++n) + "-" + activity.getClass().getSimpleName());
            assertTrue("blank screen " + n, !blank(shot));
            System.out.println("screen " + n + ": " + activity.getClass().getName());
            idleFor(3);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The started intent is launched with its extras as the system would; a null ends the
            // walk.
            activity = next == null ? null : start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
    }

    /**
     * Samples every 8th pixel both ways, 135 by 240 points on a 1080x1920 picture, and calls the
     * bitmap blank when all of them match the top-left pixel.
     */
    private static boolean blank(Bitmap bitmap) {
        int first = bitmap.getPixel(0, 0);
        for (int y = 0; y < bitmap.getHeight(); y += 8) {
            for (int x = 0; x < bitmap.getWidth(); x += 8) {
                if (bitmap.getPixel(x, y) != first) {
                    return false;
                }
            }
        }
        return true;
    }
}

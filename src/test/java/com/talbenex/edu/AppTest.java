package com.talbenex.edu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.talbenex.edu.net.request.OkHttpRequest;
import com.talbenex.edu.utils.shared_preferences.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import backend.Store;

/** Runs the app under Robolectric against the backend stand-in, started once per sandbox on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final BackendServer backend;

    static {
        try {
            backend = BackendServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("edu.base.url", backend.url());
    }

    @Before
    public void pointAtBackend() {
        System.setProperty("edu.base.url", backend.url());
    }

    /** Lets the requests a test started answer within it, so no answer reaches the next test. */
    @After
    public void drainRequests() {
        answered();
    }

    /** Idles until every request the app has sent is answered and its answer handled, those it sends then included. */
    protected static void answered() {
        Dispatcher dispatcher = dispatcher();
        do {
            waitFor(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() != 0);
    }

    /** Waits until every request the app has sent is answered on OkHttp's threads, the answers not yet handled on the main thread. */
    protected static void arrived() {
        Dispatcher dispatcher = dispatcher();
        long end = System.currentTimeMillis() + 10000;
        try {
            while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() != 0) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("requests not answered in 10 s");
                }
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dispatcher of the app's one OkHttp client, which runs every request it sends. */
    private static Dispatcher dispatcher() {
        try {
            Field field = OkHttpRequest.class.getDeclaredField("S_OK_HTTP_CLIENT");
            field.setAccessible(true);
            return ((OkHttpClient) field.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until the condition holds (requests answer on OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void idleFor(int seconds) {
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** A stored session, as a sign-in leaves it: the user's token in Preferences. */
    protected static Store.User signedIn(String tel) {
        Store.User user;
        synchronized (backend.store) {
            user = backend.store.byTel(tel);
            if (user == null) {
                user = backend.store.newUser(tel);
            }
            Preferences.saveReqToken(backend.store.signIn(user));
        }
        Preferences.saveUserFirstEnterWel(true);
        return user;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        answered();
        return controller.get();
    }

    /** The next activity that from started, launched as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return start(type, intent);
    }

    /** Draws the activity's window at 1080x1920 into target/screens/name.png; the bitmap comes back. */
    protected static Bitmap screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return bitmap;
    }
}

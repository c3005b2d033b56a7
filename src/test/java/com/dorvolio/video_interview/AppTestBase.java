package com.dorvolio.video_interview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.utils.SharePrefManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;

import stubserver.StubServer;

/**
 * Runs the app's screens under Robolectric against a fresh backend stand-in (stubs/server) for each test.
 * The app reaches it through ConstantValue.API_SERVER_URL_DEV, set before ApiStores is first loaded; the
 * port stays the same for the whole run, because ApiStores reads the URL only once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static int port;
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // The event bus and the Rx clock live as long as the process: each test gets a fresh bus, and the
        // screens' click throttling (RxView.throttleFirst, on the computation scheduler) reads the looper's clock.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        RxJavaHooks.setOnComputationScheduler(real -> new Scheduler() {
            @Override
            public Worker createWorker() {
                return real.createWorker();
            }

            @Override
            public long now() {
                return SystemClock.uptimeMillis();
            }
        });
        server = StubServer.start(port);
        port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/$", "$1"));
        ConstantValue.API_SERVER_URL_DEV = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
        RxJavaHooks.setOnComputationScheduler(null);
    }

    /** A stored session of a fixture user of the stand-in (token "token-" + userId until it logs in again). */
    protected static void loginAs(String userId, int loginModel, String phone) {
        SharePrefManager.setString(SharePrefManager.userId, userId);
        SharePrefManager.setToken("token-" + userId);
        SharePrefManager.setLoginModel(loginModel);
        SharePrefManager.setString(SharePrefManager.phoneNumber, phone);
        SharePrefManager.setIsFirstLogin(false);
        SharePrefManager.setShowAgreement(false);
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached in 10 s");
    }

    /** Lets posted and delayed work on the main thread run, as time passes on a device. */
    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    /** The next activity the app started, opened the way the system would open it. */
    protected Activity follow() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity was started");
        }
        return launch(classOf(next), next);
    }

    @SuppressWarnings("unchecked")
    protected static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap, with time for the click debouncing and throttling of the screens to pass. */
    protected static void tap(View view) {
        idleFor(2100);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text, also for ToastUtil's toasts, which show it in their own view. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_content);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }
}

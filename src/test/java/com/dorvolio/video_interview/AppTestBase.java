package com.dorvolio.video_interview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.fragment.other.FragmentFactory;
import com.dorvolio.video_interview.utils.SharePrefManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
        // The event bus, the home fragments and the Rx clock live as long as the process: each test gets a fresh
        // bus and fresh fragments, and the screens' click throttling (RxView.throttleFirst, on the computation
        // scheduler) reads the looper's clock.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        forgetFragments();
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

    /** FragmentFactory keeps the home fragments for the life of the process: a new start of the app needs fresh ones. */
    protected static void forgetFragments() throws Exception {
        Field cache = FragmentFactory.class.getDeclaredField("mCaches");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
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

    /** Home started by a stored fixture user (uN, phone 1380000000N), on the mine tab. */
    protected static MainActivity mineTab(String userId, int loginModel) {
        loginAs(userId, loginModel, "1380000000" + userId.substring(1));
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.rl_mine));
        return main;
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

    /** Takes the screens the app started so far, oldest first (home asks for its permissions at every start). */
    protected static List<Intent> takeStarted() {
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        return started;
    }

    /** Hands the result of a finished screen back to the activity that started it. */
    protected static void handBack(Activity host, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(host).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idleFor(100);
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
        assertTrue("a user can't tap a view that isn't shown", view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the middle of the view, sent to its window as the screen sends it. */
    protected static void touch(View view) {
        idleFor(2100);
        assertTrue("a user can't tap a view that isn't shown", view.isShown() && view.getWidth() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        drag(view.getRootView(), x, y, x, y);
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

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first view showing this text. */
    protected static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with the given text in the latest dialog (a picker's "确定", a confirm dialog's button). */
    protected static void tapInDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = find(dialog.getWindow().getDecorView(), label);
        assertTrue("no " + label + " in the dialog", button != null);
        assertTrue("a user can't tap a view that isn't shown", button.isShown());
        button.performClick();
        idleFor(100);
    }

    /** The wheels (columns) of the latest picker dialog, left to right. */
    protected static List<NumberPicker> wheels() {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        return wheels;
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** Measures and lays the view out as on a long screen; returns how many children it shows. */
    protected static int layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() : 0;
    }

    /** The rows a list shows now, laid out as on a long screen. */
    protected static List<View> rows(RecyclerView list) {
        layOut(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** A finger moving across the view from (x0, y0) to (x1, y1), then lifted. */
    protected static void drag(View view, float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x1, y1, 0));
        idleFor(500);
    }
}

package com.dorvolio.video_interview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorvolio.video_interview.ui.activity.login.LoginActivity;
import com.dorvolio.video_interview.ui.activity.splash.GuidePageActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, its host here: launches the manifest's launcher activity the way a
 * device does, then opens each activity the app starts in turn, printing its class and writing a PNG of
 * it under target/start/. On the guide it does what a user does: swipes to the last page and taps start.
 * It stops at the login screen. The backend stand-in runs in-process (AppTestBase).
 * Run it with: mvn -q test-compile exec:java
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity activity = launch(classOf(intent), intent);
        int n = 0;
        while (true) {
            idleFor(3000);
            screenshot(activity, ++n);
            if (activity instanceof LoginActivity) {
                return;
            }
            if (activity instanceof GuidePageActivity) {
                ViewPager pager = activity.findViewById(R.id.vp_guide);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                idleFor(1000);
                screenshot(activity, ++n);
                activity.findViewById(R.id.btn_start).performClick();
            }
            activity = follow();
        }
    }

    private static void screenshot(Activity activity, int n) throws Exception {
        System.out.println("screen " + n + ": " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        // Robolectric leaves a non-daemon main thread running: exit explicitly.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

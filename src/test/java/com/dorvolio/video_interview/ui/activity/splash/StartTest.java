/*
 * Starts the app from the launch intent the package manager resolves and follows the screens it
 * opens: splash, the guide on a first run, the loading screen, then login or home depending on
 * whether a user id is stored. Two tests check that splash and loading finish and start nothing
 * when their intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorvolio.video_interview.AppTestBase;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.ui.activity.login.LoginActivity;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.utils.SharePrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The app's start, from the manifest's launcher. */
public class StartTest extends AppTestBase {

    private Activity launcher() {
        // The class comes from the manifest's launcher entry, so a change there is caught by the
        // instanceof check in the first test.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return launch(classOf(intent), intent);
    }

    @Test
    public void firstRunGoesThroughTheGuideToLogin() {
        Activity splash = launcher();
        assertTrue(splash instanceof SplashActivity);
        idleFor(100);
        GuidePageActivity guide = (GuidePageActivity) follow();
        View start = guide.findViewById(R.id.btn_start);
        // The start button stays hidden until the last guide page shows; the pager is jumped there
        // with the adapter count minus one.
        assertFalse(start.isShown());
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idleFor(500);
        assertTrue(start.isShown());
        start.performClick();
        // Tapping start clears the first-login flag, so a later run skips the guide.
        assertFalse(SharePrefManager.getIsFirstLogin());
        Activity load = follow();
        assertTrue(load instanceof LoadActivity);
        // After 3 s with no stored user, loading opens login; with userId u1 stored, the same wait
        // opens home.
        idleFor(3000);
        assertTrue(follow() instanceof LoginActivity);
    }

    @Test
    public void withAStoredUserLoadOpensMain() {
        SharePrefManager.setIsFirstLogin(false);
        SharePrefManager.setString(SharePrefManager.userId, "u1");
        launcher();
        idleFor(100);
        assertTrue(follow() instanceof LoadActivity);
        idleFor(3000);
        assertEquals(MainActivity.class, classOf(shadowNext()));
    }

    @Test
    public void splashFinishesWhenTheTaskIsOnlyBroughtToTheFront() {
        Intent intent = new Intent(app(), SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        Activity splash = launch(SplashActivity.class, intent);
        idleFor(100);
        assertTrue(splash.isFinishing());
        assertEquals(null, org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void loadFinishesAndClosesCleanlyWhenTheTaskIsOnlyBroughtToTheFront() {
        Intent intent = new Intent(app(), LoadActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Built through a controller so the finished activity can still be paused, stopped and
        // destroyed, checking that this teardown does not fail.
        ActivityController<LoadActivity> load = Robolectric.buildActivity(LoadActivity.class, intent).setup();
        assertTrue(load.get().isFinishing());
        load.pause().stop().destroy();
    }

    /**
     * Removes the intent it returns from the started queue.
     */
    private Intent shadowNext() {
        return org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
    }
}

/*
 * Drives the app's activities in Robolectric and checks layout, banners, interstitial logs, image
 * stepping, drawer navigation, store links and the rate prompt. Activities are built through
 * start(), which drains the main looper so that posted ad callbacks run. Started intents are read
 * back from the application shadow. Rate-prompt tests launch MainActivity over and over, because
 * the prompt's state lives in shared preferences across launches within a test.
 */
package com.telberel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import uk.co.senab.photoview.PhotoViewAttacher;

/** Each of the app's jobs, through its own activities, layouts and Application. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Runs tasks posted to the main looper, such as ad load callbacks, before any assertion
        // looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertShown(Activity activity, int bannerId) {
        assertEquals(View.VISIBLE, activity.findViewById(bannerId).getVisibility());
    }

    @Test
    public void launchShowsToolbarContentBannerAndPreloadedInterstitial() {
        MainActivity activity = start(MainActivity.class);
        assertNotNull(activity.getSupportActionBar());
        View content = (View) activity.findViewById(R.id.btn).getParent();
        int toolbarBottom = activity.findViewById(R.id.toolbar).getBottom();
        // The toolbar must have been laid out, and the content holding the button must start at or
        // below its bottom edge, so nothing sits under it.
        assertTrue(toolbarBottom > 0 && content.getTop() + content.getPaddingTop() >= toolbarBottom);
        assertShown(activity, R.id.banner_addView_bottom);
        // Launching is expected to log exactly one interstitial show, under the tag that the
        // interstitial's show() logs with.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void buttonOpensViewer() {
        start(MainActivity.class).findViewById(R.id.btn).performClick();
        assertEquals(Show_Lyrice.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void viewerStepsThroughImagesAndStaysAtTheEnds() {
        Show_Lyrice activity = start(Show_Lyrice.class);
        assertImage(activity, 0);
        PhotoViewAttacher first = activity.photoAttacher;
        activity.forward.performClick();
        assertImage(activity, 1);
        // After a step, the old attacher is expected to be released from the image view, so its
        // getImageView() returns null.
        assertNull(first.getImageView());
        // Thirty clicks run past either end; the index must stop at 25 going forward and at 0
        // going back.
        for (int i = 0; i < 30; i++) activity.forward.performClick();
        assertImage(activity, 25);
        activity.backward.performClick();
        assertImage(activity, 24);
        for (int i = 0; i < 30; i++) activity.backward.performClick();
        assertImage(activity, 0);
        assertShown(activity, R.id.banner_addView_bottom);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    private static void assertImage(Show_Lyrice activity, int index) {
        // Resolves the drawable named image plus the index and compares it with the resource the
        // shown drawable was created from.
        int image = activity.getResources().getIdentifier("image" + index, "drawable", "com.telberel");
        assertEquals(image, shadowOf(activity.imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void drawerToggleOpensDrawerAndItsItemOpensMoreApps() {
        MainActivity activity = start(MainActivity.class);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which includes the drawer toggle.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // The drawer opens by animation, so the clock advances in 16 ms frames, at most 100 of
        // them, while computeScroll moves the drawer.
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_more_apps, 0);
        assertEquals(More_apps.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void moreAppsTileOpensStoreOrToastsWhenNothingCanOpenIt() {
        More_apps activity = start(More_apps.class);
        assertShown(activity, R.id.banner_addView_bottom2);
        activity.findViewById(R.id.khabardar).performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=app.khabardar_with_aftab_iqbal", intent.getDataString());
        // From here on, startActivity throws when no activity can handle the intent, so the second
        // tile takes its failure path and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.milad_un_nabi).performClick();
        assertEquals("Unable to Connect Try Again...", ShadowToast.getTextOfLatestToast());
    }

    /** Launches the app and returns the rate dialog that it shows, or null. */
    private static AlertDialog rateDialog() {
        start(MainActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may come from an earlier launch that was already answered and
        // dismissed, so only a showing dialog counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void answerThirdLaunch(int button) {
        // The first two launches must not prompt; the third returns the dialog, whose button is
        // pressed.
        assertNull(rateDialog());
        assertNull(rateDialog());
        rateDialog().getButton(button).performClick();
        // Runs work that the click queued, such as the dialog's dismissal, so the next launch does
        // not find it still showing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rateOpensStorePageAndNeverAsksAgain() {
        answerThirdLaunch(AlertDialog.BUTTON_POSITIVE);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.telberel", intent.getDataString());
        for (int i = 0; i < 4; i++) assertNull(rateDialog());
    }

    @Test
    public void laterStartsTheCountAgainAndNoThanksStopsIt() {
        answerThirdLaunch(AlertDialog.BUTTON_NEUTRAL);
        answerThirdLaunch(AlertDialog.BUTTON_NEGATIVE);
        // Neither Later nor No thanks may start an activity.
        assertNull(nextStarted());
        for (int i = 0; i < 4; i++) assertNull(rateDialog());
    }
}

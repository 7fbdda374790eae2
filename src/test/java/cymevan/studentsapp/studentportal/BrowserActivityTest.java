/*
 * Robolectric tests for the browser screen. Before each test the activity is built with a PAGEURL
 * extra. The tests check that the web view loads that address, that back finishes the activity
 * when there is no history and no loaded exit ad, and that closing the exit ad finishes it.
 */
package cymevan.studentsapp.studentportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    private static final String PAGE = "https://example.org/notice.html";

    private BrowserActivity activity;

    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("PAGEURL", PAGE);
        // setup() drives the activity through create, start and resume, so the page load has
        // already been asked for when a test begins.
        activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageUrlExtra() {
        assertEquals(PAGE, Shadows.shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void backWithoutHistoryOrExitAdFinishes() {
        // Precondition: no ad has loaded in the test environment, so back cannot show one instead
        // of finishing.
        assertFalse(activity.interstitialAd.isLoaded());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingTheExitAdFinishes() {
        // Fires the close callback straight through the ad's listener, as the ad library would
        // when the user dismisses it.
        activity.interstitialAd.getAdListener().onAdClosed();
        assertTrue(activity.isFinishing());
    }
}

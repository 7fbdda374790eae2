/*
 * Tests the login screen. Before each test, Firebase is set up through its content provider and
 * the activity is built. Valid name, mobile and password are saved under NAME, MOBILE and PASSWORD
 * in the PREF preferences and lead to the main screen. Invalid input puts an error on each bad
 * field and saves nothing. Skip opens main without saving, and creating the screen makes the GCM
 * channel.
 */
package cymevan.studentsapp.studentportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void open() {
        // Firebase is initialised by hand before the activity exists, as its provider would be at
        // app start.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("PREF", Context.MODE_PRIVATE);
    }

    private Intent opened() {
        // Removes and returns the next started intent, or null if none was started; each call
        // consumes one.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void goodInputIsSavedAndOpensMain() {
        activity.nameInput.setText("Asha");
        activity.mobileInput.setText("9876543210");
        activity.passwordInput.setText("secret12");
        activity.loginButton.performClick();

        assertEquals("Asha", prefs().getString("NAME", null));
        assertEquals("9876543210", prefs().getString("MOBILE", null));
        assertEquals("secret12", prefs().getString("PASSWORD", null));
        assertEquals(MainActivity.class.getName(), opened().getComponent().getClassName());
        // The login screen must finish too, not stay beneath main.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachWrongFieldShowsItsErrorAndNothingIsSaved() {
        // Each value falls short of the good case: a two-letter name, a five-digit mobile and a
        // five-character password.
        activity.nameInput.setText("As");
        activity.mobileInput.setText("98765");
        activity.passwordInput.setText("short");
        activity.loginButton.performClick();

        // All three errors must show after one click, so validation cannot stop at the first bad
        // field.
        assertNotNull(activity.nameInput.getError());
        assertNotNull(activity.mobileInput.getError());
        assertNotNull(activity.passwordInput.getError());
        // getAll being empty proves that no key at all was written, not only the three above.
        assertTrue(prefs().getAll().isEmpty());
        assertNull(opened());
    }

    @Test
    public void skipOpensMainWithoutSaving() {
        activity.skipButton.performClick();

        assertEquals(MainActivity.class.getName(), opened().getComponent().getClassName());
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void makesTheNotificationChannel() {
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // The messaging service posts its notifications to this channel id.
        assertNotNull(manager.getNotificationChannel("GCM"));
    }
}

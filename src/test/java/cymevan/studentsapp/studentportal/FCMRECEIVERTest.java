/*
 * Tests how the messaging service turns a data message into a notification. receive builds the
 * service, hands it a message with header, content, url and type keys, and returns the single
 * notification it posted. opened unwraps that notification to the intent a tap would send. A type
 * of "in", or no type, leads to the browser screen with the url as PAGEURL, while "ex" leads to a
 * view intent on the url outside the app.
 */
package cymevan.studentsapp.studentportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FCMRECEIVERTest {

    private static final String URL = "https://example.org/result.html";

    /** Hands a data message to the service as the host does; gives the one notification posted. */
    private static Notification receive(String type) {
        // create() runs the service's own onCreate before the message arrives, as the host does.
        FCMRECEIVER service = Robolectric.buildService(FCMRECEIVER.class).create().get();
        Bundle data = new Bundle();
        data.putString("header", "Results");
        data.putString("content", "Semester results are out");
        data.putString("url", URL);
        data.putString("type", type);
        service.onMessageReceived(new RemoteMessage(data));

        List<Notification> posted = Shadows.shadowOf(service.getSystemService(NotificationManager.class))
                .getAllNotifications();
        // Exactly one notification per message; posting none or two fails here.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private static Intent opened(Notification notification) {
        // The saved intent is what the notification's pending intent would start when tapped.
        return Shadows.shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void inAppMessageOpensTheBrowserOnItsUrl() {
        Notification notification = receive("in");

        // The id must match the channel the login screen creates.
        assertEquals("GCM", notification.getChannelId());
        assertEquals("Results", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Semester results are out",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent intent = opened(notification);
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(URL, intent.getStringExtra("PAGEURL"));
    }

    @Test
    public void messageWithoutTypeOpensTheBrowser() {
        // A missing type must take the same browser path as "in".
        assertEquals(BrowserActivity.class.getName(), opened(receive(null)).getComponent().getClassName());
    }

    @Test
    public void externalMessageOpensItsUrlOutside() {
        Intent intent = opened(receive("ex"));

        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(URL), intent.getData());
        // The flag is checked because this intent is launched from the notification rather than
        // from an activity.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}

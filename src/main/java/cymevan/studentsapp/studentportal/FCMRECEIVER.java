/*
 * Turns each incoming push message into a notification that opens a page when tapped, built from
 * the data fields "header", "content", "url" and "type". A type of "ex" opens the url in an
 * outside app, and any other type opens it in BrowserActivity. The notification posts to the "GCM"
 * channel that LoginActivity creates.
 */
package cymevan.studentsapp.studentportal;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

public class FCMRECEIVER extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // A random number from 0 to 99 is both the PendingIntent request code and the notification
        // id, so two messages that draw the same number replace each other's notification.
        int id = new Random().nextInt(100);
        String header, content, type, url;

        header = message.getData().get("header");
        content = message.getData().get("content");
        url = message.getData().get("url");
        type = message.getData().get("type");

        Intent intent;
        if ("ex".equals(type)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent. FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent = new Intent(this, BrowserActivity.class);
            intent.putExtra("PAGEURL", url);
        }

         PendingIntent pi = PendingIntent.getActivity(
                 this,
                 id,
                 intent,
                 PendingIntent.FLAG_ONE_SHOT
         );

        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "GCM");

        notification.setContentTitle(header);
        notification.setContentText(content);
        notification.setAutoCancel(true);
        notification.setContentIntent(pi);
        notification.setSmallIcon(R.drawable.ic_notification);
        notification.setColor(getResources().getColor(R.color.green));
        notification.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        NotificationManagerCompat.from(this).notify(id, notification.build());
    }
}

/*
 * Collects a name, a mobile number and a password, saves them to the private "PREF" preferences,
 * and moves on to MainActivity; the skip button moves on without saving. On Android 8.0 and later
 * it also registers the "GCM" notification channel that FCMRECEIVER posts to. It subscribes the
 * device to the "ALLUSERS" messaging topic. SplashActivity checks the saved "NAME" key to bypass
 * this screen, and StudentActivity reads the saved mobile and password.
 */
package cymevan.studentsapp.studentportal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;

public class LoginActivity extends AppCompatActivity {

    public EditText nameInput, mobileInput, passwordInput;
    public String enteredName, enteredMobile, enteredPassword;
    public Button loginButton, skipButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        nameInput = findViewById(R.id.login_edt_name);
        mobileInput = findViewById(R.id.login_edt_mobile);
        passwordInput = findViewById(R.id.login_edt_pass);
        loginButton = findViewById(R.id.login_btn_login);
        skipButton = findViewById(R.id.login_btn_skip);

        // Channels exist only from API 26 on; creating the same channel id again does not add a
        // second channel, so this can run on every launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "GCM";
            String description = "Dont Turn Of The Notification. After Turning Off Notification You Dont Receive Any Notification";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("GCM", name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enteredName = nameInput.getText().toString().trim();
                enteredMobile = mobileInput.getText().toString().trim();
                enteredPassword = passwordInput.getText().toString().trim();

                // Each failing field gets its own error, so all problems show at once; only the
                // trimmed length is measured, e.g. "12345 67890" is 11 characters and fails the
                // mobile check.
                if (enteredName.length() < 3) nameInput.setError("Invalid Name");
                if (enteredMobile.length() != 10) mobileInput.setError("Enter 10 digit mobile number");
                if (enteredPassword.length() < 8) passwordInput.setError("Password Must Be Minimum 8 Digit");

                // Repeats the three checks in passing form: a name of 3 or more, a mobile of
                // exactly 10, and a password of 8 or more characters.
                if ((enteredName.length() > 2) && (enteredMobile.length() == 10) && (enteredPassword.length() >= 8)) {
                    SharedPreferences preferences = getSharedPreferences("PREF", Context.MODE_PRIVATE);
                    // commit writes synchronously, so the values are stored before MainActivity
                    // starts.
                    preferences.edit()
                            .putString("NAME", enteredName)
                            .putString("MOBILE", enteredMobile)
                            .putString("PASSWORD", enteredPassword)
                            .commit();
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(i);
                    finish();
                }
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        // Runs each time this screen is created, whichever button is pressed later.
        FirebaseMessaging.getInstance().subscribeToTopic("ALLUSERS");
    }
}

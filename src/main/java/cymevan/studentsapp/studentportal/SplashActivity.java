/*
 * Routes at launch without showing a layout. If the "PREF" preferences hold a "NAME" entry saved
 * by the login screen it opens MainActivity, otherwise LoginActivity, and then it finishes so back
 * does not return here.
 */
package cymevan.studentsapp.studentportal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("PREF", Context.MODE_PRIVATE);
        Intent i ;
        if (preferences.contains("NAME")) {
            i = new Intent(this, MainActivity.class);
        } else {
            i = new Intent(this, LoginActivity.class);
        }

        startActivity(i);
        finish();
    }
}

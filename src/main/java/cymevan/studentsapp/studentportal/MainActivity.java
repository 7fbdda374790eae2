/*
 * Shows the main screen and opens the student portal screen when its one button is tapped. The
 * layout must be set before findViewById, or the button lookup would find nothing to wire the
 * listener to.
 */
package cymevan.studentsapp.studentportal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Public so the Robolectric test can click it directly.
     */
    public Button portalButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        portalButton = findViewById(R.id.main_btn_portal);
        portalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), StudentActivity.class));
            }
        });
    }
}

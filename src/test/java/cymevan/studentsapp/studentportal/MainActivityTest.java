/*
 * Checks that tapping the main screen's portal button starts the student portal screen. It clicks
 * the public button field and reads the next intent that the activity's shadow recorded.
 */
package cymevan.studentsapp.studentportal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void portalButtonOpensStudentPortal() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.portalButton.performClick();
        assertEquals(StudentActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

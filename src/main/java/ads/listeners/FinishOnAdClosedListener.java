/*
 * Ends the given browser screen once its full-screen ad is dismissed, so closing the exit ad on
 * back press leaves the screen.
 */
package ads.listeners;

import com.google.android.gms.ads.AdListener;

import cymevan.studentsapp.studentportal.BrowserActivity;

public class FinishOnAdClosedListener extends AdListener {

    public final BrowserActivity activity;

    public FinishOnAdClosedListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        this.activity.finish();
    }
}

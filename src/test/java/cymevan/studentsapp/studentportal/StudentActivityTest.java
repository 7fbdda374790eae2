/*
 * Tests the portal screen, which loads the portal address in a web view and signs in with
 * credentials saved by the login screen. Before each test, MOBILE and PASSWORD are written to PREF
 * and the activity is built. finishPage swaps in a web view that records loadUrl calls, then runs
 * the activity's client's onPageFinished, so a test can see which scripts follow a finished page.
 * Other tests cover links, downloads and back.
 */
package cymevan.studentsapp.studentportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StudentActivityTest {

    private static final String PORTAL = "https://studentportal.universitysolutions.in/";

    private StudentActivity activity;
    /**
     * Filled in order by the recording view in finishPage; tests that never call finishPage leave
     * it empty.
     */
    private final List<String> loads = new ArrayList<>();

    @Before
    public void open() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF", Context.MODE_PRIVATE).edit()
                .putString("MOBILE", "9876543210").putString("PASSWORD", "secret12").commit();
        activity = Robolectric.buildActivity(StudentActivity.class).setup().get();
    }

    /** Finishes a page in the activity's own client, recording what it then loads. */
    private void finishPage(String url) {
        // The client is taken from the original view before it is replaced, because the
        // replacement has no client of its own.
        WebViewClient client = Shadows.shadowOf(activity.webView).getWebViewClient();
        // loadUrl is overridden to record each address instead of loading it.
        activity.webView = new WebView(activity) {
            @Override
            public void loadUrl(String loaded) {
                loads.add(loaded);
            }
        };
        activity.webView.setWebViewClient(client);
        // Calls the client directly with the recording view, as WebView would once a page
        // finished.
        client.onPageFinished(activity.webView, url);
    }

    @Test
    public void loadsThePortal() {
        assertEquals(PORTAL, Shadows.shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void portalPageIsSignedInWithSavedCredentials() {
        // An https page on the portal host gives three loads in order: fill regno with the mobile,
        // fill passwd with the password, then call signIn.
        finishPage(PORTAL + "login.aspx");

        assertEquals(3, loads.size());
        assertTrue(loads.get(0).contains("'regno').value = \"9876543210\""));
        assertTrue(loads.get(1).contains("'passwd').value = \"secret12\""));
        assertEquals("javascript:signIn()", loads.get(2));
    }

    @Test
    public void otherHostOrCleartextPageGetsNoScript() {
        // Both must inject nothing: the first is another host, and the second is the portal host
        // over http. So a page needs both https and the portal host.
        finishPage("http://example.org/");
        finishPage("http://studentportal.universitysolutions.in/login.aspx");
        assertTrue(loads.isEmpty());
    }

    @Test
    public void linksStayInTheViewAndDownloadsOpenOutside() {
        WebViewClient client = Shadows.shadowOf(activity.webView).getWebViewClient();
        WebResourceRequest link = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://example.org/page"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // true means the client took the link itself and loaded it in the same view, rather than
        // leaving it to the system.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, link));
        assertEquals("http://example.org/page", Shadows.shadowOf(activity.webView).getLastLoadedUrl());

        // A download must go outside the app as a VIEW intent on the file's address.
        Shadows.shadowOf(activity.webView).getDownloadListener()
                .onDownloadStart("http://example.org/notes.pdf", "", "", "application/pdf", 10);
        Intent viewer = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(Uri.parse("http://example.org/notes.pdf"), viewer.getData());
    }

    @Test
    public void backWithoutHistoryFinishes() {
        // With no page history, back has nowhere to go, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

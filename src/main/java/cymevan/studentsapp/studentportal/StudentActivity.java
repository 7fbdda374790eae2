/*
 * Opens the student portal in an embedded browser with a banner ad and signs in with the mobile
 * number and password saved by LoginActivity. After each page on the portal's https host finishes
 * loading, the client injects script that fills the 'regno' and 'passwd' fields and calls the
 * page's signIn function. Link clicks stay in the view, downloads go to an outside app, and back
 * walks the page history before finishing.
 */
package cymevan.studentsapp.studentportal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.json.JSONObject;

public class StudentActivity extends AppCompatActivity {

    private static final String PORTAL_URL = "https://studentportal.universitysolutions.in/";

    public String savedMobile, savedPassword;
    public WebView webView;
    public ProgressBar progressBar;
    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        progressBar = findViewById(R.id.web_pb);
        webView = findViewById(R.id.web_wv);

        AdView bannerAd = findViewById(R.id.web_banner);
        AdRequest request = new AdRequest.Builder().build();
        bannerAd.loadAd(request);

        sharedPreferences = getSharedPreferences("PREF", Context.MODE_PRIVATE);
        // These default to empty strings when login was skipped, and the injected script then
        // fills the fields with empty values.
        savedMobile = sharedPreferences.getString("MOBILE", "");
        savedPassword = sharedPreferences.getString("PASSWORD", "");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PortalWebViewClient());
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        webView.loadUrl(PORTAL_URL);
    }

    /**
     * Matches only https pages whose host equals the portal's host, ignoring case. A null url or
     * one without a host returns false, and the portal address over plain http fails on its
     * scheme.
     */
    private static boolean isPortalPage(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(PORTAL_URL).getHost())
                && "https".equalsIgnoreCase(Uri.parse(url).getScheme());
    }

    @Override
    public void onBackPressed() {
        Toast.makeText(this, "Double Tab Back Button To Exit", Toast.LENGTH_SHORT).show();

        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public class PortalWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.INVISIBLE);
            webView.setVisibility(View.VISIBLE);
            // This guard keeps the saved password from being written into pages on other hosts
            // that the view navigates to.
            if (!isPortalPage(url)) {
                return;
            }
            // fill the portal's login form with the saved credentials and submit it
            webView.loadUrl("javascript:(function() { " +
                    "document.getElementById('regno').value = " + JSONObject.quote(savedMobile) + "; ;})()");
            webView.loadUrl("javascript:(function() { " +
                    "document.getElementById('passwd').value = " + JSONObject.quote(savedPassword) + "; ;})()");
            // The three loads are issued in order, so signIn runs after both fields are set; this
            // happens after every portal page load, including pages reached after signing in.
            webView.loadUrl("javascript:signIn()");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Unlike BrowserActivity, the progress bar is not shown here; onPageStarted still
            // shows it.
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    }
}

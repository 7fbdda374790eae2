/*
 * Shows a single page in an embedded browser with a banner ad, and offers a full-screen ad as the
 * way out. onCreate reads the address from the "PAGEURL" intent extra and loads both ads. It also
 * hooks in a client that toggles the progress bar and keeps link clicks inside the view. Back
 * steps through the page history first. Only when none remains does it show the exit ad, whose
 * listener finishes the activity when the ad closes, or it finishes at once if the ad has not
 * loaded.
 */
package cymevan.studentsapp.studentportal;

import android.content.Intent;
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

import ads.listeners.FinishOnAdClosedListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BrowserActivity extends AppCompatActivity {
    public String pageUrl;
    public ProgressBar progressBar;
    public WebView webView;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        progressBar = findViewById(R.id.web_pb);
        webView = findViewById(R.id.web_wv);

        AdView bannerAd = findViewById(R.id.web_banner);
        AdRequest request = new AdRequest.Builder().build();
        bannerAd.loadAd(request);

        //  Ad Load
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.exit_ad_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // This listener is what ends the activity after the exit ad; without it, closing the ad
        // would leave the user on this screen.
        interstitialAd.setAdListener(new FinishOnAdClosedListener(this));

        // Null when the launching intent carries no "PAGEURL" extra; FCMRECEIVER supplies this
        // extra for in-app notifications.
        pageUrl = getIntent().getStringExtra("PAGEURL");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BrowserWebViewClient());
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Downloads are handed to whatever app handles the URL instead of being saved by
                // the WebView.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        webView.loadUrl(pageUrl);
    }


    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            Toast.makeText(this, webView.getUrl(), Toast.LENGTH_SHORT).show();
        } else if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
            webView.clearHistory();
            webView.clearCache(true);
        }
    }

    public class BrowserWebViewClient extends WebViewClient {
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
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Loading the request in this same view and returning true keeps every navigation
            // inside the app, and the progress bar is shown again right away.
            view.loadUrl(request.getUrl().toString());
            progressBar.setVisibility(View.VISIBLE);
            return true;
        }
    }
}

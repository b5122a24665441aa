/*
 * Shows a remote blog page in a JavaScript-enabled WebView under a 90-dp banner, and displays an
 * interstitial as soon as it loads. onCreate builds the banner first, then starts the page load,
 * then registers the interstitial listener. Only onAdLoaded acts beyond logging. Back steps
 * through the WebView's history and goes to Home when none is left. onDestroy releases both ads.
 */
package com.application.appscgroupstelugumaterial;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Ce extends AppCompatActivity {
    private AdView adView;
    private InterstitialAd interstitialAd;
    private WebView webView;
    private final String TAG = Ce.class.getSimpleName();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ce);
        AudienceNetworkAds.initialize(this);
        // The banner is set up before the page load starts; onDestroy relies on adView being
        // assigned here.
        this.adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.loadAd();
        this.webView = findViewById(R.id.webview);
        this.webView.loadUrl("https://studyhub.example/p/blog-page_48.html");
        this.webView.getSettings().setJavaScriptEnabled(true);
        // The plain client keeps link taps inside this WebView, which gives canGoBack history for
        // onBackPressed to walk.
        this.webView.setWebViewClient(new WebViewClient());
        // Shares its placement id with Abw's interstitial.
        this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener listener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(Ce.this.TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(Ce.this.TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(Ce.this.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(Ce.this.TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Shows the ad immediately on load, so it can interrupt the page at any time after
                // onCreate.
                Ce.this.interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(Ce.this.TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(Ce.this.TAG, "Interstitial ad impression logged!");
            }
        };
        // Loading begins here; the listener callbacks above run later.
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    @Override
    protected void onDestroy() {
        // Only the interstitial is null-checked; adView is always set in onCreate.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Each back press undoes one in-page navigation before the activity itself is left.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        // Once history is empty, the activity moves to Home and finishes instead of returning to
        // the previous screen.
        startActivity(new Intent(this, Home.class));
        finish();
    }
}

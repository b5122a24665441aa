/*
 * Loads a remote blog page into a JavaScript-enabled WebView under one 90-dp banner, and shows an
 * interstitial the moment it finishes loading. onCreate starts the page load, then sets up the
 * banner and the interstitial. onAdLoaded is the only listener callback that does more than log.
 * Back first walks the WebView's own history and only leaves for E once none is left. onDestroy
 * releases both ads.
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

public class Bp extends AppCompatActivity {
    private AdView adView;
    private InterstitialAd interstitialAd;
    private WebView webView;
    private final String TAG = Bp.class.getSimpleName();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bp);
        this.webView = findViewById(R.id.webview);
        this.webView.loadUrl("https://studyhub.example/p/blog-page_22.html");
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Without this client, taps on links inside the page would open an external browser
        // instead of staying in this WebView.
        this.webView.setWebViewClient(new WebViewClient());
        AudienceNetworkAds.initialize(this);
        this.adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.loadAd();
        // Uses its own interstitial placement id, separate from the one shared by Abw and Ce.
        this.interstitialAd = new InterstitialAd(this, "YOUR_BP_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener listener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(Bp.this.TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(Bp.this.TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(Bp.this.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(Bp.this.TAG, "Interstitial ad is loaded and ready to be displayed!");
                // show() runs as soon as the ad loads, so the full-screen ad can cover the page
                // while it is still being read.
                Bp.this.interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(Bp.this.TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(Bp.this.TAG, "Interstitial ad impression logged!");
            }
        };
        // Starts loading the ad; the callbacks in the listener above arrive afterwards.
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    @Override
    protected void onDestroy() {
        // Only the interstitial is null-checked; the banner is always created in onCreate.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // canGoBack is true once the user has followed a link inside the page, and each press
        // steps back one page.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        // With no history left, the activity opens E and finishes, so it is not left beneath it.
        startActivity(new Intent(this, E.class));
        finish();
    }
}

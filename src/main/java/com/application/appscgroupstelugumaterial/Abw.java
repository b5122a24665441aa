/*
 * Displays a bundled HTML page, picked by the caller's "file" extra, with pinch zoom between two
 * banner ads, and shows an interstitial as soon as it loads. onCreate wires the WebView, both
 * banners and the interstitial listener. Every listener callback only logs, except onAdLoaded,
 * which shows the ad at once. onDestroy releases all three ads, and back navigation always returns
 * to Ab.
 */
package com.application.appscgroupstelugumaterial;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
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

public class Abw extends AppCompatActivity {
    private AdView adView;
    private AdView adView2;
    private InterstitialAd interstitialAd;
    WebView webView;
    private final String TAG = Abw.class.getSimpleName();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_abw);
        this.webView = findViewById(R.id.webview);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Built-in zoom turns on pinch gestures, while the next line hides the on-screen zoom
        // buttons.
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("file") + ".html");
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // external browser.
        this.webView.setWebViewClient(new WebViewClient());
        AudienceNetworkAds.initialize(this);
        this.adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.loadAd();
        this.adView2 = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container2)).addView(this.adView2);
        this.adView2.loadAd();
        // onAdLoaded reads this field through Abw.this, so it must be assigned before loadAd
        // starts.
        this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener listener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(Abw.this.TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(Abw.this.TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(Abw.this.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(Abw.this.TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Shows the interstitial the moment it arrives, so it can appear over the page at
                // any point after onCreate.
                Abw.this.interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(Abw.this.TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(Abw.this.TAG, "Interstitial ad impression logged!");
            }
        };
        // The listener is attached through the load config. Loading starts here, and the callbacks
        // above run later.
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    @Override
    protected void onDestroy() {
        // Only the interstitial is null-checked. Both banners are destroyed directly because
        // onCreate always creates them.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        this.adView.destroy();
        this.adView2.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back leaves for Ab even when the WebView has history, unlike Bp and Ce, which step back
        // through pages first.
        startActivity(new Intent(this, Ab.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.home) {
            startActivity(new Intent(this, Ab.class));
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

package com.application.appscgroupstelugumaterial;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists PDF entries stored under the "GTM Class Notes" node of Firebase Realtime Database, and
 * opens the tapped entry's URL with an ACTION_VIEW intent behind an AdMob interstitial. onCreate
 * prepares the interstitial, a Facebook banner and a non-cancellable loading dialog, then calls
 * viewAllFiles, which shows the dialog and attaches a value listener. Each snapshot refills
 * uploadPDFS and rebuilds the adapter with names in the same order, so a list position indexes
 * uploadPDFS directly. onDestroy detaches the database listener and destroys the banner.
 */
public class Cn extends AppCompatActivity {
    private AdView adView;
    DatabaseReference databaseReference;
    private InterstitialAd interstitialAd;
    private Dialog loadingDialog;
    /**
     * AdMob interstitial created by loadAds. It gates every item tap and is reloaded after each
     * close.
     */
    private InterstitialAd mInterstitialAd;
    ListView myPdfListView;
    /**
     * Filled only by onDataChange. The click handler reads it by list position, so it must stay in
     * step with the adapter's names array.
     */
    List<uploadPDF> uploadPDFS;
    private ValueEventListener valueEventListener;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cn);
        MobileAds.initialize(this);
        // loadAds has to run before any tap, because onItemClick uses mInterstitialAd without a
        // check.
        loadAds();
        AudienceNetworkAds.initialize(this);
        this.adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.loadAd();
        this.loadingDialog = new Dialog(this);
        this.loadingDialog.setContentView(R.layout.loading);
        this.loadingDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.rounded_corners));
        this.loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because it cannot be cancelled, the dialog stays up until onDataChange or onCancelled
        // dismisses it.
        this.loadingDialog.setCancelable(false);
        this.myPdfListView = findViewById(R.id.pdfList);
        this.uploadPDFS = new ArrayList<>();
        viewAllFiles();
        this.myPdfListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                // The ad listener is replaced on every tap so that onAdClosed captures the tapped
                // position. Only the most recent tap's position is used when the ad closes.
                Cn.this.mInterstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Requests a fresh ad right after one closes, so the next tap can show
                        // one; an interstitial can be shown only once per load.
                        Cn.this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        uploadPDF pdf = Cn.this.uploadPDFS.get(position);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The stored URL is parsed as a URI, and ACTION_VIEW lets the system pick
                        // an app that can handle it.
                        intent.setData(Uri.parse(pdf.getUrl()));
                        Cn.this.startActivity(intent);
                    }
                });
                // If no ad is ready, the PDF opens at once without an ad. Otherwise it opens only
                // from onAdClosed.
                if (Cn.this.mInterstitialAd.isLoaded()) {
                    Cn.this.mInterstitialAd.show();
                    return;
                }
                uploadPDF pdf = Cn.this.uploadPDFS.get(position);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(pdf.getUrl()));
                Cn.this.startActivity(intent);
            }
        });
    }

    private void viewAllFiles() {
        // The dialog is shown before the listener is attached, so it covers the first fetch.
        // addValueEventListener delivers the current data first and then every change.
        this.loadingDialog.show();
        this.databaseReference = FirebaseDatabase.getInstance().getReference("GTM Class Notes");
        // addValueEventListener keeps listening until onDestroy removes it. Every later change
        // re-runs onDataChange and replaces the adapter.
        this.valueEventListener = this.databaseReference.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The listener fires again on every change, so rebuild the list from scratch
                Cn.this.uploadPDFS.clear();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    // Each child is mapped onto uploadPDF by its field names, and the list keeps
                    // the snapshot's child order.
                    Cn.this.uploadPDFS.add(child.getValue(uploadPDF.class));
                }
                // For example, three children give a three-element names array whose index 2 is
                // the third child's name, which matches uploadPDFS.get(2) in the click handler.
                String[] names = new String[Cn.this.uploadPDFS.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = Cn.this.uploadPDFS.get(i).getName();
                }
                // Uses the application context. The getView override forces black text on each row
                // built from the default simple_list_item_1 layout.
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(Cn.this.getApplicationContext(), android.R.layout.simple_list_item_1, names) {

                    @Override
                    public View getView(int i, View view, ViewGroup viewGroup) {
                        View row = super.getView(i, view, viewGroup);
                        ((TextView) row.findViewById(android.R.id.text1)).setTextColor(Color.BLACK);
                        return row;
                    }
                };
                Cn.this.myPdfListView.setAdapter(adapter);
                // Dismissing again on later updates has no effect when the dialog is already
                // hidden.
                Cn.this.loadingDialog.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a read error only the dialog closes, and the list stays as it was, which is
                // empty on the first load.
                Cn.this.loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops snapshots from reaching a destroyed activity. databaseReference is always set here
        // because onCreate calls viewAllFiles.
        this.databaseReference.removeEventListener(this.valueEventListener);
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to Home and finishes this activity.
        startActivity(new Intent(this, Home.class));
        finish();
    }

    private void loadAds() {
        this.mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the string resource pdfinterstitialAd_id, and the first
        // request is sent right away.
        this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.pdfinterstitialAd_id));
        this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}

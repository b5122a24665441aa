/*
 * Shows a scrolling list of thirteen Telugu headings, each paired with a code string from "AB 1"
 * to "AB 13", under a Facebook Audience Network banner. onCreate sets up the toolbar, the banner
 * and the list in one pass, and AbAdapter receives both arrays with this activity as context. Back
 * and the toolbar up arrow both start E and finish this activity, so it does not stay on the back
 * stack.
 */
package com.application.appscgroupstelugumaterial;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class Ab extends AppCompatActivity {
    AbAdapter abAdapter;
    private AdView adView;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ab);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("ఆంధ్ర ప్రదేశ్ బడ్జెట్ 2021-22");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AudienceNetworkAds.initialize(this);
        // The banner is kept in a field because onDestroy must destroy it, and creating it in
        // onCreate means adView is set by then.
        this.adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.loadAd();
        this.recyclerView = findViewById(R.id.recyclerview);
        String[] titles = {"బడ్జెట్ 2021-22", "బడ్జెట్ సమగ్ర స్వరూపం", "రాష్ట్ర అప్పు", "2021-22 బడ్జెట్ ముఖ్యా కేటాయింపులు", "సంక్షేమ రంగం", "విద్యా రంగం", "ఆరోగ్య రంగం", "సాగునీటి రంగం", "పురపాలక, పట్టణాభివృద్ధిశాఖ", "కేంద్ర పథకాలకు రూ.1,989.68 కోట్లు", "యూనివర్సిటీలకు నిధుల కేటాయింపులు", "జెండర్ బడ్జెట్", "ఆంధ్రప్రదేశ్ వ్యవసాయ బడ్జెట్ 2021-22"};
        // Both arrays hold thirteen entries in matching order, so the heading at index n goes with
        // "AB n+1". Keep the two arrays the same length when editing them.
        this.abAdapter = new AbAdapter(this, titles, new String[]{"AB 1", "AB 2", "AB 3", "AB 4", "AB 5", "AB 6", "AB 7", "AB 8", "AB 9", "AB 10", "AB 11", "AB 12", "AB 13"});
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.abAdapter);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the superclass tears down the activity.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, E.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the framework id for the up arrow enabled by
        // setDisplayHomeAsUpEnabled in onCreate; other items fall through to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, E.class));
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

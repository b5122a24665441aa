package com.application.appscgroupstelugumaterial;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The hub: one button each for the budget sections Ab and the web page Bp.
 */
public class E extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_e);
        // Each button starts its screen on top of the hub without finishing it.
        findViewById(R.id.open_ab).setOnClickListener(view -> startActivity(new Intent(this, Ab.class)));
        findViewById(R.id.open_bp).setOnClickListener(view -> startActivity(new Intent(this, Bp.class)));
    }
}

package com.application.appscgroupstelugumaterial;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: one button each for the hub E, the web page Ce and the class notes Cn.
 */
public class Home extends AppCompatActivity {

    /**
     * HomeTest requires the MAIN/LAUNCHER intent to resolve to this class. Its buttons start
     * screens without finishing Home.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        findViewById(R.id.open_e).setOnClickListener(view -> startActivity(new Intent(this, E.class)));
        findViewById(R.id.open_ce).setOnClickListener(view -> startActivity(new Intent(this, Ce.class)));
        findViewById(R.id.open_cn).setOnClickListener(view -> startActivity(new Intent(this, Cn.class)));
    }
}

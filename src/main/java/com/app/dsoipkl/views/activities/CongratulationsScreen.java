/*
 * Shows a congratulations layout whose only wired control is a back button that leads to the
 * dashboard.
 */
package com.app.dsoipkl.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.R;

public final class CongratulationsScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.congratualtion_screen);
        // Back button returns to the dashboard and closes every other activity of this task
        ((Button) findViewById(ResourceIds.backButton)).setOnClickListener(view -> {
            Intent intent = new Intent(this, DashBoardActivity.class);
            // The dashboard is started before finishAffinity, so the new screen is not among those
            // closed.
            startActivity(intent);
            finishAffinity();
        });
    }
}

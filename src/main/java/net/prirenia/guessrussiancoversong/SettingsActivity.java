/*
 * Shows SettingsFragment full-screen with an up arrow in the action bar, and handles that arrow by
 * closing the activity.
 */
package net.prirenia.guessrussiancoversong;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts SettingsFragment (the preferences screen).
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The up arrow is set only when an action bar exists.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null)
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow's id is android.R.id.home; finish returns to the previous screen, and
        // returning true marks the tap handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Hosts two tabs, a level list and a pack list, in one fragment container switched by a bottom
 * navigation bar. The starting tab comes from the intent extra main_game_mode and falls back to
 * the tab saved in shared preferences; each tab switch saves the new choice as 0 or 1. The
 * activity opens an asset-backed database that onDestroy closes. A sign-in result makes the pack
 * list hide its sign-in button and unlock packs.
 */
package net.prirenia.guessrussiancoversong;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.coins.AssetDatabaseHelper;
import app.coins.LevelListFragment;
import app.coins.PackListFragment;
import app.coins.QuizUtils;

import com.google.android.gms.auth.api.Auth;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class GameModesActivity extends AppCompatActivity {

    public BottomNavigationView bottomNavigation;

    public SharedPreferences preferences;

    public AssetDatabaseHelper databaseHelper;
    public SQLiteDatabase database;

    /**
     * Set only by onCreate and the navigation listener; onActivityResult checks its class to
     * decide whether pack unlocking applies.
     */
    public Fragment currentFragment = null;

    public final BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            int itemId = item.getItemId();
            if (itemId == R.id.nav_level_list) {
                currentFragment = new LevelListFragment();
            } else if (itemId == R.id.nav_pack_list) {
                currentFragment = new PackListFragment();
            } else {
                // Returning false for any other item leaves both the selection and the shown
                // fragment unchanged.
                return false;
            }
            // The chosen tab is remembered; onCreate opens it when no mode is passed.
            preferences.edit().putInt("guessrussiancoversongusersavedstategamemode", itemId == R.id.nav_pack_list ? 1 : 0).apply();

            // replace removes the previous tab's fragment, so each switch shows a freshly built
            // instance.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.gameModesFragmentContainerFrameLayout, currentFragment);
            transaction.commit();
            return true;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 8558 is parsed as a Google sign-in result; other codes are ignored
        // here.
        if (requestCode == 8558) {

            boolean isSuccessfulSignIn =
                    (Auth.GoogleSignInApi.getSignInResultFromIntent(data).isSuccess() &&
                            QuizUtils.isSignedIn(getApplicationContext()));

            /*
            If successfully signed in
             */
            if (isSuccessfulSignIn) {

                Toast.makeText(getApplicationContext(), getString(R.string.successful_sign_in), Toast.LENGTH_SHORT).show();

                try {
                    // Unlocking runs only when the pack tab's fragment is the one showing, matched
                    // by exact class. The empty catch ignores any failure while hiding the button
                    // or unlocking.
                    if (currentFragment.getClass() == PackListFragment.class) {
                        ((PackListFragment) currentFragment).signInButton.hide();
                        ((PackListFragment) currentFragment).unlockPacksFromPlayGames();
                    }
                } catch (Exception e) {
                }

            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, because requestFeature throws
        // once content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
        }

        setContentView(R.layout.activity_game_modes);

        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        /*
        Initialise database
         */
        databaseHelper = new AssetDatabaseHelper(this, "songs_rus1.db");
        database = databaseHelper.getDatabase();

        /*
        Get preferences
         */
        preferences = getSharedPreferences("guessrussiancoversongsharedpreferences", MODE_PRIVATE);

        bottomNavigation = (BottomNavigationView) findViewById(R.id.gameModesBottomNavigationView);

        /*
        Game mode from the intent, or the last saved one
        */
        int defaultMode = 0;
        // The intent extra takes priority, then the saved tab, then 0. For example, with no extra
        // and a saved value of 1, the pack list opens. A value other than 0 or 1 matches no case
        // and leaves currentFragment null for the transaction below.
        switch (getIntent().getIntExtra("main_game_mode", preferences.getInt("guessrussiancoversongusersavedstategamemode", defaultMode))) {
            case 0: {
                currentFragment = new LevelListFragment();
                // setSelectedItemId runs before the navigation listener is attached, so this
                // initial selection neither saves preferences nor starts a second transaction.
                bottomNavigation.setSelectedItemId(R.id.nav_level_list);
                break;
            }
            case 1: {
                currentFragment = new PackListFragment();
                bottomNavigation.setSelectedItemId(R.id.nav_pack_list);
                break;
            }
        }

        // Load the default fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.gameModesFragmentContainerFrameLayout, currentFragment);
        transaction.commit();

        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Closes the database opened in onCreate; any exception from close is ignored.
            databaseHelper.close();
        } catch (Exception e) {
        }
    }

}

/*
 * Menu screen where the player picks a competitive or free game type, starts one of three quiz
 * variants, opens a leaderboard, or signs in to Google Play Games. The radio buttons and play
 * buttons write static fields on QuizUtils (gameType and quizVariant), and MainActivity reads
 * gameType to choose its window style, so the game type must be chosen before a play button starts
 * the next screen. A leaderboard button stores a string resource id in selectedLeaderboardId. It
 * then either shows that board at once or starts sign-in with request code 1100, and
 * onActivityResult continues that path on success. When the screen is created, a signed-out user
 * who has not refused before is offered sign-in with request code 1000.
 */
package net.prirenia.guessrussiancoversong;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.coins.QuizUtils;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.LeaderboardIntentCall;
import com.google.android.gms.tasks.OnSuccessListener;

import androidx.appcompat.view.ContextThemeWrapper;

public class ChooseGameModeActivity extends FragmentActivity {

    /**
     * Both radio buttons are kept as fields so that each change listener can read its own button's
     * checked state.
     */
    public RadioButton competitiveRadioButton;
    public RadioButton freeRadioButton;

    public SharedPreferences preferences;

    /**
     * A new dialog is built on every tap of the leaderboard button, and leaderboardClickListener
     * dismisses the most recently shown one.
     */
    public Dialog leaderboardDialog;

    /**
     * Created while the activity is constructed on the main thread, so the runnables it posts run
     * on the UI thread; it is used to delay the startup sign-in prompt.
     */
    public Handler handler = new Handler();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the two sign-in flows started here are handled: 1000 comes from the startup prompt
        // and 1100 from the leaderboard dialog. Any other code, including the 3000 used for the
        // leaderboard screen, passes through untouched.
        if (requestCode == 1000 || requestCode == 1100) {

            // Success needs both the returned sign-in result and QuizUtils.isSignedIn (signed in) to hold.
            boolean isSuccessfulSignIn =
                    (Auth.GoogleSignInApi.getSignInResultFromIntent(data).isSuccess() &&
                            QuizUtils.isSignedIn(getApplicationContext()));

            /*
            If successfully signed in
             */
            if (isSuccessfulSignIn) {

                // selectedLeaderboardId still holds the choice made before the sign-in flow, so
                // the 1100 branch opens that board directly.
                if (requestCode == 1000) {
                    Toast.makeText(getApplicationContext(), getString(R.string.successful_sign_in), Toast.LENGTH_SHORT).show();
                } else {
                    // Sign in was requested from the leaderboard dialog
                    showLeaderboard();
                }

            } else {

                // Show unsuccessful message
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.myAlertDialog));

                // This cancellation message differs from the startup prompt's text, and the same
                // dialog follows a failure from either flow, so a failed 1100 sign-in never opens
                // the board.
                alertBuilder.setMessage(getString(R.string.why_need_to_sign_in_google_play_games_message_if_cancel));

                // A null listener means the neutral button only closes the dialog.
                alertBuilder.setNeutralButton(getString(R.string.it_is_clear), null);

                alertBuilder.show();

            }
        }

    }

    public static final int defaultIndex = 0;

    /**
     * Must run only after leaderboardClickListener has set selectedLeaderboardId. The field
     * starts at 0, which is not a valid string resource.
     */
    public final void showLeaderboard() {
        // Show leaderboard
        GoogleApi<Games.GamesOptions> mLeaderboardsClient = Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this));
        String id = getString(selectedLeaderboardId);
        // The leaderboard UI intent is fetched asynchronously, and only success is handled, so a
        // failed read opens nothing.
        mLeaderboardsClient.doRead(new LeaderboardIntentCall(id))
            .addOnSuccessListener(
                new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        // Started for result with code 3000, which onActivityResult ignores.
                        startActivityForResult((Intent) intent, 3000);
                    }
                }
            );
    }

    /**
     * Holds an R.string id rather than the leaderboard id text. It keeps its value through the
     * sign-in round trip, so onActivityResult can reopen the same board.
     */
    public int selectedLeaderboardId;
    public View.OnClickListener leaderboardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The click sound plays before the id switch, so it plays for any view this listener
            // is attached to.
            QuizUtils.playSound(1, getApplicationContext());
            // A view id other than the three cases leaves the previous selection in place.
            switch (v.getId()) {
                case R.id.arcadeLeaderboardButton:
                    selectedLeaderboardId = R.string.leaderboard_arcade;
                    break;
                case R.id.guessBrandLeaderboardButton:
                    selectedLeaderboardId = R.string.leaderboard_guess_the_movie;
                    break;
                case R.id.yesNoLeaderboardButton:
                    selectedLeaderboardId = R.string.leaderboard_true_or_false;
                    break;
            }
            // Show leaderboard if user is signed in or start sign in activity
            if (!QuizUtils.isSignedIn(getApplicationContext())) {
                // Not signed in
                Intent intent = GoogleSignIn.getClient(getApplicationContext(), GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).getSignInIntent();
                // The result returns with code 1100, so a successful sign-in leads
                // onActivityResult to call showLeaderboard.
                startActivityForResult(intent, 1100);
            } else {
                showLeaderboard();
            }
            // The dialog is closed in both branches, so returning to this screen shows the menu
            // rather than the chooser.
            leaderboardDialog.dismiss();
        }
    };

    public View.OnClickListener playQuizClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            QuizUtils.playSound(1, getApplicationContext());

            // This is the fallback target when the view is none of the three play buttons; in that
            // case quizVariant keeps whatever value it already had.
            Intent quizIntent = new Intent(ChooseGameModeActivity.this, MainActivitySeveralPictures.class);

            // Each branch sets quizVariant before startActivity, so the new screen sees the new
            // value: playButton1 goes to the several-pictures screen with variant 3, and the other
            // two go to MainActivity with variants 1 and 2.
            if (v.getId() == R.id.playButton1) {
                QuizUtils.quizVariant = 3;
                quizIntent = new Intent(ChooseGameModeActivity.this, MainActivitySeveralPictures.class);
            } else if (v.getId() == R.id.playButton2) {
                QuizUtils.quizVariant = 1;
                quizIntent = new Intent(ChooseGameModeActivity.this, MainActivity.class);
            } else if (v.getId() == R.id.playButton3) {
                QuizUtils.quizVariant = 2;
                quizIntent = new Intent(ChooseGameModeActivity.this, MainActivity.class);
            }

            startActivity(quizIntent);
        }

    };

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_game_mode);

        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // gameType is reset to 1, the competitive value, every time this screen is created,
        // whatever was chosen on an earlier visit.
        QuizUtils.gameType = 1;

        // View radio buttons
        competitiveRadioButton = (RadioButton) findViewById(R.id.competitiveRadioButton);
        competitiveRadioButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener fires on both check and uncheck, and testing isChecked means only
                // the newly selected button writes gameType and plays a sound.
                if (competitiveRadioButton.isChecked()) {
                    QuizUtils.gameType = 1;
                    QuizUtils.playSound(1, getApplicationContext());
                }
            }
        });

        freeRadioButton = (RadioButton) findViewById(R.id.freeRadioButton);
        freeRadioButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (freeRadioButton.isChecked()) {
                    // The value 2 is the free game type; MainActivity shows the settings menu only
                    // for this value.
                    QuizUtils.gameType = 2;
                    QuizUtils.playSound(1, getApplicationContext());
                }
            }
        });

        /*
        Button listeners
         */
        final Button playButton1 = (Button) findViewById(R.id.playButton1);
        playButton1.setOnClickListener(playQuizClickListener);
        final Button playButton2 = (Button) findViewById(R.id.playButton2);
        playButton2.setOnClickListener(playQuizClickListener);
        final Button playButton3 = (Button) findViewById(R.id.playButton3);
        playButton3.setOnClickListener(playQuizClickListener);

        final Button leaderboardButton = (Button) findViewById(R.id.leaderboardButton);
        leaderboardButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuizUtils.playSound(1, getApplicationContext());
                // A fresh dialog is built on each tap, so the three button listeners are attached
                // again every time.
                leaderboardDialog = new Dialog(ChooseGameModeActivity.this);
                // The transparent window background lets the layout's own shape show instead of
                // the default dialog frame.
                leaderboardDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                leaderboardDialog.setContentView(R.layout.choose_leaderboard_dialog);
                Button arcadeLeaderboardButton = (Button)leaderboardDialog.findViewById(R.id.arcadeLeaderboardButton);
                arcadeLeaderboardButton.setOnClickListener(leaderboardClickListener);
                Button guessBrandLeaderboardButton = (Button)leaderboardDialog.findViewById(R.id.guessBrandLeaderboardButton);
                guessBrandLeaderboardButton.setOnClickListener(leaderboardClickListener);
                Button yesNoLeaderboardButton = (Button)leaderboardDialog.findViewById(R.id.yesNoLeaderboardButton);
                yesNoLeaderboardButton.setOnClickListener(leaderboardClickListener);
                // The animation style is set on the window attributes before show() is called.
                WindowManager.LayoutParams wmlp = leaderboardDialog.getWindow().getAttributes();
                wmlp.windowAnimations = R.style.DialogThemeSlideUpAndDownAnimation;
                leaderboardDialog.show();
            }
        });

        final Button backButton = (Button) findViewById(R.id.backButton);
        backButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuizUtils.playSound(1, getApplicationContext());
                finish();
            }
        });

        // Uses the same preferences file as GameModesActivity, so both screens read and write one
        // store.
        preferences = getSharedPreferences("guessrussiancoversongsharedpreferences", MODE_PRIVATE);

        // The prompt appears only when the user is signed out and has never pressed refusal.
        // Pressing "later" stores nothing, so the prompt comes back the next time this screen is
        // created.
        if (!QuizUtils.isSignedIn(getApplicationContext()) &&
                !preferences.getBoolean("guessrussiancoversonguserrefusalgoogleplaygamessignin", false)
        ) {

            final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.myAlertDialog));

            alertBuilder.setMessage(getString(R.string.why_need_to_sign_in_google_play_games_message));

            alertBuilder.setNegativeButton(getString(R.string.refusal), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // The refusal flag is written asynchronously with apply(). Once it is set,
                    // this startup prompt is skipped for good.
                    SharedPreferences.Editor preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("guessrussiancoversonguserrefusalgoogleplaygamessignin", true);
                    preferencesEditor.apply();

                    Toast.makeText(getApplicationContext(), getString(R.string.how_to_enter_again), Toast.LENGTH_LONG).show();
                }
            });

            alertBuilder.setNeutralButton(getString(R.string.later), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Toast.makeText(getApplicationContext(), getString(R.string.how_to_enter_again), Toast.LENGTH_LONG).show();
                }
            });

            alertBuilder.setPositiveButton(getString(R.string.enter), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    Intent intent = GoogleSignIn.getClient(getApplicationContext(), GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).getSignInIntent();
                    // Code 1000 makes onActivityResult show a success toast instead of opening a
                    // leaderboard.
                    startActivityForResult(intent, 1000);
                }
            });

            // The dialog is shown 400 ms after onCreate. The empty catch swallows a failure to
            // show it, such as when the activity has already finished by the time the runnable
            // runs.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        alertBuilder.show();
                    } catch (Exception e) {
                    }
                }
            }, 400);

        }
    }
}

/*
 * Builds a Google sign-in intent with the default games options from the application context. The
 * intent is started for a result on the fragment's activity, not on the fragment, so the
 * activity's onActivityResult receives request code 8558.
 */
package app.coins;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * The pack list's sign-in button. The result (8558) goes to the activity, GameModesActivity, which
 * then hides the button and unlocks packs earned in Play Games.
 */
public class SignInClickListener implements View.OnClickListener {
    public final PackListFragment fragment;

    public SignInClickListener(PackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        QuizUtils.playSound(1, fragment.getActivity().getApplicationContext());
        fragment.getActivity().startActivityForResult(GoogleSignIn.getClient(fragment.getActivity().getApplicationContext(), GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).getSignInIntent(), 8558);
    }
}

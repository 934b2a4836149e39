/*
 * A three-slide introduction built on AppIntro2, with each slide a custom layout, locked to
 * portrait. The done and skip handlers both call the base handler and then finish the activity, so
 * either one closes the tutorial.
 */
package net.prirenia.guessrussiancoversong;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro2;
import com.github.appintro.AppIntroCustomLayoutFragment;

public class IntroTutorial extends AppIntro2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Slides appear in the order they are added.
        addSlide(
                AppIntroCustomLayoutFragment.newInstance(R.layout.intro_tutorial1)
        );

        addSlide(
                AppIntroCustomLayoutFragment.newInstance(R.layout.intro_tutorial2)
        );

        addSlide(
                AppIntroCustomLayoutFragment.newInstance(R.layout.intro_tutorial3)
        );

    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        finish();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        finish();
    }
}

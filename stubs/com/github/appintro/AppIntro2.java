// Stand-in for AppIntro's AppIntro2 (no real library here): the slides one at a time, with skip, next and done.
package com.github.appintro;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class AppIntro2 extends FragmentActivity {
    private static final int CONTAINER_ID = 0x00ffff01;
    public final List<Fragment> slides = new ArrayList<>();
    public int current;
    public Button skipButton, nextButton, doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain vertical layout with a frame and a row of buttons; AppIntro pages its slides in
        // a swipeable pager with an indicator.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        skipButton = button(bar, "Skip", v -> onSkipPressed(currentSlide()));
        nextButton = button(bar, "Next", v -> showSlide(current + 1));
        doneButton = button(bar, "Done", v -> onDonePressed(currentSlide()));
        root.addView(bar);
        setContentView(root);
    }

    private Button button(LinearLayout bar, String text, View.OnClickListener listener) {
        Button b = new Button(this);
        b.setText(text);
        b.setOnClickListener(listener);
        bar.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return b;
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        if (slides.size() == 1) showSlide(0);
        else updateButtons();
    }

    public Fragment currentSlide() {
        return slides.isEmpty() ? null : slides.get(current);
    }

    public void showSlide(int index) {
        if (index < 0 || index >= slides.size()) return;
        getSupportFragmentManager().beginTransaction().replace(CONTAINER_ID, slides.get(index)).commit();
        current = index;
        updateButtons();
    }

    private void updateButtons() {
        boolean last = current == slides.size() - 1;
        skipButton.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }
}

/*
 * Drives a quiz round from start to results: resetQuiz builds a shuffled pool of singer ids from
 * the asset database and a round queue taken from its head, refresh pops one id per question and
 * fills the image and answer views, and the click listeners score the tap and either post the next
 * refresh on the handler or call finishQuiz, which shows the results dialog. The pool, queue and
 * counters are shared fields that resetQuiz resets together. onCreateView must run first, since it
 * creates the views, opens the database and, in competitive mode, builds the timer that resetQuiz
 * starts.
 */
package net.prirenia.guessrussiancoversong;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.AdMobInterstitial;
import app.ads.AdUnit;
import app.ads.AdsInitializer;
import app.ads.YandexInterstitial;
import app.coins.CoinsManager;
import app.coins.AdManager;
import app.coins.AssetDatabaseHelper;
import app.coins.Counter;
import app.coins.ImageLoader;
import app.coins.QuizRefreshTask;
import app.coins.QuizUtils;
import app.coins.ResultsDialogFragment;
import util.LetterRandomizer;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.SubmitScoreCall;

/**
 * The quiz MainActivity hosts. Variant 1 (classic) shows a singer's image and choiceRows x 3 names
 * to pick from; variant 2 (yes/no) shows one proposed name to confirm or reject. Free mode
 * (gameType 2) asks questionCount questions; competitive mode (gameType 1) scores answers for 60 s
 * and submits the score to the variant's leaderboard.
 */
public class QuizFragment extends Fragment {

    /**
     * The round's singer pool after language filtering, shuffled; wrong choices and false
     * proposals are drawn from all of it, including singers already asked.
     */
    public List<String> allSingerIds = new ArrayList<>();
    /**
     * Questions still to ask; refresh removes from the front, so its size plus questionNumber
     * equals questionCount during a round.
     */
    public List<String> roundSingerIds = new ArrayList<>();
    public String correctSingerId;
    public String proposedSingerId;
    public int defaultQuestionCount = 10;
    /**
     * Questions in the current round, never more than the pool size; in competitive mode it is the
     * whole pool.
     */
    public int questionCount = 10;
    public int questionNumber;
    /**
     * Counts every tap, so in classic free mode wrong guesses raise it above questionCount.
     */
    public int questionsAnswered;
    public int correctCount;
    /**
     * Visible rows of three choice buttons, kept between 1 and 3 by updateNumberOfChoices.
     */
    public int choiceRows = 1;
    public SecureRandom random = new SecureRandom();
    /**
     * Carries the delayed next-question posts; cleared on reset, finish and destroy so a stale
     * post cannot advance a finished or new round.
     */
    public Handler handler = new Handler();
    public Counter score = new Counter();
    /**
     * Built only in competitive mode by onCreateView and null otherwise, which is why resetQuiz
     * and onDestroy check for null before cancelling.
     */
    public CountDownTimer timer;
    public Animation shakeAnimation;

    public SQLiteDatabase database;
    public AssetDatabaseHelper databaseHelper;
    public AdManager interstitialAd;

    public TextView scoreText;
    public TextView pointsText;
    public ProgressBar timerBar;
    public TextView questionNumberText;
    public ImageView questionImage;
    public ProgressBar loadingBar;
    public LinearLayout retryLayout;
    public LinearLayout[] answerRows;
    public LinearLayout yesNoLayout;
    public TextView proposedAnswerText;
    public Button yesButton;
    public Button noButton;
    public TextView answerText;

    /**
     * Derives choiceRows from the choice-count preference divided by three, then shows that many
     * rows; e.g. "4" gives 1 row, "2" gives 0 raised to 1, "12" gives 4 capped at 3. A non-numeric
     * preference makes parseInt throw NumberFormatException.
     */
    public void updateNumberOfChoices(SharedPreferences sharedPrefs) {
        // "6" choices give 2 rows of 3; competitive mode always uses 3 rows.
        choiceRows = QuizUtils.gameType == 1 ? 3 : Math.max(1, Math.min(3,
                Integer.parseInt(sharedPrefs.getString("pref_numberOfChoices", getString(R.string.default_number_of_choices))) / 3));
        // Yes/no rounds hide every row, whatever choiceRows is.
        for (int row = 0; row < answerRows.length; row++)
            answerRows[row].setVisibility(QuizUtils.quizVariant != 2 && row < choiceRows ? View.VISIBLE : View.GONE);
        yesNoLayout.setVisibility(QuizUtils.quizVariant == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only stores the free-mode count; it takes effect at the next resetQuiz, which caps it by the
     * pool size.
     */
    public void updateNumberOfQuestions(SharedPreferences sharedPrefs) {
        defaultQuestionCount = Integer.parseInt(sharedPrefs.getString("pref_numberOfQuestionsFreeMode",
                getString(R.string.default_number_of_questions_free_mode)));
    }

    /**
     * Starts a new round over the Singer rows whose names are in the chosen language
     * (pref_questionsLanguages: "ru" Russian names only, "all" every name).
     */
    public void resetQuiz() {
        // Drops a pending next-question post and stops a running timer so neither acts on the new
        // round.
        handler.removeCallbacksAndMessages(null);
        if (timer != null)
            timer.cancel();
        String language = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getString("pref_questionsLanguages", getString(R.string.default_questions_languages));
        allSingerIds.clear();
        // Reads every Singer row; the language filter is applied in Java below, not in the query.
        Cursor cursor = database.query("Singer", new String[]{"s_id", "s_name_ru"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            String name = cursor.getString(1);
            if (language.equals("all") || LetterRandomizer.isLanguage(name, language))
                allSingerIds.add(cursor.getString(0));
        }
        cursor.close();
        // Shuffling with the shared SecureRandom randomises both the question order and which
        // singers enter the round.
        Collections.shuffle(allSingerIds, random);

        questionNumber = 0;
        questionsAnswered = 0;
        correctCount = 0;
        // Competitive rounds may use every singer, since the timer ends them.
        questionCount = QuizUtils.gameType == 1 ? allSingerIds.size() : Math.min(defaultQuestionCount, allSingerIds.size());
        // Copies the sub-list, because a subList is a view and removing from it in refresh would
        // also remove from allSingerIds. Example: a pool of 40 with defaultQuestionCount 10 gives
        // questionCount 10 and the first 10 pool ids; an empty pool gives 0, and refresh finishes
        // at once.
        roundSingerIds = new ArrayList<>(allSingerIds.subList(0, questionCount));
        if (QuizUtils.gameType == 1) {
            score.count = 0;
            scoreText.setText(getString(R.string.current_score, score.count));
            pointsText.setText("");
            // timer is non-null here only because onCreateView built it under the same gameType.
            timer.start();
        }
        refresh();
    }

    // Shows the next question of the round; the round ends when none is left.
    public void refresh() {
        // Ends the round when the queue is empty, which in competitive mode happens only if every
        // pool singer was asked before the timer ran out.
        if (roundSingerIds.isEmpty()) {
            finishQuiz();
            return;
        }
        correctSingerId = roundSingerIds.remove(0);
        // Incremented before display, so the first question shows 1.
        questionNumber++;
        answerText.setText("");
        questionNumberText.setText(QuizUtils.gameType == 1
                ? getString(R.string.question_competitive, questionNumber)
                : getString(R.string.question, questionNumber, questionCount));
        ImageLoader.getInstance(getActivity().getApplicationContext()).loadQuestionImage(correctSingerId, "w780", ".png",
                questionImage, getActivity(), loadingBar, retryLayout, null, null, null);

        // The distractor pool is every other singer, shuffled anew for each question.
        List<String> otherIds = new ArrayList<>(allSingerIds);
        otherIds.remove(correctSingerId);
        Collections.shuffle(otherIds, random);
        // With one singer in the pool there is no other name, so the right one is always proposed.
        if (QuizUtils.quizVariant == 2) {
            // Half of the questions propose the right singer.
            proposedSingerId = otherIds.isEmpty() || random.nextBoolean() ? correctSingerId : otherIds.get(0);
            proposedAnswerText.setText(getSingerName(proposedSingerId));
            // Re-enabled here because disableAnswers locked them after the previous answer.
            yesButton.setEnabled(true);
            noButton.setEnabled(true);
            return;
        }
        // Caps choices by the names available; e.g. 2 rows and a pool of 4 give min(6, 3 + 1) = 4
        // buttons.
        int choices = Math.min(choiceRows * 3, otherIds.size() + 1);
        // correctSlot is below choices, so the right answer always lands on a visible button.
        int correctSlot = random.nextInt(choices);
        int nextOther = 0;
        for (int row = 0; row < answerRows.length; row++) {
            for (int column = 0; column < answerRows[row].getChildCount(); column++) {
                Button button = (Button) answerRows[row].getChildAt(column);
                // Slot numbering assumes three buttons per row, matching the choiceRows * 3 count.
                int slot = row * 3 + column;
                if (row < choiceRows && slot < choices) {
                    // nextOther advances only on distractor slots, so at most choices - 1 distinct
                    // other ids are read and get never runs past the end of otherIds.
                    String singerId = slot == correctSlot ? correctSingerId : otherIds.get(nextOther++);
                    // The tag holds the singer id that the click listeners compare with
                    // correctSingerId.
                    button.setTag(singerId);
                    button.setText(getSingerName(singerId));
                    // Restores the normal background after a previous answer coloured it.
                    button.setBackground(getResources().getDrawable(R.drawable.answer_button_shape));
                    button.setVisibility(View.VISIBLE);
                    button.setEnabled(true);
                } else {
                    button.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Looks up the name by id with a bound argument and trims it; an unknown id yields an empty
     * string.
     */
    public String getSingerName(String singerId) {
        Cursor cursor = database.query("Singer", new String[]{"s_name_ru"}, "s_id = ?", new String[]{singerId}, null, null, null);
        String name = cursor.moveToFirst() ? cursor.getString(0).trim() : "";
        cursor.close();
        return name;
    }

    /**
     * Also disables hidden buttons, so onCreateView can call it before any question is shown.
     */
    public void disableAnswers() {
        for (LinearLayout row : answerRows)
            for (int column = 0; column < row.getChildCount(); column++)
                row.getChildAt(column).setEnabled(false);
        yesButton.setEnabled(false);
        noButton.setEnabled(false);
    }

    /**
     * Points change the score only in competitive mode; e.g. 100 is shown as "+100" and -50 as
     * "-50", and the score may fall below zero.
     */
    public void showVerdict(boolean right, int points) {
        int color = getResources().getColor(right ? R.color.correct_answer : R.color.incorrect_answer);
        answerText.setText(right ? R.string.correct_answer : R.string.incorrect_answer);
        answerText.setTextColor(color);
        if (QuizUtils.gameType == 1) {
            score.count += points;
            pointsText.setText(points > 0 ? "+" + points : String.valueOf(points));
            pointsText.setTextColor(color);
            scoreText.setText(getString(R.string.current_score, score.count));
        }
    }

    /**
     * Posts a QuizRefreshTask for this fragment after the delay QuizUtils returns;
     * removeCallbacksAndMessages on the handler discards it if it has not run yet.
     */
    public void showNextQuestion() {
        handler.postDelayed(new QuizRefreshTask(this), QuizUtils.getStopTimeBeforeNextQuestion(getActivity()));
    }

    // Classic: in free mode only a right answer moves on; in competitive mode any answer does.
    public View.OnClickListener answerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Button guessButton = (Button) v;
            // Counted before the check, so wrong taps are included.
            questionsAnswered++;
            if (correctSingerId.equals(guessButton.getTag())) {
                correctCount++;
                // Locks every button at once so no further tap can be scored on this question.
                disableAnswers();
                QuizUtils.playSound(2, getActivity());
                showVerdict(true, 100);
                guessButton.setBackgroundColor(getResources().getColor(R.color.correct_answer));
                // In free mode only right answers move on, so correctCount reaching questionCount
                // means the last question was answered.
                if (QuizUtils.gameType != 1 && correctCount == questionCount)
                    finishQuiz();
                else
                    showNextQuestion();
            } else {
                // In free mode only this button is locked, so the same wrong name cannot be tapped
                // again while the other choices stay open.
                guessButton.setEnabled(false);
                QuizUtils.playSound(3, getActivity());
                showVerdict(false, -50);
                guessButton.setBackgroundColor(getResources().getColor(R.color.incorrect_answer));
                if (QuizUtils.gameType == 1) {
                    disableAnswers();
                    // Finds the right button by its tag and colours it so the player sees the
                    // answer before the next question.
                    for (LinearLayout row : answerRows)
                        for (int column = 0; column < row.getChildCount(); column++)
                            if (correctSingerId.equals(row.getChildAt(column).getTag()))
                                row.getChildAt(column).setBackgroundColor(getResources().getColor(R.color.correct_answer));
                    showNextQuestion();
                } else {
                    answerText.startAnimation(shakeAnimation);
                }
            }
        }
    };

    // Yes/no: every question gets one answer; a wrong one shows the right name.
    public View.OnClickListener yesNoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Right when tapping yes matches whether the proposal is correct: yes on a correct
            // proposal gives true == true, and no on a false one gives false == false.
            boolean right = (v == yesButton) == correctSingerId.equals(proposedSingerId);
            questionsAnswered++;
            disableAnswers();
            QuizUtils.playSound(right ? 2 : 3, getActivity());
            // On a wrong answer the proposed name is replaced by the correct one.
            if (right)
                correctCount++;
            else
                proposedAnswerText.setText(getSingerName(correctSingerId));
            showVerdict(right, right ? 50 : -50);
            // Free mode ends after questionCount answers, right or wrong.
            if (QuizUtils.gameType != 1 && questionsAnswered == questionCount)
                finishQuiz();
            else
                showNextQuestion();
        }
    };

    public void finishQuiz() {
        // Stops pending posts first, so no refresh runs behind the results dialog.
        handler.removeCallbacksAndMessages(null);
        disableAnswers();
        interstitialAd.maybeShowAd();
        DialogFragment results;
        if (QuizUtils.gameType == 1) {
            timer.cancel();
            results = new ResultsDialogFragment();
            Bundle args = new Bundle();
            args.putInt("NUMBER_OF_POINTS", score.count);
            results.setArguments(args);
            // Submission happens only for a signed-in user, and any exception from it is swallowed
            // so the results dialog is still shown.
            if (QuizUtils.isSignedIn(getActivity().getApplicationContext())) {
                try {
                    // The leaderboard follows the variant: yes/no rounds go to one board, classic
                    // rounds to the other.
                    Games.getLeaderboardsClient(getActivity(), GoogleSignIn.getLastSignedInAccount(getActivity())).doWrite(new SubmitScoreCall(getString(
                            QuizUtils.quizVariant == 2 ? R.string.leaderboard_true_or_false : R.string.leaderboard_guess_the_movie), (long) score.count));
                } catch (Exception ignored) {
                }
            }
        } else if (QuizUtils.quizVariant == 2) {
            results = ResultsDialogFragment.newInstance(questionCount, correctCount);
        } else {
            // Every tap counts as a guess; the round ends when all questionCount were right.
            results = ResultsDialogFragment.newInstance(questionsAnswered, questionCount);
        }
        // Shown with the child fragment manager, so the dialog belongs to this fragment.
        results.show(getChildFragmentManager(), "quiz results");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_quiz, container, false);

        // The helper owns the database opened from the bundled asset file; onDestroy closes it.
        databaseHelper = new AssetDatabaseHelper(getActivity(), "songs_rus1.db");
        database = databaseHelper.getDatabase();

        scoreText = view.findViewById(R.id.currentScoreTextViewQuiz);
        pointsText = view.findViewById(R.id.receivedPointsForPreviousAnswerTextViewQuiz);
        timerBar = view.findViewById(R.id.timerProgressBarQuiz);
        questionNumberText = view.findViewById(R.id.questionsNumberTextViewQuiz);
        questionImage = view.findViewById(R.id.questionImageViewQuiz);
        loadingBar = view.findViewById(R.id.processLoadingSignProgressBarQuiz);
        retryLayout = view.findViewById(R.id.retryLoadSignLinearLayoutQuiz);
        // Retry reloads the image for whatever question is current, so it needs no state of its
        // own.
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuizUtils.playSound(1, getActivity().getApplicationContext());
                ImageLoader.getInstance(getActivity().getApplicationContext()).loadQuestionImage(correctSingerId, "w780", ".png",
                        questionImage, getActivity(), loadingBar, retryLayout, null, null, null);
            }
        });
        answerRows = new LinearLayout[]{view.findViewById(R.id.row1LinearLayoutQuiz),
                view.findViewById(R.id.row2LinearLayoutQuiz), view.findViewById(R.id.row3LinearLayoutQuiz)};
        // Every answer button shares one listener and is told apart by its tag.
        for (LinearLayout row : answerRows)
            for (int column = 0; column < row.getChildCount(); column++)
                row.getChildAt(column).setOnClickListener(answerClickListener);
        yesNoLayout = view.findViewById(R.id.yesNoLinearLayoutQuiz);
        proposedAnswerText = view.findViewById(R.id.proposedAnswerTextViewQuiz);
        yesButton = view.findViewById(R.id.yesButtonQuiz);
        noButton = view.findViewById(R.id.noButtonQuiz);
        yesButton.setOnClickListener(yesNoClickListener);
        noButton.setOnClickListener(yesNoClickListener);
        answerText = view.findViewById(R.id.answerTextViewQuiz);
        questionNumberText.setText(R.string.first_question);
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);

        if (QuizUtils.gameType == 1) {
            // The bar counts whole seconds, so progress is millisUntilFinished / 1000; e.g. 45500
            // ms left shows 45.
            timerBar.setMax(60);
            // 61 s, so the first ticks show 60 whole seconds.
            timer = new CountDownTimer(61000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    timerBar.setProgress((int) (millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // Any exception from finishQuiz at timer end is dropped, so the callback never
                    // throws.
                    try {
                        finishQuiz();
                    } catch (Exception ignored) {
                    }
                }
            };
        } else {
            // Free mode has no timer or score, so their views are hidden.
            timerBar.setVisibility(View.GONE);
            scoreText.setVisibility(View.GONE);
            pointsText.setVisibility(View.GONE);
        }
        // Nothing is tappable until refresh shows the first question.
        disableAnswers();

        AdUnit adUnit;
        // Russian locales get the Yandex unit; others get an AdMob unit whose id differs between
        // competitive and free mode.
        if (AdsInitializer.isRussianLocale(getActivity()))
            adUnit = new YandexInterstitial(getActivity(), getString(R.string.yandex_interstitial_ads));
        else
            adUnit = new AdMobInterstitial(getActivity(), getString(QuizUtils.gameType == 1 ? R.string.mobile_ads_block4_id : R.string.mobile_ads_block1_id));
        interstitialAd = new AdManager(getActivity(), new CoinsManager(getActivity()), adUnit);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops posts and ticks so no callback touches the destroyed fragment's views.
        handler.removeCallbacksAndMessages(null);
        if (timer != null)
            timer.cancel();
        // Errors while closing the database during teardown are ignored.
        try {
            databaseHelper.close();
        } catch (Exception e) {
        }
    }
}

/*
 * Runs a picture quiz in which the player names a singer from a photo that is revealed one quarter
 * at a time. Singer ids and names come from a bundled SQLite database; startQuiz builds the pool
 * of ids for the round, and showQuestion draws one id from that pool, loads its image into
 * currentQuestionImage and fills the answer buttons with names, keeping each id in the button
 * hint. Tapping a quarter tile crops that part of the loaded image into the tile, and tapping an
 * answer scores it and either shows the results or posts a QuizPicturesRunnable after a delay.
 * QuizUtils.gameType selects the mode: 1 is timed with points and a leaderboard submission when
 * the timer ends, and 2 is free play with a fixed number of questions. onCreateView must run
 * first, and applyRowsPreference must set choiceRows before showQuestion or disableAnswers,
 * because both loop only over the first choiceRows rows.
 */
package net.prirenia.guessrussiancoversong;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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

import app.ads.AdMobInterstitial;
import app.ads.AdUnit;
import app.ads.AdsInitializer;
import app.ads.YandexInterstitial;

import app.coins.CoinsManager;
import app.coins.AdManager;
import app.coins.AppDatabases;
import app.coins.AssetDatabaseHelper;
import app.coins.Counter;
import app.coins.ImageLoader;
import app.coins.QuizPicturesRunnable;
import app.coins.QuizUtils;
import app.coins.ResultsDialogFragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.SubmitScoreCall;


import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public class QuizFragmentSeveralPictures extends Fragment implements AppDatabases {

    /**
     * Every singer id in the database. showQuestion reshuffles it for each question and moves the
     * correct id to the end, so the leading entries can be used as wrong choices.
     */
    public List<String> allSingerIds;
    /**
     * Ids still to be asked in the current round; showQuestion removes one per question, so no
     * singer is asked twice in a round.
     */
    public List<String> roundSingerIds;
    public String correctSingerId;
    /**
     * Configured question count. questionCount starts equal to it, but startQuiz lowers
     * questionCount in free mode when the database holds fewer singers.
     */
    public int defaultQuestionCount = 10;
    public int questionCount = 10;
    /**
     * Counts every answer tap, wrong ones included, while correctCount counts only correct taps;
     * free mode passes both totals to the results dialog.
     */
    public int questionsAnswered;
    public int correctCount;
    /**
     * Number of visible answer rows (three buttons each, as the row * 3 + column indexing
     * assumes). Until applyRowsPreference runs it is 0, so the row loops do nothing.
     */
    public int choiceRows;
    public SecureRandom random;
    public Handler handler;
    public Animation shakeAnimation;
    public Animation leftToRightAnimation;
    public Animation rightToLeftAnimation;
    /**
     * Quarter tiles opened for the current question; in mode 1 it selects the point value of the
     * answer and is reset to 0 in showQuestion.
     */
    public int hintsUsed = 0;
    /**
     * Size in pixels for cropped parts; cropPart scales and pads only when both values are
     * nonzero, otherwise it returns the bare quarter.
     */
    public int targetWidth = 0;
    public int targetHeight = 0;

    public SQLiteDatabase database;
    public AssetDatabaseHelper databaseHelper;
    /**
     * Created only in mode 1, as is timer, so code touching score or timer is guarded by the
     * gameType check.
     */
    public Counter score;

    public TextView scoreText;
    public TextView pointsText;
    public ProgressBar timerBar;
    public CountDownTimer timer;
    public TextView questionNumberText;
    public ImageView partImage1;
    public ImageView partImage2;
    public ImageView partImage3;
    public ImageView partImage4;
    /**
     * Holds the full question image; every quarter shown in the tiles is cropped from its
     * drawable.
     */
    public ImageView currentQuestionImage;
    public ProgressBar loadingBar;
    public LinearLayout retryLayout;
    public LinearLayout[] answerRows;
    public TextView answerText;

    public AdManager interstitialAd;

    public static final int ZERO = 0;

    /**
     * Reads all ids in random order (ORDER BY RANDOM()) and builds the round pool. The isAfterLast
     * check after moveToFirst leaves the list empty for an empty table instead of reading a
     * missing row.
     */
    public void startQuiz() {
        allSingerIds.clear();
        Cursor singerIdsCursor =
                database.query("Singer", new String[]{"s_id"}, null, null, null, null, "RANDOM()");
        singerIdsCursor.moveToFirst();
        if (!singerIdsCursor.isAfterLast()) {
            do {
                allSingerIds.add(singerIdsCursor.getString(0));
            } while (singerIdsCursor.moveToNext());
        }
        singerIdsCursor.close();

        correctCount = 0;
        questionsAnswered = 0;
        roundSingerIds.clear();
        // Mode 1 has no fixed length: the pool holds every singer and the round ends when the
        // timer expires.
        if (QuizUtils.gameType == 1) {
            // Put all singer IDs in roundSingerIds
            roundSingerIds = new ArrayList<String>(allSingerIds);
        } else if (QuizUtils.gameType == 2) {
            // Postcondition: roundSingerIds contains questionCount distinct random singer IDs
            int numberOfSingersFromDb = allSingerIds.size();
            // Caps the count at the number of singers so the loop below can find enough distinct
            // ids; with 6 singers and a default of 10, questionCount becomes 6.
            if (numberOfSingersFromDb < defaultQuestionCount) {
                questionCount = numberOfSingersFromDb;
            } else {
                questionCount = defaultQuestionCount;
            }
            // i advances only when a new id is added, so repeats are drawn again; with 25 singers
            // and questionCount 10 the loop ends with exactly 10 distinct ids.
            for (int i = 1; i <= questionCount;) {
                // add one random element from allSingerIds to roundSingerIds
                int randomIndex = random.nextInt(numberOfSingersFromDb);
                String randomSingerId = allSingerIds.get(randomIndex);
                if (!roundSingerIds.contains(randomSingerId)) {
                    roundSingerIds.add(randomSingerId);
                    i++;
                }
            }
        }

        // Resets the score display and starts the countdown only in mode 1, the only mode in which
        // score and timer are created.
        if (QuizUtils.gameType == 1) {
            score.count = 0;
            scoreText.setText(getResources().getString(R.string.current_score, score.count));
            pointsText.setText("");
            timer.start();
        }
        showQuestion();
    }

    // Crops the image into four corners upon request and also resizes it if needed
    public final Drawable cropPart(Drawable sourceDrawable, int position, int backgroundColor) {
        // Expects a BitmapDrawable. Integer halving gives the right and bottom quarters any odd
        // pixel: a 781 x 439 image gives left width 390 and right width 391, top height 219 and
        // bottom height 220.
        Bitmap bitmap = ((BitmapDrawable)sourceDrawable).getBitmap();
        int leftMiddle = bitmap.getWidth() / 2;
        int topMiddle = bitmap.getHeight() / 2;
        int right = bitmap.getWidth();
        int bottom = bitmap.getHeight();
        switch (position) {
            case 1:
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, leftMiddle, topMiddle);
                break;
            case 2:
                bitmap = Bitmap.createBitmap(bitmap, leftMiddle, 0, right - leftMiddle, topMiddle);
                break;
            case 3:
                bitmap = Bitmap.createBitmap(bitmap, 0, topMiddle, leftMiddle, bottom - topMiddle);
                break;
            case 4:
                bitmap = Bitmap.createBitmap(bitmap, leftMiddle, topMiddle, right - leftMiddle, bottom - topMiddle);
                break;
            default:
                bitmap = null;
                break;
        }
        // Each step rescales both sides by the same factor, so the aspect ratio is kept. Example
        // for a 390 x 219 part with a 300 x 300 target: width is already 300 or more; height 219
        // scales up by about 1.37 to 534 x 300; width 534 then scales down to 300, giving about
        // 300 x 168, which the int casts truncate.
        if (targetWidth != 0 && targetHeight != 0) {
            // scale bitmap to target sizes
            double scale = 1;
            double partWidth = bitmap.getWidth();
            double partHeight = bitmap.getHeight();
            if (partWidth < targetWidth) {
                scale = (double)targetWidth / partWidth;
                partWidth = partWidth * scale;
                partHeight = partHeight * scale;
            }
            if (partHeight < targetHeight) {
                scale = (double)targetHeight / partHeight;
                partWidth = partWidth * scale;
                partHeight = partHeight * scale;
            }
            if (partWidth > targetWidth) {
                scale = partWidth / (double)targetWidth;
                partWidth = partWidth / scale;
                partHeight = partHeight / scale;
            }
            if (partHeight > targetHeight) {
                scale = partHeight / (double)targetHeight;
                partWidth = partWidth / scale;
                partHeight = partHeight / scale;
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, (int)partWidth, (int)partHeight, true);
            // create a bitmap with required width and height and draw our bitmap onto it
            Bitmap targetBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(targetBitmap);
            // A backgroundColor of -1 skips the fill; every call in this class passes -1.
            if (backgroundColor != -1) {
                Paint paint = new Paint();
                paint.setColor(backgroundColor);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPaint(paint);
            }
            // Each quarter is pushed toward the centre of the 2 x 2 grid. The top-left part (1)
            // sits in the bottom-right corner, part 2 in the bottom-left, part 3 in the top-right
            // and part 4 in the top-left, so the four tiles rebuild the picture with any padding
            // on the outer edges.
            switch (position) {
                case 1:
                    canvas.drawBitmap(bitmap, targetWidth - (int) partWidth, targetHeight - (int) partHeight, null);
                    break;
                case 2:
                    canvas.drawBitmap(bitmap, 0, targetHeight - (int) partHeight, null);
                    break;
                case 3:
                    canvas.drawBitmap(bitmap, targetWidth - (int) partWidth, 0, null);
                    break;
                case 4:
                    canvas.drawBitmap(bitmap, 0, 0, null);
                    break;
            }
            BitmapDrawable targetDrawable = new BitmapDrawable(getResources(), targetBitmap);
            return targetDrawable;
        } else {
            BitmapDrawable targetDrawable = new BitmapDrawable(getResources(), bitmap);
            return targetDrawable;
        }
    }

    // Disable all answer buttons
    public final void disableAnswers() {
        for (int row = 0; row < choiceRows; ++row) {
            LinearLayout currentRow = answerRows[row];
            for (int column = 0; column < currentRow.getChildCount(); ++column) {
                currentRow.getChildAt(column).setEnabled(false);
            }
        }
        partImage1.setEnabled(false);
        partImage2.setEnabled(false);
        partImage3.setEnabled(false);
        partImage4.setEnabled(false);
    }

    /**
     * Looks up the display name for an id with a bound parameter. It returns the trimmed name from
     * the last matching row, or an empty string when the id has no row.
     */
    public final String getSingerName(String singerId) {
        String singerName = "";
        getActivity().getApplicationContext();
        Cursor singerNameCursor =
                database.query("Singer", new String[]{"s_name_ru"},
                "s_id = ?", new String[]{singerId}, null, null, null);
        singerNameCursor.moveToFirst();
        if (!singerNameCursor.isAfterLast()) {
            do {
                singerName = singerNameCursor.getString(0).trim();
            } while (singerNameCursor.moveToNext());
        }
        singerNameCursor.close();
        return singerName;
    }

    /**
     * The shuffle followed by remove(0) draws a random id from the remaining pool, shrinking it by
     * one each question.
     */
    public final void showQuestion() {
        Collections.shuffle(roundSingerIds);
        // Take the first ID as the correct answer
        correctSingerId = roundSingerIds.remove(0);
        answerText.setText("");

        // Mode 1 numbers questions by answers given, since any answer moves it on; mode 2 advances
        // only on a correct answer, so it shows correctCount + 1 out of questionCount.
        if (QuizUtils.gameType == 1) {
            questionNumberText.setText(getResources().getString(R.string.question_competitive,
                    (questionsAnswered + 1)));
            hintsUsed = 0;
        } else if (QuizUtils.gameType == 2) {
            questionNumberText.setText(
                    getResources().getString(R.string.question, correctCount + 1, questionCount));
        }
        // Clears the previous singer's quarters; partImageClickListener ignores taps on a tile
        // with no drawable.
        partImage1.setImageDrawable(null);
        partImage2.setImageDrawable(null);
        partImage3.setImageDrawable(null);
        partImage4.setImageDrawable(null);
        // Loads the image for the new correct id into currentQuestionImage and passes the loading
        // bar and retry layout along; the retry handler in onCreateView repeats this same call.
        ImageLoader imageLoader = ImageLoader.getInstance(getActivity().getApplicationContext());
        imageLoader.loadQuestionImage(correctSingerId, "w780", ".png",
                currentQuestionImage, getActivity(), loadingBar, retryLayout, null, null, this);
        Collections.shuffle(allSingerIds);
        // Put the correct answer at the end of the list
        int correct = allSingerIds.indexOf(correctSingerId);
        allSingerIds.add(allSingerIds.remove(correct));
        // Fill the visible rows with guess choices
        List<Button> guessButtons = new ArrayList<Button>();
        for (int row = 0; row < choiceRows; row++) {
            for (int column = 0; column < answerRows[row].getChildCount(); column++) {
                Button newGuessButton = (Button)answerRows[row].getChildAt(column);
                // Shows a button only when its index is below the correct id's index. Example: 5
                // singers and 3 rows give size - 1 = 4, so buttons 0 to 3 show decoys and buttons
                // 4 to 8 are hidden.
                if (allSingerIds.size() - 1 > row * 3 + column) {
                    newGuessButton.setVisibility(View.VISIBLE);
                    newGuessButton.setBackground(getResources().getDrawable(R.drawable.answer_button_shape));
                    newGuessButton.setText(getSingerName(allSingerIds.get(row * 3 + column)));
                    // The hint carries the singer id; answerClickListener compares it with
                    // correctSingerId, so the visible text is never used for checking.
                    newGuessButton.setHint(allSingerIds.get(row * 3 + column));
                    guessButtons.add(newGuessButton);
                } else {
                    newGuessButton.setText("");
                    newGuessButton.setVisibility(View.GONE);
                }
                // Buttons are left disabled here for every question, visible or hidden.
                newGuessButton.setEnabled(false);
            }
        }
        // Choose a random button
        Button randomButton = guessButtons.get(random.nextInt(guessButtons.size()));
        randomButton.setText(getSingerName(correctSingerId));
        randomButton.setHint(correctSingerId);
    }

    /**
     * Hides all three rows first so that rows from an earlier, larger setting do not stay visible.
     */
    public void applyRowsPreference(SharedPreferences sharedPrefs) {
        for (LinearLayout row : answerRows) {
            row.setVisibility(View.GONE);
        }
        if (QuizUtils.gameType == 1) {
            // Mode 1 always offers 9 choices; mode 2 divides the stored choice count by three, so
            // a stored "6" gives 2 rows.
            choiceRows = 3;
        } else if (QuizUtils.gameType == 2) {
            String choices = sharedPrefs.getString("pref_numberOfChoices",
                    getString(R.string.default_number_of_choices));
            choiceRows = Integer.parseInt(choices) / 3;
        }
        for (int row = 0; row < choiceRows; ++row) {
            answerRows[row].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets both counts; startQuiz may still lower questionCount to the number of singers
     * available.
     */
    public void applyQuestionCountPreference(SharedPreferences sharedPrefs) {
        String numberOfQuestions = sharedPrefs.getString("pref_numberOfQuestionsFreeMode",
                getString(R.string.default_number_of_questions_free_mode));
        defaultQuestionCount = Integer.parseInt(numberOfQuestions);
        questionCount = defaultQuestionCount;
    }

    public View.OnClickListener partImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ImageView imageView = (ImageView)view;
            // If no image available, we don't need to react
            if (imageView.getDrawable() == null) {
                return;
            }
            QuizUtils.playSound(1, getActivity());
            // If we are in Competitive mode, hints cost some points
            if (QuizUtils.gameType == 1) {
                // Only mode 1 counts hints, because only mode 1 turns hintsUsed into points.
                hintsUsed += 1;
            }
            // Each tile shows its own quarter of the full image, numbered as in cropPart.
            switch (view.getId()) {
                case R.id.partImageView1:
                    partImage1.setImageDrawable(cropPart(currentQuestionImage.getDrawable(), 1, -1));
                    break;
                case R.id.partImageView2:
                    partImage2.setImageDrawable(cropPart(currentQuestionImage.getDrawable(), 2, -1));
                    break;
                case R.id.partImageView3:
                    partImage3.setImageDrawable(cropPart(currentQuestionImage.getDrawable(), 3, -1));
                    break;
                case R.id.partImageView4:
                    partImage4.setImageDrawable(cropPart(currentQuestionImage.getDrawable(), 4, -1));
                    break;
            }
            // Disabling the tile means each quarter adds to hintsUsed at most once per question.
            view.setEnabled(false);
        }
    };

    public View.OnClickListener answerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // questionsAnswered rises on every tap, so in free mode the results dialog receives
            // total attempts as well as questionCount.
            Button guessButton = (Button)v;
            String guess = guessButton.getHint().toString();
            questionsAnswered += 1;

            if (guess.equals(correctSingerId)) {
                // A correct answer ends the question: all input is disabled and all four quarters
                // are revealed.
                disableAnswers();
                QuizUtils.playSound(2, getActivity());
                partImage1.setImageDrawable(cropPart(currentQuestionImage.getDrawable(), 1, -1));
                partImage2.setImageDrawable(cropPart(currentQuestionImage.getDrawable(), 2, -1));
                partImage3.setImageDrawable(cropPart(currentQuestionImage.getDrawable(), 3, -1));
                partImage4.setImageDrawable(cropPart(currentQuestionImage.getDrawable(), 4, -1));
                ++correctCount;
                answerText.setText(R.string.correct_answer);
                answerText.setTextColor(
                        getResources().getColor(R.color.correct_answer));
                // Recalculate score if we are in competitive mode
                if (QuizUtils.gameType == 1) {
                    pointsText.startAnimation(rightToLeftAnimation);
                    int points = 0;
                    // Points fall as more quarters are opened. With quizVariant 3, one opened tile
                    // gives 100, two give 60, three give 40, four give 20 and none gives 0; any
                    // other variant gives 0.
                    if (QuizUtils.quizVariant == 3) {
                        if (hintsUsed == 0) {
                            points = 0;
                        } else if (hintsUsed == 1) {
                            points = 100;
                        } else if (hintsUsed == 2) {
                            points = 60;
                        } else if (hintsUsed == 3) {
                            points = 40;
                        } else if (hintsUsed == 4) {
                            points = 20;
                        }
                    }
                    score.count += points;
                    pointsText.setText("+" + points);
                    pointsText.setTextColor(
                            getResources().getColor(R.color.correct_answer));
                }
                guessButton.setBackgroundColor(
                        getResources().getColor(R.color.correct_answer));
                // Finish the quiz outside competitive mode once all questions are answered,
                // otherwise show the next question
                if (QuizUtils.gameType != 1 &&
                        correctCount == questionCount) {
                    interstitialAd.maybeShowAd();

                    // The dialog receives total attempts and the question count, so it can compare
                    // the two.
                    ResultsDialogFragment finalResult =
                            ResultsDialogFragment.newInstance(questionsAnswered, questionCount);
                    finalResult.show(getChildFragmentManager(), "quiz results");
                } else {
                    // Posts QuizPicturesRunnable after the delay QuizUtils returns, leaving time
                    // to see the revealed picture before it runs.
                    handler.postDelayed(new QuizPicturesRunnable(QuizFragmentSeveralPictures.this),
                            QuizUtils.getStopTimeBeforeNextQuestion(getActivity()));
                }
            } else {
                // In free mode only the chosen button is disabled and the question stays open, so
                // the player keeps guessing until correct.
                guessButton.setEnabled(false);
                QuizUtils.playSound(3, getActivity());
                answerText.setText(R.string.incorrect_answer);
                answerText.setTextColor(
                        getResources().getColor(R.color.incorrect_answer));
                if (QuizUtils.gameType != 1) {
                    answerText.startAnimation(shakeAnimation);
                }
                // Recalculate score if needed
                if (QuizUtils.gameType == 1) {
                    pointsText.startAnimation(leftToRightAnimation);
                    int points = 0;
                    // Penalties for a wrong answer with quizVariant 3: none opened gives -100,
                    // then -20, -30, -40 and -50 for one to four opened tiles. Example: two tiles
                    // opened and a wrong answer changes the score by -30.
                    if (QuizUtils.quizVariant == 3) {
                        if (hintsUsed == 0) {
                            points = -100;
                        } else if (hintsUsed == 1) {
                            points = -20;
                        } else if (hintsUsed == 2) {
                            points = -30;
                        } else if (hintsUsed == 3) {
                            points = -40;
                        } else if (hintsUsed == 4) {
                            points = -50;
                        }
                    }
                    score.count += points;
                    pointsText.setText(String.valueOf(points));
                    pointsText.setTextColor(
                            getResources().getColor(R.color.incorrect_answer));
                    // Disable all buttons and hints
                    disableAnswers();
                    // Reveal all parts of the image
                    partImage1.setImageDrawable(cropPart(currentQuestionImage.getDrawable(), 1, -1));
                    partImage2.setImageDrawable(cropPart(currentQuestionImage.getDrawable(), 2, -1));
                    partImage3.setImageDrawable(cropPart(currentQuestionImage.getDrawable(), 3, -1));
                    partImage4.setImageDrawable(cropPart(currentQuestionImage.getDrawable(), 4, -1));
                    // Marks the button whose hint holds the correct id. The break leaves only the
                    // inner loop, so later rows are still checked.
                    for (int row = 0; row < choiceRows; ++row) {
                        LinearLayout currentRow = answerRows[row];
                        for (int column = 0; column < currentRow.getChildCount(); ++column) {
                            Button answerButton = (Button) (currentRow.getChildAt(column));
                            if (answerButton.getHint().toString().equals(correctSingerId)) {
                                answerButton.setBackgroundColor(getResources().getColor(
                                        R.color.correct_answer));
                                break;
                            }
                        }
                    }
                    guessButton.setBackgroundColor(
                            getResources().getColor(R.color.incorrect_answer));
                    // In mode 1 a wrong answer also moves on to the next question after the same
                    // delay as a correct one.
                    handler.postDelayed(new QuizPicturesRunnable(QuizFragmentSeveralPictures.this),
                            QuizUtils.getStopTimeBeforeNextQuestion(getActivity()));
                }
            }
            // Runs after both branches, so the shown score matches score.count after each answer
            // in mode 1.
            if (QuizUtils.gameType == 1) {
                scoreText.setText(
                        getResources().getString(R.string.current_score, score.count));
            }
        }
    };

    public QuizFragmentSeveralPictures() {
        super();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view =
                inflater.inflate(
                        R.layout.fragment_quiz_fragment_several_pictures, container, false);

        // Opens the database bundled with the app; onDestroy closes it through the same helper.
        databaseHelper = new AssetDatabaseHelper(getActivity(), "songs_rus1.db");
        database = databaseHelper.getDatabase();

        allSingerIds = new ArrayList<>();
        roundSingerIds = new ArrayList<>();
        random = new SecureRandom();
        handler = new Handler();

        scoreText = (TextView)view.findViewById(R.id.currentScoreTextViewSeveralPictures);
        pointsText = (TextView)view.findViewById(R.id.receivedPointsForPreviousAnswerTextViewSeveralPictures);
        timerBar = (ProgressBar)view.findViewById(R.id.timerProgressBarSeveralPictures);
        questionNumberText = (TextView)view.findViewById(R.id.questionsNumberTextViewSeveralPictures);
        partImage1 = (ImageView)view.findViewById(R.id.partImageView1);
        partImage2 = (ImageView)view.findViewById(R.id.partImageView2);
        partImage3 = (ImageView)view.findViewById(R.id.partImageView3);
        partImage4 = (ImageView)view.findViewById(R.id.partImageView4);
        currentQuestionImage = (ImageView)view.findViewById(R.id.currentQuestionImageImageView);
        loadingBar = (ProgressBar)view.findViewById(R.id.processLoadingSignProgressBarSeveralPictures);
        retryLayout = (LinearLayout)view.findViewById(R.id.retryLoadSignLinearLayoutSeveralPictures);
        // Repeats the image load for the current correct id after a failure and hides the retry
        // layout first.
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuizUtils.playSound(1, getActivity().getApplicationContext());
                retryLayout.setVisibility(View.GONE);
                ImageLoader imageLoader = ImageLoader.getInstance(getActivity().getApplicationContext());
                imageLoader.loadQuestionImage(correctSingerId, "w780", ".png",
                        currentQuestionImage, getActivity(), loadingBar, retryLayout, null, null,
                        QuizFragmentSeveralPictures.this);
            }
        });
        // Three rows are always wired up, while applyRowsPreference decides how many are visible.
        answerRows = new LinearLayout[3];
        answerRows[0] = (LinearLayout)view.findViewById(R.id.row1LinearLayoutSeveralPictures);
        answerRows[1] = (LinearLayout)view.findViewById(R.id.row2LinearLayoutSeveralPictures);
        answerRows[2] = (LinearLayout)view.findViewById(R.id.row3LinearLayoutSeveralPictures);
        answerText = (TextView)view.findViewById(R.id.answerTextViewSeveralPictures);

        partImage1.setOnClickListener(partImageClickListener);
        partImage2.setOnClickListener(partImageClickListener);
        partImage3.setOnClickListener(partImageClickListener);
        partImage4.setOnClickListener(partImageClickListener);
        // One shared listener serves all nine buttons, telling them apart only by their hint.
        for (LinearLayout row : answerRows) {
            for (int column = 0; column < row.getChildCount(); ++column) {
                Button button = (Button)row.getChildAt(column);
                button.setOnClickListener(answerClickListener);
            }
        }
        questionNumberText.setText(getResources().getString(R.string.first_question));
        // Specific things for competitive mode
        if (QuizUtils.gameType == 1) {
            score = new Counter();
            timerBar.setMax(60);
            // 61000 ms with a bar maximum of 60: onTick shows the remaining whole seconds, so the
            // first tick, arriving just under 61000 ms, reads 60 and the bar empties over the
            // minute.
            final int SIXTY_SECONDS = 61000;
            final int ONE_SECOND = 1000;
            timer = new CountDownTimer(SIXTY_SECONDS, ONE_SECOND) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Any exception from updating the bar is swallowed, so a failed update does
                    // not stop the countdown.
                    try {
                        long sec = millisUntilFinished / 1000;
                        timerBar.setProgress((int)sec);
                    } catch(Exception e) {
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        disableAnswers();

                        // Whether an interstitial actually appears is decided inside AdManager,
                        // which also gets a CoinsManager.
                        interstitialAd.maybeShowAd();

                        // Show results with DialogFragment
                        int result = score.count;
                        // Passes only the points total under NUMBER_OF_POINTS, unlike free mode,
                        // which uses newInstance with attempt counts.
                        DialogFragment newFragment = new ResultsDialogFragment();
                        Bundle args = new Bundle();
                        args.putInt("NUMBER_OF_POINTS", result);
                        newFragment.setArguments(args);
                        newFragment.show(getChildFragmentManager(), "quiz results");
                    } catch (Exception ignored) {}
                    try {
                        // Submit the score to the arcade leaderboard, even if the results were not shown
                        GoogleApi<Games.GamesOptions> leaderboardClient = Games.getLeaderboardsClient(getActivity(), GoogleSignIn.getLastSignedInAccount(getActivity()));
                        // Sends the final score.count to the leaderboard named by the resource
                        // string, using the last signed-in account.
                        long points = score.count;
                        leaderboardClient.doWrite(new SubmitScoreCall(getString(R.string.leaderboard_arcade), points));
                    } catch (Exception ignored) {}
                }
            };
            leftToRightAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.left_to_right);
            rightToLeftAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.right_to_left);

        } else if (QuizUtils.gameType == 2) {
            // Specific things for free mode
            timerBar.setVisibility(View.GONE);
            scoreText.setVisibility(View.GONE);
            pointsText.setVisibility(View.GONE);
            shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        }
        disableAnswers();

        // Initialize the interstitial ads
        AdUnit adUnit;
        // The locale check selects one of two interstitial unit types; outside that locale the ad
        // block id depends on the mode, with mode 1 using block 4 and every other mode using block
        // 1.
        if (AdsInitializer.isRussianLocale(getActivity())) {
            adUnit = new YandexInterstitial(getActivity(), getString(R.string.yandex_interstitial_ads));
        } else {
            int mobileInterstitialAdsBlockId;
            if (QuizUtils.gameType == 2) {
                mobileInterstitialAdsBlockId = R.string.mobile_ads_block1_id;
            } else if (QuizUtils.gameType == 1) {
                mobileInterstitialAdsBlockId = R.string.mobile_ads_block4_id;
            } else {
                mobileInterstitialAdsBlockId = R.string.mobile_ads_block1_id;
            }
            adUnit = new AdMobInterstitial(getActivity(), getString(mobileInterstitialAdsBlockId));
        }

        // Shared by both ending paths: the last correct answer in free mode and timer expiry in
        // mode 1.
        interstitialAd = new AdManager(getActivity(), new CoinsManager(getActivity()), adUnit);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only mode 1 creates a timer, so only mode 1 cancels one; exceptions from cancelling or
        // closing are ignored so cleanup continues.
        if (QuizUtils.gameType == 1) {
            try {
                timer.cancel();
            } catch (Exception e) {
            }
        }
        try {
            databaseHelper.close();
        } catch (Exception e) {
        }
    }
}

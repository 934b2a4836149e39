/*
 * Runs one screen of a letter-guessing quiz: the player rebuilds a song answer by tapping letter
 * buttons that fill a grid of answer cells, while a pager shows the question image and plays its
 * song. onCreate binds 27 cells and 28 buttons, then loadQuestion reads the answer from the SQLite
 * table, lays out the cells, deals the buttons and restores any saved progress. Each tap or hint
 * changes cells and buttons, runs checkAnswer and then saveGameState, which writes the board back
 * into the same row. A correct answer marks the row guessed, pays coins and may show level, bonus
 * or ad dialogs; hints spend coins through CoinsManager.
 */
package net.prirenia.guessrussiancoversong;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import app.coins.CoinsManager;
import app.coins.AppDatabases;
import app.coins.AssetDatabaseHelper;
import app.coins.BannerAdsManager;
import app.coins.CloseImageGuessListener;
import app.coins.ConfettiCelebration;
import app.coins.DeleteLettersClickListener;
import app.coins.GetMoreCoinsClickListener;
import app.coins.DeleteLettersLongClickListener;
import app.coins.ImageLoader;
import app.coins.KeyValue;
import app.coins.AdManager;
import app.coins.PageChangeListener;
import app.coins.QuestionImageFragment;
import app.coins.QuestionPagerAdapter;
import app.coins.QuizUtils;
import app.coins.SpotifyClickListener;
import app.coins.WatchAdsClickListener;

import app.ads.AdsInitializer;
import app.ads.AdMobBanner;
import app.ads.AdMobInterstitial;
import app.ads.AdMobRewarded;
import app.ads.AdUnit;
import app.ads.BannerAdBase;
import app.ads.RewardedAdUnit;
import app.ads.YandexBanner;
import app.ads.YandexInterstitial;
import app.ads.YandexRewarded;

import util.LetterRandomizer;

/**
 * Keeps the whole board in public fields, and the listener objects built in onCreate are given the
 * activity itself. A cell's tag holds the index, as a string, of the button whose letter it shows,
 * which is how a letter finds its way back to its button; guessState gates every input listener.
 */
public class GuessImageByLetterActivity extends AppCompatActivity implements AppDatabases {
    public SharedPreferences preferences;

    public SQLiteDatabase database;
    public AssetDatabaseHelper databaseHelper;

    public CoinsManager coinsWallet;

    public FrameLayout mainLayout;

    public TextView questionNumberTextView;

    public LinearLayout coinsBalanceLayout;
    public ImageButton getMoreCoinsButton;

    public TextView songTitleTextView;

    public LinearLayout hintButtonsLayout;
    public CustomImageButton removeWrongLettersHintButton;
    public CustomImageButton openFirstWordHintButton;
    public ImageButton openClosedLetterHintButton;
    public CustomImageButton openSongTitleHintButton;

    public CustomImageButton spotifyButton;

    public ImageButton deleteLettersButton;

    public LinearLayout allTextViewsLayout;
    /**
     * Three rows of nine answer cells each, read into letterViews in row order.
     */
    public LinearLayout textViewRows[];

    public FrameLayout buttonsFrameLayout;

    public LinearLayout buttonsLayout;
    /**
     * Four rows of seven letter buttons each, read into letterButtons in row order.
     */
    public LinearLayout buttonRows[];

    public FlexboxLayout correctAnswerLayout;
    public TextView correctCaptionTextView;
    public ImageView coinsIconImageView;

    public TextView watchVideoAdsTextView;

    public ConfettiCelebration konfettiManager;

    /**
     * questionNumber is the row's s_number_in_quiz across the whole table, while questionsInLevel
     * is how many questions the current level page holds, read from QuizUtils in onCreate.
     */
    public int questionsInLevel, questionNumber;

    /**
     * The current answer after loadQuestion trims it, upper-cases it and, for Russian text, swaps
     * Latin look-alike capitals; checkAnswer and the hints compare cells against it character by
     * character.
     */
    public String answer;

    public ViewPager imageViewPager;

    /**
     * 27 answer cells indexed row * 9 + column and 28 buttons indexed row * 7 + column; cells past
     * the answer and buttons past the dealt count are GONE, and saveGameState stops at the first
     * such one.
     */
    public TextView letterViews[];
    public Button letterButtons[];

    public BannerAdsManager bannerAdsManager;
    public AdManager interstitialAdsManager;

    public int guessState = 0; // 0 - not guessed, 1 - guessed
    public boolean restoringAnswer = false; // set while loadQuestion re-checks a saved answer

    /**
     * Lowest balance a hint may leave: a purchase goes ahead only when the balance minus the cost
     * stays at or above it.
     */
    public static final int ZERO = 0;

    public Animation shakeAnimation;
    public Animation carouselToLeftAnimation1;
    public Animation carouselToLeftAnimation2;
    public Animation carouselToRightAnimation1;
    public Animation carouselToRightAnimation2;
    
    public FirebaseAnalytics analytics;

    /**
     * Stores the current state of the question: letter cells (text#clickable#tag#color), then "###",
     * the visibility of the letter buttons, then "###" and the availability of three hints.
     */
    public static void saveGameState(GuessImageByLetterActivity imageByLetterActivity) {
        // Built from cells in order until the first non-VISIBLE one, so the GONE cells past the
        // answer are left out. A first cell holding a player's "K" from button 3, followed by an
        // empty cell that never had a tag, starts the string as "K#1#3#_#_#1#-1#_".
        String result = "";
        for (TextView textView : imageByLetterActivity.letterViews) {
            if (textView.getVisibility() == View.VISIBLE) {
                String text = String.valueOf(textView.getText());
                // An empty cell is written as "_", which loadQuestion strips again to restore the
                // empty text.
                if (text.equals(""))
                    text = "_";
                result += text;
                result += "#";
                result += (textView.isClickable() ? "1" : "0");
                result += "#";
                // A cell never given a tag returns null, which String.valueOf turns into "null";
                // both that and an empty tag are stored as "-1", which loadQuestion skips when
                // restoring.
                String tag = String.valueOf(textView.getTag());
                if (tag.equals("") || tag.equals("null"))
                    tag = "-1";
                result += tag;
                result += "#";
                // Only the hint colour is recorded; loadQuestion re-derives every other colour
                // from the answer layout.
                result += (textView.getCurrentTextColor() == imageByLetterActivity.getResources().getColor(R.color.letter_opened_by_hint_color) ? "G" : "_");
                result += "#";
            } else
                break;
        }
        // Drops the trailing "#" written after the last cell.
        result = result.substring(0, result.length() - 1);
        result += "###";

        // One flag per dealt button: "V" when visible, "I" when hidden because its letter sits in
        // a cell or a hint removed it. loadQuestion makes the dealt buttons the first ones and the
        // rest GONE, so the first GONE button ends the list.
        for (Button button : imageByLetterActivity.letterButtons) {
            if (button.getVisibility() == View.GONE)
                break;
            result += ((button.getVisibility() == View.VISIBLE) ? "V" : "I");
        }
        result += "###";
        // Three hint flags in the order remove wrong letters, first word, song title;
        // openClosedLetterHintButton is never switched off in this class, so it has no flag.
        result += (imageByLetterActivity.removeWrongLettersHintButton.isClickable() ? "1" : "0");
        result += (imageByLetterActivity.openFirstWordHintButton.isClickable() ? "1" : "0");
        result += (imageByLetterActivity.openSongTitleHintButton.isClickable() ? "1" : "0");

        SQLiteDatabase database = imageByLetterActivity.database;
        // Overwrites the saved board of the current question's row; loadQuestion reads it back
        // from s_current_game_state.
        database.execSQL("update " + QuizUtils.tableName + " set " + "s_current_game_state" + " = " + DatabaseUtils.sqlEscapeString(result) + " where " + "s_number_in_quiz" + " = " + imageByLetterActivity.questionNumber);
    }


    public View.OnClickListener letterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View buttonTapeOnTextView) {
            // Tapping a filled cell sends its letter back: the cell's tag is the index of the
            // button that supplied it, so a tag of "2" makes letterButtons[2] visible again before
            // the cell is emptied. Empty cells and solved questions are ignored.
            if (guessState == 0 && !((TextView) buttonTapeOnTextView).getText().equals("")) {
                QuizUtils.playSound(1, getApplicationContext());
                letterButtons[Integer.valueOf(String.valueOf(((TextView) buttonTapeOnTextView).getTag()))].setVisibility(View.VISIBLE);
                ((TextView) buttonTapeOnTextView).setText("");
                saveGameState(GuessImageByLetterActivity.this);
            }
        }
    };

    /**
     * Puts the tapped letter into the first empty answer cell.
     */
    public View.OnClickListener answerButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View buttonTapeOnAnswer) {
            // The tap sound plays even on a solved question, as it comes before the guessState
            // check.
            QuizUtils.playSound(1, getApplicationContext());
            if (guessState == 0) {
                for (int i = 0; i < letterViews.length; i++) {
                    // Only VISIBLE, empty and clickable cells take letters, so spaces, separators,
                    // line-break cells and hint-opened letters are skipped. The button's tag moves
                    // with its letter, and the button turns INVISIBLE so it keeps its place in the
                    // grid for when the letter returns.
                    if (letterViews[i].getVisibility() == View.VISIBLE && letterViews[i].getText().equals("") && letterViews[i].isClickable()) {
                        letterViews[i].setText(((Button) buttonTapeOnAnswer).getText());
                        letterViews[i].setTag(((Button) buttonTapeOnAnswer).getTag());
                        buttonTapeOnAnswer.setVisibility(View.INVISIBLE);
                        // checkAnswer runs before the save, so a completing letter is judged at
                        // once and the stored board already includes it.
                        checkAnswer();
                        break;
                    }
                }
                // The state is saved even when every cell was full and no letter was placed.
                saveGameState(GuessImageByLetterActivity.this);
            }
        }
    };

    /**
     * Click the hint button.
     */
    public View.OnClickListener hintClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View buttonTapeOnHint) {
            if (guessState == 0) {
                final int cost;
                // Costs are 50 for removing wrong letters or opening the first word, 10 for one
                // closed letter, 40 for the song title and 0 for any other view.
                if (buttonTapeOnHint == removeWrongLettersHintButton || buttonTapeOnHint == openFirstWordHintButton)
                    cost = 50;
                else if (buttonTapeOnHint == openClosedLetterHintButton)
                    cost = 10;
                else if (buttonTapeOnHint == openSongTitleHintButton)
                    cost = 40;
                else
                    cost = 0;

                // With 45 coins the first-word hint gives 45 - 50 = -5, so no dialog opens and the
                // shake and not-enough-coins prompt run instead.
                if (coinsWallet.coinsBalance - cost >= ZERO) {
                    QuizUtils.playSound(1, getApplicationContext());
                    final Dialog dialog = new Dialog(GuessImageByLetterActivity.this);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.hint_confirmation_dialog);
                    TextView hintDescription = (TextView) dialog.findViewById(R.id.hintDescriptionTextView);
                    if (buttonTapeOnHint == removeWrongLettersHintButton)
                        hintDescription.setText(R.string.remove_all_wrong_letters);
                    else if (buttonTapeOnHint == openFirstWordHintButton)
                        hintDescription.setText(R.string.open_the_first_word);
                    else if (buttonTapeOnHint == openClosedLetterHintButton)
                        hintDescription.setText(R.string.open_the_first_in_order_closed_letter);
                    else if (buttonTapeOnHint == openSongTitleHintButton)
                        hintDescription.setText(R.string.show_song_title);

                    Button hintConfirmationButton = (Button) dialog.findViewById(R.id.hintConfirmationButton);
                    // The confirmation button shows the cost; coins are only taken when it is
                    // pressed.
                    hintConfirmationButton.setText(getString(R.string.take_the_hint, cost));
                    hintConfirmationButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View buttonTapeOnHintConfirmation) {
                            QuizUtils.playSound(1, getApplicationContext());

                            // Paid first through addCoins, which may also start the rate-app offer
                            // when the balance drops below 50.
                            addCoins(cost * -1);

                            if (buttonTapeOnHint == removeWrongLettersHintButton) {
                                // All letters the player placed go back to their buttons first, so
                                // only hint-opened letters stay in the cells and every other
                                // answer letter is again on a visible button.
                                returnLettersToButtons(GuessImageByLetterActivity.this);
                                String answerCopy = new String(answer);

                                // answerCopy loses one occurrence of each letter already opened by
                                // a hint, as those need no button any more; the walk stops at the
                                // first hidden cell.
                                for (TextView textView : letterViews) {
                                    if (textView.getVisibility() == View.VISIBLE) {
                                        if (textView.getCurrentTextColor() == getResources().getColor(R.color.letter_opened_by_hint_color) && !textView.isClickable() && !textView.getText().equals(" "))
                                            answerCopy = answerCopy.replaceFirst(String.valueOf(textView.getText()), "");
                                    } else
                                        break;
                                }

                                // A visible button whose letter is still in answerCopy keeps it
                                // and consumes one occurrence, so duplicate letters stay only as
                                // often as the answer needs them; every other button is hidden.
                                // With answer "KOT", a hint-opened "K" and buttons K, O, T, A,
                                // answerCopy is "OT", so K and A are hidden and O and T stay.
                                for (Button button : letterButtons) {
                                    if (button.getVisibility() == View.VISIBLE) {
                                        if (answerCopy.indexOf(String.valueOf(button.getText())) != -1)
                                            answerCopy = answerCopy.replaceFirst(String.valueOf(button.getText()), "");
                                        else
                                            button.setVisibility(View.INVISIBLE);
                                    }
                                }
                                // saveGameState stores this clickable state as the first hint
                                // flag.
                                removeWrongLettersHintButton.setClickable(false);

                                QuizUtils.logEvent(analytics, "hint_taken", new KeyValue<>("hint_name", "removeAllWrongButtons"), new KeyValue<>("question_number", questionNumber), new KeyValue<>("table_name", QuizUtils.tableName), new KeyValue<>("coins_balance", coinsWallet.coinsBalance));
                            }

                            if (buttonTapeOnHint == openFirstWordHintButton) {
                                // i indexes answer while the loop walks cells; line-break cells do
                                // not advance it, so cell and answer letter stay aligned across
                                // row wraps.
                                int i = 0;
                                for (TextView textView : letterViews) {
                                    String answerLetter = String.valueOf(answer.charAt(i));
                                    // Reaching the first space means the whole first word is open;
                                    // the answer is checked in case the opened letters complete
                                    // it.
                                    if (answerLetter.equals(" ")) {
                                        checkAnswer();
                                        break;
                                    }

                                    // Only clickable cells change; hint-opened letters, separators
                                    // and line-break cells are left alone. A player letter already
                                    // in the cell first goes back to its button, then the cell
                                    // gets the answer letter in the hint colour and becomes
                                    // non-clickable, so the player cannot clear it.
                                    if (textView.isClickable()) {
                                        if (!textView.getText().equals(""))
                                            letterButtons[Integer.valueOf(String.valueOf(textView.getTag()))].setVisibility(View.VISIBLE);
                                        textView.setText(answerLetter);
                                        textView.setTextColor(getResources().getColor(R.color.letter_opened_by_hint_color));
                                        textView.setClickable(false);

                                        boolean added = false;

                                        // A visible button with the same letter is consumed and
                                        // its index becomes the cell's tag.
                                        for (Button button : letterButtons) {
                                            if (button.getVisibility() == View.VISIBLE && button.getText().equals(answerLetter)) {
                                                textView.setTag(button.getTag());
                                                button.setVisibility(View.INVISIBLE);
                                                added = true;
                                                break;
                                            }
                                        }
                                        // When no visible button has the letter, the last
                                        // clickable cell holding it, searched from the end, is
                                        // emptied instead.
                                        if (!added) {
                                            for (int j = letterViews.length - 1; j >= 0; j--) {
                                                if (letterViews[j].getVisibility() == View.VISIBLE && letterViews[j].isClickable() && letterViews[j].getText().equals(answerLetter)) {
                                                    letterViews[j].setText("");
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    // After the fill above, an empty or "↴" cell here is a
                                    // line-break cell; it holds no answer character, so i stays
                                    // put.
                                    if (textView.getText().equals("") || textView.getText().equals("↴"))
                                        continue;

                                    i++;
                                }
                                openFirstWordHintButton.setClickable(false);

                                QuizUtils.logEvent(analytics, "hint_taken", new KeyValue<>("hint_name", "openFirstWord"), new KeyValue<>("question_number", questionNumber), new KeyValue<>("table_name", QuizUtils.tableName), new KeyValue<>("coins_balance", coinsWallet.coinsBalance));
                            } else if (buttonTapeOnHint == openClosedLetterHintButton) {
                                // i follows answer with the same line-break skipping as in the
                                // first-word hint.
                                int i = 0;
                                for (TextView textView : letterViews) {

                                    String answerLetter = String.valueOf(answer.charAt(i));
                                    // The first clickable cell whose text is not the right letter,
                                    // whether empty or wrong, is fixed exactly as in the
                                    // first-word hint; the loop then stops after this one letter.
                                    if (textView.isClickable() && !textView.getText().equals(answerLetter)) {
                                        if (!textView.getText().equals(""))
                                            letterButtons[Integer.valueOf(String.valueOf(textView.getTag()))].setVisibility(View.VISIBLE);
                                        textView.setText(answerLetter);
                                        textView.setTextColor(getResources().getColor(R.color.letter_opened_by_hint_color));
                                        textView.setClickable(false);

                                        boolean added = false;

                                        for (Button button : letterButtons) {
                                            if (button.getVisibility() == View.VISIBLE && button.getText().equals(answerLetter)) {
                                                textView.setTag(button.getTag());
                                                button.setVisibility(View.INVISIBLE);
                                                added = true;
                                                break;
                                            }
                                        }
                                        if (!added) {
                                            for (int j = letterViews.length - 1; j >= 0; j--) {
                                                if (letterViews[j].getVisibility() == View.VISIBLE && letterViews[j].isClickable() && letterViews[j].getText().equals(answerLetter)) {
                                                    letterViews[j].setText("");
                                                    break;
                                                }
                                            }
                                        }

                                        // When the fixed letter lies in the first word of a
                                        // multi-word answer, the first-word hint is switched off
                                        // once every first-word cell is hint-opened or a
                                        // separator. For "AB CD" with both A and B opened by this
                                        // hint, the first-word hint becomes unavailable; a correct
                                        // letter typed by the player keeps it available.
                                        if (answer.split(" ").length > 1 && i < answer.split(" ")[0].length()) {
                                            boolean allGuessed = true;
                                            // Line-break cells do not belong to the word, so they extend the range
                                            int firstWordLength = answer.split(" ")[0].length();
                                            for (int j = 0; j < firstWordLength; j++) {
                                                // Clickable cells and non-clickable cells with a
                                                // character belong to the word; non-clickable empty
                                                // or "↴" cells are line breaks and widen the scanned
                                                // range by one.
                                                if (letterViews[j].isClickable() || (!letterViews[j].getText().equals("") && !letterViews[j].getText().equals("↴"))) {
                                                    if (letterViews[j].getCurrentTextColor() != getResources().getColor(R.color.letter_opened_by_hint_color) && !isSeparator(letterViews[j].getText().toString())) {
                                                        allGuessed = false;
                                                        break;
                                                    }
                                                } else
                                                    firstWordLength++;
                                            }
                                            if (allGuessed)
                                                openFirstWordHintButton.setClickable(false);
                                        }

                                        // Checked because this may have been the last missing
                                        // letter.
                                        checkAnswer();
                                        break;
                                    }

                                    // Advances i for letter, space and separator cells, but not
                                    // for line-break cells.
                                    if (textView.isClickable() || (!textView.isClickable() && !textView.getText().equals("") && !textView.getText().equals("↴")))
                                        i++;
                                }

                                QuizUtils.logEvent(analytics, "hint_taken", new KeyValue<>("hint_name", "openFirstClosedLetter"), new KeyValue<>("question_number", questionNumber), new KeyValue<>("table_name", QuizUtils.tableName), new KeyValue<>("coins_balance", coinsWallet.coinsBalance));

                            } else if (buttonTapeOnHint == openSongTitleHintButton) {
                                // loadQuestion shows the title again when the saved flag for this
                                // hint is "0".
                                songTitleTextView.setVisibility(View.VISIBLE);
                                openSongTitleHintButton.setClickable(false);

                                QuizUtils.logEvent(analytics, "hint_taken", new KeyValue<>("hint_name", "openSongTitle"), new KeyValue<>("question_number", questionNumber), new KeyValue<>("table_name", QuizUtils.tableName), new KeyValue<>("coins_balance", coinsWallet.coinsBalance));
                            }
                            // The state is saved after every hint, so the stored board matches the
                            // coins already spent.
                            dialog.dismiss();
                            saveGameState(GuessImageByLetterActivity.this);
                        }
                    });
                    dialog.show();
                } else {
                    // Sound 3 and the shake are the same feedback checkAnswer gives for a wrong
                    // answer.
                    QuizUtils.playSound(3, getApplicationContext());
                    coinsBalanceLayout.startAnimation(shakeAnimation);
                    buttonTapeOnHint.startAnimation(shakeAnimation);
                    coinsWallet.showNotEnoughCoinsPrompt(mainLayout, analytics);
                }
            }
        }
    };
    
    /**
     * Move to next question.
     */
    public View.OnClickListener nextQuestionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View buttonTapeToNextQuestion) {
            QuizUtils.playSound(1, getApplicationContext());
            // getQuestionNumberInLevel() + 1 - 1 is the zero-based pager index of the next
            // question: question 17 is number 2 in its level, so the pager moves to index 2, the
            // page of question 18. After the level's last question the activity finishes instead.
            if (getQuestionNumberInLevel() + 1 <= questionsInLevel)
                imageViewPager.setCurrentItem(getQuestionNumberInLevel() + 1 - 1);
            else
                finish();
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Cancels pending requests tagged "TagForTMDBRequest" on the image loader's Volley queue,
        // holding the loader's lock while it does so; nothing happens when the queue is null.
        ImageLoader imageLoader = ImageLoader.getInstance(this.getApplicationContext());
        synchronized (imageLoader) {
            RequestQueue requestQueue = imageLoader.cache;
            if (requestQueue != null)
                requestQueue.cancelAll("TagForTMDBRequest");
        }
    }

    
    /**
     * Empties every clickable filled cell up to the first hidden one and shows the button named by
     * its tag; non-clickable cells, such as hint-opened letters, separators and line breaks, keep
     * their text. The remove-wrong-letters hint calls it before counting letters.
     */
    public static void returnLettersToButtons(GuessImageByLetterActivity imageByLetterActivity) {
        for (int i = 0; i < imageByLetterActivity.letterViews.length; i++) {
            if (imageByLetterActivity.letterViews[i].getVisibility() == View.VISIBLE) {
                if (imageByLetterActivity.letterViews[i].isClickable() && !imageByLetterActivity.letterViews[i].getText().equals("")) {
                    imageByLetterActivity.letterButtons[Integer.valueOf(String.valueOf(imageByLetterActivity.letterViews[i].getTag()))].setVisibility(View.VISIBLE);
                    imageByLetterActivity.letterViews[i].setText("");
                }
            } else
                break;
        }
    }

    /**
     * Character form of isSeparator, used while laying out and dealing the answer in loadQuestion.
     */
    public final boolean isSeparatorChar(char c) {
        return isSeparator(String.valueOf(c));
    }

    /**
     * Matches only whole strings equal to one listed character; such characters become fixed cells
     * in loadQuestion and are never dealt onto buttons. Any other string, such as a letter or "↴",
     * gives false.
     */
    public final boolean isSeparator(String letter) {
        String separatorChars[] = { "-", ".", ",", ":", "(", ")", "«", "»", "&", "—", "…", "/", "\\", "`", "\"", "!", "¡", "?", "¿", "'", "’", "ʿ", "№", "+", "*", "=" };
        for (String separatorChar : separatorChars) {
            if (letter.equals(separatorChar))
                return true;
        }

        return false;
    }


    /**
     * Joins the text of the visible cells in order; if any clickable cell is still empty the
     * answer is incomplete and nothing happens. Line-break cells add "↴" or nothing, and every "↴"
     * is then removed so a wrapped word joins up; space and separator cells add their own
     * characters, so cells A, B, " ", C, D give "AB CD" and match that answer.
     */
    public final void checkAnswer() {
        String letters = "";
        for (int i = 0; i < letterViews.length; i++)
            if (letterViews[i].getVisibility() == View.VISIBLE) {
                if (letterViews[i].isClickable() && letterViews[i].getText().equals(""))
                    return;
                letters += String.valueOf(letterViews[i].getText());
            } else
                break;

        letters = letters.replace("↴", "");
        if (letters.equals(answer)) {
            pauseSong();
            QuizUtils.playSound(2, GuessImageByLetterActivity.this);
            guessState = 1;

            // The row is marked guessed before the counts below are read from the same table.
            database.execSQL("update " + QuizUtils.tableName + " set " + "s_is_guessed" + " = 1 where " + "s_number_in_quiz" + " = " + questionNumber);
            songTitleTextView.setVisibility(View.VISIBLE);
            hintButtonsLayout.setVisibility(View.INVISIBLE);
            spotifyButton.setVisibility(View.VISIBLE);
            deleteLettersButton.setVisibility(View.INVISIBLE);
            buttonsLayout.setVisibility(View.INVISIBLE);
            correctAnswerLayout.setVisibility(View.VISIBLE);

            correctCaptionTextView.setText(getString(R.string.correct_answer) + " +10");
            coinsIconImageView.setVisibility(View.VISIBLE);
            watchVideoAdsTextView.setVisibility(View.VISIBLE);

            // Reward for the question; the level bonus below compares the balance after these 10
            // coins.
            addCoins(10);

            int countGuessedRows = QuizUtils.countGuessed(database, QuizUtils.tableName);
            boolean celebrate = true;

            // Main mode, not ad-free: every 10th guessed question unlocks a level from level 3 on,
            // while that level exists. 20 guessed gives 20 / 10 + 1 = 3, so the dialog shows if
            // there are at least 3 pages; 10 guessed gives 2, which is not above 2.
            if (!QuizUtils.isOtherTableMode() && !coinsWallet.isAdFree() && countGuessedRows % 10 == 0
                    && countGuessedRows / 10 + 1 > 2 && countGuessedRows / 10 + 1 <= QuizUtils.countPages(database, QuizUtils.tableName)) {
                coinsWallet.informationDialogHelper.showInformationDialog(GuessImageByLetterActivity.this, getString(R.string.congratulations), getString(R.string.new_level_has_been_unlocked), null, 0, null, 5, 2);

                QuizUtils.logEvent(analytics, "new_level_unlocked", new KeyValue<>("number_of_unlocked_level", (countGuessedRows / 10 + 1)), new KeyValue<>("number_of_guessed_questions", countGuessedRows), new KeyValue<>("coins_balance", coinsWallet.coinsBalance));

                celebrate = false;
            }

            // Other-table mode: every 6th guessed question unlocks level count / 6 + 1 while that
            // level exists; 12 guessed unlocks level 3, and fewer than 6 never pass the first
            // test.
            if (QuizUtils.isOtherTableMode() && (countGuessedRows / 6 + 1) > 1) {
                if (countGuessedRows % 6 == 0 && (countGuessedRows / 6 + 1) <= QuizUtils.countPages(database, QuizUtils.tableName)) {
                    coinsWallet.informationDialogHelper.showInformationDialog(GuessImageByLetterActivity.this, getString(R.string.congratulations), getString(R.string.new_level_has_been_unlocked), null, 0, null, 5, 2);

                    QuizUtils.logEvent(analytics, "new_level_unlocked_in_pack", new KeyValue<>("pack_name", QuizUtils.tableName), new KeyValue<>("number_of_unlocked_level", (countGuessedRows / 6 + 1)), new KeyValue<>("number_of_guessed_questions", countGuessedRows), new KeyValue<>("coins_balance", coinsWallet.coinsBalance));

                    celebrate = false;
                }
            }

            // When every row of the table is guessed, the ending replaces the level check; only
            // the main mode pays 400 coins and shows two dialogs.
            if (countGuessedRows == QuizUtils.countRows(database, QuizUtils.tableName)) {
                if (QuizUtils.isOtherTableMode()) {
                    coinsWallet.informationDialogHelper.showInformationDialog(this, getString(R.string.congratulations), getString(R.string.the_game_pack_is_completely_over_thank_you), null, 0, null, 5, 3);

                    QuizUtils.logEvent(analytics, "pack_finished", new KeyValue<>("pack_name", QuizUtils.tableName), new KeyValue<>("coins_balance", coinsWallet.coinsBalance));
                } else {
                    addCoins(400);
                    coinsWallet.informationDialogHelper.showInformationDialog(this, getString(R.string.the_game_completed), getString(R.string.you_got_additional_coins, 400), getResources().getDrawable(R.drawable.ic_coins), 0, null, 4, 1);
                    coinsWallet.informationDialogHelper.showInformationDialog(this, getString(R.string.congratulations), getString(R.string.the_game_is_completely_over_thank_you), null, 0, null, 5, 3);

                    QuizUtils.logEvent(analytics, "main_mode_finished", new KeyValue<>("coins_balance", coinsWallet.coinsBalance));
                }

                celebrate = false;
            } else {
                // Levels span 15 question numbers: if pageOf returns 2, the range runs from 16 to
                // 16 + questionsInLevel - 1, which is 30 for a full level.
                int levelFirstQuestionNumber = ((QuizUtils.pageOf(questionNumber) - 1) * 15 + 1);
                int levelLastQuestionNumber = levelFirstQuestionNumber + questionsInLevel - 1;

                Cursor levelCursor = database.rawQuery("select count(*) from " + QuizUtils.tableName + " where " + "s_is_guessed" + " = 1 and " + "s_number_in_quiz" + " >= " + levelFirstQuestionNumber + " and " + "s_number_in_quiz" + " <= " + levelLastQuestionNumber, null);
                levelCursor.moveToFirst();
                int guessedInLevel = levelCursor.getInt(0);
                levelCursor.close();

                // Level finished: 30 bonus coins only while the balance, already including the 10
                // above, is at most 700; a richer player gets a dialog without coins.
                if (guessedInLevel == questionsInLevel) {
                    if (coinsWallet.coinsBalance <= 700) {
                        addCoins(30);
                        coinsWallet.informationDialogHelper.showInformationDialog(this, getString(R.string.the_level_completed), getString(R.string.you_got_additional_coins, 30), getResources().getDrawable(R.drawable.ic_coins), 3, coinsWallet.rewardAdManager, 4, 2);
                    } else {
                        coinsWallet.informationDialogHelper.showInformationDialog(this, getString(R.string.super_), getString(R.string.the_level_completed), null, 0, null, 5, 2);
                    }
                    QuizUtils.logEvent(analytics, "level_finished", new KeyValue<>("level_number", QuizUtils.pageOf(questionNumber)), new KeyValue<>("table_name", QuizUtils.tableName), new KeyValue<>("number_of_guessed_questions", countGuessedRows), new KeyValue<>("coins_balance", coinsWallet.coinsBalance));

                    celebrate = false;
                }
            }

            QuizUtils.logEvent(analytics, "question_guessed_in_table_" + QuizUtils.tableName, new KeyValue<>("question_number", questionNumber), new KeyValue<>("coins_balance", coinsWallet.coinsBalance));

            // celebrate stays true only when none of the unlock, ending or level dialogs above was
            // shown; one of five confetti sets is then picked at random.
            if (celebrate) {
                ConfettiCelebration confetti = konfettiManager;
                switch (confetti.random.nextInt(5)) {
                    case 0:
                        confetti.konfettiView.start(confetti.firstParty, confetti.secondParty);
                        break;
                    case 1:
                        confetti.konfettiView.start(confetti.thirdParty);
                        break;
                    case 2:
                        confetti.konfettiView.start(confetti.fourthParty);
                        break;
                    case 3:
                        confetti.konfettiView.start(confetti.fourthParty, confetti.fifthParty);
                        break;
                    case 4:
                        confetti.konfettiView.start(confetti.sixthParty, confetti.seventhParty);
                        break;
                }
            }

            // Vibration runs only while the stored "pref_vibrateMode" equals the default mode
            // string, which is also the value used when nothing is stored.
            boolean vibrationMode = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_vibrateMode", getString(R.string.default_vibrate_mode)).equals(getString(R.string.default_vibrate_mode));
            if (vibrationMode) {
                try {
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator.hasVibrator()) {
                        // API 26 and newer get a 40 ms one-shot VibrationEffect, older versions
                        // the plain duration call; any exception is printed and the rest of the
                        // guess still runs.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            vibrator.vibrate(40);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // The interstitial manager decides whether an ad shows now.
            interstitialAdsManager.maybeShowAd();
        } else if (!restoringAnswer) {
            QuizUtils.playSound(3, GuessImageByLetterActivity.this);
            imageViewPager.startAnimation(shakeAnimation);
        }
    }


    /**
     * Questions come in levels of 15 by number: question 16 gives (15 % 15) + 1 = 1, question 15
     * gives 15.
     */
    public int getQuestionNumberInLevel() {
        return (questionNumber - 1) % 15 + 1;
    }

    /**
     * The first element is the row's s_id as text, which pauseSong and the delayed play in
     * loadQuestion parse to an int; the other two elements are fixed values.
     */
    public String [] getQuestionData(int _questionNumber) {
        Cursor songIdCursor = database.rawQuery("select s_id from " + QuizUtils.tableName + " where " + "s_number_in_quiz" + " = " + _questionNumber, null);
        songIdCursor.moveToFirst();
        String songId = songIdCursor.getString(0);
        songIdCursor.close();

        return new String[] {songId, "2", ""};
    }

    public final void loadQuestion() {
        // For question 17 in a level of 15, the header string gets the numbers 2 and 15.
        questionNumberTextView.setText(getResources().getString(R.string.question, ((questionNumber - 1) % 15 + 1), questionsInLevel));

        // Columns by position: 0 is the answer, 1 the guessed flag, 2 a column whose null value
        // makes spotifyButton unclickable, 3 the song title.
        Cursor questionDataCursor = database.rawQuery("select s_name_" + "ru" + ", " + "s_is_guessed" + ", " + "s_wiki" + ", " + "s_song" + " from " + QuizUtils.tableName + " where " + "s_number_in_quiz" + " = " + questionNumber, null);
        questionDataCursor.moveToFirst();
        answer = questionDataCursor.getString(0).trim().toUpperCase();
        guessState = questionDataCursor.getInt(1);
        spotifyButton.setClickable(questionDataCursor.getString(2) != null);
        songTitleTextView.setText(questionDataCursor.getString(3).trim());
        questionDataCursor.close();
        // For answers LetterRandomizer judges Russian, each listed Latin capital is replaced by
        // the look-alike letter given next to it, so the answer holds one script.
        if (LetterRandomizer.isLanguage(answer, "ru"))
            answer = answer.replaceAll("A", "А").replaceAll("B", "В").replaceAll("C", "С").replaceAll("E", "Е").replaceAll("H", "Н").replaceAll("K", "К").replaceAll("M", "М").replaceAll("O", "О").replaceAll("P", "Р").replaceAll("T", "Т").replaceAll("X", "Х");

        // Solved question: no hints, buttons or delete button; the caption has no "+10" and the
        // coin icon is hidden, as nothing is paid again.
        if (guessState == 1) {
            songTitleTextView.setVisibility(View.VISIBLE);
            hintButtonsLayout.setVisibility(View.INVISIBLE);
            spotifyButton.setVisibility(View.VISIBLE);

            deleteLettersButton.setVisibility(View.INVISIBLE);
            buttonsLayout.setVisibility(View.INVISIBLE);
            correctAnswerLayout.setVisibility(View.VISIBLE);

            correctCaptionTextView.setText(R.string.correct_answer);
            coinsIconImageView.setVisibility(View.GONE);

            watchVideoAdsTextView.setVisibility(View.GONE);
        } else {
            // Unsolved: hints start available, the first-word hint only when the answer has a
            // space; the saved state restored below may switch them off again.
            songTitleTextView.setVisibility(View.INVISIBLE);
            hintButtonsLayout.setVisibility(View.VISIBLE);
            removeWrongLettersHintButton.setClickable(true);
            spotifyButton.setVisibility(View.INVISIBLE);

            if (answer.split(" ").length > 1)
                openFirstWordHintButton.setClickable(true);
            else
                openFirstWordHintButton.setClickable(false);

            openSongTitleHintButton.setClickable(true);
            deleteLettersButton.setVisibility(View.VISIBLE);
            buttonsLayout.setVisibility(View.VISIBLE);
            correctAnswerLayout.setVisibility(View.INVISIBLE);

            watchVideoAdsTextView.setVisibility(View.GONE);

            // Runs 400 ms later. If no attached fragment has this song id by then, or the screen is
            // being left, nothing plays.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing() || isDestroyed())
                        return;
                    int songId = Integer.valueOf(getQuestionData(questionNumber)[0]);
                    List<Fragment> fragments = GuessImageByLetterActivity.this.getSupportFragmentManager().getFragments();

                    for (Fragment fragment : fragments) {
                        if (fragment instanceof QuestionImageFragment) {
                            QuestionImageFragment f = (QuestionImageFragment) fragment;
                            if (Integer.valueOf(f.songId) == songId) {
                                f.play();
                                break;
                            }
                        }
                    }
                }
            }, 400);
        }

        // answerLetterCounter counts the line-break cells inserted so far, so cell i shows answer
        // character i - answerLetterCounter; cells past the answer are GONE.
        int answerLetterCounter = 0;
        for (int i = 0; i < letterViews.length; i++) {
            if ((i - answerLetterCounter) < answer.length()) {
                if (answer.charAt(i - answerLetterCounter) == ' ') {
                    letterViews[i].setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    letterViews[i].setBackground(getResources().getDrawable(R.drawable.letter_textview_shape));
                    letterViews[i].setTextColor(getResources().getColor(R.color.yellow));
                }

                // A word that does not fit into a row of 9 cells is wrapped with a line-break cell
                if ((i + 1) % 9 == 0 && i - answerLetterCounter < answer.length()-1 && answer.charAt(i - answerLetterCounter) != ' ' && !isSeparatorChar(answer.charAt(i - answerLetterCounter)) && answer.charAt(i - answerLetterCounter + 1) != ' ' && !isSeparatorChar(answer.charAt(i - answerLetterCounter + 1))) {
                    // The arrow marks a word that continues on the next row; when the character
                    // before this cell ends a word, the new word moves whole to the next row and
                    // the break cell stays blank.
                    if (answer.charAt(i - answerLetterCounter - 1) != ' ' && !isSeparatorChar(answer.charAt(i - answerLetterCounter - 1)))
                        letterViews[i].setText("↴");
                    else
                        letterViews[i].setText("");
                    // Break cells are non-clickable, so they take no letters and checkAnswer never
                    // waits on them.
                    letterViews[i].setClickable(false);
                    letterViews[i].setBackgroundColor(getResources().getColor(R.color.transparent));
                    letterViews[i].setTextColor(getResources().getColor(R.color.black));
                    answerLetterCounter++;
                } else if (answer.charAt(i - answerLetterCounter) == ' ' || isSeparatorChar(answer.charAt(i - answerLetterCounter))) {
                    letterViews[i].setText(String.valueOf(answer.charAt(i - answerLetterCounter)));
                    if (isSeparatorChar(answer.charAt(i - answerLetterCounter)))
                        letterViews[i].setTextColor(getResources().getColor(R.color.black));
                    letterViews[i].setClickable(false);
                } else {
                    // Letter cells are empty and clickable while unsolved, or show their answer
                    // letter when solved.
                    if (guessState == 0) {
                        letterViews[i].setText("");
                        letterViews[i].setClickable(true);
                    } else {
                        letterViews[i].setText(String.valueOf(answer.charAt(i - answerLetterCounter)));
                        letterViews[i].setClickable(false);
                    }
                }
                letterViews[i].setVisibility(View.VISIBLE);
            } else {
                letterViews[i].setVisibility(View.GONE);
            }
        }


        // Seeded with the question number, so the order of draws from random repeats for the same
        // question. The saved button flags and cell tags refer to buttons by position.
        Random random = new Random(questionNumber);

        // Only letters are dealt onto buttons; spaces and separators already sit in fixed cells.
        ArrayList<String> answerLetters = new ArrayList<>();
        for (int i = 0; i < answer.length(); i++) {
            if (answer.charAt(i) != ' ' && !isSeparatorChar(answer.charAt(i))) {
                answerLetters.add(String.valueOf(answer.charAt(i)));
            }
        }
        // The button count is the first of 14, 21 and 28 strictly above the letter count, giving
        // two, three or four full rows of seven: 9 letters give 14 buttons, 14 letters give 21.
        int numberOfButtons = answerLetters.size();
        for (int i = 14; i <= 28; i += 7) {
            if (i > numberOfButtons) {
                numberOfButtons = i;
                break;
            }
        }

        // Fill the remaining buttons with random Cyrillic or Latin capital letters
        LetterRandomizer letterRandomizer = new LetterRandomizer(random);
        // Filler letters follow the answer's script as judged by LetterRandomizer, and may repeat
        // letters of the answer.
        if (LetterRandomizer.isLanguage(answer, "ru"))
            while (answerLetters.size() < numberOfButtons)
                answerLetters.add(String.valueOf((char) (letterRandomizer.random.nextInt(32) + 1040)));
        else
            while (answerLetters.size() < numberOfButtons)
                answerLetters.add(String.valueOf((char) (letterRandomizer.random.nextInt(26) + 65)));
        
        // Each dealt button takes a randomly chosen remaining letter, which shuffles answer and
        // filler letters together; undealt buttons become GONE.
        for (int i = 0; i < letterButtons.length; i++) {
            if (i < numberOfButtons) {
                letterButtons[i].setText(answerLetters.remove(random.nextInt(answerLetters.size())));
                letterButtons[i].setVisibility(View.VISIBLE);
            } else {
                letterButtons[i].setVisibility(View.GONE);
            }
        }

        Cursor gameStateCursor = database.rawQuery("select s_current_game_state from " + QuizUtils.tableName + " where " + "s_number_in_quiz" + " = " + questionNumber, null);
        gameStateCursor.moveToFirst();
        String gameState = gameStateCursor.getString(0);
        gameStateCursor.close();

        // Restores the string written by saveGameState over the fresh layout above: cell fields in
        // groups of four, then button flags by position, then the hint flags.
        if (gameState != null && !gameState.equals("")) {
            String data[] = gameState.split("###");
            String lettersData[] = data[0].split("#");
            for (int i = 0; i < lettersData.length; i += 4) {
                // Cell i / 4 gets fields i to i + 3, and "_" becomes the empty text again.
                letterViews[i / 4].setText(lettersData[i].replace("_", ""));
                if (lettersData[i + 1].equals("1")) {
                    letterViews[i / 4].setClickable(true);
                } else
                    letterViews[i / 4].setClickable(false);

                // A "-1" tag leaves the view's current tag in place.
                if (!lettersData[i + 2].equals("-1"))
                    letterViews[i / 4].setTag(lettersData[i + 2]);

                if (lettersData[i + 3].equals("G"))
                    letterViews[i / 4].setTextColor(getResources().getColor(R.color.letter_opened_by_hint_color));
            }

            // Button flags apply by index, which is why the deal above has to repeat exactly.
            for (int i = 0; i < data[1].length(); i++) {
                if (String.valueOf(data[1].charAt(i)).equals("V"))
                    letterButtons[i].setVisibility(View.VISIBLE);
                else
                    letterButtons[i].setVisibility(View.INVISIBLE);
            }


            // Hint flags are applied only when the third part is present; otherwise the defaults
            // set earlier stay. A used song-title hint also shows the title again.
            if (data.length > 2) {
                if (String.valueOf(data[2].charAt(0)).equals("1"))
                    removeWrongLettersHintButton.setClickable(true);
                else
                    removeWrongLettersHintButton.setClickable(false);

                if (String.valueOf(data[2].charAt(1)).equals("1"))
                    openFirstWordHintButton.setClickable(true);
                else
                    openFirstWordHintButton.setClickable(false);

                if (String.valueOf(data[2].charAt(2)).equals("1"))
                    openSongTitleHintButton.setClickable(true);
                else {
                    openSongTitleHintButton.setClickable(false);
                    songTitleTextView.setVisibility(View.VISIBLE);
                }
            }

            // Re-checks the restored cells. A complete correct answer is marked guessed here; a
            // wrong one stays quiet, as the player has not just typed it.
            if (guessState == 0) {
                restoringAnswer = true;
                checkAnswer();
                restoringAnswer = false;
            }
        }
    }
    

    /**
     * Looks up this question's song id and pauses the player of the first QuestionImageFragment
     * with that id; the search stops at that fragment even when its player is null.
     */
    public final void pauseSong() {
        int songId = Integer.valueOf(getQuestionData(questionNumber)[0]);
        List<Fragment> fragments = GuessImageByLetterActivity.this.getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            if (fragment instanceof QuestionImageFragment) {
                QuestionImageFragment f = (QuestionImageFragment) fragment;
                if (Integer.valueOf(f.songId) == songId) {
                    com.google.android.exoplayer2.ExoPlayer player = f.player;
                    if (player != null) { ((com.google.android.exoplayer2.BasePlayer) player).pause(); }
                    break;
                }
            }
        }
    }



    /**
     * Every coin change in this class passes through here. The first time the balance falls below
     * 50, the flag is written before the delayed dialog, so the offer appears at most once for
     * these preferences, even when the dialog ends up not shown.
     */
    public final void addCoins(int numberOfCoins) {
        coinsWallet.addCoins(numberOfCoins);
        if (coinsWallet.coinsBalance < 50 && !preferences.getBoolean("guessrussiancoversonguserwasofferforrateappingoogleplayshow", false)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("guessrussiancoversonguserwasofferforrateappingoogleplayshow", true);
            editor.apply();

            // A screen left within the second gets no dialog (it could not show one).
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing() || isDestroyed())
                        return;
                    final Dialog dialog = new Dialog(GuessImageByLetterActivity.this);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.offer_to_rate_app_for_free_coins);

                    TextView titleOfOfferToRateAppForFreeCoinsTextView = (TextView) dialog.findViewById(R.id.titleOfOfferToRateAppForFreeCoinsTextView);
                    titleOfOfferToRateAppForFreeCoinsTextView.setText(GuessImageByLetterActivity.this.getResources().getString(R.string.rate_the_application_in_google_play_and_get_free_coins, 200));

                    Button goToGooglePlayOfferToRateAppForFreeCoinsButton = (Button) dialog.findViewById(R.id.goToGooglePlayOfferToRateAppForFreeCoinsButton);
                    goToGooglePlayOfferToRateAppForFreeCoinsButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View buttonTapeOnGoToGooglePlay) {
                            QuizUtils.playSound(1, getApplicationContext());

                            QuizUtils.logEvent(analytics, "button_press_dialog_offer_rate_app_for_coins", new KeyValue<>("button_name", "go_to_store"));

                            // Set before leaving, so onResume pays 200 coins on return.
                            GuessImageByLetterActivity.this.awaitingRateReturn = true;

                            // Opens the store app's market URI as a separate document task kept
                            // out of history; if no app handles it, the store's web page opens
                            // instead, without those flags.
                            Uri uri = Uri.parse("market://details?id=" + GuessImageByLetterActivity.this.getBaseContext().getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
                            intent.addFlags(flags);

                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                GuessImageByLetterActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + GuessImageByLetterActivity.this.getBaseContext().getPackageName())));
                            }

                            dialog.dismiss();
                        }
                    });

                    Button closeOfferToRateAppForFreeCoinsButton = (Button) dialog.findViewById(R.id.closeOfferToRateAppForFreeCoinsButton);
                    closeOfferToRateAppForFreeCoinsButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View buttonTapeOnColseOfferToRateAppForFreeCoins) {
                            QuizUtils.playSound(1, getApplicationContext());
                            QuizUtils.logEvent(analytics, "button_press_dialog_offer_rate_app_for_coins", new KeyValue<>("button_name", "close"));
                            dialog.dismiss();
                        }
                    });

                    // The slide animation is set on the window before the dialog shows.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogThemeSlideUpAndDownAnimation;

                    dialog.show();
                }
            }, 1000);
        }
    }


    /**
     * Set only by the rate-offer button; onResume clears it and pays once.
     */
    public boolean awaitingRateReturn = false;

    /**
     * Refreshes the wallet and banner on every return; a pending rate reward is cleared before it
     * is paid, so a later resume does not pay again.
     */
    @Override
    public void onResume() {
        super.onResume();
        coinsWallet.refresh();
        bannerAdsManager.show();


        if (awaitingRateReturn) {
            awaitingRateReturn = false;
            addCoins(200);
            coinsWallet.informationDialogHelper.showInformationDialog(GuessImageByLetterActivity.this, getString(R.string.thanks), getString(R.string.you_got_additional_coins, 200), getResources().getDrawable(R.drawable.ic_coins), 0, null, 4, 2);
        }
    }

    /**
        Activity is started
     @param savedInstanceState state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features are requested before setContentView, as Android only accepts them before
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        try { getSupportActionBar().hide(); } catch (Exception e) { }

        setContentView(R.layout.activity_guess_image_by_letter);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Every query in this class goes through this database; onDestroy closes the helper.
        databaseHelper = new AssetDatabaseHelper(this, "songs_rus1.db");
        database = databaseHelper.getDatabase();

        analytics = FirebaseAnalytics.getInstance(this);

        RewardedAdUnit rewardedAd;
        // The rewarded ad provider depends on the locale; outside it, the ad unit also depends on
        // whether another table mode is active.
        if (AdsInitializer.isRussianLocale(this))
            rewardedAd = new YandexRewarded(this, getString(R.string.yandex_rewarded_video));
        else
            rewardedAd = new AdMobRewarded(this, getString(QuizUtils.isOtherTableMode() ? R.string.mobile_ads_rewarded_video_for_getting_coins_packs : R.string.mobile_ads_rewarded_video_for_getting_coins));
        coinsWallet = new CoinsManager(this, findViewById(R.id.currentNumberOfCoinsTextView), rewardedAd, analytics);
        preferences = getSharedPreferences("guessrussiancoversongsharedpreferences", Context.MODE_PRIVATE);

        mainLayout = (FrameLayout) findViewById(R.id.mainLayoutForGuessImageByLetterActivityFrameLayout);
        ImageButton backToQuestionList = (ImageButton) findViewById(R.id.backToQuestionListImageButton);
        backToQuestionList.setOnClickListener(new CloseImageGuessListener(this));

        questionNumberTextView = (TextView) findViewById(R.id.questionNumberInLevelTextView);

        coinsBalanceLayout = (LinearLayout) findViewById(R.id.coinsBalanceLinearLayout);
        getMoreCoinsButton = (ImageButton) findViewById(R.id.getMoreCoinsImageButton);
        getMoreCoinsButton.setOnClickListener(new GetMoreCoinsClickListener(this));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate360);
        getMoreCoinsButton.startAnimation(animation);

        songTitleTextView = (TextView) findViewById(R.id.songTitleTextView);

        hintButtonsLayout = (LinearLayout) findViewById(R.id.hintButtonsLinearLayout);
        removeWrongLettersHintButton = (CustomImageButton) findViewById(R.id.removeAllWrongButtonsHintImageButton);
        removeWrongLettersHintButton.setOnClickListener(hintClickListener);
        spotifyButton = (CustomImageButton) findViewById(R.id.spotifyImageButton);
        spotifyButton.setOnClickListener(new SpotifyClickListener(this));
        openFirstWordHintButton = (CustomImageButton) findViewById(R.id.openFirstWordHintImageButton);
        openFirstWordHintButton.setOnClickListener(hintClickListener);
        openClosedLetterHintButton = (ImageButton) findViewById(R.id.openFirstClosedLetterHintImageButton);
        openClosedLetterHintButton.setOnClickListener(hintClickListener);
        openSongTitleHintButton = (CustomImageButton) findViewById(R.id.openSongTitleHintImageButton);
        openSongTitleHintButton.setOnClickListener(hintClickListener);

        deleteLettersButton = (ImageButton) findViewById(R.id.deleteEnteredLettersImageButton);
        deleteLettersButton.setOnClickListener(new DeleteLettersClickListener(this));
        deleteLettersButton.setOnLongClickListener(new DeleteLettersLongClickListener(this));

        allTextViewsLayout = (LinearLayout) findViewById(R.id.allTextViewsLinearLayout);
        textViewRows = new LinearLayout[3];
        textViewRows[0] = (LinearLayout) findViewById(R.id.textViews1LinearLayout);
        textViewRows[1] = (LinearLayout) findViewById(R.id.textViews2LinearLayout);
        textViewRows[2] = (LinearLayout) findViewById(R.id.textViews3LinearLayout);
        // Cell i*9+j is column j of row i, which is why loadQuestion treats each index with (i +
        // 1) % 9 == 0 as the end of a row.
        letterViews = new TextView[3*9];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                letterViews[i*9+j] = (TextView) textViewRows[i].getChildAt(j);
                letterViews[i*9+j].setOnClickListener(letterClickListener);
            }
        }

        buttonsFrameLayout = (FrameLayout) findViewById(R.id.allButtonsAndNextQuestionButtonFrameLayout);
        buttonsLayout = (LinearLayout) findViewById(R.id.allButtonsLinearLayout);
        buttonRows = new LinearLayout[4];
        buttonRows[0] = (LinearLayout) findViewById(R.id.buttons1LinearLayout);
        buttonRows[1] = (LinearLayout) findViewById(R.id.buttons2LinearLayout);
        buttonRows[2] = (LinearLayout) findViewById(R.id.buttons3LinearLayout);
        buttonRows[3] = (LinearLayout) findViewById(R.id.buttons4LinearLayout);
        letterButtons = new Button[4*7];

        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 7; j++) {
                letterButtons[i*7+j] = (Button) buttonRows[i].getChildAt(j);
                // The tag is the button's index as a string; cells copy it so letterClickListener
                // and returnLettersToButtons can find the button again with Integer.valueOf.
                letterButtons[i*7+j].setTag(String.valueOf(i*7+j));
                letterButtons[i*7+j].setOnClickListener(answerButtonClickListener);
            }
        }

        correctAnswerLayout = (FlexboxLayout) findViewById(R.id.correctAnswerFlexboxLayout);
        correctCaptionTextView = (TextView) findViewById(R.id.correctCaptionTextView);
        coinsIconImageView = (ImageView) findViewById(R.id.coinsIconCorrectAnswerImageView);

        final Button nextQuestionButton = (Button) findViewById(R.id.nextQuestionButton);
        nextQuestionButton.setOnClickListener(nextQuestionClickListener);

        watchVideoAdsTextView = (TextView) findViewById(R.id.watchVideoAdsTextView);
        watchVideoAdsTextView.setText(getString(R.string.watch_video_for_coins, 50));
        watchVideoAdsTextView.setPaintFlags(watchVideoAdsTextView.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        watchVideoAdsTextView.setOnClickListener(new WatchAdsClickListener(this));

        KonfettiView konfettiView = findViewById(R.id.konfettiView);
        konfettiManager = new ConfettiCelebration(konfettiView);

        // The question number arrives as the string extra "question_number" and is parsed to an
        // int.
        questionNumber = Integer.valueOf(getIntent().getStringExtra("question_number"));

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        carouselToLeftAnimation1 = AnimationUtils.loadAnimation(this, R.anim.carousel_to_left_animation_part1);
        carouselToLeftAnimation2 = AnimationUtils.loadAnimation(this, R.anim.carousel_to_left_animation_part2);
        carouselToRightAnimation1 = AnimationUtils.loadAnimation(this, R.anim.carousel_to_right_animation_part1);
        carouselToRightAnimation2 = AnimationUtils.loadAnimation(this, R.anim.carousel_to_right_animation_part2);

        // Needs the database and questionNumber set above.
        questionsInLevel = QuizUtils.getItemsOnPage(QuizUtils.pageOf(questionNumber), database, QuizUtils.tableName);

        imageViewPager = (ViewPager) findViewById(R.id.imageForGuessingViewPager);
        QuestionPagerAdapter questionPagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager());
        questionPagerAdapter.activity = this;
        imageViewPager.setAdapter(questionPagerAdapter);
        imageViewPager.addOnPageChangeListener(new PageChangeListener(this));
        // The pager opens at the question's zero-based place in its level, the same index scheme
        // nextQuestionClickListener uses.
        imageViewPager.setCurrentItem(getQuestionNumberInLevel() - 1);

        // loadQuestion relies on the views, database, questionNumber and questionsInLevel set
        // above.
        loadQuestion();

        // The intro tutorial opens once; its flag is saved before it starts.
        if (!preferences.getBoolean("guessrussiancoversonguserwasshowintrotutorial", false)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("guessrussiancoversonguserwasshowintrotutorial", true);
            editor.apply();
            startActivity(new Intent(this, IntroTutorial.class));
        }



        
		BannerAdBase bannerAdBase;
		AdUnit interstitialAd;
		// Banner and interstitial come from the same provider, chosen by locale as for the
		// rewarded ad.
		if (AdsInitializer.isRussianLocale(this)) {
		    bannerAdBase = new YandexBanner(this, getString(R.string.yandex_mobile_ads_banner));
		    interstitialAd = new YandexInterstitial(this, getString(R.string.yandex_interstitial_ads));
		} else {
		    bannerAdBase = new AdMobBanner(this, getString(QuizUtils.isOtherTableMode() ? R.string.mobile_ads_banner_bottom_main_mode_in_packs : R.string.mobile_ads_banner_bottom_main_mode));
		    interstitialAd = new AdMobInterstitial(this, getString(QuizUtils.isOtherTableMode() ? R.string.mobile_ads_block_id_in_game_guess_by_letters_packs : R.string.mobile_ads_block_id_in_game_guess_by_letters));
		}
        
        // onResume calls bannerAdsManager.show() and runs after onCreate, so the manager exists by
        // then.
        bannerAdsManager = new BannerAdsManager(this, coinsWallet, (LinearLayout) findViewById(R.id.adsBannerBottomLinearLayout), bannerAdBase);
        interstitialAdsManager = new AdManager(this, coinsWallet, interstitialAd);
    }
    
    @Override
    public void onPause() {
        // Pausing before super.onPause stops the song whenever the screen leaves the foreground.
        pauseSong();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any error while closing is ignored.
        try { databaseHelper.close(); } catch(Exception e) { }
    }
}

/*
 * Binds each ProductPack to a card row in a list of packs, reusing row views through a holder
 * stored in the tag. An open pack shows its progress, and a tap sets QuizUtils.tableName and
 * starts LevelListActivity. A locked pack shakes when tapped and, if it has a price text, offers
 * buying with money through its manager or with coins through a confirmation dialog. Each listener
 * and visibility is set again on every bind, because a recycled row still carries the previous
 * pack's state. The coin path reads the manager's activity as a GameModesActivity and, when coins
 * run short, drives the current PackListFragment's shake and prompt.
 */
package app.coins;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import net.prirenia.guessrussiancoversong.GameModesActivity;
import net.prirenia.guessrussiancoversong.LevelListActivity;
import net.prirenia.guessrussiancoversong.R;

public class PackListAdapter extends ArrayAdapter<ProductPack> implements
        View.OnClickListener {
    /**
     * Loaded once in the constructor and shared by every locked card's tap.
     */
    public Animation shakeAnimation;

    /**
     * Keeps one row's view lookups so a recycled row skips the findViewById calls; it lives in the
     * row's tag.
     */
    public static class PackViewHolder {
        public LinearLayout cardLayout;
        public ImageView padlockImage;
        public TextView packName;
        public LinearLayout progressLayout;
        public ProgressBar progressBar;
        public TextView percentageText;
        public TextView guessedCountText;
        public TextView toBuyText;
        public LinearLayout openButtonsLayout;
        public Button openForMoneyButton;
        public Button openForCoinsButton;
        public TextView notAvailableText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProductPack item = getItem(position);
        PackViewHolder viewHolder; // view lookup cache stored in tag
        // A null convertView means there is no row to recycle; otherwise its tag must already hold
        // a PackViewHolder from an earlier bind.
        if (convertView == null) {
            // If there's no view to re-use, inflate a brand new view for row
            viewHolder = new PackViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.listrow_details_pack,
                    parent, false);
            // Cache the viewHolder object inside the fresh view
            viewHolder.cardLayout = convertView
                    .findViewById(R.id.packCardLinearLayout);
            viewHolder.padlockImage = convertView
                    .findViewById(R.id.padlockPackImageView);
            viewHolder.packName = convertView
                    .findViewById(R.id.packNameTextView);
            viewHolder.progressLayout = convertView
                    .findViewById(R.id.progressInPackLinearLayout);
            viewHolder.progressBar = convertView
                    .findViewById(R.id.numberOfGuessedQuestionsInPackProgressBar);
            viewHolder.percentageText = convertView
                    .findViewById(R.id.percentageOfGuessedQuestionsInPackTextView);
            viewHolder.guessedCountText = convertView
                    .findViewById(R.id.numberOfGuessedQuestionsInPackTextView);
            viewHolder.toBuyText = convertView
                    .findViewById(R.id.toBuyPackYouMustHaveInternetConnectionTextView);
            viewHolder.openButtonsLayout = convertView
                    .findViewById(R.id.openPackButtonsLinearLayout);
            viewHolder.openForMoneyButton = convertView
                    .findViewById(R.id.openPackForMoneyButton);
            viewHolder.openForCoinsButton = convertView
                    .findViewById(R.id.openPackForCoinsButton);
            viewHolder.notAvailableText = convertView
                    .findViewById(R.id.packIsNotAvailableInCurrentLanguageTextView);

            convertView.setTag(viewHolder);
        } else {
            // View is being recycled, retrieve the viewHolder object from tag
            viewHolder = (PackViewHolder) convertView.getTag();
        }

        // item.backgroundColor is used as the tint colour. SRC_ATOP recolours the card background
        // but keeps its shape and transparency.
        viewHolder.cardLayout.getBackground().setColorFilter(item.backgroundColor, PorterDuff.Mode.SRC_ATOP);
        viewHolder.packName.setText(item.title);
        // Progress runs from item.guessedCount out of item.questionCount. For example, 7 of 20
        // shows 35% and 7/20.
        viewHolder.progressBar.setMax(item.questionCount);
        viewHolder.progressBar.setProgress(item.guessedCount);
        // This is integer division, so 1 of 3 shows 33%. item.questionCount must not be zero, or
        // this line throws ArithmeticException.
        viewHolder.percentageText.setText((item.guessedCount * 100 / item.questionCount) + "%");
        viewHolder.guessedCountText.setText(item.guessedCount + "/" + item.questionCount);

        // When isOpen is set, the card shows progress and a tap opens the level list. Otherwise
        // it shows the padlock and a tap only shakes.
        if (item.isOpen) {
            // An open pack hides every purchase view, so a row recycled from a locked pack loses
            // its padlock and buttons.
            viewHolder.progressLayout.setVisibility(View.VISIBLE);
            viewHolder.padlockImage.setVisibility(View.GONE);
            viewHolder.toBuyText.setVisibility(View.GONE);
            viewHolder.openButtonsLayout.setVisibility(View.GONE);
            // A new listener on each bind captures this position's item; without it, a recycled
            // card would open the pack it showed before.
            viewHolder.cardLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    QuizUtils.playSound(1, getContext());
                    // Копируем в tableName данные паки
                    QuizUtils.tableName = AppDatabases.packTables[item.index];
                    Intent intent = new Intent(getContext(),
                            LevelListActivity.class);
                    getContext().startActivity(intent);
                }
            });
        } else {
            // The locked branch hides progress but leaves toBuyText and the buttons to the
            // priceText check below.
            viewHolder.progressLayout.setVisibility(View.GONE);
            viewHolder.padlockImage.setVisibility(View.VISIBLE);
            // The shake runs on the tapped card itself, and a tap on a locked card does nothing
            // else.
            viewHolder.cardLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    QuizUtils.playSound(3, getContext());
                    v.startAnimation(shakeAnimation);
                }
            });
            // A null priceText shows toBuyText in place of both open buttons.
            if (item.priceText != null) {
                viewHolder.openForMoneyButton
                        .setText(getContext().getString(R.string.open_for, item.priceText));
                viewHolder.openForMoneyButton.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                QuizUtils.playSound(1, getContext());
                                // Without item.pack, the money button only plays the sound.
                                if (item.pack != null) {
                                    item.manager.purchasePack(item.pack);
                                }
                            }
                        }
                );

                // item.coinsPrice holds this pack's coin price, and the confirmation dialog uses the
                // same value.
                viewHolder.openForCoinsButton.setText(
                        getContext().getString(R.string.open_for_coins, String.valueOf(item.coinsPrice))
                );
                viewHolder.openForCoinsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        QuizUtils.playSound(1, getContext());
                        final CoinsManager manager = item.manager;
                        // item.index and item.eventId are passed to BuyPackClickListener as the
                        // pack index and the event id.
                        final int price = item.coinsPrice, packIndex = item.index;
                        final String eventId = item.eventId;

                        // Если вход не выполнен - уведомляем пользователя об этом
                        if (!QuizUtils.isSignedIn(manager.activity.getApplicationContext())) {
                            manager.showSignInNeeded();
                        } else if ((manager.coinsBalance - price) >= 0) {
                            // Reached when the balance covers the price, equality included: with
                            // 100 coins and a price of 100 the dialog opens, while 99 goes to the
                            // not-enough branch.
                            final Dialog confirmDialog = new Dialog(manager.activity);
                            // The transparent window background lets the layout's own background
                            // show in place of the default dialog window background.
                            confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            confirmDialog.setContentView(R.layout.hint_confirmation_dialog);

                            TextView dialogDescription = confirmDialog.findViewById(R.id.hintDescriptionTextView);
                            dialogDescription.setText(R.string.confirmation);

                            Button confirmationButton = confirmDialog.findViewById(R.id.hintConfirmationButton);
                            confirmationButton.setText(manager.activity.getString(R.string.open_for_coins, String.valueOf(price)));

                            // No coins are deducted here; that step is left to
                            // BuyPackClickListener, which also receives the dialog, the pack index
                            // and the event id.
                            confirmationButton.setOnClickListener(new BuyPackClickListener(manager, price, packIndex, eventId, confirmDialog));
                            confirmDialog.show();
                        } else {
                            // This cast needs manager.activity to be a GameModesActivity. If its
                            // current fragment is not a PackListFragment, the tap ends after the
                            // click sound.
                            Object currentFragment = ((GameModesActivity) manager.activity).currentFragment;
                            if (currentFragment.getClass() == PackListFragment.class) {
                                PackListFragment packListFragment = (PackListFragment) currentFragment;
                                QuizUtils.playSound(3, packListFragment.getActivity().getApplicationContext());

                                // Shakes the fragment's coin balance view, then shows the
                                // not-enough-coins prompt in its main layout with its analytics
                                // object.
                                packListFragment.coinsBalanceLayout.startAnimation(AnimationUtils.loadAnimation(packListFragment.getActivity(), R.anim.shake));
                                packListFragment.coinsManager.showNotEnoughCoinsPrompt(packListFragment.mainLayout,
                                        packListFragment.analytics);
                            }
                        }
                    }
                });
                viewHolder.toBuyText.setVisibility(View.GONE);
                viewHolder.openButtonsLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.toBuyText.setVisibility(View.VISIBLE);
                viewHolder.openButtonsLayout.setVisibility(View.GONE);
            }
        }

        // This runs after the open and locked branches and overrides them. A disabled pack hides
        // the buy text and buttons even when a price was set, and shows the not-available text;
        // its progress views are left as the branches set them.
        if(item.isEnabled) {
            viewHolder.notAvailableText.setVisibility(View.GONE);
        } else {
            viewHolder.toBuyText.setVisibility(View.GONE);
            viewHolder.openButtonsLayout.setVisibility(View.GONE);

            viewHolder.notAvailableText.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * getView inflates listrow_details_pack itself, so the layout id given to super is not used
     * for inflation.
     */
    public PackListAdapter(ArrayList<ProductPack> data, Context context) {
        super(context, R.layout.listrow_details_pack, data);
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
    }
}

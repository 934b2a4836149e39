/*
 * Binds level rows in a list: each row shows the level number, guessed-versus-total progress, and
 * an open, completed or locked look. Rows are recycled through a view holder stored in the view's
 * tag, so child views are looked up once per inflated row and later binds only refresh data.
 * Tapping an open level starts QuestionListActivity with the level number. Tapping a locked one
 * plays a sound and runs the shake animation loaded once in the constructor.
 */
package app.coins;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import net.prirenia.guessrussiancoversong.QuestionListActivity;
import net.prirenia.guessrussiancoversong.R;

public class LevelListAdapter extends ArrayAdapter<LevelItem> implements View.OnClickListener {

    /**
     * Loaded once and reused by every locked row's click handler.
     */
    public Animation shakeAnimation;

    /**
     * Caches the child views of one inflated row so rebinding skips findViewById.
     */
    public static class LevelViewHolder {
        public LinearLayout levelCard;
        public ImageView padlockImage;
        public TextView levelName;
        public LinearLayout progressContainer;
        public ProgressBar progressBar;
        public TextView percentageText;
        public TextView categoryText;
        public TextView guessedCountText;
        public TextView completedText;
        public TextView blockedText;
    }

    public LevelListAdapter(ArrayList<LevelItem> data, Context ctx) {
        super(ctx, R.layout.listrow_details_level, data);
        shakeAnimation = AnimationUtils.loadAnimation(ctx, R.anim.shake);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final LevelItem level = getItem(position);
        LevelViewHolder viewHolder;
        // A null convertView means no recycled row is available, so a fresh one is inflated and
        // its holder attached as the tag. Otherwise the holder is read back from the recycled
        // view's tag.
        if (convertView == null) {
            viewHolder = new LevelViewHolder();
            view = LayoutInflater.from(getContext()).inflate(R.layout.listrow_details_level, parent, false);
            viewHolder.levelCard = (LinearLayout)view.findViewById(R.id.levelCardLinearLayout);
            viewHolder.padlockImage = (ImageView)view.findViewById(R.id.padlockLevelImageView);
            viewHolder.levelName = (TextView) view.findViewById(R.id.levelNameTextView);
            viewHolder.progressContainer = (LinearLayout) view.findViewById(R.id.progressInLevelLinearLayout);
            viewHolder.progressBar = (ProgressBar) view.findViewById(R.id.numberOfGuessedQuestionsInLevelProgressBar);
            viewHolder.percentageText = (TextView) view.findViewById(R.id.percentageOfGuessedQuestionsInLevelTextView);
            viewHolder.categoryText = (TextView) view.findViewById(R.id.levelCategoryTextView);
            viewHolder.guessedCountText = (TextView) view.findViewById(R.id.numberOfGuessedQuestionsInLevelTextView);
            viewHolder.completedText = (TextView) view.findViewById(R.id.completedTextView);
            viewHolder.blockedText = (TextView)view.findViewById(R.id.levelBlockedNowTextView);

            view.setTag(viewHolder);
        } else {
            viewHolder = (LevelViewHolder) convertView.getTag();
            view = convertView;
        }

        viewHolder.levelName.setText(getContext().getString(R.string.level_name) + " " + level.number);
        viewHolder.progressBar.setMax(level.questionCount);
        viewHolder.progressBar.setProgress(level.guessedCount);
        // Integer division truncates: 7 of 20 guessed gives 700 / 20 = 35, and 2 of 3 gives 66.
        // questionCount must be nonzero or this throws ArithmeticException.
        int guessedPercentage = level.guessedCount * 100 / level.questionCount;
        viewHolder.percentageText.setText(guessedPercentage + "%");
        viewHolder.guessedCountText.setText(level.guessedCount + "/" + level.questionCount);

        // questionsToUnlock 0 means the level is open. Any other value is shown in the locked
        // message.
        if (level.questionsToUnlock == 0){
            // Open levels split on completion. Fewer guessed than total keeps the normal card and
            // progress drawable. All guessed switches to the completed card and hides the category
            // and count texts.
            if (level.guessedCount != level.questionCount){
                viewHolder.levelCard.setBackgroundResource(R.drawable.background_shape_opened_level_card);
                viewHolder.progressBar.setProgressDrawable(getContext().getDrawable(R.drawable.custom_progressbar));
                viewHolder.completedText.setVisibility(View.GONE);
                viewHolder.categoryText.setVisibility(View.VISIBLE);
                viewHolder.guessedCountText.setVisibility(View.VISIBLE);
            }else{
                viewHolder.levelCard.setBackgroundResource(R.drawable.background_shape_completed_level_card);
                viewHolder.progressBar.setProgressDrawable(getContext().getDrawable(R.drawable.custom_progressbar_completed_level));
                viewHolder.completedText.setVisibility(View.VISIBLE);
                viewHolder.categoryText.setVisibility(View.GONE);
                viewHolder.guessedCountText.setVisibility(View.GONE);
            }
            // These styles are reassigned on each bind because a recycled row keeps whatever the
            // previous level set, such as a grey name or a visible padlock.
            viewHolder.levelName.setTextColor(Color.BLACK);
            viewHolder.progressContainer.setVisibility(View.VISIBLE);
            viewHolder.padlockImage.setVisibility(View.GONE);
            viewHolder.blockedText.setVisibility(View.GONE);
            // A new listener replaces the old one on each bind and captures this row's level, so a
            // recycled view opens its current level.
            viewHolder.levelCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuizUtils.playSound(1, getContext());
                    Intent intent = new Intent(getContext(), QuestionListActivity.class);
                    intent.putExtra("level_number", level.number);
                    getContext().startActivity(intent);
                }
            });
        }else{
            // Locked rows hide the progress block and show the padlock and a message formatted
            // with the number of questions still needed.
            viewHolder.levelCard.setBackgroundResource(R.drawable.background_shape_level_card);
            viewHolder.levelName.setTextColor(getContext().getResources().getColor(R.color.closed_level));
            viewHolder.progressContainer.setVisibility(View.GONE);
            viewHolder.completedText.setVisibility(View.GONE);
            viewHolder.padlockImage.setVisibility(View.VISIBLE);
            viewHolder.blockedText.setVisibility(View.VISIBLE);
            viewHolder.blockedText.setText(getContext().getResources().getString(R.string.level_locked_for_now, level.questionsToUnlock));
            viewHolder.levelCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a locked card only gives sound and shake feedback; it never
                    // navigates.
                    QuizUtils.playSound(3, getContext());
                    view.startAnimation(shakeAnimation);
                }
            });
        }

        return view;
    }

}

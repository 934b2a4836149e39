/*
 * Binds each list row of up to three QuizItem entries to three picture slots, each with its own
 * check mark, progress bar, failure image and video icon. Each row is inflated anew with all slot
 * views hidden. Each non-null entry then shows its picture, either loaded by ImageLoader at size
 * w300 or, for type 2, taken from a local music note drawable. Unguessed pictures are drawn
 * through a filter that blacks out their colours, and guessed ones get the check mark. Tapping a
 * picture starts GuessImageByLetterActivity with that question's number.
 */
package app.coins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;
import net.prirenia.guessrussiancoversong.R;

/**
 * Адаптер списка вопросов, по три вопроса в строке.
 */
public class QuestionRowAdapter extends ArrayAdapter<QuizItem[]> implements
        View.OnClickListener {
    public Activity activity;
    /**
     * Set in the constructor with scales 0, 0, 0, 1: red, green and blue become zero and alpha is
     * kept, so a picture keeps its outline but turns black.
     */
    public ColorMatrix grayMatrix;
    public ColorMatrixColorFilter grayFilter;
    /**
     * Passed to every image load; the listener shows it when a load fails.
     */
    public FloatingActionButton floatingButton;

    public class RowViewHolder {
        public ImageView question1Image;
        public ImageView question2Image;
        public ImageView question3Image;
        public ImageView check1Image;
        public ImageView check2Image;
        public ImageView check3Image;
        public ProgressBar progress1;
        public ProgressBar progress2;
        public ProgressBar progress3;
        public ImageView failed1Image;
        public ImageView failed2Image;
        public ImageView failed3Image;
        public ImageView video1Icon;
        public ImageView video2Icon;
        public ImageView video3Icon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final QuizItem[] item = getItem(position);
        RowViewHolder viewHolder;
        viewHolder = new RowViewHolder();
        // The row view is always inflated anew
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A new row is inflated on every call, so no listener, filter or visibility from an
        // earlier row can carry over.
        convertView = inflater.inflate(R.layout.listrow_details_questions,
                parent, false);
        // Cache the viewHolder object inside the fresh view
        viewHolder.question1Image = convertView
                .findViewById(R.id.question1InListRowDetailsImageView);
        viewHolder.question2Image = convertView
                .findViewById(R.id.question2InListRowDetailsImageView);
        viewHolder.question3Image = convertView
                .findViewById(R.id.question3InListRowDetailsImageView);
        viewHolder.check1Image = convertView
                .findViewById(R.id.checkImage1InListRowDetailsImageView);
        viewHolder.check2Image = convertView
                .findViewById(R.id.checkImage2InListRowDetailsImageView);
        viewHolder.check3Image = convertView
                .findViewById(R.id.checkImage3InListRowDetailsImageView);
        viewHolder.progress1 = convertView
                .findViewById(R.id.processLoadingImage1InListRowDetailsProgressBar);
        viewHolder.progress2 = convertView
                .findViewById(R.id.processLoadingImage2InListRowDetailsProgressBar);
        viewHolder.progress3 = convertView
                .findViewById(R.id.processLoadingImage3InListRowDetailsProgressBar);
        viewHolder.failed1Image = convertView
                .findViewById(R.id.loadingFailedImage1InListRowDetailsImageView);
        viewHolder.failed2Image = convertView
                .findViewById(R.id.loadingFailedImage2InListRowDetailsImageView);
        viewHolder.failed3Image = convertView
                .findViewById(R.id.loadingFailedImage3InListRowDetailsImageView);
        viewHolder.video1Icon = convertView
                .findViewById(R.id.videoPlayerIcon1InListRowDetailsImageView);
        viewHolder.video2Icon = convertView
                .findViewById(R.id.videoPlayerIcon2InListRowDetailsImageView);
        viewHolder.video3Icon = convertView
                .findViewById(R.id.videoPlayerIcon3InListRowDetailsImageView);
        convertView.setTag(viewHolder);

        // All fifteen slot views start hidden, and only slots with an entry are shown below, so a
        // row of two entries leaves the third slot empty.
        viewHolder.question1Image.setVisibility(View.GONE);
        viewHolder.question2Image.setVisibility(View.GONE);
        viewHolder.question3Image.setVisibility(View.GONE);
        viewHolder.check1Image.setVisibility(View.GONE);
        viewHolder.check2Image.setVisibility(View.GONE);
        viewHolder.check3Image.setVisibility(View.GONE);
        viewHolder.progress1.setVisibility(View.GONE);
        viewHolder.progress2.setVisibility(View.GONE);
        viewHolder.progress3.setVisibility(View.GONE);
        viewHolder.failed1Image.setVisibility(View.GONE);
        viewHolder.failed2Image.setVisibility(View.GONE);
        viewHolder.failed3Image.setVisibility(View.GONE);
        viewHolder.video1Icon.setVisibility(View.GONE);
        viewHolder.video2Icon.setVisibility(View.GONE);
        viewHolder.video3Icon.setVisibility(View.GONE);

        final int len = item.length;
        ImageView questionImage;
        ImageView checkImage;
        ImageView videoIcon;
        ProgressBar progressBar;
        ImageView failedImage;

        // Entries are placed by index: index 0 fills the first slot, and a null entry leaves its
        // slot hidden.
        for (int i = 0; i < len; ++i) {
            // пустые ячейки строки пропускаем
            if (item[i] != null) {
                switch (i) {
                    case 0:
                        questionImage = viewHolder.question1Image;
                        checkImage = viewHolder.check1Image;
                        progressBar = viewHolder.progress1;
                        failedImage = viewHolder.failed1Image;
                        videoIcon = viewHolder.video1Icon;
                        break;
                    case 1:
                        questionImage = viewHolder.question2Image;
                        checkImage = viewHolder.check2Image;
                        progressBar = viewHolder.progress2;
                        failedImage = viewHolder.failed2Image;
                        videoIcon = viewHolder.video2Icon;
                        break;
                    case 2:
                        questionImage = viewHolder.question3Image;
                        checkImage = viewHolder.check3Image;
                        progressBar = viewHolder.progress3;
                        failedImage = viewHolder.failed3Image;
                        videoIcon = viewHolder.video3Icon;
                        break;
                    // Arrays must hold at most three entries; a fourth non-null entry reaches this
                    // case, and the null view throws on setVisibility below.
                    default:
                        questionImage = null;
                        checkImage = null;
                        progressBar = null;
                        failedImage = null;
                        videoIcon = null;
                }
                questionImage.setVisibility(View.VISIBLE);

                // Types other than 2 load from the network: 1, 3 and 4 use .jpg, 5 and 6 use .png,
                // and any other type passes a null extension. Only type 1 hands over the video
                // icon, which the listener reveals when the picture arrives. The failure image
                // goes in as the placeholder, so it appears if the load fails.
                if (item[i].type != 2) {
                    // The singleton keeps the context from its first call; this call passes the
                    // application context. The last argument is null, so the listener skips the
                    // four-part cropping.
                    ImageLoader.getInstance(activity.getApplicationContext()).loadQuestionImage(
                            String.valueOf(item[i].imageId),
                            "w300",
                            item[i].type == 1 || item[i].type == 3 || item[i].type == 4 ? ".jpg" :
                                    item[i].type == 5 || item[i].type == 6 ? ".png" : null,
                            questionImage,
                            activity,
                            progressBar,
                            failedImage,
                            item[i].type == 1 ? videoIcon : null, floatingButton,
                            null
                    );
                } else {
                    // Type 2 picks a local drawable by number % 6. Question 7 gives 1 and
                    // music_note2, and question 12 gives 0 and the default music_note1. A negative
                    // number also lands in the default.
                    switch (item[i].number % 6) {
                        case 1:
                            questionImage.setImageResource(R.drawable.music_note2);
                            break;
                        case 2:
                            questionImage.setImageResource(R.drawable.music_note3);
                            break;
                        case 3:
                            questionImage.setImageResource(R.drawable.music_note4);
                            break;
                        case 4:
                            questionImage.setImageResource(R.drawable.music_note5);
                            break;
                        case 5:
                            questionImage.setImageResource(R.drawable.music_note6);
                            break;
                        default:
                            questionImage.setImageResource(R.drawable.music_note1);
                            break;
                    }
                }

                // Вопрос не разгадан - делаем изображение серым
                if (!item[i].guessed) {
                    questionImage.setColorFilter(grayFilter);
                } else { // вопрос разгадан - выделяем вопрос
                    questionImage.clearColorFilter();
                    checkImage.setVisibility(View.VISIBLE);
                }
                // The question number is kept in the tag so the shared click code can read it from
                // the tapped view; it is passed on as a string under "question_number".
                questionImage.setTag(item[i].number);

                questionImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        QuizUtils.playSound(1, getContext());
                        Intent intent = new Intent(getContext(), GuessImageByLetterActivity.class);
                        intent.putExtra("question_number", v.getTag().toString());
                        getContext().startActivity(intent);
                    }
                });
            }
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * activity must be non-null, because every image load reads its application context and passes
     * it to Glide as the activity.
     */
    public QuestionRowAdapter(ArrayList<QuizItem[]> data, Context context, Activity activity, FloatingActionButton floatingButton) {
        super(context, R.layout.listrow_details_questions, data);
        this.activity = activity;
        this.floatingButton = floatingButton;
        grayMatrix = new ColorMatrix();
        grayMatrix.setScale(0, 0, 0, 1);
        grayFilter = new ColorMatrixColorFilter(grayMatrix);
    }
}

/*
 * Glide callbacks that put the question views back in order when one image request ends. On
 * failure they hide the progress bar, show the placeholder and the floating button, and replace
 * the shared error toast on ImageLoader. On success they hide the progress bar and placeholder and
 * show the extra image view. When a QuizFragmentSeveralPictures is attached, success also fills
 * its four part images from the question.png asset and enables them along with the visible answer
 * buttons. Both callbacks return false, so Glide still updates the target itself.
 */
package app.coins;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.io.InputStream;

import net.prirenia.guessrussiancoversong.QuizFragmentSeveralPictures;
import net.prirenia.guessrussiancoversong.R;

/**
 * {@link RequestListener}, обрабатывающий результат загрузки изображения вопроса.
 */
public class QuestionImageLoadListener implements RequestListener {
    public final ImageLoader owner;
    public final ProgressBar progressBar;
    public final View placeholderView;
    public final FloatingActionButton floatingButton;
    /**
     * ImageLoader passes its videoIcon argument here, so this holds the video icon and not the
     * picture's own view.
     */
    public final ImageView imageView;
    public final QuizFragmentSeveralPictures fragment;

    public QuestionImageLoadListener(ImageLoader owner, ProgressBar progressBar, View placeholderView, FloatingActionButton floatingButton, ImageView imageView, QuizFragmentSeveralPictures fragment) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.placeholderView = placeholderView;
        this.floatingButton = floatingButton;
        this.imageView = imageView;
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
        }
        if (floatingButton != null) {
            floatingButton.show();
        }

        // Cancelling first removes a toast still on screen, so repeated failures show one message
        // rather than a queue. This depends on ImageLoader having been constructed, which set
        // appContext and the first errorToast.
        ImageLoader.errorToast.cancel();
        ImageLoader.errorToast = Toast.makeText(ImageLoader.appContext, R.string.an_error_occurred_during_loading_the_question_please_check_your_internet_connection, Toast.LENGTH_LONG);
        ImageLoader.errorToast.show();
        // Returning false lets Glide go on with its normal failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (placeholderView != null) {
            placeholderView.setVisibility(View.GONE);
        }
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }

        if (fragment != null) {
            // getActivity() must be non-null here, so the fragment has to be attached when the
            // load finishes.
            AssetManager assets = fragment.getActivity().getAssets();
            try {
                InputStream stream = assets.open("question.png");
                Drawable question = Drawable.createFromStream(stream, "question.png");
                stream.close();

                // Parts 1 to 4 are each cut from the same question.png drawable, with black as the
                // colour argument.
                fragment.partImage1.setImageDrawable(fragment.cropPart(question, 1, Color.BLACK));
                fragment.partImage2.setImageDrawable(fragment.cropPart(question, 2, Color.BLACK));
                fragment.partImage3.setImageDrawable(fragment.cropPart(question, 3, Color.BLACK));
                fragment.partImage4.setImageDrawable(fragment.cropPart(question, 4, Color.BLACK));
            } catch (IOException ex) {
                // A missing or unreadable asset is only logged; the part images keep what they had
                // but are still enabled below.
                Log.e("GRCS", "ОШИБКА ЗАГРУЗКИ question.png", ex);
            }

            fragment.partImage1.setEnabled(true);
            fragment.partImage2.setEnabled(true);
            fragment.partImage3.setEnabled(true);
            fragment.partImage4.setEnabled(true);

            // Only the first choiceRows rows are touched, and within them only visible children
            // are enabled; hidden answer slots are left as they were.
            for (int i = 0; i < fragment.choiceRows; i++) {
                LinearLayout currentRow = fragment.answerRows[i];

                for (int j = 0; j < currentRow.getChildCount(); j++) {
                    if (currentRow.getChildAt(j).getVisibility() == View.VISIBLE) {
                        currentRow.getChildAt(j).setEnabled(true);
                    }
                }
            }
        }
        return false;
    }
}

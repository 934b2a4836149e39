/*
 * Loads question pictures into image views through Glide, with one shared instance and a shared
 * error toast. Callers get the instance from getInstance, which builds it with the first context
 * passed and ignores later ones. loadQuestionImage clears the view, shows the progress bar and
 * hides the placeholder. It then starts a request whose only listener, QuestionImageLoadListener,
 * puts those views back when the load ends. That listener also reads and replaces the static
 * appContext and errorToast.
 */
package app.coins;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Objects;

import net.prirenia.guessrussiancoversong.QuizFragmentSeveralPictures;
import net.prirenia.guessrussiancoversong.R;

public class ImageLoader {

    public static ImageLoader instance;

    public RequestQueue cache = null;
    /**
     * Static so the listener can build a replacement toast; it holds the context given to the
     * latest constructor call.
     */
    public static Context appContext;
    public static Toast errorToast;

    public ImageLoader(Context context) {
        appContext = context;

        cache = Volley.newRequestQueue(context.getApplicationContext());

        errorToast = Toast.makeText(appContext, R.string.an_error_occurred_during_loading_the_question_please_check_your_internet_connection, Toast.LENGTH_LONG);
    }

    /**
     * Возвращает единственный экземпляр {@link ImageLoader}, создавая его при первом вызове.
     */
    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    /**
     * Synchronized on the instance, so concurrent callers start their requests one at a time; the
     * load itself finishes later in Glide's callbacks.
     */
    public synchronized void loadQuestionImage(String questionId, String size, String extension,
                                               ImageView imageView,
                                               Activity activity,
                                               ProgressBar progressBar,
                                               View placeholderView,
                                               ImageView videoIcon,
                                               FloatingActionButton floatingButton,
                                               QuizFragmentSeveralPictures fragment) {
        // An exception anywhere in this block, such as the requireNonNull failure for a null
        // activity, is swallowed, and the views keep the state set so far.
        try {
            // Clearing first stops a reused view from showing the previous picture while the new
            // one loads.
            imageView.setImageDrawable(null);

            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }

            if (placeholderView != null) {
                placeholderView.setVisibility(View.GONE);
            }

            Objects.requireNonNull(activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // The address ends in tableName/size/id plus extension, for example .../w300/42.jpg.
            // A null extension is appended as the text "null".
            RequestBuilder request = Glide.get(activity).requestManagerRetriever.get(activity)
                    .load("https://media.example/material/guessrussiancoversong/" + QuizUtils.tableName + "/" + size + "/" + questionId + extension);

            // videoIcon goes into the listener's imageView slot, so on success it is the video
            // icon that becomes visible, and only when one was passed.
            RequestListener questionImageLoadListener = new QuestionImageLoadListener(this, progressBar, placeholderView, floatingButton, videoIcon,
                    fragment);
            // The listener list is replaced with a fresh one holding only this listener, so no
            // listener left over from another call gets this request's result.
            request.requestListeners = null;
            ArrayList listenerList = new ArrayList<>();
            request.requestListeners = listenerList;
            listenerList.add(questionImageLoadListener);
            request.into(imageView);
        } catch (Exception e) {
        }
    }
}

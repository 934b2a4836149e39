/*
 * Full-screen activity that shows a song's question image in a zoomable PhotoView, loading it at
 * the "w1280" size through the shared ImageLoader. The song id and image extension come from the
 * launching intent. The progress bar and retry layout are handed to the loader with the image
 * view. Tapping the retry layout hides it and repeats the same load. The back button plays a sound
 * and closes the screen.
 */
package net.prirenia.guessrussiancoversong;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;

import app.coins.AppDatabases;
import app.coins.ImageLoader;
import app.coins.QuizUtils;

public class ScaledImageViewer extends AppCompatActivity implements AppDatabases{
    public String songId;
    public String imageExtension;
    public PhotoView photoView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView further down, because
        // requestFeature throws once content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        // Any exception here is swallowed, so a null action bar does not abort onCreate.
        try{
            getSupportActionBar().hide();
        }catch (Exception err){
        }

        setContentView(R.layout.activity_scaled_image_viewer);

        ImageButton backButton = (ImageButton) findViewById(R.id.backFromScaledImageViewerImageButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuizUtils.playSound(1, getApplicationContext());
                finish();
            }
        });

        // Both extras are read before either load call uses them; if the intent lacks them they
        // stay null and are passed to the loader as they are.
        songId = getIntent().getStringExtra("s_id");
        imageExtension = getIntent().getStringExtra("image_extension");


        photoView = (PhotoView) findViewById(R.id.scalingPhotoView);
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.processLoadingImageScalingProgressBar);
        final LinearLayout retryLayout = (LinearLayout) findViewById(R.id.retryLoadImageScalingLinearLayout);

        // Retry hides the layout, then repeats exactly the initial load call below, giving the
        // loader the same progress bar and layout again.
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuizUtils.playSound(1, getApplicationContext());
                retryLayout.setVisibility(View.GONE);
                ImageLoader imageLoader = ImageLoader.getInstance(getApplicationContext());
                imageLoader.loadQuestionImage(songId, "w1280", imageExtension, photoView, ScaledImageViewer.this, progressBar, retryLayout, null, null, null);
            }
        });

        // The initial load runs once per onCreate, after the retry listener is attached.
        ImageLoader imageLoader = ImageLoader.getInstance(getApplicationContext());
        imageLoader.loadQuestionImage(songId, "w1280", imageExtension, photoView, ScaledImageViewer.this, progressBar, retryLayout, null, null, null);

    }

}

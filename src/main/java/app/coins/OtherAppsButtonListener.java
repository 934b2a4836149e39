/*
 * Opens a full-screen dialog listing other apps. Each click builds the dialog, starts a Volley GET
 * for a JSON list and shows the dialog. The response callback later fills the dialog's list view
 * or reveals a no-connection message. The request queue lives on the activity and is shared by all
 * clicks.
 */
package app.coins;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Objects;

import net.prirenia.guessrussiancoversong.MainMenuActivity;
import net.prirenia.guessrussiancoversong.R;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class OtherAppsButtonListener implements View.OnClickListener {

    public final MainMenuActivity activity;

    public OtherAppsButtonListener(MainMenuActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        QuizUtils.playSound(1, activity.getApplicationContext());
        // A new dialog is made for each click, so the views captured by the callbacks below belong
        // to this dialog only.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.other_our_apps_dialog);
        ImageButton closeImageButton = (ImageButton) dialog.findViewById(R.id.otherOurAppsDialogCloseImageButton);

        closeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuizUtils.playSound(1, activity.getApplicationContext());
                dialog.dismiss();
            }
        });

        final TextView needInternetConnectionTextView = (TextView) dialog.findViewById(R.id.otherOurAppsNeedInternetConnectionTextView);
        final ListView listViewList = (ListView) dialog.findViewById(R.id.otherOurAppsListListView);

        // The activity's queue is made on the first click and reused by later ones.
        if (activity.adRequestQueue == null)
            activity.adRequestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        // The callbacks run later, after dialog.show(), and touch only views taken from this
        // dialog.
        Request json = new StringRequest(Request.Method.GET, "https://apps.example/ourapps/apps.json",
                response -> {
                    // Hidden on any response, then shown again if the list has no usable apps. On
                    // error it becomes visible.
                    needInternetConnectionTextView.setVisibility(View.INVISIBLE);

                    // OurAppsList parses the raw response text; if hasApps is false, the message
                    // is shown again.
                    OurAppsList ourApps = new OurAppsList(response, activity.getApplicationContext());
                    if(!ourApps.hasApps) {
                        needInternetConnectionTextView.setVisibility(View.VISIBLE);
                    }
                    // The adapter is set even when there are no apps, so the list view then stays
                    // empty under the message.
                    final OurAppsListAdapter adapter = new OurAppsListAdapter(ourApps.items, activity, activity.analytics);
                    listViewList.setAdapter(adapter);
                },
                error -> needInternetConnectionTextView.setVisibility(View.VISIBLE));
        // A fixed tag groups these requests so the queue can find or cancel them by tag.
        json.mTag = "TagForOurAppsRequest";

        // Registers the request with the queue and routes it to the cache or network queue
        RequestQueue requestQueue = activity.adRequestQueue;
        Objects.requireNonNull(requestQueue);
        // Order matters here. The request is tied to its queue and tracked in mCurrentRequests
        // before it gets a sequence number and enters a dispatch queue, where it may start at
        // once.
        json.mRequestQueue = requestQueue;
        synchronized (requestQueue.mCurrentRequests) {
            requestQueue.mCurrentRequests.add(json);
        }
        json.mSequence = requestQueue.mSequenceGenerator.incrementAndGet();
        json.addMarker("add-to-queue");
        (!json.mShouldCache ? requestQueue.mNetworkQueue : requestQueue.mCacheQueue).add(json);

        // The animation is set just before show so it applies when the dialog appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogThemeSlideUpAndDownAnimation;
        dialog.show();
    }
}

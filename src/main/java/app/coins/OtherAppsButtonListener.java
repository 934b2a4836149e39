package app.coins;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Objects;

import net.prirenia.guessrussiancoversong.MainMenuActivity;
import net.prirenia.guessrussiancoversong.R;

/**
 * Opens a fullscreen dialog listing other apps, filled from a JSON request sent on each click.
 */
public class OtherAppsButtonListener implements View.OnClickListener {

    public final MainMenuActivity activity;

    public OtherAppsButtonListener(MainMenuActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        QuizUtils.playSound(1, activity.getApplicationContext());
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.other_our_apps_dialog);
        ImageButton closeImageButton = dialog.findViewById(R.id.otherOurAppsDialogCloseImageButton);

        closeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuizUtils.playSound(1, activity.getApplicationContext());
                dialog.dismiss();
            }
        });

        final TextView needInternetConnectionTextView = dialog.findViewById(R.id.otherOurAppsNeedInternetConnectionTextView);
        final ListView listViewList = dialog.findViewById(R.id.otherOurAppsListListView);

        // The activity's queue is made on the first click and reused by later ones.
        if (activity.adRequestQueue == null)
            activity.adRequestQueue = a2.k_2.a(activity.getApplicationContext());
        z1.n_2 json = new a2.j_2(0, "https://apps.example/ourapps/apps.json",
                response -> {
                    // Hidden on any response, then shown again if the list has no usable apps. On
                    // error it becomes visible.
                    needInternetConnectionTextView.setVisibility(View.INVISIBLE);

                    OurAppsList ourApps = new OurAppsList(response, activity.getApplicationContext());
                    if(!ourApps.hasApps) {
                        needInternetConnectionTextView.setVisibility(View.VISIBLE);
                    }
                    final OurAppsListAdapter adapter = new OurAppsListAdapter(ourApps.items, activity, activity.analytics);
                    listViewList.setAdapter(adapter);
                },
                error -> needInternetConnectionTextView.setVisibility(View.VISIBLE));
        json.o = "TagForOurAppsRequest";

        // Registers the request with the queue and routes it to the cache or network queue
        z1.o_2 requestQueue = activity.adRequestQueue;
        Objects.requireNonNull(requestQueue);
        json.i = requestQueue;
        synchronized (requestQueue.b) {
            requestQueue.b.add(json);
        }
        json.h = requestQueue.a.incrementAndGet();
        json.a("add-to-queue");
        (!json.j ? requestQueue.d : requestQueue.c).add(json);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogThemeSlideUpAndDownAnimation;
        // Shown before the response arrives; the list fills in later from the callback.
        dialog.show();
    }
}

/*
 * Lists other apps as rows with a name and logo; tapping a row logs an analytics event and opens
 * that app's store page. Rows are recycled through a holder kept in the view tag. Each bind resets
 * the name, the click listener and the logo request for the current item. The logo comes from a
 * fixed base URL plus the item's file name, with a store icon shown if loading fails.
 */
package app.coins;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import net.prirenia.guessrussiancoversong.R;

public class OurAppsListAdapter extends ArrayAdapter<OurAppItem> implements View.OnClickListener {

    public FirebaseAnalytics analytics;

    public static class OurAppViewHolder {
        public ConstraintLayout itemLayout;
        public ImageView logoImage;
        public TextView nameText;

        public OurAppViewHolder() {
        }
    }

    public OurAppsListAdapter(ArrayList<OurAppItem> data, Context ctx, FirebaseAnalytics analytics) {
        super(ctx, R.layout.listrow_details_our_app, data);
        this.analytics = analytics;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final OurAppItem item = getItem(position);
        OurAppViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new OurAppViewHolder();
            view = LayoutInflater.from(getContext()).inflate(R.layout.listrow_details_our_app, parent, false);
            viewHolder.itemLayout = view.findViewById(R.id.otherOurAppConstraintLayout);
            viewHolder.logoImage = view.findViewById(R.id.otherOurAppLogoImageView);
            viewHolder.nameText = view.findViewById(R.id.otherOurAppNameTextView);

            view.setTag(viewHolder);
        } else {
            viewHolder = (OurAppViewHolder) convertView.getTag();
            view = convertView;
        }

        // The name is parsed as HTML, so markup in it is rendered rather than shown literally.
        viewHolder.nameText.setText(Html.fromHtml(item.name));

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuizUtils.playSound(1, getContext());
                // The event is logged before the launch attempt, so it is recorded even if no
                // store can open.
                QuizUtils.logEvent(analytics, "open_our_other_app_in_google_play", new KeyValue<>("id", item.packageName));
                Uri uri = Uri.parse("market://details?id=" + item.packageName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags open the store in a new task each time and keep it out of the
                // history once the user leaves it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    getContext().startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + item.packageName)));
                }
            }
        });

        // Builds a Glide request for the logo URL by hand and loads it into the row's image view,
        // falling back to ic_google_play on error. Any exception while setting up the request is
        // ignored.
        try {
            RequestManager requestManager = Glide.with(getContext());
            String logoUrl = "https://apps.example/ourapps/" + item.logoFileName;
            RequestBuilder requestBuilder = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context);
            requestBuilder.model = logoUrl;
            requestBuilder.isModelSet = true;
            requestBuilder.error(R.drawable.ic_google_play).into(viewHolder.logoImage);
        } catch (Exception e) {}

        return view;
    }

}

/*
 * The whole list is built inside the constructor, and the result is only read afterwards through
 * items and hasApps.
 */
package app.coins;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Parses apps.json, a JSON array of {"name", "packageName", "logoFileName"} objects, into the
 * other-apps list. This app itself is left out. hasApps is false when nothing usable came.
 */
public class OurAppsList {
    public ArrayList<OurAppItem> items = new ArrayList<>();
    public boolean hasApps;

    public OurAppsList(String response, Context context) {
        try {
            JSONArray apps = new JSONArray(response);
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                String packageName = app.getString("packageName");
                // Entries are compared with this app's package name from the given context, which
                // is how this app is left out.
                if (!packageName.equals(context.getPackageName()))
                    items.add(new OurAppItem(app.getString("name"), packageName, app.getString("logoFileName")));
            }
        } catch (JSONException | NullPointerException e) {
            items.clear();
        }
        // hasApps is false both after a parse failure and when every entry was this app.
        hasApps = !items.isEmpty();
    }
}

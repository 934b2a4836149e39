package app.coins;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Parses apps.json, a JSON array of {"name", "packageName", "logoFileName"} objects, into the
 * other-apps list. This app itself is left out. metadataInput is false when nothing usable came.
 */
public class Metadata {
    public ArrayList<OurAppItem> meta = new ArrayList<>();
    public boolean metadataInput;

    public Metadata(String response, Context context) {
        try {
            JSONArray apps = new JSONArray(response);
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                String packageName = app.getString("packageName");
                if (!packageName.equals(context.getPackageName()))
                    meta.add(new OurAppItem(app.getString("name"), packageName, app.getString("logoFileName")));
            }
        } catch (JSONException | NullPointerException e) {
            meta.clear();
        }
        metadataInput = !meta.isEmpty();
    }
}

/*
 * Reads values out of Drive metadata bundles and JSON objects, turning JSON null into Java null.
 * getDefault returns the value of zzob.zzc().
 */
package app.util;

import com.google.android.gms.drive.metadata.MetadataField;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.internal.measurement.zzob;

import common.AppUtils;

import defaults.DefaultProvider;
import defaults.DefaultValues;

import fields.MetadataFields;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class ValueExtractor implements AppUtils, DefaultProvider {

    public static final ValueExtractor INSTANCE = new ValueExtractor();


    public static MetadataField extractSingleField(MetadataBundle metadataBundle) {
        // Grab the only field.
        Set<MetadataField> knownFields = new HashSet<>();
        // Each bundle key is mapped to its field. Keys that map to equal fields count once in the
        // set.
        for (String fieldName : metadataBundle.bundle.keySet()) {
            knownFields.add(MetadataFields.fromKey(fieldName));
        }

        // An empty bundle also fails here.
        if (knownFields.size() != 1) {
            throw new IllegalArgumentException("bundle should have exactly 1 populated field");
        }

        return knownFields.iterator().next();
    }


    @Override
    public Object getDefault() {
        List values = DefaultValues.entries;
        return zzob.zzc();
    }

    public static final Object optOrNull(JSONObject object, String key) {
        Object value = object.opt(key);
        // opt gives null for a missing key, so a missing key and an explicit JSON null both come
        // back as null.
        return Intrinsics.areEqual(value, JSONObject.NULL) ? null : value;
    }
}

// Stand-in for Drive's MetadataField (no library here).
package com.google.android.gms.drive.metadata;

public class MetadataField {
    public final String name;

    public MetadataField(String name) {
        this.name = name;
    }
}

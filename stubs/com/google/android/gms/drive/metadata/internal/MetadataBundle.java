// Stand-in for Drive's MetadataBundle (no library here): its values by field name.
package com.google.android.gms.drive.metadata.internal;

import android.os.Bundle;

public final class MetadataBundle {
    public final Bundle b;

    public MetadataBundle(Bundle b) {
        this.b = b;
    }
}

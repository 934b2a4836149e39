// Stand-in for Drive's MetadataBundle (no library here): its values by field name.
package com.google.android.gms.drive.metadata.internal;

import android.os.Bundle;

public final class MetadataBundle {
    public final Bundle bundle;

    public MetadataBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}

// Stand-in for ExoPlayer's Metadata: a parcelable holder; no metadata entries are read here.
package com.google.android.exoplayer2.metadata;

import android.os.Parcel;
import android.os.Parcelable;

public final class Metadata implements Parcelable {
    public static final Creator<Metadata> CREATOR = new Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel in) {
            return new Metadata();
        }

        @Override
        public Metadata[] newArray(int size) {
            return new Metadata[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; ExoPlayer's Metadata parcels its entries.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}

// Stand-in for ExoPlayer's DrmInitData: a parcelable holder of the scheme type.
package com.google.android.exoplayer2.drm;

import android.os.Parcel;
import android.os.Parcelable;

public final class DrmInitData implements Parcelable {
    public static final Creator<DrmInitData> CREATOR = new Creator<DrmInitData>() {
        @Override
        public DrmInitData createFromParcel(Parcel in) {
            return new DrmInitData(in.readString());
        }

        @Override
        public DrmInitData[] newArray(int size) {
            return new DrmInitData[size];
        }
    };

    public final String schemeType;

    public DrmInitData(String schemeType) {
        this.schemeType = schemeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the scheme type is parcelled; ExoPlayer's DrmInitData also writes its scheme data.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(schemeType);
    }
}

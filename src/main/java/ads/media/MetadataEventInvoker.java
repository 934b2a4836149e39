package ads.media;

import com.google.android.exoplayer2.metadata.Metadata;

public final class MetadataEventInvoker implements r5.w_2.a_2 {
    public final Metadata metadata;

    public MetadataEventInvoker(Metadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object obj) {
        ((c3_2.d_2) obj).onMetadata(this.metadata);
    }
}

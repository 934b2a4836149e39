// Stand-in for ExoPlayer's Player (readable name); ads.media.c3_2 and t3.c3_2 are the same thing.
// Its listeners are one chain: PlaybackStateListener <- Listener <- t3.c3_2.d_2 <- ads.media.c3_2.d_2.
package ads.media;

import android.os.Bundle;

import java.util.ArrayList;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.Util;
import t3.Bundleable;

public interface Player {

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    // the commands a player offers, as a set of int flags
    final class Commands implements Bundleable {
        public static final String KEY_COMMANDS = Util.intToStringMaxRadix(0);
        public static final Commands EMPTY = new Commands(new FlagSet(new android.util.SparseBooleanArray(), null), null);

        public final FlagSet flags;

        public Commands(FlagSet flags, Object unused) {
            this.flags = flags;
        }

        @Override
        public Bundle toBundle() {
            ArrayList<Integer> commands = new ArrayList<>();
            for (int i = 0; i < flags.size(); i++) {
                commands.add(flags.get(i));
            }
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList(KEY_COMMANDS, commands);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Commands && flags.equals(((Commands) other).flags);
        }

        @Override
        public int hashCode() {
            return flags.hashCode();
        }
    }

    interface PlaybackStateListener {

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onTracksChanged(TrackGroupList tracks) {
        }
    }

    interface Listener extends PlaybackStateListener {

        default void onIsPlayingChanged(boolean isPlaying) {
        }
    }
}

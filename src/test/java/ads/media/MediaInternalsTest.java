/*
 * Exercises the player internals one unit at a time, mostly by writing an object to a Bundle and
 * reading it back through its static factory. Other tests probe validation rules at their bounds
 * or drive a Robolectric-built player through audio focus changes. The helpers format, holder and
 * assertRefused build minimal inputs and accept IllegalArgumentException or IllegalStateException
 * as a refusal. Tests share no state apart from the main looper, which the audio-focus test idles
 * after each posted change.
 */
package ads.media;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaSourceInfoHolder;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The media-player internals in t3/ and ads/media/, through their public calls. */
@RunWith(RobolectricTestRunner.class)
public class MediaInternalsTest {

    /**
     * Only id and sample MIME type are set; all other fields keep the builder's defaults.
     */
    private static Format format(String id, String mime) {
        Format.Builder b = new Format.Builder();
        b.id = id;
        b.sampleMimeType = mime;
        return b.build();
    }

    /**
     * Each getTimeline call builds a new Timeline reporting the fixed counts, so the playlist sees
     * exactly the numbers passed here.
     */
    private static MediaSourceInfoHolder holder(int windows, int periods, Object uid) {
        return new MediaSourceInfoHolder() {
            @Override public Timeline getTimeline() {
                return new Timeline() {
                    @Override public int getWindowCount() { return windows; }
                    @Override public int getPeriodCount() { return periods; }
                };
            }
            @Override public Object getUid() { return uid; }
        };
    }

    /**
     * Any other exception propagates and fails the test, and a normal return fails with
     * "accepted".
     */
    private static void assertRefused(Runnable call) {
        try {
            call.run();
            fail("accepted");
        } catch (IllegalArgumentException | IllegalStateException expected) {
        }
    }

    @Test
    public void starAndPercentRatingsSurviveToBundleAndTheirCreator() {
        // Rated and unrated forms of both rating types must come back equal after toBundle and
        // createFromBundle.
        StarRating star = new StarRating(5, 3.5f);
        assertEquals(star, StarRating.CREATOR.createFromBundle(star.toBundle()));
        assertEquals(new StarRating(4), StarRating.CREATOR.createFromBundle(new StarRating(4).toBundle()));
        PercentRating percent = new PercentRating(42f);
        assertEquals(percent, PercentRating.CREATOR.createFromBundle(percent.toBundle()));
        assertEquals(new PercentRating(), PercentRating.CREATOR.createFromBundle(new PercentRating().toBundle()));
    }

    @Test
    public void ratingsRefuseOutOfRangeValuesAndForeignBundles() {
        // 5.1 exceeds the five-star maximum and 100.1 exceeds the percent range; a bundle written
        // by one rating type is refused by the other type's creator.
        assertRefused(() -> new StarRating(5, 5.1f));
        assertRefused(() -> new PercentRating(100.1f));
        assertRefused(() -> StarRating.CREATOR.createFromBundle(new PercentRating(1f).toBundle()));
        assertRefused(() -> PercentRating.CREATOR.createFromBundle(new StarRating(3).toBundle()));
        // With the max-stars key removed the rating still reads back as five stars with 2 filled,
        // so five is the default maximum.
        Bundle noCount = new StarRating(5, 2f).toBundle();
        noCount.remove(StarRating.FIELD_MAX_STARS);
        assertEquals(new StarRating(5, 2f), StarRating.CREATOR.createFromBundle(noCount));
    }

    @Test
    public void formatBundleIsReadBackWithItsDefaults() {
        // Initialization data is written at indexes 0 and 2 only; the read keeps just one entry,
        // so reading stops at the first missing index.
        Bundle partial = new Bundle();
        partial.putString(Format.FIELD_ID, "track");
        partial.putInt(Format.FIELD_WIDTH, 640);
        partial.putByteArray(Format.keyForInitializationData(0), new byte[] {1});
        partial.putByteArray(Format.keyForInitializationData(2), new byte[] {3});
        Format read = (Format) t3.h1_2.c.createFromBundle(partial);
        // Fields absent from the bundle come back as the defaults listed: null MIME type, height
        // -1, subsample offset Long.MAX_VALUE and pixel ratio 1.
        assertEquals(Arrays.asList("track", 640, 1, null, -1, Long.MAX_VALUE, 1f),
                Arrays.asList(read.id, read.width, read.initializationData.size(), read.sampleMimeType, read.height, read.subsampleOffsetUs, read.pixelWidthHeightRatio));

        Format.Builder b = new Format.Builder();
        b.sampleMimeType = "audio/mp4a-latm";
        b.initializationData = Arrays.asList(new byte[] {1, 2}, new byte[] {3});
        b.colorInfo = new ColorInfo(1, 2, 6, new byte[] {9});
        b.tileCountHorizontal = 1;
        b.tileCountVertical = 2;
        b.cryptoType = 3;
        Format full = b.build();
        // A format with init data, color info, tile counts and a crypto type must survive a full
        // round trip unchanged.
        assertEquals(full, t3.h1_2.c.createFromBundle(full.toBundle()));
    }

    @Test
    public void playlistTimelineCountsWindowsAndPeriodsOfItsChildren() {
        Object first = "a", second = "b";
        // Window totals are 2 + 3 = 5 and period totals 3 + 4 = 7; the second child starts at
        // window 2 and period 3, and uid "b" maps to index 1. The null shuffle order is handed to
        // the superclass as is.
        t3.PlaylistTimeline playlist = new t3.PlaylistTimeline(Arrays.asList(holder(2, 3, first), holder(3, 4, second)), null);
        assertEquals(5, playlist.getWindowCount());
        assertEquals(7, playlist.getPeriodCount());
        assertArrayEquals(new int[] {0, 2}, playlist.m);
        assertArrayEquals(new int[] {0, 3}, playlist.l);
        assertEquals(1, (int) playlist.p.get(second));
    }

    @Test
    public void audioFocusIsRequestedDuckedAbandonedAndDenied() {
        Context context = RuntimeEnvironment.getApplication();
        ExoPlayerImpl player = new ExoPlayerImpl(new ExoPlayer.Builder(context), null);
        AudioFocusManager focus = player.audioFocusManager;
        // Before any attributes are set, updateFocus returns 1 without building a request, as
        // focusRequest stays null.
        assertEquals(1, focus.updateFocus(true, 3));
        assertNull(focus.focusRequest);
        // Once attributes are set and playback starts, a request goes to the AudioManager, and the
        // shadow's last request is that same object.
        focus.setAttributes(new AudioAttributes(2, 0, 1, 1, 0));
        player.setMediaItem(MediaItem.fromUri(Uri.parse("file:///song.mp3")));
        player.prepare();
        player.volume = 0.5f;
        player.setPlayWhenReady(true);
        assertEquals(1, focus.focusState);
        assertTrue(player.playbackInfo.isPlaying());
        org.robolectric.shadows.ShadowAudioManager audio = shadowOf(context.getSystemService(AudioManager.class));
        assertSame(focus.focusRequest, audio.getLastAudioFocusRequest().audioFocusRequest);

        // A duckable loss scales the volume: 0.5 set on the player times duckVolume 0.2 gives 0.1
        // at the renderer, and regaining focus restores 0.5. Idling the main looper runs the
        // posted change before each check.
        focus.focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        shadowOf(getMainLooper()).idle();
        assertEquals(0.2f, focus.duckVolume, 0f);
        assertEquals(0.1f, player.rendererVolume, 1e-6f);
        focus.focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        shadowOf(getMainLooper()).idle();
        assertEquals(0.5f, player.rendererVolume, 1e-6f);

        // A full loss drops focus state to 0, stops playback and abandons the same request object.
        focus.focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, focus.focusState);
        assertFalse(player.playbackInfo.isPlaying());
        assertSame(focus.focusRequest, audio.getLastAbandonedAudioFocusRequest());
        // With the next request refused, asking to play again leaves playback stopped and focus
        // state at 0.
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        player.setPlayWhenReady(true);
        assertFalse(player.playbackInfo.isPlaying());
        assertEquals(0, focus.focusState);
    }

    @Test
    public void wakeLockIsHeldOnlyWhileStayAwakeAndEnabled() {
        WakeLockHolder holder = new WakeLockHolder(RuntimeEnvironment.getApplication());
        // The first update runs while no wake lock exists yet and does not fail; the lock is
        // acquired only by the second update, once one is assigned.
        holder.stayAwake = true;
        holder.enabled = true;
        holder.updateWakeLock();
        holder.wakeLock = holder.powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "test:player");
        // Not reference counted, so one release frees the lock however many acquires came before.
        holder.wakeLock.setReferenceCounted(false);
        holder.updateWakeLock();
        assertTrue(holder.wakeLock.isHeld());
        // Clearing enabled alone releases the lock even though stayAwake is still true.
        holder.enabled = false;
        holder.updateWakeLock();
        assertFalse(holder.wakeLock.isHeld());
    }

    @Test
    public void trackGroupListSurvivesItsBundleAndKeepsItsRules() {
        TrackGroup group = new TrackGroup("g", format("lo", "audio/mp4a-latm"), format("hi", "audio/mp4a-latm"));
        TrackGroupList list = new TrackGroupList(Collections.singletonList(
                new TrackGroupList.TrackGroup(group, true, new int[] {4, 3}, new boolean[] {false, true})));
        TrackGroupList read = (TrackGroupList) ParcelableListCheck.variant1.createFromBundle(list.toBundle());
        assertEquals(list, read);
        // containsSelectedType sees type 1 through the selected track and nothing for type 2.
        assertTrue(read.containsSelectedType(1));
        assertFalse(read.containsSelectedType(2));
        TrackGroupList.TrackGroup audio = read.trackGroups.get(0);
        assertTrue(audio.adaptive);
        // Track 1, with support value 3, counts as supported only when the second argument is
        // true.
        assertFalse(audio.isTrackSupported(1, false));
        assertTrue(audio.isTrackSupported(1, true));
        assertEquals("hi", audio.getTrackFormat(1).id);
        // An empty bundle reads as a list equal to EMPTY.
        assertEquals(TrackGroupList.EMPTY, ParcelableListCheck.variant1.createFromBundle(new Bundle()));
        TrackGroup single = new TrackGroup("s", format("only", "video/avc"));
        // A single-track group is never adaptive even when true is passed, while support and
        // selection arrays of lengths 2 and 1 for a one-track group are refused.
        assertFalse(new TrackGroupList.TrackGroup(single, true, new int[1], new boolean[1]).adaptive);
        assertRefused(() -> new TrackGroupList.TrackGroup(single, false, new int[2], new boolean[1]));
    }

    @Test
    public void mediaItemFactoryRebuildsAMediaItem() {
        MediaItem item = new MediaItem("song-7", new MediaItem.DrmConfiguration(1000L, 5000L),
                new MediaItem.Extension(Uri.parse("file:///song.mp3")), new MediaItem.Configuration(1L, 2L, 3L, 0.5f, 2f),
                new PlaybackSettings("Title"), MediaItem.Metadata.EMPTY);
        // A media item with every part set must round-trip, and an empty bundle reads as a value
        // equal to MediaItem.EMPTY.
        assertEquals(item, MediaItemFactory.RULE_TYPE_0.createFromBundle(item.toBundle()));
        MediaItem empty = (MediaItem) MediaItemFactory.RULE_TYPE_0.createFromBundle(new Bundle());
        assertEquals(MediaItem.EMPTY, empty);
    }

    @Test
    public void playbackConfigWritesOnlyItsSetFieldsAndChecksItsRange() {
        PlaybackConfig.Builder builder = new PlaybackConfig.Builder(3);
        // Start equal to end, 10 and 10, is accepted; only the fields that were set, here flags
        // and positions, are written, so the tag key is absent.
        builder.startPosition = 10;
        builder.endPosition = 10;
        Bundle bundle = builder.build().toBundle();
        assertEquals(3, bundle.getInt(PlaybackConfig.KEY_FLAGS));
        assertEquals(10, bundle.getInt(PlaybackConfig.KEY_END_POSITION));
        assertFalse(bundle.containsKey(PlaybackConfig.KEY_TAG));
        // A builder with flags 0 and nothing set writes no keys at all, so zero flags are left out
        // too.
        assertTrue(new PlaybackConfig.Builder(0).build().toBundle().isEmpty());
        // A start of 11 past the end of 10 is refused when build runs, not when the field is set.
        builder.startPosition = 11;
        assertRefused(builder::build);
    }

    @Test
    public void eventInvokersReachTheListener() {
        List<Object> got = new ArrayList<>();
        Player.Listener listener = new Player.Listener() {
            @Override public void onCues(CueGroup cues) { got.add(cues); }
            @Override public void onMetadata(Metadata m) { got.add(m); }
            @Override public void onSkipSilenceEnabledChanged(boolean on) { got.add(on); }
            @Override public void onVideoSizeChanged(VideoSize size) { got.add(size); }
            @Override public void onMediaItemTransition(MediaItem item, int reason) { got.add(item); got.add(reason); }
            @Override public void onTracksChanged(TrackGroupList tracks) { got.add(tracks); }
            @Override public void onIsPlayingChanged(boolean playing) { got.add("playing " + playing); }
            @Override public void onPlayerError(PlaybackException error) { got.add(error.errorCode); }
        };
        ListenerSet listeners = new ListenerSet();
        listeners.add(listener);
        Metadata metadata = new Metadata();
        VideoSize size = new VideoSize(16, 9, 0, 1f);
        MediaItem item = MediaItem.EMPTY;
        PlaybackInfo info = new PlaybackInfo();
        info.playbackState = 3;
        info.playWhenReady = true;
        // Each invoker calls one listener method; queued under event id 0 and flushed together,
        // they arrive in array order, which fixes the order of the expected list.
        ListenerSet.Event[] events = {new CueEventInvoker(CueGroup.EMPTY_TIME_ZERO, 0), new MetadataEventInvoker(metadata),
                new SkipSilenceEvent(true), new VideoSizeEvent(size), new MediaItemTransitionEvent(item, 2),
                new TracksChangedEvent(info), new ListCallback(info), t3.PlayerErrorRule.TYPE_0};
        for (ListenerSet.Event event : events) listeners.queueEvent(0, event);
        listeners.flushEvents();
        // A PlaybackInfo with no tracks gives the empty track list, state 3 with playWhenReady
        // gives "playing true", and the error rule reports code 1003.
        assertEquals(Arrays.asList(CueGroup.EMPTY_TIME_ZERO, metadata, true, size, item, 2, TrackGroupList.EMPTY, "playing true", 1003), got);

        got.clear();
        // The second group goes through the forwarding listener: each notifier, when run, hands
        // the window index and period from its pair to the matching callback.
        SourceList.ForwardingListener sources = new SourceList.ForwardingListener(new SourceList(new SourceList.Listener() {
            @Override public void onDrmEvent(int window, MediaSource.PeriodId period) { got.add(window); got.add(period); }
            @Override public void onSourceError(int window, MediaSource.PeriodId period, Exception e) { got.add(e); }
        }));
        MediaSource.PeriodId period = new MediaSource.PeriodId("p");
        Exception error = new Exception();
        new t3.DrmEventNotifier(sources, android.util.Pair.create(1, period), 0).run();
        // The error callback records only the exception, so the expected list holds window 1 and
        // the period once, then the error.
        new ErrorNotifier(sources, android.util.Pair.create(1, period), error).run();
        assertEquals(Arrays.asList(1, period, error), got);
    }

    @Test
    public void malformedContentExceptionTellsItsFlagsInTheMessage() {
        Exception cause = new Exception();
        MalformedContentException e = MalformedContentException.createForMalformed("bad header", cause);
        // The message is the given text followed by the two flags in braces, and a given cause is
        // kept as the exception cause.
        assertEquals("bad header{contentIsMalformed=true, dataType=1}", e.getMessage());
        assertSame(cause, e.getCause());
        // Without a cause the malformed flag reads false and the data type stays 1.
        assertEquals("eof{contentIsMalformed=false, dataType=1}", MalformedContentException.createWithoutCause("eof").getMessage());
    }

    @Test
    public void commandsAndStreamKeysAreReadUnderTheKeysTheyAreWrittenUnder() {
        Bundle bundle = new Bundle();
        // The written command list repeats 5, yet the read set holds 2 entries, so duplicates
        // collapse.
        bundle.putIntegerArrayList(Player.Commands.KEY_COMMANDS, new ArrayList<>(Arrays.asList(5, 1, 5)));
        Player.Commands commands = (Player.Commands) BundleRule.ruleOne.createFromBundle(bundle);
        assertEquals(2, commands.flags.size());
        assertEquals(commands, BundleRule.ruleOne.createFromBundle(commands.toBundle()));
        // An empty bundle returns the EMPTY instance itself, not an equal copy.
        assertSame(Player.Commands.EMPTY, BundleRule.ruleOne.createFromBundle(new Bundle()));
        StreamKey key = new StreamKey(1, 2, 3);
        assertEquals(key, ValueRule.TYPE_0.createFromBundle(key.toBundle()));
        // An empty bundle yields audio attributes with the defaults 0, 0, 1, 1, 0.
        assertEquals(new AudioAttributes(0, 0, 1, 1, 0), ValueRule.TYPE_2.createFromBundle(new Bundle()));
    }

    @Test
    public void valueAndListChecksAcceptAndRefuseAtTheirBounds() {
        // Each pair pins one edge: RULE_TYPE_3 accepts 0 and refuses -1, variant0 accepts 100 and
        // refuses 101, and RULE_TYPE_7 accepts 360 and refuses 361.
        assertTrue(RatingRules.RULE_TYPE_3.isValid(0L));
        assertFalse(RatingRules.RULE_TYPE_3.isValid(-1L));
        assertFalse(ArgumentCheck.variant12.isValid(0L));
        assertTrue(SampleRules.RULE_TYPE_0.isValid(1L));
        assertTrue(ArgumentCheck.variant0.isValid(100L));
        assertFalse(ArgumentCheck.variant0.isValid(101L));
        assertTrue(new BundleRule(4).isValid(99L));
        assertFalse(ParcelableListCheck.variant4.isValid(100L));
        assertTrue(MediaItemFactory.RULE_TYPE_7.isValid(360L));
        assertFalse(MediaItemFactory.RULE_TYPE_7.isValid(361L));
        // Among the floating-point checks, variant7 accepts 1.0 but not 1.01, and NaN is refused
        // by UriRule.TYPE_5.
        assertTrue(OptionalFloatCheck.variant7.isValid(1.0));
        assertFalse(OptionalFloatCheck.variant7.isValid(1.01));
        assertFalse(UriRule.TYPE_5.isValid(Double.NaN));
        assertFalse(new ValueRule(9).isValid(0.0));
        assertFalse(t3.h1_2.c.isValid(""));
        // List checks count elements: RangeRule.TYPE_2 refuses an empty list, and variant9 refuses
        // one element but accepts two.
        List<Object> one = Collections.singletonList(1), none = Collections.emptyList();
        assertTrue(t3.PlayerErrorRule.TYPE_0.isValid(one));
        assertFalse(RangeRule.TYPE_2.isValid(none));
        assertFalse(ArgumentCheck.variant9.isValid(one));
        assertTrue(ArgumentCheck.variant9.isValid(Arrays.asList(1, 2)));
        // variant4 does not treat null as invalid; it throws NullPointerException, which the test
        // expects.
        try {
            OptionalFloatCheck.variant4.isValid((Object) null);
            fail("null accepted");
        } catch (NullPointerException expected) {
        }
    }
}

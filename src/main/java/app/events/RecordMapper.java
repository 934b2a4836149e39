/*
 * Groups several callbacks in one class, one method per implemented interface: apply turns cursor
 * rows into transport contexts, createFromBundle rebuilds a text Cue from a bundle, accept calls
 * b() on a DRM event dispatcher, isValid(Object) checks a value by kind, and isValid(List)
 * requires a non-empty list. Instances hold no mutable state, and each static field is a prebuilt
 * instance for one kind.
 */
package app.events;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;

import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.exoplayer2.text.Cue;

import t3.Bundleable;

import java.util.ArrayList;
import java.util.List;

// The kind picks which of the shared callback behaviours an instance has.
public final class RecordMapper implements SQLiteEventStore.Function,
    com.google.android.exoplayer2.util.Consumer,
    Bundleable.Creator,
    validation.Predicate,
    validation.Validator {

  public static final RecordMapper KIND_2;

  public static final RecordMapper KIND_4;

  public static final RecordMapper KIND_6;

  public static final RecordMapper KIND_7;

  public static final RecordMapper KIND_8;

  public static final RecordMapper KIND_9;

  public static final RecordMapper KIND_11;

  public static final RecordMapper KIND_12;

  public static final RecordMapper KIND_13;

  public static final RecordMapper KIND_14;

  public static final RecordMapper KIND_15;

  static {
    // Among these, kinds 2, 4, 6, 8, 9, 12, 13 and 15 reach the default String check, kind 7
    // checks a String through its own case, and kinds 11 and 14 need a non-negative Long.
    KIND_2 = new RecordMapper(2);
    KIND_4 = new RecordMapper(4);
    KIND_6 = new RecordMapper(6);
    KIND_7 = new RecordMapper(7);
    KIND_8 = new RecordMapper(8);
    KIND_9 = new RecordMapper(9);
    KIND_11 = new RecordMapper(11);
    KIND_12 = new RecordMapper(12);
    KIND_13 = new RecordMapper(13);
    KIND_14 = new RecordMapper(14);
    KIND_15 = new RecordMapper(15);
  }

  /**
   * Fixed at construction. Only isValid(Object) switches on it; every other method behaves the same for every
   * kind.
   */
  public final int kind;

  public RecordMapper(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final Object apply(Object object) {
    // Reads backend name, priority and extras from columns 1 to 3, and column 0 is never read. Each
    // row becomes one transport context, so an empty cursor gives an empty list.
    Cursor cursor = (Cursor) object;
    ArrayList list = new ArrayList<>();
    while (cursor.moveToNext()) {
      TransportContext.Builder builder = TransportContext.builder();
      builder.setBackendName(cursor.getString(1));
      // The priority column holds an int, and PriorityMapping.valueOf turns it back into a
      // Priority.
      builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
      String extras = cursor.getString(3);
      // A null extras column stays null instead of becoming an empty array. Non-null text is
      // Base64-decoded with default flags, and malformed Base64 makes decode throw
      // IllegalArgumentException.
      byte[] bytes = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
      // Relies on TransportContext.builder() returning an AutoValue_TransportContext.Builder; any
      // other type throws ClassCastException here.
      AutoValue_TransportContext.Builder contextBuilder = (AutoValue_TransportContext.Builder) builder;
      // Extras are written straight to the builder's field rather than through a setter. build()
      // then runs once per row, so each row yields a separate context.
      contextBuilder.extras = bytes;
      list.add(contextBuilder.build());
    }
    return list;
  }

  @Override
  public final boolean isValid(Object object) {
    // For the Long kinds, 0 passes and -1 fails. A mismatched type throws ClassCastException, and
    // null throws NullPointerException.
    switch (kind) {
    case 3:
      return (Long) object >= 0L;
    case 5:
      return (Long) object >= 0L;
    case 7:
      return ((String) object).length() >= 1;
    case 10:
      return (Long) object >= 0L;
    case 11:
      return (Long) object >= 0L;
    case 14:
      return (Long) object >= 0L;
    default:
      return ((String) object).length() >= 1;
    }
  }

  @Override
  public final Bundleable createFromBundle(Bundle bundle) {
    CharSequence text = bundle.getCharSequence(Cue.KEY_TEXT);
    Layout.Alignment textAlignment =
        (Layout.Alignment) bundle.getSerializable(Cue.KEY_TEXT_ALIGNMENT);
    Layout.Alignment multiRowAlignment =
        (Layout.Alignment) bundle.getSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT);
    Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.KEY_BITMAP);
    float line;
    int lineType;
    // Line and line type are read only as a pair. A bundle with KEY_LINE set to 0.5 but no
    // KEY_LINE_TYPE falls back on both, giving -Float.MAX_VALUE and Integer.MIN_VALUE.
    if (bundle.containsKey(Cue.KEY_LINE) && bundle.containsKey(Cue.KEY_LINE_TYPE)) {
      line = bundle.getFloat(Cue.KEY_LINE);
      lineType = bundle.getInt(Cue.KEY_LINE_TYPE);
    } else {
      line = -Float.MAX_VALUE;
      lineType = Integer.MIN_VALUE;
    }
    // Absent keys fall back to -Float.MAX_VALUE for floats and Integer.MIN_VALUE for ints. These
    // are passed on to the Cue unchanged.
    int lineAnchor = bundle.containsKey(Cue.KEY_LINE_ANCHOR)
        ? bundle.getInt(Cue.KEY_LINE_ANCHOR) : Integer.MIN_VALUE;
    float position = bundle.containsKey(Cue.KEY_POSITION)
        ? bundle.getFloat(Cue.KEY_POSITION) : -Float.MAX_VALUE;
    int positionAnchor = bundle.containsKey(Cue.KEY_POSITION_ANCHOR)
        ? bundle.getInt(Cue.KEY_POSITION_ANCHOR) : Integer.MIN_VALUE;
    float textSize;
    int textSizeType;
    // Text size and its type follow the same pairing rule as line and line type: both are read, or
    // both fall back.
    if (bundle.containsKey(Cue.KEY_TEXT_SIZE) && bundle.containsKey(Cue.KEY_TEXT_SIZE_TYPE)) {
      textSize = bundle.getFloat(Cue.KEY_TEXT_SIZE);
      textSizeType = bundle.getInt(Cue.KEY_TEXT_SIZE_TYPE);
    } else {
      textSize = -Float.MAX_VALUE;
      textSizeType = Integer.MIN_VALUE;
    }
    float size = bundle.containsKey(Cue.KEY_SIZE)
        ? bundle.getFloat(Cue.KEY_SIZE) : -Float.MAX_VALUE;
    float bitmapHeight = bundle.containsKey(Cue.KEY_BITMAP_HEIGHT)
        ? bundle.getFloat(Cue.KEY_BITMAP_HEIGHT) : -Float.MAX_VALUE;
    boolean hasWindowColor;
    int windowColor;
    if (bundle.containsKey(Cue.KEY_WINDOW_COLOR)) {
      windowColor = bundle.getInt(Cue.KEY_WINDOW_COLOR);
      hasWindowColor = true;
    } else {
      // Without a stored color, the value is Color.BLACK and hasWindowColor stays false, so
      // windowColorSet below is false as well.
      windowColor = Color.BLACK;
      hasWindowColor = false;
    }
    // The color only counts when it was stored and marked as set.
    boolean windowColorSet = bundle.getBoolean(Cue.KEY_WINDOW_COLOR_SET, false) && hasWindowColor;
    int verticalType = bundle.containsKey(Cue.KEY_VERTICAL_TYPE)
        ? bundle.getInt(Cue.KEY_VERTICAL_TYPE) : Integer.MIN_VALUE;
    // Shear falls back to 0 degrees, not to the -Float.MAX_VALUE used for the other absent floats.
    float shearDegrees = bundle.containsKey(Cue.KEY_SHEAR_DEGREES)
        ? bundle.getFloat(Cue.KEY_SHEAR_DEGREES) : 0.0F;
    // The argument order matters: textSizeType is passed before textSize, the reverse of the order
    // in which they were read, and the last argument is null.
    return new Cue(
        text,
        textAlignment,
        multiRowAlignment,
        bitmap,
        line,
        lineType,
        lineAnchor,
        position,
        positionAnchor,
        textSizeType,
        textSize,
        size,
        bitmapHeight,
        windowColorSet,
        windowColor,
        verticalType,
        shearDegrees,
        null);
  }

  @Override
  public final boolean isValid(List list) {
    // Only the size is checked, so a list holding a single null passes.
    return list.size() >= 1;
  }

  /**
   * The argument is cast to a DRM session event dispatcher before b() is called on it, so any
   * other type throws ClassCastException.
   */
  @Override
  public final void accept(Object object) {
    ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) object).b();
  }
}

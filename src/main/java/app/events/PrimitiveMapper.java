/*
 * Groups several unrelated callbacks in one class, one method per implemented interface: apply
 * reads a long from a cursor, createFromBundle rebuilds a VideoSize, isValid(Object) checks a
 * value by kind, isValid(List) requires a non-empty list, and fromBundle hands the bundle to
 * po.c_2. Only isValid(Object) reads kind, so every other method behaves the same for every
 * instance. Instances hold no mutable state.
 */
package app.events;

import android.database.Cursor;
import android.os.Bundle;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.video.VideoSize;
import com.yandex.mobile.ads.impl.po;
import com.yandex.mobile.ads.impl.wf;

import java.util.List;

import t3.Bundleable;

// The kind picks which of the shared callback behaviours an instance has.
public final class PrimitiveMapper implements SQLiteEventStore.Function, Bundleable.Creator, validation.Predicate, validation.Validator, wf.a_2 {

  public static final PrimitiveMapper KIND_3;

  public static final PrimitiveMapper KIND_4;

  public static final PrimitiveMapper KIND_6;

  public static final PrimitiveMapper KIND_9;

  public static final PrimitiveMapper KIND_10;

  public static final PrimitiveMapper KIND_11;

  public static final PrimitiveMapper KIND_12;

  public static final PrimitiveMapper KIND_13;

  public static final PrimitiveMapper KIND_14;

  public static final PrimitiveMapper KIND_16;

  static {
    KIND_3 = new PrimitiveMapper(3);
    KIND_4 = new PrimitiveMapper(4);
    KIND_6 = new PrimitiveMapper(6);
    KIND_9 = new PrimitiveMapper(9);
    KIND_10 = new PrimitiveMapper(10);
    KIND_11 = new PrimitiveMapper(11);
    KIND_12 = new PrimitiveMapper(12);
    KIND_13 = new PrimitiveMapper(13);
    KIND_14 = new PrimitiveMapper(14);
    KIND_16 = new PrimitiveMapper(16);
  }

  /**
   * Fixed at construction. Kinds with no case fall to the default String check, so KIND_3, KIND_4,
   * KIND_6, KIND_9, KIND_12 and KIND_16 all require a non-empty String.
   */
  public final int kind;

  public PrimitiveMapper(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final Object apply(Object object) {
    Cursor cursor = (Cursor) object;
    // An empty cursor, or one already past its last row, gives 0L rather than null, so a stored
    // zero and a missing row look the same to the caller.
    return cursor.moveToNext() ? cursor.getLong(0) : 0L;
  }

  @Override
  public final boolean isValid(Object object) {
    // A value of the wrong type for the kind, such as a String given to kind 10, throws
    // ClassCastException. A null value throws NullPointerException on unboxing or on length().
    switch (kind) {
    case 2:
      return (Long) object >= 0L;
    case 5:
      return ((String) object).length() >= 1;
    case 7:
      return (Long) object >= 0L;
    case 8:
      return (Long) object > 0L;
    case 10:
      return (Long) object >= 0L;
    case 11:
      // Both ends are inclusive, so 0.0 and 1.0 pass and 1.01 fails. NaN fails because every
      // comparison with it is false.
      double value = (Double) object;
      return value >= 0.0 && value <= 1.0;
    case 13:
      return ((String) object).length() >= 1;
    case 14:
      return (Long) object >= 0L;
    default:
      return ((String) object).length() >= 1;
    }
  }

  @Override
  public final Bundleable createFromBundle(Bundle bundle) {
    // Missing keys default to 0 for width, height and rotation and to 1.0 for pixel ratio, so an
    // empty bundle gives a 0x0 size with a pixel ratio of 1.
    return new VideoSize(bundle.getInt(VideoSize.KEY_WIDTH, 0), bundle.getInt(VideoSize.KEY_HEIGHT, 0), bundle.getInt(VideoSize.KEY_ROTATION, 0), bundle.getFloat(VideoSize.KEY_PIXEL_RATIO, 1.0F));
  }

  @Override
  public final boolean isValid(List list) {
    // Only the size is checked, so a list holding a single null passes.
    return list.size() >= 1;
  }

  @Override
  public final wf fromBundle(Bundle bundle) {
    return po.c_2.c(bundle);
  }
}

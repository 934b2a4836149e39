/*
 * Groups several callbacks in one class, one method per implemented interface: apply reads a
 * nullable long from a cursor, createFromBundle picks a Rating subtype from a stored type code,
 * a() and fromBundle(Bundle) pass the work to q81 and dr0.c_2, isValid(Object) applies a check
 * chosen by kind, and isValid(List) requires a non-empty list. Only isValid(Object) reads kind.
 * The static fields are prebuilt instances for kinds 0 to 18.
 */
package app.events;

import android.database.Cursor;
import android.os.Bundle;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.yandex.mobile.ads.impl.dr0;
import com.yandex.mobile.ads.impl.q81;
import com.yandex.mobile.ads.impl.ut;
import com.yandex.mobile.ads.impl.wf;
import com.yandex.mobile.ads.impl.yt;

import packs.PacksFragment;

import java.util.List;

import t3.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import ads.media.PercentRating;
import com.google.android.exoplayer2.Rating;
import ads.media.StarRating;
import com.google.android.exoplayer2.ThumbRating;

// The kind picks which of the shared callback behaviours an instance has.
public final class ResultMapper implements SQLiteEventStore.Function,
    Bundleable.Creator,
    PacksFragment,
    validation.Predicate,
    validation.Validator,
    wf.a_2,
    yt {

  public static final ResultMapper KIND_0;

  public static final ResultMapper KIND_1;

  public static final ResultMapper KIND_2;

  public static final ResultMapper KIND_3;

  public static final ResultMapper KIND_4;

  public static final ResultMapper KIND_5;

  public static final ResultMapper KIND_6;

  public static final ResultMapper KIND_7;

  public static final ResultMapper KIND_8;

  public static final ResultMapper KIND_9;

  public static final ResultMapper KIND_10;

  public static final ResultMapper KIND_11;

  public static final ResultMapper KIND_12;

  public static final ResultMapper KIND_13;

  public static final ResultMapper KIND_14;

  public static final ResultMapper KIND_15;

  public static final ResultMapper KIND_16;

  public static final ResultMapper KIND_17;

  public static final ResultMapper KIND_18;

  static {
    KIND_0 = new ResultMapper(0);
    KIND_1 = new ResultMapper(1);
    KIND_2 = new ResultMapper(2);
    KIND_3 = new ResultMapper(3);
    KIND_4 = new ResultMapper(4);
    KIND_5 = new ResultMapper(5);
    KIND_6 = new ResultMapper(6);
    KIND_7 = new ResultMapper(7);
    KIND_8 = new ResultMapper(8);
    KIND_9 = new ResultMapper(9);
    KIND_10 = new ResultMapper(10);
    KIND_11 = new ResultMapper(11);
    KIND_12 = new ResultMapper(12);
    KIND_13 = new ResultMapper(13);
    KIND_14 = new ResultMapper(14);
    KIND_15 = new ResultMapper(15);
    KIND_16 = new ResultMapper(16);
    KIND_17 = new ResultMapper(17);
    KIND_18 = new ResultMapper(18);
  }

  /**
   * Fixed at construction and read only by isValid(Object).
   */
  public final int kind;

  public ResultMapper(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final ut[] a() {
    // Returns whatever q81.c() gives, with no check or change here.
    return q81.c();
  }

  @Override
  public final wf fromBundle(Bundle bundle) {
    return dr0.c_2.b(bundle);
  }

  @Override
  public final Object apply(Object object) {
    Cursor cursor = (Cursor) object;
    // Unlike PrimitiveMapper.apply, which gives 0L, an empty cursor gives null here, so unboxing
    // the result without a null check throws NullPointerException.
    if (!cursor.moveToNext()) {
      return null;
    }
    // Only column 0 of the next row is read, and any rows after it are left unread.
    return Long.valueOf(cursor.getLong(0));
  }

  @Override
  public final boolean isValid(Object object) {
    // Kinds 3, 4, 5 and 14 need a non-negative Long. Every other kind, whether or not it has its
    // own case, needs a String of length at least 1, and the wrong type throws ClassCastException.
    switch (kind) {
    case 3:
      return (Long) object >= 0L;
    case 4:
      return (Long) object >= 0L;
    case 5:
      return (Long) object >= 0L;
    case 6:
      return ((String) object).length() >= 1;
    case 11:
      return ((String) object).length() >= 1;
    case 12:
      return ((String) object).length() >= 1;
    case 13:
      return ((String) object).length() >= 1;
    case 14:
      return (Long) object >= 0L;
    case 15:
      return ((String) object).length() >= 1;
    default:
      return ((String) object).length() >= 1;
    }
  }

  @Override
  public final Bundleable createFromBundle(Bundle bundle) {
    // Codes map 0 to heart, 1 to percent, 2 to star and 3 to thumb ratings. A missing key gives
    // -1, which matches none of them and throws IllegalArgumentException, as does any code above
    // 3.
    int ratingType = bundle.getInt(Rating.KEY_RATING_TYPE, -1);
    if (ratingType != 0) {
      if (ratingType != 1) {
        if (ratingType != 2) {
          if (ratingType != 3) {
            throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
          }
          // The whole bundle, including the type key, goes to the chosen creator, which reads its
          // own fields from it.
          return (Rating) ThumbRating.CREATOR.createFromBundle(bundle);
        } else {
          return (Rating) StarRating.CREATOR.createFromBundle(bundle);
        }
      } else {
        return (Rating) PercentRating.CREATOR.createFromBundle(bundle);
      }
    } else {
      return (Rating) HeartRating.CREATOR.createFromBundle(bundle);
    }
  }

  @Override
  public final boolean isValid(List list) {
    // Only the size is checked, so a list holding a single null passes.
    return list.size() >= 1;
  }
}

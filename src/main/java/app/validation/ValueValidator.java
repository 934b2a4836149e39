/*
 * Chooses one value check by a fixed kind: strings must be non-empty, longs non-negative, some
 * doubles strictly positive and others held to the closed range 0 to 1, and lists must hold at
 * least one element. Callers take a shared constant or construct an instance, then call the
 * isValid overload that matches their data. The class also builds a transport-stream extractor for
 * the ExoPlayer factory interface and forwards accept to a call on the object it is given; neither
 * uses kind.
 */
package app.validation;

import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.yandex.mobile.ads.impl.tk;

import java.util.List;

import model.CountEntity;
import model.CollectionEntity;
import model.ScaleEntity;
import model.SequenceEntity;
import model.OptionsEntity;
import model.IntervalEntity;
import model.GroupEntity;
import model.RatioEntity;
import model.SharedCompanion;
import model.SpanEntity;
import model.ItemsEntity;
import model.FractionEntity;
import model.TextEntity;
import model.NamedEntity;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import kotlin.jvm.internal.Intrinsics;

import validation.Predicate;
import validation.Validator;

// Each instance runs the single check selected by its kind.
public final class ValueValidator implements ExtractorsFactory, Predicate, Validator, tk {
    /**
     * Shared instances. Kinds 4, 5 and 10 have branches in isValid(Object) but no shared constant here,
     * so they must be built with the public constructor.
     */
    public static final ValueValidator ruleZero = new ValueValidator(0);
    public static final ValueValidator ruleOne = new ValueValidator(1);
    public static final ValueValidator ruleTwo = new ValueValidator(2);
    public static final ValueValidator ruleThree = new ValueValidator(3);
    public static final ValueValidator ruleSix = new ValueValidator(6);
    public static final ValueValidator ruleSeven = new ValueValidator(7);
    public static final ValueValidator ruleEight = new ValueValidator(8);
    /**
     * Kind 9 has its own case only in the list overload, so a scalar given to ruleNine meets the
     * default String test.
     */
    public static final ValueValidator ruleNine = new ValueValidator(9);
    public static final ValueValidator ruleEleven = new ValueValidator(11);
    public static final ValueValidator ruleTwelve = new ValueValidator(12);
    public static final ValueValidator ruleThirteen = new ValueValidator(13);
    public static final ValueValidator ruleFourteen = new ValueValidator(14);
    /**
     * Picks the branch in both isValid methods. A kind without its own case falls to the
     * default branch of each method, so one instance can answer both checks.
     */
    public final int kind;

    public ValueValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call returns a new array with a new TsExtractor, TimestampAdjuster and payload
        // reader factory, so extractors are never shared between callers.
        return new Extractor[] {
            new TsExtractor(
                1,
                new TimestampAdjuster(0L),
                new DefaultTsPayloadReaderFactory(0),
                112800
            )
        };
    }

    @Override
    public final boolean isValid(Object value) {
        // The value must be boxed as the type its branch casts to; a wrong type throws
        // ClassCastException, and null throws NullPointerException when unboxed to long or double.
        switch (kind) {
            case 1: {
                String it = (String) value;
                TextEntity.Defaults instance = TextEntity.Defaults.INSTANCE;
                // The Kotlin parameter check throws on null before length is read, and the empty
                // string is the only non-null value that fails.
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1; }
            case 2: {
                long it = (Long) value;
                CountEntity instance = CountEntity.INSTANCE;
                return it >= 0L; }
            case 3: {
                long it = (Long) value;
                SpanEntity.Companion companion = SpanEntity.Companion;
                return it >= 0L; }
            case 4: {
                long it = (Long) value;
                IntervalEntity.Companion companion = IntervalEntity.Companion;
                return it >= 0L; }
            case 5: {
                double it = (Double) value;
                RatioEntity.Companion companion = RatioEntity.Companion;
                // Both ends are inclusive: 0.0 and 1.0 pass, while -0.1 and 1.0001 fail, and NaN
                // fails both comparisons.
                return it >= 0.0 && it <= 1.0; }
            case 8: {
                double it = (Double) value;
                ScaleEntity instance = ScaleEntity.INSTANCE;
                // Unlike kinds 5 and 10, zero is rejected here and there is no upper bound, so
                // 1000.0 passes.
                return it > 0.0; }
            case 10: {
                double it = (Double) value;
                FractionEntity.Companion companion = FractionEntity.Companion;
                return it >= 0.0 && it <= 1.0; }
            default: {
                // Reached by kinds 0, 6, 7, 9, 11, 12, 13, 14 and unknown ones; kinds 6, 7, 9 and
                // 11 have list cases but land here with a scalar, so that scalar must be a String.
                String it = (String) value;
                SharedCompanion companion = NamedEntity.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1; }
        }
    }

    @Override
    public final boolean isValid(List it) {
        // Each branch applies the same size test, so kind never changes the result: an empty list
        // gives false, one element gives true, and null throws.
        switch (kind) {
            case 6: {
                SharedCompanion companion = ItemsEntity.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1; }
            case 7: {
                SharedCompanion companion = OptionsEntity.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1; }
            case 9: {
                SequenceEntity.Companion companion = SequenceEntity.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1; }
            case 11: {
                SharedCompanion companion = CollectionEntity.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1; }
            default: {
                SharedCompanion companion = GroupEntity.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1; }
        }
    }

    /**
     * Casts obj to the named type before calling c, so any other type throws ClassCastException
     * and null throws NullPointerException; kind plays no part.
     */
    @Override
    public final void accept(Object obj) {
        ((com.yandex.mobile.ads.exo.drm.f_2.a_2) obj).c();
    }
}

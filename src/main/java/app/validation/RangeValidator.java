/*
 * Runs one of several numeric or non-empty checks on a value, with a fixed kind picking the
 * branch, and also acts as an extractor factory and an initialization listener. Callers take a
 * shared constant or build an instance, then call the isValid overload that fits their data. Kind
 * is set once and read on every isValid call. Scalar kinds test a Long, Double or String, while
 * the list overload asks for at least one element whatever the kind. The factory and listener
 * methods ignore kind.
 */
package app.validation;

import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.impl.ma;

import java.util.List;

import model.OffsetEntity;
import model.FactorEntity;
import model.CollectionEntity;
import model.SequenceEntity;
import model.OptionsEntity;
import model.IntervalEntity;
import model.GroupEntity;
import model.RatioEntity;
import model.ListEntity;
import model.SharedCompanion;
import model.SpanEntity;
import model.ItemsEntity;
import model.PeriodEntity;
import model.TextEntity;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import kotlin.jvm.internal.Intrinsics;

import validation.Predicate;
import validation.Validator;

// Each instance runs the single check selected by its kind.
public final class RangeValidator implements ExtractorsFactory, Validator, Predicate, InitializationListener {
    /**
     * Shared instances for kinds 0 to 14 except 4. Kind 4 has an isValid branch but must be built
     * with the constructor.
     */
    public static final RangeValidator ruleZero = new RangeValidator(0);
    public static final RangeValidator ruleOne = new RangeValidator(1);
    public static final RangeValidator ruleTwo = new RangeValidator(2);
    public static final RangeValidator ruleThree = new RangeValidator(3);
    /**
     * Kind 5 has no case in isValid(Object), so a scalar passed here gets the default Long
     * greater-than-zero test.
     */
    public static final RangeValidator ruleFive = new RangeValidator(5);
    public static final RangeValidator ruleSix = new RangeValidator(6);
    public static final RangeValidator ruleSeven = new RangeValidator(7);
    public static final RangeValidator ruleEight = new RangeValidator(8);
    public static final RangeValidator ruleNine = new RangeValidator(9);
    public static final RangeValidator ruleTen = new RangeValidator(10);
    public static final RangeValidator ruleEleven = new RangeValidator(11);
    public static final RangeValidator ruleTwelve = new RangeValidator(12);
    public static final RangeValidator ruleThirteen = new RangeValidator(13);
    public static final RangeValidator ruleFourteen = new RangeValidator(14);
    /**
     * Negative or unlisted values are accepted and fall to the default branch of each isValid
     * method.
     */
    public final int kind;

    public RangeValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[] {
            new DefaultSpec(0)
        };
    }

    @Override
    public final boolean isValid(Object value) {
        // The value must be boxed as the type its branch casts to, or a ClassCastException
        // follows; a null value fails when unboxed, with a NullPointerException.
        switch (kind) {
            case 2: {
                long it = (Long) value;
                OffsetEntity instance = OffsetEntity.INSTANCE;
                // Zero passes here, so kind 2 accepts 0L while the default branch rejects it.
                return it >= 0L; }
            case 3: {
                long it = (Long) value;
                SpanEntity.Companion companion = SpanEntity.Companion;
                return it >= 0L; }
            case 4: {
                long it = (Long) value;
                IntervalEntity.Companion companion = IntervalEntity.Companion;
                return it >= 0L; }
            case 7: {
                String it = (String) value;
                SharedCompanion companion = OptionsEntity.Companion;
                // The Kotlin parameter check throws when the string is null, before length is
                // read; the empty string is the only non-null string rejected.
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() >= 1; }
            case 8: {
                double it = (Double) value;
                FactorEntity instance = FactorEntity.INSTANCE;
                // Strictly positive, so 0.0 fails; NaN also fails because every comparison with it
                // is false.
                return it > 0.0; }
            case 9: {
                long it = (Long) value;
                SequenceEntity.Companion companion = SequenceEntity.Companion;
                return it >= 0L; }
            case 10: {
                long it = (Long) value;
                ListEntity.Item.Companion companion = ListEntity.Item.Companion;
                return it >= 0L; }
            case 12: {
                long it = (Long) value;
                SharedCompanion companion = GroupEntity.Companion;
                return it >= 0L; }
            default: {
                long it = (Long) value;
                PeriodEntity.Defaults instance = PeriodEntity.Defaults.INSTANCE;
                // Covers kinds 0, 1, 5, 6, 11, 13, 14 and any unknown kind; with kind 0, 0L gives
                // 0 > 0, false, while 1L passes.
                return it > 0L; }
        }
    }

    @Override
    public final boolean isValid(List it) {
        // Each branch runs the same size test, so the result never depends on kind: an empty list
        // gives false, one element gives true, and null throws.
        switch (kind) {
            case 1: {
                TextEntity.Defaults instance = TextEntity.Defaults.INSTANCE;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1; }
            case 5: {
                RatioEntity.Companion companion = RatioEntity.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1; }
            case 6: {
                SharedCompanion companion = ItemsEntity.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1; }
            default: {
                SharedCompanion companion = CollectionEntity.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1; }
        }
    }

    @Override
    public final void onInitializationCompleted() {
        // Runs when initialization completes, whatever the kind, and returns nothing.
        ma.b();
    }
}

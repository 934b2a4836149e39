/*
 * View helpers for transitions and JSON parsing. Transition alpha is kept relative to an alpha
 * stored in a view tag: saveNonTransformAlpha records it once, get/setTransitionAlpha divide or
 * multiply by it, and clearNonTransformAlpha drops it. The matrix methods walk the parent chain
 * recursively to map between view-local and global coordinates. setViewVisibility writes View's
 * private flags through a reflected field cached in static state, getRequired pulls a validated
 * value from JSON, and utf8Length counts the encoded bytes of a substring.
 */
package app.util;

import android.graphics.Matrix;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.zzqe;
import com.yandex.div.json.ParsingEnvironment;
import com.yandex.div.json.ParsingErrorLogger;
import com.yandex.div.json.ParsingExceptionKt;

import defaults.DefaultProvider;
import defaults.DefaultValues;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

import validation.Predicate;

import validators.Validators;

public class ViewUtils implements DefaultProvider {
    public ViewUtils() {
    }

    public static Object getRequiredDefault(JSONObject object, String key, Predicate validator, ParsingErrorLogger logger, ParsingEnvironment env, int mask) {
        // Mask bit 2 replaces the given validator with Validators.DEFAULT.
        if ((mask & 2) != 0) {
            validator = Validators.DEFAULT;
        }

        return getRequired(object, key, validator, logger, env);

    }

    public void transformMatrixToGlobal(View v, Matrix m) {
        // The parents' transforms first, outermost first, as ViewUtilsBase does below API 29.
        if (v.getParent() instanceof View) {
            View p = (View) v.getParent();
            transformMatrixToGlobal(p, m);
            // Pre-operations act on points first. A point therefore goes through the view's own
            // matrix, then its left/top offset, then the parent's scroll and the parent's chain,
            // ending in global coordinates.
            m.preTranslate(-p.getScrollX(), -p.getScrollY());
        }
        m.preTranslate(v.getLeft(), v.getTop());
        if (!v.getMatrix().isIdentity()) m.preConcat(v.getMatrix());
    }


    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;
    public static final ViewUtils INSTANCE = new ViewUtils();

    public float getTransitionAlpha(View view) {
        Float saved = (Float) view.getTag(androidx.transition.R.id.save_non_transition_alpha);
        // For example, a view alpha of 0.4 with 0.8 saved reports 0.5; with nothing saved the raw
        // alpha is returned.
        return saved != null ? view.getAlpha() / saved : view.getAlpha();
    }

    public void saveNonTransformAlpha(View view) {
        // Repeated calls keep the first recorded alpha.
        if (view.getTag(androidx.transition.R.id.save_non_transition_alpha) == null) view.setTag(androidx.transition.R.id.save_non_transition_alpha, view.getAlpha());
    }

    public void clearNonTransformAlpha(View view) {
        // A view that is not VISIBLE keeps its saved alpha.
        if (view.getVisibility() == View.VISIBLE) view.setTag(androidx.transition.R.id.save_non_transition_alpha, null);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setTransitionAlpha(View view, float alpha) {
        Float saved = (Float) view.getTag(androidx.transition.R.id.save_non_transition_alpha);
        // Inverse of getTransitionAlpha: with 0.8 saved, an alpha of 0.5 sets the view to 0.4.
        view.setAlpha(saved != null ? saved * alpha : alpha);
    }

    @Override
    public Object getDefault() {
        List values = DefaultValues.entries;
        Object o = zzqe.zzb();
        return o;
    }


    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (view.getParent() instanceof View) {
            View p = (View) view.getParent();
            transformMatrixToLocal(p, matrix);
            // Post-operations undo the global chain in reverse: ancestors first, then the parent's
            // scroll is added back, the view's offset is removed and its matrix is inverted.
            matrix.postTranslate(p.getScrollX(), p.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix inverse = new Matrix();
        // A view matrix that cannot be inverted is skipped, which leaves only the translations.
        if (!view.getMatrix().isIdentity() && view.getMatrix().invert(inverse)) matrix.postConcat(inverse);
    }

    public void setViewVisibility(View view, int visibility) {
        // The lookup runs once. viewFlagsFetched is set even when the field is absent, so later
        // calls skip both the lookup and the write.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        // With no field, or on IllegalAccessException, the view's flags stay unchanged.
        if (field != null) {
            try {
                int viewFlags = viewFlagsField.getInt(view);
                // This keeps every bit of mViewFlags except 0x4 and 0x8, so visibility must use only
                // those bits, as View.INVISIBLE (4) and View.GONE (8) do.
                viewFlagsField.setInt(view, visibility | (viewFlags & -13));
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    public static final Object getRequired(JSONObject object, String key, Predicate validator, ParsingErrorLogger logger, ParsingEnvironment env) {
        Object opt = ValueExtractor.optOrNull(object, key);
        // A missing key or a JSON null raises missingValue; a present value that the validator
        // rejects raises invalidValue.
        if (opt != null) {
            if (validator.isValid(opt)) {
                return opt;
            } else {
                throw ParsingExceptionKt.invalidValue(object, key, opt);
            }
        } else {
            throw ParsingExceptionKt.missingValue(object, key);
        }

    }

    public static long utf8Length(String string, int startIndex, int endIndex, int mask) {
        // Mask bits 1 and 2 widen the range to the whole string.
        if ((1 & mask) != 0) {
            startIndex = 0;
        }
        if ((2 & mask) != 0) {
            endIndex = string.length();
        }
        long result = 0;

        // Bounds are checked in order: start, then end against start, then end against length,
        // each with its own message.
        boolean startValid = startIndex >= 0;
        if (!startValid) {
            throw new IllegalArgumentException("beginIndex < 0: " + startIndex);
        }

        boolean endAfterStart = endIndex >= startIndex;
        if (!endAfterStart) {
            throw new IllegalArgumentException("endIndex < beginIndex: " + endIndex + " < " + startIndex);
        }

        boolean endInBounds = endIndex <= string.length();
        if (endInBounds) {
            int i = startIndex;
            while (i < endIndex) {
                char c = string.charAt(i);
                // ASCII takes one byte, chars below U+0800 take two and other BMP chars take
                // three; e.g. "aé€" counts 1 + 2 + 3 = 6.
                if (c < 128) {
                    result++;
                } else {
                    if (c < 2048) {
                        result += (long) 2;
                    } else {
                        // A pair cut by endIndex reads low1 as 0 and counts as lone.
                        if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                            int low = i + 1;
                            char low1 = low < endIndex ? string.charAt(low) : 0;
                            // A valid surrogate pair takes four bytes; a lone surrogate counts as one.
                            if (c <= Character.MAX_HIGH_SURROGATE && Character.MIN_LOW_SURROGATE <= low1 && Character.MAX_LOW_SURROGATE >= low1) {
                                result += (long) 4;
                                i += 2;
                                continue;
                            }
                            result += 1;
                            // Only the surrogate itself is consumed, so the next char is checked
                            // on its own.
                            i = low;
                            continue;
                        }
                        result += (long) 3;
                    }
                }
                i++;
            }

            return result;
        } else {
            throw new IllegalArgumentException("endIndex > string.length: " + endIndex + " > " + string.length());
        }
    }

}

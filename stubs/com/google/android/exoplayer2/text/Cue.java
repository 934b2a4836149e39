// Stand-in for ExoPlayer's Cue (no library here): the values a caption bundle holds.
package com.google.android.exoplayer2.text;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import t3.Bundleable;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public final class Cue implements Bundleable {
    public static final String KEY_TEXT = intToStringMaxRadix(0), KEY_TEXT_ALIGNMENT = intToStringMaxRadix(1),
            KEY_MULTI_ROW_ALIGNMENT = intToStringMaxRadix(2), KEY_BITMAP = intToStringMaxRadix(3), KEY_LINE = intToStringMaxRadix(4),
            KEY_LINE_TYPE = intToStringMaxRadix(5), KEY_LINE_ANCHOR = intToStringMaxRadix(6), KEY_POSITION = intToStringMaxRadix(7),
            KEY_POSITION_ANCHOR = intToStringMaxRadix(8), KEY_TEXT_SIZE_TYPE = intToStringMaxRadix(9), KEY_TEXT_SIZE = intToStringMaxRadix(10),
            KEY_SIZE = intToStringMaxRadix(11), KEY_BITMAP_HEIGHT = intToStringMaxRadix(12), KEY_WINDOW_COLOR = intToStringMaxRadix(13),
            KEY_WINDOW_COLOR_SET = intToStringMaxRadix(14), KEY_VERTICAL_TYPE = intToStringMaxRadix(15), KEY_SHEAR_DEGREES = intToStringMaxRadix(16);

    public final CharSequence text;
    public final Layout.Alignment textAlignment, multiRowAlignment;
    public final Bitmap bitmap;
    public final float line, position, textSize, size, bitmapHeight, shearDegrees;
    public final int lineType, lineAnchor, positionAnchor, textSizeType, windowColor, verticalType;
    public final boolean windowColorSet;

    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees, Object unused) {
        // Stores the text as given and does not check that exactly one of text and bitmap is set;
        // ExoPlayer's Cue enforces that and copies the text to a String or SpannedString.
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(KEY_TEXT, text);
        bundle.putSerializable(KEY_TEXT_ALIGNMENT, textAlignment);
        bundle.putSerializable(KEY_MULTI_ROW_ALIGNMENT, multiRowAlignment);
        bundle.putParcelable(KEY_BITMAP, bitmap);
        bundle.putFloat(KEY_LINE, line);
        bundle.putInt(KEY_LINE_TYPE, lineType);
        bundle.putInt(KEY_LINE_ANCHOR, lineAnchor);
        bundle.putFloat(KEY_POSITION, position);
        bundle.putInt(KEY_POSITION_ANCHOR, positionAnchor);
        bundle.putInt(KEY_TEXT_SIZE_TYPE, textSizeType);
        bundle.putFloat(KEY_TEXT_SIZE, textSize);
        bundle.putFloat(KEY_SIZE, size);
        bundle.putFloat(KEY_BITMAP_HEIGHT, bitmapHeight);
        bundle.putInt(KEY_WINDOW_COLOR, windowColor);
        bundle.putBoolean(KEY_WINDOW_COLOR_SET, windowColorSet);
        bundle.putInt(KEY_VERTICAL_TYPE, verticalType);
        bundle.putFloat(KEY_SHEAR_DEGREES, shearDegrees);
        return bundle;
    }
}

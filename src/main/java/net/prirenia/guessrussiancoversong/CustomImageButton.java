/*
 * An image button whose drawable turns grayscale when it is made non-clickable and returns to
 * normal when it is made clickable again. The zero-saturation filter is built on the first disable
 * and reused after that.
 */
package net.prirenia.guessrussiancoversong;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class CustomImageButton extends AppCompatImageButton {

    public ColorMatrix saturationMatrix = null;
    public ColorMatrixColorFilter grayscaleFilter = null;

    public CustomImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);

        // Non-clickable buttons are shown in grayscale
        Drawable drawable = getDrawable();

        if(clickable) {
            drawable.setColorFilter(null);
        } else {
            if(saturationMatrix == null){
                saturationMatrix = new ColorMatrix();
                // A saturation of 0 maps every colour to its grey level.
                saturationMatrix.setSaturation(0);
                grayscaleFilter = new ColorMatrixColorFilter(saturationMatrix);
            }

            drawable.setColorFilter(grayscaleFilter);
        }
    }
}

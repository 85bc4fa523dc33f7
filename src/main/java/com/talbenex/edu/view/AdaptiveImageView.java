/*
 * Measures an ImageView so that its height follows the drawable's aspect ratio at whatever width
 * the parent offers, and uses normal ImageView measuring when no drawable is set.
 */
package com.talbenex.edu.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class AdaptiveImageView extends ImageView {

    public AdaptiveImageView(Context context) {
        super(context);
    }

    public AdaptiveImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // 高度按图片宽高比随宽度缩放
        int height = (int) Math.ceil(((float) width) * ((float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth()));
        // With a 1080-pixel width and a drawable 400 wide and 300 tall, the height is 1080 × 0.75
        // = 810 after rounding up; the height spec is not consulted here.
        setMeasuredDimension(width, height);
    }
}

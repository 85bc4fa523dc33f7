package com.talbenex.edu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout that shrinks slightly while pressed. The touch still goes to super,
 * so clicks work as usual.
 */
public class ZoomLinearLayoutView extends LinearLayout {

    public ZoomLinearLayoutView(Context context) {
        super(context);
    }

    public ZoomLinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ZoomTextView.zoom(this, event);
        return super.onTouchEvent(event);
    }
}

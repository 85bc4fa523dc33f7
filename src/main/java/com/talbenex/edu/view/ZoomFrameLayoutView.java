package com.talbenex.edu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout that shrinks slightly while pressed. The touch still goes to super,
 * so clicks work as usual.
 */
public class ZoomFrameLayoutView extends FrameLayout {

    public ZoomFrameLayoutView(Context context) {
        super(context);
    }

    public ZoomFrameLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ZoomTextView.zoom(this, event);
        return super.onTouchEvent(event);
    }
}

/*
 * EditText that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and empties the field when a touch ends on that icon. Focus and text-change
 * callbacks, both registered on itself in init, toggle the icon. A static helper builds a
 * horizontal shake animation.
 */
package com.talbenex.edu.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.talbenex.edu.R;

public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearDrawable;

    private boolean isShow = false;
    /**
     * Holds the latest focus state so that onTextChanged shows the icon only while focused.
     */
    private boolean hasFoucs;

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    private void init() {
        // Index 2 is the right drawable: an icon set there in XML is kept, and otherwise a default
        // resource is used.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.icon_delete);
        }
        // Bounds must be set because setCompoundDrawables, unlike its intrinsic-bounds variant,
        // draws with the drawable's existing bounds.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The icon region lies between the total right padding, which includes the drawable,
            // and the plain right padding. With width 500, paddingRight 20, a 40-pixel icon and no
            // drawable padding, x must be strictly between 440 and 480.
            boolean isClean = (getCompoundDrawables()[2] != null) &&
                    (event.getX() > (getWidth() - getTotalPaddingRight())) &&
                    (event.getX() < (getWidth() - getPaddingRight()));
            if (isClean) {
                // Clearing fires onTextChanged, which hides the icon while focused; the event is
                // still passed on to the superclass.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public void setShakeAnimation() {
        this.startAnimation(shakeAnimation(5));
    }


    /**
     * CycleInterpolator maps progress to a sine with counts full cycles, so the view swings
     * between -10 and +10 pixels; counts 5 over 1000 ms gives 200 ms per swing.
     */
    public static Animation shakeAnimation(int counts) {
        Animation transAnim = new TranslateAnimation(0, 10f, 0, 0);
        transAnim.setInterpolator(new CycleInterpolator(counts));
        transAnim.setDuration(1000);
        return transAnim;
    }

}

package com.talbenex.edu.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talbenex.edu.R;

/**
 * TextView that folds text longer than MAX_LINE lines. The folded text ends with "...全文", and
 * tapping it shows the whole text followed by "收起", which folds it again. Text that fits stays as
 * it is. Every setText starts folded.
 */
public class SpannableFoldTextViews extends TextView {
    private static final int MAX_LINE = 3;
    private static final String ELLIPSIS = "...";
    private static final String EXPAND_TEXT = "全文";
    private static final String FOLD_TEXT = "收起";

    private CharSequence mOriginalText;
    private boolean isExpand;
    // Set while this class replaces the shown text, so that text is not taken as a new original.
    private boolean isInnerSet;
    private boolean needFormat;

    public SpannableFoldTextViews(Context context) {
        super(context);
    }

    public SpannableFoldTextViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!isInnerSet) {
            mOriginalText = text;
            isExpand = false;
            needFormat = true;
        }
        super.setText(text, type);
    }

    /**
     * The line count is known only once the text has been laid out at the measured width, so the
     * folding is done here and the view is measured again with the replaced text.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (!needFormat || layout == null || mOriginalText == null) {
            return;
        }
        needFormat = false;
        if (layout.getLineCount() <= MAX_LINE) {
            return;
        }
        SpannableStringBuilder builder;
        if (isExpand) {
            builder = new SpannableStringBuilder(mOriginalText).append(" ");
            builder.append(FOLD_TEXT, new ToggleSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // The last shown line keeps only as many characters as fit beside "...全文".
            int lineStart = layout.getLineStart(MAX_LINE - 1);
            int lineEnd = layout.getLineEnd(MAX_LINE - 1);
            float available = layout.getWidth() - getPaint().measureText(ELLIPSIS + EXPAND_TEXT);
            int count = getPaint().breakText(mOriginalText, lineStart, lineEnd, true, Math.max(0, available), null);
            int end = lineStart + count;
            while (end > 0 && (mOriginalText.charAt(end - 1) == '\n' || mOriginalText.charAt(end - 1) == '\r')) {
                end--;
            }
            builder = new SpannableStringBuilder(mOriginalText.subSequence(0, end)).append(ELLIPSIS);
            builder.append(EXPAND_TEXT, new ToggleSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // setMovementMethod may set the current text again, which must not count as new text.
        isInnerSet = true;
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        super.setText(builder, BufferType.SPANNABLE);
        isInnerSet = false;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Switches between folded and whole text by laying out the original text again.
     */
    private class ToggleSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            isExpand = !isExpand;
            needFormat = true;
            isInnerSet = true;
            setText(mOriginalText);
            isInnerSet = false;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.global_color));
            ds.setUnderlineText(false);
        }
    }
}

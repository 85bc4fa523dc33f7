/*
 * A View adding nothing beyond its two constructors; the one taking attributes lets layouts
 * inflate it from XML.
 */
package com.talbenex.edu.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}

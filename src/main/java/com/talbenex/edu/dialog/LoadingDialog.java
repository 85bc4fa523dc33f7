/*
 * Modal loading dialog, themed with loading_dialog by default, whose layout is set in onCreate;
 * onCreate also starts the image's frame animation and stops outside touches from cancelling the
 * dialog.
 */
package com.talbenex.edu.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talbenex.edu.R;

public class LoadingDialog extends AlertDialog {
    ImageView mProgressBar;
    TextView text;


    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
    }
    public LoadingDialog(Context context, int themeResId) {
        super(context,themeResId);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.layout_loading);
        setCanceledOnTouchOutside(false);
        text = (TextView) findViewById(R.id.text);
        mProgressBar = (ImageView) findViewById(R.id.progressbar);
        // If the image's drawable is not an AnimationDrawable, the cast throws and the exception
        // is swallowed, leaving a static image.
        try {
            AnimationDrawable anim = (AnimationDrawable) mProgressBar.getDrawable();
            anim.start();
        } catch (Exception ignored) {
        }
    }

    /**
     * text is assigned in onCreate, so this works only after the dialog has been created.
     */
    public void setText(String t) {
        text.setText(t);
    }
}

/*
 * Delivers progress updates on the Android main thread to a UI progress listener that is held only
 * weakly. Each message is passed to one of three abstract callbacks that subclasses implement,
 * chosen by its what code. A sender posts a Message whose what is START, UPDATE or FINISH and
 * whose obj is a ProgressModel. handleMessage unpacks the bytes so far, the content length and the
 * done flag from that model and passes them on together with the listener.
 */
package com.talbenex.edu.utils.coreprogress.listener.impl.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talbenex.edu.utils.coreprogress.listener.impl.UIProgressListener;
import com.talbenex.edu.utils.coreprogress.listener.impl.model.ProgressModel;

import java.lang.ref.WeakReference;

public abstract class ProgressHandler extends Handler {

    /**
     * These codes are read in handleMessage, and any other what value falls through to the base
     * Handler.
     */
    public static final  int                                     START  = 2;
    public static final  int                                     UPDATE = 1;
    public static final  int                                     FINISH = 3;
    /**
     * The reference is weak so that a queued message does not keep the listener alive; once the
     * listener is collected, messages are dropped without any call.
     */
    private final WeakReference<UIProgressListener> mUIProgressListenerWeakReference;

    public ProgressHandler(final UIProgressListener listener) {
        // Binding to the main looper makes every start, progress and finish call run on the UI
        // thread, whichever thread sent the message.
        super(Looper.getMainLooper());
        this.mUIProgressListenerWeakReference = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(final Message msg) {
        // For all three codes msg.obj must be a ProgressModel, or the cast below throws
        // ClassCastException.
        switch (msg.what) {
            case UPDATE: {
                UIProgressListener listener = mUIProgressListenerWeakReference.get();

                if (listener != null) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    progress(listener, progressModel.getCurrentBytes(), progressModel.getContentLength(), progressModel.isDone());
                }
                break;
            }
            case START: {
                UIProgressListener listener = mUIProgressListenerWeakReference.get();

                if (listener != null) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    start(listener, progressModel.getCurrentBytes(), progressModel.getContentLength(), progressModel.isDone());
                }
                break;
            }
            case FINISH: {
                UIProgressListener listener = mUIProgressListenerWeakReference.get();

                if (listener != null) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    finish(listener, progressModel.getCurrentBytes(), progressModel.getContentLength(), progressModel.isDone());
                }
                break;
            }
            default:
                super.handleMessage(msg);
        }
    }

    public abstract void start(final UIProgressListener uiProgressListener, long currentBytes, long contentLength, boolean done);

    public abstract void progress(final UIProgressListener uiProgressListener, long currentBytes, long contentLength, boolean done);

    public abstract void finish(final UIProgressListener uiProgressListener, long currentBytes, long contentLength, boolean done);
}

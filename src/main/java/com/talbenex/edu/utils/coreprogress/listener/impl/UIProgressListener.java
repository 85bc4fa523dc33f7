/*
 * Subclasses implement onUIProgress and may override the start and finish hooks. The handler
 * subclass routes each queued message, by its what code, to one of those three methods. Because
 * all messages go to one handler in the order they are sent, the callbacks run in the order of the
 * reports.
 */
package com.talbenex.edu.utils.coreprogress.listener.impl;

import android.os.Message;

import com.talbenex.edu.utils.coreprogress.listener.ProgressListener;
import com.talbenex.edu.utils.coreprogress.listener.impl.handler.ProgressHandler;
import com.talbenex.edu.utils.coreprogress.listener.impl.model.ProgressModel;

/**
 * 在主线程回调的进度监听。onProgress may be called from any thread; each call is sent through a
 * ProgressHandler, so onUIStart, onUIProgress and onUIFinish all run on the main thread. The first
 * call also sends a start, and a call with done set also sends a finish after its progress.
 */
public abstract class UIProgressListener implements ProgressListener {

    /**
     * Never reset, so one listener instance sends its start only once, even if it is reused for
     * another download.
     */
    private boolean isFirst = false;

    /**
     * Built with the listener itself, which the handler passes back into start, progress and
     * finish.
     */
    private final ProgressHandler mHandler = new UIHandler(this);

    private static class UIHandler extends ProgressHandler {

        UIHandler(UIProgressListener listener) {
            super(listener);
        }

        @Override
        public void start(UIProgressListener uiProgressListener, long currentBytes, long contentLength, boolean done) {
            uiProgressListener.onUIStart(currentBytes, contentLength, done);
        }

        @Override
        public void progress(UIProgressListener uiProgressListener, long currentBytes, long contentLength, boolean done) {
            uiProgressListener.onUIProgress(currentBytes, contentLength, done);
        }

        @Override
        public void finish(UIProgressListener uiProgressListener, long currentBytes, long contentLength, boolean done) {
            uiProgressListener.onUIFinish(currentBytes, contentLength, done);
        }
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes, boolean done) {
        // The first report sends START before its UPDATE, so onUIStart runs before the first
        // onUIProgress.
        if (!isFirst) {
            isFirst = true;
            send(ProgressHandler.START, currentBytes, totalBytes, done);
        }
        send(ProgressHandler.UPDATE, currentBytes, totalBytes, done);
        // The final report yields UPDATE then FINISH, e.g. a 10000-byte body read in two chunks
        // gives START, UPDATE 8192, UPDATE 10000, UPDATE 10000 done, FINISH.
        if (done) {
            send(ProgressHandler.FINISH, currentBytes, totalBytes, done);
        }
    }

    private void send(int what, long currentBytes, long totalBytes, boolean done) {
        // Message.obtain reuses a pooled message instead of allocating a new one.
        Message message = Message.obtain();
        message.what = what;
        // Each message gets its own ProgressModel, so later reports cannot overwrite values before
        // the handler reads them.
        message.obj = new ProgressModel(currentBytes, totalBytes, done);
        // Sending only queues the message; the callback runs later on the handler's thread, so the
        // reading thread is not held up.
        mHandler.sendMessage(message);
    }

    /**
     * 主线程：进度更新
     */
    public abstract void onUIProgress(long currentBytes, long contentLength, boolean done);

    /**
     * 主线程：开始，默认不做处理
     */
    public void onUIStart(long currentBytes, long contentLength, boolean done) {
    }

    /**
     * 主线程：结束，默认不做处理
     */
    public void onUIFinish(long currentBytes, long contentLength, boolean done) {
    }
}

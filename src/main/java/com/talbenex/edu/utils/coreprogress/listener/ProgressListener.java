package com.talbenex.edu.utils.coreprogress.listener;

/**
 * Callback that receives a transfer's byte counts and a done flag.
 */
public interface ProgressListener {

    /**
     * 回调进程 更新
     *
     * @param currentBytes 当前字节
     * @param totalBytes   总字节
     * @param done         是否结束
     */
    void onProgress(long currentBytes, long totalBytes, boolean done);
}

/*
 * Lets OkHttp downloads report progress: a network interceptor swaps each response body for a
 * wrapper whose source counts bytes as the caller reads them. Each read passes the running total,
 * the content length and an end flag to a ProgressListener. Reports come on whatever thread reads
 * the body, so progress only advances while the caller is consuming the stream, not when the
 * headers arrive.
 */
package com.talbenex.edu.utils.coreprogress.helper;

import com.talbenex.edu.utils.coreprogress.listener.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 进度回调辅助类
 */
public class ProgressHelper {

    /**
     * 包装 OkHttpClient，用于下载文件的回调。Returns a client derived from the given one (same pool
     * and settings) whose response bodies report each read to the listener; the given client is
     * not changed.
     */
    public static OkHttpClient addProgressResponseListener(OkHttpClient client, final ProgressListener progressListener) {
        return client.newBuilder()
                .addNetworkInterceptor(chain -> {
                    // The request goes out unchanged; only the body of the answer is wrapped.
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                })
                .build();
    }

    /**
     * 包装的响应体，读取时回调进度。done is set when the source is exhausted; totalBytes is the
     * body's contentLength, -1 when unknown.
     */
    private static class ProgressResponseBody extends ResponseBody {

        /**
         * The wrapped body supplies the type, the length and the actual bytes.
         */
        private final ResponseBody responseBody;
        private final ProgressListener progressListener;
        /**
         * Built on the first source() call and kept, so every reader shares one buffer and one
         * byte counter.
         */
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Repeated calls must return the same stream; a second wrapper would start counting
            // from zero again.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                // Running total for this body only, held inside its anonymous source.
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    // bytesRead is -1 at the end of the stream.
                    long bytesRead = super.read(sink, byteCount);
                    // The -1 is not added, so the last report repeats the total, e.g. reads of
                    // 8192 and 1808 then -1 report 8192, 10000, 10000, with done true only on the
                    // last.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    if (progressListener != null) {
                        // Called for every read, including the end-of-stream read; contentLength
                        // is asked of the wrapped body each time.
                        progressListener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                    }
                    return bytesRead;
                }
            };
        }
    }
}

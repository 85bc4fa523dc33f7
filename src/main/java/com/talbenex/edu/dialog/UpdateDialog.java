/*
 * Shows an update prompt with the new version and an HTML description, and can download the
 * package with a progress bar and pass the file to an install intent. Tapping update requests both
 * external-storage permissions; on success it marks a download as running and hands the URL to the
 * OnDownLoadListerner, while the public downloadNewVersion performs the transfer on OkHttp's
 * worker thread. The isdownload flag is shared by all three tap handlers: while it is true they do
 * nothing, and it is cleared when the download finishes or fails. A force flag of "1" hides the
 * dismiss button.
 */
package com.talbenex.edu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talbenex.edu.R;
import com.talbenex.edu.aplication.MyApplication;
import com.talbenex.edu.utils.IntentUtil;
import com.talbenex.edu.utils.ToastUtil;
import com.talbenex.edu.utils.UpdateByMarketUtils;
import com.talbenex.edu.utils.coreprogress.helper.ProgressHelper;
import com.talbenex.edu.utils.coreprogress.listener.impl.UIProgressListener;
import com.talbenex.edu.utils.permissions.AntiPermission;
import com.talbenex.edu.utils.permissions.AntiPermissionAllListener;
import com.talbenex.edu.utils.permissions.AntiPermissionUtils;
import com.talbenex.edu.utils.shared_preferences.Preferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateDialog extends Dialog {

    String version = "";
    String description = "";
    String url = "";
    /**
     * Compared with "1" ignoring case in onCreate; any other value, including empty, keeps the
     * dismiss button visible.
     */
    String isforce = "";
    TextView line, title, content, tv_web_load;
    TextView progressTxt;
    TextView positiveButton, negativeButton;
    ProgressBar progressBar;
    Context context;
    /**
     * 下载进度监听
     */
    UIProgressListener uiProgressResponseListener;
    /**
     * Set when permissions are granted and cleared after the install hand-off or a failure.
     */
    boolean isdownload = false;
    /**
     * progress is computed in the listener callback and drives the bar; progress2 is computed in
     * the read loop and is what the percentage text shows.
     */
    int progress = 0, progress2 = 0;
    OnDownLoadListerner mListener;
    LinearLayout loadlayout;

    public void setOnDownLoadListerner(OnDownLoadListerner downLoadListerner) {
        this.mListener = downLoadListerner;
    }

    public UpdateDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    /**
     * onCreate reads these values once, so with the shorter constructor the setters must be called
     * before the dialog is first shown.
     */
    public UpdateDialog(Context context, String version, String description, String url, String isforce) {
        super(context, R.style.Dialog);
        this.context = context;
        this.description = description;
        this.version = version;
        this.url = url;
        this.isforce = isforce;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsforce() {
        return isforce;
    }

    public void setIsforce(String isforce) {
        this.isforce = isforce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_update_dialog);

        negativeButton = (TextView) findViewById(R.id.negativeButton);
        positiveButton = (TextView) findViewById(R.id.positiveButton);
        tv_web_load = (TextView) findViewById(R.id.tv_web_load);
        loadlayout = (LinearLayout) findViewById(R.id.loadlayout);
        title = (TextView) findViewById(R.id.insure_title);
        progressTxt = (TextView) findViewById(R.id.progressTxt);
        content = (TextView) findViewById(R.id.content);
        line = (TextView) findViewById(R.id.line);
        progressBar = (ProgressBar) findViewById(R.id.download_progress);

        // Back key and outside taps cannot close the dialog; only the buttons can.
        this.setCancelable(false);
        // The description is parsed as HTML, so tags in it format the body text.
        content.setText(Html.fromHtml(description));
        loadlayout.setVisibility(View.GONE);
        title.setText("已有新版本 " + version + " 可供下载");
        if ("1".equalsIgnoreCase(isforce)) {
            line.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);

        }


        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isdownload) {
                    // Records that the user declined this prompt before dismissing.
                    Preferences.saveDialogVersion("YES");
                    dismiss();
                }

            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isdownload) {
                    // context must be an Activity or this cast throws ClassCastException; both
                    // storage permissions must be granted for success, otherwise the storage
                    // settings prompt is shown.
                    AntiPermissionUtils.getInstance().requestPermission((Activity) context, new AntiPermissionAllListener() {
                        @Override
                        public void success() {
                            // Set before the listener runs, so later taps are ignored even if the
                            // listener starts no download.
                            isdownload = true;
                            if (mListener != null) {
                                mListener.requestPremiss(url);
                            }
                        }

                        @Override
                        public void failed() {
                           SettingPermissionDialog.getInstance(context).setDataType(SettingPermissionDialog.DIALOG_READ_WRITE_CARD).init().show();
                        }
                    }, new AntiPermission("android.permission.READ_EXTERNAL_STORAGE"), new AntiPermission("android.permission.WRITE_EXTERNAL_STORAGE"));


                }
            }
        });

        tv_web_load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isdownload) {
                    // Opens the intent from UpdateByMarketUtils as an alternative to the in-app
                    // download.
                    Intent intent = UpdateByMarketUtils.updateVersion(context);
                    ((Activity) context).startActivity(intent);
                }
            }
        });

    }

    /**
     * 下载最新版本,且进度条展示
     */
    public void downloadNewVersion(String url) {
        // Looks the row up again if onCreate has not assigned it; either way the row becomes
        // visible.
        if (loadlayout == null) {
            loadlayout = (LinearLayout) findViewById(R.id.loadlayout);
            loadlayout.setVisibility(View.VISIBLE);
        } else {
            loadlayout.setVisibility(View.VISIBLE);
        }

        //创建进度监听
        uiProgressResponseListener = new UIProgressListener() {
            @Override
            public void onUIProgress(long bytesRead, long contentLength, boolean done) {
                // Skips the division when the length is unknown (-1) or zero; e.g. 512,000 of
                // 2,048,000 bytes gives 51,200,000 / 2,048,000 = 25.
                if (contentLength > 0) {
                    progress = (int) ((bytesRead * 100) / contentLength);
                    progressBar.setProgress(progress);
                }
                // Shows progress2 from the read loop, not the value just computed above.
                progressTxt.setText(progress2 + "%");
            }

            @Override
            public void onUIStart(long bytesRead, long contentLength, boolean done) {
                super.onUIStart(bytesRead, contentLength, done);
            }

            @Override
            public void onUIFinish(long bytesRead, long contentLength, boolean done) {
                super.onUIFinish(bytesRead, contentLength, done);
            }
        };

        //开始下载
        //创建请求
        final Request request = new Request.Builder()
                .url(url)
                .build();
        //包装成带进度的请求
        ProgressHelper.addProgressResponseListener(client, uiProgressResponseListener).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //子线程内
                byte[] buf = new byte[2048];
                // Runs on OkHttp's worker thread; the package goes into the app's external cache
                // directory under a fixed name, replacing any earlier file.
                final String filePath = MyApplication.getInstance().getExternalCacheDir().getAbsolutePath();
                InputStream inputStream = null;
                FileOutputStream fos = null;
                try {
                    inputStream = response.body().byteStream();
                    // contentLength is -1 when the server sends no length, and progress2 then
                    // stays 0.
                    final long total = response.body().contentLength();
                    File file = new File(filePath, "元世界学堂.apk");
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    int len;
                    while ((len = inputStream.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Float math keeps sum from being multiplied as a long; e.g. 1,024,000 of
                        // 4,096,000 bytes gives 0.25 × 100 = 25.
                        progress2 = total > 0 ? (int) ((sum * 1.0f / total) * 100) : 0;
                        //下载中，更新
                        uiProgressResponseListener.onProgress(sum, total, true);
                    }
                    // Flushed before the file is handed to the installer so it sees the complete
                    // package.
                    fos.flush();

                    // The install intent uses the APK MIME type; the row is then hidden via post
                    // because this runs off the UI thread.
                    IntentUtil.startActionFile(context, file, "application/vnd.android.package-archive");
                    progress = 0;
                    progressBar.setProgress(progress);
                    loadlayout.post(() -> loadlayout.setVisibility(View.GONE));
                    // Cleared only after the install intent is sent, so the update button works
                    // again.
                    isdownload = false;
                } catch (Exception e) {
                    // Any error while reading or writing, including a missing body, takes the same
                    // path as a network failure.
                    downloadFailed();

                } finally {
                    // Each stream is closed on its own with close errors ignored, so one failing
                    // close does not skip the other.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }

    /** A failed download hides its row, shows the network toast and lets a tap start it again. */
    private void downloadFailed() {
        // Cleared on the calling thread, so taps work again even before the posted UI change runs.
        isdownload = false;
        // Posted because both callers run on OkHttp's background thread.
        loadlayout.post(() -> {
            loadlayout.setVisibility(View.GONE);
            ToastUtil.showToastNetworkRetry();
        });
    }

    /**
     * One client shared by every UpdateDialog and handed to ProgressHelper for each download.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(2000, TimeUnit.MINUTES)
            .readTimeout(2000, TimeUnit.MINUTES)
            .writeTimeout(2000, TimeUnit.MINUTES)
            .build();

    /**
     * Implemented by the caller to act on the URL once storage permissions are granted.
     */
    public interface OnDownLoadListerner {
        void requestPremiss(String url);
    }


}

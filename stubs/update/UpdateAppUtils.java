/*
 * Stand-in for the UpdateAppUtils library (packages update, listener, model), which no reachable
 * registry serves: only the members this app calls. update() shows a dialog with the title and
 * content over the screen in front; its 更新 button downloads the apk through OkHttp (the URL goes
 * through OkGo's okgo.server setting) into the app's cache, reporting to the listener, then hands
 * the file to the system installer. It checks no signature and no MD5 of the file.
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import androidx.core.content.FileProvider;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Setters store their values on one shared instance that update() then reads, so init() must have
 * run and some activity must have resumed before update(), since the dialog is built on that last
 * resumed activity.
 */
public class UpdateAppUtils {

    private static final UpdateAppUtils instance = new UpdateAppUtils();
    private static Activity front;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private String updateTitle;
    private String updateContent;
    private UpdateConfig updateConfig = new UpdateConfig();
    private UpdateDownloadListener downloadListener;

    /** Called once by the application, so that update() knows the screen in front. */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                front = activity;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static UpdateAppUtils getInstance() {
        return instance;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
        return this;
    }

    public UpdateAppUtils updateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    /**
     * The UiConfig argument is ignored in this stub, so the dialog keeps the plain AlertDialog
     * look and the fixed button labels, unlike the library, which styles its update dialog from
     * this config.
     */
    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    /** Never called: no MD5 is checked. */
    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        downloadListener = listener;
        return this;
    }

    public void update() {
        Activity activity = front;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(updateTitle)
                .setMessage(updateContent)
                .setPositiveButton("更新", null)
                .setNegativeButton("取消", null)
                .show();
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(v -> {
            button.setEnabled(false);
            if (!updateConfig.isAlwaysShowDownLoadDialog()) {
                dialog.dismiss();
            }
            download(activity, dialog);
        });
    }

    private void download(Activity activity, AlertDialog dialog) {
        File apk = new File(activity.getCacheDir(), "update.apk");
        downloadListener.onStart();
        Request request = new Request.Builder().url(OkGo.resolve(apkUrl)).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> downloadListener.onError(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(apk)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int shown = -1;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress == shown) {
                            continue;
                        }
                        shown = progress;
                        main.post(() -> {
                            downloadListener.onDownload(progress);
                            dialog.setMessage(updateContent + "\n下载中 " + progress + "%");
                        });
                    }
                } catch (IOException e) {
                    main.post(() -> downloadListener.onError(e));
                    return;
                }
                main.post(() -> {
                    downloadListener.onFinish();
                    dialog.dismiss();
                    activity.startActivity(new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk),
                                    "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                });
            }
        });
    }
}

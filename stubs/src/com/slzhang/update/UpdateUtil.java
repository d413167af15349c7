// Stands in for com.slzhang.update.UpdateUtil (the app's update library, not served): downloads the
// package from the URL given into the app's external files, reporting progress on the main thread, and
// hands the file to the system installer through the app's FileProvider.
package com.slzhang.update;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class UpdateUtil {
    public interface OnDownloadListener {
        void getReady();

        void start();

        void onDownloading(long current, long total);

        void onDownloadFinish(String downloadFilePath);

        void onDownloadFailed();
    }

    private static UpdateUtil instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnDownloadListener listener;
    private String author;

    private UpdateUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UpdateUtil getInstance(Context context) {
        if (instance == null) instance = new UpdateUtil(context);
        return instance;
    }

    public UpdateUtil setOnDownloadListener(OnDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public UpdateUtil setFileProviderAuthor(String author) {
        this.author = author;
        return this;
    }

    public void downloadAPK(String url) {
        OnDownloadListener l = listener;
        if (l != null) l.getReady();
        File file = new File(context.getExternalFilesDir(null), "update.apk");
        new Thread(() -> {
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!r.isSuccessful() || r.body() == null) throw new java.io.IOException("HTTP " + r.code());
                long total = r.body().contentLength();
                main.post(() -> { if (l != null) l.start(); });
                try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        long d = done, t = total > 0 ? total : done;
                        main.post(() -> { if (l != null) l.onDownloading(d, t); });
                    }
                }
                main.post(() -> { if (l != null) l.onDownloadFinish(file.getAbsolutePath()); });
            } catch (Exception e) {
                file.delete();
                main.post(() -> { if (l != null) l.onDownloadFailed(); });
            }
        }).start();
    }

    public void install(String path) {
        Intent i = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, author, new File(path)),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(i);
    }
}

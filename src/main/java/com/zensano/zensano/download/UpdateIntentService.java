/*
 * Handles one update per intent on the IntentService worker thread. onHandleIntent checks the
 * action and passes the name and URL to handleUpdate, which first sets up the notification and
 * then streams the body to the APK file while posting progress. On success, installApk turns that
 * same notification into a tap-to-install entry and starts the installer. On any exception the
 * file is deleted and a failure notification is shown. initNotification sets the manager and
 * builder fields that both later steps reuse, so it must run first.
 */
package com.zensano.zensano.download;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.zensano.zensano.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a new app version (action com.zensano.zensano.action.UPDATE, extras "appName" and
 * "downUrl") into the app's external files dir, shows the progress as a notification and then
 * offers the APK for installation.
 */
public class UpdateIntentService extends IntentService {
    private static final String TAG = "UpdateIntentService";
    private static final String ACTION_UPDATE = "com.zensano.zensano.action.UPDATE";
    private static final String CHANNEL_ID = "update";
    /**
     * A single fixed id, so every notify call replaces the same notification instead of stacking
     * new ones.
     */
    private static final int NOTIFY_ID = 0x2001;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;

    public UpdateIntentService() {
        super("UpdateIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, or one with any other action, is ignored and no notification is posted.
        if (intent != null && ACTION_UPDATE.equals(intent.getAction())) {
            handleUpdate(intent.getStringExtra("appName"), intent.getStringExtra("downUrl"));
        }
    }

    private void handleUpdate(String appName, String downUrl) {
        initNotification(appName);
        File apk = new File(getExternalFilesDir(null), appName + ".apk");
        // The blocking execute is fine because this already runs off the main thread. The response
        // is closed on every path, and a bad or null URL throws inside this try, so it ends in the
        // failure branch.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(downUrl).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body is turned into an exception so that it takes the
            // same failure path.
            if (!response.isSuccessful() || body == null) {
                throw new Exception("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length; progress then stays 0 and the
            // bar is shown as indeterminate.
            long total = body.contentLength();
            long done = 0;
            // Starts at -1 so the first chunk always posts an update, even at 0%.
            int shown = -1;
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // The notification is updated once per percent, not per buffer.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Example: with total 2,000,000 and done 30,000, progress is
                    // 30,000*100/2,000,000 = 1, so 1% is posted once. The multiply is done in
                    // long, so large files do not overflow.
                    if (progress != shown) {
                        shown = progress;
                        builder.setProgress(100, progress, total <= 0).setContentText("已下载" + progress + "%");
                        notificationManager.notify(NOTIFY_ID, builder.build());
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // installApk runs inside the try, so an exception from it also lands in the catch,
            // which deletes the file.
            installApk(apk);
        } catch (Exception e) {
            Log.e(TAG, "download failed: " + e);
            apk.delete();
            builder.setProgress(0, 0, false).setOngoing(false).setAutoCancel(true)
                    .setSmallIcon(android.R.drawable.stat_notify_error).setContentText("下载失败");
            notificationManager.notify(NOTIFY_ID, builder.build());
        }
    }

    private void initNotification(String appName) {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android O on. IMPORTANCE_LOW shows the notification
            // without sound, and creating a channel id that already exists is allowed.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.app_name) + " " + appName)
                .setContentText("正在下载")
                .setOngoing(true)
                .setProgress(100, 0, false);
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    /**
     * Opens the package installer on the APK, and leaves a "tap to install" notification.
     */
    private void installApk(File apk) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The app declares no FileProvider, so the file:// URI is allowed for this hand-over.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE only exists from Android M on, hence the version check.
        PendingIntent pending = PendingIntent.getActivity(this, 0, install,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        builder.setProgress(0, 0, false).setOngoing(false).setAutoCancel(true)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentText("下载完成，点击安装").setContentIntent(pending);
        notificationManager.notify(NOTIFY_ID, builder.build());
        // The notification is posted first, so the user can still install from it if the installer
        // screen is closed.
        startActivity(install);
    }
}

/*
 * Saves a bitmap, or downloads a video, into app-specific external storage and reports each
 * outcome on the event bus instead of returning it. Both paths write under a folder named by
 * DIR_NAME. scanFile then asks the media scanner to index the new file and turns it into a
 * FileProvider content Uri, which travels in the success event. The caller's tag is echoed in
 * every event so a receiver can tell whose result it is.
 */
package com.velmero.spendmoreprovinces.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.DownVideoEvent;
import com.velmero.spendmoreprovinces.event.SaveImageEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具：保存图片、视频，下载目录
 */
public class FileUtil {

    private static final String DIR_NAME = "spendmoreprovinces";

    /**
     * APK下载目录
     */
    public static String getDownloadCachePath() {
        // The app's own external downloads folder, which needs no storage permission.
        return MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /**
     * 保存图片到相册，结果以 SaveImageEvent 通知
     */
    public static void saveBitmapImage(Bitmap bitmap, String fileName, String tag) {
        File dir = new File(MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES), DIR_NAME);
        File file = new File(dir, fileName);
        try {
            // A null bitmap or a folder that cannot be created leads to the same failure event as
            // an I/O error.
            if (bitmap == null || (!dir.exists() && !dir.mkdirs())) {
                throw new IOException("cannot save " + file);
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                // Closed in finally so the stream is released even if compress or flush throws.
                out.close();
            }
            BusProvider.getInstance().post(new SaveImageEvent(true, tag, scanFile(file)));
        } catch (IOException | RuntimeException e) {
            MyLog.e("saveBitmapImage", e);
            BusProvider.getInstance().post(new SaveImageEvent(false, tag));
        }
    }

    /**
     * 下载视频到相册，结果以 DownVideoEvent 通知
     *
     * @return 下载id
     */
    public static int saveVideo(String url, String fileName, final String tag) {
        File dir = new File(MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_MOVIES), DIR_NAME);
        final File file = new File(dir, fileName);
        // PRDownloader writes to dir/fileName, the same path as file, so the scan in the callback
        // sees the downloaded file. The returned id is the one the downloader assigns.
        return PRDownloader.download(url, dir.getAbsolutePath(), fileName)
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        BusProvider.getInstance().post(new DownVideoEvent(true, tag, scanFile(file)));
                    }

                    @Override
                    public void onError(Error error) {
                        BusProvider.getInstance().post(new DownVideoEvent(false, tag));
                    }
                });
    }

    /**
     * 通知相册更新，返回可分享的Uri
     */
    private static Uri scanFile(File file) {
        MyApplication context = MyApplication.getInstance();
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority is the package name plus ".fileProvider". FileProvider throws
        // IllegalArgumentException unless a provider with that authority covers this folder.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
    }
}

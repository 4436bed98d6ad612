/*
 * Relays download callbacks to UpdateManager. Each callback acts only when isDownloading reports
 * the URL as the manager's pending update, so callbacks for other URLs pass through without
 * effect.
 */
package org.quatetix.micorprovider.network;

import android.app.Notification;
import android.content.Context;

import org.quatetix.library.download.DownloadListener;
import org.quatetix.library.views.ToastUtils;

/**
 * Holds the manager it was built with. The notify, progress and event callbacks are left empty, so
 * only file-exists, running, complete and failed reach the manager.
 */
@SuppressWarnings("deprecation")
class UpdateListener implements DownloadListener {

    UpdateListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    final UpdateManager updateManager;

    /**
     * A file that already exists is treated as a finished download and handed to finishDownload,
     * which installs it and clears the pending state.
     */
    @Override
    public void onFileExists(Context context, String url, String path) {
        if (updateManager.isDownloading(url)) {
            ToastUtils.show("新版本已经存在，无需重新下载。");
            updateManager.finishDownload(context, path);
        }
    }

    @Override
    public void onNotify(Context context, String url, Notification notification) {
    }

    @Override
    public void onDownloadRunning(Context context, String url) {
        if (updateManager.isDownloading(url)) {
            ToastUtils.show("新版本下载正在进行中，请到通知栏查看。");
        }
    }

    @Override
    public void onProgress(Context context, String fileName, String url, float percent, long contentLength, long downloadSize, float speed, long totalTime) {
    }

    @Override
    public void onDownloadComplete(Context context, String url, String fileName, String path) {
        if (updateManager.isDownloading(url)) {
            ToastUtils.show(updateManager.getAppInfo(context).appName + "新版本下载完成。");
            updateManager.finishDownload(context, path);
        }
    }

    /**
     * The status is passed through as the error code, and UpdateManager decides whether to pause
     * the download or drop it.
     */
    @Override
    public void onDownloadFailed(Context context, String url, int status, String errorMessage) {
        if (updateManager.isDownloading(url)) {
            updateManager.onDownloadError(context, status, errorMessage);
        }
    }

    @Override
    public void onDownloadEvent(Context context, String url, String value) {
    }

}

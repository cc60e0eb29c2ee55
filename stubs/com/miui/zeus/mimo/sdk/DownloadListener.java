/*
 * Part of the stand-in for the ad SDK: not the real SDK. The download and install events of an
 * advertised app, the same for every ad type; each ad's own download listener extends it.
 */
package com.miui.zeus.mimo.sdk;

public interface DownloadListener {
    void onDownloadStarted();

    void onDownloadPaused();

    void onDownloadFailed(int downloadFailedCount);

    void onDownloadCancel();

    void onDownloadProgressUpdated(int percent);

    void onDownloadFinished();

    void onInstallStart();

    void onInstallFailed(int installFailedCount);

    void onInstallSuccess();
}

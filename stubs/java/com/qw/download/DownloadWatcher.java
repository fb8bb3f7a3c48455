// Stand-in for QDownload's DownloadWatcher (not served here): an observer of DownloadManager, told on the main
// thread each time a download changes state or makes progress.
package com.qw.download;

public abstract class DownloadWatcher {

    protected abstract void onDataChanged(DownloadEntity downloadEntity);
}

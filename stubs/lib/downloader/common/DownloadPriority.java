package lib.downloader.common;

/** Part of the download stand-in (see lib.downloader.FileDownloader): a HIGH download runs on a top-priority thread. */
public enum DownloadPriority {
    MEDIUM,
    HIGH
}

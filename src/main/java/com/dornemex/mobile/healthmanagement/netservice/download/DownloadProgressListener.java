package com.dornemex.mobile.healthmanagement.netservice.download;

/**
 * Told of each chunk of a download as it arrives.
 */
public interface DownloadProgressListener {

    void update(long bytesRead, long contentLength, boolean done);
}

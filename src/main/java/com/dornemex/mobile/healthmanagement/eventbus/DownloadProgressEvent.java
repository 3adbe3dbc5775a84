/*
 * Mutable public fields: isProgress starts false, and download is null until assigned.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import com.dornemex.mobile.healthmanagement.model.response.appupdate.Download;

public class DownloadProgressEvent {
    public boolean isProgress = false;
    public Download download;
}

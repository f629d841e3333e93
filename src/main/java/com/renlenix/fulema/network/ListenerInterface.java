/*
 * Groups callback interfaces. The one here receives the bytes read so far, the total length and an
 * ended flag.
 */
package com.renlenix.fulema.network;

public interface ListenerInterface {

    interface DownloadProgressListener {
        void onDownloadProgress(long currentBytesCount, long totalBytesCount, boolean done);
    }
}

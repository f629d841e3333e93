/*
 * A fresh OkHttp client wraps each response body in ProgressBody, so bytes are counted as
 * FileIOUtils pulls them to disk, not in a separate pass. The listener is copied when download
 * starts; setting another one later affects only later calls. A failed write becomes an
 * IOException and reaches the observer's onError.
 */
package com.renlenix.fulema.network;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Downloads one file through ApiService.downLoadFile into dir/fileName, reporting the bytes read
 * to the listener. The observer gets the saved File on the main thread.
 */
public class DownloadManager {
    /**
     * Created lazily by the synchronized getInstance. Its single listener field is shared by every
     * caller of that instance.
     */
    private static DownloadManager instance;
    private ListenerInterface.DownloadProgressListener listener;

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public DownloadManager setDownloadListener(ListenerInterface.DownloadProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public void download(String url, String dir, String fileName, Observer<Object> observer) {
        // Copied into a local so that a later setDownloadListener call cannot change the listener
        // of a download already running.
        ListenerInterface.DownloadProgressListener progress = listener;
        // A network interceptor, so it sees the body as the server sent it, and the wrapper
        // replaces that body before Retrofit reads it.
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder().body(new ProgressBody(response.body(), progress)).build();
        }).build();
        // A new Retrofit is built on each call because each call's client carries its own
        // listener.
        new Retrofit.Builder().baseUrl(HttpManager.baseUrl()).client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class)
                .downLoadFile(url)
                .map(body -> {
                    File file = new File(dir, fileName);
                    // writeFileFromIS returns false on failure, and throwing inside map turns that
                    // into onError for the observer.
                    if (!FileIOUtils.writeFileFromIS(file, body.byteStream())) {
                        throw new IOException("cannot write " + file);
                    }
                    return file;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final ListenerInterface.DownloadProgressListener listener;
        private BufferedSource source;

        ProgressBody(ResponseBody body, ListenerInterface.DownloadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            // May be -1 when the server sends no length; the listener then receives -1 as the
            // total.
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so repeated source() calls share one counter instead of
            // restarting total at zero.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long total;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // read is -1 at end of stream, and adding 0 then keeps total equal to the
                        // bytes seen. Example: reads of 8192, 4000, then -1 give totals of 8192,
                        // 12192 and 12192.
                        total += read == -1 ? 0 : read;
                        if (listener != null) {
                            // Called on every read, including the last one with done true, on the
                            // reading thread, which here is the io pool.
                            listener.onDownloadProgress(total, body.contentLength(), read == -1);
                        }
                        return read;
                    }
                });
            }
            return source;
        }
    }
}

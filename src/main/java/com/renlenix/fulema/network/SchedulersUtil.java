package com.renlenix.fulema.network;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulersUtil {

    /**
     * Requests run on the io pool; results come back on the main thread. The transformer is raw:
     * some callers then bind the stream with a lifecycle transformer typed by the data rather
     * than by BaseModel, which only compiles on a raw stream.
     */
    @SuppressWarnings("rawtypes")
    public static <T> ObservableTransformer netSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

package com.renlenix.fulema.network;

import android.text.TextUtils;

import com.renlenix.fulema.utils.sputils.SPUtil1;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit ApiService. The base URL comes from the JVM system property
 * fulema.base.url (default UrlConfig.BASE_URL). The login token stored at login
 * (SPUtil1 member "ACCESS_TOKEN") goes with every request as the "token" header.
 */
public class HttpManager {
    private static HttpManager instance;
    private final String url = baseUrl();
    private final ApiService apiService;

    private HttpManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    String token = (String) SPUtil1.getMember("ACCESS_TOKEN", "");
                    Request.Builder builder = chain.request().newBuilder();
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        apiService = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized HttpManager getInstance() {
        // Rebuilt when the base URL setting has changed, e.g. a stand-in server on a new port.
        if (instance == null || !instance.url.equals(baseUrl())) {
            instance = new HttpManager();
        }
        return instance;
    }

    static String baseUrl() {
        return System.getProperty("fulema.base.url", UrlConfig.BASE_URL);
    }

    public ApiService ApiService() {
        return apiService;
    }
}

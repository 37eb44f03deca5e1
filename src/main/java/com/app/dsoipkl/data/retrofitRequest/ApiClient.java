/*
 * Builds a Retrofit instance on an OkHttp client that carries timeouts and a header interceptor.
 * The constructor first fills httpClient through setHttpClient and only then builds the client
 * from it, so that call must stay ahead of the Retrofit builder. The interceptor reads the saved
 * token from SharedPrefsHelper on each request rather than once. A token stored after construction
 * is therefore sent on later calls.
 */
package com.app.dsoipkl.data.retrofitRequest;

import android.os.Handler;
import android.os.Looper;

import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.SharedPrefsHelper;
import com.google.gson.GsonBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClient {
    public final SharedPrefsHelper sharedHelper;
    public Retrofit retrofit;
    public OkHttpClient.Builder httpClient;

    public ApiClient(SharedPrefsHelper sharedHelper) {
        Intrinsics.checkNotNullParameter(sharedHelper, "sharedHelper");
        this.sharedHelper = sharedHelper;
        // Must run before the builder below, which calls build on httpClient; without it that
        // field would still be null there.
        setHttpClient();
        // Lenient Gson; the base URL must end in /: one ending in /api/ passes, /api throws.
        // Replies are delivered on the main thread, as on the Android platform.
        Handler mainThread = new Handler(Looper.getMainLooper());
        this.retrofit = new Retrofit.Builder()
                .baseUrl(Constants.INSTANCE.getBaseUrl())
                .client(this.httpClient.build())
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build();
    }

    private final void setHttpClient() {
        this.httpClient = new OkHttpClient.Builder();
        OkHttpClient.Builder clientBuilder = this.httpClient;
        Intrinsics.checkNotNull(clientBuilder);
        // callTimeout bounds the whole call, connecting included, so even with the 30 second
        // connect timeout the overall cap is 20 seconds.
        clientBuilder.callTimeout(20L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(20L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);

        // Adds the bearer token and API key to every request
        Interceptor interceptor = chain -> {
            Request.Builder requestBuilder = chain.request().newBuilder();
            // Read per request; with no saved token the default is empty and the header becomes
            // "Bearer " with nothing after it.
            String token = ApiClient.this.getSharedHelper().get(Constants.INSTANCE.getTokenKey(), "");
            Intrinsics.checkNotNull(token);
            requestBuilder.header("Authorization", Intrinsics.stringPlus("Bearer ", token));
            // addHeader appends, so a request that already carries X-API-KEY gets a second value,
            // while header above replaces any existing Authorization.
            requestBuilder.addHeader("X-API-KEY", Constants.INSTANCE.getDefaultCode());
            return chain.proceed(requestBuilder.build());
        };
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");

        // Added before the constructor builds the client from this builder.
        clientBuilder.addInterceptor(interceptor);
    }

    public final Retrofit getRetrofit() {
        return this.retrofit;
    }

    public final SharedPrefsHelper getSharedHelper() {
        return this.sharedHelper;
    }

    /**
     * Replaces the instance built in the constructor; later getRetrofit calls return the new one.
     */
    public final void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}

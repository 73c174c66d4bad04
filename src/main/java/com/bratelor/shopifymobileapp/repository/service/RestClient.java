package com.bratelor.shopifymobileapp.repository.service;

import android.content.Context;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for one base URL. Every request goes through LocalServerInterceptor,
 * which sends it to the server named by the storefront.server setting.
 */
public class RestClient {

    /**
     * One client for all base URLs, so its connection pool and threads are shared.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new LocalServerInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final RestInterface apiService;

    public RestClient(Context context, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(okHttpClient)
                .build();
        apiService = retrofit.create(RestInterface.class);
    }

    public RestInterface getApiService() {
        return apiService;
    }

    public RestInterface getApiShopify() {
        return apiService;
    }
}

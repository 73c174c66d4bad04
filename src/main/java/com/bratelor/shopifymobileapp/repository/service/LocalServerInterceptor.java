package com.bratelor.shopifymobileapp.repository.service;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points every request at the server named by the system property storefront.server (default
 * http://127.0.0.1:8089). A 127.0.0.1 URL keeps its path and takes the setting's scheme, host and
 * port; any other URL becomes setting/original-host/original-path?original-query.
 */
public final class LocalServerInterceptor implements Interceptor {

    public static final String SETTING = "storefront.server";

    public static final String DEFAULT_SERVER = "http://127.0.0.1:8089";

    public static HttpUrl map(HttpUrl url) {
        HttpUrl server = HttpUrl.get(System.getProperty(SETTING, DEFAULT_SERVER));
        if ("127.0.0.1".equals(url.host())) {
            return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        }
        String serverPath = server.encodedPath();
        if (serverPath.endsWith("/")) {
            serverPath = serverPath.substring(0, serverPath.length() - 1);
        }
        return server.newBuilder()
                .encodedPath(serverPath + "/" + url.host() + url.encodedPath())
                .encodedQuery(url.encodedQuery())
                .build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(map(request.url())).build());
    }
}

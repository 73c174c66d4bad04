/*
 * OkHttp interceptor that rebuilds each outgoing request so it carries exactly one Authorization
 * header holding the token given at construction. It then passes the rebuilt request on through
 * the chain.
 */
package com.bratelor.shopifymobileapp.repository.service;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Resends each request with the same url, method, body and tags, and an Authorization header set
 * from authToken.
 */
public final class AuthenticationInterceptor implements Interceptor {

    /**
     * Used as the whole header value; nothing is put in front of it.
     */
    private final String authToken;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");


        Request request = chain.request();
        Intrinsics.checkNotNullParameter(request, "request");
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();

        Headers.Builder methodName = request.headers().newBuilder();
        String authToken = this.authToken;
        String name = "Authorization";
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(authToken, "value");
        // Removing first means an Authorization header already on the request is replaced instead
        // of sitting beside a second one.
        methodName.removeAll(name);
        methodName.add(name, authToken);
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        } else {
            Headers headers = methodName.build();

            // The response of the rebuilt request is returned unchanged; this interceptor neither
            // inspects the status nor retries.
            return chain.proceed(request.newBuilder().url(url).method(method, body).headers(headers).build());
        }
    }

    /**
     * A null token fails here, at construction, rather than at the first request.
     */
    public AuthenticationInterceptor(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");

        this.authToken = authToken;
    }


}

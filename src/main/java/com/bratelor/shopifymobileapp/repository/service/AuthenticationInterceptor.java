package com.bratelor.shopifymobileapp.repository.service;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import qa.o_2;

import tb.e0_2;
import tb.h0_2;
import tb.i0_2;
import tb.x_2;
import tb.y_2;
import tb.z_2;

import z.p_2;

/**
 * Resends each request with the same url, method and body, an Authorization header set from
 * authToken, and a copy of its tags.
 */
public final class AuthenticationInterceptor implements z_2 {

    private final String authToken;

    @Override
    public i0_2 intercept(z_2.a_2 chain) {
        p_2.f(chain, "chain");


        e0_2 request = chain.c();
        p_2.f(request, "request");
        y_2 url = request.b;
        String method = request.c;
        h0_2 body = request.e;

        Map tags;
        // Tags are copied into a new LinkedHashMap, keeping their order, so the outgoing request
        // never shares the incoming map.
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.f;
            p_2.f(requestTags, "$this$toMutableMap");
            tags = new LinkedHashMap<>(requestTags);
        }
        x_2.a_2 methodName = request.d.h();
        // The token is used as the header value exactly as given, so any scheme prefix must
        // already be part of authToken.
        String authToken = this.authToken;
        String name = "Authorization";
        p_2.f(name, "name");
        p_2.f(authToken, "value");
        p_2.f(name, "name");
        p_2.f(authToken, "value");
        x_2.b_2 headersCompanion = x_2.p;
        headersCompanion.a(name);
        headersCompanion.b(authToken, name);
        methodName.f(name);
        methodName.c(name, authToken);
        // A request without a url throws IllegalStateException before the chain proceeds.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        } else {
            x_2 headers = methodName.d();
            byte[] emptyBytes = ub.c_2.a;
            Map immutableTags;
            p_2.f(tags, "$this$toImmutableMap");
            if (tags.isEmpty()) {
                immutableTags = o_2.o;
            } else {
                // The fresh copy means later edits to tags cannot change the built request.
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                p_2.e(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }

            return chain.b(new e0_2(url, method, headers, body, immutableTags));
        }
    }

    public AuthenticationInterceptor(String authToken) {
        p_2.f(authToken, "authToken");

        this.authToken = authToken;
    }


}

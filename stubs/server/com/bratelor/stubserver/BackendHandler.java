// Stand-in for the app builder's backend (R.string.BASE_URL, routed as /backend/...) and its error-log endpoint
// (https://api.example/api/error-log): issues the app token ("emblem") for a known shop, hands out the app details
// of shop.json "appDetails", and records installs, sales, carts, mobile users, push tokens, notify-me requests and
// error logs in the state (ShopState "backend"), refusing calls with an unknown emblem.
package com.bratelor.stubserver;

import static com.bratelor.stubserver.ShopState.maps;
import static com.bratelor.stubserver.ShopState.str;
import static com.bratelor.stubserver.StubServer.error;
import static com.bratelor.stubserver.StubServer.json;
import static com.bratelor.stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class BackendHandler {
    private final ShopState s;

    BackendHandler(ShopState s) {
        this.s = s;
    }

    private Map<String, Object> backend() {
        return s.obj("backend");
    }

    private List<Map<String, Object>> log(String name) {
        return maps(backend().computeIfAbsent(name, k -> new ArrayList<>()));
    }

    private boolean knownShop(String shop) {
        if (shop == null) return false;
        String domain = str(s.obj("shop"), "domain");
        String clean = shop.replaceFirst("^https?://", "").replaceAll("/+$", "");
        return clean.equalsIgnoreCase(domain) || clean.equalsIgnoreCase(str(s.obj("shop"), "store"));
    }

    /** True when the Authorization value is "Bearer <an app token this backend issued>". */
    private boolean emblem(StubServer.Req r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return false;
        String token = auth.substring(7).trim();
        for (Object t : ShopState.objs(backend().get("appTokens"))) if (token.equals(String.valueOf(t))) return true;
        return false;
    }

    private StubServer.Resp record(String log, StubServer.Req r, String message) {
        Map<String, Object> entry = r.json();
        entry.put("receivedAt", ShopState.now());
        log(log).add(entry);
        return json(obj("status", true, "message", message));
    }

    StubServer.Resp handle(StubServer.Req r) {
        String p = r.path.replaceAll("/+$", "");
        boolean post = "POST".equals(r.method);
        switch (p) {
            case "/app-token": {
                if (!knownShop(r.q("shop"))) return error(404, "Shop not found");
                // The shop's app token is its credential with the builder: the same for every request.
                List<Object> tokens = ShopState.objs(backend().computeIfAbsent("appTokens", k -> new ArrayList<>()));
                if (tokens.isEmpty()) tokens.add(UUID.randomUUID().toString().replace("-", ""));
                return StubServer.text(200, "text/plain", String.valueOf(tokens.get(0)));
            }
            case "/app-details": {
                if (!emblem(r)) return error(401, "Unauthorized");
                return json(s.obj("appDetails"));
            }
            case "/app-installed": {
                if (!post) break;
                Map<String, Object> body = r.json();
                if (!knownShop(str(body, "shop"))) return error(422, "Unknown shop");
                boolean known = false;
                for (Map<String, Object> i : log("installs")) known |= String.valueOf(body.get("deviceId")).equals(str(i, "deviceId"));
                if (!known) record("installs", r, "");
                return json(obj("message", known ? "Device already registered" : "App installed"));
            }
            case "/sale":
                if (post) return record("sales", r, "Sale recorded");
                break;
            case "/abandoned-cart-conversion":
                if (post) return record("cartConversions", r, "Conversion recorded");
                break;
            case "/cart-perform":
                if (post) return record("cartPerform", r, "Cart recorded");
                break;
            case "/mobile-user":
                if (!emblem(r)) return error(401, "Unauthorized");
                if (post) return upsertMobileUser(r);
                break;
            case "/mobile-user/tags":
                if (!emblem(r)) return error(401, "Unauthorized");
                if (post) return record("mobileUserTags", r, "Tags saved");
                break;
            case "/customer-token":
                if (!emblem(r)) return error(401, "Unauthorized");
                if (post) return record("customerTokens", r, "Token saved");
                break;
            case "/notification-history":
                if (!emblem(r)) return error(401, "Unauthorized");
                return json(obj("message", "success", "history", maps(backend().get("notifications"))));
            case "/notify-me": {
                if (!post) break;
                Map<String, Object> body = r.json();
                String email = str(body, "email");
                String phone = str(body, "phoneNo");
                if ((email == null || !email.contains("@")) && (phone == null || phone.isEmpty())) return error(422, "A valid email or phone number is required");
                if (s.variant(body.get("variantId")) == null && s.product(body.get("productId")) == null) return error(404, "Product not found");
                return record("notifyMe", r, "You will be notified when the product is back in stock");
            }
            case "/error-log":
                if (post) return record("errorLogs", r, "Logged");
                break;
            default:
                if (p.startsWith("/variants/")) return variant(r, p.substring("/variants/".length()));
                break;
        }
        return StubServer.notFound(r);
    }

    private StubServer.Resp upsertMobileUser(StubServer.Req r) {
        Map<String, Object> body = r.json();
        for (Map<String, Object> u : log("mobileUsers")) {
            if (String.valueOf(body.get("deviceId")).equals(str(u, "deviceId"))) {
                u.putAll(body);
                u.put("updatedAt", ShopState.now());
                return json(obj("status", true, "message", "Mobile user updated"));
            }
        }
        return record("mobileUsers", r, "Mobile user created");
    }

    /** The variant as the shop currently has it; "Bearer <storefront token>" is required. */
    private StubServer.Resp variant(StubServer.Req r, String id) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.equals("Bearer " + str(s.obj("shop"), "storefrontAccessToken"))) return error(401, "Unauthorized");
        Map<String, Object> v = s.variant(id);
        if (v == null) return error(404, "Variant not found");
        Map<String, Object> p = s.productOfVariant(id);
        return json(obj("variant", obj("id", v.get("id"), "product_id", p.get("id"), "title", v.get("title"), "price", v.get("price"),
                "sku", v.get("sku"), "inventory_quantity", v.get("inventory"), "available", ShopState.variantAvailable(v))));
    }
}

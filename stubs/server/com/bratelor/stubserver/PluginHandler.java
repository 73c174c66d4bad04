// Stand-in for the plug-in services the app calls, each keyed as the real one (keys in shop.json "plugins"):
// HulkApps product options (/product-options), volume discount (/volume-discount), order status tracker (/order),
// advanced wishlist (/wishlist) and reviews (reviews.hulkapps.com); Judge.me, Yotpo, Stamped.io reviews; Kiwi sizing;
// LimeSpot (personalizer.io); Searchanise; Boost Commerce (services.mybcapps.com); ReCharge (api and hosted
// checkout); LogBase delivery slots; Helium customer fields; Google Maps places and geocode; Mailchimp; Klaviyo;
// Instagram; Swell. Answers are computed from ShopState; answers carry both camelCase and snake_case keys.
package com.bratelor.stubserver;

import static com.bratelor.stubserver.ShopState.bool;
import static com.bratelor.stubserver.ShopState.map;
import static com.bratelor.stubserver.ShopState.maps;
import static com.bratelor.stubserver.ShopState.money;
import static com.bratelor.stubserver.ShopState.num;
import static com.bratelor.stubserver.ShopState.objs;
import static com.bratelor.stubserver.ShopState.parseGid;
import static com.bratelor.stubserver.ShopState.str;
import static com.bratelor.stubserver.StubServer.error;
import static com.bratelor.stubserver.StubServer.obj;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class PluginHandler {
    private final ShopState s;

    PluginHandler(ShopState s) {
        this.s = s;
    }

    private String key(String name) {
        return str(s.obj("plugins"), name);
    }

    /** JSON answer with snake_case twins of every camelCase key (real plug-in APIs use snake_case). */
    private static StubServer.Resp json(Object o) {
        return StubServer.json(dual(o));
    }

    private static StubServer.Resp json(int status, Object o) {
        return StubServer.json(status, dual(o));
    }

    static Object dual(Object o) {
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : map(o).entrySet()) {
                Object v = dual(e.getValue());
                out.put(e.getKey(), v);
                String snake = e.getKey().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
                if (!snake.equals(e.getKey())) out.putIfAbsent(snake, v);
            }
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object i : objs(o)) out.add(dual(i));
            return out;
        }
        return o;
    }

    private static boolean bearer(StubServer.Req r, String expected) {
        String auth = r.header("Authorization");
        if (auth == null || expected == null) return false;
        String a = auth.replaceFirst("(?i)^(bearer|token token=|apikey|token)\\s*", "").trim();
        return a.equals(expected) || auth.trim().equals(expected);
    }

    private static String id(Object raw) {
        return raw == null ? null : parseGid(String.valueOf(raw))[1];
    }

    StubServer.Resp handle(StubServer.Req r) {
        String h = r.service;
        if (h.equals("product-options") || h.equals("volume-discount")) return hulkCart(r, h.equals("volume-discount"));
        if (h.equals("order")) return orderTracker(r);
        if (h.equals("wishlist")) return wishlist(r);
        if (h.contains("hulkapps")) return hulkReviews(r);
        if (h.contains("judge.me")) return judgeMe(r);
        if (h.contains("yotpo")) return yotpo(r);
        if (h.contains("stamped")) return stamped(r);
        if (h.contains("kiwi")) return kiwi(r);
        if (h.contains("personalizer") || h.contains("limespot")) return limeSpot(r);
        if (h.contains("searchanise")) return searchanise(r);
        if (h.contains("mybcapps") || h.contains("boost")) return boost(r);
        if (h.startsWith("checkout.rechargeapps")) return rechargePage(r);
        if (h.contains("rechargeapps")) return recharge(r);
        if (h.contains("logbase")) return logBase(r);
        if (h.contains("heliumdev")) return helium(r);
        if (h.contains("googleapis")) return google(r);
        if (h.contains("mailchimp")) return mailchimp(r);
        if (h.contains("klaviyo")) return klaviyo(r);
        if (h.contains("instagram") || h.contains("facebook")) return instagram(r);
        if (h.contains("swell")) return swell(r);
        return StubServer.notFound(r);
    }

    // ---- HulkApps product options and volume discount (cart details, draft orders) --------------------------------

    private StubServer.Resp hulkCart(StubServer.Req r, boolean volume) {
        String p = r.path.replaceAll("/+$", "");
        String store = "GET".equals(r.method) ? r.q("store_id") : str(r.json(), "storeId") != null ? str(r.json(), "storeId") : str(cartData(r.json()), "storeId");
        if (!key("storeId").equals(store) && !str(s.obj("shop"), "domain").equals(store)) return error(404, "Store not found");
        if (p.equals("/product-options") && "GET".equals(r.method)) {
            List<Object> options = new ArrayList<>();
            for (Map<String, Object> set : s.list("productOptions"))
                if (objs(set.get("productIds")).stream().anyMatch(i -> String.valueOf(i).equals(id(r.q("product_id"))))) options.addAll(objs(set.get("options")));
            return json(obj("data", options));
        }
        if (p.equals("/discount-info") && "GET".equals(r.method)) {
            Map<String, Object> rule = volumeRule(id(r.q("product_id")), r.q("customer_tags"));
            if (rule == null) return json(obj("title", null, "description", null, "tiers", List.of()));
            return json(obj("title", rule.get("title"), "description", rule.get("description"), "tiers", rule.get("tiers")));
        }
        if (p.equals("/cart-details") && "POST".equals(r.method)) return json(cartDetails(r.json(), volume));
        if (p.equals("/draft-order") && "POST".equals(r.method)) {
            Map<String, Object> body = r.json();
            Map<String, Object> details = map(cartDetails(body, volume).get("discounts"));
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> item : maps(map(details.get("cart")).get("items"))) {
                Map<String, Object> v = s.variant(item.get("variantId"));
                if (v == null) return json(422, obj("orderId", null, "url", null, "message", "Variant " + item.get("variantId") + " is not available"));
                if (!ShopState.variantAvailable(v) || num(v, "inventory") < quantity(item) && !"continue".equals(str(v, "inventoryPolicy")))
                    return json(422, obj("orderId", null, "url", null, "message", "Not enough stock for " + item.get("title")));
                lines.add(obj("variantId", v.get("id"), "quantity", quantity(item), "price", item.get("discountedPriceFormat"), "properties", item.get("properties")));
            }
            if (lines.isEmpty()) return json(422, obj("orderId", null, "url", null, "message", "The cart is empty"));
            Map<String, Object> d = new LinkedHashMap<>();
            long draftId = s.newId();
            String token = UUID.randomUUID().toString().replace("-", "");
            d.put("id", draftId);
            d.put("token", token);
            d.put("status", "open");
            d.put("lines", lines);
            Map<String, Object> buyer = map(cartData(body).get("customer"));
            Map<String, Object> customer = buyer == null ? null : s.customer(buyer.get("id"));
            d.put("email", customer == null ? null : customer.get("email"));
            d.put("subtotal", details.get("originalPriceTotal"));
            d.put("total", details.get("discountedPriceTotal"));
            d.put("discount", money(details.get("originalPriceTotal")).subtract(money(details.get("discountedPriceTotal"))).toPlainString());
            d.put("createdAt", ShopState.now());
            d.put("invoiceUrl", "https://" + str(s.obj("shop"), "domain") + "/" + str(s.obj("shop"), "shopId") + "/invoices/" + token);
            s.list("draftOrders").add(d);
            return json(obj("orderId", String.valueOf(draftId), "url", d.get("invoiceUrl"), "message", "Draft order created"));
        }
        return StubServer.notFound(r);
    }

    private Map<String, Object> volumeRule(String productId, String customerTags) {
        for (Map<String, Object> rule : s.list("volumeDiscounts")) {
            boolean product = objs(rule.get("productIds")).stream().anyMatch(i -> String.valueOf(i).equals(productId));
            boolean collection = false;
            for (Object cid : objs(rule.get("collectionIds"))) {
                Map<String, Object> c = ShopState.find(s.list("collections"), "id", cid);
                collection |= c != null && objs(c.get("products")).stream().anyMatch(i -> String.valueOf(i).equals(productId));
            }
            String tag = str(rule, "customerTag");
            boolean tagged = tag == null || customerTags != null && List.of(customerTags.split(",")).contains(tag);
            if ((product || collection) && tagged) return rule;
        }
        return null;
    }

    /** Prices the cart lines: option prices from the product options, tier percentages from the volume discounts, and an optional discount code. */
    /** The cart of a cart-details (data) or draft-order (cartJson) body; its items come as a list or keyed "0", "1", ... */
    private static Map<String, Object> cartData(Map<String, Object> body) {
        Map<String, Object> data = map(body.get("data") != null ? body.get("data") : body.get("cartJson"));
        return data == null ? new LinkedHashMap<>() : data;
    }

    private static List<Map<String, Object>> cartItems(Map<String, Object> body) {
        Object items = map(cartData(body).get("cart")) == null ? null : map(cartData(body).get("cart")).get("items");
        if (items instanceof Map) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object v : map(items).values()) out.add(map(v));
            return out;
        }
        return maps(items);
    }

    private static String cents(BigDecimal amount) {
        return amount.multiply(BigDecimal.valueOf(100)).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /** Prices the cart lines: option prices from the product options, tier percentages from the volume discounts, and an optional discount code. */
    private Map<String, Object> cartDetails(Map<String, Object> body, boolean volume) {
        List<Map<String, Object>> items = cartItems(body);
        Object rawTags = body.get("customerTags");
        String tags = rawTags instanceof List ? String.join(",", objs(rawTags).stream().map(String::valueOf).toArray(String[]::new)) : (String) rawTags;
        Map<String, Long> quantityByRule = new LinkedHashMap<>();
        for (Map<String, Object> item : items) {
            Map<String, Object> rule = volumeRule(id(item.get("productId")), tags);
            if (rule != null) quantityByRule.merge(String.valueOf(rule.get("title")), quantity(item), Long::sum);
        }
        BigDecimal original = BigDecimal.ZERO.setScale(2);
        BigDecimal discounted = BigDecimal.ZERO.setScale(2);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> item : items) {
            Map<String, Object> v = s.variant(item.get("variantId") != null ? item.get("variantId") : item.get("id"));
            BigDecimal unit = v == null ? money(item.get("price")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : money(v.get("price"));
            unit = unit.add(optionPrice(id(item.get("productId")), map(item.get("properties"))));
            long q = quantity(item);
            BigDecimal percent = BigDecimal.ZERO;
            String message = null;
            Map<String, Object> rule = volume ? volumeRule(id(item.get("productId")), tags) : null;
            if (rule != null) {
                long total = quantityByRule.getOrDefault(String.valueOf(rule.get("title")), 0L);
                for (Map<String, Object> tier : maps(rule.get("tiers")))
                    if (total >= num(tier, "minQty") && money(tier.get("percent")).compareTo(percent) > 0) {
                        percent = money(tier.get("percent"));
                        message = str(tier, "message") != null ? str(tier, "message") : percent.stripTrailingZeros().toPlainString() + "% off (" + rule.get("title") + ")";
                    }
            }
            BigDecimal dUnit = unit.subtract(unit.multiply(percent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
            BigDecimal line = unit.multiply(BigDecimal.valueOf(q));
            BigDecimal dLine = dUnit.multiply(BigDecimal.valueOf(q));
            original = original.add(line);
            discounted = discounted.add(dLine);
            Map<String, Object> m = new LinkedHashMap<>(item);
            m.put("price", cents(unit));
            m.put("originalPrice", cents(unit));
            m.put("discountedPrice", cents(dUnit));
            m.put("linePrice", cents(dLine));
            m.put("originalLinePrice", cents(line));
            m.put("finalPrice", cents(dUnit));
            m.put("finalLinePrice", cents(dLine));
            m.put("totalDiscount", cents(line.subtract(dLine)));
            m.put("discountMessage", message);
            m.put("originalFriceFormat", unit.toPlainString());
            m.put("originalPriceFormat", unit.toPlainString());
            m.put("discountedPriceFormat", dUnit.toPlainString());
            m.put("originalLinePriceFormat", line.toPlainString());
            m.put("discountedLinePriceFormat", dLine.toPlainString());
            out.add(m);
        }
        String error = "0";
        BigDecimal withCode = discounted;
        if (body.get("discountCode") != null && !String.valueOf(body.get("discountCode")).isEmpty()) {
            Map<String, Object> code = s.discountCode(str(body, "discountCode"));
            if (code == null || discounted.compareTo(money(code.get("minimumSubtotal"))) < 0) error = "1";
            else if ("percentage".equals(str(code, "type")))
                withCode = discounted.subtract(discounted.multiply(money(code.get("value"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
            else if ("fixed_amount".equals(str(code, "type"))) withCode = discounted.subtract(money(code.get("value")).min(discounted));
        }
        // withDiscount: what the discount code takes off; discountShow: the shop lets the cart take a code
        return obj("discounts", obj("withDiscount", discounted.subtract(withCode).toPlainString(), "discountError", error, "originalPriceTotal", original.toPlainString(),
                "discountedPriceTotal", discounted.toPlainString(), "discountShow", bool(s.obj("plugins"), "discountCodeInCart"), "cart", obj("items", out)));
    }

    private static long quantity(Map<String, Object> item) {
        return Math.max(0, Math.round(Double.parseDouble(item.get("quantity") == null ? "1" : String.valueOf(item.get("quantity")))));
    }

    private BigDecimal optionPrice(String productId, Map<String, Object> properties) {
        BigDecimal extra = BigDecimal.ZERO;
        if (properties == null) return extra;
        for (Map<String, Object> set : s.list("productOptions")) {
            if (objs(set.get("productIds")).stream().noneMatch(i -> String.valueOf(i).equals(productId))) continue;
            for (Map<String, Object> option : maps(set.get("options"))) {
                Object chosen = properties.get(str(option, "optionName"));
                if (chosen == null) continue;
                // The app sends each value with its price: "Yes [$2.00]".
                for (String value : String.valueOf(chosen).replaceAll("\\s*\\[[^\\]]*\\]", "").split(",\\s*"))
                    for (Map<String, Object> v : maps(option.get("valuesJson")))
                        if (value.equals(str(v, "optionVal")) && str(v, "optionPrice") != null && !str(v, "optionPrice").isEmpty())
                            extra = extra.add(money(v.get("optionPrice")));
            }
        }
        return extra;
    }

    // ---- HulkApps order status tracker ---------------------------------------------------------------------------

    private StubServer.Resp orderTracker(StubServer.Req r) {
        if (!bearer(r, key("ostKey"))) return json(401, obj("error", "Unauthorized"));
        String p = r.path.replaceAll("/+$", "");
        if (p.equals("/settings")) return json(s.obj("ostSettings"));
        if (p.equals("/orders")) {
            String email = r.q("email");
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Map<String, Object> o : s.list("orders")) if (email != null && email.equalsIgnoreCase(str(o, "email"))) orders.add(o);
            orders.sort(Comparator.comparing((Map<String, Object> o) -> str(o, "processedAt")).reversed());
            int page = r.q("page") == null ? 1 : Math.max(1, Integer.parseInt(r.q("page")));
            int limit = r.q("limit") == null ? 10 : Math.max(1, Integer.parseInt(r.q("limit")));
            if (orders.isEmpty()) return json(obj("error", "No orders found for " + email, "orders", List.of()));
            List<Object> out = new ArrayList<>();
            for (int i = (page - 1) * limit; i < Math.min(orders.size(), page * limit); i++) out.add(trackedOrder(orders.get(i)));
            return json(obj("orders", out, "currentPage", page, "lastPage", (orders.size() + limit - 1) / limit));
        }
        if (r.parts.length == 2 && r.parts[0].equals("orders")) {
            String wanted = r.parts[1].replace("#", "").replace(str(map(s.obj("ostSettings").get("general")), "orderNumberPrefix") == null ? "\u0000" : str(map(s.obj("ostSettings").get("general")), "orderNumberPrefix"), "");
            Map<String, Object> o = null;
            for (Map<String, Object> x : s.list("orders")) if (wanted.equals(str(x, "orderNumber")) || wanted.equals(str(x, "id"))) o = x;
            if (o == null) return json(obj("error", "Order not found"));
            if (r.q("email") != null && !r.q("email").equalsIgnoreCase(str(o, "email"))) return json(obj("error", "The email does not match the order"));
            return json(obj("order", trackedOrder(o)));
        }
        return StubServer.notFound(r);
    }

    private static final List<String> TRACK_STEPS = List.of("ordered", "confirmed", "in_transit", "out_for_delivery", "delivered");

    private Map<String, Object> trackedOrder(Map<String, Object> o) {
        List<Object> lines = new ArrayList<>();
        for (Map<String, Object> l : maps(o.get("lineItems"))) {
            Map<String, Object> p = s.productOfVariant(l.get("variantId"));
            lines.add(obj("title", p == null ? "" : p.get("title"), "quantity", num(l, "quantity"),
                    "image", p == null || objs(p.get("images")).isEmpty() ? null : s.imageUrl(String.valueOf(objs(p.get("images")).get(0)))));
        }
        List<Object> fulfillments = new ArrayList<>();
        Map<String, Object> t = map(o.get("tracking"));
        String status = o.get("cancelledAt") != null ? "cancelled" : o.get("fulfillmentStatus") == null ? "confirmed" : t == null ? "in_transit" : str(t, "status");
        if (t != null) {
            List<Object> details = new ArrayList<>();
            Instant start = Instant.parse(str(o, "processedAt"));
            int reached = TRACK_STEPS.indexOf(status);
            for (int i = 0; i <= reached; i++)
                details.add(obj("message", TRACK_STEPS.get(i).replace('_', ' '), "status", TRACK_STEPS.get(i), "datetime", start.plus(i, ChronoUnit.DAYS).toString()));
            Map<String, Object> loc = map(t.get("location"));
            fulfillments.add(obj("trackingNumber", t.get("number"), "shopifyCarrier", t.get("company"), "shopifyUpdatedAt", o.get("processedAt"),
                    "hulkappsStatus", status, "hulkappsData", obj("location", loc == null ? null : loc.get("name")),
                    "location", loc == null ? null : obj("lat", loc.get("lat"), "lng", loc.get("lng")), "tracker", obj("trackingDetails", details)));
        }
        return obj("id", String.valueOf(o.get("id")), "orderNumber", str(o, "orderNumber"), "createdAt", o.get("processedAt"), "email", o.get("email"),
                "status", status, "lineitems", lines, "fulfillments", fulfillments);
    }

    // ---- HulkApps advanced wishlist ------------------------------------------------------------------------------

    private StubServer.Resp wishlist(StubServer.Req r) {
        if (!bearer(r, key("advancedWishListKey"))) return json(401, obj("message", "Unauthorized"));
        String p = r.path.replaceAll("/+$", "");
        Map<String, Object> b = "POST".equals(r.method) ? r.json() : new LinkedHashMap<>();
        String customer = id(b.get("customerId") != null ? b.get("customerId") : r.q("customer_id"));
        switch (p) {
            case "/store-settings": return json(s.obj("wishlistSettings"));
            case "/wishlists": return json(listsOf(customer));
            case "/wishlists/create": {
                if (s.customer(customer) == null) return json(422, obj("message", "Customer not found"));
                String name = str(b, "name");
                if (name == null || name.trim().isEmpty()) return json(422, obj("message", "Name is required"));
                Map<String, Object> w = newList(customer, name.trim(), listsOf(customer).isEmpty());
                return json(obj("message", "Wishlist created", "data", obj("id", w.get("id"))));
            }
            case "/wishlists/delete": {
                Map<String, Object> w = ShopState.find(s.list("wishlists"), "id", b.get("wishListId"));
                if (w == null || !String.valueOf(customer).equals(str(w, "customerId"))) return json(404, obj("message", "Wishlist not found"));
                s.list("wishlists").remove(w);
                return json(obj("message", "Wishlist deleted"));
            }
            case "/wishlists/subscribe": case "/wishlists/unsubscribe": {
                Map<String, Object> w = ShopState.find(s.list("wishlists"), "id", b.get("wishListId"));
                if (w == null) return json(404, obj("message", "Wishlist not found"));
                String email = str(b, "email");
                if (email == null || !email.contains("@")) {
                    Map<String, Object> c = s.customer(customer);
                    email = c == null ? null : str(c, "email");
                }
                if (email == null) return json(422, obj("message", "Email is required"));
                List<Object> subs = objs(w.computeIfAbsent("subscribers", k -> new ArrayList<>()));
                if (p.endsWith("/subscribe")) {
                    if (!subs.contains(email)) subs.add(email);
                } else {
                    subs.remove(email);
                }
                return json(obj("message", p.endsWith("/subscribe") ? "Subscribed" : "Unsubscribed"));
            }
            case "/products/add": case "/products/remove": {
                if (s.customer(customer) == null) return json(422, obj("message", "Customer not found"));
                if (s.product(b.get("productId")) == null) return json(404, obj("message", "Product not found"));
                List<Object> ids = objs(b.get("wishListIds"));
                if (ids.isEmpty() && p.endsWith("/remove")) {
                    ids = new ArrayList<>();
                    for (Map<String, Object> w : s.list("wishlists")) if (String.valueOf(customer).equals(str(w, "customerId"))) ids.add(w.get("id"));
                } else if (ids.isEmpty()) {
                    List<Map<String, Object>> lists = maps(s.list("wishlists"));
                    Map<String, Object> def = null;
                    for (Map<String, Object> w : lists) if (String.valueOf(customer).equals(str(w, "customerId")) && (def == null || bool(w, "isDefault"))) def = w;
                    if (def == null) def = newList(customer, "My Wishlist", true);
                    ids = List.of(def.get("id"));
                }
                List<Map<String, Object>> named = new ArrayList<>();
                for (Object wid : ids) {
                    Map<String, Object> w = ShopState.find(s.list("wishlists"), "id", wid);
                    if (w == null || !String.valueOf(customer).equals(str(w, "customerId"))) return json(404, obj("message", "Wishlist not found"));
                    named.add(w);
                    change(maps(w.computeIfAbsent("items", k -> new ArrayList<>())), b, p.endsWith("/add"));
                }
                // Chosen lists replace the product's membership: it leaves the customer's other lists.
                if (p.endsWith("/add") && !objs(b.get("wishListIds")).isEmpty())
                    for (Map<String, Object> w : s.list("wishlists"))
                        if (String.valueOf(customer).equals(str(w, "customerId")) && named.stream().noneMatch(n -> n == w)) change(maps(w.computeIfAbsent("items", k -> new ArrayList<>())), b, false);
                return json(obj("message", p.endsWith("/add") ? "Product added to wishlist" : "Product removed from wishlist"));
            }
            case "/guest/products/add": case "/guest/products/remove": {
                if (!bool(map(s.obj("wishlistSettings").get("general")), "isGuestEnabled")) return json(403, obj("message", "Guest wishlist is disabled"));
                if (s.product(b.get("productId")) == null) return json(404, obj("message", "Product not found"));
                String uuid = str(b, "uuid");
                Map<String, Object> g = uuid == null || uuid.isEmpty() ? null : ShopState.find(s.list("guestWishlists"), "uuid", uuid);
                if (g == null) {
                    g = obj("uuid", uuid == null || uuid.isEmpty() ? UUID.randomUUID().toString() : uuid, "items", new ArrayList<>());
                    s.list("guestWishlists").add(g);
                }
                change(maps(g.get("items")), b, p.endsWith("/add"));
                return json(obj("message", p.endsWith("/add") ? "Product added to wishlist" : "Product removed from wishlist", "data", obj("uuid", g.get("uuid"))));
            }
            case "/products/sync": {
                Map<String, Object> g = ShopState.find(s.list("guestWishlists"), "uuid", b.get("uuid"));
                if (s.customer(customer) == null) return json(422, obj("message", "Customer not found"));
                if (g == null) return json(404, obj("message", "Guest wishlist not found"));
                Map<String, Object> def = null;
                for (Map<String, Object> w : s.list("wishlists")) if (String.valueOf(customer).equals(str(w, "customerId")) && (def == null || bool(w, "isDefault"))) def = w;
                if (def == null) def = newList(customer, "My Wishlist", true);
                for (Map<String, Object> item : maps(g.get("items"))) change(maps(def.computeIfAbsent("items", k -> new ArrayList<>())), item, true);
                s.list("guestWishlists").remove(g);
                return json(obj("message", "Products synced"));
            }
            case "/products/status": case "/guest/products/status": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> want : maps(b.get("ids"))) {
                    List<Object> in = new ArrayList<>();
                    String pid = id(want.get("product_id") != null ? want.get("product_id") : want.get("productId"));
                    if (p.startsWith("/guest")) {
                        Map<String, Object> g = ShopState.find(s.list("guestWishlists"), "uuid", b.get("uuid"));
                        if (g != null && ShopState.find(maps(g.get("items")), "productId", pid) != null) in.add("guest");
                    } else {
                        for (Map<String, Object> w : s.list("wishlists"))
                            if (String.valueOf(customer).equals(str(w, "customerId")) && ShopState.find(maps(w.get("items")), "productId", pid) != null) in.add(String.valueOf(w.get("id")));
                    }
                    out.add(obj("productId", pid, "variantId", id(want.get("variant_id")), "wishListIds", in, "status", !in.isEmpty()));
                }
                return json(out);
            }
            case "/guest/products/all": case "/guest/products": {
                Map<String, Object> g = ShopState.find(s.list("guestWishlists"), "uuid", r.q("uuid"));
                List<Map<String, Object>> items = g == null ? new ArrayList<>() : maps(g.get("items"));
                return json(page(items, p.endsWith("/all") ? null : r.q("page"), p.endsWith("/all") ? Math.max(1, items.size()) : 10));
            }
            default:
                if (r.parts.length == 3 && r.parts[0].equals("wishlists") && r.parts[2].equals("products")) {
                    Map<String, Object> w = ShopState.find(s.list("wishlists"), "id", r.parts[1]);
                    // "default": the customer's default list (the app names no list when the shop has one list per customer)
                    if (r.parts[1].equals("default")) for (Map<String, Object> x : s.list("wishlists")) if (String.valueOf(customer).equals(str(x, "customerId")) && bool(x, "isDefault")) w = x;
                    if (w == null && r.parts[1].equals("default") && s.customer(customer) != null) return json(page(new ArrayList<>(), r.q("page"), 10));
                    if (w == null || !String.valueOf(customer).equals(str(w, "customerId"))) return json(404, obj("message", "Wishlist not found"));
                    return json(page(maps(w.get("items")), r.q("page"), 10));
                }
        }
        return StubServer.notFound(r);
    }

    private List<Object> listsOf(String customer) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> w : s.list("wishlists"))
            if (String.valueOf(customer).equals(str(w, "customerId")))
                out.add(obj("id", String.valueOf(w.get("id")), "name", w.get("name"), "uniqueIdentifier", w.get("uniqueIdentifier"),
                        "isDefault", bool(w, "isDefault"), "isSubscribed", !objs(w.get("subscribers")).isEmpty(), "totalProducts", maps(w.get("items")).size()));
        return out;
    }

    private Map<String, Object> newList(String customer, String name, boolean isDefault) {
        Map<String, Object> w = obj("id", s.newId(), "customerId", customer, "name", name, "uniqueIdentifier", UUID.randomUUID().toString(),
                "isDefault", isDefault, "subscribers", new ArrayList<>(), "items", new ArrayList<>());
        s.list("wishlists").add(w);
        return w;
    }

    private void change(List<Map<String, Object>> items, Map<String, Object> b, boolean add) {
        String pid = id(b.get("productId"));
        String vid = id(b.get("variantId"));
        items.removeIf(i -> pid.equals(str(i, "productId")) && (vid == null || !add || vid.equals(str(i, "variantId"))));
        if (add) items.add(obj("productId", pid, "variantId", vid, "addedOn", ShopState.now()));
    }

    private Map<String, Object> page(List<Map<String, Object>> items, String pageParam, int per) {
        int page = pageParam == null ? 1 : Math.max(1, Integer.parseInt(pageParam));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * per; i < Math.min(items.size(), page * per); i++) {
            Map<String, Object> item = items.get(i);
            Map<String, Object> p = s.product(item.get("productId"));
            if (p == null) continue;
            Map<String, Object> v = item.get("variantId") == null ? null : s.variant(item.get("variantId"));
            if (v == null) v = maps(p.get("variants")).get(0);
            out.add(obj("productId", str(p, "id"), "variantId", str(v, "id"), "title", p.get("title"), "vendor", p.get("vendor"),
                    "image", objs(p.get("images")).isEmpty() ? null : s.imageUrl(String.valueOf(objs(p.get("images")).get(0))),
                    "price", money(v.get("price")).toPlainString(), "inStock", ShopState.variantAvailable(v), "addedOn", item.get("addedOn"),
                    "variantOptions", v.get("title")));
        }
        return obj("currentPage", page, "lastPage", Math.max(1, (items.size() + per - 1) / per), "data", out);
    }

    // ---- reviews: one list of reviews and questions, shown in each provider's shape --------------------------------

    private List<Map<String, Object>> reviewsOf(String productId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rv : s.list("reviews")) if (String.valueOf(productId).equals(str(rv, "productId")) && !"pending".equals(str(rv, "status"))) out.add(rv);
        out.sort(Comparator.comparing((Map<String, Object> rv) -> str(rv, "createdAt")).reversed());
        return out;
    }

    private static double average(List<Map<String, Object>> reviews) {
        double sum = 0;
        for (Map<String, Object> rv : reviews) sum += num(rv, "rating");
        return reviews.isEmpty() ? 0 : Math.round(sum / reviews.size() * 10) / 10.0;
    }

    private Map<String, Object> addReview(String productId, String author, String email, long rating, String title, String body, String source) {
        Map<String, Object> rv = obj("id", s.newId(), "productId", productId, "author", author, "email", email, "rating", rating, "title", title,
                "body", body, "source", source, "createdAt", ShopState.now(), "verified", email != null && s.customerByEmail(email) != null,
                "helpful", obj("positive", 0, "negative", 0), "status", "published");
        s.list("reviews").add(rv);
        return rv;
    }

    private static String reviewError(String productId, Object rating, String author, String body, ShopState s) {
        if (s.product(productId) == null) return "Product not found";
        long stars = rating == null ? 0 : (long) Double.parseDouble(String.valueOf(rating));
        if (stars < 1 || stars > 5) return "Rating must be between 1 and 5";
        if (author == null || author.trim().isEmpty()) return "Name is required";
        if (body == null || body.trim().isEmpty()) return "Review body is required";
        return null;
    }

    private Map<String, Object> hulkReview(Map<String, Object> rv, String customer) {
        Map<String, Object> helpful = map(rv.get("helpful"));
        List<Object> votes = objs(rv.get("votes"));
        return obj("id", rv.get("id"), "author", rv.get("author"), "title", rv.get("title"), "body", rv.get("body"), "rating", num(rv, "rating"),
                "verified", bool(rv, "verified"), "createdAt", rv.get("createdAt"), "media", maps(rv.get("media")),
                "customFields", maps(rv.get("customFields")), "reply", rv.get("reply"),
                "helpfuls", obj("positive", num(helpful, "positive"), "negative", num(helpful, "negative"), "customerResponse", customer != null && votes.contains(customer)));
    }

    private StubServer.Resp hulkReviews(StubServer.Req r) {
        String p = r.path.replaceFirst("^/api/public/v2", "").replaceAll("/+$", "");
        if (p.equals("/settings")) {
            if (!str(s.obj("shop"), "domain").equals(String.valueOf(r.q("store_url")).replaceFirst("^https?://", "").replaceAll("/+$", "")))
                return json(404, obj("message", "Store not found"));
            return json(obj("data", s.obj("hulkReviewSettings")));
        }
        if (!bearer(r, key("hulkReviewApiKey"))) return json(401, obj("message", "Unauthenticated."));
        String customer = r.q("customer_id");
        String[] parts = p.replaceFirst("^/", "").split("/");
        if (parts.length == 3 && parts[0].equals("products") && parts[2].equals("reviews")) {
            List<Map<String, Object>> all = reviewsOf(id(parts[1]));
            int page = r.q("page") == null ? 1 : Math.max(1, Integer.parseInt(r.q("page")));
            List<Object> out = new ArrayList<>();
            for (int i = (page - 1) * 5; i < Math.min(all.size(), page * 5); i++) out.add(hulkReview(all.get(i), customer));
            return json(obj("avgRating", average(all), "meta", obj("total", all.size(), "currentPage", page, "lastPage", Math.max(1, (all.size() + 4) / 5)), "data", out));
        }
        if (parts.length == 3 && parts[0].equals("products") && parts[2].equals("questions")) {
            List<Object> out = new ArrayList<>();
            int page = r.q("page") == null ? 1 : Math.max(1, Integer.parseInt(r.q("page"))), seen = 0;
            for (Map<String, Object> q : s.list("questions"))
                if (id(parts[1]).equals(str(q, "productId")) && seen++ >= (page - 1) * 5 && seen <= page * 5) {
                    Map<String, Object> helpful = map(q.get("helpful"));
                    out.add(obj("id", q.get("id"), "author", q.get("author"), "body", q.get("body"), "answer", q.get("answer"), "createdAt", q.get("createdAt"),
                            "helpful", obj("positive", num(helpful, "positive"), "negative", num(helpful, "negative"),
                                    "customerResponse", customer != null && objs(q.get("votes")).contains(customer))));
                }
            return json(obj("data", out));
        }
        if (p.equals("/reviews/custom-fields")) return json(obj("data", obj("customFields", s.list("hulkReviewCustomFields"))));
        if (p.equals("/reviews") && "POST".equals(r.method)) {
            Map<String, Object> f = r.json();
            String productId = id(f.get("product_id"));
            String err = reviewError(productId, f.get("rating"), str(f, "author"), str(f, "body"), s);
            if (err != null) return json(422, obj("message", err));
            Map<String, Object> rv = addReview(productId, str(f, "author"), str(f, "email"), (long) Double.parseDouble(str(f, "rating")), str(f, "title"), str(f, "body"), "hulkapps");
            List<Object> custom = new ArrayList<>();
            Object fields = f.get("custom_fields[]");
            for (Object c : fields instanceof List ? objs(fields) : fields == null ? List.of() : List.of(fields)) {
                // Each part is {"id":<custom field id>,"value":"..."}; the field's name is added for the review list.
                Map<String, Object> field = ShopState.GSON.fromJson(String.valueOf(c), new com.google.gson.reflect.TypeToken<LinkedHashMap<String, Object>>() {}.getType());
                Map<String, Object> known = ShopState.find(s.list("hulkReviewCustomFields"), "id", id(field.get("id")));
                if (known == null) return json(422, obj("message", "Unknown custom field " + id(field.get("id"))));
                custom.add(obj("id", known.get("id"), "name", known.get("name"), "value", field.get("value")));
            }
            rv.put("customFields", custom);
            return json(obj("message", "Review submitted successfully", "data", hulkReview(rv, customer)));
        }
        if (p.equals("/questions") && "POST".equals(r.method)) {
            Map<String, Object> b = r.json();
            if (s.product(b.get("productId")) == null) return json(422, obj("message", "Product not found"));
            if (str(b, "body") == null || str(b, "body").trim().isEmpty()) return json(422, obj("message", "Question is required"));
            s.list("questions").add(obj("id", s.newId(), "productId", id(b.get("productId")), "author", b.get("author"), "email", b.get("email"),
                    "body", b.get("body"), "answer", null, "createdAt", ShopState.now(), "helpful", obj("positive", 0, "negative", 0)));
            return json(obj("message", "Question submitted successfully"));
        }
        if (parts.length == 3 && parts[2].equals("helpful") && "POST".equals(r.method)) {
            Map<String, Object> item = ShopState.find(s.list(parts[0].equals("reviews") ? "reviews" : "questions"), "id", parts[1]);
            if (item == null) return json(404, obj("message", "Not found"));
            if (customer == null) return json(422, obj("message", "customer_id is required"));
            List<Object> votes = objs(item.computeIfAbsent("votes", k -> new ArrayList<>()));
            Map<String, Object> helpful = map(item.computeIfAbsent("helpful", k -> obj("positive", 0, "negative", 0)));
            if (votes.contains(customer)) return json(422, obj("message", "Already voted"));
            votes.add(customer);
            String k = bool(r.json(), "helpful") ? "positive" : "negative";
            helpful.put(k, num(helpful, k) + 1);
            return json(obj("data", obj("id", String.valueOf(item.get("id")), "helpfuls", obj("positive", num(helpful, "positive"),
                    "negative", num(helpful, "negative"), "customerResponse", true))));
        }
        return StubServer.notFound(r);
    }

    private StubServer.Resp judgeMe(StubServer.Req r) {
        String p = r.path.replaceFirst("^/api/v1", "").replaceAll("/+$", "");
        Map<String, Object> b = "POST".equals(r.method) ? r.json() : new LinkedHashMap<>();
        String domain = str(s.obj("shop"), "domain");
        if ("GET".equals(r.method) && (!key("judgeMeToken").equals(r.q("api_token")) || !domain.equals(r.q("shop_domain"))))
            return json(401, obj("error", "Unauthorized"));
        if (p.equals("/products/-1")) {
            Map<String, Object> product = s.productByHandle(r.q("handle"));
            return product == null ? json(404, obj("error", "Product not found")) : json(obj("product", obj("id", product.get("id"), "handle", product.get("handle"), "title", product.get("title"))));
        }
        if (p.equals("/reviews") && "GET".equals(r.method)) {
            List<Map<String, Object>> all = reviewsOf(id(r.q("product_id")));
            int per = r.q("per_page") == null ? 10 : Integer.parseInt(r.q("per_page"));
            int page = r.q("page") == null ? 1 : Math.max(1, Integer.parseInt(r.q("page")));
            List<Object> out = new ArrayList<>();
            for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) {
                Map<String, Object> rv = all.get(i);
                out.add(obj("id", rv.get("id"), "title", rv.get("title"), "body", rv.get("body"), "rating", num(rv, "rating"),
                        "createdAt", String.valueOf(rv.get("createdAt")).replace("Z", "+00:00"), "reviewer", obj("name", rv.get("author"), "email", rv.get("email")), "verified", bool(rv, "verified") ? "buyer" : "nothing"));
            }
            return json(obj("currentPage", page, "perPage", per, "reviews", out));
        }
        if (p.equals("/reviews") && "POST".equals(r.method)) {
            if (!domain.equals(String.valueOf(b.get("url")).replaceFirst("^https?://", "").replaceAll("/+$", ""))) return json(422, obj("error", "Unknown shop"));
            String productId = id(b.get("id"));
            String err = reviewError(productId, b.get("rating"), str(b, "name"), str(b, "body"), s);
            if (err != null) return json(422, obj("error", err));
            if (str(b, "email") == null || !str(b, "email").contains("@")) return json(422, obj("error", "Email is invalid"));
            addReview(productId, str(b, "name"), str(b, "email"), num(b, "rating"), str(b, "title"), str(b, "body"), "judgeme");
            return json(201, obj("message", "Review created"));
        }
        return StubServer.notFound(r);
    }

    private StubServer.Resp yotpo(StubServer.Req r) {
        String p = r.path.replaceAll("/+$", "");
        if (r.parts.length == 6 && p.startsWith("/v1/widget/") && r.parts[3].equals("products")) {
            if (!key("yotpoAppKey").equals(r.parts[2])) return json(401, obj("status", obj("code", 401, "message", "Unauthorized")));
            List<Map<String, Object>> all = reviewsOf(id(r.parts[4]));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> rv : all)
                out.add(obj("id", rv.get("id"), "title", rv.get("title"), "content", rv.get("body"), "score", num(rv, "rating"), "createdAt", rv.get("createdAt"),
                        "verifiedBuyer", bool(rv, "verified"), "user", obj("displayName", rv.get("author"))));
            return json(obj("status", obj("code", 200, "message", "OK"), "response",
                    obj("bottomline", obj("totalReview", all.size(), "averageScore", average(all)), "reviews", out)));
        }
        if (p.equals("/v1/widget/reviews") && "POST".equals(r.method)) {
            Map<String, Object> b = r.json();
            if (!key("yotpoAppKey").equals(str(b, "appkey"))) return json(401, obj("code", 401, "message", "Unauthorized"));
            String productId = id(b.get("productId") != null ? b.get("productId") : b.get("sku"));
            String body = str(b, "reviewContent") != null ? str(b, "reviewContent") : str(b, "review_content");
            String name = str(b, "displayName") != null ? str(b, "displayName") : str(b, "display_name");
            Object score = b.get("reviewScore") != null ? b.get("reviewScore") : b.get("review_score");
            String err = reviewError(productId, score, name, body, s);
            if (err != null) return json(422, obj("code", 422, "message", err));
            addReview(productId, name, str(b, "email"), (long) Double.parseDouble(String.valueOf(score)),
                    str(b, "reviewTitle") != null ? str(b, "reviewTitle") : str(b, "review_title"), body, "yotpo");
            return json(obj("code", 200, "message", "ok"));
        }
        return StubServer.notFound(r);
    }

    private StubServer.Resp stamped(StubServer.Req r) {
        String p = r.path.replaceFirst("^/api", "").replaceAll("/+$", "");
        if (p.equals("/widget/reviews")) {
            if (!key("stampedPublicKey").equals(r.q("apiKey")) || !key("stampedStoreHash").equals(r.q("storeUrl")) && !str(s.obj("shop"), "domain").equals(r.q("storeUrl")))
                return json(401, obj("message", "Unauthorized"));
            List<Map<String, Object>> all = reviewsOf(id(r.q("productId")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> rv : all)
                out.add(obj("review", obj("id", rv.get("id"), "author", rv.get("author"), "reviewTitle", rv.get("title"), "reviewMessage", rv.get("body"),
                        "reviewRating", num(rv, "rating"), "dateCreated", rv.get("createdAt"))));
            return json(obj("rating", average(all), "total", all.size(), "data", out));
        }
        if (p.equals("/widget/badges") && "POST".equals(r.method)) {
            Map<String, Object> b = r.json();
            if (!key("stampedPublicKey").equals(str(b, "apiKey"))) return json(401, obj("message", "Unauthorized"));
            List<Object> out = new ArrayList<>();
            for (Object pid : objs(b.get("productIds"))) {
                Object raw = pid instanceof Map ? map(pid).get("productId") : pid;
                List<Map<String, Object>> all = reviewsOf(id(raw));
                out.add(obj("productId", id(raw), "rating", average(all), "count", all.size()));
            }
            return json(out);
        }
        if (p.equals("/reviews3") && "POST".equals(r.method)) {
            if (!key("stampedPrivateKey").equals(r.q("apiKey"))) return json(401, obj("message", "Unauthorized"));
            Map<String, Object> f = r.json();
            String productId = id(f.get("productId"));
            String err = reviewError(productId, f.get("reviewRating"), str(f, "author"), str(f, "reviewMessage"), s);
            if (err != null) return json(422, obj("message", err));
            Map<String, Object> rv = addReview(productId, str(f, "author"), str(f, "email"), (long) Double.parseDouble(str(f, "reviewRating")),
                    str(f, "reviewTitle"), str(f, "reviewMessage"), "stamped");
            return json(obj("id", rv.get("id"), "message", "Review submitted"));
        }
        return StubServer.notFound(r);
    }

    private StubServer.Resp kiwi(StubServer.Req r) {
        Map<String, Object> product = s.product(r.q("product_id") != null ? r.q("product_id") : r.q("productId"));
        if (product == null && r.q("handle") != null) product = s.productByHandle(r.q("handle"));
        if (product == null) return json(obj("sizeCharts", List.of()));
        List<Object> charts = new ArrayList<>();
        for (Map<String, Object> chart : s.list("sizeCharts"))
            if (str(product, "productType").equals(str(chart, "productType"))) charts.add(chart.get("html"));
        return json(obj("sizeCharts", charts));
    }

    // ---- recommendations and search --------------------------------------------------------------------------------

    private Map<String, Object> limeSpotProduct(Map<String, Object> p) {
        Map<String, Object> v = maps(p.get("variants")).get(0);
        List<Object> collections = new ArrayList<>();
        for (Map<String, Object> c : s.list("collections")) if (objs(c.get("products")).stream().anyMatch(i -> String.valueOf(i).equals(str(p, "id")))) collections.add(c.get("handle"));
        return obj("identifier", str(p, "id"), "id", str(p, "id"), "title", p.get("title"), "vendor", p.get("vendor"), "price", s.minPrice(p).toPlainString(),
                "originalPrice", v.get("compareAtPrice"), "imageUrl", objs(p.get("images")).isEmpty() ? null : s.imageUrl(String.valueOf(objs(p.get("images")).get(0))),
                "description", p.get("descriptionHtml"), "tags", objs(p.get("tags")), "active", true, "prevalence", num(p, "sales"), "collections", collections);
    }

    private StubServer.Resp limeSpot(StubServer.Req r) {
        String p = r.path.replaceFirst("^/v1", "").replaceAll("/+$", "");
        if (p.equals("/users/authenticate") && "POST".equals(r.method)) {
            Map<String, Object> b = r.json();
            if (!key("limeSpotKey").equals(str(b, "subscriberKey"))) return json(401, obj("message", "Invalid subscriber key"));
            String context = UUID.randomUUID().toString();
            s.list("limeSpotContexts").add(obj("contextID", context, "email", b.get("userEmailAddress")));
            return json(obj("contextID", context));
        }
        if (!p.startsWith("/recommendations/")) return StubServer.notFound(r);
        if (ShopState.find(s.list("limeSpotContexts"), "contextID", r.q("contextId")) == null) return json(401, obj("message", "Unknown context"));
        int count = r.q("count") == null ? 6 : Integer.parseInt(r.q("count"));
        Map<String, Object> base = r.q("productId") == null || r.q("productId").isEmpty() ? null : s.product(r.q("productId"));
        List<Map<String, Object>> list = new ArrayList<>();
        String kind = p.substring("/recommendations/".length());
        for (Map<String, Object> x : s.list("products")) if (base == null || !str(x, "id").equals(str(base, "id"))) list.add(x);
        switch (kind) {
            case "new-arrivals": list.sort(Comparator.comparing((Map<String, Object> x) -> str(x, "createdAt")).reversed()); break;
            case "related":
                if (base != null) list.removeIf(x -> !str(x, "productType").equals(str(base, "productType")) && !str(x, "vendor").equals(str(base, "vendor")));
                break;
            case "bought-together": case "cross-sell": {
                List<Map<String, Object>> picked = new ArrayList<>();
                if (base != null) for (Object id : objs(base.get("recommendations"))) if (s.product(id) != null) picked.add(s.product(id));
                if (picked.isEmpty()) list.sort(Comparator.comparingLong(x -> -num(x, "sales")));
                else list = picked;
                break;
            }
            default: list.sort(Comparator.comparingLong(x -> -num(x, "sales")));
        }
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < Math.min(count, list.size()); i++) out.add(limeSpotProduct(list.get(i)));
        return json(out);
    }

    private StubServer.Resp searchanise(StubServer.Req r) {
        if (!r.path.replaceAll("/+$", "").equals("/getresults")) return StubServer.notFound(r);
        if (!key("searchaniseKey").equals(r.q("api_key"))) return json(401, obj("error", "NAVALID_API_KEY"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : s.list("products")) if (ShopState.matches(p, r.q("q"))) found.add(p);
        for (Map.Entry<String, String> e : r.query.entrySet()) {
            if (!e.getKey().startsWith("restrictBy[")) continue;
            String attr = e.getKey().substring(11, e.getKey().length() - 1);
            List<String> values = List.of(e.getValue().split("\\|"));
            found.removeIf(p -> !values.contains(attribute(p, attr)));
        }
        int start = r.q("startIndex") == null ? 0 : Integer.parseInt(r.q("startIndex"));
        int max = r.q("maxResults") == null ? 20 : Integer.parseInt(r.q("maxResults"));
        List<Object> items = new ArrayList<>();
        for (int i = start; i < Math.min(found.size(), start + max); i++) {
            Map<String, Object> p = found.get(i);
            Map<String, Object> v = maps(p.get("variants")).get(0);
            items.add(obj("productId", str(p, "id"), "title", p.get("title"), "vendor", p.get("vendor"), "price", s.minPrice(p).toPlainString(),
                    "listPrice", v.get("compareAtPrice"), "imageLink", objs(p.get("images")).isEmpty() ? null : s.imageUrl(String.valueOf(objs(p.get("images")).get(0))),
                    "link", "/products/" + str(p, "handle"), "tags", p.get("tags")));
        }
        List<Object> categories = new ArrayList<>();
        for (Map<String, Object> c : s.list("collections"))
            if (r.q("q") != null && str(c, "title").toLowerCase(Locale.ROOT).contains(r.q("q").toLowerCase(Locale.ROOT)))
                categories.add(obj("categoryId", str(c, "id"), "title", c.get("title"), "link", "/collections/" + str(c, "handle")));
        List<Object> suggestions = new ArrayList<>();
        for (Map<String, Object> p : s.list("products"))
            if (r.q("q") != null && !r.q("q").isEmpty() && str(p, "title").toLowerCase(Locale.ROOT).startsWith(r.q("q").toLowerCase(Locale.ROOT))) suggestions.add(str(p, "title").toLowerCase(Locale.ROOT));
        List<Object> facets = new ArrayList<>();
        for (String attr : new String[] {"vendor", "product_type"}) {
            Map<String, Long> counts = new LinkedHashMap<>();
            for (Map<String, Object> p : found) counts.merge(attribute(p, attr), 1L, Long::sum);
            List<Object> buckets = new ArrayList<>();
            counts.forEach((v, c) -> buckets.add(obj("value", v, "title", v, "count", c)));
            facets.add(obj("title", attr.equals("vendor") ? "Vendor" : "Product type", "attribute", attr, "type", "select", "showOnMobile", "Y", "buckets", buckets));
        }
        return json(obj("totalItems", found.size(), "startIndex", start, "itemsPerPage", max, "items", items, "categories", categories,
                "suggestions", suggestions, "facets", facets));
    }

    private static String attribute(Map<String, Object> p, String attr) {
        switch (attr) {
            case "vendor": return str(p, "vendor");
            case "product_type": case "pf_t_product_type": return str(p, "productType");
            default: return null;
        }
    }

    private StubServer.Resp boost(StubServer.Req r) {
        String p = r.path.replaceAll("/+$", "");
        if (!p.equals("/bc-sf-filter/search") && !p.equals("/bc-sf-filter/filter")) return StubServer.notFound(r);
        if (!str(s.obj("shop"), "domain").equals(r.q("shop"))) return json(401, obj("message", "Shop is not installed"));
        List<Map<String, Object>> found = new ArrayList<>();
        String scope = r.q("collection_scope");
        Map<String, Object> collection = scope == null || scope.equals("0") ? null : ShopState.find(s.list("collections"), "id", id(scope));
        if (collection == null && scope != null && !scope.equals("0")) collection = s.collectionByHandle(scope);
        for (Map<String, Object> prod : collection == null ? s.list("products") : s.productsOfCollection(collection))
            if (ShopState.matches(prod, r.q("q"))) found.add(prod);
        for (Map.Entry<String, String> e : r.query.entrySet()) {
            if (!e.getKey().endsWith("[]")) continue;
            String attr = e.getKey().substring(0, e.getKey().length() - 2);
            List<String> values = List.of(e.getValue().split(","));
            if (attr.endsWith("price")) {
                String[] range = values.get(0).split(":");
                found.removeIf(x -> s.minPrice(x).compareTo(money(range[0])) < 0 || range.length > 1 && s.minPrice(x).compareTo(money(range[1])) > 0);
            } else if (attr.endsWith("tag")) {
                found.removeIf(x -> objs(x.get("tags")).stream().noneMatch(t -> values.contains(String.valueOf(t))));
            } else {
                found.removeIf(x -> !values.contains(str(x, "vendor")) && !values.contains(str(x, "productType")));
            }
        }
        String sort = r.q("sort") == null ? "relevance" : r.q("sort");
        if (sort.startsWith("price-ascending")) found.sort(Comparator.comparing(s::minPrice));
        if (sort.startsWith("price-descending")) found.sort(Comparator.comparing(s::minPrice).reversed());
        if (sort.startsWith("title-ascending")) found.sort(Comparator.comparing(x -> str(x, "title")));
        if (sort.startsWith("title-descending")) found.sort(Comparator.comparing((Map<String, Object> x) -> str(x, "title")).reversed());
        if (sort.startsWith("created-descending")) found.sort(Comparator.comparing((Map<String, Object> x) -> str(x, "createdAt")).reversed());
        if (sort.startsWith("best-selling")) found.sort(Comparator.comparingLong(x -> -num(x, "sales")));
        int limit = r.q("limit") == null ? 24 : Integer.parseInt(r.q("limit"));
        int page = r.q("page") == null ? 1 : Math.max(1, Integer.parseInt(r.q("page")));
        List<Object> products = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            Map<String, Object> x = found.get(i);
            List<Object> variants = new ArrayList<>();
            for (Map<String, Object> v : maps(x.get("variants")))
                variants.add(obj("id", str(v, "id"), "title", v.get("title"), "price", money(v.get("price")).toPlainString(),
                        "compare_at_price", money(v.get("compareAtPrice")).toPlainString(),
                        "available", ShopState.variantAvailable(v), "availableForSale", ShopState.variantAvailable(v),
                        "inventoryQuantity", num(v, "inventory"), "merged_options", objs(v.get("options"))));
            List<Object> options = new ArrayList<>();
            for (Map<String, Object> o : maps(x.get("options"))) {
                List<Object> values = new ArrayList<>();
                for (Object v : objs(o.get("values"))) values.add(obj("title", v));
                options.add(obj("name", o.get("name"), "values", values));
            }
            List<Object> cols = new ArrayList<>();
            for (Map<String, Object> c : s.list("collections"))
                if (objs(c.get("products")).stream().anyMatch(id -> String.valueOf(id).equals(str(x, "id")))) cols.add(obj("id", str(c, "id"), "title", c.get("title"), "handle", c.get("handle")));
            Map<String, Object> images = new LinkedHashMap<>();
            int n = 1;
            for (Object img : objs(x.get("images"))) {
                images.put(String.valueOf(n), s.imageUrl(String.valueOf(img)));
                images.put("_" + n++, s.imageUrl(String.valueOf(img)));
            }
            products.add(obj("id", str(x, "id"), "title", x.get("title"), "handle", x.get("handle"), "vendor", x.get("vendor"), "tags", objs(x.get("tags")),
                    "available", maps(x.get("variants")).stream().anyMatch(ShopState::variantAvailable), "images", images, "variants", variants,
                    "optionsWithValues", options, "collections", cols, "originalTags", objs(x.get("tags")), "rating", average(reviewsOf(str(x, "id")))));
        }
        List<Object> filterOptions = new ArrayList<>();
        for (String[] f : new String[][] {{"pf_v_vendor", "Vendor", "vendor"}, {"pf_t_product_type", "Product Type", "product_type"}}) {
            Map<String, Long> counts = new LinkedHashMap<>();
            for (Map<String, Object> x : found) counts.merge(attribute(x, f[2]), 1L, Long::sum);
            List<Object> values = new ArrayList<>();
            counts.forEach((v, c) -> values.add(obj("key", v, "label", v, "docCount", c)));
            filterOptions.add(obj("filterOptionId", f[0], "filterType", f[2], "displayType", "list", "selectType", "multiple", "status", "active",
                    "label", f[1], "values", values));
        }
        // The collections of the products found; picking one reloads the list with that collection_scope
        List<Object> collectionValues = new ArrayList<>();
        for (Map<String, Object> c : s.list("collections")) {
            long count = found.stream().filter(x -> objs(c.get("products")).stream().anyMatch(i -> String.valueOf(i).equals(str(x, "id")))).count();
            if (count > 0) collectionValues.add(obj("key", str(c, "id"), "label", c.get("title"), "handle", c.get("handle"), "docCount", count));
        }
        filterOptions.add(obj("filterOptionId", "pf_c_collection", "filterType", "collection", "displayType", "list", "selectType", "single", "status", "active",
                "label", "Collection", "values", collectionValues));
        return json(obj("totalProduct", found.size(), "totalPage", Math.max(1, (found.size() + limit - 1) / limit), "products", products,
                "filter", obj("options", filterOptions)));
    }

    // ---- ReCharge subscriptions -------------------------------------------------------------------------------------

    private StubServer.Resp recharge(StubServer.Req r) {
        String token = r.header("X-Recharge-Access-Token");
        if (token == null || !token.equals(key("rechargeToken"))) return json(401, obj("errors", "A valid access token is required"));
        String p = r.path.replaceAll("/+$", "");
        if (p.equals("/checkouts") && "POST".equals(r.method)) {
            Map<String, Object> c = map(r.json().get("checkout"));
            List<Map<String, Object>> lines = maps(c == null ? null : c.get("line_items"));
            if (lines.isEmpty()) return json(422, obj("errors", obj("line_items", "Line items are required")));
            List<Object> out = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO.setScale(2);
            for (Map<String, Object> l : lines) {
                Map<String, Object> v = s.variant(l.get("variant_id"));
                if (v == null) return json(422, obj("errors", obj("variant_id", "Variant " + l.get("variant_id") + " not found")));
                Map<String, Object> sub = subscription(s.productOfVariant(l.get("variant_id")));
                boolean recurring = l.get("order_interval_frequency") != null;
                if (recurring && sub == null) return json(422, obj("errors", obj("line_items", "Product is not a subscription product")));
                BigDecimal price = money(v.get("price"));
                if (recurring) price = price.subtract(price.multiply(money(sub.get("discountPercent"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
                total = total.add(price.multiply(BigDecimal.valueOf(Math.max(1, num(l, "quantity")))));
                Map<String, Object> line = new LinkedHashMap<>(l);
                line.put("price", price.toPlainString());
                out.add(line);
            }
            String checkoutToken = UUID.randomUUID().toString().replace("-", "");
            Map<String, Object> co = obj("token", checkoutToken, "email", c.get("email"), "line_items", out, "total_price", total.toPlainString(),
                    "completed_at", null, "external_checkout_id", null, "created_at", ShopState.now());
            s.list("rechargeCheckouts").add(co);
            return json(201, obj("checkout", co));
        }
        if (p.startsWith("/checkouts") && "GET".equals(r.method)) {
            List<Map<String, Object>> all = s.list("rechargeCheckouts");
            Map<String, Object> co = r.parts.length > 1 ? ShopState.find(all, "token", r.parts[1]) : all.isEmpty() ? null : all.get(all.size() - 1);
            return co == null ? json(404, obj("errors", "Not Found")) : json(obj("checkout", co));
        }
        return StubServer.notFound(r);
    }

    private Map<String, Object> subscription(Map<String, Object> product) {
        return product == null ? null : ShopState.find(s.list("subscriptions"), "productId", product.get("id"));
    }

    /** The hosted ReCharge checkout (checkout.rechargeapps.com/r/checkout/<token>): POST pays it and makes the Shopify order. */
    private StubServer.Resp rechargePage(StubServer.Req r) {
        String token = r.parts.length > 0 ? r.parts[r.parts.length - 1] : null;
        Map<String, Object> co = ShopState.find(s.list("rechargeCheckouts"), "token", token);
        if (co == null) return StubServer.text(404, "text/html", "<html><body><h1>Checkout not found</h1></body></html>");
        if ("POST".equals(r.method) && co.get("completed_at") == null) {
            Map<String, Object> checkout = s.newCheckout();
            s.checkouts.remove(str(checkout, "token"));
            List<Object> lines = new ArrayList<>();
            for (Map<String, Object> l : maps(co.get("line_items"))) lines.add(obj("variantId", l.get("variant_id"), "quantity", Math.max(1, num(l, "quantity"))));
            checkout.put("lines", lines);
            checkout.put("email", r.json().getOrDefault("email", co.get("email")));
            Map<String, Object> order = s.completeCheckout(checkout, "recharge");
            co.put("completed_at", ShopState.now());
            co.put("external_checkout_id", String.valueOf(order.get("id")));
            co.put("shopify_order_id", order.get("id"));
        }
        return StubServer.text(200, "text/html", "<html><body><h1>" + (co.get("completed_at") != null ? "Thank you!" : "Subscription checkout")
                + "</h1><p>Total: " + co.get("total_price") + "</p>" + (co.get("completed_at") != null ? "" : "<form method=\"post\"><button>Pay now</button></form>")
                + "</body></html>");
    }

    // ---- LogBase delivery slots -------------------------------------------------------------------------------------

    /** The app matches a picked day against the slot dates in this pattern. */
    private static final java.time.format.DateTimeFormatter SLOT_DATE = java.time.format.DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH);

    private StubServer.Resp logBase(StubServer.Req r) {
        if (!r.path.replaceFirst("^/api", "").replaceAll("/+$", "").equals("/slots")) return StubServer.notFound(r);
        Map<String, Object> config = s.obj("deliverySlots");
        List<Object> slots = new ArrayList<>();
        LocalDate day = LocalDate.now().plusDays(num(config, "leadDays"));
        int added = 0;
        List<Object> closed = objs(config.get("closedDays"));
        while (added < Math.max(1, num(config, "days"))) {
            DayOfWeek dow = day.getDayOfWeek();
            if (!closed.contains(dow.name())) {
                for (Object type : objs(config.get("types"))) slots.add(obj("type", type, "date", day.format(SLOT_DATE), "timeSlots", objs(config.get("times"))));
                added++;
            }
            day = day.plusDays(1);
        }
        return json(obj("setup", config.get("setup"), "slots", slots));
    }

    // ---- Helium customer fields ------------------------------------------------------------------------------------

    private StubServer.Resp helium(StubServer.Req r) {
        if (!r.path.replaceAll("/+$", "").equals("/api/v1/customers") || !"POST".equals(r.method)) return StubServer.notFound(r);
        if (!bearer(r, key("heliumToken"))) return json(401, obj("error", "Unauthorized"));
        Map<String, Object> c = map(r.json().get("customer"));
        if (c == null || str(c, "email") == null || !str(c, "email").contains("@")) return json(422, obj("errors", obj("email", List.of("is invalid"))));
        Map<String, Object> entry = new LinkedHashMap<>(c);
        entry.put("id", s.newId());
        entry.put("createdAt", ShopState.now());
        s.list("customerFields").add(entry);
        return json(201, obj("customer", entry));
    }

    // ---- Google Maps: place details, autocomplete, reverse geocode over shop.json "places" ---------------------------------

    private StubServer.Resp google(StubServer.Req r) {
        String p = r.path.replaceAll("/+$", "");
        if (!key("googleKey").equals(r.q("key"))) return json(obj("status", "REQUEST_DENIED", "error_message", "The provided API key is invalid.", "results", List.of()));
        if (p.equals("/maps/api/place/details/json")) {
            Map<String, Object> place = ShopState.find(s.list("places"), "placeId", r.q("place_id"));
            return place == null ? json(obj("status", "NOT_FOUND")) : json(obj("status", "OK", "result", placeResult(place)));
        }
        if (p.equals("/maps/api/place/autocomplete/json")) {
            List<Object> out = new ArrayList<>();
            String input = r.q("input") == null ? "" : r.q("input").toLowerCase(Locale.ROOT);
            // components=country:us|country:ca limits the places to those countries
            List<String> countries = new ArrayList<>();
            for (String c : String.valueOf(r.q("components") == null ? "" : r.q("components")).split("\\|"))
                if (c.toLowerCase(Locale.ROOT).startsWith("country:")) countries.add(c.substring(8).trim().toLowerCase(Locale.ROOT));
            for (Map<String, Object> place : s.list("places")) {
                String country = null;
                for (Map<String, Object> c : maps(place.get("components")))
                    if (objs(c.get("types")).contains("country")) country = String.valueOf(c.getOrDefault("short", c.get("long"))).toLowerCase(Locale.ROOT);
                if (!countries.isEmpty() && !countries.contains(country)) continue;
                if (str(place, "formattedAddress").toLowerCase(Locale.ROOT).contains(input)) out.add(obj("description", place.get("formattedAddress"), "place_id", place.get("placeId")));
            }
            return json(obj("status", out.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", out));
        }
        if (p.equals("/maps/api/geocode/json")) {
            String[] ll = String.valueOf(r.q("latlng")).split(",");
            if (ll.length != 2) return json(obj("status", "INVALID_REQUEST", "results", List.of()));
            double lat = Double.parseDouble(ll[0].trim());
            double lng = Double.parseDouble(ll[1].trim());
            Map<String, Object> best = null;
            double bestDistance = Double.MAX_VALUE;
            for (Map<String, Object> place : s.list("places")) {
                double d = Math.pow(((Number) place.get("lat")).doubleValue() - lat, 2) + Math.pow(((Number) place.get("lng")).doubleValue() - lng, 2);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = place;
                }
            }
            return best == null ? json(obj("status", "ZERO_RESULTS", "results", List.of())) : json(obj("status", "OK", "results", List.of(placeResult(best))));
        }
        return StubServer.notFound(r);
    }

    private static Map<String, Object> placeResult(Map<String, Object> place) {
        List<Object> components = new ArrayList<>();
        for (Map<String, Object> c : maps(place.get("components")))
            components.add(obj("long_name", c.get("long"), "short_name", c.getOrDefault("short", c.get("long")), "types", c.get("types")));
        return obj("place_id", place.get("placeId"), "name", place.get("name"), "formatted_address", place.get("formattedAddress"), "address_components", components,
                "geometry", obj("location", obj("lat", place.get("lat"), "lng", place.get("lng"))));
    }

    // ---- newsletters, Instagram, Swell ------------------------------------------------------------------------------

    private StubServer.Resp mailchimp(StubServer.Req r) {
        if (!bearer(r, key("mailchimpKey"))) return json(401, obj("title", "API Key Invalid", "status", 401));
        String p = r.path.replaceFirst("^/3\\.0", "").replaceAll("/+$", "");
        if (r.parts.length == 4 && r.parts[1].equals("lists") && r.parts[3].equals("members") && "POST".equals(r.method)) {
            if (!r.parts[2].equals(key("mailchimpListId"))) return json(404, obj("title", "Resource Not Found", "status", 404));
            Map<String, Object> b = r.json();
            String email = str(b, "email_address");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return json(400, obj("title", "Invalid Resource", "status", 400, "detail", "Please provide a valid email address."));
            List<Map<String, Object>> members = s.list("mailchimpMembers");
            if (ShopState.find(members, "email_address", email) != null)
                return json(400, obj("title", "Member Exists", "status", 400, "detail", email + " is already a list member."));
            Map<String, Object> m = obj("id", UUID.nameUUIDFromBytes(email.toLowerCase(Locale.ROOT).getBytes()).toString(), "email_address", email,
                    "status", b.getOrDefault("status", "subscribed"), "list_id", r.parts[2]);
            members.add(m);
            return json(m);
        }
        if (p.isEmpty() || p.equals("/ping")) return json(obj("health_status", "Everything's Chimpy!"));
        if (p.equals("/authorized-apps")) return json(obj("apps", List.of(), "total_items", 0));
        if (p.equals("/campaigns")) return json(obj("campaigns", List.of(), "total_items", 0));
        return StubServer.notFound(r);
    }

    private StubServer.Resp klaviyo(StubServer.Req r) {
        String p = r.path.replaceFirst("^/api/v2", "").replaceAll("/+$", "");
        String[] parts = p.replaceFirst("^/", "").split("/");
        if (parts.length == 3 && parts[0].equals("list") && parts[2].equals("subscribe") && "POST".equals(r.method)) {
            Map<String, Object> b = r.json();
            String apiKey = str(b, "api_key") != null ? str(b, "api_key") : r.q("api_key");
            if (apiKey != null && !apiKey.equals(key("klaviyoKey"))) return json(403, obj("detail", "The API key specified is invalid."));
            if (!parts[1].equals(key("klaviyoListId"))) return json(404, obj("detail", "List not found"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> profile : maps(b.get("profiles"))) {
                String email = str(profile, "email");
                if (email == null || !email.contains("@")) return json(400, obj("detail", "Invalid email address"));
                if (ShopState.find(s.list("klaviyoSubscribers"), "email", email) == null) s.list("klaviyoSubscribers").add(obj("email", email, "list", parts[1]));
                out.add(obj("id", UUID.nameUUIDFromBytes(email.getBytes()).toString().substring(0, 6), "email", email));
            }
            return json(out);
        }
        return StubServer.notFound(r);
    }

    private StubServer.Resp instagram(StubServer.Req r) {
        if (!key("instagramToken").equals(r.q("access_token"))) return json(400, obj("error", obj("message", "Invalid OAuth access token.", "type", "OAuthException", "code", 190)));
        // GET <user id>/media, or media?user_id=<user id> as RestInterface.getInstaImages sends it
        String user = r.parts.length == 2 ? r.parts[0] : r.q("user_id");
        if (r.parts.length > 0 && r.parts.length <= 2 && r.parts[r.parts.length - 1].equals("media") && key("instagramUserId").equals(user)) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> post : s.list("instagramPosts"))
                out.add(obj("id", post.get("id"), "mediaType", post.getOrDefault("mediaType", "IMAGE"), "mediaUrl", s.imageUrl(str(post, "image")),
                        "permalink", post.get("permalink"), "caption", post.get("caption")));
            return json(obj("data", out));
        }
        return StubServer.notFound(r);
    }

    private StubServer.Resp swell(StubServer.Req r) {
        String p = r.path.replaceAll("/+$", "");
        if (p.endsWith("/customers/all")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : s.list("customers")) out.add(obj("email", c.get("email"), "pointsBalance", num(c, "loyaltyPoints")));
            return json(obj("customers", out));
        }
        if (p.endsWith("/customers")) {
            Map<String, Object> c = s.customerByEmail(r.q("customer_email"));
            return c == null ? json(404, obj("error", "Customer not found")) : json(obj("email", c.get("email"), "pointsBalance", num(c, "loyaltyPoints")));
        }
        return StubServer.notFound(r);
    }
}

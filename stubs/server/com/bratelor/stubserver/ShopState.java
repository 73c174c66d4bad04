// Stand-in for the data behind the shop's servers (Shopify store, app-builder backend, plug-in services): the
// sample shop of stubs/server/shop.json held in memory, with the rules the servers apply to it (customer logins
// and access tokens, checkout totals, discount codes, gift cards, search, paging ids). Changes live until stop.
package com.bratelor.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

@SuppressWarnings("unchecked")
public final class ShopState {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    /** For REST answers: null values are left out, so the app's models keep their defaults. */
    public static final Gson REST_GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Map<String, Object> data;
    public final Map<String, Map<String, Object>> checkouts = new LinkedHashMap<>();
    private final AtomicLong nextId = new AtomicLong(100000);

    public ShopState(Map<String, Object> data) {
        this.data = data;
    }

    /**
     * Reads the data file: system property storefront.stubdata, else stubs/server/shop.json below the working directory.
     * Its images and service URLs (at http://127.0.0.1:8089) take the given server address.
     */
    public static ShopState load(String address) throws IOException {
        String p = System.getProperty("storefront.stubdata");
        Path path = p != null ? Paths.get(p) : locate("shop.json");
        String json = new String(Files.readAllBytes(path), StandardCharsets.UTF_8).replace("http://127.0.0.1:8089", address);
        return new ShopState(GSON.fromJson(json, new TypeToken<LinkedHashMap<String, Object>>() {}.getType()));
    }

    /** A file beside the data file (the GraphQL schema). */
    public static Path locate(String name) {
        String p = System.getProperty("storefront.stubdata");
        if (p != null) return Paths.get(p).resolveSibling(name);
        Path dir = Paths.get("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/server").resolve(name);
            if (Files.exists(f)) return f;
        }
        return dir.resolve("stubs/server").resolve(name);
    }

    // ---- plain access ------------------------------------------------------------------------------------------

    public List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) data.computeIfAbsent(key, k -> new ArrayList<>());
    }

    public Map<String, Object> obj(String key) {
        return (Map<String, Object>) data.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    public static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    public static List<Object> objs(Object o) {
        return o == null ? new ArrayList<>() : (List<Object>) o;
    }

    public static List<Map<String, Object>> maps(Object o) {
        return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o;
    }

    public static String str(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v instanceof Double && ((Double) v) % 1 == 0) return String.valueOf(((Double) v).longValue());
        return v == null ? null : String.valueOf(v);
    }

    public static long num(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? 0 : Long.parseLong(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean bool(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v instanceof Boolean ? (Boolean) v : v != null && "true".equalsIgnoreCase(String.valueOf(v));
    }

    public static BigDecimal money(Object v) {
        if (v == null || String.valueOf(v).isEmpty()) return BigDecimal.ZERO.setScale(2);
        return new BigDecimal(String.valueOf(v)).setScale(2, RoundingMode.HALF_UP);
    }

    public static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> m : list) {
            Object v = m.get(key);
            if (v != null && (v.equals(value) || String.valueOf(value).equals(str(m, key)))) return m;
        }
        return null;
    }

    public long newId() {
        return nextId.incrementAndGet();
    }

    public String currency() {
        return str(obj("shop"), "currencyCode");
    }

    public String imageUrl(String name) {
        if (name == null || name.isEmpty()) return null;
        if (name.startsWith("http")) return name;
        return str(obj("shop"), "imageBase") + name + ".png";
    }

    public static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    // ---- Shopify global ids: base64 of gid://shopify/<Type>/<id> as in Storefront API 2020-01 --------------------

    public static String gid(String type, Object id) {
        String raw = "gid://shopify/" + type + "/" + (id instanceof Double ? String.valueOf(((Double) id).longValue()) : id);
        return Base64.getEncoder().encodeToString(raw.getBytes(StandardCharsets.UTF_8));
    }

    /** Returns {type, id} for a base64 or plain global id, or a bare numeric id with type null. */
    public static String[] parseGid(String id) {
        if (id == null) return new String[] {null, null};
        String raw = id.trim();
        if (!raw.startsWith("gid://")) {
            try {
                String dec = new String(Base64.getDecoder().decode(raw), StandardCharsets.UTF_8);
                if (dec.startsWith("gid://")) raw = dec;
            } catch (IllegalArgumentException ignored) {
                // not base64: a plain id
            }
        }
        if (!raw.startsWith("gid://")) return new String[] {null, raw};
        String[] parts = raw.substring("gid://shopify/".length()).split("/");
        String last = parts.length > 1 ? parts[1] : "";
        int q = last.indexOf('?');
        return new String[] {parts[0], q >= 0 ? last.substring(0, q) : last};
    }

    // ---- catalogue -----------------------------------------------------------------------------------------------

    public Map<String, Object> product(Object id) {
        return find(list("products"), "id", parseGid(String.valueOf(id))[1]);
    }

    public Map<String, Object> productByHandle(String handle) {
        return find(list("products"), "handle", handle);
    }

    public Map<String, Object> collectionByHandle(String handle) {
        return find(list("collections"), "handle", handle);
    }

    /** The product holding the variant, or null. */
    public Map<String, Object> productOfVariant(Object variantId) {
        String id = parseGid(String.valueOf(variantId))[1];
        for (Map<String, Object> p : list("products"))
            if (find(maps(p.get("variants")), "id", id) != null) return p;
        return null;
    }

    public Map<String, Object> variant(Object variantId) {
        Map<String, Object> p = productOfVariant(variantId);
        return p == null ? null : find(maps(p.get("variants")), "id", parseGid(String.valueOf(variantId))[1]);
    }

    public static boolean variantAvailable(Map<String, Object> v) {
        return num(v, "inventory") > 0 || "continue".equals(str(v, "inventoryPolicy"));
    }

    public List<Map<String, Object>> productsOfCollection(Map<String, Object> c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : objs(c.get("products"))) {
            Map<String, Object> p = product(id);
            if (p != null) out.add(p);
        }
        return out;
    }

    public BigDecimal minPrice(Map<String, Object> p) {
        BigDecimal min = null;
        for (Map<String, Object> v : maps(p.get("variants"))) {
            BigDecimal b = money(v.get("price"));
            if (min == null || b.compareTo(min) < 0) min = b;
        }
        return min == null ? BigDecimal.ZERO : min;
    }

    /** Shopify-style search text: words (all must match) or field:value terms with * wildcards; OR between terms. */
    public static boolean matches(Map<String, Object> item, String query) {
        if (query == null || query.trim().isEmpty()) return true;
        for (String alternative : query.split("\\s+OR\\s+")) {
            boolean all = true;
            for (String term : alternative.trim().split("\\s+(AND\\s+)?")) {
                if (term.isEmpty() || term.equals("AND")) continue;
                if (!termMatches(item, term)) {
                    all = false;
                    break;
                }
            }
            if (all) return true;
        }
        return false;
    }

    private static boolean termMatches(Map<String, Object> item, String term) {
        boolean negate = term.startsWith("-");
        if (negate) term = term.substring(1);
        String field = null;
        String value = term;
        int colon = term.indexOf(':');
        if (colon > 0) {
            field = term.substring(0, colon);
            value = term.substring(colon + 1);
        }
        value = value.replace("\"", "").replace("'", "").toLowerCase(Locale.ROOT);
        boolean wildcard = value.contains("*");
        String needle = value.replace("*", "");
        List<String> hay = new ArrayList<>();
        if (field == null || field.equals("title")) hay.add(str(item, "title"));
        if (field == null || field.equals("vendor")) hay.add(str(item, "vendor"));
        if (field == null || field.equals("product_type")) hay.add(str(item, "productType"));
        if (field == null || field.equals("handle")) hay.add(str(item, "handle"));
        if (field == null || field.equals("tag")) for (Object t : objs(item.get("tags"))) hay.add(String.valueOf(t));
        if (field == null) hay.add(str(item, "descriptionHtml"));
        if (field == null) hay.add(str(item, "description"));
        if ("id".equals(field)) hay.add(str(item, "id"));
        boolean found = false;
        for (String h : hay) {
            if (h == null) continue;
            String l = h.toLowerCase(Locale.ROOT);
            boolean hit = field != null && field.equals("tag") && !wildcard ? l.equals(needle) : l.contains(needle);
            if (hit) {
                found = true;
                break;
            }
        }
        return negate != found;
    }

    // ---- customers and their access tokens ---------------------------------------------------------------------

    public Map<String, Object> customerByEmail(String email) {
        if (email == null) return null;
        for (Map<String, Object> c : list("customers"))
            if (email.trim().equalsIgnoreCase(str(c, "email"))) return c;
        return null;
    }

    public Map<String, Object> customer(Object id) {
        return find(list("customers"), "id", parseGid(String.valueOf(id))[1]);
    }

    /** A login: the customer whose e-mail and password match, else null. */
    public Map<String, Object> login(String email, String password) {
        Map<String, Object> c = customerByEmail(email);
        return c != null && password != null && password.equals(str(c, "password")) ? c : null;
    }

    public Map<String, Object> issueToken(Map<String, Object> customer) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("accessToken", UUID.randomUUID().toString().replace("-", ""));
        t.put("customerId", customer.get("id"));
        long days = num(obj("shop"), "customerTokenDays");
        t.put("expiresAt", Instant.now().plus(days > 0 ? days : 30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
        list("customerAccessTokens").add(t);
        return t;
    }

    /** The token record if it is known and not expired, else null. */
    public Map<String, Object> token(String accessToken) {
        Map<String, Object> t = find(list("customerAccessTokens"), "accessToken", accessToken);
        if (t == null) return null;
        return Instant.parse(str(t, "expiresAt")).isAfter(Instant.now()) ? t : null;
    }

    public Map<String, Object> customerByToken(String accessToken) {
        Map<String, Object> t = token(accessToken);
        return t == null ? null : customer(t.get("customerId"));
    }

    public List<Map<String, Object>> ordersOf(Map<String, Object> customer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : list("orders"))
            if (String.valueOf(customer.get("id")).equals(str(o, "customerId"))) out.add(o);
        return out;
    }

    public Map<String, Object> order(Object id) {
        return find(list("orders"), "id", parseGid(String.valueOf(id))[1]);
    }

    // ---- checkouts -------------------------------------------------------------------------------------------------

    public Map<String, Object> checkout(Object id) {
        return checkouts.get(parseGid(String.valueOf(id))[1]);
    }

    public Map<String, Object> discountCode(String code) {
        if (code == null) return null;
        for (Map<String, Object> d : list("discountCodes"))
            if (code.trim().equalsIgnoreCase(str(d, "code"))) return d;
        return null;
    }

    public Map<String, Object> giftCard(String code) {
        if (code == null) return null;
        String c = code.replace(" ", "").replace("-", "");
        for (Map<String, Object> g : list("giftCards"))
            if (c.equalsIgnoreCase(str(g, "code").replace(" ", "").replace("-", ""))) return g;
        return null;
    }

    /** Recomputes the checkout's money fields from its lines, discount code, shipping line, tax rate and gift cards. */
    public Map<String, Object> totals(Map<String, Object> co) {
        BigDecimal lines = BigDecimal.ZERO.setScale(2);
        boolean shipping = false;
        for (Map<String, Object> l : maps(co.get("lines"))) {
            Map<String, Object> v = variant(l.get("variantId"));
            if (v == null) continue;
            lines = lines.add(money(v.get("price")).multiply(BigDecimal.valueOf(num(l, "quantity"))));
            shipping |= !"false".equals(str(v, "requiresShipping"));
        }
        BigDecimal discount = BigDecimal.ZERO.setScale(2);
        Map<String, Object> code = discountCode(str(co, "discountCode"));
        boolean applicable = code != null && lines.compareTo(money(code.get("minimumSubtotal"))) >= 0;
        if (applicable) {
            discount = "percentage".equals(str(code, "type"))
                    ? lines.multiply(money(code.get("value"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                    : money(code.get("value")).min(lines);
        }
        BigDecimal subtotal = lines.subtract(discount);
        Map<String, Object> rate = shippingRate(str(co, "shippingRateHandle"));
        BigDecimal ship = rate == null ? BigDecimal.ZERO.setScale(2) : money(rate.get("price"));
        if (applicable && "free_shipping".equals(str(code, "type"))) {
            discount = ship;
            ship = BigDecimal.ZERO.setScale(2);
        }
        // Tax here is one shop-wide rate applied to the discounted subtotal, whatever the shipping
        // address. Shopify works out taxes from the address's region, so totals from this stub
        // will not match a real store's for buyers in different places.
        BigDecimal tax = subtotal.multiply(money(obj("shop").get("taxRate"))).setScale(2, RoundingMode.HALF_UP);
        BigDecimal total = subtotal.add(ship).add(tax);
        BigDecimal due = total;
        for (Map<String, Object> g : maps(co.get("giftCards"))) {
            Map<String, Object> card = giftCard(str(g, "code"));
            BigDecimal used = card == null ? BigDecimal.ZERO.setScale(2) : money(card.get("balance")).min(due);
            g.put("amountUsed", used.toPlainString());
            g.put("balance", card == null ? "0.00" : money(card.get("balance")).subtract(used).toPlainString());
            due = due.subtract(used);
        }
        co.put("requiresShipping", shipping);
        co.put("discountApplicable", applicable);
        co.put("lineItemsSubtotal", lines.toPlainString());
        co.put("discountAmount", discount.toPlainString());
        co.put("subtotal", subtotal.toPlainString());
        co.put("shippingPrice", ship.toPlainString());
        co.put("tax", tax.toPlainString());
        co.put("total", total.toPlainString());
        co.put("paymentDue", due.toPlainString());
        co.put("ready", true);
        return co;
    }

    public Map<String, Object> shippingRate(String handle) {
        return find(list("shippingRates"), "handle", handle);
    }

    public Map<String, Object> newCheckout() {
        Map<String, Object> co = new LinkedHashMap<>();
        String token = UUID.randomUUID().toString().replace("-", "");
        co.put("token", token);
        co.put("createdAt", now());
        co.put("lines", new ArrayList<>());
        co.put("giftCards", new ArrayList<>());
        co.put("customAttributes", new ArrayList<>());
        checkouts.put(token, co);
        return co;
    }

    /** Turns a paid checkout into an order of the shop (and of the customer whose e-mail it carries). */
    public Map<String, Object> completeCheckout(Map<String, Object> co, String gateway) {
        totals(co);
        for (Map<String, Object> g : maps(co.get("giftCards"))) {
            Map<String, Object> card = giftCard(str(g, "code"));
            if (card != null) card.put("balance", money(card.get("balance")).subtract(money(g.get("amountUsed"))).toPlainString());
        }
        Map<String, Object> o = new LinkedHashMap<>();
        long number = 1000 + list("orders").size() + 1;
        for (Map<String, Object> x : list("orders")) number = Math.max(number, num(x, "orderNumber") + 1);
        o.put("id", newId());
        o.put("orderNumber", number);
        Map<String, Object> customer = customerByEmail(str(co, "email"));
        o.put("customerId", customer == null ? null : customer.get("id"));
        o.put("email", co.get("email"));
        o.put("processedAt", now());
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> l : maps(co.get("lines"))) {
            Map<String, Object> v = variant(l.get("variantId"));
            if (v == null) continue;
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("variantId", v.get("id"));
            line.put("quantity", num(l, "quantity"));
            line.put("price", v.get("price"));
            lines.add(line);
            // Inventory drops by the ordered quantity with no stock check, so it can go below
            // zero. Shopify refuses to sell past zero stock for variants whose inventory policy is
            // deny.
            v.put("inventory", num(v, "inventory") - num(l, "quantity"));
        }
        o.put("lineItems", lines);
        o.put("shippingAddress", co.get("shippingAddress"));
        o.put("shipping", co.get("shippingPrice"));
        o.put("discount", co.get("discountAmount"));
        o.put("discountCode", Boolean.TRUE.equals(co.get("discountApplicable")) ? co.get("discountCode") : null);
        o.put("tax", co.get("tax"));
        o.put("note", co.get("note"));
        o.put("gateway", gateway);
        // Every completed checkout is recorded as paid, whatever gateway is passed in. Shopify
        // sets an order's financial status from the payment result, which can also be pending or
        // authorized.
        o.put("financialStatus", "paid");
        o.put("fulfillmentStatus", null);
        list("orders").add(o);
        co.put("orderId", o.get("id"));
        co.put("completedAt", now());
        return o;
    }

    /** Money figures of a stored order: subtotal (lines less discount), shipping, tax, total, refunded. */
    public Map<String, Object> orderTotals(Map<String, Object> o) {
        BigDecimal lines = BigDecimal.ZERO.setScale(2);
        for (Map<String, Object> l : maps(o.get("lineItems")))
            lines = lines.add(money(l.get("price")).multiply(BigDecimal.valueOf(num(l, "quantity"))));
        BigDecimal subtotal = lines.subtract(money(o.get("discount")));
        BigDecimal total = subtotal.add(money(o.get("shipping"))).add(money(o.get("tax")));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("lines", lines.toPlainString());
        t.put("subtotal", subtotal.toPlainString());
        t.put("shipping", money(o.get("shipping")).toPlainString());
        t.put("tax", money(o.get("tax")).toPlainString());
        t.put("discount", money(o.get("discount")).toPlainString());
        t.put("total", total.toPlainString());
        t.put("refunded", money(o.get("refunded")).toPlainString());
        return t;
    }
}

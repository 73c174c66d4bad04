// Stand-in for the Shopify Admin REST API and the shop's own web pages (https://<store>.myshopify.com/...):
// variants (inventory), draft orders, orders and cancel, customer orders and metafields, product metafields, blogs,
// articles, pages (X-Shopify-Access-Token must be the shop's admin token); the theme's filtered collection view
// (collections/<handle>?view=filter), products/<id>.json, and the web checkout and draft-order invoice pages that
// take the payment and turn a checkout or draft order into an order; pages/<handle> as HTML.
package com.bratelor.stubserver;

import static com.bratelor.stubserver.ShopState.map;
import static com.bratelor.stubserver.ShopState.maps;
import static com.bratelor.stubserver.ShopState.money;
import static com.bratelor.stubserver.ShopState.num;
import static com.bratelor.stubserver.ShopState.objs;
import static com.bratelor.stubserver.ShopState.str;
import static com.bratelor.stubserver.StubServer.error;
import static com.bratelor.stubserver.StubServer.json;
import static com.bratelor.stubserver.StubServer.obj;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AdminHandler {
    private static final Pattern ADMIN = Pattern.compile("/admin(?:/api/[^/]+)?/(.+?)(?:\\.json)?");
    private final ShopState s;
    private final StorefrontGraphQL graphQL;

    AdminHandler(ShopState s, StorefrontGraphQL graphQL) {
        this.s = s;
        this.graphQL = graphQL;
    }

    StubServer.Resp handle(StubServer.Req r, Predicate<StubServer.Req> storefrontToken) {
        Matcher m = ADMIN.matcher(r.path);
        if (m.matches()) {
            String token = r.header("X-Shopify-Access-Token");
            if (token == null || !token.equals(str(s.obj("shop"), "adminAccessToken")))
                return error(401, "[API] Invalid API key or access token (unrecognized login or wrong password)");
            return admin(r, m.group(1).split("/"));
        }
        String[] p = r.parts;
        if (p.length == 2 && p[0].equals("collections")) return filteredCollection(r, p[1]);
        // The path segment before .json is looked up as a product id, and the body is the
        // Storefront GraphQL result {data: {node}}, whereas a real Shopify storefront serves
        // products/<handle>.json by handle and returns a REST-style {product: {...}} object.
        if (p.length == 2 && p[0].equals("products") && p[1].endsWith(".json")) return productJson(p[1].replace(".json", ""));
        if (p.length >= 2 && p[0].equals("checkouts")) return checkoutPage(r, p[1]);
        if (p.length == 2 && p[0].equals("pages")) {
            Map<String, Object> page = ShopState.find(s.list("pages"), "handle", p[1]);
            return page == null ? StubServer.text(404, "text/html", "<html><body><h1>Page not found</h1></body></html>")
                    : StubServer.text(200, "text/html", "<html><head><title>" + page.get("title") + "</title></head><body><h1>" + page.get("title") + "</h1>" + page.get("body_html") + "</body></html>");
        }
        if (p.length >= 3 && p[1].equals("invoices")) return invoicePage(r, p[2]);
        return StubServer.notFound(r);
    }

    // ---- Admin REST ---------------------------------------------------------------------------------------------

    private StubServer.Resp admin(StubServer.Req r, String[] p) {
        String first = p[0];
        boolean get = "GET".equals(r.method);
        if (first.equals("variants") && p.length == 2 && get) {
            Map<String, Object> v = s.variant(p[1]);
            return v == null ? error(404, "Not Found") : json(obj("variant", variant(s.productOfVariant(p[1]), v)));
        }
        if (first.equals("draft_orders") && p.length == 2 && get) {
            Map<String, Object> d = ShopState.find(s.list("draftOrders"), "id", p[1]);
            return d == null ? error(404, "Not Found") : json(obj("draft_order", draftOrder(d)));
        }
        if (first.equals("orders") && p.length >= 2) {
            Map<String, Object> o = s.order(p[1]);
            if (o == null) return error(404, "Not Found");
            if (p.length == 2 && get) return json(obj("order", order(o)));
            if (p.length == 3 && p[2].equals("cancel") && "POST".equals(r.method)) {
                if (o.get("cancelledAt") != null) return json(422, obj("errors", obj("base", List.of("Order has already been cancelled"))));
                if ("fulfilled".equals(str(o, "fulfillmentStatus")))
                    return json(422, obj("errors", obj("base", List.of("Cannot cancel an order that has been fulfilled"))));
                o.put("cancelledAt", ShopState.now());
                o.put("cancelReason", r.json().getOrDefault("reason", "customer"));
                o.put("financialStatus", "refunded");
                o.put("refunded", s.orderTotals(o).get("total"));
                // Every line item's quantity goes back into its variant's inventory on each
                // cancel, whereas the real Shopify cancel endpoint restocks only when asked to.
                for (Map<String, Object> l : maps(o.get("lineItems"))) {
                    Map<String, Object> v = s.variant(l.get("variantId"));
                    if (v != null) v.put("inventory", num(v, "inventory") + num(l, "quantity"));
                }
                return json(obj("notice", "Order has been cancelled", "order", order(o)));
            }
        }
        if (first.equals("customers") && p.length == 3) {
            Map<String, Object> c = s.customer(p[1]);
            if (c == null) return error(404, "Not Found");
            if (p[2].equals("orders") && get) {
                List<Object> out = new ArrayList<>();
                List<Map<String, Object>> orders = s.ordersOf(c);
                orders.sort(Comparator.comparing((Map<String, Object> o) -> str(o, "processedAt")).reversed());
                for (Map<String, Object> o : orders) out.add(order(o));
                return json(obj("orders", out));
            }
            if (p[2].equals("metafields")) return metafields(r, c);
        }
        if (first.equals("products") && p.length >= 3) {
            Map<String, Object> product = s.product(p[1]);
            if (product == null) return error(404, "Not Found");
            if (p.length == 3 && p[2].equals("metafields")) return metafields(r, product);
            if (p.length == 5 && p[2].equals("variants") && p[4].equals("metafields")) {
                Map<String, Object> v = ShopState.find(maps(product.get("variants")), "id", p[3]);
                return v == null ? error(404, "Not Found") : metafields(r, v);
            }
        }
        if (first.equals("blogs") && p.length >= 3 && p[2].equals("articles") && get) {
            Map<String, Object> blog = ShopState.find(s.list("blogs"), "id", p[1]);
            if (blog == null) blog = ShopState.find(s.list("blogs"), "handle", p[1]);
            if (blog == null) return error(404, "Not Found");
            if (p.length == 3) {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> a : maps(blog.get("articles"))) out.add(article(blog, a));
                return json(obj("articles", out));
            }
            Map<String, Object> a = ShopState.find(maps(blog.get("articles")), "id", p[3]);
            return a == null ? error(404, "Not Found") : json(obj("article", article(blog, a)));
        }
        if (first.equals("blogs") && p.length == 1 && get) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : s.list("blogs")) out.add(obj("id", b.get("id"), "handle", b.get("handle"), "title", b.get("title")));
            return json(obj("blogs", out));
        }
        if (first.equals("pages") && get) {
            if (p.length == 1) return json(obj("pages", s.list("pages")));
            Map<String, Object> page = ShopState.find(s.list("pages"), "id", p[1]);
            if (page == null) page = ShopState.find(s.list("pages"), "handle", p[1]);
            return page == null ? error(404, "Not Found") : json(obj("page", page));
        }
        return StubServer.notFound(r);
    }

    private StubServer.Resp metafields(StubServer.Req r, Map<String, Object> owner) {
        List<Map<String, Object>> fields = maps(owner.computeIfAbsent("metafields", k -> new ArrayList<>()));
        if ("POST".equals(r.method)) {
            Map<String, Object> in = map(r.json().get("metafield"));
            if (in == null || str(in, "key") == null || str(in, "namespace") == null) return json(422, obj("errors", obj("key", List.of("can't be blank"))));
            Map<String, Object> f = ShopState.find(fields, "key", in.get("key"));
            // When the namespace and key match a field already on the owner, that field is
            // overwritten and 201 is still returned, whereas real Shopify rejects a duplicate
            // namespace and key on one resource with a 422. Only the first field found with that
            // key has its namespace compared.
            if (f == null || !str(f, "namespace").equals(str(in, "namespace"))) {
                f = new LinkedHashMap<>();
                f.put("id", s.newId());
                fields.add(f);
            }
            f.putAll(in);
            return json(201, obj("metafield", f));
        }
        return json(obj("metafields", fields));
    }

    Map<String, Object> variant(Map<String, Object> p, Map<String, Object> v) {
        boolean tracked = !"continue".equals(str(v, "inventoryPolicy"));
        // Only option1 is returned, while real Shopify variants also carry option2 and option3.
        // inventory_management is derived from inventory_policy here and is an empty string when
        // untracked, whereas in real Shopify the two fields are independent and an untracked
        // variant has null.
        return obj("id", v.get("id"), "product_id", p == null ? null : p.get("id"), "title", v.get("title"), "price", money(v.get("price")).toPlainString(),
                "compare_at_price", v.get("compareAtPrice"), "sku", v.get("sku"), "inventory_quantity", num(v, "inventory"),
                "inventory_policy", tracked ? "deny" : "continue", "inventory_management", tracked ? "shopify" : "",
                "weight", v.get("weight"), "weight_unit", "KILOGRAMS".equals(str(v, "weightUnit")) ? "kg" : "g",
                "requires_shipping", !"false".equals(str(v, "requiresShipping")),
                "option1", objs(v.get("options")).isEmpty() ? null : objs(v.get("options")).get(0));
    }

    private static Map<String, Object> snakeAddress(Map<String, Object> a) {
        if (a == null) return null;
        return obj("first_name", a.get("firstName"), "last_name", a.get("lastName"), "company", a.get("company"), "address1", a.get("address1"),
                "address2", a.get("address2"), "city", a.get("city"), "province", a.get("province"), "province_code", a.get("provinceCode"),
                "country", a.get("country"), "country_code", a.get("countryCode"), "zip", a.get("zip"), "phone", a.get("phone"),
                "name", (str(a, "firstName") + " " + str(a, "lastName")).trim());
    }

    Map<String, Object> order(Map<String, Object> o) {
        Map<String, Object> t = s.orderTotals(o);
        List<Object> lines = new ArrayList<>();
        for (Map<String, Object> l : maps(o.get("lineItems"))) {
            Map<String, Object> p = s.productOfVariant(l.get("variantId"));
            Map<String, Object> v = s.variant(l.get("variantId"));
            lines.add(obj("id", l.get("id"), "variant_id", l.get("variantId"), "product_id", p == null ? null : p.get("id"),
                    "title", p == null ? l.get("title") : p.get("title"), "variant_title", v == null ? null : v.get("title"),
                    "sku", v == null ? null : v.get("sku"), "quantity", num(l, "quantity"), "price", money(l.get("price")).toPlainString(),
                    "image", p == null || objs(p.get("images")).isEmpty() ? null : s.imageUrl(String.valueOf(objs(p.get("images")).get(0)))));
        }
        Map<String, Object> tracking = map(o.get("tracking"));
        List<Object> fulfillments = new ArrayList<>();
        // At most one fulfillment is built, with the id fixed at the order id times ten and the
        // status always "success", whereas real Shopify fulfillments have their own ids and
        // statuses.
        if (tracking != null && o.get("fulfillmentStatus") != null)
            fulfillments.add(obj("id", num(o, "id") * 10, "status", "success", "tracking_company", tracking.get("company"),
                    "tracking_number", tracking.get("number"), "tracking_url", tracking.get("url"), "shipment_status", tracking.get("status")));
        Map<String, Object> c = s.customer(o.get("customerId"));
        String domain = str(s.obj("shop"), "domain");
        // shipping_lines always holds a single line titled "Shipping", not the title of the rate
        // that was chosen as in real Shopify.
        return obj("id", o.get("id"), "name", "#" + str(o, "orderNumber"), "order_number", num(o, "orderNumber"), "email", o.get("email"),
                "phone", o.get("phone"), "created_at", o.get("processedAt"), "processed_at", o.get("processedAt"), "currency", s.currency(),
                "subtotal_price", t.get("subtotal"), "total_line_items_price", t.get("lines"), "total_discounts", t.get("discount"),
                "total_tax", t.get("tax"), "total_price", t.get("total"), "total_refunded", t.get("refunded"),
                "financial_status", o.get("financialStatus"), "fulfillment_status", o.get("fulfillmentStatus"),
                "cancelled_at", o.get("cancelledAt"), "cancel_reason", o.get("cancelReason"), "note", o.get("note"),
                "discount_codes", o.get("discountCode") == null ? List.of() : List.of(obj("code", o.get("discountCode"), "amount", t.get("discount"))),
                "order_status_url", "https://" + domain + "/account/orders/" + str(o, "id") + "/status",
                "shipping_address", snakeAddress(map(o.get("shippingAddress"))),
                "shipping_lines", List.of(obj("title", "Shipping", "price", t.get("shipping"))),
                "line_items", lines, "fulfillments", fulfillments,
                "customer", c == null ? null : obj("id", c.get("id"), "email", c.get("email"), "first_name", c.get("firstName"), "last_name", c.get("lastName")));
    }

    private Map<String, Object> article(Map<String, Object> blog, Map<String, Object> a) {
        Map<String, Object> m = new LinkedHashMap<>(a);
        m.put("blog_id", blog.get("id"));
        if (a.get("image") instanceof String) m.put("image", obj("src", s.imageUrl(str(a, "image"))));
        return m;
    }

    Map<String, Object> draftOrder(Map<String, Object> d) {
        return obj("id", d.get("id"), "name", "#D" + str(d, "id"), "status", d.get("status"), "invoice_url", d.get("invoiceUrl"),
                "order_id", d.get("orderId"), "total_price", d.get("total"), "subtotal_price", d.get("subtotal"),
                "created_at", d.get("createdAt"), "completed_at", d.get("completedAt"));
    }

    // ---- the shop's web side --------------------------------------------------------------------------------------

    /** The theme's "filter" view of a collection: products filtered by tag/option values, sorted, 12 per page, prices in cents. */
    private StubServer.Resp filteredCollection(StubServer.Req r, String handle) {
        Map<String, Object> c = s.collectionByHandle(handle);
        if (c == null) return error(404, "Not Found");
        List<Map<String, Object>> products = new ArrayList<>();
        List<String> filters = new ArrayList<>();
        for (String f : (r.q("filter") == null ? "" : r.q("filter")).split("[,+]")) if (!f.trim().isEmpty()) filters.add(f.trim().toLowerCase(Locale.ROOT));
        for (Map<String, Object> p : s.productsOfCollection(c)) {
            List<String> have = new ArrayList<>();
            for (Object t : objs(p.get("tags"))) have.add(String.valueOf(t).toLowerCase(Locale.ROOT));
            for (Map<String, Object> v : maps(p.get("variants"))) for (Object o : objs(v.get("options"))) have.add(String.valueOf(o).toLowerCase(Locale.ROOT));
            have.add(str(p, "vendor").toLowerCase(Locale.ROOT));
            have.add(str(p, "productType").toLowerCase(Locale.ROOT));
            if (have.containsAll(filters)) products.add(p);
        }
        String sort = r.q("sort_by") == null ? "manual" : r.q("sort_by");
        switch (sort) {
            case "price-ascending": products.sort(Comparator.comparing(s::minPrice)); break;
            case "price-descending": products.sort(Comparator.comparing(s::minPrice).reversed()); break;
            case "title-ascending": products.sort(Comparator.comparing(p -> str(p, "title"))); break;
            case "title-descending": products.sort(Comparator.comparing((Map<String, Object> p) -> str(p, "title")).reversed()); break;
            case "created-ascending": products.sort(Comparator.comparing(p -> str(p, "createdAt"))); break;
            case "created-descending": products.sort(Comparator.comparing((Map<String, Object> p) -> str(p, "createdAt")).reversed()); break;
            case "best-selling": products.sort(Comparator.comparingLong(p -> -num(p, "sales"))); break;
            default: break;
        }
        int page = r.q("page") == null ? 1 : Math.max(1, Integer.parseInt(r.q("page")));
        int per = 12;
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * per; i < Math.min(products.size(), page * per); i++) {
            Map<String, Object> p = products.get(i);
            List<Object> media = new ArrayList<>();
            for (Object img : objs(p.get("images"))) media.add(obj("media", s.imageUrl(String.valueOf(img))));
            List<Object> variants = new ArrayList<>();
            for (Map<String, Object> v : maps(p.get("variants")))
                variants.add(obj("id", String.valueOf(v.get("id")), "title", v.get("title"), "price", cents(v.get("price")),
                        "compareAtPrice", v.get("compareAtPrice") == null ? null : cents(v.get("compareAtPrice")), "weight", v.get("weight"),
                        "weightUnit", v.get("weightUnit"), "available", ShopState.variantAvailable(v), "options", objs(v.get("options"))));
            out.add(obj("product", obj("id", String.valueOf(p.get("id")), "handle", p.get("handle"), "title", p.get("title"), "vendor", p.get("vendor"),
                    "tags", objs(p.get("tags")), "media", media, "variants", variants), "optionsWithValues", maps(p.get("options"))));
        }
        return json(obj("products", out, "page", page, "pages", (products.size() + per - 1) / per, "count", products.size()));
    }

    private static String cents(Object price) {
        return money(price).multiply(BigDecimal.valueOf(100)).setScale(0).toPlainString();
    }

    /** products/<id>.json: the product in the Storefront shape the app reads ({data: {node}}). */
    private StubServer.Resp productJson(String id) {
        Map<String, Object> p = s.product(id);
        if (p == null) return error(404, "Not Found");
        return new StubServer.Resp(200, "application/json; charset=utf-8", ShopState.GSON.toJson(graphQL.execute("{node(id:\"" + ShopState.gid("Product", p.get("id")) + "\"){...on Product{id title handle vendor productType "
                + "description descriptionHtml availableForSale onlineStoreUrl tags images(first:25){edges{node{originalSrc altText}}} "
                + "options{name values} variants(first:100){edges{node{id title price compareAtPrice availableForSale sku weight weightUnit "
                + "selectedOptions{name value} image{originalSrc}}}} collections(first:10){edges{node{id title handle}}}}}}", null))
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The web checkout (Checkout.webUrl): GET shows the checkout, POST pays it (fields email, shipping rate) and makes the order. */
    private StubServer.Resp checkoutPage(StubServer.Req r, String token) {
        Map<String, Object> co = s.checkouts.get(token);
        if (co == null) return StubServer.text(404, "text/html", "<html><body><h1>Checkout not found</h1></body></html>");
        // A POST with only an email completes the checkout and creates the order, with no payment
        // details taken, unlike the real Shopify web checkout. A POST to an already completed
        // checkout just re-renders the page.
        if ("POST".equals(r.method) && co.get("completedAt") == null) {
            Map<String, Object> form = r.json();
            if (form.get("email") != null) co.put("email", form.get("email"));
            if (co.get("shippingRateHandle") == null && !s.list("shippingRates").isEmpty())
                co.put("shippingRateHandle", form.getOrDefault("shippingRateHandle", s.list("shippingRates").get(0).get("handle")));
            if (co.get("email") == null || !str(co, "email").contains("@"))
                return StubServer.text(422, "text/html", "<html><body><h1>Checkout</h1><p>Email is required</p></body></html>");
            s.completeCheckout(co, "web");
        }
        s.totals(co);
        StringBuilder html = new StringBuilder("<html><head><title>Checkout</title></head><body><h1>")
                .append(co.get("completedAt") != null ? "Thank you!" : "Checkout").append("</h1><ul>");
        for (Map<String, Object> l : maps(co.get("lines"))) {
            Map<String, Object> p = s.productOfVariant(l.get("variantId"));
            html.append("<li>").append(p == null ? "?" : str(p, "title")).append(" x ").append(num(l, "quantity")).append("</li>");
        }
        html.append("</ul><p>Total: ").append(co.get("total")).append(' ').append(s.currency()).append("</p>");
        if (co.get("orderId") != null) html.append("<p>Order #").append(str(s.order(co.get("orderId")), "orderNumber")).append("</p>");
        else html.append("<form method=\"post\"><input name=\"email\" value=\"").append(co.get("email") == null ? "" : str(co, "email"))
                .append("\"/><button type=\"submit\">Pay now</button></form>");
        return StubServer.text(200, "text/html", html.append("</body></html>").toString());
    }

    /** The draft order invoice (DraftOrderResponse.url): POST pays it, which completes the draft order into an order. */
    private StubServer.Resp invoicePage(StubServer.Req r, String token) {
        Map<String, Object> d = ShopState.find(s.list("draftOrders"), "token", token);
        if (d == null) return StubServer.text(404, "text/html", "<html><body><h1>Invoice not found</h1></body></html>");
        // Any POST marks the draft order completed and creates its order without taking a payment,
        // unlike a real Shopify invoice page. The discount is forced to zero, and the tax is
        // recomputed as subtotal times the shop's taxRate.
        if ("POST".equals(r.method) && !"completed".equals(str(d, "status"))) {
            Map<String, Object> co = s.newCheckout();
            co.put("lines", d.get("lines"));
            co.put("email", r.json().getOrDefault("email", d.get("email")));
            s.checkouts.remove(str(co, "token"));
            Map<String, Object> o = s.completeCheckout(co, "draft_order");
            List<Map<String, Object>> draftLines = maps(d.get("lines"));
            List<Map<String, Object>> orderLines = maps(o.get("lineItems"));
            for (int i = 0; i < orderLines.size() && i < draftLines.size(); i++) {
                orderLines.get(i).put("price", money(draftLines.get(i).get("price")).toPlainString());
                orderLines.get(i).put("properties", draftLines.get(i).get("properties"));
            }
            o.put("discount", "0.00");
            o.put("tax", money(s.orderTotals(o).get("subtotal")).multiply(money(s.obj("shop").get("taxRate"))).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            d.put("status", "completed");
            d.put("orderId", o.get("id"));
            d.put("completedAt", ShopState.now());
        }
        return StubServer.text(200, "text/html", "<html><body><h1>" + ("completed".equals(str(d, "status")) ? "Thank you!" : "Invoice")
                + "</h1><p>Total: " + d.get("total") + "</p>" + ("completed".equals(str(d, "status")) ? "" : "<form method=\"post\"><button>Pay now</button></form>")
                + "</body></html>");
    }
}

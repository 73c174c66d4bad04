// Stand-in for the Shopify Storefront GraphQL API (https://<store>.myshopify.com/api/<version>/graphql): runs the
// app's query text with graphql-java against stubs/server/storefront.graphqls, with data fetchers over ShopState
// (catalogue, customers, addresses, orders, checkouts) and mutations that change it.
package com.bratelor.stubserver;

import static com.bratelor.stubserver.ShopState.bool;
import static com.bratelor.stubserver.ShopState.gid;
import static com.bratelor.stubserver.ShopState.map;
import static com.bratelor.stubserver.ShopState.maps;
import static com.bratelor.stubserver.ShopState.money;
import static com.bratelor.stubserver.ShopState.num;
import static com.bratelor.stubserver.ShopState.objs;
import static com.bratelor.stubserver.ShopState.parseGid;
import static com.bratelor.stubserver.ShopState.str;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public final class StorefrontGraphQL {
    private final ShopState s;
    private final GraphQL graphQL;

    public StorefrontGraphQL(ShopState state) throws IOException {
        this.s = state;
        String sdl = new String(Files.readAllBytes(ShopState.locate("storefront.graphqls")), StandardCharsets.UTF_8);
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring();
        for (String name : new String[] {"URL", "DateTime", "HTML", "Money", "Decimal"})
            w.scalar(GraphQLScalarType.newScalar().name(name).coercing(TEXT).build());
        TypeResolver byType = env -> env.getSchema().getObjectType(String.valueOf(map(env.getObject()).get("__type")));
        for (String name : new String[] {"Node", "Media", "DiscountApplication", "PricingValue"})
            w.type(TypeRuntimeWiring.newTypeWiring(name).typeResolver(byType));
        wireQueries(w);
        wireMutations(w);
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), w.build())).build();
    }

    /** Executes one request; the answer is the GraphQL response object ({data, errors}). */
    public Map<String, Object> execute(String query, Map<String, Object> variables) {
        ExecutionInput.Builder in = ExecutionInput.newExecutionInput().query(query);
        if (variables != null) in.variables(variables);
        return graphQL.execute(in.build()).toSpecification();
    }

    private static final Coercing<Object, Object> TEXT = new Coercing<Object, Object>() {
        @Override
        public Object serialize(Object result, GraphQLContext c, Locale l) {
            return String.valueOf(result);
        }

        @Override
        public Object parseValue(Object input, GraphQLContext c, Locale l) {
            return String.valueOf(input);
        }

        @Override
        public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
            if (v instanceof StringValue) return ((StringValue) v).getValue();
            if (v instanceof FloatValue) return ((FloatValue) v).getValue().toPlainString();
            if (v instanceof IntValue) return ((IntValue) v).getValue().toString();
            return null;
        }
    };

    // ---- queries --------------------------------------------------------------------------------------------------

    private void wireQueries(RuntimeWiring.Builder w) {
        DataFetcher<Object> products = env -> conn(sortProducts(filter(s.list("products"), env.getArgument("query")),
                env.getArgument("sortKey"), env.getArgument("query")), env, p -> product(map(p)));
        DataFetcher<Object> collections = env -> conn(sortCollections(filter(s.list("collections"), env.getArgument("query")),
                env.getArgument("sortKey")), env, c -> collection(map(c)));
        DataFetcher<Object> productByHandle = env -> product(s.productByHandle(env.getArgument("handle")));
        DataFetcher<Object> collectionByHandle = env -> collection(s.collectionByHandle(env.getArgument("handle")));
        w.type(TypeRuntimeWiring.newTypeWiring("QueryRoot")
                .dataFetcher("shop", env -> shop())
                .dataFetcher("node", env -> node(env.getArgument("id")))
                .dataFetcher("nodes", env -> {
                    List<Object> out = new ArrayList<>();
                    for (Object id : objs(env.getArgument("ids"))) out.add(node(String.valueOf(id)));
                    return out;
                })
                .dataFetcher("customer", env -> customer(s.customerByToken(env.getArgument("customerAccessToken"))))
                .dataFetcher("productRecommendations", env -> recommendations(s.product(env.getArgument("productId"))))
                .dataFetcher("productByHandle", productByHandle)
                .dataFetcher("collectionByHandle", collectionByHandle)
                .dataFetcher("products", products)
                .dataFetcher("collections", collections));
        w.type(TypeRuntimeWiring.newTypeWiring("Shop")
                .dataFetcher("productByHandle", productByHandle)
                .dataFetcher("collectionByHandle", collectionByHandle)
                .dataFetcher("products", products)
                .dataFetcher("collections", collections));
        w.type(TypeRuntimeWiring.newTypeWiring("Product")
                .dataFetcher("description", env -> truncate(plain(str(raw(env), "descriptionHtml")), env.getArgument("truncateAt")))
                .dataFetcher("images", env -> conn(objs(raw(env).get("images")), env, n -> image(String.valueOf(n), raw(env))))
                .dataFetcher("variants", env -> conn(maps(raw(env).get("variants")), env, v -> variant(raw(env), map(v))))
                .dataFetcher("collections", env -> conn(collectionsOf(raw(env)), env, c -> collection(map(c))))
                .dataFetcher("media", env -> conn(media(raw(env)), env, m -> m))
                .dataFetcher("options", env -> {
                    List<Object> options = (List<Object>) map(env.getSource()).get("options");
                    Integer first = env.getArgument("first");
                    return first == null ? options : options.subList(0, Math.min(first, options.size()));
                }));
        w.type(TypeRuntimeWiring.newTypeWiring("ProductVariant")
                .dataFetcher("product", env -> product(map(map(env.getSource()).get("_product")))));
        w.type(TypeRuntimeWiring.newTypeWiring("Collection")
                .dataFetcher("description", env -> truncate(plain(str(raw(env), "descriptionHtml")), env.getArgument("truncateAt")))
                .dataFetcher("products", env -> conn(sortProducts(s.productsOfCollection(raw(env)), env.getArgument("sortKey"), null),
                        env, p -> product(map(p)))));
        w.type(TypeRuntimeWiring.newTypeWiring("Customer")
                .dataFetcher("addresses", env -> conn(maps(raw(env).get("addresses")), env, a -> address(map(a))))
                .dataFetcher("orders", env -> {
                    List<Map<String, Object>> orders = filter(s.ordersOf(raw(env)), env.getArgument("query"));
                    String key = env.getArgument("sortKey");
                    orders.sort(Comparator.comparing(o -> "TOTAL_PRICE".equals(key)
                            ? String.format("%015.2f", new BigDecimal(s.orderTotals(o).get("total").toString()))
                            : "ID".equals(key) ? String.format("%015d", num(o, "id")) : str(o, "processedAt")));
                    return conn(orders, env, o -> order(map(o)));
                }));
        w.type(TypeRuntimeWiring.newTypeWiring("Order")
                .dataFetcher("lineItems", env -> conn(maps(raw(env).get("lineItems")), env, l -> orderLine(map(l)))));
        w.type(TypeRuntimeWiring.newTypeWiring("Checkout")
                .dataFetcher("lineItems", env -> conn(maps(raw(env).get("lines")), env, l -> checkoutLine(raw(env), map(l))))
                .dataFetcher("discountApplications", env -> conn(discountApplications(raw(env)), env, d -> d)));
        w.type(TypeRuntimeWiring.newTypeWiring("MailingAddress")
                .dataFetcher("formatted", env -> {
                    Map<String, Object> a = raw(env);
                    List<String> lines = new ArrayList<>();
                    if (!Boolean.FALSE.equals(env.getArgument("withName"))) lines.add(str(a, "firstName") + " " + str(a, "lastName"));
                    if (Boolean.TRUE.equals(env.getArgument("withCompany")) && str(a, "company") != null) lines.add(str(a, "company"));
                    for (String k : new String[] {"address1", "address2"}) if (str(a, k) != null && !str(a, k).isEmpty()) lines.add(str(a, k));
                    lines.add(str(a, "city") + " " + (str(a, "provinceCode") == null ? "" : str(a, "provinceCode") + " ") + str(a, "zip"));
                    lines.add(str(a, "country"));
                    return lines;
                }));
    }

    private static Map<String, Object> raw(DataFetchingEnvironment env) {
        return map(map(env.getSource()).get("_raw"));
    }

    private static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "").trim();
    }

    private static String truncate(String text, Integer at) {
        return at == null || text.length() <= at ? text : text.substring(0, Math.max(0, at - 3)) + "...";
    }

    private static <T> List<T> filter(List<T> items, String query) {
        List<T> out = new ArrayList<>();
        for (T i : items) if (ShopState.matches(map(i), query)) out.add(i);
        return out;
    }

    private List<Map<String, Object>> sortProducts(List<Map<String, Object>> list, String key, String query) {
        List<Map<String, Object>> out = new ArrayList<>(list);
        if (key == null) return out;
        switch (key) {
            case "TITLE": out.sort(Comparator.comparing(p -> str(p, "title").toLowerCase(Locale.ROOT))); break;
            case "PRICE": out.sort(Comparator.comparing(s::minPrice)); break;
            case "BEST_SELLING": out.sort(Comparator.comparingLong(p -> -num(p, "sales"))); break;
            case "CREATED": case "CREATED_AT": out.sort(Comparator.comparing(p -> str(p, "createdAt"))); break;
            case "UPDATED_AT": out.sort(Comparator.comparing(p -> String.valueOf(p.getOrDefault("updatedAt", p.get("createdAt"))))); break;
            case "ID": out.sort(Comparator.comparingLong(p -> num(p, "id"))); break;
            case "VENDOR": out.sort(Comparator.comparing(p -> str(p, "vendor"))); break;
            case "PRODUCT_TYPE": out.sort(Comparator.comparing(p -> str(p, "productType"))); break;
            default: break; // MANUAL, COLLECTION_DEFAULT, RELEVANCE: the stored order
        }
        return out;
    }

    private static List<Map<String, Object>> sortCollections(List<Map<String, Object>> list, String key) {
        List<Map<String, Object>> out = new ArrayList<>(list);
        if ("TITLE".equals(key)) out.sort(Comparator.comparing(c -> str(c, "title")));
        if ("ID".equals(key)) out.sort(Comparator.comparingLong(c -> num(c, "id")));
        if ("UPDATED_AT".equals(key)) out.sort(Comparator.comparing(c -> String.valueOf(c.get("updatedAt"))));
        return out;
    }

    /** A Relay connection page: first/last, after/before cursors (positions in the list) and reverse. */
    static Map<String, Object> conn(List<?> all, DataFetchingEnvironment env, Function<Object, Object> view) {
        // Cursors here are Base64 list positions, where Shopify's are opaque strings. Unlike
        // Shopify, which rejects a connection query that gives neither first nor last and caps
        // first and last at 250, this stub returns every item when both are missing and applies no
        // upper limit.
        List<Object> list = new ArrayList<>(all);
        if (Boolean.TRUE.equals(env.getArgument("reverse"))) Collections.reverse(list);
        int start = 0;
        int end = list.size();
        String after = env.getArgument("after");
        String before = env.getArgument("before");
        if (after != null) start = Math.min(end, cursorIndex(after) + 1);
        if (before != null) end = Math.max(start, Math.min(end, cursorIndex(before)));
        Integer first = env.getArgument("first");
        Integer last = env.getArgument("last");
        if (first != null) end = Math.min(end, start + Math.max(0, first));
        if (last != null) start = Math.max(start, end - Math.max(0, last));
        List<Object> edges = new ArrayList<>();
        for (int i = start; i < end; i++) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("cursor", Base64.getEncoder().encodeToString(("cursor:" + i).getBytes(StandardCharsets.UTF_8)));
            e.put("node", view.apply(list.get(i)));
            edges.add(e);
        }
        Map<String, Object> pageInfo = new LinkedHashMap<>();
        pageInfo.put("hasNextPage", end < list.size());
        pageInfo.put("hasPreviousPage", start > 0);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("edges", edges);
        c.put("pageInfo", pageInfo);
        return c;
    }

    static int cursorIndex(String cursor) {
        try {
            String d = new String(Base64.getDecoder().decode(cursor), StandardCharsets.UTF_8);
            return Integer.parseInt(d.substring(d.indexOf(':') + 1));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    // ---- views: plain maps in the shape of the schema types; "_raw" holds the state object they show ---------------

    private Map<String, Object> view(String type, Map<String, Object> raw) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__type", type);
        m.put("_raw", raw);
        return m;
    }

    Map<String, Object> moneyV2(Object amount) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__type", "MoneyV2");
        m.put("amount", money(amount).toPlainString());
        m.put("currencyCode", s.currency());
        return m;
    }

    private Map<String, Object> shop() {
        Map<String, Object> shop = s.obj("shop");
        Map<String, Object> m = new LinkedHashMap<>(shop);
        String host = str(shop, "domain");
        Map<String, Object> domain = new LinkedHashMap<>();
        domain.put("host", host);
        domain.put("url", "https://" + host);
        // sslEnabled is always true and the URL is always https on the stored domain; Shopify
        // reports the shop's actual domain settings.
        domain.put("sslEnabled", true);
        m.put("primaryDomain", domain);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("cardVaultUrl", str(shop, "cardVaultUrl"));
        pay.put("countryCode", str(shop, "countryCode"));
        pay.put("currencyCode", s.currency());
        // Card brands and digital wallets are fixed lists and shopifyPaymentsAccountId is always
        // null, whatever the shop's state holds; Shopify reports each shop's own payment
        // configuration.
        pay.put("acceptedCardBrands", List.of("VISA", "MASTERCARD", "AMERICAN_EXPRESS"));
        pay.put("supportedDigitalWallets", List.of("GOOGLE_PAY"));
        pay.put("shopifyPaymentsAccountId", null);
        m.put("paymentSettings", pay);
        return m;
    }

    private Object node(String id) {
        String[] g = parseGid(id);
        if (g[0] == null) return null;
        switch (g[0]) {
            case "Product": return product(s.product(g[1]));
            case "ProductVariant": {
                Map<String, Object> p = s.productOfVariant(g[1]);
                return p == null ? null : variant(p, s.variant(g[1]));
            }
            case "Collection": return collection(ShopState.find(s.list("collections"), "id", g[1]));
            case "Checkout": return checkout(s.checkout(id));
            case "Order": return order(s.order(g[1]));
            case "MailingAddress":
                for (Map<String, Object> c : s.list("customers")) {
                    Map<String, Object> a = ShopState.find(maps(c.get("addresses")), "id", g[1]);
                    if (a != null) return address(a);
                }
                return null;
            default: return null;
        }
    }

    Map<String, Object> product(Map<String, Object> p) {
        if (p == null) return null;
        Map<String, Object> m = view("Product", p);
        for (String k : new String[] {"handle", "title", "vendor", "productType", "descriptionHtml", "createdAt"}) m.put(k, p.get(k));
        m.put("id", gid("Product", p.get("id")));
        m.put("tags", objs(p.get("tags")));
        m.put("updatedAt", p.getOrDefault("updatedAt", p.get("createdAt")));
        m.put("publishedAt", p.getOrDefault("publishedAt", p.get("createdAt")));
        m.put("onlineStoreUrl", "https://" + str(s.obj("shop"), "domain") + "/products/" + str(p, "handle"));
        long inventory = 0;
        boolean available = false;
        BigDecimal max = BigDecimal.ZERO;
        for (Map<String, Object> v : maps(p.get("variants"))) {
            inventory += num(v, "inventory");
            available |= ShopState.variantAvailable(v);
            max = max.max(money(v.get("price")));
        }
        m.put("availableForSale", available);
        m.put("totalInventory", inventory);
        Map<String, Object> range = new LinkedHashMap<>();
        range.put("minVariantPrice", moneyV2(s.minPrice(p)));
        range.put("maxVariantPrice", moneyV2(max));
        m.put("priceRange", range);
        List<Object> options = new ArrayList<>();
        int i = 0;
        for (Map<String, Object> o : maps(p.get("options"))) {
            Map<String, Object> opt = new LinkedHashMap<>(o);
            opt.put("id", gid("ProductOption", num(p, "id") * 10 + i++));
            options.add(opt);
        }
        m.put("options", options);
        return m;
    }

    Map<String, Object> image(String name, Map<String, Object> product) {
        if (name == null || "null".equals(name)) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        int index = product == null ? 0 : objs(product.get("images")).indexOf(name);
        m.put("id", gid("ProductImage", (product == null ? 0 : num(product, "id")) * 100 + Math.max(0, index)));
        m.put("altText", product == null ? name : str(product, "title"));
        String url = s.imageUrl(name);
        m.put("originalSrc", url);
        m.put("src", url);
        m.put("transformedSrc", url);
        return m;
    }

    private List<Object> media(Map<String, Object> p) {
        List<Object> out = new ArrayList<>();
        long i = 0;
        for (Object name : objs(p.get("images"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("__type", "MediaImage");
            m.put("id", gid("MediaImage", num(p, "id") * 100 + i++));
            m.put("alt", str(p, "title"));
            m.put("mediaContentType", "IMAGE");
            m.put("image", image(String.valueOf(name), p));
            m.put("previewImage", m.get("image"));
            out.add(m);
        }
        for (Map<String, Object> v : maps(p.get("videos"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            boolean external = str(v, "embeddedUrl") != null;
            m.put("__type", external ? "ExternalVideo" : "Video");
            m.put("id", gid(external ? "ExternalVideo" : "Video", num(p, "id") * 100 + i++));
            m.put("alt", str(p, "title"));
            m.put("mediaContentType", external ? "EXTERNAL_VIDEO" : "VIDEO");
            m.put("previewImage", image(str(v, "preview"), p));
            m.put("embeddedUrl", v.get("embeddedUrl"));
            Map<String, Object> source = new LinkedHashMap<>();
            source.put("format", "mp4");
            source.put("mimeType", "video/mp4");
            source.put("url", v.get("url"));
            // Every video gets one mp4 source with a fixed 640 by 360 size, whatever the stored
            // video is; Shopify lists the real renditions with their actual formats and
            // dimensions.
            source.put("width", 640);
            source.put("height", 360);
            m.put("sources", List.of(source));
            out.add(m);
        }
        return out;
    }

    Map<String, Object> variant(Map<String, Object> p, Map<String, Object> v) {
        if (v == null) return null;
        Map<String, Object> m = view("ProductVariant", v);
        m.put("_product", p);
        m.put("id", gid("ProductVariant", v.get("id")));
        m.put("title", v.get("title"));
        m.put("sku", v.get("sku"));
        m.put("price", money(v.get("price")).toPlainString());
        m.put("priceV2", moneyV2(v.get("price")));
        Object compare = v.get("compareAtPrice");
        m.put("compareAtPrice", compare == null ? null : money(compare).toPlainString());
        m.put("compareAtPriceV2", compare == null ? null : moneyV2(compare));
        m.put("availableForSale", ShopState.variantAvailable(v));
        m.put("currentlyNotInStock", num(v, "inventory") <= 0);
        m.put("quantityAvailable", num(v, "inventory"));
        m.put("requiresShipping", !"false".equals(str(v, "requiresShipping")));
        m.put("weight", v.getOrDefault("weight", 0.0));
        m.put("weightUnit", v.getOrDefault("weightUnit", "KILOGRAMS"));
        Object img = v.get("image");
        m.put("image", image(img != null ? String.valueOf(img) : objs(p.get("images")).isEmpty() ? null : String.valueOf(objs(p.get("images")).get(0)), p));
        List<Object> selected = new ArrayList<>();
        List<Map<String, Object>> options = maps(p.get("options"));
        List<Object> values = objs(v.get("options"));
        for (int i = 0; i < options.size() && i < values.size(); i++) {
            Map<String, Object> so = new LinkedHashMap<>();
            so.put("name", options.get(i).get("name"));
            so.put("value", values.get(i));
            selected.add(so);
        }
        m.put("selectedOptions", selected);
        return m;
    }

    private List<Map<String, Object>> collectionsOf(Map<String, Object> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.list("collections"))
            for (Object id : objs(c.get("products"))) if (String.valueOf(id).equals(str(p, "id"))) out.add(c);
        return out;
    }

    private List<Object> recommendations(Map<String, Object> p) {
        if (p == null) return null;
        List<Object> out = new ArrayList<>();
        List<Object> ids = objs(p.get("recommendations"));
        if (ids.isEmpty()) {
            for (Map<String, Object> c : collectionsOf(p))
                for (Object id : objs(c.get("products"))) if (!ids.contains(id) && !String.valueOf(id).equals(str(p, "id"))) ids.add(id);
        }
        for (Object id : ids) {
            Map<String, Object> r = s.product(id);
            if (r != null) out.add(product(r));
        }
        return out;
    }

    Map<String, Object> collection(Map<String, Object> c) {
        if (c == null) return null;
        Map<String, Object> m = view("Collection", c);
        m.put("id", gid("Collection", c.get("id")));
        m.put("handle", c.get("handle"));
        m.put("title", c.get("title"));
        m.put("descriptionHtml", c.getOrDefault("descriptionHtml", ""));
        // A collection with no stored updatedAt gets a fixed timestamp here; Shopify always
        // reports the collection's real last change.
        m.put("updatedAt", c.getOrDefault("updatedAt", "2024-01-01T00:00:00Z"));
        m.put("image", image(str(c, "image"), null));
        return m;
    }

    Map<String, Object> customer(Map<String, Object> c) {
        if (c == null) return null;
        Map<String, Object> m = view("Customer", c);
        for (String k : new String[] {"email", "firstName", "lastName", "phone", "createdAt"}) m.put(k, c.get(k));
        m.put("id", gid("Customer", c.get("id")));
        m.put("displayName", (str(c, "firstName") + " " + str(c, "lastName")).replace("null", "").trim());
        m.put("tags", objs(c.get("tags")));
        m.put("acceptsMarketing", bool(c, "acceptsMarketing"));
        m.put("updatedAt", c.getOrDefault("updatedAt", c.get("createdAt")));
        m.put("defaultAddress", address(ShopState.find(maps(c.get("addresses")), "id", c.get("defaultAddressId"))));
        return m;
    }

    Map<String, Object> address(Map<String, Object> a) {
        if (a == null) return null;
        Map<String, Object> m = view("MailingAddress", a);
        m.putAll(a);
        m.put("__type", "MailingAddress");
        m.put("_raw", a);
        // an order's or checkout's own address (not one of the customer's) gets an id from its content
        m.put("id", a.get("id") == null ? gid("MailingAddress", Integer.toUnsignedString(a.hashCode()))
                : gid("MailingAddress", str(a, "id") + "?model_name=CustomerAddress"));
        m.put("name", ((str(a, "firstName") == null ? "" : str(a, "firstName")) + " " + (str(a, "lastName") == null ? "" : str(a, "lastName"))).trim());
        m.put("countryCodeV2", a.get("countryCode"));
        return m;
    }

    Map<String, Object> order(Map<String, Object> o) {
        if (o == null) return null;
        Map<String, Object> t = s.orderTotals(o);
        Map<String, Object> m = view("Order", o);
        m.put("id", gid("Order", o.get("id")));
        m.put("name", "#" + str(o, "orderNumber"));
        m.put("orderNumber", num(o, "orderNumber"));
        m.put("email", o.get("email"));
        m.put("phone", o.get("phone"));
        m.put("processedAt", o.get("processedAt"));
        String base = "https://" + str(s.obj("shop"), "domain") + "/account/orders/" + str(o, "id");
        m.put("customerUrl", base);
        m.put("statusUrl", base + "/status");
        // customerLocale is always "en"; Shopify reports the locale the order was placed in.
        m.put("customerLocale", "en");
        m.put("currencyCode", s.currency());
        m.put("cancelReason", o.get("cancelReason"));
        m.put("canceledAt", o.get("cancelledAt"));
        m.put("fulfillmentStatus", o.get("fulfillmentStatus"));
        m.put("financialStatus", o.get("financialStatus"));
        m.put("shippingAddress", address(map(o.get("shippingAddress"))));
        m.put("subtotalPrice", t.get("subtotal"));
        m.put("subtotalPriceV2", moneyV2(t.get("subtotal")));
        m.put("totalPrice", t.get("total"));
        m.put("totalPriceV2", moneyV2(t.get("total")));
        m.put("totalRefunded", t.get("refunded"));
        m.put("totalRefundedV2", moneyV2(t.get("refunded")));
        m.put("totalShippingPrice", t.get("shipping"));
        m.put("totalShippingPriceV2", moneyV2(t.get("shipping")));
        m.put("totalTax", t.get("tax"));
        m.put("totalTaxV2", moneyV2(t.get("tax")));
        return m;
    }

    private Map<String, Object> orderLine(Map<String, Object> l) {
        Map<String, Object> p = s.productOfVariant(l.get("variantId"));
        Map<String, Object> v = s.variant(l.get("variantId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", p == null ? l.get("title") : p.get("title"));
        m.put("quantity", num(l, "quantity"));
        m.put("variant", p == null ? null : variant(p, v));
        m.put("customAttributes", maps(l.get("customAttributes")));
        // Order lines never carry discount allocations, and their discounted total always equals
        // the original total, so order discounts are not spread across lines as Shopify does.
        m.put("discountAllocations", new ArrayList<>());
        BigDecimal total = money(l.get("price")).multiply(BigDecimal.valueOf(num(l, "quantity")));
        m.put("originalTotalPrice", moneyV2(total));
        m.put("discountedTotalPrice", moneyV2(total));
        return m;
    }

    Map<String, Object> checkout(Map<String, Object> co) {
        if (co == null) return null;
        s.totals(co);
        Map<String, Object> m = view("Checkout", co);
        m.put("id", gid("Checkout", co.get("token")));
        m.put("webUrl", "https://" + str(s.obj("shop"), "domain") + "/checkouts/" + str(co, "token"));
        // The checkout is always ready, and taxes are always neither included nor exempt. Shopify
        // can return ready false while totals and taxes are still being computed, and takes the
        // tax flags from shop and customer settings.
        m.put("ready", true);
        m.put("requiresShipping", co.get("requiresShipping"));
        m.put("taxesIncluded", false);
        m.put("taxExempt", false);
        m.put("email", co.get("email"));
        m.put("note", co.get("note"));
        m.put("currencyCode", s.currency());
        m.put("createdAt", co.get("createdAt"));
        m.put("updatedAt", co.getOrDefault("updatedAt", co.get("createdAt")));
        m.put("completedAt", co.get("completedAt"));
        m.put("customAttributes", maps(co.get("customAttributes")));
        m.put("lineItemsSubtotalPrice", moneyV2(co.get("lineItemsSubtotal")));
        m.put("subtotalPrice", co.get("subtotal"));
        m.put("subtotalPriceV2", moneyV2(co.get("subtotal")));
        m.put("totalPrice", co.get("total"));
        m.put("totalPriceV2", moneyV2(co.get("total")));
        m.put("totalTax", co.get("tax"));
        m.put("totalTaxV2", moneyV2(co.get("tax")));
        m.put("paymentDue", co.get("paymentDue"));
        m.put("paymentDueV2", moneyV2(co.get("paymentDue")));
        m.put("shippingAddress", address(map(co.get("shippingAddress"))));
        Map<String, Object> line = s.shippingRate(str(co, "shippingRateHandle"));
        m.put("shippingLine", line == null ? null : shippingRate(line));
        Map<String, Object> rates = new LinkedHashMap<>();
        boolean ready = co.get("shippingAddress") != null;
        rates.put("ready", ready);
        List<Object> list = new ArrayList<>();
        // Every shipping rate in the state is offered as soon as any shipping address is set,
        // whatever that address is; Shopify computes the rates from the shop's shipping zones for
        // the destination.
        for (Map<String, Object> r : s.list("shippingRates")) list.add(shippingRate(r));
        rates.put("shippingRates", ready ? list : null);
        m.put("availableShippingRates", Boolean.TRUE.equals(co.get("requiresShipping")) ? rates : null);
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> g : maps(co.get("giftCards"))) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", gid("AppliedGiftCard", g.get("id")));
            c.put("amountUsed", g.get("amountUsed"));
            c.put("amountUsedV2", moneyV2(g.get("amountUsed")));
            c.put("balance", g.get("balance"));
            c.put("balanceV2", moneyV2(g.get("balance")));
            String code = str(g, "code").replace("-", "").replace(" ", "");
            c.put("lastCharacters", code.substring(Math.max(0, code.length() - 4)));
            cards.add(c);
        }
        m.put("appliedGiftCards", cards);
        List<Object> shippingAllocations = new ArrayList<>();
        Map<String, Object> code = s.discountCode(str(co, "discountCode"));
        if (code != null && "free_shipping".equals(str(code, "type")) && Boolean.TRUE.equals(co.get("discountApplicable"))) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("allocatedAmount", moneyV2(co.get("discountAmount")));
            a.put("discountApplication", discountApplications(co).get(0));
            shippingAllocations.add(a);
        }
        m.put("shippingDiscountAllocations", shippingAllocations);
        m.put("order", co.get("orderId") == null ? null : order(s.order(co.get("orderId"))));
        return m;
    }

    private Map<String, Object> shippingRate(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("handle", r.get("handle"));
        m.put("title", r.get("title"));
        m.put("price", money(r.get("price")).toPlainString());
        m.put("priceV2", moneyV2(r.get("price")));
        return m;
    }

    private List<Map<String, Object>> discountApplications(Map<String, Object> co) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> code = s.discountCode(str(co, "discountCode"));
        if (code == null) return out;
        Map<String, Object> d = new LinkedHashMap<>();
        boolean percentage = "percentage".equals(str(code, "type"));
        d.put("__type", "DiscountCodeApplication");
        d.put("allocationMethod", "ACROSS");
        d.put("targetSelection", "ALL");
        d.put("targetType", "free_shipping".equals(str(code, "type")) ? "SHIPPING_LINE" : "LINE_ITEM");
        Map<String, Object> value;
        if (percentage) {
            value = new LinkedHashMap<>();
            value.put("__type", "PricingPercentageValue");
            value.put("percentage", money(code.get("value")).doubleValue());
        } else {
            value = moneyV2("free_shipping".equals(str(code, "type")) ? co.get("discountAmount") : code.get("value"));
        }
        d.put("value", value);
        d.put("applicable", Boolean.TRUE.equals(co.get("discountApplicable")));
        d.put("code", code.get("code"));
        d.put("title", code.get("code"));
        out.add(d);
        return out;
    }

    private Map<String, Object> checkoutLine(Map<String, Object> co, Map<String, Object> l) {
        Map<String, Object> p = s.productOfVariant(l.get("variantId"));
        Map<String, Object> v = s.variant(l.get("variantId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__type", "CheckoutLineItem");
        m.put("id", gid("CheckoutLineItem", ShopState.parseGid(str(l, "variantId"))[1] + "?checkout=" + str(co, "token")));
        m.put("title", p == null ? "" : p.get("title"));
        m.put("quantity", num(l, "quantity"));
        m.put("variant", p == null ? null : variant(p, v));
        m.put("customAttributes", maps(l.get("customAttributes")));
        m.put("unitPrice", v == null ? null : moneyV2(v.get("price")));
        List<Object> allocations = new ArrayList<>();
        BigDecimal lines = money(co.get("lineItemsSubtotal"));
        Map<String, Object> code = s.discountCode(str(co, "discountCode"));
        if (v != null && code != null && !"free_shipping".equals(str(code, "type")) && Boolean.TRUE.equals(co.get("discountApplicable"))
                && lines.signum() > 0) {
            BigDecimal share = money(v.get("price")).multiply(BigDecimal.valueOf(num(l, "quantity")))
                    .multiply(money(co.get("discountAmount"))).divide(lines, 2, java.math.RoundingMode.HALF_UP);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("allocatedAmount", moneyV2(share));
            a.put("discountApplication", discountApplications(co).get(0));
            allocations.add(a);
        }
        m.put("discountAllocations", allocations);
        return m;
    }

    // ---- mutations ------------------------------------------------------------------------------------------------

    private static Map<String, Object> error(String code, String message, String... field) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("code", code);
        e.put("field", field.length == 0 ? null : List.of(field));
        e.put("message", message);
        return e;
    }

    /** A payload with the given errors listed both as userErrors and customerUserErrors/checkoutUserErrors. */
    private static Map<String, Object> payload(List<Map<String, Object>> errors, Object... pairs) {
        Map<String, Object> p = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) p.put((String) pairs[i], pairs[i + 1]);
        p.put("userErrors", errors);
        p.put("customerUserErrors", errors);
        p.put("checkoutUserErrors", errors);
        return p;
    }

    private static List<Map<String, Object>> errors(Map<String, Object>... e) {
        return new ArrayList<>(List.of(e));
    }

    private Map<String, Object> tokenView(Map<String, Object> t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accessToken", t.get("accessToken"));
        m.put("expiresAt", t.get("expiresAt"));
        return m;
    }

    private static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static final String[] ADDRESS_FIELDS = {"address1", "address2", "city", "company", "country", "firstName", "lastName", "phone", "province", "zip"};

    private Map<String, Object> setAddress(Map<String, Object> target, Map<String, Object> input) {
        for (String k : ADDRESS_FIELDS) if (input != null && input.containsKey(k)) target.put(k, input.get(k));
        for (Map<String, Object> c : s.list("countries"))
            if (str(c, "name").equalsIgnoreCase(String.valueOf(target.get("country"))) || str(c, "code").equalsIgnoreCase(String.valueOf(target.get("country")))) {
                target.put("country", c.get("name"));
                target.put("countryCode", c.get("code"));
                for (Map<String, Object> pr : maps(c.get("provinces")))
                    if (str(pr, "name").equalsIgnoreCase(String.valueOf(target.get("province"))) || str(pr, "code").equalsIgnoreCase(String.valueOf(target.get("province")))) {
                        target.put("province", pr.get("name"));
                        target.put("provinceCode", pr.get("code"));
                    }
            }
        return target;
    }

    private List<Map<String, Object>> addressErrors(Map<String, Object> a) {
        List<Map<String, Object>> e = new ArrayList<>();
        if (str(a, "address1") == null || str(a, "address1").isEmpty()) e.add(error("BLANK", "Address1 can't be blank", "address", "address1"));
        if (str(a, "city") == null || str(a, "city").isEmpty()) e.add(error("BLANK", "City can't be blank", "address", "city"));
        if (str(a, "country") == null || str(a, "country").isEmpty()) e.add(error("BLANK", "Country can't be blank", "address", "country"));
        return e;
    }

    private void wireMutations(RuntimeWiring.Builder w) {
        TypeRuntimeWiring.Builder m = TypeRuntimeWiring.newTypeWiring("Mutation");
        m.dataFetcher("customerAccessTokenCreate", env -> {
            Map<String, Object> in = env.getArgument("input");
            Map<String, Object> c = in == null ? null : s.login(str(in, "email"), str(in, "password"));
            if (c == null) return payload(errors(error("UNIDENTIFIED_CUSTOMER", "Unidentified customer", "input")), "customerAccessToken", null);
            return payload(errors(), "customerAccessToken", tokenView(s.issueToken(c)));
        });
        m.dataFetcher("customerAccessTokenRenew", env -> {
            Map<String, Object> t = s.token(env.getArgument("customerAccessToken"));
            if (t == null) return payload(errors(error("TOKEN_INVALID", "Access token does not exist", "customerAccessToken")), "customerAccessToken", null);
            long days = num(s.obj("shop"), "customerTokenDays");
            t.put("expiresAt", Instant.now().plus(days > 0 ? days : 30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
            return payload(errors(), "customerAccessToken", tokenView(t));
        });
        m.dataFetcher("customerAccessTokenDelete", env -> {
            String token = env.getArgument("customerAccessToken");
            Map<String, Object> t = s.token(token);
            if (t == null) return payload(errors(error("TOKEN_INVALID", "Access token does not exist", "customerAccessToken")));
            s.list("customerAccessTokens").remove(t);
            return payload(errors(), "deletedAccessToken", token, "deletedCustomerAccessTokenId", gid("CustomerAccessToken", token));
        });
        m.dataFetcher("customerCreate", env -> {
            Map<String, Object> in = env.getArgument("input");
            String email = in == null ? null : str(in, "email");
            List<Map<String, Object>> e = new ArrayList<>();
            if (!validEmail(email)) e.add(error("INVALID", "Email is invalid", "input", "email"));
            else if (s.customerByEmail(email) != null) e.add(error("TAKEN", "Email has already been taken", "input", "email"));
            String password = in == null ? null : str(in, "password");
            if (password == null || password.length() < 5) e.add(error("TOO_SHORT", "Password is too short (minimum is 5 characters)", "input", "password"));
            if (!e.isEmpty()) return payload(e, "customer", null);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", s.newId());
            for (String k : new String[] {"email", "password", "firstName", "lastName", "phone"}) c.put(k, in.get(k));
            c.put("acceptsMarketing", bool(in, "acceptsMarketing"));
            c.put("tags", new ArrayList<>());
            c.put("createdAt", ShopState.now());
            c.put("addresses", new ArrayList<>());
            c.put("defaultAddressId", null);
            s.list("customers").add(c);
            return payload(errors(), "customer", customer(c));
        });
        m.dataFetcher("customerRecover", env -> {
            Map<String, Object> c = s.customerByEmail(env.getArgument("email"));
            if (c == null) return payload(errors(error("UNIDENTIFIED_CUSTOMER", "Could not find customer", "email")));
            // Only a request timestamp is recorded and no email is sent, whereas Shopify emails
            // the customer a password reset link.
            c.put("passwordResetRequestedAt", ShopState.now());
            return payload(errors());
        });
        m.dataFetcher("customerUpdate", env -> {
            Map<String, Object> c = s.customerByToken(env.getArgument("customerAccessToken"));
            if (c == null) return payload(errors(error("TOKEN_INVALID", "Customer access token is invalid", "customerAccessToken")), "customer", null);
            Map<String, Object> in = env.getArgument("customer");
            if (in != null && in.get("email") != null) {
                Map<String, Object> other = s.customerByEmail(str(in, "email"));
                if (!validEmail(str(in, "email"))) return payload(errors(error("INVALID", "Email is invalid", "customer", "email")), "customer", null);
                if (other != null && other != c) return payload(errors(error("TAKEN", "Email has already been taken", "customer", "email")), "customer", null);
            }
            Object token = null;
            if (in != null) {
                for (String k : new String[] {"email", "firstName", "lastName", "phone", "acceptsMarketing"}) if (in.get(k) != null) c.put(k, in.get(k));
                if (in.get("password") != null) {
                    if (str(in, "password").length() < 5) return payload(errors(error("TOO_SHORT", "Password is too short (minimum is 5 characters)", "customer", "password")), "customer", null);
                    c.put("password", in.get("password"));
                    s.list("customerAccessTokens").removeIf(t -> String.valueOf(c.get("id")).equals(str(t, "customerId")));
                    token = tokenView(s.issueToken(c));
                }
            }
            c.put("updatedAt", ShopState.now());
            return payload(errors(), "customer", customer(c), "customerAccessToken", token);
        });
        m.dataFetcher("customerAddressCreate", env -> {
            Map<String, Object> c = s.customerByToken(env.getArgument("customerAccessToken"));
            if (c == null) return payload(errors(error("TOKEN_INVALID", "Customer access token is invalid", "customerAccessToken")), "customerAddress", null);
            Map<String, Object> a = setAddress(new LinkedHashMap<>(), env.getArgument("address"));
            List<Map<String, Object>> e = addressErrors(a);
            if (!e.isEmpty()) return payload(e, "customerAddress", null);
            a.put("id", s.newId());
            List<Map<String, Object>> list = (List<Map<String, Object>>) c.computeIfAbsent("addresses", k -> new ArrayList<>());
            list.add(a);
            if (c.get("defaultAddressId") == null) c.put("defaultAddressId", a.get("id"));
            return payload(errors(), "customerAddress", address(a));
        });
        m.dataFetcher("customerAddressUpdate", env -> {
            Map<String, Object> c = s.customerByToken(env.getArgument("customerAccessToken"));
            if (c == null) return payload(errors(error("TOKEN_INVALID", "Customer access token is invalid", "customerAccessToken")), "customerAddress", null);
            Map<String, Object> a = ShopState.find(maps(c.get("addresses")), "id", parseGid(env.getArgument("id"))[1]);
            if (a == null) return payload(errors(error("CUSTOMER_ADDRESS_NOT_FOUND", "Address does not exist", "id")), "customerAddress", null);
            Map<String, Object> updated = setAddress(new LinkedHashMap<>(a), env.getArgument("address"));
            List<Map<String, Object>> e = addressErrors(updated);
            if (!e.isEmpty()) return payload(e, "customerAddress", null);
            a.putAll(updated);
            return payload(errors(), "customerAddress", address(a));
        });
        m.dataFetcher("customerAddressDelete", env -> {
            Map<String, Object> c = s.customerByToken(env.getArgument("customerAccessToken"));
            if (c == null) return payload(errors(error("TOKEN_INVALID", "Customer access token is invalid", "customerAccessToken")), "deletedCustomerAddressId", null);
            String id = env.getArgument("id");
            Map<String, Object> a = ShopState.find(maps(c.get("addresses")), "id", parseGid(id)[1]);
            if (a == null) return payload(errors(error("CUSTOMER_ADDRESS_NOT_FOUND", "Address does not exist", "id")), "deletedCustomerAddressId", null);
            maps(c.get("addresses")).remove(a);
            if (String.valueOf(a.get("id")).equals(str(c, "defaultAddressId")))
                c.put("defaultAddressId", maps(c.get("addresses")).isEmpty() ? null : maps(c.get("addresses")).get(0).get("id"));
            return payload(errors(), "deletedCustomerAddressId", id);
        });
        m.dataFetcher("customerDefaultAddressUpdate", env -> {
            Map<String, Object> c = s.customerByToken(env.getArgument("customerAccessToken"));
            if (c == null) return payload(errors(error("TOKEN_INVALID", "Customer access token is invalid", "customerAccessToken")), "customer", null);
            Map<String, Object> a = ShopState.find(maps(c.get("addresses")), "id", parseGid(env.getArgument("addressId"))[1]);
            if (a == null) return payload(errors(error("CUSTOMER_ADDRESS_NOT_FOUND", "Address does not exist", "addressId")), "customer", null);
            c.put("defaultAddressId", a.get("id"));
            return payload(errors(), "customer", customer(c));
        });
        m.dataFetcher("checkoutCreate", env -> {
            Map<String, Object> in = env.getArgument("input");
            List<Map<String, Object>> e = new ArrayList<>();
            List<Map<String, Object>> lines = new ArrayList<>();
            int i = 0;
            for (Map<String, Object> l : maps(in == null ? null : in.get("lineItems"))) {
                Map<String, Object> v = s.variant(l.get("variantId"));
                long q = l.get("quantity") == null ? 1 : num(l, "quantity");
                if (v == null) e.add(error("INVALID", "Variant is invalid", "input", "lineItems", String.valueOf(i), "variantId"));
                else if (q < 1) e.add(error("LESS_THAN", "Quantity must be greater than 0", "input", "lineItems", String.valueOf(i), "quantity"));
                else if (!"continue".equals(str(v, "inventoryPolicy")) && q > num(v, "inventory"))
                    e.add(error("NOT_ENOUGH_IN_STOCK", "Not enough items available. Only " + Math.max(0, num(v, "inventory")) + " left.", "input", "lineItems", String.valueOf(i), "quantity"));
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("variantId", v == null ? null : v.get("id"));
                line.put("quantity", q);
                line.put("customAttributes", maps(l.get("customAttributes")));
                lines.add(line);
                i++;
            }
            if (in != null && in.get("email") != null && !validEmail(str(in, "email"))) e.add(error("INVALID", "Email is invalid", "input", "email"));
            if (!e.isEmpty()) return payload(e, "checkout", null);
            Map<String, Object> co = s.newCheckout();
            co.put("lines", lines);
            if (in != null) {
                co.put("email", in.get("email"));
                co.put("note", in.get("note"));
                co.put("customAttributes", maps(in.get("customAttributes")));
                if (in.get("shippingAddress") != null) co.put("shippingAddress", setAddress(new LinkedHashMap<>(), map(in.get("shippingAddress"))));
            }
            return payload(errors(), "checkout", checkout(co));
        });
        DataFetcher<Object> email = env -> withCheckout(env, co -> {
            String value = env.getArgument("email");
            if (!validEmail(value)) return errors(error("INVALID", "Email is invalid", "email"));
            co.put("email", value);
            return errors();
        });
        m.dataFetcher("checkoutEmailUpdate", email).dataFetcher("checkoutEmailUpdateV2", email);
        DataFetcher<Object> shippingAddress = env -> withCheckout(env, co -> {
            Map<String, Object> a = setAddress(new LinkedHashMap<>(), env.getArgument("shippingAddress"));
            List<Map<String, Object>> e = addressErrors(a);
            if (!e.isEmpty()) return e;
            co.put("shippingAddress", a);
            return errors();
        });
        m.dataFetcher("checkoutShippingAddressUpdate", shippingAddress).dataFetcher("checkoutShippingAddressUpdateV2", shippingAddress);
        m.dataFetcher("checkoutShippingLineUpdate", env -> withCheckout(env, co -> {
            String handle = env.getArgument("shippingRateHandle");
            if (co.get("shippingAddress") == null) return errors(error("INVALID", "Shipping address is required", "shippingAddress"));
            if (s.shippingRate(handle) == null) return errors(error("INVALID", "Shipping rate is invalid", "shippingRateHandle"));
            co.put("shippingRateHandle", handle);
            return errors();
        }));
        DataFetcher<Object> discount = env -> withCheckout(env, co -> {
            Map<String, Object> code = s.discountCode(env.getArgument("discountCode"));
            if (code == null) return errors(error("DISCOUNT_NOT_FOUND", "Unable to find a valid discount matching the code entered", "discountCode"));
            s.totals(co);
            if (money(co.get("lineItemsSubtotal")).compareTo(money(code.get("minimumSubtotal"))) < 0)
                return errors(error("DISCOUNT_CODE_APPLICATION_FAILED", "Your cart does not meet the minimum of " + money(code.get("minimumSubtotal")) + " for this discount code", "discountCode"));
            co.put("discountCode", code.get("code"));
            return errors();
        });
        m.dataFetcher("checkoutDiscountCodeApply", discount).dataFetcher("checkoutDiscountCodeApplyV2", discount);
        m.dataFetcher("checkoutDiscountCodeRemove", env -> withCheckout(env, co -> {
            co.remove("discountCode");
            return errors();
        }));
        DataFetcher<Object> giftCards = env -> withCheckout(env, co -> {
            String single = env.getArgument("giftCardCode");
            List<Object> codes = env.getArgument("giftCardCodes") != null ? objs(env.getArgument("giftCardCodes")) : List.of(String.valueOf(single));
            for (Object c : codes) {
                Map<String, Object> card = s.giftCard(String.valueOf(c));
                if (card == null || money(card.get("balance")).signum() <= 0 || bool(card, "disabled"))
                    return errors(error("GIFT_CARD_NOT_FOUND", "Gift card code is invalid", "giftCardCode"));
                if (ShopState.find(maps(co.get("giftCards")), "code", card.get("code")) != null)
                    return errors(error("GIFT_CARD_CODE_INVALID", "Gift card has already been applied", "giftCardCode"));
            }
            for (Object c : codes) {
                Map<String, Object> applied = new LinkedHashMap<>();
                Map<String, Object> card = s.giftCard(String.valueOf(c));
                applied.put("id", card.get("id"));
                applied.put("code", card.get("code"));
                ((List<Object>) co.get("giftCards")).add(applied);
            }
            return errors();
        });
        m.dataFetcher("checkoutGiftCardApply", giftCards).dataFetcher("checkoutGiftCardsAppend", giftCards);
        DataFetcher<Object> giftCardRemove = env -> withCheckout(env, co -> {
            Map<String, Object> applied = ShopState.find(maps(co.get("giftCards")), "id", parseGid(env.getArgument("appliedGiftCardId"))[1]);
            if (applied == null) applied = ShopState.find(maps(co.get("giftCards")), "code", s.giftCard(env.getArgument("appliedGiftCardId")) == null ? null : s.giftCard(env.getArgument("appliedGiftCardId")).get("code"));
            if (applied == null) return errors(error("GIFT_CARD_NOT_FOUND", "Applied gift card does not exist", "appliedGiftCardId"));
            maps(co.get("giftCards")).remove(applied);
            return errors();
        });
        m.dataFetcher("checkoutGiftCardRemove", giftCardRemove).dataFetcher("checkoutGiftCardRemoveV2", giftCardRemove);
        m.dataFetcher("checkoutCompleteFree", env -> withCheckout(env, co -> {
            s.totals(co);
            if (money(co.get("paymentDue")).signum() > 0) return errors(error("INVALID", "Checkout is not free", "checkoutId"));
            List<Map<String, Object>> e = readyToComplete(co);
            if (e.isEmpty()) s.completeCheckout(co, "free");
            return e;
        }));
        DataFetcher<Object> tokenized = env -> {
            Map<String, Object> in = env.getArgument("payment");
            Map<String, Object> payment = new LinkedHashMap<>();
            Map<String, Object> result = withCheckout(env, co -> {
                s.totals(co);
                List<Map<String, Object>> e = readyToComplete(co);
                if (in == null || str(in, "paymentData") == null || str(in, "paymentData").isEmpty())
                    e.add(error("INVALID", "Payment data is missing", "payment", "paymentData"));
                Object amount = in == null ? null : in.get("paymentAmount") != null ? map(in.get("paymentAmount")).get("amount") : in.get("amount");
                if (amount != null && money(amount).compareTo(money(co.get("paymentDue"))) != 0)
                    e.add(error("INVALID", "Payment amount does not match the amount due", "payment", "amount"));
                if (!e.isEmpty()) return e;
                // The payment data is never sent to a gateway: any non-empty paymentData completes
                // the checkout at once, where Shopify processes a tokenized payment
                // asynchronously.
                s.completeCheckout(co, str(in, "type"));
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("id", gid("Payment", s.newId()));
                // The payment is ready the moment it is created and errorMessage is always null,
                // so a client never needs to poll it as it would on Shopify.
                p.put("ready", true);
                p.put("test", bool(in, "test"));
                p.put("errorMessage", null);
                p.put("amount", co.get("paymentDue"));
                p.put("amountV2", moneyV2(co.get("paymentDue")));
                p.put("idempotencyKey", in.get("idempotencyKey"));
                p.put("checkout", checkout(co));
                payment.put("payment", p);
                return errors();
            });
            result.put("payment", payment.get("payment"));
            return result;
        };
        m.dataFetcher("checkoutCompleteWithTokenizedPayment", tokenized).dataFetcher("checkoutCompleteWithTokenizedPaymentV2", tokenized)
                .dataFetcher("checkoutCompleteWithTokenizedPaymentV3", tokenized);
        w.type(m);
    }

    private List<Map<String, Object>> readyToComplete(Map<String, Object> co) {
        List<Map<String, Object>> e = new ArrayList<>();
        if (co.get("completedAt") != null) e.add(error("ALREADY_COMPLETED", "Checkout is already completed", "checkoutId"));
        if (!validEmail(str(co, "email"))) e.add(error("BLANK", "Email can't be blank", "email"));
        if (Boolean.TRUE.equals(co.get("requiresShipping")) && co.get("shippingAddress") == null)
            e.add(error("BLANK", "Shipping address can't be blank", "shippingAddress"));
        if (Boolean.TRUE.equals(co.get("requiresShipping")) && co.get("shippingRateHandle") == null)
            e.add(error("BLANK", "Shipping line can't be blank", "shippingLine"));
        return e;
    }

    /** Runs a change on the checkout named by the checkoutId argument; the answer carries the checkout as it then is. */
    private Map<String, Object> withCheckout(DataFetchingEnvironment env, Function<Map<String, Object>, List<Map<String, Object>>> change) {
        Map<String, Object> co = s.checkout(env.getArgument("checkoutId"));
        if (co == null) return payload(errors(error("INVALID", "Checkout does not exist", "checkoutId")), "checkout", null);
        if (co.get("completedAt") != null && !env.getField().getName().startsWith("checkoutComplete"))
            return payload(errors(error("ALREADY_COMPLETED", "Checkout is already completed", "checkoutId")), "checkout", checkout(co));
        List<Map<String, Object>> e = change.apply(co);
        co.put("updatedAt", ShopState.now());
        return payload(e, "checkout", checkout(co));
    }
}

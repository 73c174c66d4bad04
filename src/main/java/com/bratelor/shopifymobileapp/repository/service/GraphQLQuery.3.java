package com.bratelor.shopifymobileapp.repository.service;

import h1.CheckoutOperations;
import j9.h_2;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import z.Intrinsics;

/**
 * Each method writes one level of a GraphQL document into the buffer a of the builder it receives.
 * Nested levels are written by a new builder over that same buffer, so text comes out in call
 * order. Every '{' appended by hand must be closed by a '}' in the same method, except where
 * d("Product") opens the block.
 */
public final class GraphQLQuery {

    /**
     * Writes the arguments for one page of the collection list: page size i, then after only when
     * earlier edges exist, then sortKey. An empty list means the first page, so no after argument
     * is written. A null list throws before anything is appended.
     */
    private static final void collectionListQuery$lambda_27$lambda_26$lambda_20(int i, List list, h_2.t2_2.a_2 CollectionConnectionArgs) {
        String str;
        Intrinsics.checkNotNullParameter(list, "$collectionEdgeList");
        CollectionConnectionArgs.f(i);
        if (!list.isEmpty()) {
            // The last edge already held supplies the cursor for after, so the next page starts
            // just past it. With 20 edges loaded, element 19 is used. If a() returns null, after
            // is left out and the request is built as for a first page.
            str = ((h_2.z_2) list.get(list.size() - 1)).a();
        } else {
            str = null;
        }
        if (str != null) {
            CollectionConnectionArgs.b("after");
            l9.b_2.a(CollectionConnectionArgs.this$0.a, str);
        }
        CollectionConnectionArgs.b("sortKey");
        // collectionQuery passes 2 to m.b_2.l here, not 3. Keep each value with its own query.
        CollectionConnectionArgs.this$0.a.append(m.b_2.l(3));
    }

    /**
     * Only hasNextPage is read from pageInfo. Paging relies on it together with the cursor that
     * each edge selects.
     */
    private static final void collectionListQuery$lambda_27$lambda_26$lambda_25(h_2.y_2 PageInfoQuery) {
        PageInfoQuery.c("edges");
        PageInfoQuery.a.append('{');
        collectionListPage(new h_2.a0_2(PageInfoQuery.a));
        PageInfoQuery.a.append('}');
        PageInfoQuery.c("pageInfo");
        PageInfoQuery.a.append('{');
        pageInfoFields(new h_2.z1_2(PageInfoQuery.a));
        PageInfoQuery.a.append('}');
    }

    private static final void collectionListQuery$lambda_27$lambda_26$lambda_25$lambda_23(h_2.a0_2 CollectionEdgeQuery) {
        CollectionEdgeQuery.c("node");
        CollectionEdgeQuery.a.append('{');
        collectionNodeFields(new h_2.b0_2(CollectionEdgeQuery.a));
        CollectionEdgeQuery.a.append('}');
        // This cursor is what the argument writers read back from the last edge to build the next
        // page's after.
        CollectionEdgeQuery.c("cursor");
    }

    private static final void collectionListQuery$lambda_27$lambda_26$lambda_25$lambda_23$lambda_22(h_2.b0_2 CollectionNodeQuery) {
        CollectionNodeQuery.c("title");
        CollectionNodeQuery.c("handle");
        CollectionNodeQuery.c("image");
        new HashSet();
        CollectionNodeQuery.a.append('{');
        collectionListFields(new h_2.c1_2(CollectionNodeQuery.a));
        CollectionNodeQuery.a.append('}');
    }

    private static final void collectionListQuery$lambda_27$lambda_26$lambda_25$lambda_23$lambda_22$lambda_21(h_2.c1_2 ImageQuery) {
        ImageQuery.c("originalSrc");
        ImageQuery.c("altText");
    }

    private static final void collectionListQuery$lambda_27$lambda_26$lambda_25$lambda_24(h_2.z1_2 PageInfoFieldsQuery) {
        PageInfoFieldsQuery.c("hasNextPage");
    }

    /**
     * Builds shop{collections(...){...}}. The page size, edge list and influencer string are
     * passed down unchanged. The two null checks throw before any text is written.
     */
    private static final void collectionQuery$lambda_265(int i, List list, String str, h_2.o2_2 QueryRootQuery) {
        Intrinsics.checkNotNullParameter(list, "$collectionEdgeList");
        Intrinsics.checkNotNullParameter(str, "$influencer");
        QueryRootQuery.c("shop");
        QueryRootQuery.a.append('{');
        collectionQueryPage(i, list, str, new h_2.t2_2(QueryRootQuery.a));
        QueryRootQuery.a.append('}');
    }

    private static final void collectionQuery$lambda_265$lambda_264(int i, List list, String str, h_2.t2_2 ShopCollectionsQuery) {
        Intrinsics.checkNotNullParameter(list, "$collectionEdgeList");
        Intrinsics.checkNotNullParameter(str, "$influencer");
        ShopCollectionsQuery.c("collections");
        // The args builder opens the argument list. ')' is appended only when its c flag is false
        // after collectionQueryArgs has run, so the check must come after the arguments are
        // written.
        h_2.t2_2.a_2 CollectionConnectionArgs = ShopCollectionsQuery.new a_2(ShopCollectionsQuery.a);
        collectionQueryArgs(i, list, str, CollectionConnectionArgs);
        if (!CollectionConnectionArgs.c) {
            CollectionConnectionArgs.a.append(')');
        }
        ShopCollectionsQuery.a.append('{');
        collectionSelection(new h_2.y_2(ShopCollectionsQuery.a));
        ShopCollectionsQuery.a.append('}');
    }

    /**
     * Unlike the collection list writer, a null last element or a null cursor here throws at
     * checkNotNull instead of falling back to a first page. A non-empty list must therefore end
     * with an element whose a() is not null.
     */
    private static final void collectionQuery$lambda_265$lambda_264$lambda_258(int i, List list, String str, h_2.t2_2.a_2 CollectionConnectionArgs) {
        String str2;
        String cursor;
        Intrinsics.checkNotNullParameter(list, "$collectionEdgeList");
        Intrinsics.checkNotNullParameter(str, "$influencer");
        CollectionConnectionArgs.f(i);
        if (!list.isEmpty()) {
            h_2.z_2 CollectionEdge = (h_2.z_2) list.get(list.size() - 1);
            if (CollectionEdge == null) {
                cursor = null;
            } else {
                cursor = CollectionEdge.a();
            }
            Intrinsics.checkNotNull(cursor);
            str2 = cursor;
        } else {
            str2 = null;
        }
        if (str2 != null) {
            CollectionConnectionArgs.b("after");
            l9.b_2.a(CollectionConnectionArgs.this$0.a, str2);
        }
        // The order written is first, then after when present, then sortKey, then query. The
        // influencer string goes in as the value of query through l9.b_2.a, the same writer used
        // for after.
        CollectionConnectionArgs.b("sortKey");
        CollectionConnectionArgs.this$0.a.append(m.b_2.l(2));
        CollectionConnectionArgs.b("query");
        l9.b_2.a(CollectionConnectionArgs.this$0.a, str);
    }

    private static final void collectionQuery$lambda_265$lambda_264$lambda_263(h_2.y_2 PageInfoQuery) {
        PageInfoQuery.c("edges");
        PageInfoQuery.a.append('{');
        collectionQueryFields(new h_2.a0_2(PageInfoQuery.a));
        PageInfoQuery.a.append('}');
        PageInfoQuery.c("pageInfo");
        PageInfoQuery.a.append('{');
        configureCollectionFields(new h_2.z1_2(PageInfoQuery.a));
        PageInfoQuery.a.append('}');
    }

    private static final void collectionQuery$lambda_265$lambda_264$lambda_263$lambda_261(h_2.a0_2 CollectionEdgeQuery) {
        CollectionEdgeQuery.c("node");
        CollectionEdgeQuery.a.append('{');
        collectionFields(new h_2.b0_2(CollectionEdgeQuery.a));
        CollectionEdgeQuery.a.append('}');
        CollectionEdgeQuery.c("cursor");
    }

    private static final void collectionQuery$lambda_265$lambda_264$lambda_263$lambda_261$lambda_260(h_2.b0_2 CollectionNodeQuery) {
        CollectionNodeQuery.c("title");
        CollectionNodeQuery.c("description");
        new HashSet();
        CollectionNodeQuery.c("handle");
        CollectionNodeQuery.c("image");
        new HashSet();
        CollectionNodeQuery.a.append('{');
        collectionImageFields(new h_2.c1_2(CollectionNodeQuery.a));
        CollectionNodeQuery.a.append('}');
    }

    private static final void collectionQuery$lambda_265$lambda_264$lambda_263$lambda_261$lambda_260$lambda_259(h_2.c1_2 ImageQuery) {
        ImageQuery.c("altText");
        ImageQuery.c("originalSrc");
    }

    private static final void collectionQuery$lambda_265$lambda_264$lambda_263$lambda_262(h_2.z1_2 PageInfoFieldsQuery) {
        PageInfoFieldsQuery.c("hasNextPage");
    }

    /**
     * The payload selects the checkout fields plus userErrors with field and message. The two
     * blocks are siblings, so each keeps its own brace pair.
     */
    private static final void createCheckout$lambda_169$lambda_168(h_2.h_3 CheckoutMutationQuery) {
        CheckoutMutationQuery.c("checkout");
        CheckoutMutationQuery.a.append('{');
        checkoutMailingFields(new h_2.u_2(CheckoutMutationQuery.a));
        CheckoutMutationQuery.a.append('}');
        CheckoutMutationQuery.c("userErrors");
        CheckoutMutationQuery.a.append('{');
        checkoutAttributeFields(new h_2.v2_2(CheckoutMutationQuery.a));
        CheckoutMutationQuery.a.append('}');
    }

    private static final void createCheckout$lambda_169$lambda_168$lambda_166(h_2.u_2 CheckoutQuery) {
        CheckoutQuery.c("taxesIncluded");
        CheckoutQuery.c("email");
        CheckoutQuery.c("note");
        CheckoutQuery.c("currencyCode");
        CheckoutQuery.c("subtotalPrice");
        // availableShippingRates is an object, so its subfields, shippingRates and ready, are
        // written inside a brace pair before the scalar fields that follow.
        CheckoutQuery.c("availableShippingRates");
        CheckoutQuery.a.append('{');
        createCheckoutQuery(new h_2.d_2(CheckoutQuery.a));
        CheckoutQuery.a.append('}');
        CheckoutQuery.c("taxExempt");
        CheckoutQuery.c("totalPrice");
        CheckoutQuery.c("totalTax");
        CheckoutQuery.c("webUrl");
    }

    private static final void createCheckout$lambda_169$lambda_168$lambda_166$lambda_165(h_2.d_2 AvailableShippingRatesQuery) {
        AvailableShippingRatesQuery.c("shippingRates");
        AvailableShippingRatesQuery.a.append('{');
        shippingRateFields(new h_2.s2_2(AvailableShippingRatesQuery.a));
        AvailableShippingRatesQuery.a.append('}');
        AvailableShippingRatesQuery.c("ready");
    }

    private static final void createCheckout$lambda_169$lambda_168$lambda_166$lambda_165$lambda_164(h_2.s2_2 ShippingRateQuery) {
        ShippingRateQuery.c("price");
        ShippingRateQuery.c("title");
        ShippingRateQuery.c("handle");
    }

    private static final void createCheckout$lambda_169$lambda_168$lambda_167(h_2.v2_2 UserErrorQuery) {
        UserErrorQuery.c("field");
        UserErrorQuery.c("message");
    }

    /**
     * This chain selects the same checkout, shipping-rate and userErrors fields as
     * createCheckout$lambda_169$lambda_168. A change to one chain alone makes the two responses
     * carry different fields.
     */
    private static final void createCheckout$lambda_357$lambda_356(h_2.h_3 CheckoutMutationQuery) {
        CheckoutMutationQuery.c("checkout");
        CheckoutMutationQuery.a.append('{');
        checkoutFieldsSecond(new h_2.u_2(CheckoutMutationQuery.a));
        CheckoutMutationQuery.a.append('}');
        CheckoutMutationQuery.c("userErrors");
        CheckoutMutationQuery.a.append('{');
        checkoutUserErrorsSecond(new h_2.v2_2(CheckoutMutationQuery.a));
        CheckoutMutationQuery.a.append('}');
    }

    private static final void createCheckout$lambda_357$lambda_356$lambda_354(h_2.u_2 CheckoutQuery) {
        CheckoutQuery.c("taxesIncluded");
        CheckoutQuery.c("email");
        CheckoutQuery.c("note");
        CheckoutQuery.c("currencyCode");
        CheckoutQuery.c("subtotalPrice");
        CheckoutQuery.c("availableShippingRates");
        CheckoutQuery.a.append('{');
        availableShippingRatesSecond(new h_2.d_2(CheckoutQuery.a));
        CheckoutQuery.a.append('}');
        CheckoutQuery.c("taxExempt");
        CheckoutQuery.c("totalPrice");
        CheckoutQuery.c("totalTax");
        CheckoutQuery.c("webUrl");
    }

    private static final void createCheckout$lambda_357$lambda_356$lambda_354$lambda_353(h_2.d_2 AvailableShippingRatesQuery) {
        AvailableShippingRatesQuery.c("shippingRates");
        AvailableShippingRatesQuery.a.append('{');
        configureCreateCheckout(new h_2.s2_2(AvailableShippingRatesQuery.a));
        AvailableShippingRatesQuery.a.append('}');
        AvailableShippingRatesQuery.c("ready");
    }

    private static final void createCheckout$lambda_357$lambda_356$lambda_354$lambda_353$lambda_352(h_2.s2_2 ShippingRateQuery) {
        ShippingRateQuery.c("price");
        ShippingRateQuery.c("title");
        ShippingRateQuery.c("handle");
    }

    private static final void createCheckout$lambda_357$lambda_356$lambda_355(h_2.v2_2 UserErrorQuery) {
        UserErrorQuery.c("field");
        UserErrorQuery.c("message");
    }

    /**
     * Writes nodes(ids:[...]) from the o value of each element. Three elements give (ids:[x,y,z]),
     * where each value is written by l9.b_2.a. An empty list gives (ids:[]). Every element must be
     * an l9.c_2, or the loop throws ClassCastException partway through, leaving the buffer half
     * written.
     */
    private static final void crossSellProductQuery$lambda_250(List list, h_2.o2_2 QueryRootQuery) {
        Intrinsics.checkNotNullParameter(list, "$id");
        QueryRootQuery.c("nodes");
        QueryRootQuery.a.append("(ids:");
        QueryRootQuery.a.append('[');
        String str = "";
        for (l9.c_2 checkoutIdVariable : (List<l9.c_2>) list) {
            QueryRootQuery.a.append(str);
            l9.b_2.a(QueryRootQuery.a, checkoutIdVariable.o);
            // The first id gets no leading separator. Every later id is preceded by a comma.
            str = ",";
        }
        QueryRootQuery.a.append(']');
        QueryRootQuery.a.append(')');
        QueryRootQuery.a.append('{');
        productNodesFields(new h_2.s1_2(QueryRootQuery.a));
        QueryRootQuery.a.append('}');
    }

    /**
     * The trailing '}' has no '{' in this method. It closes the block left open by d("Product"),
     * so the two must change together.
     */
    private static final void crossSellProductQuery$lambda_250$lambda_249(h_2.s1_2 ProductNodesQuery) {
        ProductNodesQuery.d("Product");
        crossSellProductList(new h_2.i2_2(ProductNodesQuery.a));
        ProductNodesQuery.a.append('}');
    }

    private static final void crossSellProductQuery$lambda_250$lambda_249$lambda_248(h_2.i2_2 ProductQuery) {
        ProductQuery.c("title");
        ProductQuery.c("variants");
        // variants and images each get their own args builder. Each follows the same rule: ')' is
        // appended only while c is false.
        h_2.i2_2.e_2 ProductVariantsArgs2 = ProductQuery.new e_2(ProductQuery.a);
        variantsArgs(ProductVariantsArgs2);
        if (!ProductVariantsArgs2.c) {
            ProductVariantsArgs2.a.append(')');
        }
        ProductQuery.a.append('{');
        productVariants(new h_2.j2_2(ProductQuery.a));
        ProductQuery.a.append('}');
        ProductQuery.c("images");
        h_2.i2_2.b_2 ProductImagesArgs = ProductQuery.new b_2(ProductQuery.a);
        crossSellProductItems(ProductImagesArgs);
        if (!ProductImagesArgs.c) {
            ProductImagesArgs.a.append(')');
        }
        ProductQuery.a.append('{');
        crossSellFields(new h_2.z0_2(ProductQuery.a));
        ProductQuery.a.append('}');
        ProductQuery.c("vendor");
    }

    private static final void crossSellProductQuery$lambda_250$lambda_249$lambda_248$lambda_243(h_2.j2_2 ProductVariantsQuery) {
        ProductVariantsQuery.c("edges");
        ProductVariantsQuery.a.append('{');
        configureCrossSellProducts(new h_2.l2_2(ProductVariantsQuery.a));
        ProductVariantsQuery.a.append('}');
    }

    private static final void crossSellProductQuery$lambda_250$lambda_249$lambda_248$lambda_243$lambda_242(h_2.l2_2 ProductEdgeQuery) {
        ProductEdgeQuery.c("node");
        ProductEdgeQuery.a.append('{');
        productNodeFields(new h_2.n2_2(ProductEdgeQuery.a));
        ProductEdgeQuery.a.append('}');
    }

    /**
     * image is an object, so originalSrc has to be selected inside its own brace pair.
     */
    private static final void crossSellProductQuery$lambda_250$lambda_249$lambda_248$lambda_243$lambda_242$lambda_241(h_2.n2_2 ProductVariantQuery) {
        ProductVariantQuery.c("title");
        ProductVariantQuery.c("price");
        ProductVariantQuery.c("availableForSale");
        ProductVariantQuery.c("image");
        new HashSet();
        ProductVariantQuery.a.append('{');
        productImageFields(new h_2.c1_2(ProductVariantQuery.a));
        ProductVariantQuery.a.append('}');
    }

    private static final void crossSellProductQuery$lambda_250$lambda_249$lambda_248$lambda_243$lambda_242$lambda_241$lambda_240(h_2.c1_2 ImageQuery) {
        ImageQuery.c("originalSrc");
    }

    private static final void crossSellProductQuery$lambda_250$lambda_249$lambda_248$lambda_247(h_2.z0_2 ProductImagesQuery) {
        ProductImagesQuery.c("edges");
        ProductImagesQuery.a.append('{');
        crossSellProductQuery2(new h_2.b1_2(ProductImagesQuery.a));
        ProductImagesQuery.a.append('}');
    }

    private static final void crossSellProductQuery$lambda_250$lambda_249$lambda_248$lambda_247$lambda_246(h_2.b1_2 ProductImageEdgeQuery) {
        ProductImageEdgeQuery.c("node");
        ProductImageEdgeQuery.a.append('{');
        imageEdgeFields(new h_2.c1_2(ProductImageEdgeQuery.a));
        ProductImageEdgeQuery.a.append('}');
    }

    private static final void crossSellProductQuery$lambda_250$lambda_249$lambda_248$lambda_247$lambda_246$lambda_245(h_2.c1_2 ImageQuery) {
        ImageQuery.c("originalSrc");
    }

    /**
     * The literal ",customerAccessToken:" carries the comma, so id must be written before it. Both
     * values go through l9.b_2.a. A null id or token throws before any text is appended.
     */
    private static final void deleteAddress$lambda_163(l9.c_2 CheckoutIdVariable, String str, h_2.q1_2 GraphQLQuery2) {
        Intrinsics.checkNotNullParameter(CheckoutIdVariable, "$id");
        Intrinsics.checkNotNullParameter(str, "$accessToken");
        GraphQLQuery2.c("customerAddressDelete");
        GraphQLQuery2.a.append("(id:");
        l9.b_2.a(GraphQLQuery2.a, CheckoutIdVariable.o);
        GraphQLQuery2.a.append(",customerAccessToken:");
        l9.b_2.a(GraphQLQuery2.a, str);
        GraphQLQuery2.a.append(')');
        GraphQLQuery2.a.append('{');
        deleteAddressFields(new h_2.j0_2(GraphQLQuery2.a));
        GraphQLQuery2.a.append('}');
    }

    /**
     * deletedCustomerAddressId and userErrors are both selected, so a failed delete can be told
     * apart from a successful one in the response.
     */
    private static final void deleteAddress$lambda_163$lambda_162(h_2.j0_2 DeleteAddressQuery) {
        DeleteAddressQuery.c("deletedCustomerAddressId");
        DeleteAddressQuery.c("userErrors");
        DeleteAddressQuery.a.append('{');
        deleteAddress2(new h_2.v2_2(DeleteAddressQuery.a));
        DeleteAddressQuery.a.append('}');
    }

    private static final void deleteAddress$lambda_163$lambda_162$lambda_161(h_2.v2_2 UserErrorQuery) {
        UserErrorQuery.c("message");
        UserErrorQuery.c("field");
    }

    /**
     * Same nodes(ids:[...]) pattern as crossSellProductQuery, with the same comma and empty-list
     * behaviour. Only the selection below differs: variants read price alone.
     */
    private static final void getAllPopularProduct$lambda_193(List list, h_2.o2_2 QueryRootQuery) {
        Intrinsics.checkNotNullParameter(list, "$id");
        QueryRootQuery.c("nodes");
        QueryRootQuery.a.append("(ids:");
        QueryRootQuery.a.append('[');
        String str = "";
        for (l9.c_2 checkoutIdVariable : (List<l9.c_2>) list) {
            QueryRootQuery.a.append(str);
            l9.b_2.a(QueryRootQuery.a, checkoutIdVariable.o);
            str = ",";
        }
        QueryRootQuery.a.append(']');
        QueryRootQuery.a.append(')');
        QueryRootQuery.a.append('{');
        popularProductNodes(new h_2.s1_2(QueryRootQuery.a));
        QueryRootQuery.a.append('}');
    }

    private static final void getAllPopularProduct$lambda_193$lambda_192(h_2.s1_2 ProductNodesQuery) {
        ProductNodesQuery.d("Product");
        allPopularProductEntries(new h_2.i2_2(ProductNodesQuery.a));
        ProductNodesQuery.a.append('}');
    }

    private static final void getAllPopularProduct$lambda_193$lambda_192$lambda_191(h_2.i2_2 ProductQuery) {
        ProductQuery.c("title");
        // Variant arguments are written by the shared CheckoutOperations.variantsArgs, not a local
        // helper. A change there also changes this query. It must run between opening the args
        // builder and the conditional ')'.
        h_2.i2_2.f_2 variantsArgs = CheckoutOperations.variantsArgs;
        ProductQuery.c("variants");
        h_2.i2_2.e_2 ProductVariantsArgs2 = ProductQuery.new e_2(ProductQuery.a);
        variantsArgs.d(ProductVariantsArgs2);
        if (!ProductVariantsArgs2.c) {
            ProductVariantsArgs2.a.append(')');
        }
        ProductQuery.a.append('{');
        allPopularProductList(new h_2.j2_2(ProductQuery.a));
        ProductQuery.a.append('}');
        ProductQuery.c("images");
        h_2.i2_2.b_2 ProductImagesArgs = ProductQuery.new b_2(ProductQuery.a);
        popularProductFields(ProductImagesArgs);
        if (!ProductImagesArgs.c) {
            ProductImagesArgs.a.append(')');
        }
        ProductQuery.a.append('{');
        allPopularProductDetails(new h_2.z0_2(ProductQuery.a));
        ProductQuery.a.append('}');
        ProductQuery.c("vendor");
    }

    private static final void getAllPopularProduct$lambda_193$lambda_192$lambda_191$lambda_186(h_2.j2_2 ProductVariantsQuery) {
        ProductVariantsQuery.c("edges");
        ProductVariantsQuery.a.append('{');
        allPopularProduct(new h_2.l2_2(ProductVariantsQuery.a));
        ProductVariantsQuery.a.append('}');
    }

    private static final void getAllPopularProduct$lambda_193$lambda_192$lambda_191$lambda_186$lambda_185(h_2.l2_2 ProductEdgeQuery) {
        ProductEdgeQuery.c("node");
        ProductEdgeQuery.a.append('{');
        popularProductNestedFields(new h_2.n2_2(ProductEdgeQuery.a));
        ProductEdgeQuery.a.append('}');
    }

    private static final void getAllPopularProduct$lambda_193$lambda_192$lambda_191$lambda_186$lambda_185$lambda_184(h_2.n2_2 ProductVariantQuery) {
        ProductVariantQuery.c("price");
    }

    private static final void getAllPopularProduct$lambda_193$lambda_192$lambda_191$lambda_190(h_2.z0_2 ProductImagesQuery) {
        ProductImagesQuery.c("edges");
        ProductImagesQuery.a.append('{');
        popularProductEdges(new h_2.b1_2(ProductImagesQuery.a));
        ProductImagesQuery.a.append('}');
    }

    private static final void getAllPopularProduct$lambda_193$lambda_192$lambda_191$lambda_190$lambda_189(h_2.b1_2 ProductImageEdgeQuery) {
        ProductImageEdgeQuery.c("node");
        ProductImageEdgeQuery.a.append('{');
        configurePopularProducts(new h_2.c1_2(ProductImageEdgeQuery.a));
        ProductImageEdgeQuery.a.append('}');
    }

    private static final void getAllPopularProduct$lambda_193$lambda_192$lambda_191$lambda_190$lambda_189$lambda_188(h_2.c1_2 ImageQuery) {
        ImageQuery.c("originalSrc");
    }

    /**
     * Builds shop{paymentSettings{cardVaultUrl}}. It takes no arguments, so the text never varies
     * between calls.
     */
    private static final void getCardVaultURL$lambda_291(h_2.o2_2 QueryRootQuery) {
        QueryRootQuery.c("shop");
        QueryRootQuery.a.append('{');
        cardVaultUrl(new h_2.t2_2(QueryRootQuery.a));
        QueryRootQuery.a.append('}');
    }

    private static final void getCardVaultURL$lambda_291$lambda_290(h_2.t2_2 ShopCollectionsQuery) {
        ShopCollectionsQuery.c("paymentSettings");
        ShopCollectionsQuery.a.append('{');
        configureCardVaultUrl(new h_2.b2_2(ShopCollectionsQuery.a));
        ShopCollectionsQuery.a.append('}');
    }

    private static final void getCardVaultURL$lambda_291$lambda_290$lambda_289(h_2.b2_2 PaymentSettingsQuery) {
        PaymentSettingsQuery.c("cardVaultUrl");
    }

    private static final void getCategories$lambda_257(h_2.o2_2 QueryRootQuery) {
        QueryRootQuery.c("shop");
        QueryRootQuery.a.append('{');
        shopCollections(new h_2.t2_2(QueryRootQuery.a));
        QueryRootQuery.a.append('}');
    }

    /**
     * collections is written with arguments from categoriesArgs only. It does not depend on an
     * edge list or cursor.
     */
    private static final void getCategories$lambda_257$lambda_256(h_2.t2_2 ShopCollectionsQuery) {
        ShopCollectionsQuery.c("collections");
        h_2.t2_2.a_2 CollectionConnectionArgs = ShopCollectionsQuery.new a_2(ShopCollectionsQuery.a);
        categoriesArgs(CollectionConnectionArgs);
        if (!CollectionConnectionArgs.c) {
            CollectionConnectionArgs.a.append(')');
        }
        ShopCollectionsQuery.a.append('{');
        categoriesQuery(new h_2.y_2(ShopCollectionsQuery.a));
        ShopCollectionsQuery.a.append('}');
    }

    /**
     * No pageInfo is selected, so this query reads one page and gives no hasNextPage, even though
     * each edge still selects cursor.
     */
    private static final void getCategories$lambda_257$lambda_256$lambda_255(h_2.y_2 PageInfoQuery) {
        PageInfoQuery.c("edges");
        PageInfoQuery.a.append('{');
        categoryEdges(new h_2.a0_2(PageInfoQuery.a));
        PageInfoQuery.a.append('}');
    }

    private static final void getCategories$lambda_257$lambda_256$lambda_255$lambda_254(h_2.a0_2 CollectionEdgeQuery) {
        CollectionEdgeQuery.c("node");
        CollectionEdgeQuery.a.append('{');
        categoriesQueryEdges(new h_2.b0_2(CollectionEdgeQuery.a));
        CollectionEdgeQuery.a.append('}');
        CollectionEdgeQuery.c("cursor");
    }

    private static final void getCategories$lambda_257$lambda_256$lambda_255$lambda_254$lambda_253(h_2.b0_2 CollectionNodeQuery) {
        CollectionNodeQuery.c("title");
        CollectionNodeQuery.c("handle");
        CollectionNodeQuery.c("image");
        new HashSet();
        CollectionNodeQuery.a.append('{');
        categoriesQueryNodes(new h_2.c1_2(CollectionNodeQuery.a));
        CollectionNodeQuery.a.append('}');
    }

    private static final void getCategories$lambda_257$lambda_256$lambda_255$lambda_254$lambda_253$lambda_252(h_2.c1_2 ImageQuery) {
        ImageQuery.c("originalSrc");
        ImageQuery.c("altText");
    }

    /**
     * Builds customer(customerAccessToken:...){defaultAddress{...}}. The token goes through
     * l9.b_2.a, and a null token throws before anything is appended.
     */
    private static final void getDefaultAddress$lambda_132(String str, h_2.o2_2 QueryRootQuery) {
        Intrinsics.checkNotNullParameter(str, "$accessToken");
        QueryRootQuery.c("customer");
        QueryRootQuery.a.append("(customerAccessToken:");
        l9.b_2.a(QueryRootQuery.a, str);
        QueryRootQuery.a.append(')');
        QueryRootQuery.a.append('{');
        defaultAddressQuery(new h_2.o0_2(QueryRootQuery.a));
        QueryRootQuery.a.append('}');
    }

    private static final void getDefaultAddress$lambda_132$lambda_131(h_2.o0_2 DefaultAddressQuery) {
        DefaultAddressQuery.c("defaultAddress");
        DefaultAddressQuery.a.append('{');
        configureDefaultAddress(new h_2.h1_2(DefaultAddressQuery.a));
        DefaultAddressQuery.a.append('}');
    }

    private static final void getDefaultAddress$lambda_132$lambda_131$lambda_130(h_2.h1_2 MailingAddressQuery) {
        MailingAddressQuery.c("company");
        MailingAddressQuery.c("firstName");
        MailingAddressQuery.c("lastName");
        MailingAddressQuery.c("phone");
        MailingAddressQuery.c("provinceCode");
        MailingAddressQuery.c("name");
        MailingAddressQuery.c("address1");
        MailingAddressQuery.c("address2");
        MailingAddressQuery.c("city");
        MailingAddressQuery.c("province");
        MailingAddressQuery.c("zip");
        MailingAddressQuery.c("country");
    }

    private static final void getProductSubscription$lambda_238(String str, h_2.o2_2 QueryRootQuery) {
        Intrinsics.checkNotNullParameter(str, "$tag");
        QueryRootQuery.c("shop");
        QueryRootQuery.a.append('{');
        fetchProductSubscription(str, new h_2.t2_2(QueryRootQuery.a));
        QueryRootQuery.a.append('}');
    }

    /**
     * products takes its own args builder, b_2. The tag is passed through to
     * productSubscriptionSelection, and ')' is appended only while c is false.
     */
    private static final void getProductSubscription$lambda_238$lambda_237(String str, h_2.t2_2 ShopCollectionsQuery) {
        Intrinsics.checkNotNullParameter(str, "$tag");
        ShopCollectionsQuery.c("products");
        h_2.t2_2.b_2 ProductsArgs = ShopCollectionsQuery.new b_2(ShopCollectionsQuery.a);
        productSubscriptionSelection(str, ProductsArgs);
        if (!ProductsArgs.c) {
            ProductsArgs.a.append(')');
        }
        ShopCollectionsQuery.a.append('{');
        productSubscriptionFields(new h_2.d2_2(ShopCollectionsQuery.a));
        ShopCollectionsQuery.a.append('}');
    }

    /**
     * Writes query then first. For a tag of "vip", query becomes "tag:vip". first is fixed at 10,
     * so at most ten products come back, and there is no after argument to page further.
     */
    private static final void getProductSubscription$lambda_238$lambda_237$lambda_225(String str, h_2.t2_2.b_2 ProductsArgs) {
        Intrinsics.checkNotNullParameter(str, "$tag");
        String tagQuery = Intrinsics.stringPlus("tag:", str);
        Objects.requireNonNull(ProductsArgs);
        if (tagQuery != null) {
            ProductsArgs.b("query");
            l9.b_2.a(ProductsArgs.this$0.a, tagQuery);
        }
        Integer num = 10;
        if (num != null) {
            ProductsArgs.b("first");
            ProductsArgs.this$0.a.append(num);
        }
    }

    private static final void getProductSubscription$lambda_238$lambda_237$lambda_236(h_2.d2_2 ProductSubscriptionFields) {
        ProductSubscriptionFields.c("edges");
        ProductSubscriptionFields.a.append('{');
        productSubscriptionEdges(new h_2.f2_2(ProductSubscriptionFields.a));
        ProductSubscriptionFields.a.append('}');
    }

    private static final void getProductSubscription$lambda_238$lambda_237$lambda_236$lambda_235(h_2.f2_2 ProductSubscriptionEdgeQuery) {
        ProductSubscriptionEdgeQuery.c("node");
        ProductSubscriptionEdgeQuery.a.append('{');
        productSubscriptionNode(new h_2.i2_2(ProductSubscriptionEdgeQuery.a));
        ProductSubscriptionEdgeQuery.a.append('}');
    }

    private static final void getProductSubscription$lambda_238$lambda_237$lambda_236$lambda_235$lambda_234(h_2.i2_2 ProductQuery) {
        ProductQuery.c("title");
        ProductQuery.c("images");
        h_2.i2_2.b_2 ProductImagesArgs = ProductQuery.new b_2(ProductQuery.a);
        productSubscriptionItems(ProductImagesArgs);
        if (!ProductImagesArgs.c) {
            ProductImagesArgs.a.append(')');
        }
        ProductQuery.a.append('{');
        productSubscriptionStatus(new h_2.z0_2(ProductQuery.a));
        ProductQuery.a.append('}');
        // The variant selection comes from the shared CheckoutOperations.variantsConnection, so
        // its fields change with that object. Its arguments come from subscriptionProductFields
        // and follow the same conditional ')' rule.
        h_2.k2_2 VariantConnectionQuery = CheckoutOperations.variantsConnection;
        ProductQuery.c("variants");
        h_2.i2_2.e_2 ProductVariantsArgs = ProductQuery.new e_2(ProductQuery.a);
        subscriptionProductFields(ProductVariantsArgs);
        if (!ProductVariantsArgs.c) {
            ProductVariantsArgs.a.append(')');
        }
        ProductQuery.a.append('{');
        VariantConnectionQuery.h(new h_2.j2_2(ProductQuery.a));
        ProductQuery.a.append('}');
    }
}

package com.bratelor.shopifymobileapp.repository.service;

import j9.h_2;

/**
 * Builds GraphQL documents as text. Every builder here writes into the StringBuilder held in its
 * field a, and each nested selection is wrapped in '{' and '}' appended by hand. Every '{' must be
 * matched by exactly one '}', or the rest of the document nests under the wrong field.
 */
public final class GraphQLQuery {
    /**
     * Shared instance; registrationMutation takes its input helpers from it.
     */
    public static final GraphQLQuery INSTANCE = new GraphQLQuery();

    /**
     * Writes one product edge as node{...}cursor. The cursor is what a later page request passes
     * back as its after argument.
     */
    private static final void productListEdge(h_2.f2_2 edgeQuery) {
        edgeQuery.c("node");
        edgeQuery.a.append('{');
        productListNodeSelection(new h_2.i2_2(edgeQuery.a));
        edgeQuery.a.append('}');
        edgeQuery.c("cursor");
    }

    /**
     * Selection for a product in the list. Images, options, variants and collections each write
     * their arguments first and then their own braced selection.
     */
    private static final void productListQueryPage(h_2.i2_2 productQuery) {
        productQuery.c("title");
        productQuery.c("productType");
        productQuery.f();
        productQuery.c("vendor");
        productQuery.c("descriptionHtml");
        productQuery.c("availableForSale");
        // The images selection is the edges/node/originalSrc builder declared below
        h_2.a1_2 imagesQuery = GraphQLQuery::productListImageEdges;
        productQuery.c("images");
        // The arguments go onto the same StringBuilder as the field name. The list has to be
        // closed before the selection's '{' because GraphQL puts arguments ahead of the selection
        // set.
        h_2.i2_2.b_2 imagesArgs = productQuery.new b_2(productQuery.a);
        productListQueryDetails(imagesArgs);
        if (!imagesArgs.c) {
            imagesArgs.a.append(')');
        }
        productQuery.a.append('{');
        imagesQuery.g(new h_2.z0_2(productQuery.a));
        productQuery.a.append('}');
        productQuery.c("options");
        h_2.i2_2.d_2 optionsArgs = productQuery.new d_2(productQuery.a);
        productListItemFields(optionsArgs);
        if (!optionsArgs.c) {
            optionsArgs.a.append(')');
        }
        productQuery.a.append('{');
        productListOptionsSelection(new h_2.h2_2(productQuery.a));
        productQuery.a.append('}');
        productQuery.c("variants");
        h_2.i2_2.e_2 variantsArgs = productQuery.new e_2(productQuery.a);
        productListVariantsArguments(variantsArgs);
        if (!variantsArgs.c) {
            variantsArgs.a.append(')');
        }
        productQuery.a.append('{');
        productListVariantsSelection(new h_2.j2_2(productQuery.a));
        productQuery.a.append('}');
        productQuery.c("collections");
        h_2.i2_2.a_2 collectionsArgs = productQuery.new a_2(productQuery.a);
        productListCollectionsArguments(collectionsArgs);
        if (!collectionsArgs.c) {
            collectionsArgs.a.append(')');
        }
        productQuery.a.append('{');
        productListCollectionsSelection(new h_2.y_2(productQuery.a));
        productQuery.a.append('}');
    }

    /**
     * Writes edges{node{originalSrc}} for a product's images.
     */
    private static final void productListImageEdges(h_2.z0_2 edgesQuery) {
        edgesQuery.c("edges");
        edgesQuery.a.append('{');
        productListImageNodeSelection(new h_2.b1_2(edgesQuery.a));
        edgesQuery.a.append('}');
    }

    private static final void productListImageNode(h_2.b1_2 nodeQuery) {
        nodeQuery.c("node");
        nodeQuery.a.append('{');
        configureProductList(new h_2.c1_2(nodeQuery.a));
        nodeQuery.a.append('}');
    }

    private static final void productListImageSource(h_2.c1_2 imageSourceQuery) {
        imageSourceQuery.c("originalSrc");
    }

    private static final void productListOptionFields(h_2.h2_2 optionQuery) {
        optionQuery.c("name");
        optionQuery.c("values");
    }

    /**
     * Writes edges{node{...}} for variants; the variant fields come from the n2_2 builder.
     */
    private static final void configureProductListFilter(h_2.j2_2 variantEdgesQuery) {
        variantEdgesQuery.c("edges");
        variantEdgesQuery.a.append('{');
        productListVariantNodeSelection(new h_2.l2_2(variantEdgesQuery.a));
        variantEdgesQuery.a.append('}');
    }

    private static final void productListQueryVariants(h_2.l2_2 variantNodeQuery) {
        variantNodeQuery.c("node");
        variantNodeQuery.a.append('{');
        productListVariantFieldsSelection(new h_2.n2_2(variantNodeQuery.a));
        variantNodeQuery.a.append('}');
    }

    private static final void productListQueryFilters(h_2.n2_2 productVariantQuery) {
        productVariantQuery.c("title");
        productVariantQuery.c("price");
        productVariantQuery.c("weight");
        productVariantQuery.c("weightUnit");
        productVariantQuery.c("compareAtPrice");
        productVariantQuery.c("availableForSale");
    }

    /**
     * Writes the collections connection as edges{node{handle}cursor}pageInfo{hasNextPage}. That is
     * enough to page through a product's collections.
     */
    private static final void productListCollections(h_2.y_2 pageInfoQuery) {
        pageInfoQuery.c("edges");
        pageInfoQuery.a.append('{');
        productListCollectionEdgeSelection(new h_2.a0_2(pageInfoQuery.a));
        pageInfoQuery.a.append('}');
        pageInfoQuery.c("pageInfo");
        pageInfoQuery.a.append('{');
        productListCollectionsPageInfoSelection(new h_2.z1_2(pageInfoQuery.a));
        pageInfoQuery.a.append('}');
    }

    private static final void productListQueryImages(h_2.a0_2 collectionEdgeQuery) {
        collectionEdgeQuery.c("node");
        collectionEdgeQuery.a.append('{');
        productListCollectionHandleSelection(new h_2.b0_2(collectionEdgeQuery.a));
        collectionEdgeQuery.a.append('}');
        collectionEdgeQuery.c("cursor");
    }

    private static final void configureProductListSort(h_2.b0_2 handleQuery) {
        handleQuery.c("handle");
    }

    private static final void productListQueryItems(h_2.z1_2 hasNextPageQuery) {
        hasNextPageQuery.c("hasNextPage");
    }

    private static final void productListHasNextPage(h_2.z1_2 hasNextPageQuery) {
        hasNextPageQuery.c("hasNextPage");
    }

    /**
     * Writes a customerCreate field with an inline input object, then a second field built from
     * the login input for the same email and password. With only email and password set, the first
     * part reads customerCreate(input:{email:<e>,password:<p>}){customer{...}userErrors{...}}.
     * Here <e> and <p> are whatever l9.b_2.a writes for those strings.
     */
    private static final void registrationMutation(String fName, String lName, String email, String pass, h_2.q1_2 graphQLQuery2){

        GraphQLQuery gq = GraphQLQuery.INSTANCE;
        h_2.l0_2 input = gq.inputForRegistration(fName,lName,email, pass);

        graphQLQuery2.c("customerCreate");
        graphQLQuery2.a.append("(input:");
        h_2.l0_2 registrationInput = input;
        StringBuilder builder = graphQLQuery2.a;
        // Customer-create input object; optional fields are written only when set
        builder.append('{');
        builder.append("");
        // Email and password are always written first, so each optional field below can start with
        // a comma. Putting an optional field ahead of them would leave a comma straight after '{'.
        builder.append("email:");
        l9.b_2.a(builder, registrationInput.o.toString());
        builder.append(",");
        builder.append("password:");
        l9.b_2.a(builder, registrationInput.p.toString());
        // An optional field is written only when its p flag is set. If the flag is set and the
        // value is null, the literal null is sent, which GraphQL treats differently from omitting
        // the field.
        if (registrationInput.q.p) {
            builder.append(",");
            builder.append("firstName:");
            Object value = registrationInput.q.o;
            if (value != null) {
                l9.b_2.a(builder, (String) value);
            } else {
                builder.append("null");
            }
        }
        if (registrationInput.r.p) {
            builder.append(",");
            builder.append("lastName:");
            Object value = registrationInput.r.o;
            if (value != null) {
                l9.b_2.a(builder, (String) value);
            } else {
                builder.append("null");
            }
        }
        if (registrationInput.s.p) {
            builder.append(",");
            builder.append("phone:");
            Object value = registrationInput.s.o;
            if (value != null) {
                l9.b_2.a(builder, (String) value);
            } else {
                builder.append("null");
            }
        }
        if (registrationInput.t.p) {
            builder.append(",");
            builder.append("acceptsMarketing:");
            Object value = registrationInput.t.o;
            if (value != null) {
                // This value is appended with its own toString form, not through l9.b_2.a as the
                // string fields are.
                builder.append(value);
            } else {
                builder.append("null");
            }
        }
        builder.append('}');
        // Closes the "(input:" opened above; the payload selection may only follow this.
        graphQLQuery2.a.append(')');
        graphQLQuery2.a.append('{');
        registrationPayloadSelection(new h_2.m0_2(graphQLQuery2.a));
        graphQLQuery2.a.append('}');

        // Keep this after customerCreate. In a GraphQL mutation, top-level fields run one after
        // another in document order, so this field runs after the account above is created. It
        // reuses the same email and password.
        graphQLQuery2.g(gq.inputForLogin(email,pass), GraphQLQuery::registrationAccessTokenPayload);
    }
    /**
     * Registration payload: the created customer plus userErrors{field message}.
     */
    private static final void registrationQueryPage(h_2.m0_2 registrationPayloadQuery){

        registrationPayloadQuery.c("customer");
        registrationPayloadQuery.a.append('{');
        registrationCustomerSelection(new h_2.o0_2(registrationPayloadQuery.a));
        registrationPayloadQuery.a.append('}');
        registrationPayloadQuery.c("userErrors");
        registrationPayloadQuery.a.append('{');
        registrationUserErrorsSelection(new h_2.v2_2(registrationPayloadQuery.a));
        registrationPayloadQuery.a.append('}');
    }

    private static final void registrationQuery2(h_2.o0_2 customerQuery){

        customerQuery.c("id");
        customerQuery.c("email");
        customerQuery.c("firstName");
        customerQuery.c("lastName");
    }
    private static final void registrationQueryFields(h_2.v2_2 userErrorQuery){

        userErrorQuery.c("field");
        userErrorQuery.c("message");
    }

    /**
     * Access-token payload for the second field. It reports errors under customerUserErrors, not
     * under userErrors as the customerCreate payload does.
     */
    private static final void registrationAccessTokenPayload(h_2.e0_2 accessTokenPayloadQuery){

        accessTokenPayloadQuery.c("customerAccessToken");
        accessTokenPayloadQuery.a.append('{');
        registrationFields(new h_2.g0_2(accessTokenPayloadQuery.a));
        accessTokenPayloadQuery.a.append('}');
        accessTokenPayloadQuery.c("customerUserErrors");
        accessTokenPayloadQuery.a.append('{');
        registrationFieldsSecond(new h_2.r0_2(accessTokenPayloadQuery.a));
        accessTokenPayloadQuery.a.append('}');
    }

    private static final void registrationAccessTokenFields(h_2.g0_2 accessTokenQuery){
        accessTokenQuery.c("accessToken");
        accessTokenQuery.c("expiresAt");
    }

    private static final void registrationAccessTokenUserErrorFields(h_2.r0_2 accessTokenUserErrorQuery){
        accessTokenUserErrorQuery.c("message");
        accessTokenUserErrorQuery.c("field");
    }

    /**
     * Writes customerAccessTokenRenew(customerAccessToken:<token>){customerAccessToken{accessToken
     * expiresAt}userErrors{field message}}.
     */
    private static final void renewAccessTokenMutation(String accessToken, h_2.q1_2 graphQLQuery2){
        graphQLQuery2.c("customerAccessTokenRenew");
        graphQLQuery2.a.append("(customerAccessToken:");
        l9.b_2.a(graphQLQuery2.a, accessToken);
        graphQLQuery2.a.append(')');
        graphQLQuery2.a.append('{');
        renewTokenPayloadSelection(new h_2.h0_2(graphQLQuery2.a));
        graphQLQuery2.a.append('}');
    }

    private static final void renewToken2(h_2.h0_2 renewTokenPayloadQuery){

        renewTokenPayloadQuery.c("customerAccessToken");
        renewTokenPayloadQuery.a.append('{');
        renewTokenAccessTokenSelection(new h_2.g0_2(renewTokenPayloadQuery.a));
        renewTokenPayloadQuery.a.append('}');
        renewTokenPayloadQuery.c("userErrors");
        renewTokenPayloadQuery.a.append('{');
        renewTokenUserErrorsSelection(new h_2.v2_2(renewTokenPayloadQuery.a));
        renewTokenPayloadQuery.a.append('}');
    }

    private static final void renewTokenAccessFields(h_2.g0_2 accessTokenQuery){
        accessTokenQuery.c("accessToken");
        accessTokenQuery.c("expiresAt");
    }
    private static final void renewAccessToken(h_2.v2_2 userErrorQuery){
        userErrorQuery.c("field");
        userErrorQuery.c("message");
    }
    /**
     * Writes customerRecover(email:<email>){userErrors{field message}}. userErrors is the only
     * thing selected, so the response carries no other data.
     */
    private static final void resetPasswordQuery(String email, h_2.q1_2 graphQLQuery2){

        graphQLQuery2.c("customerRecover");
        graphQLQuery2.a.append("(email:");
        l9.b_2.a(graphQLQuery2.a, email);
        graphQLQuery2.a.append(')');
        graphQLQuery2.a.append('{');
        resetPasswordPayloadSelection(new h_2.p0_2(graphQLQuery2.a));
        graphQLQuery2.a.append('}');
    }

    private static final void resetPasswordFields(h_2.p0_2 resetPasswordPayloadQuery){
        resetPasswordPayloadQuery.c("userErrors");
        resetPasswordPayloadQuery.a.append('{');
        resetPasswordUserErrorsSelection(new h_2.v2_2(resetPasswordPayloadQuery.a));
        resetPasswordPayloadQuery.a.append('}');
    }

    private static final void resetPasswordMutation(h_2.v2_2 userErrorQuery){
        userErrorQuery.c("field");
        userErrorQuery.c("message");
    }
    /**
     * Wraps the product search in shop{...}. With str null the result reads
     * shop{products(query:<query>,first:10){pageInfo{hasNextPage}edges{...}}}, separators as
     * written by b.
     */
    private static final void searchShop(String query, String str, h_2.o2_2 queryRootQuery){
        queryRootQuery.c("shop");
        queryRootQuery.a.append('{');
        searchProductsSelection(query, str, new h_2.t2_2(queryRootQuery.a));
        queryRootQuery.a.append('}');
    }

    private static final void searchProducts(String query, String str, h_2.t2_2 shopCollectionsQuery){
        shopCollectionsQuery.c("products");
        h_2.t2_2.b_2 productsArgs = shopCollectionsQuery.new b_2(shopCollectionsQuery.a);
        searchProductsArguments(query, str, productsArgs);
        if (!productsArgs.c) {
            productsArgs.a.append(')');
        }
        shopCollectionsQuery.a.append('{');
        searchProductsConnectionSelection(new h_2.d2_2(shopCollectionsQuery.a));
        shopCollectionsQuery.a.append('}');
    }

    private static final void searchQueryFilter(String query, String str, h_2.t2_2.b_2 productsArgs){
        productsArgs.b("query");
        l9.b_2.a(productsArgs.a, query);
        // Page size of the search
        Integer first = 10;
        if (first != null) {
            productsArgs.b("first");
            productsArgs.a.append(first);
        }
        // str is sent as the after argument only when it is non-null. A null str therefore asks
        // for the first page, and a cursor taken from an edge asks for the page after it.
        if (str != null) {
            productsArgs.b("after");
            l9.b_2.a(productsArgs.a, str);
        }
    }

    /**
     * pageInfo.hasNextPage tells whether another page exists. Each edge's cursor is the value to
     * pass as str for the next request.
     */
    private static final void searchQuery2(h_2.d2_2 searchProductsQuery){

        searchProductsQuery.c("pageInfo");
        searchProductsQuery.a.append('{');
        searchProductsPageInfoSelection(new h_2.z1_2(searchProductsQuery.a));
        searchProductsQuery.a.append('}');
        searchProductsQuery.c("edges");
        searchProductsQuery.a.append('{');
        searchProductsEdgesSelection(new h_2.f2_2(searchProductsQuery.a));
        searchProductsQuery.a.append('}');
    }

    private static final void searchProductsHasNextPage(h_2.z1_2 hasNextPageQuery){
        hasNextPageQuery.c("hasNextPage");
    }

    /**
     * node is selected twice on the same edge. GraphQL merges selections of the same field, so the
     * response holds one node with the fields of both selections.
     */
    private static final void searchProductsEdges(h_2.f2_2 edgeQuery){
        edgeQuery.c("node");
        edgeQuery.a.append('{');
        searchProductNodeSelection(new h_2.i2_2(edgeQuery.a));
        edgeQuery.a.append('}');
        edgeQuery.c("cursor");
        edgeQuery.c("node");
        edgeQuery.a.append('{');
        searchProductNodeFieldsExtra(new h_2.i2_2(edgeQuery.a));
        edgeQuery.a.append('}');
    }

    /**
     * Product fields for search results. Unlike the list selection, these add tags and handle.
     */
    private static final void searchProductNodeFields(h_2.i2_2 productQuery){

        productQuery.c("title");
        productQuery.c("productType");
        productQuery.f();
        productQuery.c("vendor");
        productQuery.c("availableForSale");
        productQuery.c("tags");
        productQuery.c("handle");
        productQuery.c("collections");
        h_2.i2_2.a_2 collectionsArgs = productQuery.new a_2(productQuery.a);
        searchProductCollectionsArguments(collectionsArgs);
        if (!collectionsArgs.c) {
            collectionsArgs.a.append(')');
        }
        productQuery.a.append('{');
        searchProductCollectionsConnection(new h_2.y_2(productQuery.a));
        productQuery.a.append('}');
        productQuery.c("images");
        h_2.i2_2.b_2 imagesArgs = productQuery.new b_2(productQuery.a);
        searchProductImagesArguments(imagesArgs);
        if (!imagesArgs.c) {
            imagesArgs.a.append(')');
        }
        productQuery.a.append('{');
        searchProductImageEdges(new h_2.z0_2(productQuery.a));
        productQuery.a.append('}');
        productQuery.c("options");
        h_2.i2_2.d_2 optionsArgs = productQuery.new d_2(productQuery.a);
        searchProductOptionsArguments(optionsArgs);
        if (!optionsArgs.c) {
            optionsArgs.a.append(')');
        }
        productQuery.a.append('{');
        searchProductOptionFields(new h_2.h2_2(productQuery.a));
        productQuery.a.append('}');
        productQuery.c("variants");
        h_2.i2_2.e_2 variantsArgs = productQuery.new e_2(productQuery.a);
        searchProductVariantsArguments(variantsArgs);
        if (!variantsArgs.c) {
            variantsArgs.a.append(')');
        }
        productQuery.a.append('{');
        searchProductVariantEdges(new h_2.j2_2(productQuery.a));
        productQuery.a.append('}');
        // This second collections selection has the same response name as the one above. GraphQL
        // only accepts both when their arguments are the same, and then merges them into one
        // field.
        productQuery.c("collections");
        h_2.i2_2.a_2 collectionsArgs2 = productQuery.new a_2(productQuery.a);
        searchProductCollectionsArguments2(collectionsArgs2);
        if (!collectionsArgs2.c) {
            collectionsArgs2.a.append(')');
        }
        productQuery.a.append('{');
        searchProductCollectionsConnection2(new h_2.y_2(productQuery.a));
        productQuery.a.append('}');
    }


    private static final void searchProductCollectionsConnection(h_2.y_2 pageInfoQuery){

        pageInfoQuery.c("edges");
        pageInfoQuery.a.append('{');
        searchCollectionEdgeSelection(new h_2.a0_2(pageInfoQuery.a));
        pageInfoQuery.a.append('}');
        pageInfoQuery.c("pageInfo");
        pageInfoQuery.a.append('{');
        searchCollectionsPageInfoSelection(new h_2.z1_2(pageInfoQuery.a));
        pageInfoQuery.a.append('}');
    }

    /**
     * Same edge shape as the other collection edges, but with cursor written before node. Fields
     * come back in the order selected.
     */
    private static final void configureSearchQuery(h_2.a0_2 collectionEdgeQuery){

        collectionEdgeQuery.c("cursor");
        collectionEdgeQuery.c("node");
        collectionEdgeQuery.a.append('{');
        searchCollectionHandleSelection(new h_2.b0_2(collectionEdgeQuery.a));
        collectionEdgeQuery.a.append('}');
    }

    private static final void searchProductCollectionHandle(h_2.b0_2 handleQuery){
        handleQuery.c("handle");
    }

    private static final void searchProductCollectionsHasNextPage(h_2.z1_2 hasNextPageQuery){
        hasNextPageQuery.c("hasNextPage");
    }

    private static final void searchProductImageEdges(h_2.z0_2 edgesQuery){
        edgesQuery.c("edges");
        edgesQuery.a.append('{');
        searchImageNodeSelection(new h_2.b1_2(edgesQuery.a));
        edgesQuery.a.append('}');
    }

    private static final void searchProductImageNodes(h_2.b1_2 nodeQuery){

        nodeQuery.c("node");
        nodeQuery.a.append('{');
        searchImageSourceSelection(new h_2.c1_2(nodeQuery.a));
        nodeQuery.a.append('}');
    }

    private static final void searchQueryResults(h_2.c1_2 imageSourceQuery){
        imageSourceQuery.c("originalSrc");
    }

    private static final void searchProductOptionFields(h_2.h2_2 optionQuery){
        optionQuery.c("name");
        optionQuery.c("values");
    }

    private static final void searchProductVariantEdges(h_2.j2_2 variantEdgesQuery){
        variantEdgesQuery.c("edges");
        variantEdgesQuery.a.append('{');
        searchVariantNodeSelection(new h_2.l2_2(variantEdgesQuery.a));
        variantEdgesQuery.a.append('}');
    }

    private static final void searchQueryTotals(h_2.l2_2 variantNodeQuery){
        variantNodeQuery.c("node");
        variantNodeQuery.a.append('{');
        searchVariantFieldsSelection(new h_2.n2_2(variantNodeQuery.a));
        variantNodeQuery.a.append('}');
    }

    private static final void configureSearchSuggestions(h_2.n2_2 productVariantQuery){
        productVariantQuery.c("price");
        productVariantQuery.c("compareAtPrice");
        productVariantQuery.c("title");
        productVariantQuery.c("availableForSale");
        productVariantQuery.c("weight");
        productVariantQuery.c("weightUnit");
    }

    private static final void searchProductCollectionsConnection2(h_2.y_2 pageInfoQuery){
        pageInfoQuery.c("edges");
        pageInfoQuery.a.append('{');
        searchSecondCollectionEdgeSelection(new h_2.a0_2(pageInfoQuery.a));
        pageInfoQuery.a.append('}');
        pageInfoQuery.c("pageInfo");
        pageInfoQuery.a.append('{');
        searchSecondCollectionsPageInfoSelection(new h_2.z1_2(pageInfoQuery.a));
        pageInfoQuery.a.append('}');
    }

    private static final void searchFields(h_2.a0_2 collectionEdgeQuery){

        collectionEdgeQuery.c("node");
        collectionEdgeQuery.a.append('{');
        searchSecondCollectionHandleSelection(new h_2.b0_2(collectionEdgeQuery.a));
        collectionEdgeQuery.a.append('}');
        collectionEdgeQuery.c("cursor");
    }

    private static final void productHandleFields(h_2.b0_2 handleQuery){
        handleQuery.c("handle");
    }

    private static final void searchResultFields(h_2.z1_2 hasNextPageQuery){
        hasNextPageQuery.c("hasNextPage");
    }

    /**
     * Collections of a product, selected on the i2_2 product builder.
     */
    private static final void searchShopCollections(h_2.i2_2 productQuery){
        productQuery.c("collections");
        h_2.i2_2.a_2 collectionsArgs = productQuery.new a_2(productQuery.a);
        searchShopCollectionsArguments(collectionsArgs);
        if (!collectionsArgs.c) {
            collectionsArgs.a.append(')');
        }
        productQuery.a.append('{');
        shopCollectionsConnectionSelection(new h_2.y_2(productQuery.a));
        productQuery.a.append('}');
    }

    private static final void searchQueryCounts(h_2.y_2 pageInfoQuery){
        pageInfoQuery.c("edges");
        pageInfoQuery.a.append('{');
        shopCollectionEdgeSelection(new h_2.a0_2(pageInfoQuery.a));
        pageInfoQuery.a.append('}');
        pageInfoQuery.c("pageInfo");
        pageInfoQuery.a.append('{');
        shopCollectionsPageInfoSelection(new h_2.z1_2(pageInfoQuery.a));
        pageInfoQuery.a.append('}');
    }

    /**
     * Only node is selected on these edges; no cursor is requested, so the response has none to
     * page from.
     */
    private static final void searchQueryCategories(h_2.a0_2 collectionEdgeQuery){

        collectionEdgeQuery.c("node");
        collectionEdgeQuery.a.append('{');
        shopCollectionHandleSelection(new h_2.b0_2(collectionEdgeQuery.a));
        collectionEdgeQuery.a.append('}');
    }

    private static final void searchShopCollectionHandle(h_2.b0_2 handleQuery){
        handleQuery.c("handle");
    }

    private static final void configureSearchResults(h_2.z1_2 hasNextPageQuery) {
        hasNextPageQuery.c("hasNextPage");
    }

    /**
     * Looks the checkout up through the root node(id:...) field with checkOutIds as the id. The
     * selection inside the braces comes from the s1_2 builder.
     */
    private static final void shippingRateQuery(String checkOutIds, h_2.o2_2 queryRootQuery){
        queryRootQuery.c("node");
        queryRootQuery.a.append("(id:");
        l9.b_2.a(queryRootQuery.a, checkOutIds);
        queryRootQuery.a.append(')');
        queryRootQuery.a.append('{');
        shippingRateFields(new h_2.s1_2(queryRootQuery.a));
        queryRootQuery.a.append('}');
    }

}

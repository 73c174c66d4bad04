package com.bratelor.shopifymobileapp.repository.service;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts;

import j9.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds static builder steps for the shop's queries and mutations. Each public invoke* method
 * forwards its arguments unchanged and in the same order to the private step of the matching name,
 * so callers outside the class reach these steps only through those methods.
 */
public final class GraphQLQuery {

    /**
     * Passes the page size, the sort key, the reverse flag and the cursor, in that order, to the
     * same arguments object. productList must not be null, since isEmpty is called on it. Its last
     * element must be a SearchProducts, or the cast throws ClassCastException.
     */
    private static final void boostProductListQueryProductsArguments(int pageSize, h_2.c2_2 productCollectionSortKeys, boolean reverse, List productList, h_2.b0_2.a_2 productsArguments) {
            productsArguments.g(pageSize);
            productsArguments.i(productCollectionSortKeys);
            productsArguments.h(reverse);
            // continue after the cursor of the last product already loaded, if there is one
            SearchProducts lastProduct = productList.isEmpty() ^ true ? (SearchProducts) productList.get(productList.size() - 1) : null;
            // A null cursor is passed both when productList is empty and when its last element is
            // null. Either way nothing from earlier pages is carried over. For example, an empty
            // list with pageSize 20 yields the same arguments as a first request.
            productsArguments.f(lastProduct != null ? lastProduct.getCursors() : null);
    }

    /**
     * Both values are fixed and do not depend on pageSize or the product list. Every boost list
     * request therefore sends 25 and 480, whatever page it asks for.
     */
    private static final void boostProductListQueryImagesArguments(h_2.i2_2.b_2 imagesArguments) {
            imagesArguments.f(25);
            imagesArguments.g(480);
    }

    /**
     * Fixed at 3 for every boost list request.
     */
    private static final void boostProductListQueryOptionsArguments(h_2.i2_2.d_2 optionsArguments) {
            optionsArguments.f(3);
    }

    /**
     * Fixed at 100, which is higher than the 1 used by the cross-sell and popular-product steps
     * and lower than the 250 used by the gift list step.
     */
    private static final void boostProductListQueryVariantsArguments(h_2.i2_2.e_2 variantsArguments) {
            variantsArguments.f(100);
    }

    public static void invokeGetCategoriesRoot(h_2.t2_2 root) {
        getCategoriesRoot(root);
    }

    /**
     * productList decides where paging resumes, so passing the list already on screen continues
     * after its last item. Passing an empty list starts over.
     */
    public static void invokeBoostProductListQueryDefinition(String collectionId, int pageSize, h_2.c2_2 productCollectionSortKeys, boolean reverse, List productList, h_2.o2_2 query) {
        boostProductListQueryDefinition(collectionId, pageSize, productCollectionSortKeys, reverse, productList, query);
    }

    public static void invokeProductDetailQueryVariants(h_2.j2_2 variants) {
        productDetailQueryVariants(variants);
    }

    public static void invokeProductDetailsQuery2Images(h_2.z0_2 images) {
        productDetailsQuery2Images(images);
    }

    public static void invokeCheckoutApplyCouponCodeQueryAttribute(h_2.c_2 attribute) {
        checkoutApplyCouponCodeQueryAttribute(attribute);
    }

    public static void invokeBoostProductListQueryProductEdge(h_2.f2_2 productEdge) {
        boostProductListQueryProductEdge(productEdge);
    }

    public static void invokeCheckoutApplyCouponCodeQueryLineItemEdge(h_2.r_2 lineItemEdge) {
        checkoutApplyCouponCodeQueryLineItemEdge(lineItemEdge);
    }

    public static void invokeProductDetailsQuery2ProductVariant(h_2.n2_2 variant) {
        productDetailsQuery2ProductVariant(variant);
    }

    /**
     * Takes the same checkoutInput as createCheckoutWithErrorsMutation. The two differ only in the
     * second argument passed to f, so changing one leaves the other as it was.
     */
    private static final void createCheckoutMutation(h_2.g_2 checkoutInput, h_2.q1_2 mutation) {
            mutation.f(checkoutInput, o1.p_2.v);
    }

    /**
     * Passes SplashCallback.INSTANCE, a single shared instance, so every call uses the same
     * object.
     */
    private static final void createCheckoutWithErrorsMutation(h_2.g_2 checkoutInput, h_2.q1_2 mutation) {
            mutation.f(checkoutInput, SplashCallback.INSTANCE);
    }

    /**
     * The cross-sell step asks for 1 here, against 100 in the boost list step. Raising it changes
     * only cross-sell requests.
     */
    private static final void crossSellProductQueryVariantsArguments(h_2.i2_2.e_2 variantsArguments) {
            variantsArguments.f(1);
    }

    /**
     * Fixed at 1 for cross-sell requests, against 25 in the boost list step.
     */
    private static final void crossSellProductQueryImagesArguments(h_2.i2_2.b_2 imagesArguments) {
            imagesArguments.f(1);
    }

    public static void invokeCheckoutApplyCouponCodeQueryLineItemDiscountAmount(h_2.p1_2 amount) {
        checkoutApplyCouponCodeQueryLineItemDiscountAmount(amount);
    }

    public static void invokeProductDetailQueryProductFields(h_2.y_2 fields) {
        productDetailQueryProductFields(fields);
    }

    /**
     * Takes the same paging inputs as invokeBoostProductListQueryDefinition. The same rule
     * applies: an empty productList starts from the first page.
     */
    public static void invokeBoostProductListQueryRoot(String collectionId, int pageSize, h_2.c2_2 productCollectionSortKeys, boolean reverse, List productList, h_2.t2_2 root) {
        boostProductListQueryRoot(collectionId, pageSize, productCollectionSortKeys, reverse, productList, root);
    }

    public static void invokeProductDetailsQuery2GroupItem(h_2.x2_2 item) {
        productDetailsQuery2GroupItem(item);
    }

    public static void invokeSearchQueryProduct(h_2.i2_2 product) {
        searchQueryProduct(product);
    }

    /**
     * collectionList is passed through with pageSize. Callers should give the list already loaded,
     * in the order it was received.
     */
    public static void invokeCollectionListQueryRoot(int pageSize, List collectionList, h_2.t2_2 root) {
        collectionListQueryRoot(pageSize, collectionList, root);
    }

    public static void invokeCrossSellProductQueryVariantsArguments(h_2.i2_2.e_2 variantsArguments) {
        crossSellProductQueryVariantsArguments(variantsArguments);
    }

    /**
     * searchText travels with the paging inputs, so changing the search text with a non-empty
     * collectionList mixes the two.
     */
    public static void invokeCollectionQueryCollectionsArguments(int pageSize, List collectionList, String searchText, h_2.t2_2.a_2 collectionsArguments) {
        collectionQueryCollectionsArguments(pageSize, collectionList, searchText, collectionsArguments);
    }

    public static void invokeProductDetailQueryProduct(h_2.i2_2 product) {
        productDetailQueryProduct(product);
    }

    public static void invokeSubscriptionListQueryVariantsArguments(h_2.i2_2.e_2 variantsArguments) {
        subscriptionListQueryVariantsArguments(variantsArguments);
    }

    public static void invokeSearchQueryImageEdge(h_2.b1_2 imageEdge) {
        searchQueryImageEdge(imageEdge);
    }

    public static void invokeProductDetailQueryOptionsArguments(h_2.i2_2.d_2 optionsArguments) {
        productDetailQueryOptionsArguments(optionsArguments);
    }

    public static void invokeCrossSellProductQueryVariant(h_2.n2_2 variant) {
        crossSellProductQueryVariant(variant);
    }

    public static void invokeProductListQueryVariantsArguments(h_2.i2_2.e_2 variantsArguments) {
        productListQueryVariantsArguments(variantsArguments);
    }

    public static void invokeGiftListQueryVariantPrice(h_2.c1_2 price) {
        giftListQueryVariantPrice(price);
    }

    public static void invokeUpdateAddressPayload(h_2.k0_2 payload) {
        updateAddressPayload(payload);
    }

    public static void invokeProductDetailsQueryFeaturedProductImagesArguments(h_2.i2_2.b_2 imagesArguments) {
        productDetailsQueryFeaturedProductImagesArguments(imagesArguments);
    }

    public static void invokeProductDetailQueryVariantPrice(h_2.c1_2 price) {
        productDetailQueryVariantPrice(price);
    }

    public static void invokeProductListQueryCollectionsArguments(h_2.i2_2.a_2 collectionsArguments) {
        productListQueryCollectionsArguments(collectionsArguments);
    }

    public static void invokeGetProductSubscriptionProductEdge(h_2.f2_2 productEdge) {
        getProductSubscriptionProductEdge(productEdge);
    }

    public static void invokeProductDetailsQuery2Product(h_2.i2_2 product) {
        productDetailsQuery2Product(product);
    }

    /**
     * The argument order is first name, last name, email, password. Swapping two strings at the
     * call site compiles without error, because all four are String.
     */
    public static void invokeRegistrationQueryMutation(String firstName, String lastName, String email, String password, h_2.q1_2 mutation) {
        registrationQueryMutation(firstName, lastName, email, password, mutation);
    }

    public static void invokeSearchQueryProductWithCollections(h_2.i2_2 product) {
        searchQueryProductWithCollections(product);
    }

    public static void invokeCrossSellProductQueryNode(h_2.s1_2 node) {
        crossSellProductQueryNode(node);
    }

    public static void invokeCheckoutApplyCouponCodeQueryPriceOtherAmount(h_2.p1_2 amount) {
        checkoutApplyCouponCodeQueryPriceOtherAmount(amount);
    }

    public static void invokeApplyCouponQueryPayload(h_2.j_2 payload) {
        applyCouponQueryPayload(payload);
    }

    public static void invokeCheckoutApplyCouponCodeQueryCheckout(h_2.u_2 checkout) {
        checkoutApplyCouponCodeQueryCheckout(checkout);
    }

    public static void invokeProductListQueryImages(h_2.z0_2 images) {
        productListQueryImages(images);
    }

    public static void invokeProductDetailsQueryFeaturedProductDefinition(String productId, h_2.o2_2 query) {
        productDetailsQueryFeaturedProductDefinition(productId, query);
    }

    public static void invokeProductDetailsQuery2PageInfo(h_2.z1_2 pageInfo) {
        productDetailsQuery2PageInfo(pageInfo);
    }

    public static void invokeCrossSellProductQueryVariantPrice(h_2.c1_2 price) {
        crossSellProductQueryVariantPrice(price);
    }

    public static void invokeCrossSellProductQueryDefinition(List productIds, h_2.o2_2 query) {
        crossSellProductQueryDefinition(productIds, query);
    }

    /**
     * Uses the same value as crossSellProductQueryVariantsArguments. The two are separate, so
     * editing one does not change the other.
     */
    private static final void getAllPopularProductVariantsArguments(h_2.i2_2.e_2 variantsArguments) {
        variantsArguments.f(1);
    }

    /**
     * Fixed at 1, the same as crossSellProductQueryImagesArguments and
     * giftListQueryImagesArguments.
     */
    private static final void getAllPopularProductImagesArguments(h_2.i2_2.b_2 imagesArguments) {
        imagesArguments.f(1);
    }

    /**
     * Always 10, with no page size parameter. Callers of the categories root cannot ask for more
     * in one request.
     */
    private static final void getCategoriesCollectionsArguments(h_2.t2_2.a_2 collectionsArguments) {
        collectionsArguments.f(10);
    }

    /**
     * Fixed at 10 for subscription product requests, the same as
     * getProductSubscriptionVariantsArguments.
     */
    private static final void getProductSubscriptionImagesArguments(h_2.i2_2.b_2 imagesArguments) {
        imagesArguments.f(10);
    }

    /**
     * Fixed at 10, independent of the image count above even though both are 10.
     */
    private static final void getProductSubscriptionVariantsArguments(h_2.i2_2.e_2 variantsArguments) {
        variantsArguments.f(10);
    }

    private static final void giftListQueryImagesArguments(h_2.i2_2.b_2 imagesArguments) {
        imagesArguments.f(1);
    }

    /**
     * The gift list step uses 250 here, the largest fixed value in this class, while its image
     * count stays at 1.
     */
    private static final void giftListQueryVariantsArguments(h_2.i2_2.e_2 variantsArguments) {
        variantsArguments.f(250);
    }

    public static void invokeCheckoutCompleteFreeUserErrors(h_2.v2_2 userErrors) {
        checkoutCompleteFreeUserErrors(userErrors);
    }

    public static void invokeProductDetailsQuery2Node(h_2.s1_2 node) {
        productDetailsQuery2Node(node);
    }

    public static void invokeSearchQueryCollection(h_2.b0_2 collection) {
        searchQueryCollection(collection);
    }

    public static void invokeCrossSellProductQueryProductPrice(h_2.c1_2 price) {
        crossSellProductQueryProductPrice(price);
    }

    public static void invokeCheckoutApplyCouponCodeQueryPriceAmount(h_2.p1_2 amount) {
        checkoutApplyCouponCodeQueryPriceAmount(amount);
    }

    public static void invokeCheckoutApplyCouponCodeQueryDiscounts(h_2.s0_2 discounts) {
        checkoutApplyCouponCodeQueryDiscounts(discounts);
    }

    public static void invokeCheckoutByGooglePayUserErrors(h_2.v2_2 userErrors) {
        checkoutByGooglePayUserErrors(userErrors);
    }

    public static void invokeCheckoutApplyCouponCodeQueryCheckoutArguments(h_2.u_2.a_2 checkoutArguments) {
        checkoutApplyCouponCodeQueryCheckoutArguments(checkoutArguments);
    }

    public static void invokeGetCategoriesCollectionEdge(h_2.a0_2 collectionEdge) {
        getCategoriesCollectionEdge(collectionEdge);
    }

    public static void invokeApplyCouponQueryMutation(String checkoutId, String couponCode, h_2.q1_2 mutation) {
        applyCouponQueryMutation(checkoutId, couponCode, mutation);
    }

    public static void invokeOrderHistoryQueryLineItem(h_2.x1_2 lineItem) {
        orderHistoryQueryLineItem(lineItem);
    }

    public static void invokeProductDetailsQueryFeaturedProductCollectionsArguments(h_2.i2_2.a_2 collectionsArguments) {
        productDetailsQueryFeaturedProductCollectionsArguments(collectionsArguments);
    }

    public static void invokeProductDetailsQuery2CollectionsArguments(h_2.i2_2.a_2 collectionsArguments) {
        productDetailsQuery2CollectionsArguments(collectionsArguments);
    }

    public static void invokeGetProductSubscriptionProduct(h_2.i2_2 product) {
        getProductSubscriptionProduct(product);
    }

    public static void invokeOrderHistoryQueryOrders(h_2.t1_2 orders) {
        orderHistoryQueryOrders(orders);
    }

    public static void invokeSearchQueryPageInfo(h_2.z1_2 pageInfo) {
        searchQueryPageInfo(pageInfo);
    }

    /**
     * Each call builds a new h_2.d0_2 from the email and password as given, in that order. Null or
     * empty strings are passed through unchanged.
     */
    private final h_2.d0_2 inputForLogin(String email, String password) {
        return new h_2.d0_2(email, password);
    }

    public static void invokeProductDetailsQuery2GroupItems(h_2.w2_2 items) {
        productDetailsQuery2GroupItems(items);
    }

    public static void invokeCheckoutApplyCouponCodeQueryLineItemDiscounts(h_2.s0_2 discounts) {
        checkoutApplyCouponCodeQueryLineItemDiscounts(discounts);
    }

    public static void invokeCollectionListQueryPageInfo(h_2.z1_2 pageInfo) {
        collectionListQueryPageInfo(pageInfo);
    }

    public static void invokeSubscriptionListQueryProductEdge(h_2.f2_2 productEdge) {
        subscriptionListQueryProductEdge(productEdge);
    }

    public static void invokeBoostProductListQueryOptionsArguments(h_2.i2_2.d_2 optionsArguments) {
        boostProductListQueryOptionsArguments(optionsArguments);
    }

    public static void invokeCheckoutByGooglePayPayment(h_2.a2_2 payment) {
        checkoutByGooglePayPayment(payment);
    }

    public static void invokeCrossSellProductQueryVariants(h_2.j2_2 variants) {
        crossSellProductQueryVariants(variants);
    }

    public static void invokeProductDetailsQueryFeaturedProductItem(h_2.i2_2 product) {
        productDetailsQueryFeaturedProductItem(product);
    }

    public static void invokeLoginQueryPayload(h_2.e0_2 payload) {
        loginQueryPayload(payload);
    }

    public static void invokeGetDefaultAddressCustomer(h_2.o0_2 customer) {
        getDefaultAddressCustomer(customer);
    }

    public static void invokeProductDetailQueryCollectionsArguments(h_2.i2_2.a_2 collectionsArguments) {
        productDetailQueryCollectionsArguments(collectionsArguments);
    }

    public static void invokeAddNewAddressUserErrors(h_2.v2_2 userErrors) {
        addNewAddressUserErrors(userErrors);
    }

    public static void invokeCheckoutApplyCouponCodeQueryDiscountEdge(h_2.v0_2 discountEdge) {
        checkoutApplyCouponCodeQueryDiscountEdge(discountEdge);
    }

    public static void invokeCheckoutGiftCardApplyCheckout(h_2.u_2 checkout) {
        checkoutGiftCardApplyCheckout(checkout);
    }

    public static void invokeProductDetailsQuery2GroupOption(h_2.o1_2 option) {
        productDetailsQuery2GroupOption(option);
    }

    public static void invokeCreateCheckoutCheckoutDetails(h_2.d_2 details) {
        createCheckoutCheckoutDetails(details);
    }

    public static void invokeBoostProductListQueryImageEdge(h_2.b1_2 imageEdge) {
        boostProductListQueryImageEdge(imageEdge);
    }

    /**
     * The search step takes both the text and the cursor. A null cursor with new text is the way
     * to begin a fresh search.
     */
    public static void invokeSearchQueryDefinition(String searchText, String cursor, h_2.o2_2 query) {
        searchQueryDefinition(searchText, cursor, query);
    }

    public static void invokeGetProductSubscriptionVariants(h_2.j2_2 variants) {
        getProductSubscriptionVariants(variants);
    }

    public static void invokeResetPasswordMutation(String email, h_2.q1_2 mutation) {
        resetPasswordMutation(email, mutation);
    }

    public static void invokeCreateCheckoutPayloadItem(h_2.s2_2 item) {
        createCheckoutPayloadItem(item);
    }

    public static void invokeGetAllPopularProductNode(h_2.s1_2 node) {
        getAllPopularProductNode(node);
    }

    /**
     * Same inputs as invokeSearchQueryDefinition, forwarded in the same order.
     */
    public static void invokeSearchQueryRoot(String searchText, String cursor, h_2.t2_2 root) {
        searchQueryRoot(searchText, cursor, root);
    }

    public static void invokeProductListQueryProductEdge(h_2.f2_2 productEdge) {
        productListQueryProductEdge(productEdge);
    }

    public static void invokeGetCategoriesCollectionsArguments(h_2.t2_2.a_2 collectionsArguments) {
        getCategoriesCollectionsArguments(collectionsArguments);
    }

    public static void invokeSearchQueryCollectionsArguments(h_2.i2_2.a_2 collectionsArguments) {
        searchQueryCollectionsArguments(collectionsArguments);
    }

    public static void invokeDeleteAddressPayload(h_2.j0_2 payload) {
        deleteAddressPayload(payload);
    }

    public static void invokeApplyCouponQueryAppliedCode(h_2.a_2 appliedCode) {
        applyCouponQueryAppliedCode(appliedCode);
    }

    public static void invokeCreateCheckoutUserErrors(h_2.v2_2 userErrors) {
        createCheckoutUserErrors(userErrors);
    }

    public static void invokeCheckoutShippingAddressUpdateCheckout(h_2.u_2 checkout) {
        checkoutShippingAddressUpdateCheckout(checkout);
    }

    public static void invokeProductDetailsQuery2NodeVariant(h_2.n2_2 variant) {
        productDetailsQuery2NodeVariant(variant);
    }

    public static void invokeGetAllPopularProductVariantsArguments(h_2.i2_2.e_2 variantsArguments) {
        getAllPopularProductVariantsArguments(variantsArguments);
    }

    /**
     * checkoutId is the only input, so repeated calls with the same id build the same request.
     */
    public static void invokeCheckCheckoutCompleteDefinition(String checkoutId, h_2.o2_2 query) {
        checkCheckoutCompleteDefinition(checkoutId, query);
    }

    public static void invokeCheckoutApplyCouponCodeQueryDiscount(h_2.x0_2 discount) {
        checkoutApplyCouponCodeQueryDiscount(discount);
    }

    public static void invokeCheckoutCouponCodeRemovePayload(h_2.l_2 payload) {
        checkoutCouponCodeRemovePayload(payload);
    }

    public static void invokeAddressBookQueryAddress(h_2.h1_2 address) {
        addressBookQueryAddress(address);
    }

    public static void invokeSearchQueryProductEdge(h_2.f2_2 productEdge) {
        searchQueryProductEdge(productEdge);
    }

    public static void invokeRenewTokenAccessToken(h_2.g0_2 accessToken) {
        renewTokenAccessToken(accessToken);
    }

    public static void invokeSubscriptionListQueryVariantPrice(h_2.c1_2 price) {
        subscriptionListQueryVariantPrice(price);
    }

    public static void invokeCheckoutApplyCouponCodeQueryCheckoutAmount(h_2.p1_2 amount) {
        checkoutApplyCouponCodeQueryCheckoutAmount(amount);
    }

    public static void invokeCollectionListQueryCollection(h_2.b0_2 collection) {
        collectionListQueryCollection(collection);
    }

    public static void invokeProductDetailsQuery2ImageEdge(h_2.b1_2 imageEdge) {
        productDetailsQuery2ImageEdge(imageEdge);
    }

    /**
     * The access token and the list already loaded are both forwarded, so the token must be
     * current when the call is made.
     */
    public static void invokeAddressBookQueryDefinition(String accessToken, List addressList, h_2.o2_2 query) {
        addressBookQueryDefinition(accessToken, addressList, query);
    }

    public static void invokeSearchQueryLimitedCollection(h_2.b0_2 collection) {
        searchQueryLimitedCollection(collection);
    }

    public static void invokeOrderHistoryQueryOrderEdge(h_2.u1_2 orderEdge) {
        orderHistoryQueryOrderEdge(orderEdge);
    }

    public static void invokeProductListQueryPriceRange(h_2.h2_2 priceRange) {
        productListQueryPriceRange(priceRange);
    }

    public static void invokeCheckoutGiftCodeApplyAppliedCode(h_2.a_2 appliedCode) {
        checkoutGiftCodeApplyAppliedCode(appliedCode);
    }

    public static void invokeCheckoutApplyCouponCodeQueryLineItemDiscount(h_2.x0_2 discount) {
        checkoutApplyCouponCodeQueryLineItemDiscount(discount);
    }

    public static void invokeCheckoutApplyCouponCodeQueryLineItem(h_2.t_2 lineItem) {
        checkoutApplyCouponCodeQueryLineItem(lineItem);
    }

    /**
     * This wrapper takes an ArrayList rather than a List, unlike the other list-taking wrappers,
     * so callers holding another List type must copy it first.
     */
    public static void invokeOrderHistoryQueryCustomer(ArrayList orderList, h_2.o0_2 customer) {
        orderHistoryQueryCustomer(orderList, customer);
    }

    public static void invokeAddressBookQueryPageInfo(h_2.z1_2 pageInfo) {
        addressBookQueryPageInfo(pageInfo);
    }

    public static void invokeCheckoutApplyCouponCodeQueryLineItems(h_2.q_2 lineItems) {
        checkoutApplyCouponCodeQueryLineItems(lineItems);
    }

    public static void invokeSearchQueryPagedCollection(h_2.b0_2 collection) {
        searchQueryPagedCollection(collection);
    }

    public static void invokeGetAllPopularProductImageEdge(h_2.b1_2 imageEdge) {
        getAllPopularProductImageEdge(imageEdge);
    }

    public static void invokeOrderHistoryQueryLineItemPrice(h_2.c1_2 price) {
        orderHistoryQueryLineItemPrice(price);
    }

    public static void invokeSearchQueryCollectionsPageInfo(h_2.z1_2 pageInfo) {
        searchQueryCollectionsPageInfo(pageInfo);
    }
}

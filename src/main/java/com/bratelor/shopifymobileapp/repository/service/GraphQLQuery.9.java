package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductEdge;

import j9.h_2;

import java.util.ArrayList;
import java.util.List;

import lambdas.GraphQLQueryLambda;

public final class GraphQLQuery {

    /**
     * Each builder keeps its own copy of these values. productDetailQuery, productDetailsQuery2,
     * productDetailsQueryFeaturedProduct, productListQuery and searchQuery all repeat 3, 100 and
     * 250, so changing one builder leaves the others untouched.
     */
    private static final void productDetailQuery$lambda_121$lambda_120$lambda_119$lambda_102(h_2.i2_2.b_2 args) {
        args.f(25);
        // This builder pairs 25 with 1080, while the productListQuery b_2 builder pairs the same
        // 25 with 480.
        args.g(1080);
    }

    private static final void productDetailQuery$lambda_121$lambda_120$lambda_119$lambda_106(h_2.i2_2.d_2 args) {
        args.f(3);
    }

    private static final void productDetailQuery$lambda_121$lambda_120$lambda_119$lambda_108(h_2.i2_2.e_2 args) {
        args.f(100);
    }

    private static final void productDetailQuery$lambda_121$lambda_120$lambda_119$lambda_114(h_2.i2_2.a_2 args) {
        args.f(250);
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_303(h_2.i2_2.e_2 args) {
        args.f(100);
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_309(h_2.i2_2.b_2 args) {
        args.f(250);
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_313(h_2.i2_2.d_2 args) {
        args.f(3);
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_315(h_2.i2_2.a_2 args) {
        args.f(250);
    }

    private static final void productDetailsQuery2$lambda_331$lambda_330$lambda_322(h_2.i2_2.e_2 args) {
        args.f(1);
    }

    private static final void productDetailsQuery2$lambda_331$lambda_330$lambda_326(h_2.i2_2.b_2 args) {
        // Uses the same pair, 1 and 480, as the searchQuery b_2 builder, so a change meant for
        // both must be made in both places.
        args.f(1);
        args.g(480);
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_332(h_2.i2_2.e_2 args) {
        args.f(100);
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_338(h_2.i2_2.b_2 args) {
        args.f(250);
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_342(h_2.i2_2.d_2 args) {
        args.f(3);
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_344(h_2.i2_2.a_2 args) {
        args.f(250);
    }

    /**
     * Builds the arguments for one page of products. The page size, sort keys and direction are
     * passed on as given, and the starting point comes from the last edge of $productList. The
     * list is only read here and never changed.
     */
    private static final void productListQuery$lambda_50$lambda_49$lambda_48$lambda_28(int pageSize,
            h_2.c2_2 $productCollectionSortKeys, boolean isReverse, List<ShopifyProductEdge> $productList,
            h_2.b0_2.a_2 productsArgs) {
        productsArgs.g(pageSize);
        productsArgs.i($productCollectionSortKeys);
        productsArgs.h(isReverse);
        boolean hasProducts = !$productList.isEmpty();
        // Stays null when nothing is loaded yet, so f below receives null for the first page.
        String cursor = null;
        // Continue after the cursor of the last product already loaded.
        if (hasProducts) {
            ShopifyProductEdge edge = $productList.get($productList.size() - 1);
            // A null last entry also leaves the cursor null, so the request starts over instead of
            // continuing. Earlier entries in the list are never examined.
            if (edge != null) {
                cursor = edge.getCursor();
            }
        }
        productsArgs.f(cursor);
    }

    private static final void productListQuery$lambda_50$lambda_49$lambda_48$lambda_47$lambda_45$lambda_44$lambda_29(h_2.i2_2.b_2 args) {
        args.f(25);
        args.g(480);
    }

    private static final void productListQuery$lambda_50$lambda_49$lambda_48$lambda_47$lambda_45$lambda_44$lambda_33(h_2.i2_2.d_2 args) {
        args.f(3);
    }

    private static final void productListQuery$lambda_50$lambda_49$lambda_48$lambda_47$lambda_45$lambda_44$lambda_35(h_2.i2_2.e_2 args) {
        args.f(100);
    }

    private static final void productListQuery$lambda_50$lambda_49$lambda_48$lambda_47$lambda_45$lambda_44$lambda_39(h_2.i2_2.a_2 args) {
        args.f(250);
    }

    // Static entry points that forward to the query-builder lambdas.

    public static void searchQueryLambda73(h_2.a0_2 query) {
        // Each wrapper passes its arguments through unchanged and in the same order. A parameter
        // added or reordered here has to match the target method exactly.
        searchQuery$lambda_101$lambda_100$lambda_99$lambda_98$lambda_91$lambda_75$lambda_73(query);
    }

    public static void checkoutDiscountCodeRemoveLambda360(String checkoutId, h_2.q1_2 mutation) {
        checkoutDiscountCodeRemove$lambda_360(checkoutId, mutation);
    }

    public static void checkoutShippingAddressUpdateLambda269(h_2.v2_2 query) {
        checkoutShippingAddressUpdate$lambda_271$lambda_270$lambda_269(query);
    }

    public static void addNewAddressLambda156(String accessToken, h_2.g1_2 address, h_2.q1_2 mutation) {
        addNewAddress$lambda_156(accessToken, address, mutation);
    }

    public static void addressBookQueryLambda128(List addressEdges, h_2.o0_2 query) {
        addressBookQuery$lambda_129$lambda_128(addressEdges, query);
    }

    public static void checkoutApplyCouponCodeQueryLambda368(h_2.i1_2 query) {
        checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_373$lambda_372$lambda_371$lambda_368(query);
    }

    public static void checkoutApplyCouponCodeQueryLambda384(h_2.h1_2 query) {
        checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_384(query);
    }

    public static void boostProductListQueryLambda60(h_2.l2_2 query) {
        boostProductListQuery$lambda_68$lambda_67$lambda_66$lambda_65$lambda_63$lambda_62$lambda_61$lambda_60(query);
    }

    public static void getDefaultAddressLambda132(String accessToken, h_2.o2_2 query) {
        getDefaultAddress$lambda_132(accessToken, query);
    }

    public static void giftListQueryLambda216(h_2.l2_2 query) {
        giftListQuery$lambda_224$lambda_223$lambda_222$lambda_221$lambda_219$lambda_218$lambda_217$lambda_216(query);
    }

    public static void getAllPopularProductLambda188(h_2.c1_2 query) {
        getAllPopularProduct$lambda_193$lambda_192$lambda_191$lambda_190$lambda_189$lambda_188(query);
    }

    public static void addressBookQueryLambda127(h_2.h1_2 query) {
        addressBookQuery$lambda_129$lambda_128$lambda_127(query);
    }

    public static void checkoutApplyCouponCodeQueryLambda385(h_2.p1_2 query) {
        checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_387$lambda_386$lambda_385(query);
    }

    public static void registrationQueryLambda16(h_2.e0_2 query) {
        registrationQuery$lambda_17$lambda_16(query);
    }

    public static void checkoutGiftCardApplyLambda363(h_2.v2_2 query) {
        checkoutGiftCardApply$lambda_365$lambda_364$lambda_363(query);
    }

    public static void productDetailQueryLambda107(h_2.h2_2 query) {
        productDetailQuery$lambda_121$lambda_120$lambda_119$lambda_107(query);
    }

    public static void boostProductListQueryLambda55(h_2.z0_2 query) {
        boostProductListQuery$lambda_68$lambda_67$lambda_66$lambda_65$lambda_63$lambda_62$lambda_55(query);
    }

    public static void checkoutApplyCouponCodeQueryLambda367(h_2.x0_2 query) {
        checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_373$lambda_372$lambda_371$lambda_367(query);
    }

    public static void userInfoQueryLambda19(String accessToken, h_2.o2_2 query) {
        userInfoQuery$lambda_19(accessToken, query);
    }

    public static void boostProductListQueryLambda53(h_2.c1_2 query) {
        boostProductListQuery$lambda_68$lambda_67$lambda_66$lambda_65$lambda_63$lambda_62$lambda_55$lambda_54$lambda_53(query);
    }

    public static void checkoutApplyCouponCodeQueryLambda408(h_2.k_2 query) {
        checkoutApplyCouponCodeQuery$lambda_409$lambda_408(query);
    }

    public static void boostProductListQueryLambda59(h_2.n2_2 query) {
        boostProductListQuery$lambda_68$lambda_67$lambda_66$lambda_65$lambda_63$lambda_62$lambda_61$lambda_60$lambda_59(query);
    }

    public static void updateUserEmailLambda172(h_2.n_2 query) {
        updateUserEmail$lambda_173$lambda_172(query);
    }

    public static void updateAddressLambda157(h_2.h1_2 query) {
        updateAddress$lambda_160$lambda_159$lambda_157(query);
    }

    private static final void searchQuery$lambda_101$lambda_100$lambda_99$lambda_98$lambda_91$lambda_71(h_2.i2_2.a_2 args) {
        args.f(250);
    }

    private static final void searchQuery$lambda_101$lambda_100$lambda_99$lambda_98$lambda_91$lambda_76(h_2.i2_2.b_2 args) {
        args.f(1);
        args.g(480);
    }

    private static final void searchQuery$lambda_101$lambda_100$lambda_99$lambda_98$lambda_91$lambda_80(h_2.i2_2.d_2 args) {
        args.f(3);
    }

    private static final void searchQuery$lambda_101$lambda_100$lambda_99$lambda_98$lambda_91$lambda_82(h_2.i2_2.e_2 args) {
        args.f(100);
    }

    private static final void searchQuery$lambda_101$lambda_100$lambda_99$lambda_98$lambda_91$lambda_86(h_2.i2_2.a_2 args) {
        args.f(250);
    }

    private static final void searchQuery$lambda_101$lambda_100$lambda_99$lambda_98$lambda_97$lambda_92(h_2.i2_2.a_2 args) {
        args.f(250);
    }

    /**
     * Takes the same page size, sort keys and direction as the product list builder, but no cursor
     * from earlier results is passed.
     */
    private static final void subscriptionListQuery$lambda_208$lambda_207$lambda_206$lambda_194(int pageSize,
            h_2.c2_2 $productCollectionSortKeys, boolean isReverse, h_2.b0_2.a_2 productsArgs) {
        productsArgs.g(pageSize);
        productsArgs.i($productCollectionSortKeys);
        productsArgs.h(isReverse);
    }

    private static final void subscriptionListQuery$lambda_208$lambda_207$lambda_206$lambda_205$lambda_204$lambda_203$lambda_195(h_2.i2_2.b_2 args) {
        // Unlike the other b_2 builders in this class, only f is called here, with 1, and g is
        // never set.
        args.f(1);
    }

    private static final void subscriptionListQuery$lambda_208$lambda_207$lambda_206$lambda_205$lambda_204$lambda_203$lambda_199(h_2.i2_2.e_2 args) {
        args.f(250);
    }

    private static final void subscriptionListQuery$lambda_208$lambda_207$lambda_206$lambda_205$lambda_204$lambda_203$lambda_202(h_2.j2_2 input) {
        input.f(h1.b_2.F);
    }

    public static void productListQueryLambda30(h_2.c1_2 query) {
        productListQuery$lambda_50$lambda_49$lambda_48$lambda_47$lambda_45$lambda_44$lambda_32$lambda_31$lambda_30(query);
    }

    public static void checkoutGiftCardRemoveLambda420(h_2.p_2 query) {
        checkoutGiftCardRemove$lambda_421$lambda_420(query);
    }

    public static void productDetailsQueryFeaturedProductLambda339(h_2.c1_2 query) {
        productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_341$lambda_340$lambda_339(query);
    }

    public static void productDetailsQuery2Lambda307(h_2.l2_2 query) {
        productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_308$lambda_307(query);
    }

    public static void searchQueryLambda95(h_2.z1_2 query) {
        searchQuery$lambda_101$lambda_100$lambda_99$lambda_98$lambda_97$lambda_96$lambda_95(query);
    }

    public static void updateAddressLambda158(h_2.v2_2 query) {
        updateAddress$lambda_160$lambda_159$lambda_158(query);
    }

    public static void checkoutShippingLineUpdateLambda276(h_2.u_2 query) {
        checkoutShippingLineUpdate$lambda_279$lambda_278$lambda_276(query);
    }

    public static void updateUserEmailLambda171(h_2.v2_2 query) {
        updateUserEmail$lambda_173$lambda_172$lambda_171(query);
    }

    public static void boostProductListQueryLambda64(h_2.z1_2 query) {
        boostProductListQuery$lambda_68$lambda_67$lambda_66$lambda_65$lambda_64(query);
    }

    public static void addressBookQueryLambda122(List addressEdges, h_2.o0_2.a_2 args) {
        addressBookQuery$lambda_129$lambda_128$lambda_122(addressEdges, args);
    }

    public static void checkoutGiftCardApplyLambda365(String firstValue, String secondValue, h_2.q1_2 mutation) {
        checkoutGiftCardApply$lambda_365(firstValue, secondValue, mutation);
    }

    public static void getProductSubscriptionLambda237(String id, h_2.t2_2 query) {
        getProductSubscription$lambda_238$lambda_237(id, query);
    }

    /**
     * Public route to the private productDetailsQuery2 b_2 builder above, which sets 1 and 480.
     */
    public static void productDetailsQuery2Lambda326(h_2.i2_2.b_2 args) {
        productDetailsQuery2$lambda_331$lambda_330$lambda_326(args);
    }

    public static void productListQueryLambda50(String accessToken, int pageSize, h_2.c2_2 sortKeys, boolean isReverse,
            List productList, h_2.o2_2 query) {
        productListQuery$lambda_50(accessToken, pageSize, sortKeys, isReverse, productList, query);
    }

    public static void getCardVaultURLLambda289(h_2.b2_2 query) {
        getCardVaultURL$lambda_291$lambda_290$lambda_289(query);
    }

    public static void checkoutDiscountCodeRemoveLambda358(h_2.u_2 query) {
        checkoutDiscountCodeRemove$lambda_360$lambda_359$lambda_358(query);
    }

    public static void checkoutApplyCouponCodeQueryLambda403(h_2.p1_2 query) {
        checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_403(query);
    }

    public static void loginQueryLambda0(h_2.g0_2 query) {
        loginQuery$lambda_3$lambda_2$lambda_0(query);
    }

    public static void productDetailsQuery2Lambda317(h_2.a0_2 query) {
        productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_319$lambda_317(query);
    }

    public static void checkoutApplyCouponCodeQueryLambda383(h_2.a_2 query) {
        checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_383(query);
    }

    public static void productDetailsQuery2Lambda325(h_2.j2_2 input) {
        productDetailsQuery2$lambda_331$lambda_330$lambda_325(input);
    }

    /**
     * Public route to the private productDetailQuery e_2 builder above, which sets 100.
     */
    public static void productDetailQueryLambda108(h_2.i2_2.e_2 args) {
        productDetailQuery$lambda_121$lambda_120$lambda_119$lambda_108(args);
    }

    public static void applyCouponQueryLambda284(h_2.v2_2 query) {
        applyCouponQuery$lambda_288$lambda_287$lambda_284(query);
    }

    public static void checkoutApplyCouponCodeQueryLambda392(h_2.n2_2 query) {
        checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_402$lambda_401$lambda_400$lambda_392(query);
    }

    public static void getDefaultAddressLambda130(h_2.h1_2 query) {
        getDefaultAddress$lambda_132$lambda_131$lambda_130(query);
    }

    public static void checkoutGiftCodeApplyLambda414(h_2.u_2 query) {
        checkoutGiftCodeApply$lambda_417$lambda_416$lambda_414(query);
    }

    public static void productDetailsQueryFeaturedProductLambda335(h_2.n2_2 query) {
        productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_337$lambda_336$lambda_335(query);
    }

    public static void productListQueryLambda48(int pageSize, h_2.c2_2 sortKeys, boolean isReverse, List productList,
            h_2.b0_2 query) {
        productListQuery$lambda_50$lambda_49$lambda_48(pageSize, sortKeys, isReverse, productList, query);
    }

    public static void updateDefaultAddressQueryLambda136(String accessToken, l9.c_2 addressId, h_2.q1_2 mutation) {
        updateDefaultAddressQuery$lambda_136(accessToken, addressId, mutation);
    }

    public static void checkoutGiftCodeApplyLambda416(h_2.o_2 query) {
        checkoutGiftCodeApply$lambda_417$lambda_416(query);
    }

    public static void productDetailQueryLambda111(h_2.n2_2 query) {
        productDetailQuery$lambda_121$lambda_120$lambda_119$lambda_113$lambda_112$lambda_111(query);
    }

    public static void updateAddressLambda160(String accessToken, l9.c_2 addressId, h_2.g1_2 address,
            h_2.q1_2 mutation) {
        updateAddress$lambda_160(accessToken, addressId, address, mutation);
    }

    public static void createCheckoutLambda352(h_2.s2_2 query) {
        createCheckout$lambda_357$lambda_356$lambda_354$lambda_353$lambda_352(query);
    }

    public static void collectionListQueryLambda25(h_2.y_2 query) {
        collectionListQuery$lambda_27$lambda_26$lambda_25(query);
    }

    public static void checkoutGiftCardRemoveLambda418(h_2.u_2 query) {
        checkoutGiftCardRemove$lambda_421$lambda_420$lambda_418(query);
    }

    public static void loginQueryLambda1(h_2.r0_2 query) {
        loginQuery$lambda_3$lambda_2$lambda_1(query);
    }

    public static void productDetailQueryLambda121(String productId, h_2.o2_2 query) {
        productDetailQuery$lambda_121(productId, query);
    }

    public static void giftListQueryLambda212(h_2.b1_2 query) {
        giftListQuery$lambda_224$lambda_223$lambda_222$lambda_221$lambda_219$lambda_218$lambda_213$lambda_212(query);
    }

    public static void productDetailQueryLambda115(h_2.b0_2 query) {
        productDetailQuery$lambda_121$lambda_120$lambda_119$lambda_118$lambda_116$lambda_115(query);
    }

    public static void collectionQueryLambda265(int pageSize, List productList, String id, h_2.o2_2 query) {
        collectionQuery$lambda_265(pageSize, productList, id, query);
    }

    public static void crossSellProductQueryLambda242(h_2.l2_2 query) {
        crossSellProductQuery$lambda_250$lambda_249$lambda_248$lambda_243$lambda_242(query);
    }

    public static void checkoutApplyCouponCodeQueryLambda371(h_2.v0_2 query) {
        checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_373$lambda_372$lambda_371(query);
    }

    public static void productListQueryLambda40(h_2.b0_2 query) {
        productListQuery$lambda_50$lambda_49$lambda_48$lambda_47$lambda_45$lambda_44$lambda_43$lambda_41$lambda_40(query);
    }

    public static void updateDefaultAddressQueryLambda134(h_2.v2_2 query) {
        updateDefaultAddressQuery$lambda_136$lambda_135$lambda_134(query);
    }

    public static void searchQueryLambda85(h_2.j2_2 input) {
        searchQuery$lambda_101$lambda_100$lambda_99$lambda_98$lambda_91$lambda_85(input);
    }

    public static void checkoutByGooglePayLambda423(h_2.u_2 query) {
        checkoutByGooglePay$lambda_426$lambda_425$lambda_423(query);
    }

    public static void collectionQueryLambda262(h_2.z1_2 query) {
        collectionQuery$lambda_265$lambda_264$lambda_263$lambda_262(query);
    }

    public static void renewTokenLambda5(h_2.v2_2 query) {
        renewToken$lambda_7$lambda_6$lambda_5(query);
    }

    public static void productDetailsQuery2Lambda297(h_2.n1_2 query) {
        productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_302$lambda_301$lambda_300$lambda_297(query);
    }

    public static void productDetailsQuery2Lambda308(h_2.j2_2 input) {
        productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_308(input);
    }

    public static void productDetailsQuery2Lambda322(h_2.i2_2.e_2 args) {
        productDetailsQuery2$lambda_331$lambda_330$lambda_322(args);
    }

    public static void searchQueryLambda83(h_2.n2_2 query) {
        searchQuery$lambda_101$lambda_100$lambda_99$lambda_98$lambda_91$lambda_85$lambda_84$lambda_83(query);
    }

    public static void resetPasswordLambda8(h_2.v2_2 query) {
        resetPassword$lambda_10$lambda_9$lambda_8(query);
    }

    public static void productDetailsQuery2Lambda298(h_2.c1_2 query) {
        productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_302$lambda_301$lambda_300$lambda_299$lambda_298(query);
    }

    public static void productListQueryLambda38(h_2.j2_2 input) {
        productListQuery$lambda_50$lambda_49$lambda_48$lambda_47$lambda_45$lambda_44$lambda_38(input);
    }

    public static void productListQueryLambda47(h_2.d2_2 query) {
        productListQuery$lambda_50$lambda_49$lambda_48$lambda_47(query);
    }

    /**
     * The list reference itself is handed to the lambda by this method.
     */
    public final h_2.o2_2 addressBookQuery(String accessToken, List<AddressEdge> mailingAddressEdgeList) {
        return h_2.b(new GraphQLQueryLambda(accessToken, mailingAddressEdgeList));
    }

    public final String checkoutApplyCouponCodeQuery2(String couponCode, String checkoutID) {
        // Escape the values so they stay inside the GraphQL string literals.
        String safeCheckoutID = checkoutID.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
        // Backslashes have to be doubled before quotes and newlines are escaped. If the order were
        // reversed, the backslash added in front of a quote would itself be doubled and the quote
        // would end the literal. For example, a"b becomes a\"b in this order, but a\\"b the other
        // way round. A null couponCode throws a NullPointerException here, and a null checkoutID
        // throws one on the line above.
        String safeCouponCode = couponCode.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
        // This only builds text and sends nothing. Both the checkout ID and the coupon code land
        // inside double-quoted literals, which is why both escaping steps must run first. The
        // response asks for the first 10 discount applications, so any application past the tenth
        // is not returned.
        return "mutation {\n  checkoutDiscountCodeApply(checkoutId: \"" + safeCheckoutID + "\", discountCode: \""
                + safeCouponCode
                + "\") {\n    checkout {\n      discountApplications(first: 10) {\n        edges {\n          cursor\n          node {\n            ... on DiscountCodeApplication {\n              __typename\n              allocationMethod\n              applicable\n              code\n              targetSelection\n              targetType\n              value {\n                ... on PricingPercentageValue {\n                  __typename\n                  percentage\n                }\n                ... on MoneyV2 {\n                  __typename\n                  amount\n                  currencyCode\n                }\n              }\n            }\n          }\n        }\n      }\n      id\n      paymentDue\n      paymentDueV2 {\n        amount\n        currencyCode\n      }\n    }\n  }\n}";
    }

    public final h_2.q1_2 checkoutByGooglePay(String checkoutId, h_2.u2_2 checkoutInput) {
        return h_2.a(new GraphQLQueryLambda(checkoutId));
    }

    /**
     * Takes the same token-and-list shape as addressBookQuery, here with order edges. The list
     * reference is passed as is by this method.
     */
    public final h_2.o2_2 orderHistoryQuery(String accessToken, ArrayList<OrdersEdge> orderEdgeList) {
        return h_2.b(new GraphQLQueryLambda(accessToken, orderEdgeList));
    }
}

package com.bratelor.shopifymobileapp.repository.service;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts;

import j9.h_2;
import checkout.CheckoutOperations;
import java.util.List;

import z.p_2;

public final class GraphQLQuery {

    private static final void shippingRate$lambda_178$lambda_177(h_2.s1_2 fragment) {
        fragment.d("Checkout");
        shippingRate$lambda_178$lambda_177$lambda_176(new h_2.u_2(fragment.a));
        fragment.a.append('}');
    }

    private static final void shippingRate$lambda_178$lambda_177$lambda_176(h_2.u_2 checkout) {
        checkout.c("webUrl");
        checkout.c("totalPrice");
        checkout.c("taxesIncluded");
        checkout.c("totalTax");
        checkout.c("subtotalPrice");
        checkout.c("availableShippingRates");
        checkout.a.append('{');
        shippingRateOptions(new h_2.d_2(checkout.a));
        checkout.a.append('}');
    }

    private static final void shippingRate$lambda_178$lambda_177$lambda_176$lambda_175(h_2.d_2 rates) {
        rates.c("shippingRates");
        rates.a.append('{');
        shippingRateQuery(new h_2.s2_2(rates.a));
        rates.a.append('}');
        // ready is selected after the shippingRates block closes, so it is a field of
        // availableShippingRates, not of each rate.
        rates.c("ready");
    }

    private static final void shippingRate$lambda_178$lambda_177$lambda_176$lambda_175$lambda_174(h_2.s2_2 rate) {
        rate.c("price");
        rate.c("title");
        rate.c("handle");
    }


    private static final void subscriptionListQuery$lambda_208(String handle, int limit, h_2.c2_2 productCollectionSortKeys, boolean filter, h_2.o2_2 queryRoot) {
        p_2.f(handle, "$handle");
        p_2.f(productCollectionSortKeys, "$productCollectionSortKeys");
        queryRoot.c("shop");
        queryRoot.a.append('{');
        subscriptionListQuery$lambda_208$lambda_207(handle, limit, productCollectionSortKeys, filter, new h_2.t2_2(queryRoot.a));
        queryRoot.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_208$lambda_207(String handle, int limit, h_2.c2_2 productCollectionSortKeys, boolean filter, h_2.t2_2 shop) {
        p_2.f(handle, "$handle");
        p_2.f(productCollectionSortKeys, "$productCollectionSortKeys");
        shop.c("collectionByHandle");
        shop.a.append("(handle:");
        l9.b_2.a(shop.a, handle);
        shop.a.append(')');
        shop.a.append('{');
        subscriptionListQuery$lambda_208$lambda_207$lambda_206(limit, productCollectionSortKeys, filter, new h_2.b0_2(shop.a));
        shop.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_208$lambda_207$lambda_206(int limit, h_2.c2_2 productCollectionSortKeys, boolean filter, h_2.b0_2 products) {
        p_2.f(productCollectionSortKeys, "$productCollectionSortKeys");
        products.c("products");
        h_2.b0_2.a_2 productsArgs = products.new a_2(products.a);
        subscriptionListQuery$lambda_208$lambda_207$lambda_206$lambda_194(limit, productCollectionSortKeys, filter, productsArgs);
        // c is read after the argument callback has run, so this check must stay after that call.
        // The closing parenthesis is written only while c is still false.
        if (!productsArgs.c) {
            productsArgs.a.append(')');
        }
        products.a.append('{');
        subscriptionListQuery$lambda_208$lambda_207$lambda_206$lambda_205(new h_2.d2_2(products.a));
        products.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_208$lambda_207$lambda_206$lambda_205(h_2.d2_2 edges) {
        edges.c("edges");
        edges.a.append('{');
        configureProductEdges(new h_2.f2_2(edges.a));
        edges.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_208$lambda_207$lambda_206$lambda_205$lambda_204(h_2.f2_2 edge) {
        edge.c("node");
        edge.a.append('{');
        subscriptionListItems(new h_2.i2_2(edge.a));
        edge.a.append('}');
        // cursor is selected after the node block closes, so it belongs to the edge, not to the
        // product.
        edge.c("cursor");
    }

    private static final void subscriptionListQuery$lambda_208$lambda_207$lambda_206$lambda_205$lambda_204$lambda_203(h_2.i2_2 product) {
        product.c("title");
        product.c("productType");
        product.f();
        product.c("images");
        h_2.i2_2.b_2 imagesArgs = product.new b_2(product.a);
        subscriptionListFilter(imagesArgs);
        // Same rule as the product arguments: the parenthesis depends on c as left by
        // subscriptionListFilter, so the check must follow that call.
        if (!imagesArgs.c) {
            imagesArgs.a.append(')');
        }
        // The images selection block must open only after the argument list is settled, or the
        // braces would land inside the parentheses.
        product.a.append('{');
        subscriptionListFields(new h_2.z0_2(product.a));
        product.a.append('}');
        product.c("variants");
        h_2.i2_2.e_2 variantsArgs = product.new e_2(product.a);
        configureProductVariantsArgs(variantsArgs);
        // Same rule for the variants arguments, read after configureProductVariantsArgs has run.
        if (!variantsArgs.c) {
            variantsArgs.a.append(')');
        }
        product.a.append('{');
        productVariantsSelection(new h_2.j2_2(product.a));
        product.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_208$lambda_207$lambda_206$lambda_205$lambda_204$lambda_203$lambda_198(h_2.z0_2 images) {
        images.c("edges");
        images.a.append('{');
        subscriptionNestedFields(new h_2.b1_2(images.a));
        images.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_208$lambda_207$lambda_206$lambda_205$lambda_204$lambda_203$lambda_198$lambda_197(h_2.b1_2 imageEdge) {
        imageEdge.c("node");
        imageEdge.a.append('{');
        configureProductImageNode(new h_2.c1_2(imageEdge.a));
        imageEdge.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_208$lambda_207$lambda_206$lambda_205$lambda_204$lambda_203$lambda_198$lambda_197$lambda_196(h_2.c1_2 image) {
        image.c("originalSrc");
    }

    private static final void subscriptionListQuery$lambda_208$lambda_207$lambda_206$lambda_205$lambda_204$lambda_203$lambda_202$lambda_201(h_2.l2_2 variantEdge) {
        variantEdge.c("node");
        variantEdge.a.append('{');
        subscriptionListPage(new h_2.n2_2(variantEdge.a));
        variantEdge.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_208$lambda_207$lambda_206$lambda_205$lambda_204$lambda_203$lambda_202$lambda_201$lambda_200(h_2.n2_2 variant) {
        variant.c("price");
        variant.c("title");
        variant.c("compareAtPrice");
    }

    private static final void updateAddress$lambda_160(String accessToken, l9.c_2 id, h_2.g1_2 mailingAddressInput, h_2.q1_2 query) {
        p_2.f(accessToken, "$accessToken");
        p_2.f(id, "$id");

        // Arguments are written in the order token, id, address, each after the first preceded by
        // a comma in the literal. That gives
        // customerAddressUpdate(customerAccessToken:<token>,id:<id>,address:<address>) before the
        // selection block.
        query.c("customerAddressUpdate");
        query.a.append("(customerAccessToken:");
        l9.b_2.a(query.a, accessToken);
        query.a.append(",id:");
        // Only the o value of id is written, through the same writer used for the token.
        l9.b_2.a(query.a, id.o);
        query.a.append(",address:");
        // The address input writes itself into the shared builder, so it has to run between
        // ",address:" and the closing parenthesis.
        mailingAddressInput.a(query.a);
        query.a.append(')');
        query.a.append('{');
        configureAddressUpdatePayload(new h_2.k0_2(query.a));
        query.a.append('}');
    }

    /**
     * customerAddress and userErrors are both selected, so a caller can read the updated address
     * and any field errors from one response.
     */
    private static final void updateAddress$lambda_160$lambda_159(h_2.k0_2 payload) {
        payload.c("customerAddress");
        payload.a.append('{');
        configureAddressUpdate(new h_2.h1_2(payload.a));
        payload.a.append('}');
        payload.c("userErrors");
        payload.a.append('{');
        configureAddressUpdateFields(new h_2.v2_2(payload.a));
        payload.a.append('}');
    }

    private static final void updateAddress$lambda_160$lambda_159$lambda_157(h_2.h1_2 address) {
        address.c("firstName");
        address.c("lastName");
        address.c("city");
        address.c("company");
        address.c("country");
        address.c("phone");
        address.c("province");
        address.c("zip");
        address.c("address1");
        address.c("address2");
    }

    private static final void updateAddress$lambda_160$lambda_159$lambda_158(h_2.v2_2 error) {
        error.c("field");
        error.c("message");
    }


    private static final void updateDefaultAddressQuery$lambda_136(String accessToken, l9.c_2 addressId, h_2.q1_2 query) {
        p_2.f(accessToken, "$accessToken");
        p_2.f(addressId, "$addressId");
        query.c("customerDefaultAddressUpdate");
        query.a.append("(customerAccessToken:");
        l9.b_2.a(query.a, accessToken);
        query.a.append(",addressId:");
        // As with the address update, only the o value of the id wrapper is written.
        l9.b_2.a(query.a, addressId.o);
        query.a.append(')');
        query.a.append('{');
        defaultAddressUpdateFields(new h_2.n0_2(query.a));
        query.a.append('}');
    }

    private static final void updateDefaultAddressQuery$lambda_136$lambda_135(h_2.n0_2 payload) {
        payload.c("customer");
        payload.a.append('{');
        defaultAddressFields(new h_2.o0_2(payload.a));
        payload.a.append('}');
        payload.c("userErrors");
        payload.a.append('{');
        configureDefaultAddressFields(new h_2.v2_2(payload.a));
        payload.a.append('}');
    }

    private static final void updateDefaultAddressQuery$lambda_136$lambda_135$lambda_133(h_2.o0_2 customer) {
        customer.c("id");
    }

    private static final void updateDefaultAddressQuery$lambda_136$lambda_135$lambda_134(h_2.v2_2 error) {
        error.c("field");
        error.c("message");
    }

    private static final void updateUserEmail$lambda_173(l9.c_2 checkOutIDs, String email, h_2.q1_2 query) {
        p_2.f(checkOutIDs, "$checkOutIDs");
        p_2.f(email, "$email");
        query.c("checkoutEmailUpdate");
        query.a.append("(checkoutId:");
        // The checkout id is written from its o value, and the email follows after a comma inside
        // the same argument list.
        l9.b_2.a(query.a, checkOutIDs.o);
        query.a.append(",email:");
        l9.b_2.a(query.a, email);
        query.a.append(')');
        query.a.append('{');
        configureUserEmailUpdate(new h_2.n_2(query.a));
        query.a.append('}');
    }

    private static final void updateUserEmail$lambda_173$lambda_172(h_2.n_2 payload) {
        CheckoutOperations checkoutFields = CheckoutOperations.INSTANCE;
        payload.c("checkout");
        payload.a.append('{');
        checkoutFields.appendCheckoutFields(new h_2.u_2(payload.a));
        payload.a.append('}');
        payload.c("userErrors");
        payload.a.append('{');
        configureUserEmailUpdateFields(new h_2.v2_2(payload.a));
        payload.a.append('}');
    }

    private static final void updateUserEmail$lambda_173$lambda_172$lambda_170(h_2.u_2 checkout) {
        checkout.c("webUrl");
        checkout.c("ready");
    }

    private static final void updateUserEmail$lambda_173$lambda_172$lambda_171(h_2.v2_2 error) {
        error.c("field");
        error.c("message");
    }


    private static final void updateUserInformation$lambda_275(String accessToken, String firstName, String lastName, h_2.q1_2 query) {
        p_2.f(accessToken, "$accessToken");
        p_2.f(firstName, "$firstName");
        p_2.f(lastName, "$lastName");
        // Which of the six fields appear depends only on the p flag each of these inputs carries.
        // email, phone, password and acceptsMarketing come from l9.d_2.b(), while firstName and
        // lastName come from l9.d_2.a(...).
        l9.d_2 email = l9.d_2.b();
        l9.d_2 phone = l9.d_2.b();
        l9.d_2 password = l9.d_2.b();
        l9.d_2 acceptsMarketing = l9.d_2.b();
        l9.d_2 firstNameInput = l9.d_2.a(firstName);
        l9.d_2 lastNameInput = l9.d_2.a(lastName);
        query.c("customerUpdate");
        query.a.append("(customerAccessToken:");
        l9.b_2.a(query.a, accessToken);
        query.a.append(",customer:");
        // customerInput is the same builder as query.a, not a copy. So the object written below
        // lands inside the customerUpdate argument list.
        StringBuilder customerInput = query.a;
        customerInput.append('{');
        // Only defined inputs are written; a comma goes before every field after the first.
        String separator = ",";
        String fieldSeparator = "";
        if (firstNameInput.p) {
            customerInput.append("");
            customerInput.append("firstName:");
            Object value = firstNameInput.o;
            // A field whose p flag is set but whose o is null is written as the literal null
            // instead of being left out.
            if (value != null) {
                l9.b_2.a(customerInput, (String) value);
            } else {
                customerInput.append("null");
            }
            fieldSeparator = ",";
        }
        if (lastNameInput.p) {
            customerInput.append(fieldSeparator);
            customerInput.append("lastName:");
            Object value = lastNameInput.o;
            if (value != null) {
                l9.b_2.a(customerInput, (String) value);
            } else {
                customerInput.append("null");
            }
            fieldSeparator = ",";
        }
        if (email.p) {
            customerInput.append(fieldSeparator);
            customerInput.append("email:");
            Object value = email.o;
            if (value != null) {
                l9.b_2.a(customerInput, (String) value);
            } else {
                customerInput.append("null");
            }
            fieldSeparator = ",";
        }
        if (phone.p) {
            customerInput.append(fieldSeparator);
            customerInput.append("phone:");
            Object value = phone.o;
            if (value != null) {
                l9.b_2.a(customerInput, (String) value);
            } else {
                customerInput.append("null");
            }
            fieldSeparator = ",";
        }
        if (password.p) {
            customerInput.append(fieldSeparator);
            customerInput.append("password:");
            Object value = password.o;
            if (value != null) {
                l9.b_2.a(customerInput, (String) value);
            } else {
                customerInput.append("null");
            }
        } else {
            // Reached only when password was not written. acceptsMarketing then takes whatever
            // separator the earlier fields left: "" if none of them was written, "," otherwise.
            // When password was written, separator keeps its initial ",".
            separator = fieldSeparator;
        }
        if (acceptsMarketing.p) {
            customerInput.append(separator);
            customerInput.append("acceptsMarketing:");
            Object value = acceptsMarketing.o;
            if (value != null) {
                // This value goes straight to StringBuilder.append, so it is written through its
                // toString rather than through l9.b_2.a like the string fields above.
                customerInput.append(value);
            } else {
                customerInput.append("null");
            }
        }
        // The customer object is closed first and then the argument list. The selection block that
        // follows must come after both.
        customerInput.append('}');
        query.a.append(')');
        query.a.append('{');
        updateUserInformationEmail(new h_2.q0_2(query.a));
        query.a.append('}');
    }

    private static final void updateUserInformation$lambda_275$lambda_274(h_2.q0_2 payload) {
        payload.c("customer");
        payload.a.append('{');
        userInfoUpdateFields(new h_2.o0_2(payload.a));
        payload.a.append('}');
        payload.c("userErrors");
        payload.a.append('{');
        userInfoUpdateErrorFields(new h_2.v2_2(payload.a));
        payload.a.append('}');
    }

    private static final void updateUserInformation$lambda_275$lambda_274$lambda_272(h_2.o0_2 customer) {
        customer.c("firstName");
        customer.c("lastName");
        customer.c("email");
    }

    private static final void updateUserInformation$lambda_275$lambda_274$lambda_273(h_2.v2_2 error) {
        error.c("field");
        error.c("message");
    }


    private static final void userInfoQuery$lambda_19(String accessToken, h_2.o2_2 queryRoot) {
        p_2.f(accessToken, "$accessToken");
        queryRoot.c("customer");
        queryRoot.a.append("(customerAccessToken:");
        l9.b_2.a(queryRoot.a, accessToken);
        queryRoot.a.append(')');
        queryRoot.a.append('{');
        userInfoFields(new h_2.o0_2(queryRoot.a));
        queryRoot.a.append('}');
    }

    private static final void userInfoQuery$lambda_19$lambda_18(h_2.o0_2 customer) {
        customer.c("id");
        customer.c("firstName");
        customer.c("lastName");
        customer.c("displayName");
        customer.c("email");
        customer.c("tags");
    }


    public final h_2.q1_2 addNewAddress(String accessToken, String firstName, String lastName, String address1, String address2, String company, String city, String country, String province, String zip, String phone) {
        p_2.f(accessToken, "accessToken");
        p_2.f(firstName, "firstName");
        p_2.f(lastName, "lastName");
        p_2.f(address1, "address1");
        p_2.f(address2, "address2");
        p_2.f(company, "company");
        p_2.f(city, "city");
        p_2.f(country, "country");
        p_2.f(province, "province");
        p_2.f(zip, "zip");
        p_2.f(phone, "phone");
        // Each of the ten address fields is set from an argument here, so none is left unset on
        // this input.
        h_2.g1_2 mailingAddressInput = new h_2.g1_2();
        mailingAddressInput.o = l9.d_2.a(address1);

        mailingAddressInput.p = l9.d_2.a(address2);

        mailingAddressInput.q = l9.d_2.a(city);

        mailingAddressInput.s = l9.d_2.a(country);

        mailingAddressInput.t = l9.d_2.a(firstName);

        mailingAddressInput.u = l9.d_2.a(lastName);

        mailingAddressInput.v = l9.d_2.a(phone);

        mailingAddressInput.w = l9.d_2.a(province);

        mailingAddressInput.r = l9.d_2.a(company);

        mailingAddressInput.x = l9.d_2.a(zip);

        // A mutation opens with "mutation{". The outer brace is closed only after the callback has
        // written the whole field, so the text is complete when the query is returned.
        StringBuilder builder = new StringBuilder("mutation{");
        h_2.q1_2 query = new h_2.q1_2(builder);
        addNewAddressMutation(accessToken, mailingAddressInput, query);
        // The returned query wraps this same builder, so this closing brace is already part of its
        // text.
        builder.append('}');
        return query;
    }

    public final h_2.q1_2 applyCouponQuery(String couponCode, String checkoutID) {
        p_2.f(couponCode, "couponCode");
        p_2.f(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        h_2.q1_2 query = new h_2.q1_2(builder);
        configureCouponApplyMutation(couponCode, checkoutID, query);
        builder.append('}');
        return query;
    }

    public final h_2.o2_2 boostProductListQuery$app_release(h_2.c2_2 productCollectionSortKeys, boolean filter, int limit, String handle, List<SearchProducts> productList) {
        p_2.f(productCollectionSortKeys, "productCollectionSortKeys");
        p_2.f(handle, "handle");
        p_2.f(productList, "productList");
        // A read opens with a bare "{", the GraphQL shorthand for an unnamed query, and is closed
        // after the callback in the same way as the mutations.
        StringBuilder builder = new StringBuilder("{");

        h_2.o2_2 queryRootQuery = new h_2.o2_2(builder);
        configureBoostProductList(handle, limit, productCollectionSortKeys, filter, productList, queryRootQuery);
        // The callback must finish before this brace, since everything it writes has to sit inside
        // the outer selection.
        builder.append('}');

        return queryRootQuery;

    }

    public final h_2.o2_2 checkCheckoutComplete(String checkoutId) {
        p_2.f(checkoutId, "checkoutId");
        // Same pattern as the other reads: open "{", let the callback write the field, then close.
        StringBuilder builder = new StringBuilder("{");
        h_2.o2_2 queryRoot = new h_2.o2_2(builder);
        configureCheckoutComplete(checkoutId, queryRoot);
        builder.append('}');
        return queryRoot;
    }

    public final h_2.q1_2 checkoutApplyCouponCodeQuery(String couponCode, String checkoutID) {
        p_2.f(couponCode, "couponCode");
        p_2.f(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        h_2.q1_2 query = new h_2.q1_2(builder);
        checkoutApplyCouponCodeWithCode(couponCode, checkoutID, query);
        builder.append('}');
        return query;
    }

    public final h_2.q1_2 checkoutCompleteFree(String checkoutId) {
        p_2.f(checkoutId, "checkoutId");
        StringBuilder builder = new StringBuilder("mutation{");
        h_2.q1_2 query = new h_2.q1_2(builder);
        checkoutCompleteFreeMutation(checkoutId, query);
        builder.append('}');
        return query;
    }

    public final h_2.q1_2 checkoutCouponCodeRemove(String checkoutID) {
        p_2.f(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        h_2.q1_2 query = new h_2.q1_2(builder);
        checkoutCouponCodeRemoveWithCode(checkoutID, query);
        builder.append('}');
        return query;
    }

    public final h_2.q1_2 checkoutDiscountCodeRemove(String checkoutID) {
        p_2.f(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        h_2.q1_2 query = new h_2.q1_2(builder);
        removeCheckoutDiscountCode(checkoutID, query);
        builder.append('}');
        return query;
    }

    public final h_2.q1_2 checkoutGiftCardApply(String giftCode, String checkoutID) {
        p_2.f(giftCode, "giftCode");
        p_2.f(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        h_2.q1_2 query = new h_2.q1_2(builder);
        applyGiftCardMutation(giftCode, checkoutID, query);
        builder.append('}');
        return query;
    }

    public final h_2.q1_2 checkoutGiftCardRemove(String giftCode, String checkoutID) {
        p_2.f(giftCode, "giftCode");
        p_2.f(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        h_2.q1_2 query = new h_2.q1_2(builder);
        giftCardRemoveMutation(giftCode, checkoutID, query);
        builder.append('}');
        return query;
    }

    public final h_2.q1_2 checkoutGiftCodeApply(String giftCode, String checkoutID) {
        p_2.f(giftCode, "giftCode");
        p_2.f(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        h_2.q1_2 query = new h_2.q1_2(builder);
        giftCodeApplyMutation(giftCode, checkoutID, query);
        builder.append('}');
        return query;
    }

    public final h_2.q1_2 checkoutShippingAddressUpdate(h_2.g1_2 mailingAddressInput, String checkoutID) {
        p_2.f(mailingAddressInput, "mailingAddressInput");
        p_2.f(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        h_2.q1_2 query = new h_2.q1_2(builder);
        checkoutShippingAddressUpdateInput(mailingAddressInput, checkoutID, query);
        builder.append('}');
        return query;
    }

    public final h_2.q1_2 checkoutShippingLineUpdate(String checkoutId, String shippingRateHandle) {
        p_2.f(checkoutId, "checkoutId");
        p_2.f(shippingRateHandle, "shippingRateHandle");
        StringBuilder builder = new StringBuilder("mutation{");
        h_2.q1_2 query = new h_2.q1_2(builder);
        shippingLineUpdateFields(checkoutId, shippingRateHandle, query);
        builder.append('}');
        return query;
    }

    public final h_2.o2_2 collectionListQuery(int limit, List<? extends h_2.z_2> collectionEdgeList) {
        p_2.f(collectionEdgeList, "collectionEdgeList");
        StringBuilder builder = new StringBuilder("{");
        h_2.o2_2 queryRoot = new h_2.o2_2(builder);
        collectionList(limit, collectionEdgeList, queryRoot);
        builder.append('}');
        return queryRoot;
    }

    public final h_2.o2_2 collectionQuery(String influencer, int limit, List<? extends h_2.z_2> collectionEdgeList) {
        p_2.f(influencer, "influencer");
        p_2.f(collectionEdgeList, "collectionEdgeList");
        StringBuilder builder = new StringBuilder("{");
        h_2.o2_2 queryRoot = new h_2.o2_2(builder);
        fetchCollection(limit, collectionEdgeList, influencer, queryRoot);
        builder.append('}');
        return queryRoot;
    }

    public final h_2.q1_2 createCheckout(List<? extends h_2.s_2> checkoutLineItemInputList, List<? extends h_2.b_2> customAttributes) {
        p_2.f(checkoutLineItemInputList, "checkoutLineItemInputList");
        p_2.f(customAttributes, "customAttributes");
        // Only the p and s fields of the create input are set here, from the line items and the
        // custom attributes.
        h_2.g_2 checkOutCreateInput = new h_2.g_2();
        checkOutCreateInput.p = l9.d_2.a(checkoutLineItemInputList);
        checkOutCreateInput.s = l9.d_2.a(customAttributes);

        StringBuilder builder = new StringBuilder("mutation{");
        h_2.q1_2 query = new h_2.q1_2(builder);
        // The input is filled before this call because the callback writes it into the builder as
        // it goes.
        createCheckout$lambda_169(checkOutCreateInput, query);
        builder.append('}');
        return query;
    }

}

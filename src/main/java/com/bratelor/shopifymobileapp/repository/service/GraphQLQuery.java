package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressEdge;

import j9.h_2;
import java.util.List;

import operations.CheckoutOperations;

/**
 * Builders for the GraphQL queries and mutations sent by the app.
 */
public final class GraphQLQuery {
    /**
     * This is a single shared instance. All the builders are static, so it holds no state.
     */
    public static final GraphQLQuery INSTANCE = new GraphQLQuery();

    /**
     * Builds "customerAddressCreate(customerAccessToken:<token>,address:<input>){...}". The ')'
     * must come before the '{' that opens the payload selection.
     */
    private static final void addNewAddressMutation(String accessToken, h_2.g1_2 addressInput, h_2.q1_2 mutation) {
        mutation.c("customerAddressCreate");
        mutation.a.append("(customerAccessToken:");
        l9.b_2.a(mutation.a, accessToken);
        mutation.a.append(",address:");
        addressInput.a(mutation.a);
        mutation.a.append(')');
        mutation.a.append('{');
        addNewAddressPayloadDefinition(new h_2.i0_2(mutation.a));
        mutation.a.append('}');
    }

    /**
     * Both the created address and userErrors are selected, so a rejected address still gives
     * field and message details in the same response.
     */
    private static final void addNewAddressPayload(h_2.i0_2 payload) {
        payload.c("customerAddress");
        payload.a.append('{');
        addNewAddressFieldListDefinition(new h_2.h1_2(payload.a));
        payload.a.append('}');
        payload.c("userErrors");
        payload.a.append('{');
        addNewAddressErrorFieldsDefinition(new h_2.v2_2(payload.a));
        payload.a.append('}');
    }

    private static final void addNewAddressFieldList(h_2.h1_2 address) {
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

    private static final void addNewAddressErrorFields(h_2.v2_2 userError) {
        userError.c("field");
        userError.c("message");
    }

    /**
     * Builds "customer(customerAccessToken:<token>){...}". The addresses in the given list only
     * decide the paging cursor.
     */
    private static final void addressBookQueryCustomer(String accessToken, List mailingAddressEdgeList,
            h_2.o2_2 root) {
        root.c("customer");
        root.a.append("(customerAccessToken:");
        l9.b_2.a(root.a, accessToken);
        root.a.append(')');
        root.a.append('{');
        addressBookQueryRootDefinition(mailingAddressEdgeList, new h_2.o0_2(root.a));
        root.a.append('}');
    }

    private static final void addressBookQueryRoot(List mailingAddressEdgeList, h_2.o0_2 customer) {
        customer.c("addresses");
        // The argument builder is created right after the "addresses" field name, so its "(...)"
        // attaches to that field.
        h_2.o0_2.a_2 addressesArgs = customer.new a_2(customer.a);
        addressBookQueryPagingDefinition(mailingAddressEdgeList, addressesArgs);
        // closes the argument list once an argument has been written
        if (!addressesArgs.c) {
            addressesArgs.a.append(')');
        }
        // The selection set opens only after the argument list is closed, giving
        // "addresses(first:25,...){...}".
        customer.a.append('{');
        addressBookQueryEdgesDefinition(new h_2.e1_2(customer.a));
        customer.a.append('}');
        // The default address is selected on every page request, not only the first.
        customer.c("defaultAddress");
        customer.a.append('{');
        addressBookQueryDefaultAddressDefinition(new h_2.h1_2(customer.a));
        customer.a.append('}');
    }

    private static final void addressBookQueryPaging(List mailingAddressEdgeList,
            h_2.o0_2.a_2 addressesArgs) {
        // Each page holds 25 addresses, and the order is reversed by the "reverse" argument
        // written below. Both values are fixed here, so the two null checks always pass.
        Integer first = 25;
        if (first != null) {
            addressesArgs.b("first");
            addressesArgs.a.append(first);
        }
        Boolean reverse = Boolean.TRUE;
        if (reverse != null) {
            addressesArgs.b("reverse");
            addressesArgs.a.append(reverse);
        }
        // continue after the last address already loaded
        String cursor;
        // An empty list writes no "after" argument, so the query asks for the first page. A null
        // cursor on the last edge also drops the argument and asks for the first page again.
        if (!mailingAddressEdgeList.isEmpty()) {
            // Only the last element's cursor is read. Elements must be AddressEdge or the cast
            // throws.
            cursor = ((AddressEdge) mailingAddressEdgeList.get(mailingAddressEdgeList.size() - 1)).getCursor();
        } else {
            cursor = null;
        }
        if (cursor != null) {
            addressesArgs.b("after");
            l9.b_2.a(addressesArgs.a, cursor);
        }
    }

    private static final void addressBookQueryEdges(h_2.e1_2 addresses) {
        addresses.c("edges");
        addresses.a.append('{');
        addressBookQueryEdgeFieldsDefinition(new h_2.f1_2(addresses.a));
        addresses.a.append('}');
        // Together with each edge's cursor, hasNextPage gives what is needed to request the
        // following page.
        addresses.c("pageInfo");
        addresses.a.append('{');
        addressBookQueryPageInfoDefinition(new h_2.z1_2(addresses.a));
        addresses.a.append('}');
    }

    private static final void addressBookQueryEdgeFields(h_2.f1_2 edge) {
        edge.c("node");
        edge.a.append('{');
        addressBookQueryNodeFieldsDefinition(new h_2.h1_2(edge.a));
        edge.a.append('}');
        // Each edge's cursor is selected because the next page is requested "after" the cursor of
        // the last loaded edge.
        edge.c("cursor");
    }

    private static final void addressBookQueryNodeFields(h_2.h1_2 address) {
        address.c("company");
        address.c("firstName");
        address.c("lastName");
        address.c("phone");
        address.c("provinceCode");
        address.c("name");
        address.c("address1");
        address.c("address2");
        address.c("city");
        address.c("province");
        address.c("zip");
        address.c("country");
    }

    private static final void addressBookQueryPageInfo(h_2.z1_2 pageInfo) {
        pageInfo.c("hasNextPage");
    }

    /**
     * This field list is a separate copy of addressBookQueryNodeFields. A field added to one is
     * not returned by the other.
     */
    private static final void addressBookQueryDefaultAddress(h_2.h1_2 address) {
        address.c("company");
        address.c("firstName");
        address.c("lastName");
        address.c("phone");
        address.c("provinceCode");
        address.c("name");
        address.c("address1");
        address.c("address2");
        address.c("city");
        address.c("province");
        address.c("zip");
        address.c("country");
    }

    /**
     * This is the older coupon mutation. It takes discountCode first, then checkoutId, and selects
     * a small checkout payload: web URL, total price and gift cards.
     */
    private static final void applyCouponMutation(String couponCode, String checkoutID, h_2.q1_2 mutation) {
        mutation.c("checkoutDiscountCodeApply");
        mutation.a.append("(discountCode:");
        l9.b_2.a(mutation.a, couponCode);
        mutation.a.append(",checkoutId:");
        l9.b_2.a(mutation.a, checkoutID);
        mutation.a.append(')');
        mutation.a.append('{');
        applyCouponPayloadDefinition(new h_2.j_2(mutation.a));
        mutation.a.append('}');
    }

    private static final void applyCouponPayload(h_2.j_2 payload) {
        payload.c("userErrors");
        payload.a.append('{');
        applyCouponErrorFieldsDefinition(new h_2.v2_2(payload.a));
        payload.a.append('}');
        payload.c("checkout");
        payload.a.append('{');
        applyCouponCheckoutFieldsDefinition(new h_2.u_2(payload.a));
        payload.a.append('}');
    }

    private static final void applyCouponErrorFields(h_2.v2_2 userError) {
        userError.c("message");
        userError.c("field");
    }

    private static final void applyCouponCheckoutFields(h_2.u_2 checkout) {
        checkout.c("webUrl");
        checkout.c("totalPrice");
        checkout.c("appliedGiftCards");
        checkout.a.append('{');
        applyCouponGiftCardFieldsDefinition(new h_2.a_2(checkout.a));
        checkout.a.append('}');
    }

    private static final void applyCouponGiftCardFields(h_2.a_2 giftCard) {
        giftCard.c("amountUsed");
        giftCard.c("balance");
    }

    /**
     * Builds "shop{collectionByHandle(handle:<handle>){products(...){...}}}". The sort key,
     * direction, page size and product list are passed through unchanged to the products
     * arguments.
     */
    private static final void boostProductListShop(String handle, int numberOfProductsPerPage,
            h_2.c2_2 productCollectionSortKeys, boolean reverse, List productList, h_2.o2_2 root) {
        root.c("shop");
        root.a.append('{');
        boostProductListCollectionDefinition(handle, numberOfProductsPerPage, productCollectionSortKeys, reverse,
                productList, new h_2.t2_2(root.a));
        root.a.append('}');
    }

    private static final void boostProductListCollection(String handle, int numberOfProductsPerPage,
            h_2.c2_2 productCollectionSortKeys, boolean reverse, List productList, h_2.t2_2 shop) {
        shop.c("collectionByHandle");
        shop.a.append("(handle:");
        l9.b_2.a(shop.a, handle);
        shop.a.append(')');
        shop.a.append('{');
        boostProductListRootDefinition(numberOfProductsPerPage, productCollectionSortKeys, reverse, productList,
                new h_2.b0_2(shop.a));
        shop.a.append('}');
    }

    private static final void boostProductListRoot(int numberOfProductsPerPage,
            h_2.c2_2 productCollectionSortKeys, boolean reverse, List productList, h_2.b0_2 collection) {
        collection.c("products");
        // The products argument list is opened right after the "products" field name, so its
        // arguments belong to that field.
        h_2.b0_2.a_2 productsArgs = collection.new a_2(collection.a);
        boostProductListPagingDefinition(numberOfProductsPerPage, productCollectionSortKeys, reverse, productList,
                productsArgs);
        if (!productsArgs.c) {
            productsArgs.a.append(')');
        }
        collection.a.append('{');
        boostProductListPageEdgesDefinition(new h_2.d2_2(collection.a));
        collection.a.append('}');
    }

    private static final void boostProductListPageEdges(h_2.d2_2 products) {
        products.c("edges");
        products.a.append('{');
        boostProductListEdgeNodeDefinition(new h_2.f2_2(products.a));
        products.a.append('}');
        products.c("pageInfo");
        products.a.append('{');
        boostProductListPageInfoDefinition(new h_2.z1_2(products.a));
        products.a.append('}');
    }

    private static final void boostProductListEdgeNode(h_2.f2_2 edge) {
        edge.c("node");
        edge.a.append('{');
        boostProductListProductFieldsDefinition(new h_2.i2_2(edge.a));
        edge.a.append('}');
        edge.c("cursor");
    }

    private static final void boostProductListProductFields(h_2.i2_2 product) {
        product.c("title");
        product.c("productType");
        product.f();
        product.c("vendor");
        product.c("descriptionHtml");
        product.c("availableForSale");
        // The images and options argument lists are opened and closed around their own field names
        // before each selection set opens.
        product.c("images");
        h_2.i2_2.b_2 imagesArgs = product.new b_2(product.a);
        boostProductListImagesArgsDefinition(imagesArgs);
        if (!imagesArgs.c) {
            imagesArgs.a.append(')');
        }
        product.a.append('{');
        boostProductListImageEdgesDefinition(new h_2.z0_2(product.a));
        product.a.append('}');
        product.c("options");
        h_2.i2_2.d_2 optionsArgs = product.new d_2(product.a);
        boostProductListOptionsArgsDefinition(optionsArgs);
        if (!optionsArgs.c) {
            optionsArgs.a.append(')');
        }
        product.a.append('{');
        boostProductOptionFieldsDefinition(new h_2.h2_2(product.a));
        product.a.append('}');
        // The variants arguments come from CheckoutOperations.VARIANTS_ARGUMENTS, not from a
        // definition in this class.
        h_2.i2_2.f_2 variantsArgsDefinition = CheckoutOperations.VARIANTS_ARGUMENTS;
        product.c("variants");
        h_2.i2_2.e_2 variantsArgs = product.new e_2(product.a);
        variantsArgsDefinition.d(variantsArgs);
        // The same closing rule applies as for the other argument lists: ')' is written only once
        // an argument list has been opened.
        if (!variantsArgs.c) {
            variantsArgs.a.append(')');
        }
        product.a.append('{');
        boostProductListVariantEdgesDefinition(new h_2.j2_2(product.a));
        product.a.append('}');
    }

    private static final void boostProductListImageEdges(h_2.z0_2 images) {
        images.c("edges");
        images.a.append('{');
        boostProductListImageNodeDefinition(new h_2.b1_2(images.a));
        images.a.append('}');
    }

    private static final void boostProductListImageNode(h_2.b1_2 imageEdge) {
        imageEdge.c("node");
        imageEdge.a.append('{');
        boostProductListImageSrcDefinition(new h_2.c1_2(imageEdge.a));
        imageEdge.a.append('}');
    }

    private static final void boostProductListImageSrc(h_2.c1_2 image) {
        // Only the original image source is selected for each image.
        image.c("originalSrc");
    }

    private static final void boostProductOptionFields(h_2.h2_2 option) {
        option.c("name");
        option.c("values");
    }

    private static final void boostProductListVariantEdges(h_2.j2_2 variants) {
        variants.c("edges");
        variants.a.append('{');
        boostProductListVariantNodeDefinition(new h_2.l2_2(variants.a));
        variants.a.append('}');
    }

    private static final void boostProductListVariantNode(h_2.l2_2 variantEdge) {
        variantEdge.c("node");
        variantEdge.a.append('{');
        boostProductListVariantFieldsDefinition(new h_2.n2_2(variantEdge.a));
        variantEdge.a.append('}');
    }

    /**
     * Selecting compareAtPrice next to price lets a list show the price the variant is compared
     * against.
     */
    private static final void boostProductListVariantFields(h_2.n2_2 variant) {
        variant.c("title");
        variant.c("price");
        variant.c("compareAtPrice");
        variant.c("availableForSale");
    }

    private static final void boostProductListPageInfo(h_2.z1_2 pageInfo) {
        pageInfo.c("hasNextPage");
    }

    /**
     * GraphQL "node(id:)" returns the Node interface. Checkout fields can only be selected through
     * the inline fragment below.
     */
    private static final void checkCheckoutCompleteRoot(String checkoutId, h_2.o2_2 root) {
        root.c("node");
        root.a.append("(id:");
        l9.b_2.a(root.a, checkoutId);
        root.a.append(')');
        root.a.append('{');
        checkCheckoutCompleteCheckoutDefinition(new h_2.s1_2(root.a));
        root.a.append('}');
    }

    private static final void checkCheckoutCompleteCheckout(h_2.s1_2 node) {
        // inline fragment "... on Checkout { ... }"
        node.d("Checkout");
        checkCheckoutCompleteOrder(new h_2.u_2(node.a));
        // Closes the inline fragment. No separate selection brace is written around the order
        // field.
        node.a.append('}');
    }

    private static final void checkCheckoutCompleteOrder(h_2.u_2 checkout) {
        checkout.c("order");
        checkout.a.append('{');
        checkCheckoutCompleteOrderFieldsDefinition(new h_2.y1_2(checkout.a));
        checkout.a.append('}');
    }

    private static final void checkCheckoutCompleteOrderFields(h_2.y1_2 order) {
        order.c("totalPrice");
        order.c("processedAt");
        order.c("orderNumber");
    }

    /**
     * This is the V2 coupon mutation, with the same argument order as applyCouponMutation. It
     * selects the full checkout so the screen can be rebuilt from one response.
     */
    private static final void checkoutApplyCouponCodeMutation(String couponCode, String checkoutID,
            h_2.q1_2 mutation) {
        mutation.c("checkoutDiscountCodeApplyV2");
        mutation.a.append("(discountCode:");
        l9.b_2.a(mutation.a, couponCode);
        mutation.a.append(",checkoutId:");
        l9.b_2.a(mutation.a, checkoutID);
        mutation.a.append(')');
        mutation.a.append('{');
        checkoutApplyCouponCodeRootDefinition(new h_2.k_2(mutation.a));
        mutation.a.append('}');
    }

    private static final void checkoutApplyCouponCodeRoot(h_2.k_2 payload) {
        payload.c("checkout");
        payload.a.append('{');
        checkoutApplyCouponCodeCheckoutDefinition(new h_2.u_2(payload.a));
        payload.a.append('}');
    }

    /**
     * The field order here only sets the order of the response fields. Each object field must be
     * followed by its own '{...}' selection, or the query is invalid.
     */
    private static final void checkoutApplyCouponCodeCheckout(h_2.u_2 checkout) {
        checkout.c("ready");
        checkout.c("requiresShipping");
        checkout.c("taxesIncluded");
        checkout.c("email");
        checkout.c("discountApplications");
        h_2.u_2.a_2 discountApplicationsArgs = checkout.new a_2(checkout.a);
        checkoutApplyCouponCodeDiscountPagingDefinition(discountApplicationsArgs);
        if (!discountApplicationsArgs.c) {
            discountApplicationsArgs.a.append(')');
        }
        checkout.a.append('{');
        checkoutApplyCouponCodeDiscountEdgesDefinition(new h_2.t0_2(checkout.a));
        checkout.a.append('}');
        // The shipping discount allocation fields come from
        // CheckoutOperations.SHIPPING_DISCOUNT_ALLOCATIONS, not from a definition in this class.
        CheckoutOperations shippingAllocations = CheckoutOperations.SHIPPING_DISCOUNT_ALLOCATIONS;
        checkout.c("shippingDiscountAllocations");
        checkout.a.append('{');
        shippingAllocations.define(new h_2.s0_2(checkout.a));
        checkout.a.append('}');
        checkout.c("appliedGiftCards");
        checkout.a.append('{');
        checkoutApplyCouponCodeGiftCardsDefinition(new h_2.a_2(checkout.a));
        checkout.a.append('}');
        checkout.c("shippingAddress");
        checkout.a.append('{');
        checkoutApplyCouponCodeShippingAddressDefinition(new h_2.h1_2(checkout.a));
        checkout.a.append('}');
        checkout.c("availableShippingRates");
        checkout.a.append('{');
        checkoutApplyCouponCodeShippingRatesDefinition(new h_2.d_2(checkout.a));
        checkout.a.append('}');
        checkout.c("shippingLine");
        checkout.a.append('{');
        checkoutApplyCouponCodeShippingLineDefinition(new h_2.s2_2(checkout.a));
        checkout.a.append('}');
        checkout.c("note");
        checkout.c("lineItems");
        h_2.u_2.b_2 lineItemsArgs = checkout.new b_2(checkout.a);
        // Arguments are written first, then ')' if needed, then the selection set, the same order
        // used for every argument list.
        checkoutApplyCouponCodeLineItemsArgsDefinition(lineItemsArgs);
        if (!lineItemsArgs.c) {
            lineItemsArgs.a.append(')');
        }
        checkout.a.append('{');
        checkoutApplyCouponCodeLineItemsDefinition(new h_2.q_2(checkout.a));
        checkout.a.append('}');
        checkout.c("webUrl");
        checkout.c("currencyCode");
        checkout.c("subtotalPriceV2");
        checkout.a.append('{');
        checkoutApplyCouponCodeSubtotalPriceDefinition(new h_2.p1_2(checkout.a));
        checkout.a.append('}');
        checkout.c("totalTaxV2");
        checkout.a.append('{');
        checkoutApplyCouponCodeTotalTaxDefinition(new h_2.p1_2(checkout.a));
        checkout.a.append('}');
        checkout.c("totalPriceV2");
        checkout.a.append('{');
        checkoutApplyCouponCodeTotalPriceDefinition(new h_2.p1_2(checkout.a));
        checkout.a.append('}');
        checkout.c("paymentDueV2");
        checkout.a.append('{');
        checkoutApplyCouponCodePaymentDueDefinition(new h_2.p1_2(checkout.a));
        checkout.a.append('}');
    }

    private static final void checkoutApplyCouponCodeDiscountPaging(h_2.u_2.a_2 discountApplicationsArgs) {
        // No "after" argument is written, so one request returns at most 250 discount
        // applications.
        Integer first = 250;
        if (first != null) {
            discountApplicationsArgs.b("first");
            discountApplicationsArgs.a.append(first);
        }
    }

    private static final void checkoutApplyCouponCodeDiscountEdges(h_2.t0_2 discountApplications) {
        discountApplications.c("edges");
        discountApplications.a.append('{');
        checkoutApplyCouponCodeDiscountEdgeFieldsDefinition(new h_2.u0_2(discountApplications.a));
        discountApplications.a.append('}');
    }

    private static final void checkoutApplyCouponCodeDiscountEdgeFields(h_2.u0_2 discountEdge) {
        discountEdge.c("cursor");
        discountEdge.c("node");
        discountEdge.a.append('{');
        checkoutApplyCouponCodeDiscountApplicationDefinition(new h_2.v0_2(discountEdge.a));
        discountEdge.a.append('}');
    }

    /**
     * DiscountApplication is a GraphQL interface, so each concrete type needs its own inline
     * fragment. Each fragment is closed with '}' after its fields.
     */
    private static final void checkoutApplyCouponCodeDiscountApplication(h_2.v0_2 discountApplication) {
        discountApplication.d("DiscountCodeApplication");
        checkoutApplyCouponCodeDiscountCodeFieldsDefinition(new h_2.x0_2(discountApplication.a));
        discountApplication.a.append('}');
        discountApplication.d("ManualDiscountApplication");
        checkoutApplyCouponCodeManualDiscountFieldsDefinition(new h_2.i1_2(discountApplication.a));
        discountApplication.a.append('}');
        discountApplication.d("ScriptDiscountApplication");
        checkoutApplyCouponCodeScriptDiscountFieldsDefinition(new h_2.q2_2(discountApplication.a));
        discountApplication.a.append('}');
        discountApplication.d("AutomaticDiscountApplication");
        checkoutApplyCouponCodeAutomaticDiscountFieldsDefinition(new h_2.c_2(discountApplication.a));
        discountApplication.a.append('}');
    }

    private static final void checkoutApplyCouponCodeDiscountCodeFields(h_2.x0_2 discountCode) {
        discountCode.c("applicable");
        discountCode.c("code");
    }

    private static final void checkoutApplyCouponCodeManualDiscountFields(h_2.i1_2 manualDiscount) {
        manualDiscount.c("title");
    }

    private static final void checkoutApplyCouponCodeScriptDiscountFields(h_2.q2_2 scriptDiscount) {
        scriptDiscount.c("title");
    }

    private static final void checkoutApplyCouponCodeAutomaticDiscountFields(h_2.c_2 automaticDiscount) {
        automaticDiscount.c("title");
    }

    private static final void checkoutApplyCouponCodeShippingAllocations(h_2.s0_2 allocation) {
        allocation.c("allocatedAmount");
        allocation.a.append('{');
        checkoutApplyCouponCodeAllocatedAmountDefinition(new h_2.p1_2(allocation.a));
        allocation.a.append('}');
        allocation.f(CheckoutOperations.DISCOUNT_APPLICATION);
    }

    private static final void checkoutApplyCouponCodeAllocatedAmount(h_2.p1_2 money) {
        money.c("amount");
        money.c("currencyCode");
    }

    /**
     * This holds the same four fragments as checkoutApplyCouponCodeDiscountApplication, kept as a
     * separate copy. Change both to keep the two selections in step.
     */
    private static final void checkoutApplyCouponCodeAllocationDiscountApplication(h_2.v0_2 discountApplication) {
        discountApplication.d("DiscountCodeApplication");
        checkoutApplyCouponCodeAllocationDiscountCodeFieldsDefinition(new h_2.x0_2(discountApplication.a));
        discountApplication.a.append('}');
        discountApplication.d("ManualDiscountApplication");
        checkoutApplyCouponCodeAllocationManualDiscountFieldsDefinition(new h_2.i1_2(discountApplication.a));
        discountApplication.a.append('}');
        discountApplication.d("ScriptDiscountApplication");
        checkoutApplyCouponCodeAllocationScriptDiscountFieldsDefinition(new h_2.q2_2(discountApplication.a));
        discountApplication.a.append('}');
        discountApplication.d("AutomaticDiscountApplication");
        checkoutApplyCouponCodeAllocationAutomaticDiscountFieldsDefinition(new h_2.c_2(discountApplication.a));
        discountApplication.a.append('}');
    }

    private static final void checkoutApplyCouponCodeAllocationDiscountCodeFields(h_2.x0_2 discountCode) {
        discountCode.c("applicable");
        discountCode.c("code");
    }

    private static final void checkoutApplyCouponCodeAllocationManualDiscountFields(h_2.i1_2 manualDiscount) {
        manualDiscount.c("title");
    }

    private static final void checkoutApplyCouponCodeAllocationScriptDiscountFields(h_2.q2_2 scriptDiscount) {
        scriptDiscount.c("title");
    }

    private static final void checkoutApplyCouponCodeAllocationAutomaticDiscountFields(h_2.c_2 automaticDiscount) {
        automaticDiscount.c("title");
    }
}

/*
 * Builds the text of the app's Storefront GraphQL queries and mutations by appending to a single
 * StringBuilder, using the typed builder classes of the Storefront library. A public entry point
 * either creates the buffer itself, starting with "{" or "mutation{" and ending with a final '}',
 * or hands a lambda to Storefront.query or Storefront.mutation. From there a chain of private
 * static steps each writes one level of nesting and creates a new typed builder over the same
 * buffer for the level below, so the text comes out in call order. Argument lists are opened by
 * the argument builders and closed by hand only after an argument has been written. Paged requests
 * take the edges already loaded and pass the last edge's cursor as after. The many public invoke
 * methods give outside code a way to reach single private steps.
 */
package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductEdge;

import com.shopify.buy3.Storefront;
import com.shopify.buy3.Storefront.CollectionConnectionQuery;
import com.shopify.buy3.Storefront.CollectionQuery;
import com.shopify.buy3.Storefront.CollectionQuery.ProductsArguments;
import com.shopify.buy3.Storefront.CustomerAccessTokenCreateInput;
import com.shopify.buy3.Storefront.CustomerAccessTokenCreatePayloadQuery;
import com.shopify.buy3.Storefront.CustomerAccessTokenQuery;
import com.shopify.buy3.Storefront.CustomerCreateInput;
import com.shopify.buy3.Storefront.CustomerQuery;
import com.shopify.buy3.Storefront.CustomerQuery.OrdersArguments;
import com.shopify.buy3.Storefront.CustomerUserErrorQuery;
import com.shopify.buy3.Storefront.ImageConnectionQuery;
import com.shopify.buy3.Storefront.ImageEdgeQuery;
import com.shopify.buy3.Storefront.ImageQuery;
import com.shopify.buy3.Storefront.MailingAddressQuery;
import com.shopify.buy3.Storefront.MoneyV2Query;
import com.shopify.buy3.Storefront.MutationQuery;
import com.shopify.buy3.Storefront.NodeQuery;
import com.shopify.buy3.Storefront.OrderConnectionQuery;
import com.shopify.buy3.Storefront.OrderEdgeQuery;
import com.shopify.buy3.Storefront.OrderLineItemConnectionQuery;
import com.shopify.buy3.Storefront.OrderLineItemEdgeQuery;
import com.shopify.buy3.Storefront.OrderLineItemQuery;
import com.shopify.buy3.Storefront.OrderQuery;
import com.shopify.buy3.Storefront.OrderQuery.LineItemsArguments;
import com.shopify.buy3.Storefront.PageInfoQuery;
import com.shopify.buy3.Storefront.ProductCollectionSortKeys;
import com.shopify.buy3.Storefront.ProductConnectionQuery;
import com.shopify.buy3.Storefront.ProductEdge;
import com.shopify.buy3.Storefront.ProductEdgeQuery;
import com.shopify.buy3.Storefront.ProductOptionQuery;
import com.shopify.buy3.Storefront.ProductQuery;
import com.shopify.buy3.Storefront.ProductQuery.CollectionsArguments;
import com.shopify.buy3.Storefront.ProductQuery.ImagesArguments;
import com.shopify.buy3.Storefront.ProductQuery.OptionsArguments;
import com.shopify.buy3.Storefront.ProductQuery.VariantsArguments;
import com.shopify.buy3.Storefront.ProductVariantConnectionQuery;
import com.shopify.buy3.Storefront.ProductVariantEdgeQuery;
import com.shopify.buy3.Storefront.ProductVariantQuery;
import com.shopify.buy3.Storefront.QueryRootQuery;
import com.shopify.buy3.Storefront.SelectedOptionQuery;
import com.shopify.buy3.Storefront.ShopQuery;

import com.shopify.graphql.support.ID;
import com.shopify.graphql.support.Input;
import com.shopify.graphql.support.Query;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builders for the GraphQL queries and mutations sent by the app.
 */
public final class GraphQLQuery {
    /**
     * The one shared instance. The two instance methods, inputForLogin and inputForRegistration,
     * are called through it; every other member is static.
     */
    public static final GraphQLQuery INSTANCE = new GraphQLQuery();

    /**
     * Writes customerAddressCreate(customerAccessToken:"...",address:...) and its payload
     * selection. mutation must be positioned at the top level of a mutation document, because the
     * field is written straight into its buffer. The token is written before the address, and the
     * address input writes its own text.
     */
    private static final void addNewAddressMutation(String accessToken, Storefront.MailingAddressInput addressInput, Storefront.MutationQuery mutation) {
        mutation.startField("customerAddressCreate");
        mutation._queryBuilder.append("(customerAccessToken:");
        // The token is written as a quoted GraphQL string literal.
        Query.appendQuotedString(mutation._queryBuilder, accessToken);
        mutation._queryBuilder.append(",address:");
        // The address input writes its own text into the buffer. Any field left undefined in it
        // therefore does not show up in the argument.
        addressInput.appendTo(mutation._queryBuilder);
        mutation._queryBuilder.append(')');
        mutation._queryBuilder.append('{');
        // The payload builder shares the mutation's buffer, so its text lands between the '{' and
        // '}' written around this call.
        addNewAddressPayload(new Storefront.CustomerAddressCreatePayloadQuery(mutation._queryBuilder));
        mutation._queryBuilder.append('}');
    }

    /**
     * Selects customerAddress with the ten fields from addNewAddressFieldList, then userErrors
     * with field and message. Each nested level is wrapped in braces written by hand here.
     */
    private static final void addNewAddressPayload(Storefront.CustomerAddressCreatePayloadQuery payload) {
        payload.startField("customerAddress");
        payload._queryBuilder.append('{');
        addNewAddressFieldList(new Storefront.MailingAddressQuery(payload._queryBuilder));
        payload._queryBuilder.append('}');
        payload.startField("userErrors");
        payload._queryBuilder.append('{');
        addNewAddressErrorFields(new Storefront.UserErrorQuery(payload._queryBuilder));
        payload._queryBuilder.append('}');
    }

    /**
     * Asks for the ten address fields that addNewAddress sets. Unlike the address book selection,
     * name and provinceCode are not requested.
     */
    private static final void addNewAddressFieldList(Storefront.MailingAddressQuery address) {
        address.startField("firstName");
        address.startField("lastName");
        address.startField("city");
        address.startField("company");
        address.startField("country");
        address.startField("phone");
        address.startField("province");
        address.startField("zip");
        address.startField("address1");
        address.startField("address2");
    }

    /**
     * Used for the userErrors of customerAddressCreate, and also reachable through
     * invokeAddNewAddressErrorFields.
     */
    private static final void addNewAddressErrorFields(Storefront.UserErrorQuery userError) {
        userError.startField("field");
        userError.startField("message");
    }

    /**
     * Writes customer(customerAccessToken:"..."){...} for the address book. The list of edges
     * already loaded is passed down unchanged, so that addressBookQueryPaging can pick the cursor
     * for the next page.
     */
    private static final void addressBookQueryCustomer(String accessToken, List mailingAddressEdgeList,
            Storefront.QueryRootQuery root) {
        root.startField("customer");
        root._queryBuilder.append("(customerAccessToken:");
        Query.appendQuotedString(root._queryBuilder, accessToken);
        root._queryBuilder.append(')');
        root._queryBuilder.append('{');
        // The customer builder writes into the same buffer, so addresses and defaultAddress land
        // inside the braces around this call.
        addressBookQueryRoot(mailingAddressEdgeList, new Storefront.CustomerQuery(root._queryBuilder));
        root._queryBuilder.append('}');
    }

    /**
     * Writes addresses(...) with its paging arguments and edges, then defaultAddress. A single
     * response therefore carries both the page of addresses and the default one.
     */
    private static final void addressBookQueryRoot(List mailingAddressEdgeList, Storefront.CustomerQuery customer) {
        customer.startField("addresses");
        // The arguments builder writes straight into the customer's buffer. Its first
        // startArgument opens the '(' that the check below closes.
        Storefront.CustomerQuery.AddressesArguments addressesArgs = customer.new AddressesArguments(customer._queryBuilder);
        addressBookQueryPaging(mailingAddressEdgeList, addressesArgs);
        // closes the argument list once an argument has been written
        if (!addressesArgs.firstArgument) {
            addressesArgs.query.append(')');
        }
        customer._queryBuilder.append('{');
        // The connection selection comes after the argument list has been closed, so the braces
        // follow the ')'.
        addressBookQueryEdges(new Storefront.MailingAddressConnectionQuery(customer._queryBuilder));
        customer._queryBuilder.append('}');
        customer.startField("defaultAddress");
        customer._queryBuilder.append('{');
        addressBookQueryDefaultAddress(new Storefront.MailingAddressQuery(customer._queryBuilder));
        customer._queryBuilder.append('}');
    }

    /**
     * Writes first:25 and reverse:true, then after, the last time only when a cursor exists.
     * Example: with 25 edges loaded, the cursor of element 24 is used, so the next 25 follow it.
     * With an empty list the request is for the first page.
     */
    private static final void addressBookQueryPaging(List mailingAddressEdgeList,
            Storefront.CustomerQuery.AddressesArguments addressesArgs) {
        Integer first = 25;
        // first is a non-null literal, so this branch always runs and first is always written.
        if (first != null) {
            addressesArgs.startArgument("first");
            addressesArgs.query.append(first);
        }
        Boolean reverse = Boolean.TRUE;
        // reverse is Boolean.TRUE, so reverse:true is always written, and the addresses are paged
        // in reverse order.
        if (reverse != null) {
            addressesArgs.startArgument("reverse");
            addressesArgs.query.append(reverse);
        }
        // continue after the last address already loaded
        String cursor;
        if (!mailingAddressEdgeList.isEmpty()) {
            // Every element of the list must be an AddressEdge, or this cast throws
            // ClassCastException after first and reverse have already been written.
            cursor = ((AddressEdge) mailingAddressEdgeList.get(mailingAddressEdgeList.size() - 1)).getCursor();
        } else {
            cursor = null;
        }
        // A null cursor, either from an empty list or from getCursor(), leaves after out. That is
        // the same as requesting the first page.
        if (cursor != null) {
            addressesArgs.startArgument("after");
            Query.appendQuotedString(addressesArgs.query, cursor);
        }
    }

    /**
     * Selects edges first and then pageInfo. hasNextPage from pageInfo tells the caller whether to
     * ask again with the cursor of the last edge.
     */
    private static final void addressBookQueryEdges(Storefront.MailingAddressConnectionQuery addresses) {
        addresses.startField("edges");
        addresses._queryBuilder.append('{');
        addressBookQueryEdgeFields(new Storefront.MailingAddressEdgeQuery(addresses._queryBuilder));
        addresses._queryBuilder.append('}');
        addresses.startField("pageInfo");
        addresses._queryBuilder.append('{');
        addressBookQueryPageInfo(new Storefront.PageInfoQuery(addresses._queryBuilder));
        addresses._queryBuilder.append('}');
    }

    /**
     * Selects the address node and then its cursor. That cursor is the value
     * addressBookQueryPaging later reads through AddressEdge.getCursor() to request the next page.
     */
    private static final void addressBookQueryEdgeFields(Storefront.MailingAddressEdgeQuery edge) {
        edge.startField("node");
        edge._queryBuilder.append('{');
        addressBookQueryNodeFields(new Storefront.MailingAddressQuery(edge._queryBuilder));
        edge._queryBuilder.append('}');
        edge.startField("cursor");
    }

    /**
     * The same twelve fields as addressBookQueryDefaultAddress and
     * getDefaultAddressDefaultAddress. A field added in one of these three is not added to the
     * others.
     */
    private static final void addressBookQueryNodeFields(Storefront.MailingAddressQuery address) {
        address.startField("company");
        address.startField("firstName");
        address.startField("lastName");
        address.startField("phone");
        address.startField("provinceCode");
        address.startField("name");
        address.startField("address1");
        address.startField("address2");
        address.startField("city");
        address.startField("province");
        address.startField("zip");
        address.startField("country");
    }

    /**
     * Only hasNextPage is requested; no end cursor is asked for, because the next page's cursor
     * comes from the last edge.
     */
    private static final void addressBookQueryPageInfo(Storefront.PageInfoQuery pageInfo) {
        pageInfo.startField("hasNextPage");
    }

    /**
     * The default address with the same twelve fields as each address node, so one parser can read
     * both.
     */
    private static final void addressBookQueryDefaultAddress(Storefront.MailingAddressQuery address) {
        address.startField("company");
        address.startField("firstName");
        address.startField("lastName");
        address.startField("phone");
        address.startField("provinceCode");
        address.startField("name");
        address.startField("address1");
        address.startField("address2");
        address.startField("city");
        address.startField("province");
        address.startField("zip");
        address.startField("country");
    }

    /**
     * Writes checkoutDiscountCodeApply(discountCode:"...",checkoutId:"...") and its payload. The
     * coupon comes first; invokeApplyCouponMutation takes the checkout id first but passes the two
     * on in this order.
     */
    private static final void applyCouponMutation(String couponCode, String checkoutID, Storefront.MutationQuery mutation) {
        mutation.startField("checkoutDiscountCodeApply");
        mutation._queryBuilder.append("(discountCode:");
        // Both values are written as quoted string literals through Query.appendQuotedString.
        Query.appendQuotedString(mutation._queryBuilder, couponCode);
        mutation._queryBuilder.append(",checkoutId:");
        Query.appendQuotedString(mutation._queryBuilder, checkoutID);
        mutation._queryBuilder.append(')');
        mutation._queryBuilder.append('{');
        applyCouponPayload(new Storefront.CheckoutDiscountCodeApplyPayloadQuery(mutation._queryBuilder));
        mutation._queryBuilder.append('}');
    }

    /**
     * Selects userErrors before checkout. Both are wrapped in hand-written braces over the same
     * buffer.
     */
    private static final void applyCouponPayload(Storefront.CheckoutDiscountCodeApplyPayloadQuery payload) {
        payload.startField("userErrors");
        payload._queryBuilder.append('{');
        applyCouponErrorFields(new Storefront.UserErrorQuery(payload._queryBuilder));
        payload._queryBuilder.append('}');
        payload.startField("checkout");
        payload._queryBuilder.append('{');
        applyCouponCheckoutFields(new Storefront.CheckoutQuery(payload._queryBuilder));
        payload._queryBuilder.append('}');
    }

    /**
     * message comes before field here, the reverse of most userErrors selections in this class.
     * GraphQL keys the result by field name, so the order does not change how it is read.
     */
    private static final void applyCouponErrorFields(Storefront.UserErrorQuery userError) {
        userError.startField("message");
        userError.startField("field");
    }

    /**
     * Selects webUrl, totalPrice and the applied gift cards. The gift card block gets braces by
     * hand around applyCouponGiftCardFields.
     */
    private static final void applyCouponCheckoutFields(Storefront.CheckoutQuery checkout) {
        checkout.startField("webUrl");
        checkout.startField("totalPrice");
        checkout.startField("appliedGiftCards");
        checkout._queryBuilder.append('{');
        applyCouponGiftCardFields(new Storefront.AppliedGiftCardQuery(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
    }

    /**
     * amountUsed and balance, the fields without the V2 suffix. The V2 coupon path uses balanceV2
     * and amountUsedV2 instead.
     */
    private static final void applyCouponGiftCardFields(Storefront.AppliedGiftCardQuery giftCard) {
        giftCard.startField("amountUsed");
        giftCard.startField("balance");
    }

    /**
     * Wraps a collection's product page in shop{...}. All paging inputs pass through unchanged;
     * reverse is the flag that boostProductListQuery receives as filter.
     */
    private static final void boostProductListShop(String handle, int numberOfProductsPerPage,
            Storefront.ProductCollectionSortKeys productCollectionSortKeys, boolean reverse, List productList, Storefront.QueryRootQuery root) {
        root.startField("shop");
        root._queryBuilder.append('{');
        boostProductListCollection(handle, numberOfProductsPerPage, productCollectionSortKeys, reverse,
                productList, new Storefront.ShopQuery(root._queryBuilder));
        root._queryBuilder.append('}');
    }

    /**
     * Writes collectionByHandle(handle:"...") and the product page inside it. The handle picks the
     * collection.
     */
    private static final void boostProductListCollection(String handle, int numberOfProductsPerPage,
            Storefront.ProductCollectionSortKeys productCollectionSortKeys, boolean reverse, List productList, Storefront.ShopQuery shop) {
        shop.startField("collectionByHandle");
        shop._queryBuilder.append("(handle:");
        Query.appendQuotedString(shop._queryBuilder, handle);
        shop._queryBuilder.append(')');
        shop._queryBuilder.append('{');
        boostProductListRoot(numberOfProductsPerPage, productCollectionSortKeys, reverse, productList,
                new Storefront.CollectionQuery(shop._queryBuilder));
        shop._queryBuilder.append('}');
    }

    /**
     * Writes products(...) with the paging arguments from boostProductListQueryProductsArguments,
     * then the edges and pageInfo selection.
     */
    private static final void boostProductListRoot(int numberOfProductsPerPage,
            Storefront.ProductCollectionSortKeys productCollectionSortKeys, boolean reverse, List productList, Storefront.CollectionQuery collection) {
        collection.startField("products");
        // Any argument written by the helper opens '(' through this builder. The check that
        // follows closes it.
        Storefront.CollectionQuery.ProductsArguments productsArgs = collection.new ProductsArguments(collection._queryBuilder);
        boostProductListQueryProductsArguments(numberOfProductsPerPage, productCollectionSortKeys, reverse, productList,
                productsArgs);
        if (!productsArgs.firstArgument) {
            productsArgs.query.append(')');
        }
        collection._queryBuilder.append('{');
        boostProductListPageEdges(new Storefront.ProductConnectionQuery(collection._queryBuilder));
        collection._queryBuilder.append('}');
    }

    /**
     * Selects edges and then pageInfo. hasNextPage in the response tells whether another call with
     * the last cursor would return more products.
     */
    private static final void boostProductListPageEdges(Storefront.ProductConnectionQuery products) {
        products.startField("edges");
        products._queryBuilder.append('{');
        boostProductListEdgeNode(new Storefront.ProductEdgeQuery(products._queryBuilder));
        products._queryBuilder.append('}');
        products.startField("pageInfo");
        products._queryBuilder.append('{');
        boostProductListPageInfo(new Storefront.PageInfoQuery(products._queryBuilder));
        products._queryBuilder.append('}');
    }

    /**
     * Selects the product node and then the edge cursor. On a later page,
     * boostProductListQueryProductsArguments reads the cursor back through
     * SearchProducts.getCursors().
     */
    private static final void boostProductListEdgeNode(Storefront.ProductEdgeQuery edge) {
        edge.startField("node");
        edge._queryBuilder.append('{');
        boostProductListProductFields(new Storefront.ProductQuery(edge._queryBuilder));
        edge._queryBuilder.append('}');
        edge.startField("cursor");
    }

    /**
     * The product card fields in order: title, productType, description, vendor, descriptionHtml,
     * availableForSale, then images (first 25, maxWidth 480), options (first 3) and variants
     * (first 100), each with its own arguments builder and conditional ')'.
     */
    private static final void boostProductListProductFields(Storefront.ProductQuery product) {
        product.startField("title");
        product.startField("productType");
        // description() is the library's own field method, not startField. It writes the
        // description field itself.
        product.description();
        product.startField("vendor");
        product.startField("descriptionHtml");
        product.startField("availableForSale");
        product.startField("images");
        // The image arguments are 25 and 480, from boostProductListQueryImagesArguments.
        Storefront.ProductQuery.ImagesArguments imagesArgs = product.new ImagesArguments(product._queryBuilder);
        boostProductListQueryImagesArguments(imagesArgs);
        if (!imagesArgs.firstArgument) {
            imagesArgs.query.append(')');
        }
        product._queryBuilder.append('{');
        boostProductListImageEdges(new Storefront.ImageConnectionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
        product.startField("options");
        // options takes first 3, so at most three options come back for each product.
        Storefront.ProductQuery.OptionsArguments optionsArgs = product.new OptionsArguments(product._queryBuilder);
        boostProductListQueryOptionsArguments(optionsArgs);
        if (!optionsArgs.firstArgument) {
            optionsArgs.query.append(')');
        }
        product._queryBuilder.append('{');
        boostProductOptionFields(new Storefront.ProductOptionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
        // The variants arguments come from boostProductListQueryVariantsArguments, not from a
        // definition in this method.
        Storefront.ProductQuery.VariantsArgumentsDefinition variantsArgsDefinition = GraphQLQuery::boostProductListQueryVariantsArguments;
        product.startField("variants");
        Storefront.ProductQuery.VariantsArguments variantsArgs = product.new VariantsArguments(product._queryBuilder);
        variantsArgsDefinition.define(variantsArgs);
        if (!variantsArgs.firstArgument) {
            variantsArgs.query.append(')');
        }
        product._queryBuilder.append('{');
        // The variant connection builder writes edges, node and the four variant fields inside the
        // braces around it.
        boostProductListVariantEdges(new Storefront.ProductVariantConnectionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
    }

    /**
     * Selects only edges, with no pageInfo, so the image list is not paged any further than the
     * first 25.
     */
    private static final void boostProductListImageEdges(Storefront.ImageConnectionQuery images) {
        images.startField("edges");
        images._queryBuilder.append('{');
        boostProductListImageNode(new Storefront.ImageEdgeQuery(images._queryBuilder));
        images._queryBuilder.append('}');
    }

    /**
     * Each image edge selects its node, and each node selects only originalSrc.
     */
    private static final void boostProductListImageNode(Storefront.ImageEdgeQuery imageEdge) {
        imageEdge.startField("node");
        imageEdge._queryBuilder.append('{');
        boostProductListImageSrc(new Storefront.ImageQuery(imageEdge._queryBuilder));
        imageEdge._queryBuilder.append('}');
    }

    /**
     * originalSrc is the only image field requested for product list cards.
     */
    private static final void boostProductListImageSrc(Storefront.ImageQuery image) {
        image.startField("originalSrc");
    }

    /**
     * Option name and its values, for at most three options per product.
     */
    private static final void boostProductOptionFields(Storefront.ProductOptionQuery option) {
        option.startField("name");
        option.startField("values");
    }

    /**
     * Selects only edges, without pageInfo, so at most the first 100 variants are available.
     */
    private static final void boostProductListVariantEdges(Storefront.ProductVariantConnectionQuery variants) {
        variants.startField("edges");
        variants._queryBuilder.append('{');
        boostProductListVariantNode(new Storefront.ProductVariantEdgeQuery(variants._queryBuilder));
        variants._queryBuilder.append('}');
    }

    /**
     * Each variant edge selects its node with the fields from boostProductListVariantFields.
     */
    private static final void boostProductListVariantNode(Storefront.ProductVariantEdgeQuery variantEdge) {
        variantEdge.startField("node");
        variantEdge._queryBuilder.append('{');
        boostProductListVariantFields(new Storefront.ProductVariantQuery(variantEdge._queryBuilder));
        variantEdge._queryBuilder.append('}');
    }

    /**
     * Variant title, price, compareAtPrice and availableForSale, the data a list card needs for
     * price and stock.
     */
    private static final void boostProductListVariantFields(Storefront.ProductVariantQuery variant) {
        variant.startField("title");
        variant.startField("price");
        variant.startField("compareAtPrice");
        variant.startField("availableForSale");
    }

    /**
     * Tells the caller whether another products page exists after the last cursor.
     */
    private static final void boostProductListPageInfo(Storefront.PageInfoQuery pageInfo) {
        pageInfo.startField("hasNextPage");
    }

    /**
     * Writes node(id:"..."){... on Checkout{order{...}}} to read back the order of a checkout. The
     * id is written as a quoted string.
     */
    private static final void checkCheckoutCompleteRoot(String checkoutId, Storefront.QueryRootQuery root) {
        root.startField("node");
        root._queryBuilder.append("(id:");
        Query.appendQuotedString(root._queryBuilder, checkoutId);
        root._queryBuilder.append(')');
        root._queryBuilder.append('{');
        checkCheckoutCompleteCheckout(new Storefront.NodeQuery(root._queryBuilder));
        root._queryBuilder.append('}');
    }

    /**
     * Opens an inline fragment on Checkout. The '}' after the order selection closes that
     * fragment, so removing either one leaves the braces out of balance.
     */
    private static final void checkCheckoutCompleteCheckout(Storefront.NodeQuery node) {
        // inline fragment "... on Checkout { ... }"
        node.startInlineFragment("Checkout");
        checkCheckoutCompleteOrder(new Storefront.CheckoutQuery(node._queryBuilder));
        node._queryBuilder.append('}');
    }

    /**
     * Selects the checkout's order with totalPrice, processedAt and orderNumber inside
     * hand-written braces.
     */
    private static final void checkCheckoutCompleteOrder(Storefront.CheckoutQuery checkout) {
        checkout.startField("order");
        checkout._queryBuilder.append('{');
        checkCheckoutCompleteOrderFields(new Storefront.OrderQuery(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
    }

    /**
     * Three order fields only: the total, the processing time and the order number.
     */
    private static final void checkCheckoutCompleteOrderFields(Storefront.OrderQuery order) {
        order.startField("totalPrice");
        order.startField("processedAt");
        order.startField("orderNumber");
    }

    /**
     * Writes checkoutDiscountCodeApplyV2 with the same two arguments, in the same order, as
     * applyCouponMutation. Its payload asks for a much wider checkout selection.
     */
    private static final void checkoutApplyCouponCodeMutation(String couponCode, String checkoutID,
            Storefront.MutationQuery mutation) {
        mutation.startField("checkoutDiscountCodeApplyV2");
        mutation._queryBuilder.append("(discountCode:");
        Query.appendQuotedString(mutation._queryBuilder, couponCode);
        mutation._queryBuilder.append(",checkoutId:");
        Query.appendQuotedString(mutation._queryBuilder, checkoutID);
        mutation._queryBuilder.append(')');
        mutation._queryBuilder.append('{');
        checkoutApplyCouponCodeRoot(new Storefront.CheckoutDiscountCodeApplyV2PayloadQuery(mutation._queryBuilder));
        mutation._queryBuilder.append('}');
    }

    /**
     * Selects checkout and then userErrors. The userErrors fields come from
     * checkoutGiftCardApplyUserErrors, so editing that method changes this mutation as well.
     */
    private static final void checkoutApplyCouponCodeRoot(Storefront.CheckoutDiscountCodeApplyV2PayloadQuery payload) {
        payload.startField("checkout");
        payload._queryBuilder.append('{');
        checkoutApplyCouponCodeCheckout(new Storefront.CheckoutQuery(payload._queryBuilder));
        payload._queryBuilder.append('}');
        payload.startField("userErrors");
        payload._queryBuilder.append('{');
        checkoutGiftCardApplyUserErrors(new Storefront.UserErrorQuery(payload._queryBuilder));
        payload._queryBuilder.append('}');
    }

    /**
     * A near-full checkout snapshot: readiness and tax flags, email, discount applications,
     * shipping discount allocations, gift cards, shipping address, rates and line, note, line
     * items, web URL, currency, and four MoneyV2 totals. Each nested block is wrapped in braces by
     * hand, and each block with arguments is closed with the conditional ')'.
     */
    private static final void checkoutApplyCouponCodeCheckout(Storefront.CheckoutQuery checkout) {
        checkout.startField("ready");
        checkout.startField("requiresShipping");
        checkout.startField("taxesIncluded");
        checkout.startField("email");
        checkout.startField("discountApplications");
        // discountApplications takes its paging from checkoutApplyCouponCodeDiscountPaging, which
        // writes first:250.
        Storefront.CheckoutQuery.DiscountApplicationsArguments discountApplicationsArgs = checkout.new DiscountApplicationsArguments(checkout._queryBuilder);
        checkoutApplyCouponCodeDiscountPaging(discountApplicationsArgs);
        if (!discountApplicationsArgs.firstArgument) {
            discountApplicationsArgs.query.append(')');
        }
        checkout._queryBuilder.append('{');
        checkoutApplyCouponCodeDiscountEdges(new Storefront.DiscountApplicationConnectionQuery(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
        // The shipping discount allocation fields come from
        // checkoutApplyCouponCodeShippingAllocations, not from a definition in this method.
        Storefront.DiscountAllocationQueryDefinition shippingAllocations = GraphQLQuery::checkoutApplyCouponCodeShippingAllocations;
        checkout.startField("shippingDiscountAllocations");
        checkout._queryBuilder.append('{');
        shippingAllocations.define(new Storefront.DiscountAllocationQuery(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
        // The applied gift card selection gives balanceV2, amountUsedV2 and lastCharacters for
        // each card.
        checkout.startField("appliedGiftCards");
        checkout._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryAppliedGiftCards(new Storefront.AppliedGiftCardQuery(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
        checkout.startField("shippingAddress");
        checkout._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryShippingAddress(new Storefront.MailingAddressQuery(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
        // The available rates block gives ready and the list of rates; the chosen shipping line
        // follows with the same rate fields.
        checkout.startField("availableShippingRates");
        checkout._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryAvailableShippingRates(new Storefront.AvailableShippingRatesQuery(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
        checkout.startField("shippingLine");
        checkout._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryShippingLine(new Storefront.ShippingRateQuery(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
        checkout.startField("note");
        checkout.startField("lineItems");
        // Line items are requested with first:250 from
        // checkoutApplyCouponCodeQueryLineItemsArguments, with no after, so a checkout with more
        // line items returns only its first 250.
        Storefront.CheckoutQuery.LineItemsArguments lineItemsArgs = checkout.new LineItemsArguments(checkout._queryBuilder);
        checkoutApplyCouponCodeQueryLineItemsArguments(lineItemsArgs);
        if (!lineItemsArgs.firstArgument) {
            lineItemsArgs.query.append(')');
        }
        checkout._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryLineItems(new Storefront.CheckoutLineItemConnectionQuery(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
        checkout.startField("webUrl");
        checkout.startField("currencyCode");
        // Each of the four MoneyV2 totals selects only amount, without currencyCode; currencyCode
        // is selected once on the checkout itself.
        checkout.startField("subtotalPriceV2");
        checkout._queryBuilder.append('{');
        checkoutApplyCouponCodeQuerySubtotalPriceV2(new Storefront.MoneyV2Query(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
        checkout.startField("totalTaxV2");
        checkout._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryTotalTaxV2(new Storefront.MoneyV2Query(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
        checkout.startField("totalPriceV2");
        checkout._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryTotalPriceV2(new Storefront.MoneyV2Query(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
        checkout.startField("paymentDueV2");
        checkout._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryPaymentDueV2(new Storefront.MoneyV2Query(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
    }

    /**
     * first is a non-null literal, so first:250 is always written and the ')' check in the caller
     * always closes the list.
     */
    private static final void checkoutApplyCouponCodeDiscountPaging(Storefront.CheckoutQuery.DiscountApplicationsArguments discountApplicationsArgs) {
        Integer first = 250;
        if (first != null) {
            discountApplicationsArgs.startArgument("first");
            discountApplicationsArgs.query.append(first);
        }
    }

    /**
     * Selects only edges, without pageInfo, for the discount applications.
     */
    private static final void checkoutApplyCouponCodeDiscountEdges(Storefront.DiscountApplicationConnectionQuery discountApplications) {
        discountApplications.startField("edges");
        discountApplications._queryBuilder.append('{');
        checkoutApplyCouponCodeDiscountEdgeFields(new Storefront.DiscountApplicationEdgeQuery(discountApplications._queryBuilder));
        discountApplications._queryBuilder.append('}');
    }

    /**
     * Selects the cursor before the node. Each node is the union that
     * checkoutApplyCouponCodeDiscountApplication splits by type.
     */
    private static final void checkoutApplyCouponCodeDiscountEdgeFields(Storefront.DiscountApplicationEdgeQuery discountEdge) {
        discountEdge.startField("cursor");
        discountEdge.startField("node");
        discountEdge._queryBuilder.append('{');
        checkoutApplyCouponCodeDiscountApplication(new Storefront.DiscountApplicationQuery(discountEdge._queryBuilder));
        discountEdge._queryBuilder.append('}');
    }

    /**
     * Writes one inline fragment per discount application type, each closed by its own '}'. A
     * DiscountCodeApplication gives applicable and code; the manual, script and automatic ones
     * give title.
     */
    private static final void checkoutApplyCouponCodeDiscountApplication(Storefront.DiscountApplicationQuery discountApplication) {
        discountApplication.startInlineFragment("DiscountCodeApplication");
        checkoutApplyCouponCodeDiscountCodeFields(new Storefront.DiscountCodeApplicationQuery(discountApplication._queryBuilder));
        discountApplication._queryBuilder.append('}');
        discountApplication.startInlineFragment("ManualDiscountApplication");
        checkoutApplyCouponCodeManualDiscountFields(new Storefront.ManualDiscountApplicationQuery(discountApplication._queryBuilder));
        discountApplication._queryBuilder.append('}');
        discountApplication.startInlineFragment("ScriptDiscountApplication");
        checkoutApplyCouponCodeScriptDiscountFields(new Storefront.ScriptDiscountApplicationQuery(discountApplication._queryBuilder));
        discountApplication._queryBuilder.append('}');
        discountApplication.startInlineFragment("AutomaticDiscountApplication");
        checkoutApplyCouponCodeAutomaticDiscountFields(new Storefront.AutomaticDiscountApplicationQuery(discountApplication._queryBuilder));
        discountApplication._queryBuilder.append('}');
    }

    /**
     * applicable tells whether the code was applied to the checkout, and code echoes the entered
     * code.
     */
    private static final void checkoutApplyCouponCodeDiscountCodeFields(Storefront.DiscountCodeApplicationQuery discountCode) {
        discountCode.startField("applicable");
        discountCode.startField("code");
    }

    private static final void checkoutApplyCouponCodeManualDiscountFields(Storefront.ManualDiscountApplicationQuery manualDiscount) {
        manualDiscount.startField("title");
    }

    private static final void checkoutApplyCouponCodeScriptDiscountFields(Storefront.ScriptDiscountApplicationQuery scriptDiscount) {
        scriptDiscount.startField("title");
    }

    private static final void checkoutApplyCouponCodeAutomaticDiscountFields(Storefront.AutomaticDiscountApplicationQuery automaticDiscount) {
        automaticDiscount.startField("title");
    }

    /**
     * Selects allocatedAmount with amount and currencyCode, then discountApplication through the
     * library method. Unlike checkoutApplyCouponCodeQueryDiscountAllocations, this method appends
     * no braces around the discountApplication block by hand.
     */
    private static final void checkoutApplyCouponCodeShippingAllocations(Storefront.DiscountAllocationQuery allocation) {
        allocation.startField("allocatedAmount");
        allocation._queryBuilder.append('{');
        checkoutApplyCouponCodeAllocatedAmount(new Storefront.MoneyV2Query(allocation._queryBuilder));
        allocation._queryBuilder.append('}');
        // The library's discountApplication method writes the field and runs the definition passed
        // to it, so no braces are written here for this block.
        allocation.discountApplication(GraphQLQuery::checkoutApplyCouponCodeAllocationDiscountApplication);
    }

    /**
     * amount and currencyCode of the shipping discount allocation.
     */
    private static final void checkoutApplyCouponCodeAllocatedAmount(Storefront.MoneyV2Query money) {
        money.startField("amount");
        money.startField("currencyCode");
    }

    /**
     * The same four fragments as checkoutApplyCouponCodeDiscountApplication, built from separate
     * helper methods, so the two selections can drift apart if only one is edited.
     */
    private static final void checkoutApplyCouponCodeAllocationDiscountApplication(Storefront.DiscountApplicationQuery discountApplication) {
        discountApplication.startInlineFragment("DiscountCodeApplication");
        checkoutApplyCouponCodeAllocationDiscountCodeFields(new Storefront.DiscountCodeApplicationQuery(discountApplication._queryBuilder));
        discountApplication._queryBuilder.append('}');
        discountApplication.startInlineFragment("ManualDiscountApplication");
        checkoutApplyCouponCodeAllocationManualDiscountFields(new Storefront.ManualDiscountApplicationQuery(discountApplication._queryBuilder));
        discountApplication._queryBuilder.append('}');
        discountApplication.startInlineFragment("ScriptDiscountApplication");
        checkoutApplyCouponCodeAllocationScriptDiscountFields(new Storefront.ScriptDiscountApplicationQuery(discountApplication._queryBuilder));
        discountApplication._queryBuilder.append('}');
        discountApplication.startInlineFragment("AutomaticDiscountApplication");
        checkoutApplyCouponCodeAllocationAutomaticDiscountFields(new Storefront.AutomaticDiscountApplicationQuery(discountApplication._queryBuilder));
        discountApplication._queryBuilder.append('}');
    }

    private static final void checkoutApplyCouponCodeAllocationDiscountCodeFields(Storefront.DiscountCodeApplicationQuery discountCode) {
        discountCode.startField("applicable");
        discountCode.startField("code");
    }

    private static final void checkoutApplyCouponCodeAllocationManualDiscountFields(Storefront.ManualDiscountApplicationQuery manualDiscount) {
        manualDiscount.startField("title");
    }

    private static final void checkoutApplyCouponCodeAllocationScriptDiscountFields(Storefront.ScriptDiscountApplicationQuery scriptDiscount) {
        scriptDiscount.startField("title");
    }

    private static final void checkoutApplyCouponCodeAllocationAutomaticDiscountFields(Storefront.AutomaticDiscountApplicationQuery automaticDiscount) {
        automaticDiscount.startField("title");
    }


    /**
     * Selects balanceV2 and amountUsedV2, each as MoneyV2 with amount and currencyCode, then
     * lastCharacters to identify the card.
     */
    private static final void checkoutApplyCouponCodeQueryAppliedGiftCards(Storefront.AppliedGiftCardQuery appliedGiftCard) {
        appliedGiftCard.startField("balanceV2");
        appliedGiftCard._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryBalanceV2(new Storefront.MoneyV2Query(appliedGiftCard._queryBuilder));
        appliedGiftCard._queryBuilder.append('}');
        appliedGiftCard.startField("amountUsedV2");
        appliedGiftCard._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryAmountUsedV2(new Storefront.MoneyV2Query(appliedGiftCard._queryBuilder));
        appliedGiftCard._queryBuilder.append('}');
        appliedGiftCard.startField("lastCharacters");
    }

    private static final void checkoutApplyCouponCodeQueryBalanceV2(Storefront.MoneyV2Query money) {
        money.startField("amount");
        money.startField("currencyCode");
    }

    private static final void checkoutApplyCouponCodeQueryAmountUsedV2(Storefront.MoneyV2Query money) {
        money.startField("amount");
        money.startField("currencyCode");
    }

    /**
     * Eleven address fields. name is not included, and provinceCode is included.
     */
    private static final void checkoutApplyCouponCodeQueryShippingAddress(Storefront.MailingAddressQuery mailingAddress) {
        mailingAddress.startField("firstName");
        mailingAddress.startField("lastName");
        mailingAddress.startField("phone");
        mailingAddress.startField("address1");
        mailingAddress.startField("address2");
        mailingAddress.startField("company");
        mailingAddress.startField("city");
        mailingAddress.startField("country");
        mailingAddress.startField("province");
        mailingAddress.startField("provinceCode");
        mailingAddress.startField("zip");
    }

    /**
     * Selects ready before shippingRates. A checkout whose rates are still being computed reports
     * ready as false.
     */
    private static final void checkoutApplyCouponCodeQueryAvailableShippingRates(Storefront.AvailableShippingRatesQuery availableShippingRates) {
        availableShippingRates.startField("ready");
        availableShippingRates.startField("shippingRates");
        availableShippingRates._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryShippingRates(new Storefront.ShippingRateQuery(availableShippingRates._queryBuilder));
        availableShippingRates._queryBuilder.append('}');
    }

    /**
     * Selects the rate's title, its priceV2 amount and its handle. The handle is the kind of value
     * checkoutShippingLineUpdate takes as shippingRateHandle.
     */
    private static final void checkoutApplyCouponCodeQueryShippingRates(Storefront.ShippingRateQuery shippingRate) {
        shippingRate.startField("title");
        shippingRate.startField("priceV2");
        shippingRate._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryShippingRatesPriceV2(new Storefront.MoneyV2Query(shippingRate._queryBuilder));
        shippingRate._queryBuilder.append('}');
        shippingRate.startField("handle");
    }

    /**
     * Only amount is selected for a rate price; currencyCode is not.
     */
    private static final void checkoutApplyCouponCodeQueryShippingRatesPriceV2(Storefront.MoneyV2Query money) {
        money.startField("amount");
    }

    /**
     * The shipping line already chosen, with the same three fields as each available rate.
     */
    private static final void checkoutApplyCouponCodeQueryShippingLine(Storefront.ShippingRateQuery shippingRate) {
        shippingRate.startField("title");
        shippingRate.startField("priceV2");
        shippingRate._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryShippingLinePriceV2(new Storefront.MoneyV2Query(shippingRate._queryBuilder));
        shippingRate._queryBuilder.append('}');
        shippingRate.startField("handle");
    }

    private static final void checkoutApplyCouponCodeQueryShippingLinePriceV2(Storefront.MoneyV2Query money) {
        money.startField("amount");
    }

    /**
     * Writes first:250 for the checkout line items. requireNonNull throws NullPointerException
     * before anything is written when no arguments builder is passed.
     */
    private static final void checkoutApplyCouponCodeQueryLineItemsArguments(Storefront.CheckoutQuery.LineItemsArguments checkoutLineItemsArgs) {
        Integer first = 250;
        Objects.requireNonNull(checkoutLineItemsArgs);
        if (first != null) {
            checkoutLineItemsArgs.startArgument("first");
            checkoutLineItemsArgs.query.append(first);
        }
    }

    /**
     * Selects only edges of the line item connection, without pageInfo.
     */
    private static final void checkoutApplyCouponCodeQueryLineItems(Storefront.CheckoutLineItemConnectionQuery edgeConnection) {
        edgeConnection.startField("edges");
        edgeConnection._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryEdges(new Storefront.CheckoutLineItemEdgeQuery(edgeConnection._queryBuilder));
        edgeConnection._queryBuilder.append('}');
    }

    /**
     * Selects the cursor and then the line item node.
     */
    private static final void checkoutApplyCouponCodeQueryEdges(Storefront.CheckoutLineItemEdgeQuery edge) {
        edge.startField("cursor");
        edge.startField("node");
        edge._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryNode(new Storefront.CheckoutLineItemQuery(edge._queryBuilder));
        edge._queryBuilder.append('}');
    }

    /**
     * Selects the variant (priceV2 amount, sku, title), then the line item's title and quantity,
     * then its discount allocations.
     */
    private static final void checkoutApplyCouponCodeQueryNode(Storefront.CheckoutLineItemQuery lineItem) {
        lineItem.startField("variant");
        lineItem._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryVariant(new Storefront.ProductVariantQuery(lineItem._queryBuilder));
        lineItem._queryBuilder.append('}');
        lineItem.startField("title");
        lineItem.startField("quantity");
        lineItem.startField("discountAllocations");
        lineItem._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryDiscountAllocations(new Storefront.DiscountAllocationQuery(lineItem._queryBuilder));
        lineItem._queryBuilder.append('}');
    }

    /**
     * The variant's priceV2 amount, its sku and its title.
     */
    private static final void checkoutApplyCouponCodeQueryVariant(Storefront.ProductVariantQuery productVariant) {
        productVariant.startField("priceV2");
        productVariant._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryVariantPriceV2(new Storefront.MoneyV2Query(productVariant._queryBuilder));
        productVariant._queryBuilder.append('}');
        productVariant.startField("sku");
        productVariant.startField("title");
    }

    private static final void checkoutApplyCouponCodeQueryVariantPriceV2(Storefront.MoneyV2Query money) {
        money.startField("amount");
    }

    /**
     * Selects allocatedAmount and then discountApplication, each in braces written by hand. The
     * discountApplication block is split by type in
     * checkoutApplyCouponCodeQueryDiscountApplication.
     */
    private static final void checkoutApplyCouponCodeQueryDiscountAllocations(Storefront.DiscountAllocationQuery discountAllocation) {
        discountAllocation.startField("allocatedAmount");
        discountAllocation._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryAllocatedAmount(new Storefront.MoneyV2Query(discountAllocation._queryBuilder));
        discountAllocation._queryBuilder.append('}');
        discountAllocation.startField("discountApplication");
        discountAllocation._queryBuilder.append('{');
        checkoutApplyCouponCodeQueryDiscountApplication(new Storefront.DiscountApplicationQuery(discountAllocation._queryBuilder));
        discountAllocation._queryBuilder.append('}');
    }

    /**
     * amount and currencyCode of a line item's discount allocation.
     */
    private static final void checkoutApplyCouponCodeQueryAllocatedAmount(Storefront.MoneyV2Query money) {
        money.startField("amount");
        money.startField("currencyCode");
    }

    /**
     * A third copy of the four discount-type fragments, used for line item allocations. Each
     * fragment is opened by startInlineFragment and closed by the '}' that follows its fields.
     */
    private static final void checkoutApplyCouponCodeQueryDiscountApplication(Storefront.DiscountApplicationQuery discountApplication) {
        discountApplication.startInlineFragment("DiscountCodeApplication");
        checkoutApplyCouponCodeQueryDiscountCodeApplication(new Storefront.DiscountCodeApplicationQuery(discountApplication._queryBuilder));
        discountApplication._queryBuilder.append('}');
        discountApplication.startInlineFragment("ManualDiscountApplication");
        checkoutApplyCouponCodeQueryManualDiscountApplication(new Storefront.ManualDiscountApplicationQuery(discountApplication._queryBuilder));
        discountApplication._queryBuilder.append('}');
        discountApplication.startInlineFragment("ScriptDiscountApplication");
        checkoutApplyCouponCodeQueryScriptDiscountApplication(new Storefront.ScriptDiscountApplicationQuery(discountApplication._queryBuilder));
        discountApplication._queryBuilder.append('}');
        discountApplication.startInlineFragment("AutomaticDiscountApplication");
        checkoutApplyCouponCodeQueryAutomaticDiscountApplication(new Storefront.AutomaticDiscountApplicationQuery(discountApplication._queryBuilder));
        discountApplication._queryBuilder.append('}');
    }

    private static final void checkoutApplyCouponCodeQueryDiscountCodeApplication(Storefront.DiscountCodeApplicationQuery discountCodeApplication) {
        discountCodeApplication.startField("applicable");
        discountCodeApplication.startField("code");
    }

    private static final void checkoutApplyCouponCodeQueryManualDiscountApplication(Storefront.ManualDiscountApplicationQuery manualDiscountApplication) {
        manualDiscountApplication.startField("title");
    }

    private static final void checkoutApplyCouponCodeQueryScriptDiscountApplication(Storefront.ScriptDiscountApplicationQuery scriptDiscountApplication) {
        scriptDiscountApplication.startField("title");
    }

    private static final void checkoutApplyCouponCodeQueryAutomaticDiscountApplication(Storefront.AutomaticDiscountApplicationQuery automaticDiscountApplication) {
        automaticDiscountApplication.startField("title");
    }

    private static final void checkoutApplyCouponCodeQuerySubtotalPriceV2(Storefront.MoneyV2Query money) {
        money.startField("amount");
    }

    private static final void checkoutApplyCouponCodeQueryTotalTaxV2(Storefront.MoneyV2Query money) {
        money.startField("amount");
    }

    private static final void checkoutApplyCouponCodeQueryTotalPriceV2(Storefront.MoneyV2Query money) {
        money.startField("amount");
    }

    private static final void checkoutApplyCouponCodeQueryPaymentDueV2(Storefront.MoneyV2Query money) {
        money.startField("amount");
    }

    /**
     * Writes checkoutCompleteWithTokenizedPayment(checkoutId:"...",payment:...) and its payload.
     * The three checkNotNullParameter calls throw with the given name before anything is appended
     * when an argument is null.
     */
    private static final void checkoutByGooglePayMutation(String checkoutId, Storefront.TokenizedPaymentInput checkoutInput, Storefront.MutationQuery mutationQuery) {
        Intrinsics.checkNotNullParameter(checkoutId, "$checkoutId");
        Intrinsics.checkNotNullParameter(checkoutInput, "$checkoutInput");
        Intrinsics.checkNotNullParameter(mutationQuery, "mutationQuery");

        mutationQuery.startField("checkoutCompleteWithTokenizedPayment");

        mutationQuery._queryBuilder.append("(checkoutId:");
        Query.appendQuotedString(mutationQuery._queryBuilder, checkoutId);
        mutationQuery._queryBuilder.append(",payment:");
        // The tokenized payment input writes its own text into the buffer, as the address inputs
        // do.
        checkoutInput.appendTo(mutationQuery._queryBuilder);
        mutationQuery._queryBuilder.append(')');
        mutationQuery._queryBuilder.append('{');
        checkoutByGooglePayCheckoutCompleteWithTokenizedPayment(new Storefront.CheckoutCompleteWithTokenizedPaymentPayloadQuery(mutationQuery._queryBuilder));
        mutationQuery._queryBuilder.append('}');
    }

    /**
     * Selects payment (ready, errorMessage), checkout (ready) and userErrors, in that order, each
     * wrapped in braces written by hand.
     */
    private static final void checkoutByGooglePayCheckoutCompleteWithTokenizedPayment(Storefront.CheckoutCompleteWithTokenizedPaymentPayloadQuery payloadQuery) {
        Intrinsics.checkNotNullParameter(payloadQuery, "payloadQuery");
        payloadQuery.startField("payment");
        payloadQuery._queryBuilder.append('{');
        checkoutByGooglePayPayment(new Storefront.PaymentQuery(payloadQuery._queryBuilder));
        payloadQuery._queryBuilder.append('}');
        payloadQuery.startField("checkout");
        payloadQuery._queryBuilder.append('{');
        checkoutByGooglePayCheckout(new Storefront.CheckoutQuery(payloadQuery._queryBuilder));
        payloadQuery._queryBuilder.append('}');
        // The userErrors selection for this payload comes from the definition in
        // checkoutByGooglePayUserErrors, so editing it changes what this mutation returns.
        Storefront.UserErrorQueryDefinition checkoutOperations = GraphQLQuery::checkoutByGooglePayUserErrors;
        payloadQuery.startField("userErrors");
        payloadQuery._queryBuilder.append('{');
        checkoutOperations.define(new Storefront.UserErrorQuery(payloadQuery._queryBuilder));
        payloadQuery._queryBuilder.append('}');
    }

    /**
     * ready and errorMessage are the payment's processing state and, for a failure, its message.
     */
    private static final void checkoutByGooglePayPayment(Storefront.PaymentQuery paymentQuery) {
        Intrinsics.checkNotNullParameter(paymentQuery, "paymentQuery");
        paymentQuery.startField("ready");
        paymentQuery.startField("errorMessage");
    }

    /**
     * Only the checkout's ready flag is requested after a tokenized payment.
     */
    private static final void checkoutByGooglePayCheckout(Storefront.CheckoutQuery checkoutQuery) {
        Intrinsics.checkNotNullParameter(checkoutQuery, "checkoutQuery");
        checkoutQuery.startField("ready");
    }

    /**
     * field and message of each user error from the payment mutation.
     */
    private static final void checkoutByGooglePayUserErrors(Storefront.UserErrorQuery userErrorQuery) {
        Intrinsics.checkNotNullParameter(userErrorQuery, "userErrorQuery");
        userErrorQuery.startField("field");
        userErrorQuery.startField("message");
    }

    /**
     * Writes checkoutCompleteFree(checkoutId:"...") with a checkout webUrl and userErrors. The
     * checkout id is checked for null before any text is written.
     */
    private static final void checkoutCompleteFreeMutation(String checkoutId, Storefront.MutationQuery checkoutCompleteFree) {
        Intrinsics.checkNotNullParameter(checkoutId, "$checkoutId");
        checkoutCompleteFree.startField("checkoutCompleteFree");
        checkoutCompleteFree._queryBuilder.append("(checkoutId:");
        Query.appendQuotedString(checkoutCompleteFree._queryBuilder, checkoutId);
        checkoutCompleteFree._queryBuilder.append(')');
        checkoutCompleteFree._queryBuilder.append('{');
        checkoutCompleteFreeCheckoutCompleteFree(new Storefront.CheckoutCompleteFreePayloadQuery(checkoutCompleteFree._queryBuilder));
        checkoutCompleteFree._queryBuilder.append('}');
    }

    /**
     * Selects checkout and then userErrors, each in hand-written braces.
     */
    private static final void checkoutCompleteFreeCheckoutCompleteFree(Storefront.CheckoutCompleteFreePayloadQuery checkoutCompleteFreePayload) {
        checkoutCompleteFreePayload.startField("checkout");
        checkoutCompleteFreePayload._queryBuilder.append('{');
        checkoutCompleteFreeCheckout(new Storefront.CheckoutQuery(checkoutCompleteFreePayload._queryBuilder));
        checkoutCompleteFreePayload._queryBuilder.append('}');
        checkoutCompleteFreePayload.startField("userErrors");
        checkoutCompleteFreePayload._queryBuilder.append('{');
        checkoutCompleteFreeUserErrors(new Storefront.UserErrorQuery(checkoutCompleteFreePayload._queryBuilder));
        checkoutCompleteFreePayload._queryBuilder.append('}');
    }

    /**
     * webUrl is the only checkout field returned after a free completion.
     */
    private static final void checkoutCompleteFreeCheckout(Storefront.CheckoutQuery checkout) {
        checkout.startField("webUrl");
    }

    private static final void checkoutCompleteFreeUserErrors(Storefront.UserErrorQuery userError) {
        userError.startField("field");
        userError.startField("message");
    }

    /**
     * Writes checkoutDiscountCodeRemove(checkoutId:"...") with the payload selection from
     * checkoutCouponCodeRemoveCheckoutDiscountCodeRemove. No userErrors are requested.
     */
    private static final void checkoutCouponCodeRemoveMutation(String checkoutID, Storefront.MutationQuery checkoutCouponCodeRemove) {
        Intrinsics.checkNotNullParameter(checkoutID, "$checkoutID");
        // The payload selection comes from the definition in checkoutCouponCodeRemoveCheckoutDiscountCodeRemove, so edits
        // there change this mutation's response shape.
        Storefront.CheckoutDiscountCodeRemovePayloadQueryDefinition discountRemovePayloadDefinition = GraphQLQuery::checkoutCouponCodeRemoveCheckoutDiscountCodeRemove;
        checkoutCouponCodeRemove.startField("checkoutDiscountCodeRemove");
        checkoutCouponCodeRemove._queryBuilder.append("(checkoutId:");
        Query.appendQuotedString(checkoutCouponCodeRemove._queryBuilder, checkoutID);
        checkoutCouponCodeRemove._queryBuilder.append(')');
        checkoutCouponCodeRemove._queryBuilder.append('{');
        discountRemovePayloadDefinition.define(new Storefront.CheckoutDiscountCodeRemovePayloadQuery(checkoutCouponCodeRemove._queryBuilder));
        checkoutCouponCodeRemove._queryBuilder.append('}');
    }

    /**
     * Has no private modifier, so code in the same package can call it directly as well as through
     * invokeCheckoutCouponCodeRemoveCheckoutDiscountCodeRemove. Selects checkout with paymentDue
     * and totalTaxV2.
     */
    static final void checkoutCouponCodeRemoveCheckoutDiscountCodeRemove(Storefront.CheckoutDiscountCodeRemovePayloadQuery checkoutDiscountRemovePayload) {
        checkoutDiscountRemovePayload.startField("checkout");

        checkoutDiscountRemovePayload._queryBuilder.append('{');
        checkoutCouponCodeRemoveCheckout(new Storefront.CheckoutQuery(checkoutDiscountRemovePayload._queryBuilder));
        checkoutDiscountRemovePayload._queryBuilder.append('}');
    }

    /**
     * paymentDue gives the new amount to pay after the discount is removed.
     */
    private static final void checkoutCouponCodeRemoveCheckout(Storefront.CheckoutQuery checkout) {
        checkout.startField("paymentDue");
        // The tax changes with the discount, so the screen takes the checkout's new tax.
        checkout.startField("totalTaxV2");
        checkout._queryBuilder.append('{');
        // Reuses the coupon-code tax helper, which selects only amount, so the two selections
        // change together.
        checkoutApplyCouponCodeQueryTotalTaxV2(new Storefront.MoneyV2Query(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
    }

    /**
     * Writes the same checkoutDiscountCodeRemove field as checkoutCouponCodeRemoveMutation, but
     * its checkout selection is paymentDue alone, with no tax.
     */
    private static final void checkoutDiscountCodeRemoveMutation(String checkoutID, Storefront.MutationQuery checkoutDiscountCodeRemove) {
        Intrinsics.checkNotNullParameter(checkoutID, "$checkoutID");

        checkoutDiscountCodeRemove.startField("checkoutDiscountCodeRemove");

        checkoutDiscountCodeRemove._queryBuilder.append("(checkoutId:");
        Query.appendQuotedString(checkoutDiscountCodeRemove._queryBuilder, checkoutID);
        checkoutDiscountCodeRemove._queryBuilder.append(')');

        checkoutDiscountCodeRemove._queryBuilder.append('{');
        checkoutDiscountCodeRemoveCheckoutDiscountCodeRemove(new Storefront.CheckoutDiscountCodeRemovePayloadQuery(checkoutDiscountCodeRemove._queryBuilder));
        checkoutDiscountCodeRemove._queryBuilder.append('}');
    }

    /**
     * Selects checkout in braces written by hand; the fields come from
     * checkoutDiscountCodeRemoveCheckout.
     */
    private static final void checkoutDiscountCodeRemoveCheckoutDiscountCodeRemove(Storefront.CheckoutDiscountCodeRemovePayloadQuery checkoutDiscountRemovePayload) {
        checkoutDiscountRemovePayload.startField("checkout");

        checkoutDiscountRemovePayload._queryBuilder.append('{');
        checkoutDiscountCodeRemoveCheckout(new Storefront.CheckoutQuery(checkoutDiscountRemovePayload._queryBuilder));
        checkoutDiscountRemovePayload._queryBuilder.append('}');
    }

    private static final void checkoutDiscountCodeRemoveCheckout(Storefront.CheckoutQuery checkout) {
        checkout.startField("paymentDue");
    }

    /**
     * Writes checkoutGiftCardApply(giftCardCode:"...",checkoutId:"..."). The code comes first and
     * the comma is written as its own append before checkoutId.
     */
    private static final void checkoutGiftCardApplyMutation(String giftCode, String checkoutID, Storefront.MutationQuery checkoutGiftCardApply) {
        Intrinsics.checkNotNullParameter(giftCode, "$giftCode");
        Intrinsics.checkNotNullParameter(checkoutID, "$checkoutID");

        checkoutGiftCardApply.startField("checkoutGiftCardApply");

        checkoutGiftCardApply._queryBuilder.append("(giftCardCode:");
        Query.appendQuotedString(checkoutGiftCardApply._queryBuilder, giftCode);
        checkoutGiftCardApply._queryBuilder.append(",");

        checkoutGiftCardApply._queryBuilder.append("checkoutId:");
        Query.appendQuotedString(checkoutGiftCardApply._queryBuilder, checkoutID);
        checkoutGiftCardApply._queryBuilder.append(')');

        checkoutGiftCardApply._queryBuilder.append('{');
        checkoutGiftCardApplyCheckoutGiftCardApply(new Storefront.CheckoutGiftCardApplyPayloadQuery(checkoutGiftCardApply._queryBuilder));
        checkoutGiftCardApply._queryBuilder.append('}');
    }

    private static final void checkoutGiftCardApplyCheckoutGiftCardApply(Storefront.CheckoutGiftCardApplyPayloadQuery giftCardApplyPayload) {
        // The checkout selection comes from the checkoutGiftCardApplyCheckout definition. Only
        // userErrors is selected locally.
        giftCardApplyPayload.checkout(GraphQLQuery::checkoutGiftCardApplyCheckout);

        giftCardApplyPayload.startField("userErrors");
        giftCardApplyPayload._queryBuilder.append('{');
        checkoutGiftCardApplyUserErrors(new Storefront.UserErrorQuery(giftCardApplyPayload._queryBuilder));
        giftCardApplyPayload._queryBuilder.append('}');
    }

    /**
     * Selects email, paymentDue and the applied gift cards with amountUsed, so the screen can show
     * how much of the card was used.
     */
    private static final void checkoutGiftCardApplyCheckout(Storefront.CheckoutQuery checkout) {
        checkout.startField("email");
        checkout.startField("paymentDue");

        checkout.startField("appliedGiftCards");
        checkout._queryBuilder.append('{');

        checkoutGiftCardApplyAppliedGiftCards(new Storefront.AppliedGiftCardQuery(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
    }

    /**
     * amountUsed without the V2 suffix, unlike the coupon path's gift card selection.
     */
    private static final void checkoutGiftCardApplyAppliedGiftCards(Storefront.AppliedGiftCardQuery appliedGiftCard) {
        appliedGiftCard.startField("amountUsed");
    }

    /**
     * Shared with checkoutApplyCouponCodeRoot, so a field added here also shows up in the V2
     * coupon mutation's userErrors.
     */
    private static final void checkoutGiftCardApplyUserErrors(Storefront.UserErrorQuery userError) {
        userError.startField("field");
        userError.startField("message");
    }

    /**
     * Writes checkoutGiftCardRemove(appliedGiftCardId:"...",checkoutId:"..."). The string passed
     * as giftCode is written as appliedGiftCardId, so callers pass the id of an applied gift card.
     */
    private static final void checkoutGiftCardRemoveMutation(String giftCode, String checkoutID, Storefront.MutationQuery checkoutGiftCardRemove) {
        Intrinsics.checkNotNullParameter(giftCode, "$giftCode");
        Intrinsics.checkNotNullParameter(checkoutID, "$checkoutID");

        checkoutGiftCardRemove.startField("checkoutGiftCardRemove");

        checkoutGiftCardRemove._queryBuilder.append("(appliedGiftCardId:");
        Query.appendQuotedString(checkoutGiftCardRemove._queryBuilder, giftCode);
        checkoutGiftCardRemove._queryBuilder.append(",");

        checkoutGiftCardRemove._queryBuilder.append("checkoutId:");
        Query.appendQuotedString(checkoutGiftCardRemove._queryBuilder, checkoutID);
        checkoutGiftCardRemove._queryBuilder.append(')');

        checkoutGiftCardRemove._queryBuilder.append('{');
        checkoutGiftCardRemoveCheckoutGiftCardRemove(new Storefront.CheckoutGiftCardRemovePayloadQuery(checkoutGiftCardRemove._queryBuilder));
        checkoutGiftCardRemove._queryBuilder.append('}');
    }

    /**
     * Selects checkout with paymentDue, then userErrors with field and message.
     */
    private static final void checkoutGiftCardRemoveCheckoutGiftCardRemove(Storefront.CheckoutGiftCardRemovePayloadQuery giftCardRemovePayload) {
        giftCardRemovePayload.startField("checkout");
        giftCardRemovePayload._queryBuilder.append('{');
        checkoutGiftCardRemoveCheckout(new Storefront.CheckoutQuery(giftCardRemovePayload._queryBuilder));
        giftCardRemovePayload._queryBuilder.append('}');

        giftCardRemovePayload.startField("userErrors");
        giftCardRemovePayload._queryBuilder.append('{');
        checkoutGiftCardRemoveUserErrors(new Storefront.UserErrorQuery(giftCardRemovePayload._queryBuilder));
        giftCardRemovePayload._queryBuilder.append('}');
    }

    /**
     * paymentDue is the only checkout field read back after a gift card is removed.
     */
    private static final void checkoutGiftCardRemoveCheckout(Storefront.CheckoutQuery checkout) {
        checkout.startField("paymentDue");
    }

    private static final void checkoutGiftCardRemoveUserErrors(Storefront.UserErrorQuery userError) {
        userError.startField("field");
        userError.startField("message");
    }

    /**
     * Writes the same checkoutGiftCardApply text as checkoutGiftCardApplyMutation. It differs only
     * in that the payload's checkout block is written with hand-appended braces instead of through
     * the library's checkout method.
     */
    private static final void checkoutGiftCodeApplyMutation(String giftCode, String checkoutID, Storefront.MutationQuery checkoutGiftCardApply) {
        Intrinsics.checkNotNullParameter(giftCode, "$giftCode");
        Intrinsics.checkNotNullParameter(checkoutID, "$checkoutID");

        checkoutGiftCardApply.startField("checkoutGiftCardApply");

        checkoutGiftCardApply._queryBuilder.append("(giftCardCode:");
        Query.appendQuotedString(checkoutGiftCardApply._queryBuilder, giftCode);
        checkoutGiftCardApply._queryBuilder.append(",");

        checkoutGiftCardApply._queryBuilder.append("checkoutId:");
        Query.appendQuotedString(checkoutGiftCardApply._queryBuilder, checkoutID);
        checkoutGiftCardApply._queryBuilder.append(')');

        checkoutGiftCardApply._queryBuilder.append('{');
        checkoutGiftCodeApplyCheckoutGiftCardApply(new Storefront.CheckoutGiftCardApplyPayloadQuery(checkoutGiftCardApply._queryBuilder));
        checkoutGiftCardApply._queryBuilder.append('}');
    }

    /**
     * Selects checkout and then userErrors, each wrapped in braces written here.
     */
    private static final void checkoutGiftCodeApplyCheckoutGiftCardApply(Storefront.CheckoutGiftCardApplyPayloadQuery giftCardApplyPayload) {
        giftCardApplyPayload.startField("checkout");
        giftCardApplyPayload._queryBuilder.append('{');
        checkoutGiftCodeApplyCheckout(new Storefront.CheckoutQuery(giftCardApplyPayload._queryBuilder));
        giftCardApplyPayload._queryBuilder.append('}');

        giftCardApplyPayload.startField("userErrors");
        giftCardApplyPayload._queryBuilder.append('{');
        checkoutGiftCodeApplyUserErrors(new Storefront.UserErrorQuery(giftCardApplyPayload._queryBuilder));
        giftCardApplyPayload._queryBuilder.append('}');
    }

    /**
     * The same three checkout fields as checkoutGiftCardApplyCheckout: email, paymentDue and the
     * applied gift cards.
     */
    private static final void checkoutGiftCodeApplyCheckout(Storefront.CheckoutQuery checkout) {
        checkout.startField("email");
        checkout.startField("paymentDue");

        checkout.startField("appliedGiftCards");
        checkout._queryBuilder.append('{');

        checkoutGiftCodeApplyAppliedGiftCards(new Storefront.AppliedGiftCardQuery(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
    }

    private static final void checkoutGiftCodeApplyAppliedGiftCards(Storefront.AppliedGiftCardQuery appliedGiftCard) {
        appliedGiftCard.startField("amountUsed");
    }

    private static final void checkoutGiftCodeApplyUserErrors(Storefront.UserErrorQuery userError) {
        userError.startField("field");
        userError.startField("message");
    }

    /**
     * Writes checkoutShippingAddressUpdate(shippingAddress:...,checkoutId:"..."). The address
     * comes first and the checkout id second; both are null-checked before any text is appended.
     */
    private static final void checkoutShippingAddressUpdateMutation(Storefront.MailingAddressInput mailingAddressInput, String checkoutID, Storefront.MutationQuery checkoutShippingAddressUpdate) {
        Intrinsics.checkNotNullParameter(mailingAddressInput, "$mailingAddressInput");
        Intrinsics.checkNotNullParameter(checkoutID, "$checkoutID");

        checkoutShippingAddressUpdate.startField("checkoutShippingAddressUpdate");

        checkoutShippingAddressUpdate._queryBuilder.append("(shippingAddress:");
        // Unlike the ID arguments, the shipping address is an input object, so it writes its own
        // value into the buffer instead of going through Query.appendQuotedString.
        mailingAddressInput.appendTo(checkoutShippingAddressUpdate._queryBuilder);
        checkoutShippingAddressUpdate._queryBuilder.append(",");

        checkoutShippingAddressUpdate._queryBuilder.append("checkoutId:");
        Query.appendQuotedString(checkoutShippingAddressUpdate._queryBuilder, checkoutID);
        checkoutShippingAddressUpdate._queryBuilder.append(')');

        checkoutShippingAddressUpdate._queryBuilder.append('{');
        checkoutShippingAddressUpdateCheckoutShippingAddressUpdate(new Storefront.CheckoutShippingAddressUpdatePayloadQuery(checkoutShippingAddressUpdate._queryBuilder));
        checkoutShippingAddressUpdate._queryBuilder.append('}');
    }

    /**
     * Selects checkout and then userErrors. The checkout fields are those of
     * checkoutShippingAddressUpdateCheckout.
     */
    private static final void checkoutShippingAddressUpdateCheckoutShippingAddressUpdate(Storefront.CheckoutShippingAddressUpdatePayloadQuery shippingAddressUpdatePayload) {
        shippingAddressUpdatePayload.startField("checkout");
        shippingAddressUpdatePayload._queryBuilder.append('{');
        checkoutShippingAddressUpdateCheckout(new Storefront.CheckoutQuery(shippingAddressUpdatePayload._queryBuilder));
        shippingAddressUpdatePayload._queryBuilder.append('}');

        shippingAddressUpdatePayload.startField("userErrors");
        shippingAddressUpdatePayload._queryBuilder.append('{');
        checkoutShippingAddressUpdateUserErrors(new Storefront.UserErrorQuery(shippingAddressUpdatePayload._queryBuilder));
        shippingAddressUpdatePayload._queryBuilder.append('}');
    }

    /**
     * Tax flags, email, note, currency, subtotal, available rates, taxExempt, totals and webUrl.
     * These are the same fields as createCheckoutMutationCheckoutCreateCheckout, so the screen can
     * refresh its summary from either response.
     */
    private static final void checkoutShippingAddressUpdateCheckout(Storefront.CheckoutQuery checkout) {
        checkout.startField("taxesIncluded");
        checkout.startField("email");
        checkout.startField("note");
        checkout.startField("currencyCode");
        checkout.startField("subtotalPrice");

        checkout.startField("availableShippingRates");
        checkout._queryBuilder.append('{');
        checkoutShippingAddressUpdateAvailableShippingRates(new Storefront.AvailableShippingRatesQuery(checkout._queryBuilder));
        checkout._queryBuilder.append('}');

        checkout.startField("taxExempt");
        checkout.startField("totalPrice");
        checkout.startField("totalTax");
        checkout.startField("webUrl");
    }

    /**
     * Selects shippingRates with price, title and handle, then ready. Rates returned while ready
     * is false may still be incomplete.
     */
    private static final void checkoutShippingAddressUpdateAvailableShippingRates(Storefront.AvailableShippingRatesQuery availableShippingRates) {
        availableShippingRates.startField("shippingRates");
        availableShippingRates._queryBuilder.append('{');
        checkoutShippingAddressUpdateShippingRates(new Storefront.ShippingRateQuery(availableShippingRates._queryBuilder));
        availableShippingRates._queryBuilder.append('}');

        availableShippingRates.startField("ready");
    }

    /**
     * price without the V2 suffix, plus title and handle for choosing a shipping line.
     */
    private static final void checkoutShippingAddressUpdateShippingRates(Storefront.ShippingRateQuery shippingRate) {
        shippingRate.startField("price");
        shippingRate.startField("title");
        shippingRate.startField("handle");
    }

    private static final void checkoutShippingAddressUpdateUserErrors(Storefront.UserErrorQuery userError) {
        userError.startField("field");
        userError.startField("message");
    }

    /**
     * Writes checkoutShippingLineUpdate(checkoutId:"...",shippingRateHandle:"..."). The rate
     * handle is one of the handles returned in availableShippingRates.
     */
    private static final void checkoutShippingLineUpdateMutation(String checkoutId, String shippingRateHandle, Storefront.MutationQuery checkoutShippingLineUpdate) {
        Intrinsics.checkNotNullParameter(checkoutId, "$checkoutId");
        Intrinsics.checkNotNullParameter(shippingRateHandle, "$shippingRateHandle");

        checkoutShippingLineUpdate.startField("checkoutShippingLineUpdate");

        checkoutShippingLineUpdate._queryBuilder.append("(checkoutId:");
        Query.appendQuotedString(checkoutShippingLineUpdate._queryBuilder, checkoutId);
        checkoutShippingLineUpdate._queryBuilder.append(",");

        checkoutShippingLineUpdate._queryBuilder.append("shippingRateHandle:");
        Query.appendQuotedString(checkoutShippingLineUpdate._queryBuilder, shippingRateHandle);
        checkoutShippingLineUpdate._queryBuilder.append(')');

        checkoutShippingLineUpdate._queryBuilder.append('{');
        checkoutShippingLineUpdateCheckoutShippingLineUpdate(new Storefront.CheckoutShippingLineUpdatePayloadQuery(checkoutShippingLineUpdate._queryBuilder));
        checkoutShippingLineUpdate._queryBuilder.append('}');
    }

    private static final void checkoutShippingLineUpdateCheckoutShippingLineUpdate(Storefront.CheckoutShippingLineUpdatePayloadQuery shippingLineUpdatePayload) {
        // The checkout selection for this payload comes from the checkoutShippingLineUpdateCheckout
        // definition. userErrors is selected locally below.
        Storefront.CheckoutQueryDefinition checkoutOperations = GraphQLQuery::checkoutShippingLineUpdateCheckout;
        shippingLineUpdatePayload.startField("checkout");
        shippingLineUpdatePayload._queryBuilder.append('{');
        checkoutOperations.define(new Storefront.CheckoutQuery(shippingLineUpdatePayload._queryBuilder));
        shippingLineUpdatePayload._queryBuilder.append('}');

        shippingLineUpdatePayload.startField("userErrors");
        shippingLineUpdatePayload._queryBuilder.append('{');
        checkoutShippingLineUpdateUserErrors(new Storefront.UserErrorQuery(shippingLineUpdatePayload._queryBuilder));
        shippingLineUpdatePayload._queryBuilder.append('}');
    }

    /**
     * webUrl is the only checkout field read back after the shipping line is set.
     */
    private static final void checkoutShippingLineUpdateCheckout(Storefront.CheckoutQuery checkout) {
        checkout.startField("webUrl");
    }

    private static final void checkoutShippingLineUpdateUserErrors(Storefront.UserErrorQuery userError) {
        userError.startField("field");
        userError.startField("message");
    }

    /**
     * Writes shop{collections(...){...}} for the paged collection list. The list of edges already
     * loaded supplies the cursor for the next page.
     */
    private static final void collectionListQueryRoot(int collectionLimit, List collectionEdgeList, Storefront.QueryRootQuery queryRoot) {
        Intrinsics.checkNotNullParameter(collectionEdgeList, "$collectionEdgeList");
        queryRoot.startField("shop");
        queryRoot._queryBuilder.append('{');
        collectionListQueryShop(collectionLimit, collectionEdgeList, new Storefront.ShopQuery(queryRoot._queryBuilder));
        queryRoot._queryBuilder.append('}');
    }

    /**
     * Writes collections with arguments from collectionListQueryCollectionsArguments, closes the
     * argument list when one was written, then selects edges and pageInfo.
     */
    private static final void collectionListQueryShop(int collectionLimit, List collectionEdgeList, Storefront.ShopQuery shopCollections) {
        Intrinsics.checkNotNullParameter(collectionEdgeList, "$collectionEdgeList");
        shopCollections.startField("collections");

        Storefront.ShopQuery.CollectionsArguments collectionsArguments = shopCollections.new CollectionsArguments(shopCollections._queryBuilder);
        collectionListQueryCollectionsArguments(collectionLimit, collectionEdgeList, collectionsArguments);
        // close the argument list unless the arguments builder already closed it
        if (!collectionsArguments.firstArgument) {
            collectionsArguments.query.append(')');
        }

        shopCollections._queryBuilder.append('{');
        collectionListQueryCollections(new Storefront.CollectionConnectionQuery(shopCollections._queryBuilder));
        shopCollections._queryBuilder.append('}');
    }

    /*
     * Each method writes one level of a GraphQL document into the buffer _queryBuilder of the builder it receives.
     * Nested levels are written by a new builder over that same buffer, so text comes out in call
     * order. Every '{' appended by hand must be closed by a '}' in the same method, except where
     * startInlineFragment("Product") opens the block.
     */

    private static final void collectionListQueryCollectionsArguments(int i, List list, Storefront.ShopQuery.CollectionsArguments collectionConnectionArgs) {
        String str;
        Intrinsics.checkNotNullParameter(list, "$collectionEdgeList");
        // first is written with the page size passed in, for example 20, before after and sortKey.
        collectionConnectionArgs.first(i);
        if (!list.isEmpty()) {
            // The last edge already held supplies the cursor for after, so the next page starts
            // just past it. With 20 edges loaded, element 19 is used. If getCursor() returns null, after
            // is left out and the request is built as for a first page.
            str = ((Storefront.CollectionEdge) list.get(list.size() - 1)).getCursor();
        } else {
            str = null;
        }
        if (str != null) {
            collectionConnectionArgs.startArgument("after");
            Query.appendQuotedString(collectionConnectionArgs.query, str);
        }
        // sortKey is always written, after the optional after, so the argument list is never empty
        // and the ')' check always closes it.
        collectionConnectionArgs.startArgument("sortKey");
        // collectionQuery passes RELEVANCE here, not TITLE. Keep each value with its own query.
        collectionConnectionArgs.query.append(Storefront.CollectionSortKeys.TITLE);
    }

    /**
     * Selects edges and then pageInfo. hasNextPage decides whether the list asks for another page.
     */
    private static final void collectionListQueryCollections(Storefront.CollectionConnectionQuery pageInfoQuery) {
        pageInfoQuery.startField("edges");
        pageInfoQuery._queryBuilder.append('{');
        collectionListQueryEdges(new Storefront.CollectionEdgeQuery(pageInfoQuery._queryBuilder));
        pageInfoQuery._queryBuilder.append('}');
        pageInfoQuery.startField("pageInfo");
        pageInfoQuery._queryBuilder.append('{');
        collectionListQueryPageInfo(new Storefront.PageInfoQuery(pageInfoQuery._queryBuilder));
        pageInfoQuery._queryBuilder.append('}');
    }

    /**
     * Selects the node and then the cursor. The cursor of the last edge is what the next call
     * passes as after.
     */
    private static final void collectionListQueryEdges(Storefront.CollectionEdgeQuery collectionEdgeQuery) {
        collectionEdgeQuery.startField("node");
        collectionEdgeQuery._queryBuilder.append('{');
        collectionListQueryNode(new Storefront.CollectionQuery(collectionEdgeQuery._queryBuilder));
        collectionEdgeQuery._queryBuilder.append('}');
        collectionEdgeQuery.startField("cursor");
    }

    /**
     * Selects title, handle and image. The image block gets braces written by hand around
     * collectionListQueryImage.
     */
    private static final void collectionListQueryNode(Storefront.CollectionQuery collectionNodeQuery) {
        collectionNodeQuery.startField("title");
        collectionNodeQuery.startField("handle");
        collectionNodeQuery.startField("image");
        new HashSet();
        collectionNodeQuery._queryBuilder.append('{');
        collectionListQueryImage(new Storefront.ImageQuery(collectionNodeQuery._queryBuilder));
        collectionNodeQuery._queryBuilder.append('}');
    }

    /**
     * originalSrc for the picture and altText for its description.
     */
    private static final void collectionListQueryImage(Storefront.ImageQuery imageQuery) {
        imageQuery.startField("originalSrc");
        imageQuery.startField("altText");
    }

    /**
     * Only hasNextPage is needed, because the next page's cursor comes from the last edge.
     */
    private static final void collectionListQueryPageInfo(Storefront.PageInfoQuery pageInfoFieldsQuery) {
        pageInfoFieldsQuery.startField("hasNextPage");
    }

    /**
     * Writes shop{collections(...){...}} filtered by a search string. The public collectionQuery
     * takes (influencer, limit, list) and passes them here as (limit, list, influencer).
     */
    private static final void collectionQueryRoot(int i, List list, String str, Storefront.QueryRootQuery queryRootQuery) {
        Intrinsics.checkNotNullParameter(list, "$collectionEdgeList");
        Intrinsics.checkNotNullParameter(str, "$influencer");
        queryRootQuery.startField("shop");
        queryRootQuery._queryBuilder.append('{');
        collectionQueryShop(i, list, str, new Storefront.ShopQuery(queryRootQuery._queryBuilder));
        queryRootQuery._queryBuilder.append('}');
    }

    /**
     * Same shape as collectionListQueryShop, but its arguments also carry the query filter and the
     * RELEVANCE sort key.
     */
    private static final void collectionQueryShop(int i, List list, String str, Storefront.ShopQuery shopCollectionsQuery) {
        Intrinsics.checkNotNullParameter(list, "$collectionEdgeList");
        Intrinsics.checkNotNullParameter(str, "$influencer");
        shopCollectionsQuery.startField("collections");
        // The args builder opens the argument list. ')' is appended only when its firstArgument flag is false
        // after collectionQueryArgs has run, so the check must come after the arguments are
        // written.
        Storefront.ShopQuery.CollectionsArguments CollectionConnectionArgs = shopCollectionsQuery.new CollectionsArguments(shopCollectionsQuery._queryBuilder);
        collectionQueryCollectionsArguments(i, list, str, CollectionConnectionArgs);
        if (!CollectionConnectionArgs.firstArgument) {
            CollectionConnectionArgs.query.append(')');
        }
        shopCollectionsQuery._queryBuilder.append('{');
        collectionQueryCollections(new Storefront.CollectionConnectionQuery(shopCollectionsQuery._queryBuilder));
        shopCollectionsQuery._queryBuilder.append('}');
    }

    /**
     * Unlike the collection list writer, a null last element or a null cursor here throws at
     * checkNotNull instead of falling back to a first page. A non-empty list must therefore end
     * with an element whose getCursor() is not null.
     */
    private static final void collectionQueryCollectionsArguments(int i, List list, String str, Storefront.ShopQuery.CollectionsArguments collectionConnectionArgs) {
        String str2;
        String cursor;
        Intrinsics.checkNotNullParameter(list, "$collectionEdgeList");
        Intrinsics.checkNotNullParameter(str, "$influencer");
        // first comes from the page size passed in and is written before after.
        collectionConnectionArgs.first(i);
        if (!list.isEmpty()) {
            Storefront.CollectionEdge CollectionEdge = (Storefront.CollectionEdge) list.get(list.size() - 1);
            if (CollectionEdge == null) {
                cursor = null;
            } else {
                cursor = CollectionEdge.getCursor();
            }
            Intrinsics.checkNotNull(cursor);
            str2 = cursor;
        } else {
            str2 = null;
        }
        if (str2 != null) {
            collectionConnectionArgs.startArgument("after");
            Query.appendQuotedString(collectionConnectionArgs.query, str2);
        }
        // The order written is first, then after when present, then sortKey, then query. The
        // influencer string goes in as the value of query through Query.appendQuotedString, the same writer used
        // for after.
        collectionConnectionArgs.startArgument("sortKey");
        collectionConnectionArgs.query.append(Storefront.CollectionSortKeys.RELEVANCE);
        collectionConnectionArgs.startArgument("query");
        Query.appendQuotedString(collectionConnectionArgs.query, str);
    }

    /**
     * Selects edges and pageInfo in the same order as the collection list query.
     */
    private static final void collectionQueryCollections(Storefront.CollectionConnectionQuery pageInfoQuery) {
        pageInfoQuery.startField("edges");
        pageInfoQuery._queryBuilder.append('{');
        collectionQueryEdges(new Storefront.CollectionEdgeQuery(pageInfoQuery._queryBuilder));
        pageInfoQuery._queryBuilder.append('}');
        pageInfoQuery.startField("pageInfo");
        pageInfoQuery._queryBuilder.append('{');
        collectionQueryPageInfo(new Storefront.PageInfoQuery(pageInfoQuery._queryBuilder));
        pageInfoQuery._queryBuilder.append('}');
    }

    /**
     * Selects the node and then the cursor that collectionQueryCollectionsArguments reads for the
     * next page.
     */
    private static final void collectionQueryEdges(Storefront.CollectionEdgeQuery collectionEdgeQuery) {
        collectionEdgeQuery.startField("node");
        collectionEdgeQuery._queryBuilder.append('{');
        collectionQueryNode(new Storefront.CollectionQuery(collectionEdgeQuery._queryBuilder));
        collectionEdgeQuery._queryBuilder.append('}');
        collectionEdgeQuery.startField("cursor");
    }

    /**
     * Adds description to the fields the collection list selects, so search results can show a
     * short text.
     */
    private static final void collectionQueryNode(Storefront.CollectionQuery collectionNodeQuery) {
        collectionNodeQuery.startField("title");
        collectionNodeQuery.startField("description");
        new HashSet();
        collectionNodeQuery.startField("handle");
        collectionNodeQuery.startField("image");
        new HashSet();
        collectionNodeQuery._queryBuilder.append('{');
        collectionQueryImage(new Storefront.ImageQuery(collectionNodeQuery._queryBuilder));
        collectionNodeQuery._queryBuilder.append('}');
    }

    /**
     * altText and originalSrc, in the reverse order of the collection list's image selection.
     */
    private static final void collectionQueryImage(Storefront.ImageQuery imageQuery) {
        imageQuery.startField("altText");
        imageQuery.startField("originalSrc");
    }

    /**
     * hasNextPage of the filtered collection search.
     */
    private static final void collectionQueryPageInfo(Storefront.PageInfoQuery pageInfoFieldsQuery) {
        pageInfoFieldsQuery.startField("hasNextPage");
    }

    /**
     * Selects checkout and userErrors for checkoutCreate. Passed by createCheckoutMutation as the
     * payload definition.
     */
    private static final void createCheckoutMutationCheckoutCreate(Storefront.CheckoutCreatePayloadQuery checkoutMutationQuery) {
        checkoutMutationQuery.startField("checkout");
        checkoutMutationQuery._queryBuilder.append('{');
        createCheckoutMutationCheckoutCreateCheckout(new Storefront.CheckoutQuery(checkoutMutationQuery._queryBuilder));
        checkoutMutationQuery._queryBuilder.append('}');
        checkoutMutationQuery.startField("userErrors");
        checkoutMutationQuery._queryBuilder.append('{');
        createCheckoutMutationCheckoutCreateUserErrors(new Storefront.UserErrorQuery(checkoutMutationQuery._queryBuilder));
        checkoutMutationQuery._queryBuilder.append('}');
    }

    /**
     * Tax flags, email, note, currency, subtotal, available rates, taxExempt, totals and webUrl
     * for the new checkout.
     */
    private static final void createCheckoutMutationCheckoutCreateCheckout(Storefront.CheckoutQuery checkoutQuery) {
        checkoutQuery.startField("taxesIncluded");
        checkoutQuery.startField("email");
        checkoutQuery.startField("note");
        checkoutQuery.startField("currencyCode");
        checkoutQuery.startField("subtotalPrice");
        checkoutQuery.startField("availableShippingRates");
        checkoutQuery._queryBuilder.append('{');
        createCheckoutMutationCheckoutCreateCheckoutAvailableShippingRates(new Storefront.AvailableShippingRatesQuery(checkoutQuery._queryBuilder));
        checkoutQuery._queryBuilder.append('}');
        checkoutQuery.startField("taxExempt");
        checkoutQuery.startField("totalPrice");
        checkoutQuery.startField("totalTax");
        checkoutQuery.startField("webUrl");
    }

    /**
     * shippingRates with price, title and handle, then ready, for the new checkout.
     */
    private static final void createCheckoutMutationCheckoutCreateCheckoutAvailableShippingRates(Storefront.AvailableShippingRatesQuery availableShippingRatesQuery) {
        availableShippingRatesQuery.startField("shippingRates");
        availableShippingRatesQuery._queryBuilder.append('{');
        createCheckoutMutationCheckoutCreateCheckoutAvailableShippingRatesShippingRates(new Storefront.ShippingRateQuery(availableShippingRatesQuery._queryBuilder));
        availableShippingRatesQuery._queryBuilder.append('}');
        availableShippingRatesQuery.startField("ready");
    }

    /**
     * The same three rate fields as the shipping address update uses.
     */
    private static final void createCheckoutMutationCheckoutCreateCheckoutAvailableShippingRatesShippingRates(Storefront.ShippingRateQuery shippingRateQuery) {
        shippingRateQuery.startField("price");
        shippingRateQuery.startField("title");
        shippingRateQuery.startField("handle");
    }

    /**
     * field and message of each user error from checkoutCreate.
     */
    private static final void createCheckoutMutationCheckoutCreateUserErrors(Storefront.UserErrorQuery userErrorQuery) {
        userErrorQuery.startField("field");
        userErrorQuery.startField("message");
    }

    /**
     * This chain selects the same checkout, shipping-rate and userErrors fields as
     * createCheckoutMutationCheckoutCreate. A change to one chain alone makes the two responses
     * carry different fields.
     */
    static final void createCheckoutWithErrorsMutationCheckoutCreate(Storefront.CheckoutCreatePayloadQuery checkoutMutationQuery) {
        checkoutMutationQuery.startField("checkout");
        checkoutMutationQuery._queryBuilder.append('{');
        createCheckoutWithErrorsMutationCheckoutCreateCheckout(new Storefront.CheckoutQuery(checkoutMutationQuery._queryBuilder));
        checkoutMutationQuery._queryBuilder.append('}');
        checkoutMutationQuery.startField("userErrors");
        checkoutMutationQuery._queryBuilder.append('{');
        createCheckoutWithErrorsMutationCheckoutCreateUserErrors(new Storefront.UserErrorQuery(checkoutMutationQuery._queryBuilder));
        checkoutMutationQuery._queryBuilder.append('}');
    }

    /**
     * A field-for-field copy of createCheckoutMutationCheckoutCreateCheckout, used by the overload
     * of createCheckout that also takes a note, email and shipping address.
     */
    private static final void createCheckoutWithErrorsMutationCheckoutCreateCheckout(Storefront.CheckoutQuery checkoutQuery) {
        checkoutQuery.startField("taxesIncluded");
        checkoutQuery.startField("email");
        checkoutQuery.startField("note");
        checkoutQuery.startField("currencyCode");
        checkoutQuery.startField("subtotalPrice");
        checkoutQuery.startField("availableShippingRates");
        checkoutQuery._queryBuilder.append('{');
        createCheckoutWithErrorsMutationCheckoutCreateCheckoutAvailableShippingRates(new Storefront.AvailableShippingRatesQuery(checkoutQuery._queryBuilder));
        checkoutQuery._queryBuilder.append('}');
        checkoutQuery.startField("taxExempt");
        checkoutQuery.startField("totalPrice");
        checkoutQuery.startField("totalTax");
        checkoutQuery.startField("webUrl");
    }

    /**
     * A copy of the rate selection in the other checkout-create chain.
     */
    private static final void createCheckoutWithErrorsMutationCheckoutCreateCheckoutAvailableShippingRates(Storefront.AvailableShippingRatesQuery availableShippingRatesQuery) {
        availableShippingRatesQuery.startField("shippingRates");
        availableShippingRatesQuery._queryBuilder.append('{');
        createCheckoutWithErrorsMutationCheckoutCreateCheckoutAvailableShippingRatesShippingRates(new Storefront.ShippingRateQuery(availableShippingRatesQuery._queryBuilder));
        availableShippingRatesQuery._queryBuilder.append('}');
        availableShippingRatesQuery.startField("ready");
    }

    /**
     * price, title and handle of each rate, matching the other chain.
     */
    private static final void createCheckoutWithErrorsMutationCheckoutCreateCheckoutAvailableShippingRatesShippingRates(Storefront.ShippingRateQuery shippingRateQuery) {
        shippingRateQuery.startField("price");
        shippingRateQuery.startField("title");
        shippingRateQuery.startField("handle");
    }

    /**
     * field and message of each user error from checkoutCreate.
     */
    private static final void createCheckoutWithErrorsMutationCheckoutCreateUserErrors(Storefront.UserErrorQuery userErrorQuery) {
        userErrorQuery.startField("field");
        userErrorQuery.startField("message");
    }

    /**
     * Writes nodes(ids:[...]) from the id of each element. Three elements give (ids:[x,y,z]),
     * where each value is written by Query.appendQuotedString. An empty list gives (ids:[]). Every element must be
     * an ID, or the loop throws ClassCastException partway through, leaving the buffer half
     * written.
     */
    private static final void crossSellProductQueryRoot(List list, Storefront.QueryRootQuery queryRootQuery) {
        Intrinsics.checkNotNullParameter(list, "$id");
        queryRootQuery.startField("nodes");
        queryRootQuery._queryBuilder.append("(ids:");
        queryRootQuery._queryBuilder.append('[');
        // str starts empty, so the first id gets no comma before it; each id after that is
        // preceded by one.
        String str = "";
        for (ID checkoutIdVariable : (List<ID>) list) {
            queryRootQuery._queryBuilder.append(str);
            // Each ID is written through its toString(), quoted, so the id must be the global id
            // string the server expects.
            Query.appendQuotedString(queryRootQuery._queryBuilder, checkoutIdVariable.toString());
            str = ",";
        }
        queryRootQuery._queryBuilder.append(']');
        queryRootQuery._queryBuilder.append(')');
        queryRootQuery._queryBuilder.append('{');
        crossSellProductQueryNodes(new Storefront.NodeQuery(queryRootQuery._queryBuilder));
        queryRootQuery._queryBuilder.append('}');
    }

    /**
     * The trailing '}' has no '{' in this method. It closes the block left open by startInlineFragment("Product"),
     * so the two must change together.
     */
    private static final void crossSellProductQueryNodes(Storefront.NodeQuery productNodesQuery) {
        productNodesQuery.startInlineFragment("Product");
        crossSellProductQueryProduct(new Storefront.ProductQuery(productNodesQuery._queryBuilder));
        productNodesQuery._queryBuilder.append('}');
    }

    /**
     * Selects title, variants (first 1), images (first 1) and vendor. One variant and one image
     * are enough for a cross-sell tile.
     */
    private static final void crossSellProductQueryProduct(Storefront.ProductQuery productQuery) {
        productQuery.startField("title");
        productQuery.startField("variants");
        // variants and images each get their own args builder. Each follows the same rule: ')' is
        // appended only while firstArgument is false.
        Storefront.ProductQuery.VariantsArguments ProductVariantsArgs2 = productQuery.new VariantsArguments(productQuery._queryBuilder);
        crossSellProductQueryVariantsArguments(ProductVariantsArgs2);
        if (!ProductVariantsArgs2.firstArgument) {
            ProductVariantsArgs2.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        crossSellProductQueryVariants(new Storefront.ProductVariantConnectionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
        productQuery.startField("images");
        Storefront.ProductQuery.ImagesArguments ProductImagesArgs = productQuery.new ImagesArguments(productQuery._queryBuilder);
        crossSellProductQueryImagesArguments(ProductImagesArgs);
        if (!ProductImagesArgs.firstArgument) {
            ProductImagesArgs.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        crossSellProductQueryImages(new Storefront.ImageConnectionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
        productQuery.startField("vendor");
    }

    /**
     * Selects only edges of the variants, without pageInfo.
     */
    private static final void crossSellProductQueryVariants(Storefront.ProductVariantConnectionQuery productVariantsQuery) {
        productVariantsQuery.startField("edges");
        productVariantsQuery._queryBuilder.append('{');
        crossSellProductQueryVariantsEdges(new Storefront.ProductVariantEdgeQuery(productVariantsQuery._queryBuilder));
        productVariantsQuery._queryBuilder.append('}');
    }

    /**
     * Each variant edge selects its node with the fields from
     * crossSellProductQueryVariantsEdgesNode.
     */
    private static final void crossSellProductQueryVariantsEdges(Storefront.ProductVariantEdgeQuery productEdgeQuery) {
        productEdgeQuery.startField("node");
        productEdgeQuery._queryBuilder.append('{');
        crossSellProductQueryVariantsEdgesNode(new Storefront.ProductVariantQuery(productEdgeQuery._queryBuilder));
        productEdgeQuery._queryBuilder.append('}');
    }

    /**
     * title, price and availableForSale of the single variant, then its image with originalSrc in
     * braces written by hand.
     */
    private static final void crossSellProductQueryVariantsEdgesNode(Storefront.ProductVariantQuery productVariantQuery) {
        productVariantQuery.startField("title");
        productVariantQuery.startField("price");
        productVariantQuery.startField("availableForSale");
        productVariantQuery.startField("image");
        new HashSet();
        productVariantQuery._queryBuilder.append('{');
        crossSellProductQueryImage(new Storefront.ImageQuery(productVariantQuery._queryBuilder));
        productVariantQuery._queryBuilder.append('}');
    }

    /**
     * The variant's own image with originalSrc only.
     */
    private static final void crossSellProductQueryImage(Storefront.ImageQuery imageQuery) {
        imageQuery.startField("originalSrc");
    }

    /**
     * Selects only edges of the product images, limited to first 1 by the arguments builder.
     */
    private static final void crossSellProductQueryImages(Storefront.ImageConnectionQuery productImagesQuery) {
        productImagesQuery.startField("edges");
        productImagesQuery._queryBuilder.append('{');
        crossSellProductQueryImagesEdges(new Storefront.ImageEdgeQuery(productImagesQuery._queryBuilder));
        productImagesQuery._queryBuilder.append('}');
    }

    /**
     * Each image edge selects its node with originalSrc.
     */
    private static final void crossSellProductQueryImagesEdges(Storefront.ImageEdgeQuery productImageEdgeQuery) {
        productImageEdgeQuery.startField("node");
        productImageEdgeQuery._queryBuilder.append('{');
        crossSellProductQueryImagesEdgesNode(new Storefront.ImageQuery(productImageEdgeQuery._queryBuilder));
        productImageEdgeQuery._queryBuilder.append('}');
    }

    private static final void crossSellProductQueryImagesEdgesNode(Storefront.ImageQuery imageQuery) {
        imageQuery.startField("originalSrc");
    }

    /**
     * The literal ",customerAccessToken:" carries the comma, so id must be written before it. Both
     * values go through Query.appendQuotedString. A null id or token throws before any text is appended.
     */
    private static final void deleteAddressMutation(ID checkoutIdVariable, String str, Storefront.MutationQuery mutation) {
        Intrinsics.checkNotNullParameter(checkoutIdVariable, "$id");
        Intrinsics.checkNotNullParameter(str, "$accessToken");
        mutation.startField("customerAddressDelete");
        mutation._queryBuilder.append("(id:");
        Query.appendQuotedString(mutation._queryBuilder, checkoutIdVariable.toString());
        mutation._queryBuilder.append(",customerAccessToken:");
        Query.appendQuotedString(mutation._queryBuilder, str);
        mutation._queryBuilder.append(')');
        mutation._queryBuilder.append('{');
        deleteAddressCustomerAddressDelete(new Storefront.CustomerAddressDeletePayloadQuery(mutation._queryBuilder));
        mutation._queryBuilder.append('}');
    }

    /**
     * Selects deletedCustomerAddressId, the id of the removed address, then userErrors with
     * message and field.
     */
    private static final void deleteAddressCustomerAddressDelete(Storefront.CustomerAddressDeletePayloadQuery deleteAddressQuery) {
        deleteAddressQuery.startField("deletedCustomerAddressId");
        deleteAddressQuery.startField("userErrors");
        deleteAddressQuery._queryBuilder.append('{');
        deleteAddressUserErrors(new Storefront.UserErrorQuery(deleteAddressQuery._queryBuilder));
        deleteAddressQuery._queryBuilder.append('}');
    }

    /**
     * message before field, as in the coupon payload; the order does not affect how the result is
     * keyed.
     */
    private static final void deleteAddressUserErrors(Storefront.UserErrorQuery userErrorQuery) {
        userErrorQuery.startField("message");
        userErrorQuery.startField("field");
    }

    /**
     * Writes nodes(ids:[...]) from a list of IDs with the same comma logic as
     * crossSellProductQueryRoot. Every element must be an ID, or the cast in the loop throws
     * partway through the list.
     */
    private static final void getAllPopularProductRoot(List list, Storefront.QueryRootQuery queryRootQuery) {
        Intrinsics.checkNotNullParameter(list, "$id");
        queryRootQuery.startField("nodes");
        queryRootQuery._queryBuilder.append("(ids:");
        queryRootQuery._queryBuilder.append('[');
        String str = "";
        for (ID checkoutIdVariable : (List<ID>) list) {
            queryRootQuery._queryBuilder.append(str);
            Query.appendQuotedString(queryRootQuery._queryBuilder, checkoutIdVariable.toString());
            str = ",";
        }
        queryRootQuery._queryBuilder.append(']');
        queryRootQuery._queryBuilder.append(')');
        queryRootQuery._queryBuilder.append('{');
        getAllPopularProductNodes(new Storefront.NodeQuery(queryRootQuery._queryBuilder));
        queryRootQuery._queryBuilder.append('}');
    }

    /**
     * An inline fragment on Product, closed by the '}' after the product fields.
     */
    private static final void getAllPopularProductNodes(Storefront.NodeQuery productNodesQuery) {
        productNodesQuery.startInlineFragment("Product");
        getAllPopularProductProduct(new Storefront.ProductQuery(productNodesQuery._queryBuilder));
        productNodesQuery._queryBuilder.append('}');
    }

    private static final void getAllPopularProductProduct(Storefront.ProductQuery productQuery) {
        productQuery.startField("title");
        // Variant arguments are written by getAllPopularProductVariantsArguments, not a local
        // helper. A change there also changes this query. It must run between opening the args
        // builder and the conditional ')'.
        Storefront.ProductQuery.VariantsArgumentsDefinition variantsArgs = GraphQLQuery::getAllPopularProductVariantsArguments;
        productQuery.startField("variants");
        Storefront.ProductQuery.VariantsArguments ProductVariantsArgs2 = productQuery.new VariantsArguments(productQuery._queryBuilder);
        variantsArgs.define(ProductVariantsArgs2);
        if (!ProductVariantsArgs2.firstArgument) {
            ProductVariantsArgs2.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        getAllPopularProductVariants(new Storefront.ProductVariantConnectionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
        productQuery.startField("images");
        Storefront.ProductQuery.ImagesArguments ProductImagesArgs = productQuery.new ImagesArguments(productQuery._queryBuilder);
        getAllPopularProductImagesArguments(ProductImagesArgs);
        if (!ProductImagesArgs.firstArgument) {
            ProductImagesArgs.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        getAllPopularProductImages(new Storefront.ImageConnectionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
        productQuery.startField("vendor");
    }

    /**
     * Selects only edges of the single variant requested.
     */
    private static final void getAllPopularProductVariants(Storefront.ProductVariantConnectionQuery productVariantsQuery) {
        productVariantsQuery.startField("edges");
        productVariantsQuery._queryBuilder.append('{');
        getAllPopularProductVariantsEdges(new Storefront.ProductVariantEdgeQuery(productVariantsQuery._queryBuilder));
        productVariantsQuery._queryBuilder.append('}');
    }

    private static final void getAllPopularProductVariantsEdges(Storefront.ProductVariantEdgeQuery productEdgeQuery) {
        productEdgeQuery.startField("node");
        productEdgeQuery._queryBuilder.append('{');
        getAllPopularProductVariantsEdgesNode(new Storefront.ProductVariantQuery(productEdgeQuery._queryBuilder));
        productEdgeQuery._queryBuilder.append('}');
    }

    /**
     * price is the only variant field requested for a popular product tile.
     */
    private static final void getAllPopularProductVariantsEdgesNode(Storefront.ProductVariantQuery productVariantQuery) {
        productVariantQuery.startField("price");
    }

    /**
     * Selects only edges of the single image requested.
     */
    private static final void getAllPopularProductImages(Storefront.ImageConnectionQuery productImagesQuery) {
        productImagesQuery.startField("edges");
        productImagesQuery._queryBuilder.append('{');
        getAllPopularProductImagesEdges(new Storefront.ImageEdgeQuery(productImagesQuery._queryBuilder));
        productImagesQuery._queryBuilder.append('}');
    }

    private static final void getAllPopularProductImagesEdges(Storefront.ImageEdgeQuery productImageEdgeQuery) {
        productImageEdgeQuery.startField("node");
        productImageEdgeQuery._queryBuilder.append('{');
        getAllPopularProductImagesEdgesNode(new Storefront.ImageQuery(productImageEdgeQuery._queryBuilder));
        productImageEdgeQuery._queryBuilder.append('}');
    }

    private static final void getAllPopularProductImagesEdgesNode(Storefront.ImageQuery imageQuery) {
        imageQuery.startField("originalSrc");
    }

    /**
     * Writes shop{paymentSettings{cardVaultUrl}}. It takes no input and writes no arguments.
     */
    private static final void getCardVaultURLRoot(Storefront.QueryRootQuery queryRootQuery) {
        queryRootQuery.startField("shop");
        queryRootQuery._queryBuilder.append('{');
        getCardVaultURLShop(new Storefront.ShopQuery(queryRootQuery._queryBuilder));
        queryRootQuery._queryBuilder.append('}');
    }

    /**
     * Selects paymentSettings with cardVaultUrl inside braces written by hand.
     */
    private static final void getCardVaultURLShop(Storefront.ShopQuery shopCollectionsQuery) {
        shopCollectionsQuery.startField("paymentSettings");
        shopCollectionsQuery._queryBuilder.append('{');
        getCardVaultURLPaymentSettings(new Storefront.PaymentSettingsQuery(shopCollectionsQuery._queryBuilder));
        shopCollectionsQuery._queryBuilder.append('}');
    }

    private static final void getCardVaultURLPaymentSettings(Storefront.PaymentSettingsQuery paymentSettingsQuery) {
        paymentSettingsQuery.startField("cardVaultUrl");
    }

    /**
     * Writes shop{collections(first:10){...}} for the category list. There is no cursor argument
     * and no pageInfo, so only the first ten collections are read.
     */
    private static final void getCategoriesRoot(Storefront.QueryRootQuery queryRootQuery) {
        queryRootQuery.startField("shop");
        queryRootQuery._queryBuilder.append('{');
        getCategoriesShop(new Storefront.ShopQuery(queryRootQuery._queryBuilder));
        queryRootQuery._queryBuilder.append('}');
    }

    /**
     * Writes collections with first:10 from getCategoriesCollectionsArguments, then closes the
     * argument list because first was written.
     */
    private static final void getCategoriesShop(Storefront.ShopQuery shopCollectionsQuery) {
        shopCollectionsQuery.startField("collections");
        Storefront.ShopQuery.CollectionsArguments CollectionConnectionArgs = shopCollectionsQuery.new CollectionsArguments(shopCollectionsQuery._queryBuilder);
        getCategoriesCollectionsArguments(CollectionConnectionArgs);
        if (!CollectionConnectionArgs.firstArgument) {
            CollectionConnectionArgs.query.append(')');
        }
        shopCollectionsQuery._queryBuilder.append('{');
        getCategoriesCollections(new Storefront.CollectionConnectionQuery(shopCollectionsQuery._queryBuilder));
        shopCollectionsQuery._queryBuilder.append('}');
    }

    /**
     * Selects only edges; the categories are not paged.
     */
    private static final void getCategoriesCollections(Storefront.CollectionConnectionQuery pageInfoQuery) {
        pageInfoQuery.startField("edges");
        pageInfoQuery._queryBuilder.append('{');
        getCategoriesEdges(new Storefront.CollectionEdgeQuery(pageInfoQuery._queryBuilder));
        pageInfoQuery._queryBuilder.append('}');
    }

    /**
     * Selects the node and its cursor, although no later request in this chain reads that cursor.
     */
    private static final void getCategoriesEdges(Storefront.CollectionEdgeQuery collectionEdgeQuery) {
        collectionEdgeQuery.startField("node");
        collectionEdgeQuery._queryBuilder.append('{');
        getCategoriesNode(new Storefront.CollectionQuery(collectionEdgeQuery._queryBuilder));
        collectionEdgeQuery._queryBuilder.append('}');
        collectionEdgeQuery.startField("cursor");
    }

    /**
     * title, handle and image for each category, with the image fields in braces written by hand.
     */
    private static final void getCategoriesNode(Storefront.CollectionQuery collectionNodeQuery) {
        collectionNodeQuery.startField("title");
        collectionNodeQuery.startField("handle");
        collectionNodeQuery.startField("image");
        new HashSet();
        collectionNodeQuery._queryBuilder.append('{');
        getCategoriesImage(new Storefront.ImageQuery(collectionNodeQuery._queryBuilder));
        collectionNodeQuery._queryBuilder.append('}');
    }

    /**
     * originalSrc and altText for the category picture.
     */
    private static final void getCategoriesImage(Storefront.ImageQuery imageQuery) {
        imageQuery.startField("originalSrc");
        imageQuery.startField("altText");
    }

    /**
     * Builds customer(customerAccessToken:...){defaultAddress{...}}. The token goes through
     * Query.appendQuotedString, and a null token throws before anything is appended.
     */
    private static final void getDefaultAddressRoot(String str, Storefront.QueryRootQuery queryRootQuery) {
        Intrinsics.checkNotNullParameter(str, "$accessToken");
        queryRootQuery.startField("customer");
        queryRootQuery._queryBuilder.append("(customerAccessToken:");
        Query.appendQuotedString(queryRootQuery._queryBuilder, str);
        queryRootQuery._queryBuilder.append(')');
        queryRootQuery._queryBuilder.append('{');
        getDefaultAddressCustomer(new Storefront.CustomerQuery(queryRootQuery._queryBuilder));
        queryRootQuery._queryBuilder.append('}');
    }

    /**
     * Selects defaultAddress with the twelve fields of getDefaultAddressDefaultAddress inside
     * hand-written braces.
     */
    private static final void getDefaultAddressCustomer(Storefront.CustomerQuery defaultAddressQuery) {
        defaultAddressQuery.startField("defaultAddress");
        defaultAddressQuery._queryBuilder.append('{');
        getDefaultAddressDefaultAddress(new Storefront.MailingAddressQuery(defaultAddressQuery._queryBuilder));
        defaultAddressQuery._queryBuilder.append('}');
    }

    /**
     * The same twelve address fields as the address book node and default address selections.
     */
    private static final void getDefaultAddressDefaultAddress(Storefront.MailingAddressQuery mailingAddressQuery) {
        mailingAddressQuery.startField("company");
        mailingAddressQuery.startField("firstName");
        mailingAddressQuery.startField("lastName");
        mailingAddressQuery.startField("phone");
        mailingAddressQuery.startField("provinceCode");
        mailingAddressQuery.startField("name");
        mailingAddressQuery.startField("address1");
        mailingAddressQuery.startField("address2");
        mailingAddressQuery.startField("city");
        mailingAddressQuery.startField("province");
        mailingAddressQuery.startField("zip");
        mailingAddressQuery.startField("country");
    }

    /**
     * Writes shop{products(query:"tag:...",first:10){...}}. The tag is checked for null before
     * anything is written.
     */
    private static final void getProductSubscriptionRoot(String str, Storefront.QueryRootQuery queryRootQuery) {
        Intrinsics.checkNotNullParameter(str, "$tag");
        queryRootQuery.startField("shop");
        queryRootQuery._queryBuilder.append('{');
        getProductSubscriptionShop(str, new Storefront.ShopQuery(queryRootQuery._queryBuilder));
        queryRootQuery._queryBuilder.append('}');
    }

    /**
     * products takes its own args builder, ProductsArguments. The tag is passed through to
     * productSubscriptionSelection, and ')' is appended only while firstArgument is false.
     */
    private static final void getProductSubscriptionShop(String str, Storefront.ShopQuery shopCollectionsQuery) {
        Intrinsics.checkNotNullParameter(str, "$tag");
        shopCollectionsQuery.startField("products");
        Storefront.ShopQuery.ProductsArguments ProductsArgs = shopCollectionsQuery.new ProductsArguments(shopCollectionsQuery._queryBuilder);
        getProductSubscriptionProductsArguments(str, ProductsArgs);
        if (!ProductsArgs.firstArgument) {
            ProductsArgs.query.append(')');
        }
        shopCollectionsQuery._queryBuilder.append('{');
        getProductSubscriptionProducts(new Storefront.ProductConnectionQuery(shopCollectionsQuery._queryBuilder));
        shopCollectionsQuery._queryBuilder.append('}');
    }

    /**
     * Builds the query value by prefixing "tag:". For example, a tag of weekly becomes
     * "tag:weekly". stringPlus never returns null, so query is always written, and then first:10.
     */
    private static final void getProductSubscriptionProductsArguments(String str, Storefront.ShopQuery.ProductsArguments productsArgs) {
        Intrinsics.checkNotNullParameter(str, "$tag");
        String tagQuery = Intrinsics.stringPlus("tag:", str);
        Objects.requireNonNull(productsArgs);
        if (tagQuery != null) {
            productsArgs.startArgument("query");
            Query.appendQuotedString(productsArgs.query, tagQuery);
        }
        Integer num = 10;
        if (num != null) {
            productsArgs.startArgument("first");
            productsArgs.query.append(num);
        }
    }

    /**
     * Selects only edges of the tagged products, without pageInfo.
     */
    private static final void getProductSubscriptionProducts(Storefront.ProductConnectionQuery productSubscriptionFields) {
        productSubscriptionFields.startField("edges");
        productSubscriptionFields._queryBuilder.append('{');
        getProductSubscriptionEdges(new Storefront.ProductEdgeQuery(productSubscriptionFields._queryBuilder));
        productSubscriptionFields._queryBuilder.append('}');
    }

    /**
     * Each product edge selects its node with title, images and variants.
     */
    private static final void getProductSubscriptionEdges(Storefront.ProductEdgeQuery productSubscriptionEdgeQuery) {
        productSubscriptionEdgeQuery.startField("node");
        productSubscriptionEdgeQuery._queryBuilder.append('{');
        getProductSubscriptionNode(new Storefront.ProductQuery(productSubscriptionEdgeQuery._queryBuilder));
        productSubscriptionEdgeQuery._queryBuilder.append('}');
    }

    /**
     * Selects title, images (first 10) and variants (first 10). The image block comes from
     * productSubscriptionItemEdges.
     */
    private static final void getProductSubscriptionNode(Storefront.ProductQuery productQuery) {
        productQuery.startField("title");
        productQuery.startField("images");
        Storefront.ProductQuery.ImagesArguments ProductImagesArgs = productQuery.new ImagesArguments(productQuery._queryBuilder);
        getProductSubscriptionImagesArguments(ProductImagesArgs);
        if (!ProductImagesArgs.firstArgument) {
            ProductImagesArgs.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        productSubscriptionItemEdges(new Storefront.ImageConnectionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
        // The variant selection comes from productSubscriptionPlanEdges, so
        // its fields change with that method. Its arguments come from getProductSubscriptionVariantsArguments
        // and follow the same conditional ')' rule.
        Storefront.ProductVariantConnectionQueryDefinition VariantConnectionQuery = GraphQLQuery::productSubscriptionPlanEdges;
        productQuery.startField("variants");
        Storefront.ProductQuery.VariantsArguments ProductVariantsArgs = productQuery.new VariantsArguments(productQuery._queryBuilder);
        getProductSubscriptionVariantsArguments(ProductVariantsArgs);
        if (!ProductVariantsArgs.firstArgument) {
            ProductVariantsArgs.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        VariantConnectionQuery.define(new Storefront.ProductVariantConnectionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
    }


  /**
   * Selects only edges of the product images.
   */
  private static final void productSubscriptionItemEdges(ImageConnectionQuery imageConnection) {
    imageConnection.startField("edges");
    imageConnection._queryBuilder.append('{');
    productSubscriptionItemNode(new ImageEdgeQuery(imageConnection._queryBuilder));
    imageConnection._queryBuilder.append('}');
  }

  /**
   * Each image edge selects its node with originalSrc.
   */
  private static final void productSubscriptionItemNode(ImageEdgeQuery imageEdge) {
    imageEdge.startField("node");
    imageEdge._queryBuilder.append('{');
    productSubscriptionItemImage(new ImageQuery(imageEdge._queryBuilder));
    imageEdge._queryBuilder.append('}');
  }

  /**
   * originalSrc is the only image field read for a subscription product.
   */
  private static final void productSubscriptionItemImage(ImageQuery image) {
    image.startField("originalSrc");
  }

  /**
   * Selects only edges of the product's variants.
   */
  private static final void productSubscriptionPlanEdges(ProductVariantConnectionQuery productVariantConnection) {
    productVariantConnection.startField("edges");
    productVariantConnection._queryBuilder.append('{');
    productSubscriptionPlanNode(new ProductVariantEdgeQuery(productVariantConnection._queryBuilder));
    productVariantConnection._queryBuilder.append('}');
  }

  /**
   * Each variant edge selects its node with price and title.
   */
  private static final void productSubscriptionPlanNode(ProductVariantEdgeQuery productVariantEdge) {
    productVariantEdge.startField("node");
    productVariantEdge._queryBuilder.append('{');
    productSubscriptionPlanPrice(new ProductVariantQuery(productVariantEdge._queryBuilder));
    productVariantEdge._queryBuilder.append('}');
  }

  /**
   * price and title of each variant, which a subscription list uses as plan price and plan name.
   */
  private static final void productSubscriptionPlanPrice(ProductVariantQuery productVariant) {
    productVariant.startField("price");
    productVariant.startField("title");
  }

  /**
   * Wraps a collection product page for the gift list in shop{...}. All paging inputs pass through
   * unchanged.
   */
  private static final void giftListShop(String handle, int first, List productEdges,
      ProductCollectionSortKeys sortKeys, boolean reverse, QueryRootQuery queryRoot) {
    queryRoot.startField("shop");
    queryRoot._queryBuilder.append('{');
    giftListCollection(handle, first, productEdges, sortKeys, reverse,
        new ShopQuery(queryRoot._queryBuilder));
    queryRoot._queryBuilder.append('}');
  }

  /**
   * Writes collectionByHandle(handle:"...") and the gift products inside it. The handle is quoted
   * by Query.appendQuotedString.
   */
  private static final void giftListCollection(String handle, int first, List productEdges,
      ProductCollectionSortKeys sortKeys, boolean reverse, ShopQuery shop) {
    shop.startField("collectionByHandle");
    shop._queryBuilder.append("(handle:");
    Query.appendQuotedString(shop._queryBuilder, handle);
    shop._queryBuilder.append(')');
    shop._queryBuilder.append('{');
    giftListProducts(first, productEdges, sortKeys, reverse, new CollectionQuery(shop._queryBuilder));
    shop._queryBuilder.append('}');
  }

  /**
   * Writes products(...) with the arguments from giftListProductsArgs, then the edges and pageInfo
   * selection.
   */
  private static final void giftListProducts(int first, List productEdges, ProductCollectionSortKeys sortKeys,
      boolean reverse, CollectionQuery collection) {
    collection.startField("products");
    ProductsArguments productsArgs = collection.new ProductsArguments(collection._queryBuilder);
    giftListProductsArgs(first, productEdges, sortKeys, reverse, productsArgs);
    if (!productsArgs.firstArgument) {
      productsArgs.query.append(')');
    }
    collection._queryBuilder.append('{');
    giftListPageInfo(new ProductConnectionQuery(collection._queryBuilder));
    collection._queryBuilder.append('}');
  }

  /**
   * Writes first, after, sortKey and reverse through the library's typed setters. The cursor comes
   * from the last ProductEdge already loaded, and is null when nothing is loaded.
   */
  private static final void giftListProductsArgs(int first, List productEdges, ProductCollectionSortKeys sortKeys,
      boolean reverse, ProductsArguments productsArguments) {
    productsArguments.first(first);
    String cursor;
    if (!productEdges.isEmpty()) {
      ProductEdge edge = (ProductEdge) productEdges.get(productEdges.size() - 1);
      // Reads cursor from optimisticData when that map holds the key, and from responseData
      // otherwise. Every element must be a ProductEdge, and the value must be a String, or a
      // ClassCastException is thrown.
      cursor = (String) (edge.optimisticData.containsKey("cursor") ? edge.optimisticData : edge.responseData).get("cursor");
    } else {
      cursor = null;
    }
    // after receives null for the first page and the last edge's cursor for later pages.
    productsArguments.after(cursor);
    productsArguments.sortKey(sortKeys);
    productsArguments.reverse(reverse);
  }

  private static final void giftListPageInfo(ProductConnectionQuery productConnection) {
    // The edges selection of giftListProductEdge is written before pageInfo. From pageInfo, hasNextPage is the
    // only field selected, and it signals whether a further page exists.
    productConnection.edges(GraphQLQuery::giftListProductEdge);
    productConnection.startField("pageInfo");
    productConnection._queryBuilder.append('{');
    giftListHasNextPage(new PageInfoQuery(productConnection._queryBuilder));
    productConnection._queryBuilder.append('}');
  }

  /**
   * Selects the product node and then the cursor, which giftListProductsArgs reads back for the
   * next page.
   */
  private static final void giftListProductEdge(ProductEdgeQuery productEdge) {
    productEdge.startField("node");
    productEdge._queryBuilder.append('{');
    giftListProductNode(new ProductQuery(productEdge._queryBuilder));
    productEdge._queryBuilder.append('}');
    productEdge.startField("cursor");
  }

  /**
   * title, productType and description, then images (first 1) and variants (first 250), each with
   * its own arguments builder and conditional ')'.
   */
  private static final void giftListProductNode(ProductQuery product) {
    product.startField("title");
    product.startField("productType");
    product.description();
    product.startField("images");
    ImagesArguments imagesArgs = product.new ImagesArguments(product._queryBuilder);
    giftListQueryImagesArguments(imagesArgs);
    if (!imagesArgs.firstArgument) {
      imagesArgs.query.append(')');
    }
    product._queryBuilder.append('{');
    giftListImageEdges(new ImageConnectionQuery(product._queryBuilder));
    product._queryBuilder.append('}');
    product.startField("variants");
    VariantsArguments variantsArgs = product.new VariantsArguments(product._queryBuilder);
    giftListQueryVariantsArguments(variantsArgs);
    if (!variantsArgs.firstArgument) {
      variantsArgs.query.append(')');
    }
    product._queryBuilder.append('{');
    giftListVariantEdges(new ProductVariantConnectionQuery(product._queryBuilder));
    product._queryBuilder.append('}');
  }

  /**
   * Selects only edges of the single image.
   */
  private static final void giftListImageEdges(ImageConnectionQuery imageConnection) {
    imageConnection.startField("edges");
    imageConnection._queryBuilder.append('{');
    giftListImageNode(new ImageEdgeQuery(imageConnection._queryBuilder));
    imageConnection._queryBuilder.append('}');
  }

  /**
   * Each image edge selects its node with originalSrc.
   */
  private static final void giftListImageNode(ImageEdgeQuery imageEdge) {
    imageEdge.startField("node");
    imageEdge._queryBuilder.append('{');
    giftListImageSource(new ImageQuery(imageEdge._queryBuilder));
    imageEdge._queryBuilder.append('}');
  }

  private static final void giftListImageSource(ImageQuery image) {
    image.startField("originalSrc");
  }

  /**
   * Selects only edges of the variants, up to 250.
   */
  private static final void giftListVariantEdges(ProductVariantConnectionQuery productVariantConnection) {
    productVariantConnection.startField("edges");
    productVariantConnection._queryBuilder.append('{');
    giftListVariantEdge(new ProductVariantEdgeQuery(productVariantConnection._queryBuilder));
    productVariantConnection._queryBuilder.append('}');
  }

  /**
   * Each variant edge selects its node with price, title and compareAtPrice.
   */
  private static final void giftListVariantEdge(ProductVariantEdgeQuery productVariantEdge) {
    productVariantEdge.startField("node");
    productVariantEdge._queryBuilder.append('{');
    giftListVariantPrice(new ProductVariantQuery(productVariantEdge._queryBuilder));
    productVariantEdge._queryBuilder.append('}');
  }

  /**
   * price and compareAtPrice let the gift list show a sale price next to the original.
   */
  private static final void giftListVariantPrice(ProductVariantQuery productVariant) {
    productVariant.startField("price");
    productVariant.startField("title");
    productVariant.startField("compareAtPrice");
  }

  private static final void giftListHasNextPage(PageInfoQuery pageInfo) {
    pageInfo.startField("hasNextPage");
  }

  /**
   * Puts email and password into the input's constructor. firstName and lastName are set through
   * Input.optional, so registrationMutation writes them only when their defined flag is set.
   */
  private final CustomerCreateInput inputForRegistration(String firstName, String lastName, String email,
      String password) {
    CustomerCreateInput registrationInput = new CustomerCreateInput(email, password);
    registrationInput.firstName = Input.optional(firstName);
    registrationInput.lastName = Input.optional(lastName);
    return registrationInput;
  }

  /**
   * Writes customerAccessTokenCreate(input:{email:"...",password:"..."}) with the input object
   * written by hand instead of through appendTo, then the payload. A null email or password throws
   * NullPointerException at toString() partway through the text.
   */
  private static final void loginMutation(String email, String password, MutationQuery mutation) {
    CustomerAccessTokenCreateInput input = INSTANCE.inputForLogin(email, password);
    mutation.startField("customerAccessTokenCreate");
    mutation._queryBuilder.append("(input:");
    // Writes the login input as a GraphQL input object
    StringBuilder sb = mutation._queryBuilder;
    sb.append('{');
    sb.append("");
    sb.append("email:");
    // email is written first without a comma; the comma is appended before password.
    Query.appendQuotedString(sb, input.email.toString());
    sb.append(",");
    sb.append("password:");
    Query.appendQuotedString(sb, input.password.toString());
    sb.append('}');
    mutation._queryBuilder.append(')');
    mutation._queryBuilder.append('{');
    loginPayload(new CustomerAccessTokenCreatePayloadQuery(mutation._queryBuilder));
    mutation._queryBuilder.append('}');
  }

  /**
   * Selects customerAccessToken (accessToken, expiresAt) and then customerUserErrors, each in
   * hand-written braces.
   */
  private static final void loginPayload(CustomerAccessTokenCreatePayloadQuery customerAccessTokenCreatePayload) {
    customerAccessTokenCreatePayload.startField("customerAccessToken");
    customerAccessTokenCreatePayload._queryBuilder.append('{');
    loginAccessToken(new CustomerAccessTokenQuery(customerAccessTokenCreatePayload._queryBuilder));
    customerAccessTokenCreatePayload._queryBuilder.append('}');
    customerAccessTokenCreatePayload.startField("customerUserErrors");
    customerAccessTokenCreatePayload._queryBuilder.append('{');
    loginUserErrors(new CustomerUserErrorQuery(customerAccessTokenCreatePayload._queryBuilder));
    customerAccessTokenCreatePayload._queryBuilder.append('}');
  }

  /**
   * The token value and its expiry time, which tells the app when renewToken is needed.
   */
  private static final void loginAccessToken(CustomerAccessTokenQuery customerAccessToken) {
    customerAccessToken.startField("accessToken");
    customerAccessToken.startField("expiresAt");
  }

  /**
   * field and message of each customer user error from the login.
   */
  private static final void loginUserErrors(CustomerUserErrorQuery customerUserError) {
    customerUserError.startField("field");
    customerUserError.startField("message");
  }

  /**
   * Writes customer(customerAccessToken:"...") with its paged orders. The list of order edges
   * already loaded supplies the cursor for the next page.
   */
  private static final void orderHistoryCustomer(String authToken, ArrayList orderEdges, QueryRootQuery queryRoot) {
    queryRoot.startField("customer");
    queryRoot._queryBuilder.append("(customerAccessToken:");
    Query.appendQuotedString(queryRoot._queryBuilder, authToken);
    queryRoot._queryBuilder.append(')');
    queryRoot._queryBuilder.append('{');
    orderHistoryOrders(orderEdges, new CustomerQuery(queryRoot._queryBuilder));
    queryRoot._queryBuilder.append('}');
  }

  /**
   * Writes orders(...) with the arguments from orderHistoryOrdersArgs, closes the list, then
   * selects edges and pageInfo.
   */
  private static final void orderHistoryOrders(ArrayList orderEdges, CustomerQuery customer) {
    customer.startField("orders");
    OrdersArguments ordersArgs = customer.new OrdersArguments(customer._queryBuilder);
    orderHistoryOrdersArgs(orderEdges, ordersArgs);
    if (!ordersArgs.firstArgument) {
      ordersArgs.query.append(')');
    }
    customer._queryBuilder.append('{');
    orderHistoryConnection(new OrderConnectionQuery(customer._queryBuilder));
    customer._queryBuilder.append('}');
  }

  /**
   * Writes first:10, after when a cursor exists, reverse:true and sortKey:ID, in that order.
   * Example: with 10 orders loaded, element 9's cursor is used, so the next 10 follow it.
   */
  private static final void orderHistoryOrdersArgs(ArrayList orderEdges, OrdersArguments $this) {
    OrdersArguments ordersArguments = $this;
    Integer first = 10;
    if (first != null) {
      ordersArguments.startArgument("first");
      ordersArguments.query.append(first);
    }
    String cursor;
    if (!orderEdges.isEmpty()) {
      // Every element must be an OrdersEdge, or this cast throws ClassCastException after first
      // has already been written.
      cursor = ((OrdersEdge) orderEdges.get(orderEdges.size() - 1)).getCursor();
    } else {
      cursor = null;
    }
    if (cursor != null) {
      ordersArguments.startArgument("after");
      Query.appendQuotedString(ordersArguments.query, cursor);
    }
    // Boolean.TRUE is never null, so reverse:true is always written.
    Boolean reverse = Boolean.TRUE;
    if (reverse != null) {
      ordersArguments.startArgument("reverse");
      ordersArguments.query.append(reverse);
    }
    ordersArguments.startArgument("sortKey");
    // sortKey is always the last argument written; its value is OrderSortKeys.ID.
    ordersArguments.query.append(Storefront.OrderSortKeys.ID);
  }

  /**
   * Selects edges and then pageInfo, so the caller knows whether another page exists.
   */
  private static final void orderHistoryConnection(OrderConnectionQuery orderConnection) {
    orderConnection.startField("edges");
    orderConnection._queryBuilder.append('{');
    orderHistoryEdge(new OrderEdgeQuery(orderConnection._queryBuilder));
    orderConnection._queryBuilder.append('}');
    orderConnection.startField("pageInfo");
    orderConnection._queryBuilder.append('{');
    orderHistoryPageInfo(new PageInfoQuery(orderConnection._queryBuilder));
    orderConnection._queryBuilder.append('}');
  }

  /**
   * Selects cursor before node; orderHistoryOrdersArgs reads that cursor from the last OrdersEdge.
   */
  private static final void orderHistoryEdge(OrderEdgeQuery orderEdge) {
    orderEdge.startField("cursor");
    orderEdge.startField("node");
    orderEdge._queryBuilder.append('{');
    orderHistoryOrder(new OrderQuery(orderEdge._queryBuilder));
    orderEdge._queryBuilder.append('}');
  }

  /**
   * Order number, shipping address, dates and amounts, customer URL, currency, locale, contact
   * data, shipping total and line items (first 10), each nested block in braces written here.
   */
  private static final void orderHistoryOrder(OrderQuery order) {
    order.startField("orderNumber");
    order.startField("shippingAddress");
    order._queryBuilder.append('{');
    orderHistoryAddress(new MailingAddressQuery(order._queryBuilder));
    order._queryBuilder.append('}');
    order.startField("processedAt");
    order.startField("totalPrice");
    order.startField("totalRefunded");
    order.startField("subtotalPrice");
    order.startField("customerUrl");
    order.startField("currencyCode");
    order.startField("customerLocale");
    order.startField("email");
    order.startField("phone");
    // totalShippingPriceV2 is filled by orderHistoryTotalPrice, which selects amount and
    // currencyCode.
    order.startField("totalShippingPriceV2");
    order._queryBuilder.append('{');
    orderHistoryTotalPrice(new MoneyV2Query(order._queryBuilder));
    order._queryBuilder.append('}');
    // Line items take first:10 with no after, so an order with more items returns only its first
    // ten.
    order.startField("lineItems");
    LineItemsArguments lineItemsArgs = order.new LineItemsArguments(order._queryBuilder);
    orderHistoryLineItemsArgs(lineItemsArgs);
    if (!lineItemsArgs.firstArgument) {
      lineItemsArgs.query.append(')');
    }
    order._queryBuilder.append('{');
    orderHistoryLineItemEdges(new OrderLineItemConnectionQuery(order._queryBuilder));
    order._queryBuilder.append('}');
  }

  /**
   * The shipping address fields of an order. name is included and provinceCode is not.
   */
  private static final void orderHistoryAddress(MailingAddressQuery mailingAddress) {
    mailingAddress.startField("address1");
    mailingAddress.startField("address2");
    mailingAddress.startField("city");
    mailingAddress.startField("country");
    mailingAddress.startField("company");
    mailingAddress.startField("phone");
    mailingAddress.startField("firstName");
    mailingAddress.startField("lastName");
    mailingAddress.startField("province");
    mailingAddress.startField("zip");
    mailingAddress.startField("name");
  }

  /**
   * amount and currencyCode for the order's shipping total.
   */
  private static final void orderHistoryTotalPrice(MoneyV2Query moneyV2) {
    moneyV2.startField("amount");
    moneyV2.startField("currencyCode");
  }

  /**
   * first is a non-null literal, so first:10 is always written.
   */
  private static final void orderHistoryLineItemsArgs(LineItemsArguments $this) {
    LineItemsArguments lineItemsArguments = $this;
    Integer first = 10;
    if (first != null) {
      lineItemsArguments.startArgument("first");
      lineItemsArguments.query.append(first);
    }
  }

  /**
   * Selects only edges of the order's line items.
   */
  private static final void orderHistoryLineItemEdges(OrderLineItemConnectionQuery orderLineItemConnection) {
    orderLineItemConnection.startField("edges");
    orderLineItemConnection._queryBuilder.append('{');
    orderHistoryLineItemEdge(new OrderLineItemEdgeQuery(orderLineItemConnection._queryBuilder));
    orderLineItemConnection._queryBuilder.append('}');
  }

  /**
   * Each line item edge selects its node with quantity, title and the variant.
   */
  private static final void orderHistoryLineItemEdge(OrderLineItemEdgeQuery orderLineItemEdge) {
    orderLineItemEdge.startField("node");
    orderLineItemEdge._queryBuilder.append('{');
    orderHistoryLineItem(new OrderLineItemQuery(orderLineItemEdge._queryBuilder));
    orderLineItemEdge._queryBuilder.append('}');
  }

  private static final void orderHistoryLineItem(OrderLineItemQuery orderLineItem) {
    orderLineItem.startField("quantity");
    orderLineItem.startField("title");
    // The variant's sub-selection is delegated to orderHistoryVariant, which writes
    // into the same builder between the braces below.
    Storefront.ProductVariantQueryDefinition checkout = GraphQLQuery::orderHistoryVariant;
    orderLineItem.startField("variant");
    orderLineItem._queryBuilder.append('{');
    checkout.define(new ProductVariantQuery(orderLineItem._queryBuilder));
    orderLineItem._queryBuilder.append('}');
  }

  /**
   * sku, title and image (originalSrc), then price, then the product with vendor and title.
   */
  private static final void orderHistoryVariant(ProductVariantQuery productVariant) {
    productVariant.startField("sku");
    productVariant.startField("title");
    productVariant.startField("image");
    new HashSet<>();
    productVariant._queryBuilder.append('{');
    orderHistoryVariantImage(new ImageQuery(productVariant._queryBuilder));
    productVariant._queryBuilder.append('}');
    productVariant.startField("price");
    productVariant.startField("product");
    productVariant._queryBuilder.append('{');
    orderHistoryVariantProduct(new ProductQuery(productVariant._queryBuilder));
    productVariant._queryBuilder.append('}');
  }

  /**
   * originalSrc of the ordered variant's image.
   */
  private static final void orderHistoryVariantImage(ImageQuery image) {
    image.startField("originalSrc");
  }

  /**
   * vendor and title of the product the ordered variant belongs to.
   */
  private static final void orderHistoryVariantProduct(ProductQuery product) {
    product.startField("vendor");
    product.startField("title");
  }

  /**
   * hasNextPage of the customer's orders.
   */
  private static final void orderHistoryPageInfo(PageInfoQuery pageInfo) {
    pageInfo.startField("hasNextPage");
  }

  /**
   * Writes node(id:"..."){... on Product{...}} for the product detail screen. The id is written as
   * a quoted string.
   */
  private static final void productDetailNode(String productId, QueryRootQuery queryRoot) {
    queryRoot.startField("node");
    queryRoot._queryBuilder.append("(id:");
    Query.appendQuotedString(queryRoot._queryBuilder, productId);
    queryRoot._queryBuilder.append(')');
    queryRoot._queryBuilder.append('{');
    productDetailProduct(new NodeQuery(queryRoot._queryBuilder));
    queryRoot._queryBuilder.append('}');
  }

  /**
   * An inline fragment on Product, closed by the '}' after productDetailBody.
   */
  private static final void productDetailProduct(NodeQuery $this) {
    $this.startInlineFragment("Product");
    productDetailBody(new ProductQuery($this._queryBuilder));
    $this._queryBuilder.append('}');
  }

  /**
   * Product text fields and store URL, then images (first 25, maxWidth 1080), options (first 3),
   * variants (first 100) and collections (first 250), each block with its own arguments builder
   * and conditional ')'.
   */
  private static final void productDetailBody(ProductQuery product) {
    product.startField("title");
    // description() is the library's field method; it writes the description field itself.
    product.description();
    product.startField("descriptionHtml");
    product.startField("onlineStoreUrl");
    product.startField("vendor");
    product.startField("availableForSale");
    product.startField("onlineStoreUrl");
    product.startField("images");
    // The detail images use maxWidth 1080, wider than the 480 used by the list queries.
    ImagesArguments imagesArgs = product.new ImagesArguments(product._queryBuilder);
    productDetailQueryImagesArguments(imagesArgs);
    if (!imagesArgs.firstArgument) {
      imagesArgs.query.append(')');
    }
    product._queryBuilder.append('{');
    productDetailImageEdges(new ImageConnectionQuery(product._queryBuilder));
    product._queryBuilder.append('}');
    product.startField("options");
    OptionsArguments optionsArgs = product.new OptionsArguments(product._queryBuilder);
    productDetailQueryOptionsArguments(optionsArgs);
    if (!optionsArgs.firstArgument) {
      optionsArgs.query.append(')');
    }
    product._queryBuilder.append('{');
    productDetailOption(new ProductOptionQuery(product._queryBuilder));
    product._queryBuilder.append('}');
    product.startField("variants");
    VariantsArguments variantsArgs = product.new VariantsArguments(product._queryBuilder);
    productDetailQueryVariantsArguments(variantsArgs);
    if (!variantsArgs.firstArgument) {
      variantsArgs.query.append(')');
    }
    product._queryBuilder.append('{');
    productDetailVariantEdges(new ProductVariantConnectionQuery(product._queryBuilder));
    product._queryBuilder.append('}');
    product.startField("collections");
    CollectionsArguments collectionsArgs = product.new CollectionsArguments(product._queryBuilder);
    productDetailQueryCollectionsArguments(collectionsArgs);
    if (!collectionsArgs.firstArgument) {
      collectionsArgs.query.append(')');
    }
    product._queryBuilder.append('{');
    productDetailQueryCollections(new CollectionConnectionQuery(product._queryBuilder));
    product._queryBuilder.append('}');
  }

  /**
   * Selects only edges of the detail images.
   */
  private static final void productDetailImageEdges(ImageConnectionQuery imageConnection) {
    imageConnection.startField("edges");
    imageConnection._queryBuilder.append('{');
    productDetailImageNode(new ImageEdgeQuery(imageConnection._queryBuilder));
    imageConnection._queryBuilder.append('}');
  }

  /**
   * Each image edge selects its node with originalSrc.
   */
  private static final void productDetailImageNode(ImageEdgeQuery imageEdge) {
    imageEdge.startField("node");
    imageEdge._queryBuilder.append('{');
    productDetailImageSource(new ImageQuery(imageEdge._queryBuilder));
    imageEdge._queryBuilder.append('}');
  }

  private static final void productDetailImageSource(ImageQuery image) {
    image.startField("originalSrc");
  }

  /**
   * Option name and values, used to build the option pickers.
   */
  private static final void productDetailOption(ProductOptionQuery productOption) {
    productOption.startField("name");
    productOption.startField("values");
  }

  /**
   * Selects only edges of the product's variants.
   */
  private static final void productDetailVariantEdges(ProductVariantConnectionQuery productVariantConnection) {
    productVariantConnection.startField("edges");
    productVariantConnection._queryBuilder.append('{');
    productDetailVariantNode(new ProductVariantEdgeQuery(productVariantConnection._queryBuilder));
    productVariantConnection._queryBuilder.append('}');
  }

  /**
   * Each variant edge selects its node with the fields from productDetailVariantFields.
   */
  private static final void productDetailVariantNode(ProductVariantEdgeQuery productVariantEdge) {
    productVariantEdge.startField("node");
    productVariantEdge._queryBuilder.append('{');
    productDetailVariantFields(new ProductVariantQuery(productVariantEdge._queryBuilder));
    productVariantEdge._queryBuilder.append('}');
  }

  /**
   * price, title, compareAtPrice and availableForSale, then the variant image, then
   * selectedOptions, which maps option values to this variant.
   */
  private static final void productDetailVariantFields(ProductVariantQuery productVariant) {
    productVariant.startField("price");
    productVariant.startField("title");
    productVariant.startField("compareAtPrice");
    productVariant.startField("availableForSale");
    // The productDetailVariantImage selection lands between availableForSale and selectedOptions.
    productVariant.image(GraphQLQuery::productDetailVariantImage);
    productVariant.startField("selectedOptions");
    productVariant._queryBuilder.append('{');
    productDetailSelectedOption(new SelectedOptionQuery(productVariant._queryBuilder));
    productVariant._queryBuilder.append('}');
  }

  /**
   * originalSrc of a variant's own image.
   */
  private static final void productDetailVariantImage(ImageQuery image) {
    image.startField("originalSrc");
  }

  /**
   * value and name of each selected option of a variant.
   */
  private static final void productDetailSelectedOption(SelectedOptionQuery selectedOption) {
    selectedOption.startField("value");
    selectedOption.startField("name");
  }

    // Builds the selection sets of the storefront GraphQL queries by appending fields to the shared query builder.

    private static final void productDetailQueryCollections(Storefront.CollectionConnectionQuery collections) {
        // Selects edges (node handle, cursor) and then pageInfo for the collections the product
        // belongs to.
        collections.startField("edges");
        collections._queryBuilder.append('{');
        productDetailQueryEdges(new Storefront.CollectionEdgeQuery(collections._queryBuilder));
        collections._queryBuilder.append('}');
        collections.startField("pageInfo");
        collections._queryBuilder.append('{');
        productDetailQueryPageInfo(new Storefront.PageInfoQuery(collections._queryBuilder));
        collections._queryBuilder.append('}');
    }

    /**
     * Selects the collection node and then the edge cursor.
     */
    private static final void productDetailQueryEdges(Storefront.CollectionEdgeQuery edge) {
        edge.startField("node");
        edge._queryBuilder.append('{');
        productDetailQueryNode(new Storefront.CollectionQuery(edge._queryBuilder));
        edge._queryBuilder.append('}');
        edge.startField("cursor");
    }

    /**
     * Only the collection handle is needed for the product's collections.
     */
    private static final void productDetailQueryNode(Storefront.CollectionQuery collection) {
        collection.startField("handle");
    }

    private static final void productDetailQueryPageInfo(Storefront.PageInfoQuery pageInfo) {
        pageInfo.startField("hasNextPage");
    }

    /**
     * Writes two root fields into one query: node(id) with the full product, then
     * productRecommendations(productId) with lighter product cards. The same productId is written
     * into both.
     */
    private static final void productDetailWithRecommendationsQueryRoot(String $productId, Storefront.QueryRootQuery root) {
        Intrinsics.checkNotNullParameter($productId, "$productId");
        root.startField("node");
        // The id argument is written between "(id:" and ')' with nothing else in the parentheses.
        // An empty productId still produces the argument, with whatever Query.appendQuotedString writes for it.
        root._queryBuilder.append("(id:");
        Query.appendQuotedString(root._queryBuilder, $productId);
        root._queryBuilder.append(')');
        root._queryBuilder.append('{');
        productDetailWithRecommendationsQueryRootNode(new Storefront.NodeQuery(root._queryBuilder));
        root._queryBuilder.append('}');
        // The second root field follows the closing '}' of node at the same level, so both come
        // back in one response.
        root.startField("productRecommendations");
        root._queryBuilder.append("(productId:");
        Query.appendQuotedString(root._queryBuilder, $productId);
        root._queryBuilder.append(')');
        root._queryBuilder.append('{');
        productDetailWithRecommendationsQueryProductRecommendations(new Storefront.ProductQuery(root._queryBuilder));
        root._queryBuilder.append('}');
    }

    /**
     * Wraps productDetailWithRecommendationsQueryProduct in an inline fragment on Product.
     */
    private static final void productDetailWithRecommendationsQueryRootNode(Storefront.NodeQuery node) {
        // No '{' is appended in this method, yet a '}' is appended after the fields. That brace
        // pairs with the node.startInlineFragment("Product") call, so the two must be moved or removed together.
        node.startInlineFragment("Product");
        productDetailWithRecommendationsQueryProduct(new Storefront.ProductQuery(node._queryBuilder));
        node._queryBuilder.append('}');
    }

    /**
     * Text fields, handle, type, store URL, vendor, tags and availability, then media (first 250),
     * variants (first 100), images (first 250), options (first 3) and collections (first 250).
     */
    private static final void productDetailWithRecommendationsQueryProduct(Storefront.ProductQuery product) {
        product.startField("title");
        // description() writes the description field through the library's own method.
        product.description();
        product.startField("handle");
        product.startField("descriptionHtml");
        product.startField("productType");
        product.startField("onlineStoreUrl");
        product.startField("vendor");
        product.startField("tags");
        product.startField("availableForSale");
        product.startField("media");
        Storefront.ProductQuery.MediaArguments mediaArguments = product.new MediaArguments(product._queryBuilder);
        productDetailWithRecommendationsQueryMediaArguments(mediaArguments);
        // The closing ')' is appended only while the argument object's firstArgument flag is false. Every
        // argument block in this class uses this same check, so keep it when adding or moving an
        // argument block.
        if (!mediaArguments.firstArgument) {
            mediaArguments.query.append(')');
        }
        product._queryBuilder.append('{');
        productDetailWithRecommendationsQueryMedia(new Storefront.MediaConnectionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
        product.startField("variants");
        Storefront.ProductQuery.VariantsArguments variantsArguments = product.new VariantsArguments(product._queryBuilder);
        productDetailWithRecommendationsQueryProductVariantsArguments(variantsArguments);
        if (!variantsArguments.firstArgument) {
            variantsArguments.query.append(')');
        }
        product._queryBuilder.append('{');
        productDetailWithRecommendationsQueryProductVariants(new Storefront.ProductVariantConnectionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
        product.startField("images");
        Storefront.ProductQuery.ImagesArguments imagesArguments = product.new ImagesArguments(product._queryBuilder);
        productDetailWithRecommendationsQueryProductImagesArguments(imagesArguments);
        if (!imagesArguments.firstArgument) {
            imagesArguments.query.append(')');
        }
        product._queryBuilder.append('{');
        productDetailWithRecommendationsQueryProductImages(new Storefront.ImageConnectionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
        product.startField("options");
        Storefront.ProductQuery.OptionsArguments optionsArguments = product.new OptionsArguments(product._queryBuilder);
        productDetailWithRecommendationsQueryOptionsArguments(optionsArguments);
        if (!optionsArguments.firstArgument) {
            optionsArguments.query.append(')');
        }
        product._queryBuilder.append('{');
        productDetailWithRecommendationsQueryOptions(new Storefront.ProductOptionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
        product.startField("collections");
        Storefront.ProductQuery.CollectionsArguments collectionsArguments = product.new CollectionsArguments(product._queryBuilder);
        productDetailWithRecommendationsQueryCollectionsArguments(collectionsArguments);
        if (!collectionsArguments.firstArgument) {
            collectionsArguments.query.append(')');
        }
        product._queryBuilder.append('{');
        productDetailWithRecommendationsQueryCollections(new Storefront.CollectionConnectionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
    }

    /**
     * The value is a non-null literal, so the branch always runs and media is always requested
     * with first set to 250. It is written through the outer product builder's buffer (_queryBuilder),
     * which is the same buffer the product fields go to. Objects.requireNonNull throws a
     * NullPointerException if no argument object is passed.
     */
    private static final void productDetailWithRecommendationsQueryMediaArguments(Storefront.ProductQuery.MediaArguments mediaArguments) {
        Integer integer = 250;
        Objects.requireNonNull(mediaArguments);
        if (integer != null) {
            mediaArguments.startArgument("first");
            mediaArguments.query.append(integer);
        }
    }

    /**
     * Selects only edges of the media connection.
     */
    private static final void productDetailWithRecommendationsQueryMedia(Storefront.MediaConnectionQuery media) {
        media.startField("edges");
        media._queryBuilder.append('{');
        productDetailWithRecommendationsQueryMediaEdges(new Storefront.MediaEdgeQuery(media._queryBuilder));
        media._queryBuilder.append('}');
    }

    /**
     * Selects the cursor and then the media node.
     */
    private static final void productDetailWithRecommendationsQueryMediaEdges(Storefront.MediaEdgeQuery mediaEdge) {
        mediaEdge.startField("cursor");
        mediaEdge.startField("node");
        mediaEdge._queryBuilder.append('{');
        productDetailWithRecommendationsQueryMediaEdgesNode(new Storefront.MediaQuery(mediaEdge._queryBuilder));
        mediaEdge._queryBuilder.append('}');
    }

    private static final void productDetailWithRecommendationsQueryMediaEdgesNode(Storefront.MediaQuery mediaNode) {
        // mediaContentType comes first and then one block per media type, in the order
        // ExternalVideo, Video, Model3d and MediaImage. As with the Product block, each startInlineFragment(...)
        // call is closed by the '}' appended right after its fields, with no '{' appended here.
        mediaNode.startField("mediaContentType");
        mediaNode.startInlineFragment("ExternalVideo");
        productDetailWithRecommendationsQueryExternalVideo(new Storefront.ExternalVideoQuery(mediaNode._queryBuilder));
        mediaNode._queryBuilder.append('}');
        mediaNode.startInlineFragment("Video");
        productDetailWithRecommendationsQueryVideo(new Storefront.VideoQuery(mediaNode._queryBuilder));
        mediaNode._queryBuilder.append('}');
        mediaNode.startInlineFragment("Model3d");
        productDetailWithRecommendationsQueryModel3d(new Storefront.Model3dQuery(mediaNode._queryBuilder));
        mediaNode._queryBuilder.append('}');
        mediaNode.startInlineFragment("MediaImage");
        productDetailWithRecommendationsQueryMediaImage(new Storefront.MediaImageQuery(mediaNode._queryBuilder));
        mediaNode._queryBuilder.append('}');
    }

    /**
     * embeddedUrl is the only field read for an external video.
     */
    private static final void productDetailWithRecommendationsQueryExternalVideo(Storefront.ExternalVideoQuery externalVideo) {
        externalVideo.startField("embeddedUrl");
    }

    /**
     * Selects sources with url inside hand-written braces.
     */
    private static final void productDetailWithRecommendationsQueryVideo(Storefront.VideoQuery video) {
        video.startField("sources");
        video._queryBuilder.append('{');
        productDetailWithRecommendationsQueryVideoSources(new Storefront.VideoSourceQuery(video._queryBuilder));
        video._queryBuilder.append('}');
    }

    /**
     * url of each video source.
     */
    private static final void productDetailWithRecommendationsQueryVideoSources(Storefront.VideoSourceQuery source) {
        source.startField("url");
    }

    /**
     * Selects sources with url inside hand-written braces.
     */
    private static final void productDetailWithRecommendationsQueryModel3d(Storefront.Model3dQuery model3d) {
        model3d.startField("sources");
        model3d._queryBuilder.append('{');
        productDetailWithRecommendationsQueryModel3dSources(new Storefront.Model3dSourceQuery(model3d._queryBuilder));
        model3d._queryBuilder.append('}');
    }

    /**
     * url of each 3D model source.
     */
    private static final void productDetailWithRecommendationsQueryModel3dSources(Storefront.Model3dSourceQuery source) {
        source.startField("url");
    }

    /**
     * Selects image with originalSrc inside hand-written braces.
     */
    private static final void productDetailWithRecommendationsQueryMediaImage(Storefront.MediaImageQuery mediaImage) {
        mediaImage.startField("image");
        mediaImage._queryBuilder.append('{');
        productDetailWithRecommendationsQueryMediaImageImage(new Storefront.ImageQuery(mediaImage._queryBuilder));
        mediaImage._queryBuilder.append('}');
    }

    /**
     * originalSrc of a media image.
     */
    private static final void productDetailWithRecommendationsQueryMediaImageImage(Storefront.ImageQuery image) {
        image.startField("originalSrc");
    }

    /**
     * Selects only edges of the product's variants.
     */
    private static final void productDetailWithRecommendationsQueryProductVariants(Storefront.ProductVariantConnectionQuery variants) {
        variants.startField("edges");
        variants._queryBuilder.append('{');
        productDetailWithRecommendationsQueryProductVariantsEdges(new Storefront.ProductVariantEdgeQuery(variants._queryBuilder));
        variants._queryBuilder.append('}');
    }

    /**
     * Each variant edge selects its node with the fields from
     * productDetailWithRecommendationsQueryProductVariantsEdgesNode.
     */
    private static final void productDetailWithRecommendationsQueryProductVariantsEdges(Storefront.ProductVariantEdgeQuery variantEdge) {
        variantEdge.startField("node");
        variantEdge._queryBuilder.append('{');
        productDetailWithRecommendationsQueryProductVariantsEdgesNode(new Storefront.ProductVariantQuery(variantEdge._queryBuilder));
        variantEdge._queryBuilder.append('}');
    }

    /**
     * Price, title, weight and unit, compareAtPrice, sku and availability, then image
     * (originalSrc) and selectedOptions, each block in braces written by hand.
     */
    private static final void productDetailWithRecommendationsQueryProductVariantsEdgesNode(Storefront.ProductVariantQuery variant) {
        variant.startField("price");
        variant.startField("title");
        variant.startField("weight");
        variant.startField("weightUnit");
        variant.startField("compareAtPrice");
        variant.startField("sku");
        variant.startField("availableForSale");
        variant.startField("image");
        new HashSet<>();
        variant._queryBuilder.append('{');
        productDetailWithRecommendationsQueryNodeImage(new Storefront.ImageQuery(variant._queryBuilder));
        variant._queryBuilder.append('}');
        variant.startField("selectedOptions");
        variant._queryBuilder.append('{');
        productDetailWithRecommendationsQuerySelectedOptions(new Storefront.SelectedOptionQuery(variant._queryBuilder));
        variant._queryBuilder.append('}');
    }

    /**
     * originalSrc of a variant's image.
     */
    private static final void productDetailWithRecommendationsQueryNodeImage(Storefront.ImageQuery image) {
        image.startField("originalSrc");
    }

    /**
     * value and name of each selected option.
     */
    private static final void productDetailWithRecommendationsQuerySelectedOptions(Storefront.SelectedOptionQuery selectedOption) {
        selectedOption.startField("value");
        selectedOption.startField("name");
    }

    /**
     * Selects only edges of the product images, limited to 250 by the arguments builder.
     */
    private static final void productDetailWithRecommendationsQueryProductImages(Storefront.ImageConnectionQuery images) {
        images.startField("edges");
        images._queryBuilder.append('{');
        productDetailWithRecommendationsQueryProductImagesEdges(new Storefront.ImageEdgeQuery(images._queryBuilder));
        images._queryBuilder.append('}');
    }

    /**
     * Each image edge selects its node with originalSrc.
     */
    private static final void productDetailWithRecommendationsQueryProductImagesEdges(Storefront.ImageEdgeQuery imageEdge) {
        imageEdge.startField("node");
        imageEdge._queryBuilder.append('{');
        productDetailWithRecommendationsQueryProductImagesEdgesNode(new Storefront.ImageQuery(imageEdge._queryBuilder));
        imageEdge._queryBuilder.append('}');
    }

    /**
     * originalSrc of each product image.
     */
    private static final void productDetailWithRecommendationsQueryProductImagesEdgesNode(Storefront.ImageQuery image) {
        image.startField("originalSrc");
    }

    /**
     * name and values of up to three options.
     */
    private static final void productDetailWithRecommendationsQueryOptions(Storefront.ProductOptionQuery option) {
        option.startField("name");
        option.startField("values");
    }

    /**
     * Selects edges (collection handle, cursor) and then pageInfo.
     */
    private static final void productDetailWithRecommendationsQueryCollections(Storefront.CollectionConnectionQuery collections) {
        collections.startField("edges");
        collections._queryBuilder.append('{');
        productDetailWithRecommendationsQueryCollectionsEdges(new Storefront.CollectionEdgeQuery(collections._queryBuilder));
        collections._queryBuilder.append('}');
        collections.startField("pageInfo");
        collections._queryBuilder.append('{');
        productDetailWithRecommendationsQueryPageInfo(new Storefront.PageInfoQuery(collections._queryBuilder));
        collections._queryBuilder.append('}');
    }

    /**
     * Selects the collection node and then its cursor.
     */
    private static final void productDetailWithRecommendationsQueryCollectionsEdges(Storefront.CollectionEdgeQuery edge) {
        edge.startField("node");
        edge._queryBuilder.append('{');
        productDetailWithRecommendationsQueryCollectionsEdgesNode(new Storefront.CollectionQuery(edge._queryBuilder));
        edge._queryBuilder.append('}');
        edge.startField("cursor");
    }

    /**
     * Only the collection handle is needed.
     */
    private static final void productDetailWithRecommendationsQueryCollectionsEdgesNode(Storefront.CollectionQuery collection) {
        collection.startField("handle");
    }

    /**
     * hasNextPage of the product's collections.
     */
    private static final void productDetailWithRecommendationsQueryPageInfo(Storefront.PageInfoQuery pageInfo) {
        pageInfo.startField("hasNextPage");
    }

    /**
     * Card fields of each recommended product: title, handle, vendor, availableForSale and
     * productType, then variants (first 1) and images (first 1, maxWidth 480).
     */
    private static final void productDetailWithRecommendationsQueryProductRecommendations(Storefront.ProductQuery product) {
        product.startField("title");
        product.startField("handle");
        product.startField("vendor");
        product.startField("availableForSale");
        product.startField("productType");
        product.startField("variants");
        Storefront.ProductQuery.VariantsArguments variantsArguments = product.new VariantsArguments(product._queryBuilder);
        productDetailWithRecommendationsQueryProductRecommendationsVariantsArguments(variantsArguments);
        if (!variantsArguments.firstArgument) {
            variantsArguments.query.append(')');
        }
        product._queryBuilder.append('{');
        productDetailWithRecommendationsQueryProductRecommendationsVariants(new Storefront.ProductVariantConnectionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
        product.startField("images");
        Storefront.ProductQuery.ImagesArguments imagesArguments = product.new ImagesArguments(product._queryBuilder);
        productDetailWithRecommendationsQueryProductRecommendationsImagesArguments(imagesArguments);
        if (!imagesArguments.firstArgument) {
            imagesArguments.query.append(')');
        }
        product._queryBuilder.append('{');
        productDetailWithRecommendationsQueryProductRecommendationsImages(new Storefront.ImageConnectionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
    }

    /**
     * Selects only edges of the single recommended variant.
     */
    private static final void productDetailWithRecommendationsQueryProductRecommendationsVariants(Storefront.ProductVariantConnectionQuery variants) {
        variants.startField("edges");
        variants._queryBuilder.append('{');
        productDetailWithRecommendationsQueryProductRecommendationsVariantsEdges(new Storefront.ProductVariantEdgeQuery(variants._queryBuilder));
        variants._queryBuilder.append('}');
    }

    /**
     * Each variant edge selects its node with price and compareAtPrice.
     */
    private static final void productDetailWithRecommendationsQueryProductRecommendationsVariantsEdges(Storefront.ProductVariantEdgeQuery variantEdge) {
        variantEdge.startField("node");
        variantEdge._queryBuilder.append('{');
        productDetailWithRecommendationsQueryProductRecommendationsVariantsEdgesNode(new Storefront.ProductVariantQuery(variantEdge._queryBuilder));
        variantEdge._queryBuilder.append('}');
    }

    /**
     * price and compareAtPrice, enough to show a recommended product's price and any reduction.
     */
    private static final void productDetailWithRecommendationsQueryProductRecommendationsVariantsEdgesNode(Storefront.ProductVariantQuery variant) {
        variant.startField("price");
        variant.startField("compareAtPrice");
    }

    /**
     * Selects only edges of the single recommended image.
     */
    private static final void productDetailWithRecommendationsQueryProductRecommendationsImages(Storefront.ImageConnectionQuery images) {
        images.startField("edges");
        images._queryBuilder.append('{');
        productDetailWithRecommendationsQueryProductRecommendationsImagesEdges(new Storefront.ImageEdgeQuery(images._queryBuilder));
        images._queryBuilder.append('}');
    }

    /**
     * Each image edge selects its node with originalSrc.
     */
    private static final void productDetailWithRecommendationsQueryProductRecommendationsImagesEdges(Storefront.ImageEdgeQuery imageEdge) {
        imageEdge.startField("node");
        imageEdge._queryBuilder.append('{');
        productDetailWithRecommendationsQueryProductRecommendationsImagesEdgesNode(new Storefront.ImageQuery(imageEdge._queryBuilder));
        imageEdge._queryBuilder.append('}');
    }

    /**
     * originalSrc of the recommended product's image.
     */
    private static final void productDetailWithRecommendationsQueryProductRecommendationsImagesEdgesNode(Storefront.ImageQuery image) {
        image.startField("originalSrc");
    }

    /**
     * The featured product query selects only the node by id. Unlike productDetailWithRecommendationsQuery, it asks
     * for no productRecommendations.
     */
    private static final void productDetailsQueryFeaturedProductRoot(String productId, Storefront.QueryRootQuery root) {
        // productId is checked for null before anything is appended.
        Intrinsics.checkNotNullParameter(productId, "$productId");
        root.startField("node");
        root._queryBuilder.append("(id:");
        Query.appendQuotedString(root._queryBuilder, productId);
        root._queryBuilder.append(')');
        root._queryBuilder.append('{');
        productDetailsQueryFeaturedProductRootNode(new Storefront.NodeQuery(root._queryBuilder));
        root._queryBuilder.append('}');
    }

    /**
     * Wraps the featured product fields in an inline fragment on Product; the '}' closes that
     * fragment.
     */
    private static final void productDetailsQueryFeaturedProductRootNode(Storefront.NodeQuery node) {
        node.startInlineFragment("Product");
        productDetailsQueryFeaturedProductProduct(new Storefront.ProductQuery(node._queryBuilder));
        node._queryBuilder.append('}');
    }

    /**
     * title, vendor and availableForSale, then variants (first 100), images (first 250), options
     * (first 3) and collections (first 250), each with its own arguments builder and conditional
     * ')'.
     */
    private static final void productDetailsQueryFeaturedProductProduct(Storefront.ProductQuery product) {
        product.startField("title");
        product.startField("vendor");
        product.startField("availableForSale");
        product.startField("variants");
        Storefront.ProductQuery.VariantsArguments variantsArguments = product.new VariantsArguments(product._queryBuilder);
        productDetailsQueryFeaturedProductVariantsArguments(variantsArguments);
        if (!variantsArguments.firstArgument) {
            variantsArguments.query.append(')');
        }
        product._queryBuilder.append('{');
        productDetailsQueryFeaturedProductVariants(new Storefront.ProductVariantConnectionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
        // The images selection for the featured product is filled by
        // productDetailsQueryFeaturedProductImages rather than inline. Changes
        // to those image fields belong there.
        Storefront.ImageConnectionQueryDefinition imagesDefinition = GraphQLQuery::productDetailsQueryFeaturedProductImages;
        product.startField("images");
        Storefront.ProductQuery.ImagesArguments imagesArguments = product.new ImagesArguments(product._queryBuilder);
        productDetailsQueryFeaturedProductImagesArguments(imagesArguments);
        if (!imagesArguments.firstArgument) {
            imagesArguments.query.append(')');
        }
        product._queryBuilder.append('{');
        imagesDefinition.define(new Storefront.ImageConnectionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
        product.startField("options");
        Storefront.ProductQuery.OptionsArguments optionsArguments = product.new OptionsArguments(product._queryBuilder);
        productDetailsQueryFeaturedProductOptionsArguments(optionsArguments);
        if (!optionsArguments.firstArgument) {
            optionsArguments.query.append(')');
        }
        product._queryBuilder.append('{');
        productDetailsQueryFeaturedProductOptions(new Storefront.ProductOptionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
        product.startField("collections");
        Storefront.ProductQuery.CollectionsArguments collectionsArguments = product.new CollectionsArguments(product._queryBuilder);
        productDetailsQueryFeaturedProductCollectionsArguments(collectionsArguments);
        if (!collectionsArguments.firstArgument) {
            collectionsArguments.query.append(')');
        }
        product._queryBuilder.append('{');
        productDetailsQueryFeaturedProductCollections(new Storefront.CollectionConnectionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
    }

    /**
     * Selects only edges of the featured product's variants.
     */
    private static final void productDetailsQueryFeaturedProductVariants(Storefront.ProductVariantConnectionQuery variants) {
        variants.startField("edges");
        variants._queryBuilder.append('{');
        productDetailsQueryFeaturedProductVariantsEdges(new Storefront.ProductVariantEdgeQuery(variants._queryBuilder));
        variants._queryBuilder.append('}');
    }

    /**
     * Each variant edge selects its node with the fields from
     * productDetailsQueryFeaturedProductVariantsEdgesNode.
     */
    private static final void productDetailsQueryFeaturedProductVariantsEdges(Storefront.ProductVariantEdgeQuery variantEdge) {
        variantEdge.startField("node");
        variantEdge._queryBuilder.append('{');
        productDetailsQueryFeaturedProductVariantsEdgesNode(new Storefront.ProductVariantQuery(variantEdge._queryBuilder));
        variantEdge._queryBuilder.append('}');
    }

    private static final void productDetailsQueryFeaturedProductVariantsEdgesNode(Storefront.ProductVariantQuery variant) {
        variant.startField("price");
        variant.startField("title");
        variant.startField("weight");
        variant.startField("weightUnit");
        variant.startField("compareAtPrice");
        variant.startField("availableForSale");
        // The variant image selection is taken from productDetailsQueryFeaturedProductImage
        // instead of being built inline. Unlike the detail query, no separate '{' and '}' are
        // appended around it here.
        variant.image(GraphQLQuery::productDetailsQueryFeaturedProductImage);
        variant.startField("selectedOptions");
        variant._queryBuilder.append('{');
        productDetailsQueryFeaturedProductSelectedOptions(new Storefront.SelectedOptionQuery(variant._queryBuilder));
        variant._queryBuilder.append('}');
    }

    /**
     * originalSrc of a featured variant's image.
     */
    private static final void productDetailsQueryFeaturedProductImage(Storefront.ImageQuery image) {
        image.startField("originalSrc");
    }

    /**
     * value and name of each selected option.
     */
    private static final void productDetailsQueryFeaturedProductSelectedOptions(Storefront.SelectedOptionQuery selectedOption) {
        selectedOption.startField("value");
        selectedOption.startField("name");
    }

    /**
     * Selects only edges of the featured product's images.
     */
    private static final void productDetailsQueryFeaturedProductImages(Storefront.ImageConnectionQuery images) {
        images.startField("edges");
        images._queryBuilder.append('{');
        productDetailsQueryFeaturedProductImagesEdges(new Storefront.ImageEdgeQuery(images._queryBuilder));
        images._queryBuilder.append('}');
    }

    /**
     * Each image edge selects its node with originalSrc.
     */
    private static final void productDetailsQueryFeaturedProductImagesEdges(Storefront.ImageEdgeQuery imageEdge) {
        imageEdge.startField("node");
        imageEdge._queryBuilder.append('{');
        productDetailsQueryFeaturedProductImagesEdgesNode(new Storefront.ImageQuery(imageEdge._queryBuilder));
        imageEdge._queryBuilder.append('}');
    }

    /**
     * originalSrc of each featured product image.
     */
    private static final void productDetailsQueryFeaturedProductImagesEdgesNode(Storefront.ImageQuery image) {
        image.startField("originalSrc");
    }

    /**
     * name and values of up to three options.
     */
    private static final void productDetailsQueryFeaturedProductOptions(Storefront.ProductOptionQuery option) {
        option.startField("name");
        option.startField("values");
    }

    /**
     * Selects edges (handle, cursor) and then pageInfo for the featured product's collections.
     */
    private static final void productDetailsQueryFeaturedProductCollections(Storefront.CollectionConnectionQuery collections) {
        collections.startField("edges");
        collections._queryBuilder.append('{');
        productDetailsQueryFeaturedProductCollectionsEdges(new Storefront.CollectionEdgeQuery(collections._queryBuilder));
        collections._queryBuilder.append('}');
        collections.startField("pageInfo");
        collections._queryBuilder.append('{');
        productDetailsQueryFeaturedProductPageInfo(new Storefront.PageInfoQuery(collections._queryBuilder));
        collections._queryBuilder.append('}');
    }

    /**
     * Selects the collection node and then the edge cursor.
     */
    private static final void productDetailsQueryFeaturedProductCollectionsEdges(Storefront.CollectionEdgeQuery edge) {
        edge.startField("node");
        edge._queryBuilder.append('{');
        productDetailsQueryFeaturedProductCollectionsEdgesNode(new Storefront.CollectionQuery(edge._queryBuilder));
        edge._queryBuilder.append('}');
        edge.startField("cursor");
    }

    /**
     * Only the collection handle is needed.
     */
    private static final void productDetailsQueryFeaturedProductCollectionsEdgesNode(Storefront.CollectionQuery collection) {
        collection.startField("handle");
    }

    /**
     * hasNextPage of the featured product's collections.
     */
    private static final void productDetailsQueryFeaturedProductPageInfo(Storefront.PageInfoQuery pageInfo) {
        pageInfo.startField("hasNextPage");
    }

    /**
     * Writes shop{collectionByHandle(handle:"..."){products(...){...}}}. The handle, sort key and
     * list are each null-checked before anything is written.
     */
    private static final void productListQueryRoot(String handle, int first, Storefront.ProductCollectionSortKeys productCollectionSortKeys,
            boolean reverse, List productList, Storefront.QueryRootQuery root) {
        Intrinsics.checkNotNullParameter(handle, "$handle");
        Intrinsics.checkNotNullParameter(productCollectionSortKeys, "$productCollectionSortKeys");
        Intrinsics.checkNotNullParameter(productList, "$productList");
        root.startField("shop");
        root._queryBuilder.append('{');
        productListQueryShop(handle, first, productCollectionSortKeys, reverse, productList, new Storefront.ShopQuery(root._queryBuilder));
        root._queryBuilder.append('}');
    }

    /**
     * Writes collectionByHandle with the quoted handle, then the product page inside its braces.
     */
    private static final void productListQueryShop(String $handle, int first,
            Storefront.ProductCollectionSortKeys productCollectionSortKeys, boolean reverse, List productList, Storefront.ShopQuery shop) {
        Intrinsics.checkNotNullParameter($handle, "$handle");
        Intrinsics.checkNotNullParameter(productCollectionSortKeys, "$productCollectionSortKeys");
        Intrinsics.checkNotNullParameter(productList, "$productList");
        shop.startField("collectionByHandle");
        shop._queryBuilder.append("(handle:");
        Query.appendQuotedString(shop._queryBuilder, $handle);
        shop._queryBuilder.append(')');
        shop._queryBuilder.append('{');
        productListQueryCollectionByHandle(first, productCollectionSortKeys, reverse, productList, new Storefront.CollectionQuery(shop._queryBuilder));
        shop._queryBuilder.append('}');
    }

    /**
     * Writes products(...) with the arguments from productListQueryProductsArguments, closes the
     * list, then selects edges and pageInfo.
     */
    private static final void productListQueryCollectionByHandle(int first, Storefront.ProductCollectionSortKeys productCollectionSortKeys,
            boolean reverse, List productList, Storefront.CollectionQuery collection) {
        Intrinsics.checkNotNullParameter(productCollectionSortKeys, "$productCollectionSortKeys");
        Intrinsics.checkNotNullParameter(productList, "$productList");
        collection.startField("products");
        Storefront.CollectionQuery.ProductsArguments productsArguments = collection.new ProductsArguments(collection._queryBuilder);
        productListQueryProductsArguments(first, productCollectionSortKeys, reverse, productList, productsArguments);
        if (!productsArguments.firstArgument) {
            productsArguments.query.append(')');
        }
        collection._queryBuilder.append('{');
        productListQueryProducts(new Storefront.ProductConnectionQuery(collection._queryBuilder));
        collection._queryBuilder.append('}');
    }

    /**
     * Selects edges and then pageInfo. hasNextPage tells whether the next call with the last
     * cursor returns more.
     */
    private static final void productListQueryProducts(Storefront.ProductConnectionQuery products) {
        products.startField("edges");
        products._queryBuilder.append('{');
        productListEdge(new Storefront.ProductEdgeQuery(products._queryBuilder));
        products._queryBuilder.append('}');
        products.startField("pageInfo");
        products._queryBuilder.append('{');
        productListHasNextPage(new Storefront.PageInfoQuery(products._queryBuilder));
        products._queryBuilder.append('}');
    }

    /*
     * Builds GraphQL documents as text. Every builder here writes into the StringBuilder held in its
     * field _queryBuilder, and each nested selection is wrapped in '{' and '}' appended by hand. Every '{' must be
     * matched by exactly one '}', or the rest of the document nests under the wrong field.
     */

    private static final void productListEdge(Storefront.ProductEdgeQuery edgeQuery) {
        edgeQuery.startField("node");
        edgeQuery._queryBuilder.append('{');
        productListQueryPage(new Storefront.ProductQuery(edgeQuery._queryBuilder));
        edgeQuery._queryBuilder.append('}');
        edgeQuery.startField("cursor");
    }

    /**
     * title, productType, description, vendor, descriptionHtml and availableForSale, then images
     * (25, maxWidth 480), options (3), variants (100) and collections (250), each block with its
     * own arguments builder and conditional ')'.
     */
    private static final void productListQueryPage(Storefront.ProductQuery productQuery) {
        productQuery.startField("title");
        productQuery.startField("productType");
        // description() writes the description field through the library's own method.
        productQuery.description();
        productQuery.startField("vendor");
        productQuery.startField("descriptionHtml");
        productQuery.startField("availableForSale");
        // The images selection is the edges/node/originalSrc builder declared below
        Storefront.ImageConnectionQueryDefinition imagesQuery = GraphQLQuery::productListImageEdges;
        productQuery.startField("images");
        Storefront.ProductQuery.ImagesArguments imagesArgs = productQuery.new ImagesArguments(productQuery._queryBuilder);
        productListQueryImagesArguments(imagesArgs);
        if (!imagesArgs.firstArgument) {
            imagesArgs.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        // The image definition runs on a new builder over the same buffer, so its text lands
        // between these braces.
        imagesQuery.define(new Storefront.ImageConnectionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
        productQuery.startField("options");
        Storefront.ProductQuery.OptionsArguments optionsArgs = productQuery.new OptionsArguments(productQuery._queryBuilder);
        productListQueryOptionsArguments(optionsArgs);
        if (!optionsArgs.firstArgument) {
            optionsArgs.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        productListOptionFields(new Storefront.ProductOptionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
        productQuery.startField("variants");
        Storefront.ProductQuery.VariantsArguments variantsArgs = productQuery.new VariantsArguments(productQuery._queryBuilder);
        productListQueryVariantsArguments(variantsArgs);
        if (!variantsArgs.firstArgument) {
            variantsArgs.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        // The variant connection selection writes edges, node and the six variant fields.
        configureProductListFilter(new Storefront.ProductVariantConnectionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
        productQuery.startField("collections");
        Storefront.ProductQuery.CollectionsArguments collectionsArgs = productQuery.new CollectionsArguments(productQuery._queryBuilder);
        productListQueryCollectionsArguments(collectionsArgs);
        if (!collectionsArgs.firstArgument) {
            collectionsArgs.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        productListCollections(new Storefront.CollectionConnectionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
    }

    /**
     * Selects only edges of the product images.
     */
    private static final void productListImageEdges(Storefront.ImageConnectionQuery edgesQuery) {
        edgesQuery.startField("edges");
        edgesQuery._queryBuilder.append('{');
        productListImageNode(new Storefront.ImageEdgeQuery(edgesQuery._queryBuilder));
        edgesQuery._queryBuilder.append('}');
    }

    /**
     * Each image edge selects its node with originalSrc.
     */
    private static final void productListImageNode(Storefront.ImageEdgeQuery nodeQuery) {
        nodeQuery.startField("node");
        nodeQuery._queryBuilder.append('{');
        productListImageSource(new Storefront.ImageQuery(nodeQuery._queryBuilder));
        nodeQuery._queryBuilder.append('}');
    }

    /**
     * originalSrc of each product image.
     */
    private static final void productListImageSource(Storefront.ImageQuery imageSourceQuery) {
        imageSourceQuery.startField("originalSrc");
    }

    /**
     * name and values of up to three options.
     */
    private static final void productListOptionFields(Storefront.ProductOptionQuery optionQuery) {
        optionQuery.startField("name");
        optionQuery.startField("values");
    }

    /**
     * Writes edges{node{...}} for variants; the variant fields come from the ProductVariantQuery builder.
     */
    private static final void configureProductListFilter(Storefront.ProductVariantConnectionQuery variantEdgesQuery) {
        variantEdgesQuery.startField("edges");
        variantEdgesQuery._queryBuilder.append('{');
        productListQueryVariants(new Storefront.ProductVariantEdgeQuery(variantEdgesQuery._queryBuilder));
        variantEdgesQuery._queryBuilder.append('}');
    }

    /**
     * Each variant edge selects its node with the fields from productListQueryFilters.
     */
    private static final void productListQueryVariants(Storefront.ProductVariantEdgeQuery variantNodeQuery) {
        variantNodeQuery.startField("node");
        variantNodeQuery._queryBuilder.append('{');
        productListQueryFilters(new Storefront.ProductVariantQuery(variantNodeQuery._queryBuilder));
        variantNodeQuery._queryBuilder.append('}');
    }

    /**
     * title, price, weight and unit, compareAtPrice and availableForSale of each variant in the
     * list.
     */
    private static final void productListQueryFilters(Storefront.ProductVariantQuery productVariantQuery) {
        productVariantQuery.startField("title");
        productVariantQuery.startField("price");
        productVariantQuery.startField("weight");
        productVariantQuery.startField("weightUnit");
        productVariantQuery.startField("compareAtPrice");
        productVariantQuery.startField("availableForSale");
    }

    /**
     * Selects edges (collection handle, cursor) and then pageInfo for each listed product's
     * collections.
     */
    private static final void productListCollections(Storefront.CollectionConnectionQuery pageInfoQuery) {
        pageInfoQuery.startField("edges");
        pageInfoQuery._queryBuilder.append('{');
        productListQueryImages(new Storefront.CollectionEdgeQuery(pageInfoQuery._queryBuilder));
        pageInfoQuery._queryBuilder.append('}');
        pageInfoQuery.startField("pageInfo");
        pageInfoQuery._queryBuilder.append('{');
        productListQueryItems(new Storefront.PageInfoQuery(pageInfoQuery._queryBuilder));
        pageInfoQuery._queryBuilder.append('}');
    }

    /**
     * Selects the collection node and then the edge cursor.
     */
    private static final void productListQueryImages(Storefront.CollectionEdgeQuery collectionEdgeQuery) {
        collectionEdgeQuery.startField("node");
        collectionEdgeQuery._queryBuilder.append('{');
        configureProductListSort(new Storefront.CollectionQuery(collectionEdgeQuery._queryBuilder));
        collectionEdgeQuery._queryBuilder.append('}');
        collectionEdgeQuery.startField("cursor");
    }

    /**
     * Only the collection handle is selected.
     */
    private static final void configureProductListSort(Storefront.CollectionQuery handleQuery) {
        handleQuery.startField("handle");
    }

    /**
     * hasNextPage of a listed product's collections.
     */
    private static final void productListQueryItems(Storefront.PageInfoQuery hasNextPageQuery) {
        hasNextPageQuery.startField("hasNextPage");
    }

    /**
     * hasNextPage of the collection's product page.
     */
    private static final void productListHasNextPage(Storefront.PageInfoQuery hasNextPageQuery) {
        hasNextPageQuery.startField("hasNextPage");
    }

    /**
     * Writes a customerCreate field with an inline input object, then a second field built from
     * the login input for the same email and password. With only email and password set, the first
     * part reads customerCreate(input:{email:<e>,password:<p>}){customer{...}userErrors{...}}.
     * Here <e> and <p> are whatever Query.appendQuotedString writes for those strings.
     */
    private static final void registrationMutation(String fName, String lName, String email, String pass, Storefront.MutationQuery graphQLQuery2){

        // The instance is needed for the two input builders, which are not static.
        GraphQLQuery gq = GraphQLQuery.INSTANCE;
        // firstName and lastName are wrapped by Input.optional inside inputForRegistration. That
        // flag is what the isDefined checks below read.
        Storefront.CustomerCreateInput input = gq.inputForRegistration(fName,lName,email, pass);

        graphQLQuery2.startField("customerCreate");
        graphQLQuery2._queryBuilder.append("(input:");
        Storefront.CustomerCreateInput registrationInput = input;
        StringBuilder builder = graphQLQuery2._queryBuilder;
        // Customer-create input object; optional fields are written only when set
        builder.append('{');
        builder.append("");
        builder.append("email:");
        // A null email or password throws NullPointerException at toString() after
        // "customerCreate(input:{" has already been written.
        Query.appendQuotedString(builder, registrationInput.email.toString());
        builder.append(",");
        builder.append("password:");
        Query.appendQuotedString(builder, registrationInput.password.toString());
        // An optional field is written only when its defined flag is set. If the flag is set and the
        // value is null, the literal null is sent, which GraphQL treats differently from omitting
        // the field.
        if (registrationInput.firstName.isDefined()) {
            builder.append(",");
            builder.append("firstName:");
            Object value = registrationInput.firstName.getValue();
            if (value != null) {
                Query.appendQuotedString(builder, (String) value);
            } else {
                builder.append("null");
            }
        }
        if (registrationInput.lastName.isDefined()) {
            builder.append(",");
            builder.append("lastName:");
            Object value = registrationInput.lastName.getValue();
            if (value != null) {
                Query.appendQuotedString(builder, (String) value);
            } else {
                builder.append("null");
            }
        }
        if (registrationInput.phone.isDefined()) {
            builder.append(",");
            builder.append("phone:");
            Object value = registrationInput.phone.getValue();
            if (value != null) {
                Query.appendQuotedString(builder, (String) value);
            } else {
                builder.append("null");
            }
        }
        if (registrationInput.acceptsMarketing.isDefined()) {
            builder.append(",");
            builder.append("acceptsMarketing:");
            Object value = registrationInput.acceptsMarketing.getValue();
            if (value != null) {
                // This value is appended with its own toString form, not through Query.appendQuotedString as the
                // string fields are.
                builder.append(value);
            } else {
                builder.append("null");
            }
        }
        builder.append('}');
        graphQLQuery2._queryBuilder.append(')');
        graphQLQuery2._queryBuilder.append('{');
        registrationQueryPage(new Storefront.CustomerCreatePayloadQuery(graphQLQuery2._queryBuilder));
        graphQLQuery2._queryBuilder.append('}');

        // Adds a second root field, customerAccessTokenCreate, after customerCreate has been
        // closed. It uses a fresh login input from the same email and password, so one request
        // both creates the customer and asks for an access token.
        graphQLQuery2.customerAccessTokenCreate(gq.inputForLogin(email,pass), GraphQLQuery::registrationAccessTokenPayload);
    }
    /**
     * Selects customer (id, email, firstName, lastName) and then userErrors.
     */
    private static final void registrationQueryPage(Storefront.CustomerCreatePayloadQuery registrationPayloadQuery){

        registrationPayloadQuery.startField("customer");
        registrationPayloadQuery._queryBuilder.append('{');
        registrationQuery2(new Storefront.CustomerQuery(registrationPayloadQuery._queryBuilder));
        registrationPayloadQuery._queryBuilder.append('}');
        registrationPayloadQuery.startField("userErrors");
        registrationPayloadQuery._queryBuilder.append('{');
        registrationQueryFields(new Storefront.UserErrorQuery(registrationPayloadQuery._queryBuilder));
        registrationPayloadQuery._queryBuilder.append('}');
    }

    /**
     * id, email and the two names of the new customer.
     */
    private static final void registrationQuery2(Storefront.CustomerQuery customerQuery){

        customerQuery.startField("id");
        customerQuery.startField("email");
        customerQuery.startField("firstName");
        customerQuery.startField("lastName");
    }
    /**
     * field and message of each registration user error.
     */
    private static final void registrationQueryFields(Storefront.UserErrorQuery userErrorQuery){

        userErrorQuery.startField("field");
        userErrorQuery.startField("message");
    }

    /**
     * Selects customerAccessToken and then customerUserErrors for the token created by the
     * registration mutation.
     */
    private static final void registrationAccessTokenPayload(Storefront.CustomerAccessTokenCreatePayloadQuery accessTokenPayloadQuery){

        accessTokenPayloadQuery.startField("customerAccessToken");
        accessTokenPayloadQuery._queryBuilder.append('{');
        registrationAccessTokenFields(new Storefront.CustomerAccessTokenQuery(accessTokenPayloadQuery._queryBuilder));
        accessTokenPayloadQuery._queryBuilder.append('}');
        accessTokenPayloadQuery.startField("customerUserErrors");
        accessTokenPayloadQuery._queryBuilder.append('{');
        registrationAccessTokenUserErrorFields(new Storefront.CustomerUserErrorQuery(accessTokenPayloadQuery._queryBuilder));
        accessTokenPayloadQuery._queryBuilder.append('}');
    }

    /**
     * The new token and its expiry time.
     */
    private static final void registrationAccessTokenFields(Storefront.CustomerAccessTokenQuery accessTokenQuery){
        accessTokenQuery.startField("accessToken");
        accessTokenQuery.startField("expiresAt");
    }

    /**
     * message and field of each token user error.
     */
    private static final void registrationAccessTokenUserErrorFields(Storefront.CustomerUserErrorQuery accessTokenUserErrorQuery){
        accessTokenUserErrorQuery.startField("message");
        accessTokenUserErrorQuery.startField("field");
    }

    /**
     * Writes customerAccessTokenRenew(customerAccessToken:"...") and its payload. The token is
     * written as a quoted string.
     */
    private static final void renewAccessTokenMutation(String accessToken, Storefront.MutationQuery graphQLQuery2){
        graphQLQuery2.startField("customerAccessTokenRenew");
        graphQLQuery2._queryBuilder.append("(customerAccessToken:");
        Query.appendQuotedString(graphQLQuery2._queryBuilder, accessToken);
        graphQLQuery2._queryBuilder.append(')');
        graphQLQuery2._queryBuilder.append('{');
        renewToken2(new Storefront.CustomerAccessTokenRenewPayloadQuery(graphQLQuery2._queryBuilder));
        graphQLQuery2._queryBuilder.append('}');
    }

    /**
     * Selects customerAccessToken and then userErrors, each in braces written by hand.
     */
    private static final void renewToken2(Storefront.CustomerAccessTokenRenewPayloadQuery renewTokenPayloadQuery){

        renewTokenPayloadQuery.startField("customerAccessToken");
        renewTokenPayloadQuery._queryBuilder.append('{');
        renewTokenAccessFields(new Storefront.CustomerAccessTokenQuery(renewTokenPayloadQuery._queryBuilder));
        renewTokenPayloadQuery._queryBuilder.append('}');
        renewTokenPayloadQuery.startField("userErrors");
        renewTokenPayloadQuery._queryBuilder.append('{');
        renewAccessToken(new Storefront.UserErrorQuery(renewTokenPayloadQuery._queryBuilder));
        renewTokenPayloadQuery._queryBuilder.append('}');
    }

    /**
     * The renewed token and its new expiry time.
     */
    private static final void renewTokenAccessFields(Storefront.CustomerAccessTokenQuery accessTokenQuery){
        accessTokenQuery.startField("accessToken");
        accessTokenQuery.startField("expiresAt");
    }
    /**
     * field and message of each renewal user error.
     */
    private static final void renewAccessToken(Storefront.UserErrorQuery userErrorQuery){
        userErrorQuery.startField("field");
        userErrorQuery.startField("message");
    }
    /**
     * Writes customerRecover(email:"...") with only userErrors in the payload. No customer data is
     * selected.
     */
    private static final void resetPasswordQuery(String email, Storefront.MutationQuery graphQLQuery2){

        graphQLQuery2.startField("customerRecover");
        graphQLQuery2._queryBuilder.append("(email:");
        Query.appendQuotedString(graphQLQuery2._queryBuilder, email);
        graphQLQuery2._queryBuilder.append(')');
        graphQLQuery2._queryBuilder.append('{');
        resetPasswordFields(new Storefront.CustomerRecoverPayloadQuery(graphQLQuery2._queryBuilder));
        graphQLQuery2._queryBuilder.append('}');
    }

    /**
     * Selects userErrors; an empty list in the response means the request was accepted.
     */
    private static final void resetPasswordFields(Storefront.CustomerRecoverPayloadQuery resetPasswordPayloadQuery){
        resetPasswordPayloadQuery.startField("userErrors");
        resetPasswordPayloadQuery._queryBuilder.append('{');
        resetPasswordMutation(new Storefront.UserErrorQuery(resetPasswordPayloadQuery._queryBuilder));
        resetPasswordPayloadQuery._queryBuilder.append('}');
    }

    /**
     * field and message of each recovery user error.
     */
    private static final void resetPasswordMutation(Storefront.UserErrorQuery userErrorQuery){
        userErrorQuery.startField("field");
        userErrorQuery.startField("message");
    }
    /**
     * Wraps the product search in shop{...}. With str null the result reads
     * shop{products(query:<query>,first:10){pageInfo{hasNextPage}edges{...}}}, separators as
     * written by startArgument.
     */
    private static final void searchShop(String query, String str, Storefront.QueryRootQuery queryRootQuery){
        queryRootQuery.startField("shop");
        queryRootQuery._queryBuilder.append('{');
        searchProducts(query, str, new Storefront.ShopQuery(queryRootQuery._queryBuilder));
        queryRootQuery._queryBuilder.append('}');
    }

    /**
     * Writes products(...) with the arguments from searchQueryFilter, closes the list, then
     * selects pageInfo and edges.
     */
    private static final void searchProducts(String query, String str, Storefront.ShopQuery shopCollectionsQuery){
        shopCollectionsQuery.startField("products");
        Storefront.ShopQuery.ProductsArguments productsArgs = shopCollectionsQuery.new ProductsArguments(shopCollectionsQuery._queryBuilder);
        searchQueryFilter(query, str, productsArgs);
        if (!productsArgs.firstArgument) {
            productsArgs.query.append(')');
        }
        shopCollectionsQuery._queryBuilder.append('{');
        searchQuery2(new Storefront.ProductConnectionQuery(shopCollectionsQuery._queryBuilder));
        shopCollectionsQuery._queryBuilder.append('}');
    }

    /**
     * Writes query, first:10 and, when str is not null, after, in that order. query is written
     * even for an empty search string. Example: a cursor "c1" yields the arguments query, first 10
     * and after "c1".
     */
    private static final void searchQueryFilter(String query, String str, Storefront.ShopQuery.ProductsArguments productsArgs){
        productsArgs.startArgument("query");
        Query.appendQuotedString(productsArgs.query, query);
        // Page size of the search
        Integer first = 10;
        if (first != null) {
            productsArgs.startArgument("first");
            productsArgs.query.append(first);
        }
        if (str != null) {
            productsArgs.startArgument("after");
            Query.appendQuotedString(productsArgs.query, str);
        }
    }

    /**
     * Selects pageInfo before edges, the reverse of most connections in this class. The result
     * keys are the same either way.
     */
    private static final void searchQuery2(Storefront.ProductConnectionQuery searchProductsQuery){

        searchProductsQuery.startField("pageInfo");
        searchProductsQuery._queryBuilder.append('{');
        searchProductsHasNextPage(new Storefront.PageInfoQuery(searchProductsQuery._queryBuilder));
        searchProductsQuery._queryBuilder.append('}');
        searchProductsQuery.startField("edges");
        searchProductsQuery._queryBuilder.append('{');
        searchProductsEdges(new Storefront.ProductEdgeQuery(searchProductsQuery._queryBuilder));
        searchProductsQuery._queryBuilder.append('}');
    }

    private static final void searchProductsHasNextPage(Storefront.PageInfoQuery hasNextPageQuery){
        hasNextPageQuery.startField("hasNextPage");
    }

    /**
     * Selects node with the product fields, then the cursor, then node a second time with the
     * collections selection from searchShopCollections.
     */
    private static final void searchProductsEdges(Storefront.ProductEdgeQuery edgeQuery){
        edgeQuery.startField("node");
        edgeQuery._queryBuilder.append('{');
        searchProductNodeFields(new Storefront.ProductQuery(edgeQuery._queryBuilder));
        edgeQuery._queryBuilder.append('}');
        edgeQuery.startField("cursor");
        edgeQuery.startField("node");
        edgeQuery._queryBuilder.append('{');
        searchShopCollections(new Storefront.ProductQuery(edgeQuery._queryBuilder));
        edgeQuery._queryBuilder.append('}');
    }

    /**
     * Card fields, tags and handle, then collections (250), images (1, maxWidth 480), options (3),
     * variants (100) and collections (250) again, each block with its own arguments builder and
     * conditional ')'.
     */
    private static final void searchProductNodeFields(Storefront.ProductQuery productQuery){

        productQuery.startField("title");
        productQuery.startField("productType");
        productQuery.description();
        productQuery.startField("vendor");
        productQuery.startField("availableForSale");
        productQuery.startField("tags");
        productQuery.startField("handle");
        productQuery.startField("collections");
        Storefront.ProductQuery.CollectionsArguments collectionsArgs = productQuery.new CollectionsArguments(productQuery._queryBuilder);
        searchQueryCollectionsArguments(collectionsArgs);
        if (!collectionsArgs.firstArgument) {
            collectionsArgs.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        searchProductCollectionsConnection(new Storefront.CollectionConnectionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
        productQuery.startField("images");
        Storefront.ProductQuery.ImagesArguments imagesArgs = productQuery.new ImagesArguments(productQuery._queryBuilder);
        searchQueryImagesArguments(imagesArgs);
        if (!imagesArgs.firstArgument) {
            imagesArgs.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        searchProductImageEdges(new Storefront.ImageConnectionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
        productQuery.startField("options");
        Storefront.ProductQuery.OptionsArguments optionsArgs = productQuery.new OptionsArguments(productQuery._queryBuilder);
        searchQueryOptionsArguments(optionsArgs);
        if (!optionsArgs.firstArgument) {
            optionsArgs.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        searchProductOptionFields(new Storefront.ProductOptionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
        productQuery.startField("variants");
        Storefront.ProductQuery.VariantsArguments variantsArgs = productQuery.new VariantsArguments(productQuery._queryBuilder);
        searchQueryVariantsArguments(variantsArgs);
        if (!variantsArgs.firstArgument) {
            variantsArgs.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        searchProductVariantEdges(new Storefront.ProductVariantConnectionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
        productQuery.startField("collections");
        Storefront.ProductQuery.CollectionsArguments collectionsArgs2 = productQuery.new CollectionsArguments(productQuery._queryBuilder);
        searchQuerySecondCollectionsArguments(collectionsArgs2);
        if (!collectionsArgs2.firstArgument) {
            collectionsArgs2.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        searchProductCollectionsConnection2(new Storefront.CollectionConnectionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
    }


    /**
     * Selects edges (cursor, node handle) and then pageInfo for a search result's collections.
     */
    private static final void searchProductCollectionsConnection(Storefront.CollectionConnectionQuery pageInfoQuery){

        pageInfoQuery.startField("edges");
        pageInfoQuery._queryBuilder.append('{');
        configureSearchQuery(new Storefront.CollectionEdgeQuery(pageInfoQuery._queryBuilder));
        pageInfoQuery._queryBuilder.append('}');
        pageInfoQuery.startField("pageInfo");
        pageInfoQuery._queryBuilder.append('{');
        searchProductCollectionsHasNextPage(new Storefront.PageInfoQuery(pageInfoQuery._queryBuilder));
        pageInfoQuery._queryBuilder.append('}');
    }

    /**
     * Selects cursor before node, the reverse of the other collection edge selections.
     */
    private static final void configureSearchQuery(Storefront.CollectionEdgeQuery collectionEdgeQuery){

        collectionEdgeQuery.startField("cursor");
        collectionEdgeQuery.startField("node");
        collectionEdgeQuery._queryBuilder.append('{');
        searchProductCollectionHandle(new Storefront.CollectionQuery(collectionEdgeQuery._queryBuilder));
        collectionEdgeQuery._queryBuilder.append('}');
    }

    /**
     * Only the collection handle is selected.
     */
    private static final void searchProductCollectionHandle(Storefront.CollectionQuery handleQuery){
        handleQuery.startField("handle");
    }

    /**
     * hasNextPage of a search result's collections.
     */
    private static final void searchProductCollectionsHasNextPage(Storefront.PageInfoQuery hasNextPageQuery){
        hasNextPageQuery.startField("hasNextPage");
    }

    /**
     * Selects only edges of the single search image.
     */
    private static final void searchProductImageEdges(Storefront.ImageConnectionQuery edgesQuery){
        edgesQuery.startField("edges");
        edgesQuery._queryBuilder.append('{');
        searchProductImageNodes(new Storefront.ImageEdgeQuery(edgesQuery._queryBuilder));
        edgesQuery._queryBuilder.append('}');
    }

    /**
     * Each image edge selects its node with originalSrc.
     */
    private static final void searchProductImageNodes(Storefront.ImageEdgeQuery nodeQuery){

        nodeQuery.startField("node");
        nodeQuery._queryBuilder.append('{');
        searchQueryResults(new Storefront.ImageQuery(nodeQuery._queryBuilder));
        nodeQuery._queryBuilder.append('}');
    }

    /**
     * originalSrc of a search result image.
     */
    private static final void searchQueryResults(Storefront.ImageQuery imageSourceQuery){
        imageSourceQuery.startField("originalSrc");
    }

    /**
     * name and values of up to three options.
     */
    private static final void searchProductOptionFields(Storefront.ProductOptionQuery optionQuery){
        optionQuery.startField("name");
        optionQuery.startField("values");
    }

    /**
     * Selects only edges of up to 100 variants.
     */
    private static final void searchProductVariantEdges(Storefront.ProductVariantConnectionQuery variantEdgesQuery){
        variantEdgesQuery.startField("edges");
        variantEdgesQuery._queryBuilder.append('{');
        searchQueryTotals(new Storefront.ProductVariantEdgeQuery(variantEdgesQuery._queryBuilder));
        variantEdgesQuery._queryBuilder.append('}');
    }

    /**
     * Each variant edge selects its node with the fields from configureSearchSuggestions.
     */
    private static final void searchQueryTotals(Storefront.ProductVariantEdgeQuery variantNodeQuery){
        variantNodeQuery.startField("node");
        variantNodeQuery._queryBuilder.append('{');
        configureSearchSuggestions(new Storefront.ProductVariantQuery(variantNodeQuery._queryBuilder));
        variantNodeQuery._queryBuilder.append('}');
    }

    /**
     * price, compareAtPrice, title, availableForSale and weight with its unit for each search
     * variant.
     */
    private static final void configureSearchSuggestions(Storefront.ProductVariantQuery productVariantQuery){
        productVariantQuery.startField("price");
        productVariantQuery.startField("compareAtPrice");
        productVariantQuery.startField("title");
        productVariantQuery.startField("availableForSale");
        productVariantQuery.startField("weight");
        productVariantQuery.startField("weightUnit");
    }

    /**
     * Selects edges (node handle, cursor) and then pageInfo for the second collections block.
     */
    private static final void searchProductCollectionsConnection2(Storefront.CollectionConnectionQuery pageInfoQuery){
        pageInfoQuery.startField("edges");
        pageInfoQuery._queryBuilder.append('{');
        searchFields(new Storefront.CollectionEdgeQuery(pageInfoQuery._queryBuilder));
        pageInfoQuery._queryBuilder.append('}');
        pageInfoQuery.startField("pageInfo");
        pageInfoQuery._queryBuilder.append('{');
        searchResultFields(new Storefront.PageInfoQuery(pageInfoQuery._queryBuilder));
        pageInfoQuery._queryBuilder.append('}');
    }

    /**
     * Selects the node and then the cursor.
     */
    private static final void searchFields(Storefront.CollectionEdgeQuery collectionEdgeQuery){

        collectionEdgeQuery.startField("node");
        collectionEdgeQuery._queryBuilder.append('{');
        productHandleFields(new Storefront.CollectionQuery(collectionEdgeQuery._queryBuilder));
        collectionEdgeQuery._queryBuilder.append('}');
        collectionEdgeQuery.startField("cursor");
    }

    /**
     * Only the collection handle is selected.
     */
    private static final void productHandleFields(Storefront.CollectionQuery handleQuery){
        handleQuery.startField("handle");
    }

    /**
     * hasNextPage of the second collections block.
     */
    private static final void searchResultFields(Storefront.PageInfoQuery hasNextPageQuery){
        hasNextPageQuery.startField("hasNextPage");
    }

    /**
     * Collections of a product, selected on the ProductQuery builder.
     */
    private static final void searchShopCollections(Storefront.ProductQuery productQuery){
        productQuery.startField("collections");
        Storefront.ProductQuery.CollectionsArguments collectionsArgs = productQuery.new CollectionsArguments(productQuery._queryBuilder);
        searchQueryThirdCollectionsArguments(collectionsArgs);
        if (!collectionsArgs.firstArgument) {
            collectionsArgs.query.append(')');
        }
        productQuery._queryBuilder.append('{');
        searchQueryCounts(new Storefront.CollectionConnectionQuery(productQuery._queryBuilder));
        productQuery._queryBuilder.append('}');
    }

    /**
     * Selects edges (node handle only, no cursor) and then pageInfo.
     */
    private static final void searchQueryCounts(Storefront.CollectionConnectionQuery pageInfoQuery){
        pageInfoQuery.startField("edges");
        pageInfoQuery._queryBuilder.append('{');
        searchQueryCategories(new Storefront.CollectionEdgeQuery(pageInfoQuery._queryBuilder));
        pageInfoQuery._queryBuilder.append('}');
        pageInfoQuery.startField("pageInfo");
        pageInfoQuery._queryBuilder.append('{');
        configureSearchResults(new Storefront.PageInfoQuery(pageInfoQuery._queryBuilder));
        pageInfoQuery._queryBuilder.append('}');
    }

    /**
     * Selects the node without a cursor, unlike the other collection edges in the search query.
     */
    private static final void searchQueryCategories(Storefront.CollectionEdgeQuery collectionEdgeQuery){

        collectionEdgeQuery.startField("node");
        collectionEdgeQuery._queryBuilder.append('{');
        searchShopCollectionHandle(new Storefront.CollectionQuery(collectionEdgeQuery._queryBuilder));
        collectionEdgeQuery._queryBuilder.append('}');
    }

    /**
     * Only the collection handle is selected.
     */
    private static final void searchShopCollectionHandle(Storefront.CollectionQuery handleQuery){
        handleQuery.startField("handle");
    }

    /**
     * hasNextPage of this collections block.
     */
    private static final void configureSearchResults(Storefront.PageInfoQuery hasNextPageQuery) {
        hasNextPageQuery.startField("hasNextPage");
    }

    /**
     * Looks the checkout up through the root node(id:...) field with checkOutIds as the id. The
     * selection inside the braces comes from the NodeQuery builder.
     */
    private static final void shippingRateQuery(String checkOutIds, Storefront.QueryRootQuery queryRootQuery){
        queryRootQuery.startField("node");
        queryRootQuery._queryBuilder.append("(id:");
        Query.appendQuotedString(queryRootQuery._queryBuilder, checkOutIds);
        queryRootQuery._queryBuilder.append(')');
        queryRootQuery._queryBuilder.append('{');
        shippingRateNode(new Storefront.NodeQuery(queryRootQuery._queryBuilder));
        queryRootQuery._queryBuilder.append('}');
    }



    /**
     * Wraps the checkout fields in an inline fragment on Checkout. The '}' after them closes the
     * fragment.
     */
    private static final void shippingRateNode(Storefront.NodeQuery fragment) {
        fragment.startInlineFragment("Checkout");
        shippingRateCheckout(new Storefront.CheckoutQuery(fragment._queryBuilder));
        fragment._queryBuilder.append('}');
    }

    /**
     * webUrl, totals, tax flags, subtotal and the available shipping rates of the checkout.
     */
    private static final void shippingRateCheckout(Storefront.CheckoutQuery checkout) {
        checkout.startField("webUrl");
        checkout.startField("totalPrice");
        checkout.startField("taxesIncluded");
        checkout.startField("totalTax");
        checkout.startField("subtotalPrice");
        checkout.startField("availableShippingRates");
        checkout._queryBuilder.append('{');
        shippingRateAvailableShippingRates(new Storefront.AvailableShippingRatesQuery(checkout._queryBuilder));
        checkout._queryBuilder.append('}');
    }

    /**
     * shippingRates with price, title and handle, then ready.
     */
    private static final void shippingRateAvailableShippingRates(Storefront.AvailableShippingRatesQuery rates) {
        rates.startField("shippingRates");
        rates._queryBuilder.append('{');
        shippingRateShippingRates(new Storefront.ShippingRateQuery(rates._queryBuilder));
        rates._queryBuilder.append('}');
        rates.startField("ready");
    }

    /**
     * price, title and handle of each rate; the handle is what checkoutShippingLineUpdate takes.
     */
    private static final void shippingRateShippingRates(Storefront.ShippingRateQuery rate) {
        rate.startField("price");
        rate.startField("title");
        rate.startField("handle");
    }


    /**
     * Writes shop{collectionByHandle(handle:"..."){products(...){...}}} for subscription products.
     * The flag named filter goes into reverse.
     */
    private static final void subscriptionListQueryRoot(String handle, int limit, Storefront.ProductCollectionSortKeys productCollectionSortKeys, boolean filter, Storefront.QueryRootQuery queryRoot) {
        Intrinsics.checkNotNullParameter(handle, "$handle");
        Intrinsics.checkNotNullParameter(productCollectionSortKeys, "$productCollectionSortKeys");
        queryRoot.startField("shop");
        queryRoot._queryBuilder.append('{');
        subscriptionListQueryShop(handle, limit, productCollectionSortKeys, filter, new Storefront.ShopQuery(queryRoot._queryBuilder));
        queryRoot._queryBuilder.append('}');
    }

    /**
     * Writes collectionByHandle with the quoted handle and the product page inside it.
     */
    private static final void subscriptionListQueryShop(String handle, int limit, Storefront.ProductCollectionSortKeys productCollectionSortKeys, boolean filter, Storefront.ShopQuery shop) {
        Intrinsics.checkNotNullParameter(handle, "$handle");
        Intrinsics.checkNotNullParameter(productCollectionSortKeys, "$productCollectionSortKeys");
        shop.startField("collectionByHandle");
        shop._queryBuilder.append("(handle:");
        Query.appendQuotedString(shop._queryBuilder, handle);
        shop._queryBuilder.append(')');
        shop._queryBuilder.append('{');
        subscriptionListQueryCollectionByHandle(limit, productCollectionSortKeys, filter, new Storefront.CollectionQuery(shop._queryBuilder));
        shop._queryBuilder.append('}');
    }

    /**
     * Writes products with first, sortKey and reverse only. There is no after, so every call
     * returns the first page.
     */
    private static final void subscriptionListQueryCollectionByHandle(int limit, Storefront.ProductCollectionSortKeys productCollectionSortKeys, boolean filter, Storefront.CollectionQuery products) {
        Intrinsics.checkNotNullParameter(productCollectionSortKeys, "$productCollectionSortKeys");
        products.startField("products");
        Storefront.CollectionQuery.ProductsArguments productsArgs = products.new ProductsArguments(products._queryBuilder);
        subscriptionListQueryProductsArguments(limit, productCollectionSortKeys, filter, productsArgs);
        // firstArgument is read after the argument callback has run, so this check must stay after that call.
        // The closing parenthesis is written only while firstArgument is still false.
        if (!productsArgs.firstArgument) {
            productsArgs.query.append(')');
        }
        products._queryBuilder.append('{');
        subscriptionListQueryProducts(new Storefront.ProductConnectionQuery(products._queryBuilder));
        products._queryBuilder.append('}');
    }

    /**
     * Selects only edges of the subscription products, without pageInfo.
     */
    private static final void subscriptionListQueryProducts(Storefront.ProductConnectionQuery edges) {
        edges.startField("edges");
        edges._queryBuilder.append('{');
        subscriptionListQueryProductsEdges(new Storefront.ProductEdgeQuery(edges._queryBuilder));
        edges._queryBuilder.append('}');
    }

    /**
     * Selects the product node and then the edge cursor.
     */
    private static final void subscriptionListQueryProductsEdges(Storefront.ProductEdgeQuery edge) {
        edge.startField("node");
        edge._queryBuilder.append('{');
        subscriptionListQueryProductsEdgesNode(new Storefront.ProductQuery(edge._queryBuilder));
        edge._queryBuilder.append('}');
        edge.startField("cursor");
    }

    /**
     * title, productType and description, then images (first 1) and variants (first 250), each
     * with its own arguments builder and conditional ')'.
     */
    private static final void subscriptionListQueryProductsEdgesNode(Storefront.ProductQuery product) {
        product.startField("title");
        product.startField("productType");
        product.description();
        product.startField("images");
        Storefront.ProductQuery.ImagesArguments imagesArgs = product.new ImagesArguments(product._queryBuilder);
        subscriptionListQueryImagesArguments(imagesArgs);
        // Same rule as the product arguments: the parenthesis depends on firstArgument as left by
        // subscriptionListFilter, so the check must follow that call.
        if (!imagesArgs.firstArgument) {
            imagesArgs.query.append(')');
        }
        product._queryBuilder.append('{');
        subscriptionListQueryImages(new Storefront.ImageConnectionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
        product.startField("variants");
        Storefront.ProductQuery.VariantsArguments variantsArgs = product.new VariantsArguments(product._queryBuilder);
        subscriptionListQueryVariantsArguments(variantsArgs);
        if (!variantsArgs.firstArgument) {
            variantsArgs.query.append(')');
        }
        product._queryBuilder.append('{');
        subscriptionListQueryVariants(new Storefront.ProductVariantConnectionQuery(product._queryBuilder));
        product._queryBuilder.append('}');
    }

    /**
     * Selects only edges of the single image.
     */
    private static final void subscriptionListQueryImages(Storefront.ImageConnectionQuery images) {
        images.startField("edges");
        images._queryBuilder.append('{');
        subscriptionListQueryImagesEdges(new Storefront.ImageEdgeQuery(images._queryBuilder));
        images._queryBuilder.append('}');
    }

    /**
     * Each image edge selects its node with originalSrc.
     */
    private static final void subscriptionListQueryImagesEdges(Storefront.ImageEdgeQuery imageEdge) {
        imageEdge.startField("node");
        imageEdge._queryBuilder.append('{');
        subscriptionListQueryImagesEdgesNode(new Storefront.ImageQuery(imageEdge._queryBuilder));
        imageEdge._queryBuilder.append('}');
    }

    /**
     * originalSrc of a subscription product's image.
     */
    private static final void subscriptionListQueryImagesEdgesNode(Storefront.ImageQuery image) {
        image.startField("originalSrc");
    }

    /**
     * Each variant edge selects its node with price, title and compareAtPrice.
     */
    private static final void subscriptionListQueryVariantsEdges(Storefront.ProductVariantEdgeQuery variantEdge) {
        variantEdge.startField("node");
        variantEdge._queryBuilder.append('{');
        subscriptionListQueryVariantsEdgesNode(new Storefront.ProductVariantQuery(variantEdge._queryBuilder));
        variantEdge._queryBuilder.append('}');
    }

    /**
     * price, title and compareAtPrice of each subscription variant.
     */
    private static final void subscriptionListQueryVariantsEdgesNode(Storefront.ProductVariantQuery variant) {
        variant.startField("price");
        variant.startField("title");
        variant.startField("compareAtPrice");
    }

    /**
     * Writes customerAddressUpdate(customerAccessToken:"...",id:"...",address:...) and its
     * payload. The token and id are null-checked before anything is appended.
     */
    private static final void updateAddressMutation(String accessToken, ID id, Storefront.MailingAddressInput mailingAddressInput, Storefront.MutationQuery query) {
        Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        Intrinsics.checkNotNullParameter(id, "$id");

        query.startField("customerAddressUpdate");
        query._queryBuilder.append("(customerAccessToken:");
        Query.appendQuotedString(query._queryBuilder, accessToken);
        query._queryBuilder.append(",id:");
        // Only the string of id is written, through the same writer used for the token.
        Query.appendQuotedString(query._queryBuilder, id.toString());
        query._queryBuilder.append(",address:");
        // The address input writes its own text, so fields left undefined in it are not sent.
        mailingAddressInput.appendTo(query._queryBuilder);
        query._queryBuilder.append(')');
        query._queryBuilder.append('{');
        updateAddressCustomerAddressUpdate(new Storefront.CustomerAddressUpdatePayloadQuery(query._queryBuilder));
        query._queryBuilder.append('}');
    }

    /**
     * Selects customerAddress with ten fields, then userErrors.
     */
    private static final void updateAddressCustomerAddressUpdate(Storefront.CustomerAddressUpdatePayloadQuery payload) {
        payload.startField("customerAddress");
        payload._queryBuilder.append('{');
        updateAddressCustomerAddress(new Storefront.MailingAddressQuery(payload._queryBuilder));
        payload._queryBuilder.append('}');
        payload.startField("userErrors");
        payload._queryBuilder.append('{');
        updateAddressUserErrors(new Storefront.UserErrorQuery(payload._queryBuilder));
        payload._queryBuilder.append('}');
    }

    /**
     * The same ten fields as addNewAddressFieldList, so the add and update screens parse the same
     * shape.
     */
    private static final void updateAddressCustomerAddress(Storefront.MailingAddressQuery address) {
        address.startField("firstName");
        address.startField("lastName");
        address.startField("city");
        address.startField("company");
        address.startField("country");
        address.startField("phone");
        address.startField("province");
        address.startField("zip");
        address.startField("address1");
        address.startField("address2");
    }

    /**
     * field and message of each address update error.
     */
    private static final void updateAddressUserErrors(Storefront.UserErrorQuery error) {
        error.startField("field");
        error.startField("message");
    }


    /**
     * Writes customerDefaultAddressUpdate(customerAccessToken:"...",addressId:"...") and its
     * payload.
     */
    private static final void updateDefaultAddressQueryMutation(String accessToken, ID addressId, Storefront.MutationQuery query) {
        Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        Intrinsics.checkNotNullParameter(addressId, "$addressId");
        query.startField("customerDefaultAddressUpdate");
        query._queryBuilder.append("(customerAccessToken:");
        Query.appendQuotedString(query._queryBuilder, accessToken);
        query._queryBuilder.append(",addressId:");
        // As with the address update, only the string of the id wrapper is written.
        Query.appendQuotedString(query._queryBuilder, addressId.toString());
        query._queryBuilder.append(')');
        query._queryBuilder.append('{');
        updateDefaultAddressQueryCustomerDefaultAddressUpdate(new Storefront.CustomerDefaultAddressUpdatePayloadQuery(query._queryBuilder));
        query._queryBuilder.append('}');
    }

    /**
     * Selects customer with id, then userErrors.
     */
    private static final void updateDefaultAddressQueryCustomerDefaultAddressUpdate(Storefront.CustomerDefaultAddressUpdatePayloadQuery payload) {
        payload.startField("customer");
        payload._queryBuilder.append('{');
        updateDefaultAddressQueryCustomer(new Storefront.CustomerQuery(payload._queryBuilder));
        payload._queryBuilder.append('}');
        payload.startField("userErrors");
        payload._queryBuilder.append('{');
        updateDefaultAddressQueryUserErrors(new Storefront.UserErrorQuery(payload._queryBuilder));
        payload._queryBuilder.append('}');
    }

    /**
     * Only the customer id is read back after the default address changes.
     */
    private static final void updateDefaultAddressQueryCustomer(Storefront.CustomerQuery customer) {
        customer.startField("id");
    }

    /**
     * field and message of each default address error.
     */
    private static final void updateDefaultAddressQueryUserErrors(Storefront.UserErrorQuery error) {
        error.startField("field");
        error.startField("message");
    }

    /**
     * Writes checkoutEmailUpdate(checkoutId:"...",email:"...") and its payload. Both values are
     * checked for null before any text is appended.
     */
    private static final void updateUserEmailMutation(ID checkOutIDs, String email, Storefront.MutationQuery query) {
        Intrinsics.checkNotNullParameter(checkOutIDs, "$checkOutIDs");
        Intrinsics.checkNotNullParameter(email, "$email");
        query.startField("checkoutEmailUpdate");
        query._queryBuilder.append("(checkoutId:");
        // The checkout id is written from its string, and the email follows after a comma inside
        // the same argument list.
        Query.appendQuotedString(query._queryBuilder, checkOutIDs.toString());
        query._queryBuilder.append(",email:");
        Query.appendQuotedString(query._queryBuilder, email);
        query._queryBuilder.append(')');
        query._queryBuilder.append('{');
        updateUserEmailCheckoutEmailUpdate(new Storefront.CheckoutEmailUpdatePayloadQuery(query._queryBuilder));
        query._queryBuilder.append('}');
    }

    /**
     * The checkout selection comes from updateUserEmailCheckout through a definition; userErrors
     * is written here.
     */
    private static final void updateUserEmailCheckoutEmailUpdate(Storefront.CheckoutEmailUpdatePayloadQuery payload) {
        Storefront.CheckoutQueryDefinition checkoutFields = GraphQLQuery::updateUserEmailCheckout;
        payload.startField("checkout");
        payload._queryBuilder.append('{');
        checkoutFields.define(new Storefront.CheckoutQuery(payload._queryBuilder));
        payload._queryBuilder.append('}');
        payload.startField("userErrors");
        payload._queryBuilder.append('{');
        updateUserEmailUserErrors(new Storefront.UserErrorQuery(payload._queryBuilder));
        payload._queryBuilder.append('}');
    }

    /**
     * webUrl and ready of the checkout after the email change.
     */
    private static final void updateUserEmailCheckout(Storefront.CheckoutQuery checkout) {
        checkout.startField("webUrl");
        checkout.startField("ready");
    }

    /**
     * field and message of each email update error.
     */
    private static final void updateUserEmailUserErrors(Storefront.UserErrorQuery error) {
        error.startField("field");
        error.startField("message");
    }


    /**
     * Writes customerUpdate(customerAccessToken:"...",customer:{...}) by hand. For a first name
     * Ann and last name Lee, the customer object reads {firstName:"Ann",lastName:"Lee"}, because
     * the other four inputs are undefined and are left out.
     */
    private static final void updateUserInformationMutation(String accessToken, String firstName, String lastName, Storefront.MutationQuery query) {
        Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        Intrinsics.checkNotNullParameter(firstName, "$firstName");
        Intrinsics.checkNotNullParameter(lastName, "$lastName");
        // Which of the six fields appear depends only on the defined flag each of these inputs carries.
        // email, phone, password and acceptsMarketing come from Input.undefined(), while firstName and
        // lastName come from Input.optional(...).
        Input email = Input.undefined();
        Input phone = Input.undefined();
        Input password = Input.undefined();
        Input acceptsMarketing = Input.undefined();
        Input firstNameInput = Input.optional(firstName);
        Input lastNameInput = Input.optional(lastName);
        query.startField("customerUpdate");
        query._queryBuilder.append("(customerAccessToken:");
        Query.appendQuotedString(query._queryBuilder, accessToken);
        query._queryBuilder.append(",customer:");
        // customerInput is the same builder as query._queryBuilder, not a copy. So the object written below
        // lands inside the customerUpdate argument list.
        StringBuilder customerInput = query._queryBuilder;
        customerInput.append('{');
        // Only defined inputs are written; a comma goes before every field after the first.
        String separator = ",";
        // fieldSeparator stays empty until the first field is written, so no comma comes before
        // the first field.
        String fieldSeparator = "";
        if (firstNameInput.isDefined()) {
            customerInput.append("");
            customerInput.append("firstName:");
            Object value = firstNameInput.getValue();
            // A field whose defined flag is set but whose value is null is written as the literal null
            // instead of being left out.
            if (value != null) {
                Query.appendQuotedString(customerInput, (String) value);
            } else {
                customerInput.append("null");
            }
            fieldSeparator = ",";
        }
        if (lastNameInput.isDefined()) {
            customerInput.append(fieldSeparator);
            customerInput.append("lastName:");
            Object value = lastNameInput.getValue();
            if (value != null) {
                Query.appendQuotedString(customerInput, (String) value);
            } else {
                customerInput.append("null");
            }
            fieldSeparator = ",";
        }
        if (email.isDefined()) {
            customerInput.append(fieldSeparator);
            customerInput.append("email:");
            Object value = email.getValue();
            if (value != null) {
                Query.appendQuotedString(customerInput, (String) value);
            } else {
                customerInput.append("null");
            }
            fieldSeparator = ",";
        }
        if (phone.isDefined()) {
            customerInput.append(fieldSeparator);
            customerInput.append("phone:");
            Object value = phone.getValue();
            if (value != null) {
                Query.appendQuotedString(customerInput, (String) value);
            } else {
                customerInput.append("null");
            }
            fieldSeparator = ",";
        }
        if (password.isDefined()) {
            customerInput.append(fieldSeparator);
            customerInput.append("password:");
            Object value = password.getValue();
            if (value != null) {
                Query.appendQuotedString(customerInput, (String) value);
            } else {
                customerInput.append("null");
            }
        } else {
            // When password is not written, acceptsMarketing takes fieldSeparator instead. If
            // acceptsMarketing were the only defined field, it would then get no leading comma.
            separator = fieldSeparator;
        }
        if (acceptsMarketing.isDefined()) {
            customerInput.append(separator);
            customerInput.append("acceptsMarketing:");
            Object value = acceptsMarketing.getValue();
            if (value != null) {
                // This value goes straight to StringBuilder.append, so it is written through its
                // toString rather than through Query.appendQuotedString like the string fields above.
                customerInput.append(value);
            } else {
                customerInput.append("null");
            }
        }
        customerInput.append('}');
        query._queryBuilder.append(')');
        query._queryBuilder.append('{');
        updateUserInformationCustomerUpdate(new Storefront.CustomerUpdatePayloadQuery(query._queryBuilder));
        query._queryBuilder.append('}');
    }

    /**
     * Selects customer (firstName, lastName, email) and then userErrors.
     */
    private static final void updateUserInformationCustomerUpdate(Storefront.CustomerUpdatePayloadQuery payload) {
        payload.startField("customer");
        payload._queryBuilder.append('{');
        updateUserInformationCustomer(new Storefront.CustomerQuery(payload._queryBuilder));
        payload._queryBuilder.append('}');
        payload.startField("userErrors");
        payload._queryBuilder.append('{');
        updateUserInformationUserErrors(new Storefront.UserErrorQuery(payload._queryBuilder));
        payload._queryBuilder.append('}');
    }

    /**
     * The two names and the email after the update.
     */
    private static final void updateUserInformationCustomer(Storefront.CustomerQuery customer) {
        customer.startField("firstName");
        customer.startField("lastName");
        customer.startField("email");
    }

    /**
     * field and message of each update error.
     */
    private static final void updateUserInformationUserErrors(Storefront.UserErrorQuery error) {
        error.startField("field");
        error.startField("message");
    }


    /**
     * Writes customer(customerAccessToken:"..."){...} for the profile. The token is checked for
     * null before anything is appended.
     */
    private static final void userInfoQueryRoot(String accessToken, Storefront.QueryRootQuery queryRoot) {
        Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        queryRoot.startField("customer");
        queryRoot._queryBuilder.append("(customerAccessToken:");
        Query.appendQuotedString(queryRoot._queryBuilder, accessToken);
        queryRoot._queryBuilder.append(')');
        queryRoot._queryBuilder.append('{');
        userInfoQueryCustomer(new Storefront.CustomerQuery(queryRoot._queryBuilder));
        queryRoot._queryBuilder.append('}');
    }

    /**
     * id, names, displayName, email and tags of the signed-in customer.
     */
    private static final void userInfoQueryCustomer(Storefront.CustomerQuery customer) {
        customer.startField("id");
        customer.startField("firstName");
        customer.startField("lastName");
        customer.startField("displayName");
        customer.startField("email");
        customer.startField("tags");
    }


    /**
     * Checks all eleven inputs for null, wraps each address field in Input.optional and builds
     * mutation{customerAddressCreate(...){...}}. The buffer is opened with "mutation{" here and
     * closed with the final '}' after the steps have run.
     */
    public static Storefront.MutationQuery addNewAddress(String accessToken, String firstName, String lastName, String address1, String address2, String company, String city, String country, String province, String zip, String phone) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(address1, "address1");
        Intrinsics.checkNotNullParameter(address2, "address2");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(zip, "zip");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Storefront.MailingAddressInput mailingAddressInput = new Storefront.MailingAddressInput();
        mailingAddressInput.address1 = Input.optional(address1);

        mailingAddressInput.address2 = Input.optional(address2);

        mailingAddressInput.city = Input.optional(city);

        mailingAddressInput.country = Input.optional(country);

        mailingAddressInput.firstName = Input.optional(firstName);

        mailingAddressInput.lastName = Input.optional(lastName);

        mailingAddressInput.phone = Input.optional(phone);

        mailingAddressInput.province = Input.optional(province);

        mailingAddressInput.company = Input.optional(company);

        mailingAddressInput.zip = Input.optional(zip);

        // The buffer starts with "mutation{"; the '}' appended after addNewAddressMutation closes
        // it.
        StringBuilder builder = new StringBuilder("mutation{");
        Storefront.MutationQuery query = new Storefront.MutationQuery(builder);
        addNewAddressMutation(accessToken, mailingAddressInput, query);
        builder.append('}');
        // The returned builder holds the buffer, which by now contains the complete mutation text.
        return query;
    }

    /**
     * Builds mutation{checkoutDiscountCodeApply(...){...}} in a new buffer and closes it with '}'.
     */
    public static Storefront.MutationQuery applyCouponQuery(String couponCode, String checkoutID) {
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        Intrinsics.checkNotNullParameter(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        Storefront.MutationQuery query = new Storefront.MutationQuery(builder);
        applyCouponMutation(couponCode, checkoutID, query);
        builder.append('}');
        return query;
    }

    /**
     * Builds the boosted product page query. Its arguments are reordered for boostProductListShop,
     * with filter becoming reverse: for example (TITLE, true, 20, h, list) becomes (h, 20, TITLE,
     * true, list).
     */
    public static Storefront.QueryRootQuery boostProductListQuery(Storefront.ProductCollectionSortKeys productCollectionSortKeys, boolean filter, int limit, String handle, List<SearchProducts> productList) {
        Intrinsics.checkNotNullParameter(productCollectionSortKeys, "productCollectionSortKeys");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(productList, "productList");
        // The root query buffer opens with a bare '{', closed after the steps by the '}' appended
        // below.
        StringBuilder builder = new StringBuilder("{");

        Storefront.QueryRootQuery queryRootQuery = new Storefront.QueryRootQuery(builder);
        boostProductListShop(handle, limit, productCollectionSortKeys, filter, productList, queryRootQuery);
        builder.append('}');

        return queryRootQuery;

    }

    /**
     * Builds {node(id:"..."){... on Checkout{order{...}}}} in a new buffer.
     */
    public static Storefront.QueryRootQuery checkCheckoutComplete(String checkoutId) {
        Intrinsics.checkNotNullParameter(checkoutId, "checkoutId");
        StringBuilder builder = new StringBuilder("{");
        Storefront.QueryRootQuery queryRoot = new Storefront.QueryRootQuery(builder);
        checkCheckoutCompleteRoot(checkoutId, queryRoot);
        builder.append('}');
        return queryRoot;
    }

    /**
     * Builds the V2 coupon mutation with the wide checkout selection in a new buffer.
     */
    public static Storefront.MutationQuery checkoutApplyCouponCodeQuery(String couponCode, String checkoutID) {
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        Intrinsics.checkNotNullParameter(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        Storefront.MutationQuery query = new Storefront.MutationQuery(builder);
        checkoutApplyCouponCodeMutation(couponCode, checkoutID, query);
        builder.append('}');
        return query;
    }

    /**
     * Builds the free checkout completion mutation in a new buffer.
     */
    public static Storefront.MutationQuery checkoutCompleteFree(String checkoutId) {
        Intrinsics.checkNotNullParameter(checkoutId, "checkoutId");
        StringBuilder builder = new StringBuilder("mutation{");
        Storefront.MutationQuery query = new Storefront.MutationQuery(builder);
        checkoutCompleteFreeMutation(checkoutId, query);
        builder.append('}');
        return query;
    }

    /**
     * Builds checkoutDiscountCodeRemove with paymentDue and totalTaxV2 in the checkout selection.
     */
    public static Storefront.MutationQuery checkoutCouponCodeRemove(String checkoutID) {
        Intrinsics.checkNotNullParameter(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        Storefront.MutationQuery query = new Storefront.MutationQuery(builder);
        checkoutCouponCodeRemoveMutation(checkoutID, query);
        builder.append('}');
        return query;
    }

    /**
     * Builds checkoutDiscountCodeRemove with only paymentDue in the checkout selection.
     */
    public static Storefront.MutationQuery checkoutDiscountCodeRemove(String checkoutID) {
        Intrinsics.checkNotNullParameter(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        Storefront.MutationQuery query = new Storefront.MutationQuery(builder);
        checkoutDiscountCodeRemoveMutation(checkoutID, query);
        builder.append('}');
        return query;
    }

    /**
     * Builds checkoutGiftCardApply through the path whose checkout block uses the library's
     * checkout method.
     */
    public static Storefront.MutationQuery checkoutGiftCardApply(String giftCode, String checkoutID) {
        Intrinsics.checkNotNullParameter(giftCode, "giftCode");
        Intrinsics.checkNotNullParameter(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        Storefront.MutationQuery query = new Storefront.MutationQuery(builder);
        checkoutGiftCardApplyMutation(giftCode, checkoutID, query);
        builder.append('}');
        return query;
    }

    /**
     * Builds checkoutGiftCardRemove. The giftCode argument is sent as appliedGiftCardId.
     */
    public static Storefront.MutationQuery checkoutGiftCardRemove(String giftCode, String checkoutID) {
        Intrinsics.checkNotNullParameter(giftCode, "giftCode");
        Intrinsics.checkNotNullParameter(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        Storefront.MutationQuery query = new Storefront.MutationQuery(builder);
        checkoutGiftCardRemoveMutation(giftCode, checkoutID, query);
        builder.append('}');
        return query;
    }

    /**
     * Builds the same checkoutGiftCardApply text through the path with hand-written checkout
     * braces.
     */
    public static Storefront.MutationQuery checkoutGiftCodeApply(String giftCode, String checkoutID) {
        Intrinsics.checkNotNullParameter(giftCode, "giftCode");
        Intrinsics.checkNotNullParameter(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        Storefront.MutationQuery query = new Storefront.MutationQuery(builder);
        checkoutGiftCodeApplyMutation(giftCode, checkoutID, query);
        builder.append('}');
        return query;
    }

    /**
     * Builds checkoutShippingAddressUpdate in a new buffer. Both arguments are checked for null
     * first.
     */
    public static Storefront.MutationQuery checkoutShippingAddressUpdate(Storefront.MailingAddressInput mailingAddressInput, String checkoutID) {
        Intrinsics.checkNotNullParameter(mailingAddressInput, "mailingAddressInput");
        Intrinsics.checkNotNullParameter(checkoutID, "checkoutID");
        StringBuilder builder = new StringBuilder("mutation{");
        Storefront.MutationQuery query = new Storefront.MutationQuery(builder);
        checkoutShippingAddressUpdateMutation(mailingAddressInput, checkoutID, query);
        builder.append('}');
        return query;
    }

    /**
     * Builds checkoutShippingLineUpdate in a new buffer. Both arguments are checked for null
     * first.
     */
    public static Storefront.MutationQuery checkoutShippingLineUpdate(String checkoutId, String shippingRateHandle) {
        Intrinsics.checkNotNullParameter(checkoutId, "checkoutId");
        Intrinsics.checkNotNullParameter(shippingRateHandle, "shippingRateHandle");
        StringBuilder builder = new StringBuilder("mutation{");
        Storefront.MutationQuery query = new Storefront.MutationQuery(builder);
        checkoutShippingLineUpdateMutation(checkoutId, shippingRateHandle, query);
        builder.append('}');
        return query;
    }

    /**
     * Builds the paged collection list query. An empty list asks for the first page.
     */
    public static Storefront.QueryRootQuery collectionListQuery(int limit, List<? extends Storefront.CollectionEdge> collectionEdgeList) {
        Intrinsics.checkNotNullParameter(collectionEdgeList, "collectionEdgeList");
        StringBuilder builder = new StringBuilder("{");
        Storefront.QueryRootQuery queryRoot = new Storefront.QueryRootQuery(builder);
        collectionListQueryRoot(limit, collectionEdgeList, queryRoot);
        builder.append('}');
        return queryRoot;
    }

    /**
     * Builds the filtered collection query. A non-empty list must end with an edge that has a
     * cursor.
     */
    public static Storefront.QueryRootQuery collectionQuery(String influencer, int limit, List<? extends Storefront.CollectionEdge> collectionEdgeList) {
        Intrinsics.checkNotNullParameter(influencer, "influencer");
        Intrinsics.checkNotNullParameter(collectionEdgeList, "collectionEdgeList");
        StringBuilder builder = new StringBuilder("{");
        Storefront.QueryRootQuery queryRoot = new Storefront.QueryRootQuery(builder);
        collectionQueryRoot(limit, collectionEdgeList, influencer, queryRoot);
        builder.append('}');
        return queryRoot;
    }

    /**
     * Builds checkoutCreate from line items and custom attributes, using the payload of
     * createCheckoutMutation. The five-argument overload also sets email, note and shipping
     * address and uses the other payload chain.
     */
    public static Storefront.MutationQuery createCheckout(List<? extends Storefront.CheckoutLineItemInput> checkoutLineItemInputList, List<? extends Storefront.AttributeInput> customAttributes) {
        Intrinsics.checkNotNullParameter(checkoutLineItemInputList, "checkoutLineItemInputList");
        Intrinsics.checkNotNullParameter(customAttributes, "customAttributes");
        // Only the lineItems and customAttributes fields of the create input are set here, from the line items and the
        // custom attributes.
        Storefront.CheckoutCreateInput checkOutCreateInput = new Storefront.CheckoutCreateInput();
        checkOutCreateInput.lineItems = Input.optional(checkoutLineItemInputList);
        checkOutCreateInput.customAttributes = Input.optional(customAttributes);

        StringBuilder builder = new StringBuilder("mutation{");
        Storefront.MutationQuery query = new Storefront.MutationQuery(builder);
        createCheckoutMutation(checkOutCreateInput, query);
        builder.append('}');
        return query;
    }


    /*
     * Holds static builder steps for the shop's queries and mutations. Each public invoke* method
     * forwards its arguments to the private builder step it calls,
     * so callers outside the class reach these steps only through those methods.
     */

    private static final void boostProductListQueryProductsArguments(int pageSize, Storefront.ProductCollectionSortKeys productCollectionSortKeys, boolean reverse, List productList, Storefront.CollectionQuery.ProductsArguments productsArguments) {
            // The product page arguments are written in the order first, sortKey, reverse, after.
            productsArguments.first(pageSize);
            productsArguments.sortKey(productCollectionSortKeys);
            productsArguments.reverse(reverse);
            // continue after the cursor of the last product already loaded, if there is one
            SearchProducts lastProduct = productList.isEmpty() ^ true ? (SearchProducts) productList.get(productList.size() - 1) : null;
            // lastProduct null gives after(null) for the first page. Otherwise the cursor comes
            // from SearchProducts.getCursors().
            productsArguments.after(lastProduct != null ? lastProduct.getCursors() : null);
    }

    /**
     * 25 images per product, requested at a maximum width of 480.
     */
    private static final void boostProductListQueryImagesArguments(Storefront.ProductQuery.ImagesArguments imagesArguments) {
            imagesArguments.first(25);
            imagesArguments.maxWidth(480);
    }

    /**
     * At most three options per product in the boosted list.
     */
    private static final void boostProductListQueryOptionsArguments(Storefront.ProductQuery.OptionsArguments optionsArguments) {
            optionsArguments.first(3);
    }

    /**
     * At most 100 variants per product in the boosted list.
     */
    private static final void boostProductListQueryVariantsArguments(Storefront.ProductQuery.VariantsArguments variantsArguments) {
            variantsArguments.first(100);
    }

    /**
     * Writes collections(first:10) with edges only under the given shop builder.
     */
    public static void invokeGetCategoriesShop(Storefront.ShopQuery root) {
        getCategoriesShop(root);
    }

    /**
     * Writes shop{collectionByHandle...} under the root builder passed in. The caller owns the
     * buffer and its outer braces.
     */
    public static void invokeBoostProductListShop(String collectionId, int pageSize, Storefront.ProductCollectionSortKeys productCollectionSortKeys, boolean reverse, List productList, Storefront.QueryRootQuery query) {
        boostProductListShop(collectionId, pageSize, productCollectionSortKeys, reverse, productList, query);
    }

    /**
     * Writes the variant edges and node fields of the product detail query.
     */
    public static void invokeProductDetailVariantEdges(Storefront.ProductVariantConnectionQuery variants) {
        productDetailVariantEdges(variants);
    }

    /**
     * Writes the image edges of the product detail with recommendations query.
     */
    public static void invokeProductDetailWithRecommendationsQueryProductImages(Storefront.ImageConnectionQuery images) {
        productDetailWithRecommendationsQueryProductImages(images);
    }

    /**
     * Writes the automatic discount's title field.
     */
    public static void invokeCheckoutApplyCouponCodeAutomaticDiscountFields(Storefront.AutomaticDiscountApplicationQuery attribute) {
        checkoutApplyCouponCodeAutomaticDiscountFields(attribute);
    }

    /**
     * Writes a boosted product node and its cursor.
     */
    public static void invokeBoostProductListEdgeNode(Storefront.ProductEdgeQuery productEdge) {
        boostProductListEdgeNode(productEdge);
    }

    /**
     * Writes a checkout line item edge with cursor and node.
     */
    public static void invokeCheckoutApplyCouponCodeQueryEdges(Storefront.CheckoutLineItemEdgeQuery lineItemEdge) {
        checkoutApplyCouponCodeQueryEdges(lineItemEdge);
    }

    /**
     * Writes the detailed variant fields of the product with recommendations query.
     */
    public static void invokeProductDetailWithRecommendationsQueryProductVariantsEdgesNode(Storefront.ProductVariantQuery variant) {
        productDetailWithRecommendationsQueryProductVariantsEdgesNode(variant);
    }

    /**
     * Takes the same checkoutInput as createCheckoutWithErrorsMutation. The two differ only in the
     * second argument passed to checkoutCreate, so changing one leaves the other as it was.
     */
    private static final void createCheckoutMutation(Storefront.CheckoutCreateInput checkoutInput, Storefront.MutationQuery mutation) {
            mutation.checkoutCreate(checkoutInput, GraphQLQuery::createCheckoutMutationCheckoutCreate);
    }

    /**
     * Passes the createCheckoutWithErrorsMutationCheckoutCreate payload selection, which SplashCallback.INSTANCE
     * also forwards to.
     */
    private static final void createCheckoutWithErrorsMutation(Storefront.CheckoutCreateInput checkoutInput, Storefront.MutationQuery mutation) {
            mutation.checkoutCreate(checkoutInput, GraphQLQuery::createCheckoutWithErrorsMutationCheckoutCreate);
    }

    /**
     * One variant is enough for a cross-sell tile's price.
     */
    private static final void crossSellProductQueryVariantsArguments(Storefront.ProductQuery.VariantsArguments variantsArguments) {
            variantsArguments.first(1);
    }

    /**
     * One image is enough for a cross-sell tile.
     */
    private static final void crossSellProductQueryImagesArguments(Storefront.ProductQuery.ImagesArguments imagesArguments) {
            imagesArguments.first(1);
    }

    /**
     * Writes amount and currencyCode of a line item discount allocation.
     */
    public static void invokeCheckoutApplyCouponCodeQueryAllocatedAmount(Storefront.MoneyV2Query amount) {
        checkoutApplyCouponCodeQueryAllocatedAmount(amount);
    }

    /**
     * Writes the collections edges and pageInfo of the product detail query.
     */
    public static void invokeProductDetailQueryCollections(Storefront.CollectionConnectionQuery fields) {
        productDetailQueryCollections(fields);
    }

    /**
     * Takes the same paging inputs as invokeBoostProductListShop. The same rule
     * applies: an empty productList starts from the first page.
     */
    public static void invokeBoostProductListCollection(String collectionId, int pageSize, Storefront.ProductCollectionSortKeys productCollectionSortKeys, boolean reverse, List productList, Storefront.ShopQuery root) {
        // The caller supplies the shop builder, so the shop{ } wrapper is not written here.
        boostProductListCollection(collectionId, pageSize, productCollectionSortKeys, reverse, productList, root);
    }

    /**
     * Writes url of a video source.
     */
    public static void invokeProductDetailWithRecommendationsQueryVideoSources(Storefront.VideoSourceQuery item) {
        productDetailWithRecommendationsQueryVideoSources(item);
    }

    /**
     * Writes the full search product field list.
     */
    public static void invokeSearchProductNodeFields(Storefront.ProductQuery product) {
        searchProductNodeFields(product);
    }

    /**
     * Writes paged collections with sortKey TITLE under the shop builder passed in.
     */
    public static void invokeCollectionListQueryShop(int pageSize, List collectionList, Storefront.ShopQuery root) {
        collectionListQueryShop(pageSize, collectionList, root);
    }

    /**
     * Writes first:1 for cross-sell variants.
     */
    public static void invokeCrossSellProductQueryVariantsArguments(Storefront.ProductQuery.VariantsArguments variantsArguments) {
        crossSellProductQueryVariantsArguments(variantsArguments);
    }

    /**
     * Writes first, after, sortKey RELEVANCE and query for the collection search.
     */
    public static void invokeCollectionQueryCollectionsArguments(int pageSize, List collectionList, String searchText, Storefront.ShopQuery.CollectionsArguments collectionsArguments) {
        collectionQueryCollectionsArguments(pageSize, collectionList, searchText, collectionsArguments);
    }

    /**
     * Writes the product detail body fields and connections.
     */
    public static void invokeProductDetailBody(Storefront.ProductQuery product) {
        productDetailBody(product);
    }

    /**
     * Writes first:250 for subscription variants.
     */
    public static void invokeSubscriptionListQueryVariantsArguments(Storefront.ProductQuery.VariantsArguments variantsArguments) {
        subscriptionListQueryVariantsArguments(variantsArguments);
    }

    /**
     * Writes a search image node with originalSrc.
     */
    public static void invokeSearchProductImageNodes(Storefront.ImageEdgeQuery imageEdge) {
        searchProductImageNodes(imageEdge);
    }

    /**
     * Writes first:3 for product detail options.
     */
    public static void invokeProductDetailQueryOptionsArguments(Storefront.ProductQuery.OptionsArguments optionsArguments) {
        productDetailQueryOptionsArguments(optionsArguments);
    }

    /**
     * Writes a cross-sell variant's fields and image.
     */
    public static void invokeCrossSellProductQueryVariantsEdgesNode(Storefront.ProductVariantQuery variant) {
        crossSellProductQueryVariantsEdgesNode(variant);
    }

    /**
     * Writes first:100 for product list variants.
     */
    public static void invokeProductListQueryVariantsArguments(Storefront.ProductQuery.VariantsArguments variantsArguments) {
        productListQueryVariantsArguments(variantsArguments);
    }

    /**
     * Writes originalSrc of a gift list image.
     */
    public static void invokeGiftListImageSource(Storefront.ImageQuery price) {
        giftListImageSource(price);
    }

    /**
     * Writes the customerAddress and userErrors selection of an address update.
     */
    public static void invokeUpdateAddressCustomerAddressUpdate(Storefront.CustomerAddressUpdatePayloadQuery payload) {
        updateAddressCustomerAddressUpdate(payload);
    }

    /**
     * Writes first:250 for the featured product's images.
     */
    public static void invokeProductDetailsQueryFeaturedProductImagesArguments(Storefront.ProductQuery.ImagesArguments imagesArguments) {
        productDetailsQueryFeaturedProductImagesArguments(imagesArguments);
    }

    /**
     * Writes originalSrc of a detail variant's image.
     */
    public static void invokeProductDetailVariantImage(Storefront.ImageQuery price) {
        productDetailVariantImage(price);
    }

    /**
     * Writes first:250 for a listed product's collections.
     */
    public static void invokeProductListQueryCollectionsArguments(Storefront.ProductQuery.CollectionsArguments collectionsArguments) {
        productListQueryCollectionsArguments(collectionsArguments);
    }

    /**
     * Writes a tagged product node with its images and variants.
     */
    public static void invokeGetProductSubscriptionEdges(Storefront.ProductEdgeQuery productEdge) {
        getProductSubscriptionEdges(productEdge);
    }

    /**
     * Writes the full product selection of the detail with recommendations query.
     */
    public static void invokeProductDetailWithRecommendationsQueryProduct(Storefront.ProductQuery product) {
        productDetailWithRecommendationsQueryProduct(product);
    }

    /**
     * Writes both customerCreate and customerAccessTokenCreate into the mutation passed in.
     */
    public static void invokeRegistrationMutation(String firstName, String lastName, String email, String password, Storefront.MutationQuery mutation) {
        registrationMutation(firstName, lastName, email, password, mutation);
    }

    /**
     * Writes a search product's third collections block.
     */
    public static void invokeSearchShopCollections(Storefront.ProductQuery product) {
        searchShopCollections(product);
    }

    /**
     * Writes the cross-sell Product fragment under the node builder.
     */
    public static void invokeCrossSellProductQueryNodes(Storefront.NodeQuery node) {
        crossSellProductQueryNodes(node);
    }

    /**
     * Writes amount of the shipping line price.
     */
    public static void invokeCheckoutApplyCouponCodeQueryShippingLinePriceV2(Storefront.MoneyV2Query amount) {
        checkoutApplyCouponCodeQueryShippingLinePriceV2(amount);
    }

    /**
     * Writes userErrors and checkout of the first coupon mutation.
     */
    public static void invokeApplyCouponPayload(Storefront.CheckoutDiscountCodeApplyPayloadQuery payload) {
        applyCouponPayload(payload);
    }

    /**
     * Writes the wide checkout selection of the V2 coupon mutation.
     */
    public static void invokeCheckoutApplyCouponCodeCheckout(Storefront.CheckoutQuery checkout) {
        checkoutApplyCouponCodeCheckout(checkout);
    }

    /**
     * Writes the product list image edges.
     */
    public static void invokeProductListImageEdges(Storefront.ImageConnectionQuery images) {
        productListImageEdges(images);
    }

    /**
     * Writes node(id) with the featured Product fragment under the root builder.
     */
    public static void invokeProductDetailsQueryFeaturedProductRoot(String productId, Storefront.QueryRootQuery query) {
        productDetailsQueryFeaturedProductRoot(productId, query);
    }

    /**
     * Writes hasNextPage of the recommended product's collections.
     */
    public static void invokeProductDetailWithRecommendationsQueryPageInfo(Storefront.PageInfoQuery pageInfo) {
        productDetailWithRecommendationsQueryPageInfo(pageInfo);
    }

    /**
     * Writes originalSrc of a cross-sell variant image.
     */
    public static void invokeCrossSellProductQueryImage(Storefront.ImageQuery price) {
        crossSellProductQueryImage(price);
    }

    /**
     * Writes nodes(ids:[...]) from the list; every element must be an ID.
     */
    public static void invokeCrossSellProductQueryRoot(List productIds, Storefront.QueryRootQuery query) {
        crossSellProductQueryRoot(productIds, query);
    }

    /**
     * One variant is enough for a popular product tile's price.
     */
    private static final void getAllPopularProductVariantsArguments(Storefront.ProductQuery.VariantsArguments variantsArguments) {
        variantsArguments.first(1);
    }

    /**
     * One image is enough for a popular product tile.
     */
    private static final void getAllPopularProductImagesArguments(Storefront.ProductQuery.ImagesArguments imagesArguments) {
        imagesArguments.first(1);
    }

    /**
     * Ten categories, with no later page requested.
     */
    private static final void getCategoriesCollectionsArguments(Storefront.ShopQuery.CollectionsArguments collectionsArguments) {
        collectionsArguments.first(10);
    }

    /**
     * Up to ten images per tagged product.
     */
    private static final void getProductSubscriptionImagesArguments(Storefront.ProductQuery.ImagesArguments imagesArguments) {
        imagesArguments.first(10);
    }

    /**
     * Up to ten variants per tagged product.
     */
    private static final void getProductSubscriptionVariantsArguments(Storefront.ProductQuery.VariantsArguments variantsArguments) {
        variantsArguments.first(10);
    }

    /**
     * One image per gift product.
     */
    private static final void giftListQueryImagesArguments(Storefront.ProductQuery.ImagesArguments imagesArguments) {
        imagesArguments.first(1);
    }

    /**
     * Up to 250 variants per gift product.
     */
    private static final void giftListQueryVariantsArguments(Storefront.ProductQuery.VariantsArguments variantsArguments) {
        variantsArguments.first(250);
    }

    /**
     * Writes field and message of free completion errors.
     */
    public static void invokeCheckoutCompleteFreeUserErrors(Storefront.UserErrorQuery userErrors) {
        checkoutCompleteFreeUserErrors(userErrors);
    }

    /**
     * Writes the Product fragment of the detail with recommendations query.
     */
    public static void invokeProductDetailWithRecommendationsQueryRootNode(Storefront.NodeQuery node) {
        productDetailWithRecommendationsQueryRootNode(node);
    }

    /**
     * Writes the collection handle for a search result.
     */
    public static void invokeSearchProductCollectionHandle(Storefront.CollectionQuery collection) {
        searchProductCollectionHandle(collection);
    }

    /**
     * Writes originalSrc of a cross-sell product image.
     */
    public static void invokeCrossSellProductQueryImagesEdgesNode(Storefront.ImageQuery price) {
        crossSellProductQueryImagesEdgesNode(price);
    }

    /**
     * Writes amount of an available shipping rate's price.
     */
    public static void invokeCheckoutApplyCouponCodeQueryPriceAmount(Storefront.MoneyV2Query amount) {
        checkoutApplyCouponCodeQueryShippingRatesPriceV2(amount);
    }

    /**
     * Writes the shipping discount allocations of the coupon checkout.
     */
    public static void invokeCheckoutApplyCouponCodeShippingAllocations(Storefront.DiscountAllocationQuery discounts) {
        checkoutApplyCouponCodeShippingAllocations(discounts);
    }

    /**
     * Writes field and message of the payment mutation's errors.
     */
    public static void invokeCheckoutByGooglePayUserErrors(Storefront.UserErrorQuery userErrors) {
        checkoutByGooglePayUserErrors(userErrors);
    }

    /**
     * Writes first:250 for the coupon checkout's discount applications.
     */
    public static void invokeCheckoutApplyCouponCodeDiscountPaging(Storefront.CheckoutQuery.DiscountApplicationsArguments checkoutArguments) {
        checkoutApplyCouponCodeDiscountPaging(checkoutArguments);
    }

    /**
     * Writes a category node and cursor.
     */
    public static void invokeGetCategoriesEdges(Storefront.CollectionEdgeQuery collectionEdge) {
        getCategoriesEdges(collectionEdge);
    }

    /**
     * Takes the checkout id first but passes the coupon code first, matching applyCouponMutation's
     * parameter order.
     */
    public static void invokeApplyCouponMutation(String checkoutId, String couponCode, Storefront.MutationQuery mutation) {
        applyCouponMutation(couponCode, checkoutId, mutation);
    }

    /**
     * Writes an ordered line item's quantity, title and variant.
     */
    public static void invokeOrderHistoryLineItem(Storefront.OrderLineItemQuery lineItem) {
        orderHistoryLineItem(lineItem);
    }

    /**
     * Writes first:250 for the featured product's collections.
     */
    public static void invokeProductDetailsQueryFeaturedProductCollectionsArguments(Storefront.ProductQuery.CollectionsArguments collectionsArguments) {
        productDetailsQueryFeaturedProductCollectionsArguments(collectionsArguments);
    }

    /**
     * Writes first:250 for the recommended query's collections.
     */
    public static void invokeProductDetailWithRecommendationsQueryCollectionsArguments(Storefront.ProductQuery.CollectionsArguments collectionsArguments) {
        productDetailWithRecommendationsQueryCollectionsArguments(collectionsArguments);
    }

    /**
     * Writes a tagged product's title, images and variants.
     */
    public static void invokeGetProductSubscriptionNode(Storefront.ProductQuery product) {
        getProductSubscriptionNode(product);
    }

    /**
     * Writes order edges and pageInfo.
     */
    public static void invokeOrderHistoryConnection(Storefront.OrderConnectionQuery orders) {
        orderHistoryConnection(orders);
    }

    /**
     * Writes hasNextPage of the search results.
     */
    public static void invokeSearchProductsHasNextPage(Storefront.PageInfoQuery pageInfo) {
        searchProductsHasNextPage(pageInfo);
    }

    /**
     * Each call builds a new Storefront.CustomerAccessTokenCreateInput from the email and password as given, in that order. Null or
     * empty strings are passed through unchanged.
     */
    private final Storefront.CustomerAccessTokenCreateInput inputForLogin(String email, String password) {
        // Builds a new login input from the email and password passed in.
        return new Storefront.CustomerAccessTokenCreateInput(email, password);
    }

    /**
     * Writes a video's sources with url.
     */
    public static void invokeProductDetailWithRecommendationsQueryVideo(Storefront.VideoQuery items) {
        productDetailWithRecommendationsQueryVideo(items);
    }

    /**
     * Writes a line item's allocation amount and discount application.
     */
    public static void invokeCheckoutApplyCouponCodeQueryDiscountAllocations(Storefront.DiscountAllocationQuery discounts) {
        checkoutApplyCouponCodeQueryDiscountAllocations(discounts);
    }

    /**
     * Writes hasNextPage of the collection list.
     */
    public static void invokeCollectionListQueryPageInfo(Storefront.PageInfoQuery pageInfo) {
        collectionListQueryPageInfo(pageInfo);
    }

    /**
     * Writes a subscription product node and cursor.
     */
    public static void invokeSubscriptionListQueryProductsEdges(Storefront.ProductEdgeQuery productEdge) {
        subscriptionListQueryProductsEdges(productEdge);
    }

    /**
     * Writes first:3 for boosted list options.
     */
    public static void invokeBoostProductListQueryOptionsArguments(Storefront.ProductQuery.OptionsArguments optionsArguments) {
        boostProductListQueryOptionsArguments(optionsArguments);
    }

    /**
     * Writes ready and errorMessage of a payment.
     */
    public static void invokeCheckoutByGooglePayPayment(Storefront.PaymentQuery payment) {
        checkoutByGooglePayPayment(payment);
    }

    /**
     * Writes the cross-sell variant edges.
     */
    public static void invokeCrossSellProductQueryVariants(Storefront.ProductVariantConnectionQuery variants) {
        crossSellProductQueryVariants(variants);
    }

    /**
     * Writes the featured product's fields and connections.
     */
    public static void invokeProductDetailsQueryFeaturedProductProduct(Storefront.ProductQuery product) {
        productDetailsQueryFeaturedProductProduct(product);
    }

    /**
     * Writes customerAccessToken and customerUserErrors of a login.
     */
    public static void invokeLoginPayload(Storefront.CustomerAccessTokenCreatePayloadQuery payload) {
        loginPayload(payload);
    }

    /**
     * Writes a customer's defaultAddress selection.
     */
    public static void invokeGetDefaultAddressCustomer(Storefront.CustomerQuery customer) {
        getDefaultAddressCustomer(customer);
    }

    /**
     * Writes first:250 for the product detail's collections.
     */
    public static void invokeProductDetailQueryCollectionsArguments(Storefront.ProductQuery.CollectionsArguments collectionsArguments) {
        productDetailQueryCollectionsArguments(collectionsArguments);
    }

    /**
     * Writes field and message of address creation errors.
     */
    public static void invokeAddNewAddressErrorFields(Storefront.UserErrorQuery userErrors) {
        addNewAddressErrorFields(userErrors);
    }

    /**
     * Writes the four discount-type fragments of a discount application.
     */
    public static void invokeCheckoutApplyCouponCodeQueryDiscountEdge(Storefront.DiscountApplicationQuery discountEdge) {
        checkoutApplyCouponCodeDiscountApplication(discountEdge);
    }

    /**
     * Writes email, paymentDue and appliedGiftCards of the gift card checkout.
     */
    public static void invokeCheckoutGiftCardApplyCheckout(Storefront.CheckoutQuery checkout) {
        checkoutGiftCardApplyCheckout(checkout);
    }

    /**
     * Writes url of a 3D model source.
     */
    public static void invokeProductDetailWithRecommendationsQueryModel3dSources(Storefront.Model3dSourceQuery option) {
        productDetailWithRecommendationsQueryModel3dSources(option);
    }

    /**
     * Writes shippingRates and ready for a new checkout.
     */
    public static void invokeCreateCheckoutMutationCheckoutCreateCheckoutAvailableShippingRates(Storefront.AvailableShippingRatesQuery details) {
        createCheckoutMutationCheckoutCreateCheckoutAvailableShippingRates(details);
    }

    /**
     * Writes a boosted list image node.
     */
    public static void invokeBoostProductListImageNode(Storefront.ImageEdgeQuery imageEdge) {
        boostProductListImageNode(imageEdge);
    }

    /**
     * Writes shop{products(...)} search text under the root builder passed in. A null cursor
     * leaves after out.
     */
    public static void invokeSearchShop(String searchText, String cursor, Storefront.QueryRootQuery query) {
        searchShop(searchText, cursor, query);
    }

    /**
     * Writes variant edges with price and title for subscription products.
     */
    public static void invokeProductSubscriptionPlanEdges(Storefront.ProductVariantConnectionQuery variants) {
        productSubscriptionPlanEdges(variants);
    }

    /**
     * Writes customerRecover(email:...) under the mutation passed in.
     */
    public static void invokeResetPasswordQuery(String email, Storefront.MutationQuery mutation) {
        resetPasswordQuery(email, mutation);
    }

    /**
     * Writes price, title and handle of a new checkout's rate.
     */
    public static void invokeCreateCheckoutMutationCheckoutCreateCheckoutAvailableShippingRatesShippingRates(Storefront.ShippingRateQuery item) {
        createCheckoutMutationCheckoutCreateCheckoutAvailableShippingRatesShippingRates(item);
    }

    /**
     * Writes the popular product Product fragment.
     */
    public static void invokeGetAllPopularProductNodes(Storefront.NodeQuery node) {
        getAllPopularProductNodes(node);
    }

    /**
     * Same inputs as invokeSearchShop, forwarded in the same order.
     */
    public static void invokeSearchProducts(String searchText, String cursor, Storefront.ShopQuery root) {
        searchProducts(searchText, cursor, root);
    }

    /**
     * Writes a product list node and cursor.
     */
    public static void invokeProductListEdge(Storefront.ProductEdgeQuery productEdge) {
        productListEdge(productEdge);
    }

    /**
     * Writes first:10 for categories.
     */
    public static void invokeGetCategoriesCollectionsArguments(Storefront.ShopQuery.CollectionsArguments collectionsArguments) {
        getCategoriesCollectionsArguments(collectionsArguments);
    }

    /**
     * Writes first:250 for a search product's first collections block.
     */
    public static void invokeSearchQueryCollectionsArguments(Storefront.ProductQuery.CollectionsArguments collectionsArguments) {
        searchQueryCollectionsArguments(collectionsArguments);
    }

    /**
     * Writes deletedCustomerAddressId and userErrors.
     */
    public static void invokeDeleteAddressCustomerAddressDelete(Storefront.CustomerAddressDeletePayloadQuery payload) {
        deleteAddressCustomerAddressDelete(payload);
    }

    /**
     * Writes amountUsed and balance of an applied gift card.
     */
    public static void invokeApplyCouponGiftCardFields(Storefront.AppliedGiftCardQuery appliedCode) {
        applyCouponGiftCardFields(appliedCode);
    }

    /**
     * Writes field and message of checkoutCreate errors.
     */
    public static void invokeCreateCheckoutMutationCheckoutCreateUserErrors(Storefront.UserErrorQuery userErrors) {
        createCheckoutMutationCheckoutCreateUserErrors(userErrors);
    }

    /**
     * Writes the checkout fields returned after a shipping address update.
     */
    public static void invokeCheckoutShippingAddressUpdateCheckout(Storefront.CheckoutQuery checkout) {
        checkoutShippingAddressUpdateCheckout(checkout);
    }

    /**
     * Writes price and compareAtPrice of a recommended variant.
     */
    public static void invokeProductDetailWithRecommendationsQueryProductRecommendationsVariantsEdgesNode(Storefront.ProductVariantQuery variant) {
        productDetailWithRecommendationsQueryProductRecommendationsVariantsEdgesNode(variant);
    }

    /**
     * Writes first:1 for popular product variants.
     */
    public static void invokeGetAllPopularProductVariantsArguments(Storefront.ProductQuery.VariantsArguments variantsArguments) {
        getAllPopularProductVariantsArguments(variantsArguments);
    }

    /**
     * Writes node(id) with the Checkout order fragment.
     */
    public static void invokeCheckCheckoutCompleteRoot(String checkoutId, Storefront.QueryRootQuery query) {
        checkCheckoutCompleteRoot(checkoutId, query);
    }

    /**
     * Writes applicable and code of a discount code application.
     */
    public static void invokeCheckoutApplyCouponCodeQueryDiscount(Storefront.DiscountCodeApplicationQuery discount) {
        checkoutApplyCouponCodeDiscountCodeFields(discount);
    }

    /**
     * Writes checkout with paymentDue and totalTaxV2.
     */
    public static void invokeCheckoutCouponCodeRemoveCheckoutDiscountCodeRemove(Storefront.CheckoutDiscountCodeRemovePayloadQuery payload) {
        checkoutCouponCodeRemoveCheckoutDiscountCodeRemove(payload);
    }

    /**
     * Writes the twelve address book node fields.
     */
    public static void invokeAddressBookQueryNodeFields(Storefront.MailingAddressQuery address) {
        addressBookQueryNodeFields(address);
    }

    /**
     * Writes a search edge with node, cursor and a second node block.
     */
    public static void invokeSearchProductsEdges(Storefront.ProductEdgeQuery productEdge) {
        searchProductsEdges(productEdge);
    }

    /**
     * Writes accessToken and expiresAt of a renewed token.
     */
    public static void invokeRenewTokenAccessFields(Storefront.CustomerAccessTokenQuery accessToken) {
        renewTokenAccessFields(accessToken);
    }

    /**
     * Writes originalSrc of a subscription product image.
     */
    public static void invokeSubscriptionListQueryImagesEdgesNode(Storefront.ImageQuery price) {
        subscriptionListQueryImagesEdgesNode(price);
    }

    /**
     * Writes amount of the coupon checkout's subtotal.
     */
    public static void invokeCheckoutApplyCouponCodeQueryCheckoutAmount(Storefront.MoneyV2Query amount) {
        checkoutApplyCouponCodeQuerySubtotalPriceV2(amount);
    }

    /**
     * Writes a listed collection's title, handle and image.
     */
    public static void invokeCollectionListQueryNode(Storefront.CollectionQuery collection) {
        collectionListQueryNode(collection);
    }

    /**
     * Writes a detail image node with originalSrc.
     */
    public static void invokeProductDetailWithRecommendationsQueryProductImagesEdges(Storefront.ImageEdgeQuery imageEdge) {
        productDetailWithRecommendationsQueryProductImagesEdges(imageEdge);
    }

    /**
     * Writes customer(...) with paged addresses and the default address under the root builder
     * passed in.
     */
    public static void invokeAddressBookQueryCustomer(String accessToken, List addressList, Storefront.QueryRootQuery query) {
        addressBookQueryCustomer(accessToken, addressList, query);
    }

    /**
     * Writes the collection handle of a search result's third collections block.
     */
    public static void invokeSearchShopCollectionHandle(Storefront.CollectionQuery collection) {
        searchShopCollectionHandle(collection);
    }

    /**
     * Writes an order edge with cursor and node.
     */
    public static void invokeOrderHistoryEdge(Storefront.OrderEdgeQuery orderEdge) {
        orderHistoryEdge(orderEdge);
    }

    /**
     * Writes name and values of a product option.
     */
    public static void invokeProductListOptionFields(Storefront.ProductOptionQuery priceRange) {
        productListOptionFields(priceRange);
    }

    /**
     * Writes amountUsed of an applied gift card.
     */
    public static void invokeCheckoutGiftCodeApplyAppliedGiftCards(Storefront.AppliedGiftCardQuery appliedCode) {
        checkoutGiftCodeApplyAppliedGiftCards(appliedCode);
    }

    /**
     * Writes applicable and code of a line item discount.
     */
    public static void invokeCheckoutApplyCouponCodeQueryDiscountCodeApplication(Storefront.DiscountCodeApplicationQuery discount) {
        checkoutApplyCouponCodeQueryDiscountCodeApplication(discount);
    }

    /**
     * Writes a checkout line item's variant, title, quantity and allocations.
     */
    public static void invokeCheckoutApplyCouponCodeQueryNode(Storefront.CheckoutLineItemQuery lineItem) {
        checkoutApplyCouponCodeQueryNode(lineItem);
    }

    /**
     * Writes paged orders; every element of orderList must be an OrdersEdge.
     */
    public static void invokeOrderHistoryOrders(ArrayList orderList, Storefront.CustomerQuery customer) {
        orderHistoryOrders(orderList, customer);
    }

    /**
     * Writes hasNextPage of the address book.
     */
    public static void invokeAddressBookQueryPageInfo(Storefront.PageInfoQuery pageInfo) {
        addressBookQueryPageInfo(pageInfo);
    }

    /**
     * Writes the checkout line item edges.
     */
    public static void invokeCheckoutApplyCouponCodeQueryLineItems(Storefront.CheckoutLineItemConnectionQuery lineItems) {
        checkoutApplyCouponCodeQueryLineItems(lineItems);
    }

    /**
     * Writes the collection handle.
     */
    public static void invokeProductHandleFields(Storefront.CollectionQuery collection) {
        productHandleFields(collection);
    }

    /**
     * Writes a popular product image node.
     */
    public static void invokeGetAllPopularProductImagesEdges(Storefront.ImageEdgeQuery imageEdge) {
        getAllPopularProductImagesEdges(imageEdge);
    }

    /**
     * Writes originalSrc of an ordered variant's image.
     */
    public static void invokeOrderHistoryVariantImage(Storefront.ImageQuery price) {
        orderHistoryVariantImage(price);
    }

    /**
     * Writes hasNextPage of a search result's collections.
     */
    public static void invokeSearchProductCollectionsHasNextPage(Storefront.PageInfoQuery pageInfo) {
        searchProductCollectionsHasNextPage(pageInfo);
    }


    /**
     * Each builder keeps its own copy of these values. productDetailQuery, productDetailWithRecommendationsQuery,
     * productDetailsQueryFeaturedProduct, productListQuery and searchQuery all repeat 3, 100 and
     * 250, so changing one builder leaves the others untouched.
     */
    private static final void productDetailQueryImagesArguments(Storefront.ProductQuery.ImagesArguments args) {
        // 25 images per product in the detail query.
        args.first(25);
        // This builder pairs 25 with 1080, while the productListQuery ImagesArguments builder pairs the same
        // 25 with 480.
        args.maxWidth(1080);
    }

    /**
     * At most three options in the detail query.
     */
    private static final void productDetailQueryOptionsArguments(Storefront.ProductQuery.OptionsArguments args) {
        args.first(3);
    }

    /**
     * At most 100 variants in the detail query.
     */
    private static final void productDetailQueryVariantsArguments(Storefront.ProductQuery.VariantsArguments args) {
        args.first(100);
    }

    /**
     * Up to 250 collections in the detail query.
     */
    private static final void productDetailQueryCollectionsArguments(Storefront.ProductQuery.CollectionsArguments args) {
        args.first(250);
    }

    /**
     * Up to 100 variants in the detail with recommendations query.
     */
    private static final void productDetailWithRecommendationsQueryProductVariantsArguments(Storefront.ProductQuery.VariantsArguments args) {
        args.first(100);
    }

    /**
     * Up to 250 images in the detail with recommendations query; no maxWidth is set.
     */
    private static final void productDetailWithRecommendationsQueryProductImagesArguments(Storefront.ProductQuery.ImagesArguments args) {
        args.first(250);
    }

    /**
     * At most three options in the detail with recommendations query.
     */
    private static final void productDetailWithRecommendationsQueryOptionsArguments(Storefront.ProductQuery.OptionsArguments args) {
        args.first(3);
    }

    /**
     * Up to 250 collections in the detail with recommendations query.
     */
    private static final void productDetailWithRecommendationsQueryCollectionsArguments(Storefront.ProductQuery.CollectionsArguments args) {
        args.first(250);
    }

    /**
     * One variant for each recommended product card.
     */
    private static final void productDetailWithRecommendationsQueryProductRecommendationsVariantsArguments(Storefront.ProductQuery.VariantsArguments args) {
        args.first(1);
    }

    private static final void productDetailWithRecommendationsQueryProductRecommendationsImagesArguments(Storefront.ProductQuery.ImagesArguments args) {
        // Uses the same pair, 1 and 480, as the searchQuery ImagesArguments builder, so a change meant for
        // both must be made in both places.
        args.first(1);
        args.maxWidth(480);
    }

    /**
     * Up to 100 variants of the featured product.
     */
    private static final void productDetailsQueryFeaturedProductVariantsArguments(Storefront.ProductQuery.VariantsArguments args) {
        args.first(100);
    }

    /**
     * Up to 250 images of the featured product; no maxWidth is set.
     */
    private static final void productDetailsQueryFeaturedProductImagesArguments(Storefront.ProductQuery.ImagesArguments args) {
        args.first(250);
    }

    /**
     * At most three options of the featured product.
     */
    private static final void productDetailsQueryFeaturedProductOptionsArguments(Storefront.ProductQuery.OptionsArguments args) {
        args.first(3);
    }

    /**
     * Up to 250 collections of the featured product.
     */
    private static final void productDetailsQueryFeaturedProductCollectionsArguments(Storefront.ProductQuery.CollectionsArguments args) {
        args.first(250);
    }

    /**
     * Writes first, sortKey, reverse and then after. Unlike collectionQueryCollectionsArguments, a
     * null last element is allowed and leads to a first-page request. Every element must be a
     * ShopifyProductEdge, or the cast at get throws ClassCastException.
     */
    private static final void productListQueryProductsArguments(int pageSize,
            Storefront.ProductCollectionSortKeys productCollectionSortKeys, boolean isReverse, List<ShopifyProductEdge> productList,
            Storefront.CollectionQuery.ProductsArguments productsArgs) {
        productsArgs.first(pageSize);
        productsArgs.sortKey(productCollectionSortKeys);
        productsArgs.reverse(isReverse);
        boolean hasProducts = !productList.isEmpty();
        // Stays null when nothing is loaded yet, so after below receives null for the first page.
        String cursor = null;
        // Continue after the cursor of the last product already loaded.
        if (hasProducts) {
            ShopifyProductEdge edge = productList.get(productList.size() - 1);
            if (edge != null) {
                cursor = edge.getCursor();
            }
        }
        productsArgs.after(cursor);
    }

    /**
     * 25 images at a maximum width of 480 for each listed product.
     */
    private static final void productListQueryImagesArguments(Storefront.ProductQuery.ImagesArguments args) {
        args.first(25);
        args.maxWidth(480);
    }

    /**
     * At most three options per listed product.
     */
    private static final void productListQueryOptionsArguments(Storefront.ProductQuery.OptionsArguments args) {
        args.first(3);
    }

    /**
     * At most 100 variants per listed product.
     */
    private static final void productListQueryVariantsArguments(Storefront.ProductQuery.VariantsArguments args) {
        args.first(100);
    }

    /**
     * Up to 250 collections per listed product.
     */
    private static final void productListQueryCollectionsArguments(Storefront.ProductQuery.CollectionsArguments args) {
        args.first(250);
    }

    // Static entry points that forward to the query-builder lambdas.

    public static void searchQueryLambda73(Storefront.CollectionEdgeQuery query) {
        // Writes a search collection edge with cursor and node handle.
        configureSearchQuery(query);
    }

    public static void invokeCheckoutDiscountCodeRemoveMutation(String checkoutId, Storefront.MutationQuery mutation) {
        // Writes the remove mutation with only paymentDue selected.
        checkoutDiscountCodeRemoveMutation(checkoutId, mutation);
    }

    public static void invokeCheckoutShippingAddressUpdateUserErrors(Storefront.UserErrorQuery query) {
        // Writes field and message of shipping address errors.
        checkoutShippingAddressUpdateUserErrors(query);
    }

    public static void invokeAddNewAddressMutation(String accessToken, Storefront.MailingAddressInput address, Storefront.MutationQuery mutation) {
        // Writes customerAddressCreate with the given input under the mutation passed in.
        addNewAddressMutation(accessToken, address, mutation);
    }

    public static void invokeAddressBookQueryRoot(List addressEdges, Storefront.CustomerQuery query) {
        // Writes addresses and defaultAddress under the customer builder passed in.
        addressBookQueryRoot(addressEdges, query);
    }

    public static void invokeCheckoutApplyCouponCodeManualDiscountFields(Storefront.ManualDiscountApplicationQuery query) {
        // Writes the manual discount's title.
        checkoutApplyCouponCodeManualDiscountFields(query);
    }

    public static void invokeCheckoutApplyCouponCodeQueryShippingAddress(Storefront.MailingAddressQuery query) {
        // Writes the coupon checkout's eleven shipping address fields.
        checkoutApplyCouponCodeQueryShippingAddress(query);
    }

    public static void invokeBoostProductListVariantNode(Storefront.ProductVariantEdgeQuery query) {
        // Writes a boosted list variant node.
        boostProductListVariantNode(query);
    }

    public static void invokeGetDefaultAddressRoot(String accessToken, Storefront.QueryRootQuery query) {
        // Writes customer(...){defaultAddress{...}} under the root builder passed in.
        getDefaultAddressRoot(accessToken, query);
    }

    public static void invokeGiftListVariantEdge(Storefront.ProductVariantEdgeQuery query) {
        // Writes a gift list variant node.
        giftListVariantEdge(query);
    }

    public static void invokeGetAllPopularProductImagesEdgesNode(Storefront.ImageQuery query) {
        // Writes originalSrc of a popular product image.
        getAllPopularProductImagesEdgesNode(query);
    }

    public static void invokeAddressBookQueryDefaultAddress(Storefront.MailingAddressQuery query) {
        // Writes the default address fields of the address book.
        addressBookQueryDefaultAddress(query);
    }

    public static void invokeCheckoutApplyCouponCodeQueryShippingRatesPriceV2(Storefront.MoneyV2Query query) {
        // Writes amount of a rate price.
        checkoutApplyCouponCodeQueryShippingRatesPriceV2(query);
    }

    public static void invokeRegistrationAccessTokenPayload(Storefront.CustomerAccessTokenCreatePayloadQuery query) {
        // Writes the token payload of the registration mutation.
        registrationAccessTokenPayload(query);
    }

    public static void invokeCheckoutGiftCardApplyUserErrors(Storefront.UserErrorQuery query) {
        // Writes field and message; shared with the V2 coupon payload.
        checkoutGiftCardApplyUserErrors(query);
    }

    public static void invokeProductDetailOption(Storefront.ProductOptionQuery query) {
        // Writes name and values of a detail option.
        productDetailOption(query);
    }

    public static void invokeBoostProductListImageEdges(Storefront.ImageConnectionQuery query) {
        // Writes the boosted list image edges.
        boostProductListImageEdges(query);
    }

    public static void invokeCheckoutApplyCouponCodeDiscountCodeFields(Storefront.DiscountCodeApplicationQuery query) {
        // Writes applicable and code of a discount code.
        checkoutApplyCouponCodeDiscountCodeFields(query);
    }

    public static void invokeUserInfoQueryRoot(String accessToken, Storefront.QueryRootQuery query) {
        // Writes customer(...) with the profile fields under the root builder passed in.
        userInfoQueryRoot(accessToken, query);
    }

    public static void invokeBoostProductListImageSrc(Storefront.ImageQuery query) {
        // Writes originalSrc of a boosted list image.
        boostProductListImageSrc(query);
    }

    public static void invokeCheckoutApplyCouponCodeRoot(Storefront.CheckoutDiscountCodeApplyV2PayloadQuery query) {
        // Writes the checkout and userErrors of the V2 coupon payload.
        checkoutApplyCouponCodeRoot(query);
    }

    public static void invokeBoostProductListVariantFields(Storefront.ProductVariantQuery query) {
        // Writes the four boosted list variant fields.
        boostProductListVariantFields(query);
    }

    public static void invokeUpdateUserEmailCheckoutEmailUpdate(Storefront.CheckoutEmailUpdatePayloadQuery query) {
        // Writes checkout and userErrors of an email update.
        updateUserEmailCheckoutEmailUpdate(query);
    }

    public static void invokeUpdateAddressCustomerAddress(Storefront.MailingAddressQuery query) {
        // Writes the ten fields of an updated address.
        updateAddressCustomerAddress(query);
    }

    private static final void searchQueryCollectionsArguments(Storefront.ProductQuery.CollectionsArguments args) {
        // Up to 250 collections in a search product's first collections block.
        args.first(250);
    }

    private static final void searchQueryImagesArguments(Storefront.ProductQuery.ImagesArguments args) {
        // One image at a maximum width of 480 per search result.
        args.first(1);
        args.maxWidth(480);
    }

    /**
     * At most three options per search result.
     */
    private static final void searchQueryOptionsArguments(Storefront.ProductQuery.OptionsArguments args) {
        args.first(3);
    }

    /**
     * Up to 100 variants per search result.
     */
    private static final void searchQueryVariantsArguments(Storefront.ProductQuery.VariantsArguments args) {
        args.first(100);
    }

    /**
     * Up to 250 collections in the second collections block.
     */
    private static final void searchQuerySecondCollectionsArguments(Storefront.ProductQuery.CollectionsArguments args) {
        args.first(250);
    }

    /**
     * Up to 250 collections in the block under the second node of a search edge.
     */
    private static final void searchQueryThirdCollectionsArguments(Storefront.ProductQuery.CollectionsArguments args) {
        args.first(250);
    }

    /**
     * Writes first, sortKey and reverse; there is no cursor input, so the request always starts at
     * the first page.
     */
    private static final void subscriptionListQueryProductsArguments(int pageSize,
            Storefront.ProductCollectionSortKeys productCollectionSortKeys, boolean isReverse, Storefront.CollectionQuery.ProductsArguments productsArgs) {
        productsArgs.first(pageSize);
        productsArgs.sortKey(productCollectionSortKeys);
        productsArgs.reverse(isReverse);
    }

    private static final void subscriptionListQueryImagesArguments(Storefront.ProductQuery.ImagesArguments args) {
        // Unlike the other ImagesArguments builders in this class, only first is called here, with 1, and maxWidth is
        // never set.
        args.first(1);
    }

    /**
     * Up to 250 variants per subscription product.
     */
    private static final void subscriptionListQueryVariantsArguments(Storefront.ProductQuery.VariantsArguments args) {
        args.first(250);
    }

    /**
     * The library's edges method writes the field and its braces and runs
     * subscriptionListQueryVariantsEdges inside them.
     */
    private static final void subscriptionListQueryVariants(Storefront.ProductVariantConnectionQuery input) {
        input.edges(GraphQLQuery::subscriptionListQueryVariantsEdges);
    }

    public static void invokeProductListImageSource(Storefront.ImageQuery query) {
        // Writes originalSrc of a product list image.
        productListImageSource(query);
    }

    public static void invokeCheckoutGiftCardRemoveCheckoutGiftCardRemove(Storefront.CheckoutGiftCardRemovePayloadQuery query) {
        // Writes checkout and userErrors of a gift card removal.
        checkoutGiftCardRemoveCheckoutGiftCardRemove(query);
    }

    public static void invokeProductDetailsQueryFeaturedProductImagesEdgesNode(Storefront.ImageQuery query) {
        // Writes originalSrc of a featured product image.
        productDetailsQueryFeaturedProductImagesEdgesNode(query);
    }

    public static void invokeProductDetailWithRecommendationsQueryProductVariantsEdges(Storefront.ProductVariantEdgeQuery query) {
        // Writes a recommended query variant node.
        productDetailWithRecommendationsQueryProductVariantsEdges(query);
    }

    public static void invokeConfigureSearchResults(Storefront.PageInfoQuery query) {
        // Writes hasNextPage of a search product's third collections block.
        configureSearchResults(query);
    }

    public static void invokeUpdateAddressUserErrors(Storefront.UserErrorQuery query) {
        // Writes field and message of address update errors.
        updateAddressUserErrors(query);
    }

    public static void invokeCheckoutShippingLineUpdateCheckout(Storefront.CheckoutQuery query) {
        // Writes webUrl after a shipping line update.
        checkoutShippingLineUpdateCheckout(query);
    }

    public static void invokeUpdateUserEmailUserErrors(Storefront.UserErrorQuery query) {
        // Writes field and message of email update errors.
        updateUserEmailUserErrors(query);
    }

    public static void invokeBoostProductListPageInfo(Storefront.PageInfoQuery query) {
        // Writes hasNextPage of the boosted product page.
        boostProductListPageInfo(query);
    }

    public static void invokeAddressBookQueryPaging(List addressEdges, Storefront.CustomerQuery.AddressesArguments args) {
        // Writes first:25, reverse:true and after when a cursor exists.
        addressBookQueryPaging(addressEdges, args);
    }

    public static void invokeCheckoutGiftCardApplyMutation(String firstValue, String secondValue, Storefront.MutationQuery mutation) {
        // The first value becomes giftCardCode and the second becomes checkoutId.
        checkoutGiftCardApplyMutation(firstValue, secondValue, mutation);
    }

    public static void invokeGetProductSubscriptionShop(String id, Storefront.ShopQuery query) {
        // The id passed in is used as the tag, giving query "tag:" followed by it.
        getProductSubscriptionShop(id, query);
    }

    /**
     * Public route to the private productDetailWithRecommendationsQuery ImagesArguments builder above, which sets 1 and 480.
     */
    public static void invokeProductDetailWithRecommendationsQueryProductRecommendationsImagesArguments(Storefront.ProductQuery.ImagesArguments args) {
        productDetailWithRecommendationsQueryProductRecommendationsImagesArguments(args);
    }

    public static void productListQuery(String handle, int pageSize, Storefront.ProductCollectionSortKeys sortKeys, boolean isReverse,
            List productList, Storefront.QueryRootQuery query) {
        // Writes the product list query under a root builder the caller already made, so the
        // caller owns the buffer and its outer braces.
        productListQueryRoot(handle, pageSize, sortKeys, isReverse, productList, query);
    }

    public static void invokeGetCardVaultURLPaymentSettings(Storefront.PaymentSettingsQuery query) {
        // Writes cardVaultUrl.
        getCardVaultURLPaymentSettings(query);
    }

    public static void invokeCheckoutDiscountCodeRemoveCheckout(Storefront.CheckoutQuery query) {
        // Writes paymentDue of the checkout.
        checkoutDiscountCodeRemoveCheckout(query);
    }

    public static void invokeCheckoutApplyCouponCodeQuerySubtotalPriceV2(Storefront.MoneyV2Query query) {
        // Writes amount of the subtotal.
        checkoutApplyCouponCodeQuerySubtotalPriceV2(query);
    }

    public static void invokeLoginAccessToken(Storefront.CustomerAccessTokenQuery query) {
        // Writes accessToken and expiresAt of a login token.
        loginAccessToken(query);
    }

    public static void invokeProductDetailWithRecommendationsQueryCollectionsEdges(Storefront.CollectionEdgeQuery query) {
        // Writes a recommended query collection edge.
        productDetailWithRecommendationsQueryCollectionsEdges(query);
    }

    public static void invokeCheckoutApplyCouponCodeQueryAppliedGiftCards(Storefront.AppliedGiftCardQuery query) {
        // Writes the V2 gift card amounts and lastCharacters.
        checkoutApplyCouponCodeQueryAppliedGiftCards(query);
    }

    public static void invokeProductDetailWithRecommendationsQueryProductRecommendationsVariants(Storefront.ProductVariantConnectionQuery input) {
        // Writes the recommended variant edges.
        productDetailWithRecommendationsQueryProductRecommendationsVariants(input);
    }

    /**
     * Public route to the private productDetailQuery VariantsArguments builder above, which sets 100.
     */
    public static void productDetailVariantsArguments(Storefront.ProductQuery.VariantsArguments args) {
        productDetailQueryVariantsArguments(args);
    }

    /**
     * Writes message and field of the first coupon mutation's errors.
     */
    public static void invokeApplyCouponErrorFields(Storefront.UserErrorQuery query) {
        applyCouponErrorFields(query);
    }

    /**
     * Writes the line item variant's priceV2, sku and title.
     */
    public static void invokeCheckoutApplyCouponCodeQueryVariant(Storefront.ProductVariantQuery query) {
        checkoutApplyCouponCodeQueryVariant(query);
    }

    /**
     * Writes the twelve default address fields.
     */
    public static void invokeGetDefaultAddressDefaultAddress(Storefront.MailingAddressQuery query) {
        getDefaultAddressDefaultAddress(query);
    }

    /**
     * Writes the gift card checkout fields of the hand-braced path.
     */
    public static void invokeCheckoutGiftCodeApplyCheckout(Storefront.CheckoutQuery query) {
        checkoutGiftCodeApplyCheckout(query);
    }

    /**
     * Writes the featured variant's fields, image and selectedOptions.
     */
    public static void invokeProductDetailsQueryFeaturedProductVariantsEdgesNode(Storefront.ProductVariantQuery query) {
        productDetailsQueryFeaturedProductVariantsEdgesNode(query);
    }

    public static void invokeProductListQueryCollectionByHandle(int pageSize, Storefront.ProductCollectionSortKeys sortKeys, boolean isReverse, List productList,
            Storefront.CollectionQuery query) {
        // Writes the collection's product page under the collection builder passed in; the list
        // must hold ShopifyProductEdge elements.
        productListQueryCollectionByHandle(pageSize, sortKeys, isReverse, productList, query);
    }

    public static void invokeUpdateDefaultAddressQueryMutation(String accessToken, ID addressId, Storefront.MutationQuery mutation) {
        // Writes customerDefaultAddressUpdate under the mutation passed in.
        updateDefaultAddressQueryMutation(accessToken, addressId, mutation);
    }

    public static void invokeCheckoutGiftCodeApplyCheckoutGiftCardApply(Storefront.CheckoutGiftCardApplyPayloadQuery query) {
        // Writes the hand-braced gift card payload.
        checkoutGiftCodeApplyCheckoutGiftCardApply(query);
    }

    public static void invokeProductDetailVariantFields(Storefront.ProductVariantQuery query) {
        // Writes the detail variant's fields, image and selectedOptions.
        productDetailVariantFields(query);
    }

    public static void invokeUpdateAddressMutation(String accessToken, ID addressId, Storefront.MailingAddressInput address,
            Storefront.MutationQuery mutation) {
        // Writes customerAddressUpdate under the mutation passed in.
        updateAddressMutation(accessToken, addressId, address, mutation);
    }

    public static void invokeCreateCheckoutWithErrorsMutationCheckoutCreateCheckoutAvailableShippingRatesShippingRates(Storefront.ShippingRateQuery query) {
        // Writes price, title and handle of a rate in the second checkoutCreate chain.
        createCheckoutWithErrorsMutationCheckoutCreateCheckoutAvailableShippingRatesShippingRates(query);
    }

    public static void invokeCollectionListQueryCollections(Storefront.CollectionConnectionQuery query) {
        // Writes collection list edges and pageInfo.
        collectionListQueryCollections(query);
    }

    public static void invokeCheckoutGiftCardRemoveCheckout(Storefront.CheckoutQuery query) {
        // Writes paymentDue after a gift card removal.
        checkoutGiftCardRemoveCheckout(query);
    }

    public static void invokeLoginUserErrors(Storefront.CustomerUserErrorQuery query) {
        // Writes field and message of login errors.
        loginUserErrors(query);
    }

    public static void invokeProductDetailNode(String productId, Storefront.QueryRootQuery query) {
        // Writes node(id) with the product detail fragment.
        productDetailNode(productId, query);
    }

    public static void invokeGiftListImageNode(Storefront.ImageEdgeQuery query) {
        // Writes a gift list image node.
        giftListImageNode(query);
    }

    public static void invokeProductDetailQueryNode(Storefront.CollectionQuery query) {
        // Writes a collection handle.
        productDetailQueryNode(query);
    }

    public static void invokeCollectionQueryRoot(int pageSize, List productList, String id, Storefront.QueryRootQuery query) {
        // The list is passed as the collection edge list and id as the search string, both for
        // collectionQueryRoot.
        collectionQueryRoot(pageSize, productList, id, query);
    }

    public static void invokeCrossSellProductQueryVariantsEdges(Storefront.ProductVariantEdgeQuery query) {
        // Writes a cross-sell variant edge.
        crossSellProductQueryVariantsEdges(query);
    }

    public static void invokeCheckoutApplyCouponCodeDiscountApplication(Storefront.DiscountApplicationQuery query) {
        // Writes the four discount-type fragments.
        checkoutApplyCouponCodeDiscountApplication(query);
    }

    public static void invokeConfigureProductListSort(Storefront.CollectionQuery query) {
        // Writes a collection handle for the product list.
        configureProductListSort(query);
    }

    public static void invokeUpdateDefaultAddressQueryUserErrors(Storefront.UserErrorQuery query) {
        // Writes field and message of default address errors.
        updateDefaultAddressQueryUserErrors(query);
    }

    public static void invokeSearchProductVariantEdges(Storefront.ProductVariantConnectionQuery input) {
        // Writes search variant edges.
        searchProductVariantEdges(input);
    }

    public static void invokeCheckoutByGooglePayCheckout(Storefront.CheckoutQuery query) {
        // Writes ready of the checkout after payment.
        checkoutByGooglePayCheckout(query);
    }

    public static void invokeCollectionQueryPageInfo(Storefront.PageInfoQuery query) {
        // Writes hasNextPage of the collection search.
        collectionQueryPageInfo(query);
    }

    public static void invokeRenewAccessToken(Storefront.UserErrorQuery query) {
        // Writes field and message of token renewal errors.
        renewAccessToken(query);
    }

    public static void invokeProductDetailWithRecommendationsQueryModel3d(Storefront.Model3dQuery query) {
        // Writes a 3D model's source urls.
        productDetailWithRecommendationsQueryModel3d(query);
    }

    public static void invokeProductDetailWithRecommendationsQueryProductVariants(Storefront.ProductVariantConnectionQuery input) {
        // Writes detailed variant edges.
        productDetailWithRecommendationsQueryProductVariants(input);
    }

    public static void invokeProductDetailWithRecommendationsQueryProductRecommendationsVariantsArguments(Storefront.ProductQuery.VariantsArguments args) {
        // Writes first:1 for recommended variants.
        productDetailWithRecommendationsQueryProductRecommendationsVariantsArguments(args);
    }

    public static void invokeConfigureSearchSuggestions(Storefront.ProductVariantQuery query) {
        // Writes the six search variant fields.
        configureSearchSuggestions(query);
    }

    public static void resetPasswordLambda8(Storefront.UserErrorQuery query) {
        // Writes field and message of recovery errors.
        resetPasswordMutation(query);
    }

    public static void invokeProductDetailWithRecommendationsQueryMediaImageImage(Storefront.ImageQuery query) {
        // Writes originalSrc of a media image.
        productDetailWithRecommendationsQueryMediaImageImage(query);
    }

    public static void invokeConfigureProductListFilter(Storefront.ProductVariantConnectionQuery input) {
        // Writes product list variant edges.
        configureProductListFilter(input);
    }

    public static void invokeProductListQueryProducts(Storefront.ProductConnectionQuery query) {
        // Writes product list edges and pageInfo.
        productListQueryProducts(query);
    }

    public static Storefront.QueryRootQuery addressBookQuery(String accessToken, List<AddressEdge> mailingAddressEdgeList) {
        // Storefront.query creates the root query around the lambda. An empty list asks for the
        // first page of addresses.
        return Storefront.query(root -> addressBookQueryCustomer(accessToken, mailingAddressEdgeList, root));
    }

    /**
     * Returns finished query text instead of a builder. It applies checkoutDiscountCodeApply with
     * the checkout id first and selects discount applications (first 10), id and payment due. A
     * null argument throws NullPointerException at replace.
     */
    public static String checkoutApplyCouponCodeQuery2(String couponCode, String checkoutID) {
        // Escape the values so they stay inside the GraphQL string literals.
        String safeCheckoutID = checkoutID.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
        String safeCouponCode = couponCode.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
        // The selection text asks for each discount code application's type, method, code, target
        // and value, with percentage or MoneyV2 fragments, then id, paymentDue and paymentDueV2.
        return "mutation {\n  checkoutDiscountCodeApply(checkoutId: \"" + safeCheckoutID + "\", discountCode: \""
                + safeCouponCode
                + "\") {\n    checkout {\n      discountApplications(first: 10) {\n        edges {\n          cursor\n          node {\n            ... on DiscountCodeApplication {\n              __typename\n              allocationMethod\n              applicable\n              code\n              targetSelection\n              targetType\n              value {\n                ... on PricingPercentageValue {\n                  __typename\n                  percentage\n                }\n                ... on MoneyV2 {\n                  __typename\n                  amount\n                  currencyCode\n                }\n              }\n            }\n          }\n        }\n      }\n      id\n      paymentDue\n      paymentDueV2 {\n        amount\n        currencyCode\n      }\n    }\n  }\n}";
    }

    public static Storefront.MutationQuery checkoutByGooglePay(String checkoutId, Storefront.TokenizedPaymentInput checkoutInput) {
        // Storefront.mutation creates the mutation around the lambda. Null arguments throw in
        // checkoutByGooglePayMutation before any field is written.
        return Storefront.mutation(mutation -> checkoutByGooglePayMutation(checkoutId, checkoutInput, mutation));
    }

    public static Storefront.QueryRootQuery orderHistoryQuery(String accessToken, ArrayList<OrdersEdge> orderEdgeList) {
        // Every element of the list must be an OrdersEdge; an empty list asks for the newest ten
        // orders.
        return Storefront.query(root -> orderHistoryCustomer(accessToken, orderEdgeList, root));
    }

    public static Storefront.MutationQuery loginQuery(String email, String password) {
        // Creates a mutation that asks for a customer access token with the two credentials.
        return Storefront.mutation(mutation -> loginMutation(email, password, mutation));
    }

    public static Storefront.MutationQuery registrationQuery(String email, String password, String firstName, String lastName) {
        // The public order is email, password, first name, last name; registrationMutation takes
        // the names first.
        return Storefront.mutation(mutation -> registrationMutation(firstName, lastName, email, password, mutation));
    }

    public static Storefront.QueryRootQuery userInfoQuery(String accessToken) {
        // Creates a root query for the signed-in customer's profile.
        return Storefront.query(root -> userInfoQueryRoot(accessToken, root));
    }

    public static Storefront.MutationQuery resetPassword(String email) {
        // Creates a customerRecover mutation for the given email.
        return Storefront.mutation(mutation -> resetPasswordQuery(email, mutation));
    }

    public static Storefront.MutationQuery renewToken(String accessToken) {
        // Creates a customerAccessTokenRenew mutation for the token.
        return Storefront.mutation(mutation -> renewAccessTokenMutation(accessToken, mutation));
    }

    public static Storefront.QueryRootQuery getDefaultAddress(String accessToken) {
        // Creates a root query for the customer's default address.
        return Storefront.query(root -> getDefaultAddressRoot(accessToken, root));
    }

    public static Storefront.MutationQuery deleteAddress(ID id, String accessToken) {
        // The id comes first here and the token second, matching deleteAddressMutation.
        return Storefront.mutation(mutation -> deleteAddressMutation(id, accessToken, mutation));
    }

    public static Storefront.MutationQuery updateAddress(String accessToken, ID id, String firstName, String lastName, String address1, String address2, String company, String city, String country, String province, String zip, String phone) {
        // Sets all ten address fields through the library's setters before the mutation is built,
        // so the lambda only writes text.
        Storefront.MailingAddressInput mailingAddressInput = new Storefront.MailingAddressInput().setAddress1(address1)
                .setAddress2(address2).setCity(city).setCompany(company).setCountry(country).setFirstName(firstName)
                .setLastName(lastName).setPhone(phone).setProvince(province).setZip(zip);
        return Storefront.mutation(mutation -> updateAddressMutation(accessToken, id, mailingAddressInput, mutation));
    }

    public static Storefront.MutationQuery updateDefaultAddressQuery(String accessToken, ID addressId) {
        // Creates the default address update mutation; both values are checked for null inside the
        // step.
        return Storefront.mutation(mutation -> updateDefaultAddressQueryMutation(accessToken, addressId, mutation));
    }

    public static Storefront.MutationQuery updateUserEmail(ID checkOutIDs, String email) {
        // Creates checkoutEmailUpdate for the checkout id and email.
        return Storefront.mutation(mutation -> updateUserEmailMutation(checkOutIDs, email, mutation));
    }

    public static Storefront.MutationQuery updateUserInformation(String accessToken, String firstName, String lastName) {
        // Creates customerUpdate with only the two names defined.
        return Storefront.mutation(mutation -> updateUserInformationMutation(accessToken, firstName, lastName, mutation));
    }

    /**
     * The create input also carries the note, the email and the shipping address; the payload
     * selection is the one of createCheckoutWithErrorsMutation.
     */
    public static Storefront.MutationQuery createCheckout(List<? extends Storefront.CheckoutLineItemInput> checkoutLineItemInputList,
            List<? extends Storefront.AttributeInput> customAttributes, String note, String email,
            Storefront.MailingAddressInput shippingAddress) {
        // Each of the five inputs is wrapped in Input.optional before the mutation is built.
        Storefront.CheckoutCreateInput checkOutCreateInput = new Storefront.CheckoutCreateInput();
        checkOutCreateInput.email = Input.optional(email);
        checkOutCreateInput.lineItems = Input.optional(checkoutLineItemInputList);
        checkOutCreateInput.shippingAddress = Input.optional(shippingAddress);
        checkOutCreateInput.note = Input.optional(note);
        checkOutCreateInput.customAttributes = Input.optional(customAttributes);
        // The payload chain here is createCheckoutWithErrorsMutationCheckoutCreate, not the one
        // used by the two-argument overload.
        return Storefront.mutation(mutation -> createCheckoutWithErrorsMutation(checkOutCreateInput, mutation));
    }

    public static Storefront.QueryRootQuery productDetailQuery(String productId) {
        // Creates node(id) with the product detail fragment; the id is not null-checked on this
        // path.
        return Storefront.query(root -> productDetailNode(productId, root));
    }

    public static Storefront.QueryRootQuery productDetailWithRecommendationsQuery(String productId) {
        // Creates the product node and its recommendations in one root query.
        return Storefront.query(root -> productDetailWithRecommendationsQueryRoot(productId, root));
    }

    public static Storefront.QueryRootQuery productDetailsQueryFeaturedProduct(String productId) {
        // Creates the featured product query without recommendations.
        return Storefront.query(root -> productDetailsQueryFeaturedProductRoot(productId, root));
    }

    public static Storefront.QueryRootQuery searchQuery(String query, String cursor) {
        // A null cursor asks for the first ten results; otherwise the search continues after it.
        return Storefront.query(root -> searchShop(query, cursor, root));
    }
}

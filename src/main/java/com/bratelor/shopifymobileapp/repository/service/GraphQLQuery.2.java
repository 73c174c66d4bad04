package com.bratelor.shopifymobileapp.repository.service;

import definitions.CheckoutOperations;
import j9.h_2;
import java.util.List;
import java.util.Objects;

import z.p_2;

/**
 * Builds GraphQL query and mutation text by appending to one shared buffer. Every nested builder
 * is constructed around its parent's buffer, so a '{' appended in a method must have its '}'
 * appended in that same method, after the nested fields.
 */
public final class GraphQLQuery {

    /**
     * The balance and amount used are Money objects, so each needs its own braced sub-selection.
     * lastCharacters is a scalar and takes no braces.
     */
    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_383(h_2.a_2 appliedGiftCard) {
        appliedGiftCard.c("balanceV2");
        appliedGiftCard.a.append('{');
        couponGiftCardBalanceFields(new h_2.p1_2(appliedGiftCard.a));
        appliedGiftCard.a.append('}');
        appliedGiftCard.c("amountUsedV2");
        appliedGiftCard.a.append('{');
        couponGiftCardAmountUsedFields(new h_2.p1_2(appliedGiftCard.a));
        appliedGiftCard.a.append('}');
        appliedGiftCard.c("lastCharacters");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_383$lambda_381(h_2.p1_2 Money) {
        Money.c("amount");
        Money.c("currencyCode");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_383$lambda_382(h_2.p1_2 Money) {
        Money.c("amount");
        Money.c("currencyCode");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_384(h_2.h1_2 mailingAddress) {
        mailingAddress.c("firstName");
        mailingAddress.c("lastName");
        mailingAddress.c("phone");
        mailingAddress.c("address1");
        mailingAddress.c("address2");
        mailingAddress.c("company");
        mailingAddress.c("city");
        mailingAddress.c("country");
        mailingAddress.c("province");
        mailingAddress.c("provinceCode");
        mailingAddress.c("zip");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_387(h_2.d_2 availableShippingRates) {
        availableShippingRates.c("ready");
        availableShippingRates.c("shippingRates");
        availableShippingRates.a.append('{');
        couponShippingRateFields(new h_2.s2_2(availableShippingRates.a));
        availableShippingRates.a.append('}');
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_387$lambda_386(h_2.s2_2 shippingRate) {
        shippingRate.c("title");
        shippingRate.c("priceV2");
        shippingRate.a.append('{');
        couponShippingRatePriceFields(new h_2.p1_2(shippingRate.a));
        shippingRate.a.append('}');
        shippingRate.c("handle");
    }

    /**
     * Only amount is requested for this price, so no currency code comes back for it in the
     * response.
     */
    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_387$lambda_386$lambda_385(h_2.p1_2 Money) {
        Money.c("amount");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_389(h_2.s2_2 shippingRate) {
        shippingRate.c("title");
        shippingRate.c("priceV2");
        shippingRate.a.append('{');
        couponShippingLinePriceFields(new h_2.p1_2(shippingRate.a));
        shippingRate.a.append('}');
        shippingRate.c("handle");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_389$lambda_388(h_2.p1_2 Money) {
        Money.c("amount");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_390(h_2.u_2.b_2 checkoutLineItemsArgs) {
        // The page size is fixed at 250, so at most 250 line item edges come back per request. The
        // null check always passes for this constant and only matters if the value ever becomes a
        // parameter.
        Integer first = 250;
        Objects.requireNonNull(checkoutLineItemsArgs);
        if (first != null) {
            checkoutLineItemsArgs.b("first");
            // The value goes into the enclosing builder's buffer right after the argument name, so
            // these two steps must stay in this order.
            checkoutLineItemsArgs.this$0.a.append(first);
        }
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_402(h_2.q_2 edgeConnection) {
        edgeConnection.c("edges");
        edgeConnection.a.append('{');
        couponLineItemEdgeFields(new h_2.r_2(edgeConnection.a));
        edgeConnection.a.append('}');
    }

    /**
     * The cursor is selected alongside each node, so the caller can request the next page starting
     * after the last edge received.
     */
    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_402$lambda_401(h_2.r_2 edge) {
        edge.c("cursor");
        edge.c("node");
        edge.a.append('{');
        couponLineItemFields(new h_2.t_2(edge.a));
        edge.a.append('}');
    }

    /**
     * The variant and the discount allocations are objects and take braces. title and quantity are
     * scalars and are written bare.
     */
    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_402$lambda_401$lambda_400(h_2.t_2 lineItem) {
        lineItem.c("variant");
        lineItem.a.append('{');
        couponLineItemVariantFields(new h_2.n2_2(lineItem.a));
        lineItem.a.append('}');
        lineItem.c("title");
        lineItem.c("quantity");
        lineItem.c("discountAllocations");
        lineItem.a.append('{');
        couponDiscountAllocationFields(new h_2.s0_2(lineItem.a));
        lineItem.a.append('}');
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_402$lambda_401$lambda_400$lambda_392(h_2.n2_2 productVariant) {
        productVariant.c("priceV2");
        productVariant.a.append('{');
        couponVariantPriceFields(new h_2.p1_2(productVariant.a));
        productVariant.a.append('}');
        productVariant.c("sku");
        productVariant.c("title");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_402$lambda_401$lambda_400$lambda_392$lambda_391(h_2.p1_2 Money) {
        Money.c("amount");
    }

    /**
     * The allocated amount and the discount application are both objects and each get their own
     * braced selection.
     */
    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_402$lambda_401$lambda_400$lambda_399(h_2.s0_2 discountAllocation) {
        discountAllocation.c("allocatedAmount");
        discountAllocation.a.append('{');
        couponAllocatedAmountFields(new h_2.p1_2(discountAllocation.a));
        discountAllocation.a.append('}');
        discountAllocation.c("discountApplication");
        discountAllocation.a.append('{');
        couponDiscountApplicationFields(new h_2.v0_2(discountAllocation.a));
        discountAllocation.a.append('}');
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_402$lambda_401$lambda_400$lambda_399$lambda_393(h_2.p1_2 Money) {
        Money.c("amount");
        Money.c("currencyCode");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_402$lambda_401$lambda_400$lambda_399$lambda_398(h_2.v0_2 discountApplication) {
        // Each type name here is followed only by a closing brace, so the matching opening brace
        // is not appended in this method. Keep exactly one '}' after each type's fields, or the
        // query text ends up unbalanced.
        discountApplication.d("DiscountCodeApplication");
        couponDiscountCodeApplicationFields(new h_2.x0_2(discountApplication.a));
        discountApplication.a.append('}');
        discountApplication.d("ManualDiscountApplication");
        couponManualDiscountApplicationFields(new h_2.i1_2(discountApplication.a));
        discountApplication.a.append('}');
        discountApplication.d("ScriptDiscountApplication");
        couponScriptDiscountApplicationFields(new h_2.q2_2(discountApplication.a));
        discountApplication.a.append('}');
        discountApplication.d("AutomaticDiscountApplication");
        couponAutomaticDiscountApplicationFields(new h_2.c_2(discountApplication.a));
        discountApplication.a.append('}');
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_402$lambda_401$lambda_400$lambda_399$lambda_398$lambda_394(h_2.x0_2 discountCodeApplication) {
        discountCodeApplication.c("applicable");
        discountCodeApplication.c("code");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_402$lambda_401$lambda_400$lambda_399$lambda_398$lambda_395(h_2.i1_2 manualDiscountApplication) {
        manualDiscountApplication.c("title");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_402$lambda_401$lambda_400$lambda_399$lambda_398$lambda_396(h_2.q2_2 scriptDiscountApplication) {
        scriptDiscountApplication.c("title");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_402$lambda_401$lambda_400$lambda_399$lambda_398$lambda_397(h_2.c_2 automaticDiscountApplication) {
        automaticDiscountApplication.c("title");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_403(h_2.p1_2 Money) {
        Money.c("amount");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_404(h_2.p1_2 Money) {
        Money.c("amount");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_405(h_2.p1_2 Money) {
        Money.c("amount");
    }

    private static final void checkoutApplyCouponCodeQuery$lambda_409$lambda_408$lambda_407$lambda_406(h_2.p1_2 Money) {
        Money.c("amount");
    }

    private static final void checkoutByGooglePay$lambda_426(String checkoutId, h_2.u2_2 checkoutInput, h_2.q1_2 mutationQuery) {
        p_2.f(checkoutId, "$checkoutId");
        p_2.f(checkoutInput, "$checkoutInput");
        p_2.f(mutationQuery, "mutationQuery");

        mutationQuery.c("checkoutCompleteWithTokenizedPayment");

        // The argument list opens with the checkout ID and continues with the payment argument,
        // separated by a comma.
        mutationQuery.a.append("(checkoutId:");
        l9.b_2.a(mutationQuery.a, checkoutId);
        mutationQuery.a.append(",payment:");
        // the payment input is never appended, so building this mutation always throws
        throw null;
    }

    private static final void checkoutByGooglePay$lambda_426$lambda_425(h_2.f_2 payloadQuery) {
        p_2.f(payloadQuery, "payloadQuery");
        payloadQuery.c("payment");
        payloadQuery.a.append('{');
        googlePayPaymentFields(new h_2.a2_2(payloadQuery.a));
        payloadQuery.a.append('}');
        payloadQuery.c("checkout");
        payloadQuery.a.append('{');
        googlePayCheckoutFields(new h_2.u_2(payloadQuery.a));
        payloadQuery.a.append('}');
        // The userErrors selection for this payload comes from the shared definition in
        // CheckoutOperations, so editing that definition changes what this mutation returns.
        CheckoutOperations checkoutOperations = CheckoutOperations.googlePayUserErrorsDefinition;
        payloadQuery.c("userErrors");
        payloadQuery.a.append('{');
        checkoutOperations.addUserErrors(new h_2.v2_2(payloadQuery.a));
        payloadQuery.a.append('}');
    }

    private static final void checkoutByGooglePay$lambda_426$lambda_425$lambda_422(h_2.a2_2 paymentQuery) {
        p_2.f(paymentQuery, "paymentQuery");
        paymentQuery.c("ready");
        paymentQuery.c("errorMessage");
    }

    private static final void checkoutByGooglePay$lambda_426$lambda_425$lambda_423(h_2.u_2 checkoutQuery) {
        p_2.f(checkoutQuery, "checkoutQuery");
        checkoutQuery.c("ready");
    }

    private static final void checkoutByGooglePay$lambda_426$lambda_425$lambda_424(h_2.v2_2 userErrorQuery) {
        p_2.f(userErrorQuery, "userErrorQuery");
        userErrorQuery.c("field");
        userErrorQuery.c("message");
    }

    private static final void checkoutCompleteFree$lambda_283(String checkoutId, h_2.q1_2 checkoutCompleteFree) {
        p_2.f(checkoutId, "$checkoutId");
        checkoutCompleteFree.c("checkoutCompleteFree");
        checkoutCompleteFree.a.append("(checkoutId:");
        l9.b_2.a(checkoutCompleteFree.a, checkoutId);
        // The argument list must close before the payload selection opens.
        checkoutCompleteFree.a.append(')');
        checkoutCompleteFree.a.append('{');
        completeFreePayloadFields(new h_2.e_2(checkoutCompleteFree.a));
        checkoutCompleteFree.a.append('}');
    }

    private static final void checkoutCompleteFree$lambda_283$lambda_282(h_2.e_2 checkoutCompleteFreePayload) {
        checkoutCompleteFreePayload.c("checkout");
        checkoutCompleteFreePayload.a.append('{');
        completeFreeCheckoutFields(new h_2.u_2(checkoutCompleteFreePayload.a));
        checkoutCompleteFreePayload.a.append('}');
        checkoutCompleteFreePayload.c("userErrors");
        checkoutCompleteFreePayload.a.append('{');
        completeFreeUserErrorFields(new h_2.v2_2(checkoutCompleteFreePayload.a));
        checkoutCompleteFreePayload.a.append('}');
    }

    private static final void checkoutCompleteFree$lambda_283$lambda_282$lambda_280(h_2.u_2 checkout) {
        checkout.c("webUrl");
    }

    private static final void checkoutCompleteFree$lambda_283$lambda_282$lambda_281(h_2.v2_2 userError) {
        userError.c("field");
        userError.c("message");
    }

    private static final void checkoutCouponCodeRemove$lambda_412(String checkoutID, h_2.q1_2 checkoutCouponCodeRemove) {
        p_2.f(checkoutID, "$checkoutID");
        // The payload selection comes from the shared definition in CheckoutOperations, so edits
        // there change this mutation's response shape.
        h_2.m_2 discountRemovePayloadDefinition = CheckoutOperations.discountRemovePayloadDefinition;
        checkoutCouponCodeRemove.c("checkoutDiscountCodeRemove");
        checkoutCouponCodeRemove.a.append("(checkoutId:");
        l9.b_2.a(checkoutCouponCodeRemove.a, checkoutID);
        checkoutCouponCodeRemove.a.append(')');
        checkoutCouponCodeRemove.a.append('{');
        discountRemovePayloadDefinition.e(new h_2.l_2(checkoutCouponCodeRemove.a));
        checkoutCouponCodeRemove.a.append('}');
    }

    private static final void checkoutCouponCodeRemove$lambda_412$lambda_411(h_2.l_2 checkoutDiscountRemovePayload) {
        checkoutDiscountRemovePayload.c("checkout");

        checkoutDiscountRemovePayload.a.append('{');
        couponRemoveCheckoutFields(new h_2.u_2(checkoutDiscountRemovePayload.a));
        checkoutDiscountRemovePayload.a.append('}');
    }

    private static final void checkoutCouponCodeRemove$lambda_412$lambda_411$lambda_410(h_2.u_2 checkout) {
        checkout.c("paymentDue");
    }

    /**
     * Emits the same checkoutDiscountCodeRemove mutation as checkoutCouponCodeRemove, but with its
     * payload selection built locally.
     */
    private static final void checkoutDiscountCodeRemove$lambda_360(String checkoutID, h_2.q1_2 checkoutDiscountCodeRemove) {
        p_2.f(checkoutID, "$checkoutID");

        checkoutDiscountCodeRemove.c("checkoutDiscountCodeRemove");

        checkoutDiscountCodeRemove.a.append("(checkoutId:");
        l9.b_2.a(checkoutDiscountCodeRemove.a, checkoutID);
        checkoutDiscountCodeRemove.a.append(')');

        checkoutDiscountCodeRemove.a.append('{');
        discountRemovePayloadFields(new h_2.l_2(checkoutDiscountCodeRemove.a));
        checkoutDiscountCodeRemove.a.append('}');
    }

    private static final void checkoutDiscountCodeRemove$lambda_360$lambda_359(h_2.l_2 checkoutDiscountRemovePayload) {
        checkoutDiscountRemovePayload.c("checkout");

        checkoutDiscountRemovePayload.a.append('{');
        discountRemoveCheckoutFields(new h_2.u_2(checkoutDiscountRemovePayload.a));
        checkoutDiscountRemovePayload.a.append('}');
    }

    private static final void checkoutDiscountCodeRemove$lambda_360$lambda_359$lambda_358(h_2.u_2 checkout) {
        checkout.c("paymentDue");
    }

    private static final void checkoutGiftCardApply$lambda_365(String giftCode, String checkoutID, h_2.q1_2 checkoutGiftCardApply) {
        p_2.f(giftCode, "$giftCode");
        p_2.f(checkoutID, "$checkoutID");

        checkoutGiftCardApply.c("checkoutGiftCardApply");

        checkoutGiftCardApply.a.append("(giftCardCode:");
        l9.b_2.a(checkoutGiftCardApply.a, giftCode);
        // The comma separates the two arguments. Their order does not matter to GraphQL, but the
        // separator must sit between them.
        checkoutGiftCardApply.a.append(",");

        checkoutGiftCardApply.a.append("checkoutId:");
        l9.b_2.a(checkoutGiftCardApply.a, checkoutID);
        checkoutGiftCardApply.a.append(')');

        checkoutGiftCardApply.a.append('{');
        giftCardApplyPayloadFields(new h_2.o_2(checkoutGiftCardApply.a));
        checkoutGiftCardApply.a.append('}');
    }

    private static final void checkoutGiftCardApply$lambda_365$lambda_364(h_2.o_2 giftCardApplyPayload) {
        // The checkout selection comes from the shared CheckoutOperations definition. Only
        // userErrors is selected locally.
        giftCardApplyPayload.f(CheckoutOperations.giftCardApplyCheckoutDefinition);

        giftCardApplyPayload.c("userErrors");
        giftCardApplyPayload.a.append('{');
        giftCardApplyUserErrorFields(new h_2.v2_2(giftCardApplyPayload.a));
        giftCardApplyPayload.a.append('}');
    }

    private static final void checkoutGiftCardApply$lambda_365$lambda_364$lambda_362(h_2.u_2 checkout) {
        checkout.c("email");
        checkout.c("paymentDue");

        checkout.c("appliedGiftCards");
        checkout.a.append('{');

        giftCardApplyAppliedGiftCardFields(new h_2.a_2(checkout.a));
        checkout.a.append('}');
    }

    private static final void checkoutGiftCardApply$lambda_365$lambda_364$lambda_362$lambda_361(h_2.a_2 appliedGiftCard) {
        appliedGiftCard.c("amountUsed");
    }

    private static final void checkoutGiftCardApply$lambda_365$lambda_364$lambda_363(h_2.v2_2 userError) {
        userError.c("field");
        userError.c("message");
    }

    private static final void checkoutGiftCardRemove$lambda_421(String giftCode, String checkoutID, h_2.q1_2 checkoutGiftCardRemove) {
        p_2.f(giftCode, "$giftCode");
        p_2.f(checkoutID, "$checkoutID");

        checkoutGiftCardRemove.c("checkoutGiftCardRemove");

        checkoutGiftCardRemove.a.append("(appliedGiftCardId:");
        // The giftCode parameter is sent as appliedGiftCardId. The caller must therefore pass the
        // identifier of a card already applied to this checkout, not the code the shopper typed.
        l9.b_2.a(checkoutGiftCardRemove.a, giftCode);
        // The comma separates the two arguments. Dropping it merges them into one invalid
        // argument.
        checkoutGiftCardRemove.a.append(",");

        checkoutGiftCardRemove.a.append("checkoutId:");
        l9.b_2.a(checkoutGiftCardRemove.a, checkoutID);
        checkoutGiftCardRemove.a.append(')');

        checkoutGiftCardRemove.a.append('{');
        giftCardRemovePayloadFields(new h_2.p_2(checkoutGiftCardRemove.a));
        checkoutGiftCardRemove.a.append('}');
    }

    private static final void checkoutGiftCardRemove$lambda_421$lambda_420(h_2.p_2 giftCardRemovePayload) {
        giftCardRemovePayload.c("checkout");
        giftCardRemovePayload.a.append('{');
        giftCardRemoveCheckoutFields(new h_2.u_2(giftCardRemovePayload.a));
        giftCardRemovePayload.a.append('}');

        giftCardRemovePayload.c("userErrors");
        giftCardRemovePayload.a.append('{');
        giftCardRemoveUserErrorFields(new h_2.v2_2(giftCardRemovePayload.a));
        giftCardRemovePayload.a.append('}');
    }

    private static final void checkoutGiftCardRemove$lambda_421$lambda_420$lambda_418(h_2.u_2 checkout) {
        checkout.c("paymentDue");
    }

    private static final void checkoutGiftCardRemove$lambda_421$lambda_420$lambda_419(h_2.v2_2 userError) {
        userError.c("field");
        userError.c("message");
    }

    private static final void checkoutGiftCodeApply$lambda_417(String giftCode, String checkoutID, h_2.q1_2 checkoutGiftCardApply) {
        p_2.f(giftCode, "$giftCode");
        p_2.f(checkoutID, "$checkoutID");

        checkoutGiftCardApply.c("checkoutGiftCardApply");

        checkoutGiftCardApply.a.append("(giftCardCode:");
        l9.b_2.a(checkoutGiftCardApply.a, giftCode);
        checkoutGiftCardApply.a.append(",");

        checkoutGiftCardApply.a.append("checkoutId:");
        l9.b_2.a(checkoutGiftCardApply.a, checkoutID);
        checkoutGiftCardApply.a.append(')');

        checkoutGiftCardApply.a.append('{');
        giftCodeApplyPayloadFields(new h_2.o_2(checkoutGiftCardApply.a));
        checkoutGiftCardApply.a.append('}');
    }

    private static final void checkoutGiftCodeApply$lambda_417$lambda_416(h_2.o_2 giftCardApplyPayload) {
        giftCardApplyPayload.c("checkout");
        giftCardApplyPayload.a.append('{');
        giftCodeApplyCheckoutFields(new h_2.u_2(giftCardApplyPayload.a));
        giftCardApplyPayload.a.append('}');

        giftCardApplyPayload.c("userErrors");
        giftCardApplyPayload.a.append('{');
        giftCodeApplyUserErrorFields(new h_2.v2_2(giftCardApplyPayload.a));
        giftCardApplyPayload.a.append('}');
    }

    private static final void checkoutGiftCodeApply$lambda_417$lambda_416$lambda_414(h_2.u_2 checkout) {
        checkout.c("email");
        checkout.c("paymentDue");

        checkout.c("appliedGiftCards");
        checkout.a.append('{');

        giftCodeApplyAppliedGiftCardFields(new h_2.a_2(checkout.a));
        checkout.a.append('}');
    }

    private static final void checkoutGiftCodeApply$lambda_417$lambda_416$lambda_414$lambda_413(h_2.a_2 appliedGiftCard) {
        appliedGiftCard.c("amountUsed");
    }

    private static final void checkoutGiftCodeApply$lambda_417$lambda_416$lambda_415(h_2.v2_2 userError) {
        userError.c("field");
        userError.c("message");
    }

    private static final void checkoutShippingAddressUpdate$lambda_271(h_2.g1_2 mailingAddressInput, String checkoutID, h_2.q1_2 checkoutShippingAddressUpdate) {
        p_2.f(mailingAddressInput, "$mailingAddressInput");
        p_2.f(checkoutID, "$checkoutID");

        checkoutShippingAddressUpdate.c("checkoutShippingAddressUpdate");

        checkoutShippingAddressUpdate.a.append("(shippingAddress:");
        // Unlike the ID arguments, the shipping address is an input object, so it writes its own
        // value into the buffer instead of going through l9.b_2.a.
        mailingAddressInput.a(checkoutShippingAddressUpdate.a);
        checkoutShippingAddressUpdate.a.append(",");

        checkoutShippingAddressUpdate.a.append("checkoutId:");
        l9.b_2.a(checkoutShippingAddressUpdate.a, checkoutID);
        checkoutShippingAddressUpdate.a.append(')');

        checkoutShippingAddressUpdate.a.append('{');
        shippingAddressUpdatePayloadFields(new h_2.w_2(checkoutShippingAddressUpdate.a));
        checkoutShippingAddressUpdate.a.append('}');
    }

    private static final void checkoutShippingAddressUpdate$lambda_271$lambda_270(h_2.w_2 shippingAddressUpdatePayload) {
        shippingAddressUpdatePayload.c("checkout");
        shippingAddressUpdatePayload.a.append('{');
        shippingAddressUpdateCheckoutFields(new h_2.u_2(shippingAddressUpdatePayload.a));
        shippingAddressUpdatePayload.a.append('}');

        shippingAddressUpdatePayload.c("userErrors");
        shippingAddressUpdatePayload.a.append('{');
        shippingAddressUpdateUserErrorFields(new h_2.v2_2(shippingAddressUpdatePayload.a));
        shippingAddressUpdatePayload.a.append('}');
    }

    private static final void checkoutShippingAddressUpdate$lambda_271$lambda_270$lambda_268(h_2.u_2 checkout) {
        checkout.c("taxesIncluded");
        checkout.c("email");
        checkout.c("note");
        checkout.c("currencyCode");
        // subtotalPrice, totalPrice and totalTax are selected as scalars without braces. Switching
        // them to a Money-typed field would require a braced sub-selection.
        checkout.c("subtotalPrice");

        checkout.c("availableShippingRates");
        checkout.a.append('{');
        shippingAddressUpdateShippingRatesFields(new h_2.d_2(checkout.a));
        checkout.a.append('}');

        checkout.c("taxExempt");
        checkout.c("totalPrice");
        checkout.c("totalTax");
        checkout.c("webUrl");
    }

    private static final void checkoutShippingAddressUpdate$lambda_271$lambda_270$lambda_268$lambda_267(h_2.d_2 availableShippingRates) {
        availableShippingRates.c("shippingRates");
        availableShippingRates.a.append('{');
        shippingAddressUpdateShippingRateFields(new h_2.s2_2(availableShippingRates.a));
        availableShippingRates.a.append('}');

        availableShippingRates.c("ready");
    }

    private static final void checkoutShippingAddressUpdate$lambda_271$lambda_270$lambda_268$lambda_267$lambda_266(h_2.s2_2 shippingRate) {
        // Here price is selected as a plain scalar with no braces, unlike the priceV2 selections
        // elsewhere, which are objects and need a sub-selection.
        shippingRate.c("price");
        shippingRate.c("title");
        shippingRate.c("handle");
    }

    private static final void checkoutShippingAddressUpdate$lambda_271$lambda_270$lambda_269(h_2.v2_2 userError) {
        userError.c("field");
        userError.c("message");
    }

    private static final void checkoutShippingLineUpdate$lambda_279(String checkoutId, String shippingRateHandle, h_2.q1_2 checkoutShippingLineUpdate) {
        p_2.f(checkoutId, "$checkoutId");
        p_2.f(shippingRateHandle, "$shippingRateHandle");

        checkoutShippingLineUpdate.c("checkoutShippingLineUpdate");

        checkoutShippingLineUpdate.a.append("(checkoutId:");
        l9.b_2.a(checkoutShippingLineUpdate.a, checkoutId);
        // The comma separates the checkout ID from the shipping rate handle.
        checkoutShippingLineUpdate.a.append(",");

        checkoutShippingLineUpdate.a.append("shippingRateHandle:");
        l9.b_2.a(checkoutShippingLineUpdate.a, shippingRateHandle);
        checkoutShippingLineUpdate.a.append(')');

        checkoutShippingLineUpdate.a.append('{');
        shippingLineUpdatePayloadFields(new h_2.x_2(checkoutShippingLineUpdate.a));
        checkoutShippingLineUpdate.a.append('}');
    }

    private static final void checkoutShippingLineUpdate$lambda_279$lambda_278(h_2.x_2 shippingLineUpdatePayload) {
        // The checkout selection for this payload comes from the shared CheckoutOperations
        // definition. userErrors is selected locally below.
        CheckoutOperations checkoutOperations = CheckoutOperations.shippingLineCheckoutDefinition;
        shippingLineUpdatePayload.c("checkout");
        shippingLineUpdatePayload.a.append('{');
        checkoutOperations.addCheckoutFields(new h_2.u_2(shippingLineUpdatePayload.a));
        shippingLineUpdatePayload.a.append('}');

        shippingLineUpdatePayload.c("userErrors");
        shippingLineUpdatePayload.a.append('{');
        shippingLineUpdateUserErrorFields(new h_2.v2_2(shippingLineUpdatePayload.a));
        shippingLineUpdatePayload.a.append('}');
    }

    private static final void checkoutShippingLineUpdate$lambda_279$lambda_278$lambda_276(h_2.u_2 checkout) {
        checkout.c("webUrl");
    }

    private static final void checkoutShippingLineUpdate$lambda_279$lambda_278$lambda_277(h_2.v2_2 userError) {
        userError.c("field");
        userError.c("message");
    }

    /**
     * Selects the shop, then its collections. collectionLimit and collectionEdgeList are passed
     * through unchanged to build the collections arguments.
     */
    private static final void collectionListQuery$lambda_27(int collectionLimit, List collectionEdgeList, h_2.o2_2 queryRoot) {
        p_2.f(collectionEdgeList, "$collectionEdgeList");
        queryRoot.c("shop");
        queryRoot.a.append('{');
        collectionListShopFields(collectionLimit, collectionEdgeList, new h_2.t2_2(queryRoot.a));
        queryRoot.a.append('}');
    }

    private static final void collectionListQuery$lambda_27$lambda_26(int collectionLimit, List collectionEdgeList, h_2.t2_2 shopCollections) {
        p_2.f(collectionEdgeList, "$collectionEdgeList");
        shopCollections.c("collections");

        // The arguments builder wraps the same buffer as shopCollections. Whatever it writes lands
        // directly after "collections" and before the selection braces below.
        h_2.t2_2.a_2 collectionsArguments = shopCollections.new a_2(shopCollections.a);
        // The arguments must be complete before the '{' below is appended, because GraphQL only
        // accepts arguments between a field name and its selection set.
        collectionListArguments(collectionLimit, collectionEdgeList, collectionsArguments);
        // close the argument list unless the arguments builder already closed it
        if (!collectionsArguments.c) {
            collectionsArguments.a.append(')');
        }

        shopCollections.a.append('{');
        collectionListConnectionFields(new h_2.y_2(shopCollections.a));
        shopCollections.a.append('}');
    }
}

// Stand-in for com.shopify.buy3.Storefront of the Shopify Mobile Buy SDK (com.shopify.mobilebuysdk:buy3
// 4.0.0, Storefront API 2020-01), which no registry here serves. It holds the query classes, inputs,
// enums and members that the app's GraphQLQuery builders and the checkout screens call, in the form
// they call them: the app's builders write the query text themselves, so each selection exposes its
// query buffer and field writer, and each argument list its buffer, first-argument flag and argument
// writer. The text rules (separators, quoting) come from the served graphql support library.
package com.shopify.buy3;

import com.shopify.graphql.support.AbstractResponse;
import com.shopify.graphql.support.Arguments;
import com.shopify.graphql.support.ID;
import com.shopify.graphql.support.Input;
import com.shopify.graphql.support.Query;

import java.util.List;

public class Storefront {

    public static QueryRootQuery query(QueryRootQueryDefinition queryDef) {
        StringBuilder queryString = new StringBuilder("{");
        QueryRootQuery query = new QueryRootQuery(queryString);
        queryDef.define(query);
        queryString.append('}');
        return query;
    }

    public static MutationQuery mutation(MutationQueryDefinition queryDef) {
        StringBuilder queryString = new StringBuilder("mutation{");
        MutationQuery query = new MutationQuery(queryString);
        queryDef.define(query);
        queryString.append('}');
        return query;
    }

    /** A selection set: support's Query with its buffer and its field writers open to the builders. */
    public abstract static class Selection extends Query<Selection> {
        /**
         * Every nested selection is built on this same buffer, so all appends land in one query
         * text, in call order.
         */
        public final StringBuilder _queryBuilder;

        Selection(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            this._queryBuilder = _queryBuilder;
        }

        @Override
        public void startField(String fieldName) {
            super.startField(fieldName);
        }

        @Override
        public void startInlineFragment(String typeName) {
            super.startInlineFragment(typeName);
        }
    }

    /** An argument list: support's Arguments with its buffer, first-argument flag and writer open to the builders. */
    public abstract static class FieldArguments extends Arguments {
        public final StringBuilder query;
        /**
         * Tracks whether any argument has been written. startArgument clears it, and nothing here
         * sets it back.
         */
        public boolean firstArgument = true;

        FieldArguments(StringBuilder query) {
            super(query, true);
            this.query = query;
        }

        @Override
        public void startArgument(String name) {
            super.startArgument(name);
            firstArgument = false;
        }

        /**
         * A null value skips the argument entirely, so first(null) leaves the argument list as it
         * was.
         */
        void intArgument(String name, Integer value) {
            if (value != null) {
                startArgument(name);
                query.append(value);
            }
        }
    }

    // Definitions: what a builder writes inside a selection.
    public interface QueryRootQueryDefinition { void define(QueryRootQuery _queryBuilder); }
    public interface MutationQueryDefinition { void define(MutationQuery _queryBuilder); }
    public interface CheckoutCreatePayloadQueryDefinition { void define(CheckoutCreatePayloadQuery _queryBuilder); }
    public interface CheckoutDiscountCodeRemovePayloadQueryDefinition { void define(CheckoutDiscountCodeRemovePayloadQuery _queryBuilder); }
    public interface CheckoutQueryDefinition { void define(CheckoutQuery _queryBuilder); }
    public interface CustomerAccessTokenCreatePayloadQueryDefinition { void define(CustomerAccessTokenCreatePayloadQuery _queryBuilder); }
    public interface DiscountAllocationQueryDefinition { void define(DiscountAllocationQuery _queryBuilder); }
    public interface DiscountApplicationQueryDefinition { void define(DiscountApplicationQuery _queryBuilder); }
    public interface ImageConnectionQueryDefinition { void define(ImageConnectionQuery _queryBuilder); }
    public interface ImageQueryDefinition { void define(ImageQuery _queryBuilder); }
    public interface ProductEdgeQueryDefinition { void define(ProductEdgeQuery _queryBuilder); }
    public interface ProductVariantConnectionQueryDefinition { void define(ProductVariantConnectionQuery _queryBuilder); }
    public interface ProductVariantEdgeQueryDefinition { void define(ProductVariantEdgeQuery _queryBuilder); }
    public interface ProductVariantQueryDefinition { void define(ProductVariantQuery _queryBuilder); }
    public interface UserErrorQueryDefinition { void define(UserErrorQuery _queryBuilder); }

    // Node types select their id, and interfaces their __typename, as soon as their selection starts.
    public static class QueryRootQuery extends Selection {
        /**
         * This root selection has no field methods, unlike the SDK's QueryRootQuery with shop,
         * node, customer and the rest. Builders add root fields through startField and write
         * braces and arguments into _queryBuilder themselves.
         */
        public QueryRootQuery(StringBuilder _queryBuilder) { super(_queryBuilder); }

        public String toString() {
            return _queryBuilder.toString();
        }
    }

    public static class MutationQuery extends Selection {
        public MutationQuery(StringBuilder _queryBuilder) { super(_queryBuilder); }

        public MutationQuery checkoutCreate(CheckoutCreateInput input, CheckoutCreatePayloadQueryDefinition queryDef) {
            startField("checkoutCreate");
            _queryBuilder.append("(input:");
            input.appendTo(_queryBuilder);
            _queryBuilder.append(')');
            _queryBuilder.append('{');
            queryDef.define(new CheckoutCreatePayloadQuery(_queryBuilder));
            _queryBuilder.append('}');
            return this;
        }

        public MutationQuery customerAccessTokenCreate(CustomerAccessTokenCreateInput input,
                CustomerAccessTokenCreatePayloadQueryDefinition queryDef) {
            startField("customerAccessTokenCreate");
            _queryBuilder.append("(input:");
            input.appendTo(_queryBuilder);
            _queryBuilder.append(')');
            _queryBuilder.append('{');
            queryDef.define(new CustomerAccessTokenCreatePayloadQuery(_queryBuilder));
            _queryBuilder.append('}');
            return this;
        }

        public String toString() {
            return _queryBuilder.toString();
        }
    }

    /**
     * These selections carry no field methods, while the SDK's have one per GraphQL field. A
     * builder selects each field with startField; for a nested object it appends '{', fills a new
     * selection built on the same buffer, then appends '}'.
     */
    public static class AppliedGiftCardQuery extends Selection { public AppliedGiftCardQuery(StringBuilder b) { super(b); startField("id"); } }
    public static class AutomaticDiscountApplicationQuery extends Selection { public AutomaticDiscountApplicationQuery(StringBuilder b) { super(b); } }
    public static class AvailableShippingRatesQuery extends Selection { public AvailableShippingRatesQuery(StringBuilder b) { super(b); } }
    public static class CheckoutCompleteFreePayloadQuery extends Selection { public CheckoutCompleteFreePayloadQuery(StringBuilder b) { super(b); } }
    public static class CheckoutCompleteWithTokenizedPaymentPayloadQuery extends Selection { public CheckoutCompleteWithTokenizedPaymentPayloadQuery(StringBuilder b) { super(b); } }
    public static class CheckoutCreatePayloadQuery extends Selection { public CheckoutCreatePayloadQuery(StringBuilder b) { super(b); } }
    public static class CheckoutDiscountCodeApplyPayloadQuery extends Selection { public CheckoutDiscountCodeApplyPayloadQuery(StringBuilder b) { super(b); } }
    public static class CheckoutDiscountCodeApplyV2PayloadQuery extends Selection { public CheckoutDiscountCodeApplyV2PayloadQuery(StringBuilder b) { super(b); } }
    public static class CheckoutDiscountCodeRemovePayloadQuery extends Selection { public CheckoutDiscountCodeRemovePayloadQuery(StringBuilder b) { super(b); } }
    public static class CheckoutEmailUpdatePayloadQuery extends Selection { public CheckoutEmailUpdatePayloadQuery(StringBuilder b) { super(b); } }
    public static class CheckoutGiftCardRemovePayloadQuery extends Selection { public CheckoutGiftCardRemovePayloadQuery(StringBuilder b) { super(b); } }
    public static class CheckoutLineItemConnectionQuery extends Selection { public CheckoutLineItemConnectionQuery(StringBuilder b) { super(b); } }
    public static class CheckoutLineItemEdgeQuery extends Selection { public CheckoutLineItemEdgeQuery(StringBuilder b) { super(b); } }
    public static class CheckoutLineItemQuery extends Selection { public CheckoutLineItemQuery(StringBuilder b) { super(b); startField("id"); } }
    public static class CheckoutShippingAddressUpdatePayloadQuery extends Selection { public CheckoutShippingAddressUpdatePayloadQuery(StringBuilder b) { super(b); } }
    public static class CheckoutShippingLineUpdatePayloadQuery extends Selection { public CheckoutShippingLineUpdatePayloadQuery(StringBuilder b) { super(b); } }
    public static class CollectionConnectionQuery extends Selection { public CollectionConnectionQuery(StringBuilder b) { super(b); } }
    public static class CollectionEdgeQuery extends Selection { public CollectionEdgeQuery(StringBuilder b) { super(b); } }
    public static class CustomerAccessTokenCreatePayloadQuery extends Selection { public CustomerAccessTokenCreatePayloadQuery(StringBuilder b) { super(b); } }
    public static class CustomerAccessTokenQuery extends Selection { public CustomerAccessTokenQuery(StringBuilder b) { super(b); } }
    public static class CustomerAccessTokenRenewPayloadQuery extends Selection { public CustomerAccessTokenRenewPayloadQuery(StringBuilder b) { super(b); } }
    public static class CustomerAddressCreatePayloadQuery extends Selection { public CustomerAddressCreatePayloadQuery(StringBuilder b) { super(b); } }
    public static class CustomerAddressDeletePayloadQuery extends Selection { public CustomerAddressDeletePayloadQuery(StringBuilder b) { super(b); } }
    public static class CustomerAddressUpdatePayloadQuery extends Selection { public CustomerAddressUpdatePayloadQuery(StringBuilder b) { super(b); } }
    public static class CustomerCreatePayloadQuery extends Selection { public CustomerCreatePayloadQuery(StringBuilder b) { super(b); } }
    public static class CustomerDefaultAddressUpdatePayloadQuery extends Selection { public CustomerDefaultAddressUpdatePayloadQuery(StringBuilder b) { super(b); } }
    public static class CustomerRecoverPayloadQuery extends Selection { public CustomerRecoverPayloadQuery(StringBuilder b) { super(b); } }
    public static class CustomerUpdatePayloadQuery extends Selection { public CustomerUpdatePayloadQuery(StringBuilder b) { super(b); } }
    public static class CustomerUserErrorQuery extends Selection { public CustomerUserErrorQuery(StringBuilder b) { super(b); } }
    public static class DiscountApplicationConnectionQuery extends Selection { public DiscountApplicationConnectionQuery(StringBuilder b) { super(b); } }
    public static class DiscountApplicationEdgeQuery extends Selection { public DiscountApplicationEdgeQuery(StringBuilder b) { super(b); } }
    public static class DiscountApplicationQuery extends Selection { public DiscountApplicationQuery(StringBuilder b) { super(b); startField("__typename"); } }
    public static class DiscountCodeApplicationQuery extends Selection { public DiscountCodeApplicationQuery(StringBuilder b) { super(b); } }
    public static class ExternalVideoQuery extends Selection { public ExternalVideoQuery(StringBuilder b) { super(b); startField("id"); } }
    public static class ImageConnectionQuery extends Selection { public ImageConnectionQuery(StringBuilder b) { super(b); } }
    public static class ImageEdgeQuery extends Selection { public ImageEdgeQuery(StringBuilder b) { super(b); } }
    public static class ImageQuery extends Selection { public ImageQuery(StringBuilder b) { super(b); } }
    public static class MailingAddressConnectionQuery extends Selection { public MailingAddressConnectionQuery(StringBuilder b) { super(b); } }
    public static class MailingAddressEdgeQuery extends Selection { public MailingAddressEdgeQuery(StringBuilder b) { super(b); } }
    public static class MailingAddressQuery extends Selection { public MailingAddressQuery(StringBuilder b) { super(b); startField("id"); } }
    public static class ManualDiscountApplicationQuery extends Selection { public ManualDiscountApplicationQuery(StringBuilder b) { super(b); } }
    public static class MediaConnectionQuery extends Selection { public MediaConnectionQuery(StringBuilder b) { super(b); } }
    public static class MediaEdgeQuery extends Selection { public MediaEdgeQuery(StringBuilder b) { super(b); } }
    public static class MediaImageQuery extends Selection { public MediaImageQuery(StringBuilder b) { super(b); startField("id"); } }
    public static class MediaQuery extends Selection { public MediaQuery(StringBuilder b) { super(b); startField("__typename"); } }
    public static class Model3dQuery extends Selection { public Model3dQuery(StringBuilder b) { super(b); startField("id"); } }
    public static class Model3dSourceQuery extends Selection { public Model3dSourceQuery(StringBuilder b) { super(b); } }
    public static class MoneyV2Query extends Selection { public MoneyV2Query(StringBuilder b) { super(b); } }
    public static class NodeQuery extends Selection { public NodeQuery(StringBuilder b) { super(b); startField("__typename"); } }
    public static class OrderConnectionQuery extends Selection { public OrderConnectionQuery(StringBuilder b) { super(b); } }
    public static class OrderEdgeQuery extends Selection { public OrderEdgeQuery(StringBuilder b) { super(b); } }
    public static class OrderLineItemConnectionQuery extends Selection { public OrderLineItemConnectionQuery(StringBuilder b) { super(b); } }
    public static class OrderLineItemEdgeQuery extends Selection { public OrderLineItemEdgeQuery(StringBuilder b) { super(b); } }
    public static class OrderLineItemQuery extends Selection { public OrderLineItemQuery(StringBuilder b) { super(b); } }
    public static class PageInfoQuery extends Selection { public PageInfoQuery(StringBuilder b) { super(b); } }
    public static class PaymentQuery extends Selection { public PaymentQuery(StringBuilder b) { super(b); startField("id"); } }
    public static class PaymentSettingsQuery extends Selection { public PaymentSettingsQuery(StringBuilder b) { super(b); } }
    public static class ProductEdgeQuery extends Selection { public ProductEdgeQuery(StringBuilder b) { super(b); } }
    public static class ProductOptionQuery extends Selection { public ProductOptionQuery(StringBuilder b) { super(b); startField("id"); } }
    public static class ProductVariantEdgeQuery extends Selection { public ProductVariantEdgeQuery(StringBuilder b) { super(b); } }
    public static class ScriptDiscountApplicationQuery extends Selection { public ScriptDiscountApplicationQuery(StringBuilder b) { super(b); } }
    public static class SelectedOptionQuery extends Selection { public SelectedOptionQuery(StringBuilder b) { super(b); } }
    public static class ShippingRateQuery extends Selection { public ShippingRateQuery(StringBuilder b) { super(b); } }
    public static class UserErrorQuery extends Selection { public UserErrorQuery(StringBuilder b) { super(b); } }
    public static class VideoQuery extends Selection { public VideoQuery(StringBuilder b) { super(b); startField("id"); } }
    public static class VideoSourceQuery extends Selection { public VideoSourceQuery(StringBuilder b) { super(b); } }

    public static class CheckoutGiftCardApplyPayloadQuery extends Selection {
        public CheckoutGiftCardApplyPayloadQuery(StringBuilder b) { super(b); }

        public CheckoutGiftCardApplyPayloadQuery checkout(CheckoutQueryDefinition queryDef) {
            startField("checkout");
            _queryBuilder.append('{');
            queryDef.define(new CheckoutQuery(_queryBuilder));
            _queryBuilder.append('}');
            return this;
        }
    }

    public static class CheckoutQuery extends Selection {
        public CheckoutQuery(StringBuilder b) { super(b); startField("id"); }

        /**
         * These argument lists have no setters, unlike the SDK's, which offer first, after,
         * reverse and similar. The same holds for those of CustomerQuery, OrderQuery,
         * ProductQuery.MediaArguments and ShopQuery.ProductsArguments. A builder writes each
         * argument with startArgument and then appends the value to query.
         */
        public class DiscountApplicationsArguments extends FieldArguments { public DiscountApplicationsArguments(StringBuilder b) { super(b); } }
        public class LineItemsArguments extends FieldArguments { public LineItemsArguments(StringBuilder b) { super(b); } }
    }

    public static class CollectionQuery extends Selection {
        public CollectionQuery(StringBuilder b) { super(b); startField("id"); }

        public class ProductsArguments extends FieldArguments {
            public ProductsArguments(StringBuilder b) { super(b); }

            public ProductsArguments first(Integer value) {
                intArgument("first", value);
                return this;
            }

            public ProductsArguments after(String value) {
                if (value != null) {
                    startArgument("after");
                    Query.appendQuotedString(query, value);
                }
                return this;
            }

            public ProductsArguments reverse(Boolean value) {
                if (value != null) {
                    startArgument("reverse");
                    query.append(value);
                }
                return this;
            }

            public ProductsArguments sortKey(ProductCollectionSortKeys value) {
                if (value != null) {
                    startArgument("sortKey");
                    query.append(value);
                }
                return this;
            }
        }
    }

    public static class CustomerQuery extends Selection {
        public CustomerQuery(StringBuilder b) { super(b); }

        public class AddressesArguments extends FieldArguments { public AddressesArguments(StringBuilder b) { super(b); } }
        public class OrdersArguments extends FieldArguments { public OrdersArguments(StringBuilder b) { super(b); } }
    }

    public static class DiscountAllocationQuery extends Selection {
        public DiscountAllocationQuery(StringBuilder b) { super(b); }

        public DiscountAllocationQuery discountApplication(DiscountApplicationQueryDefinition queryDef) {
            startField("discountApplication");
            _queryBuilder.append('{');
            queryDef.define(new DiscountApplicationQuery(_queryBuilder));
            _queryBuilder.append('}');
            return this;
        }
    }

    public static class OrderQuery extends Selection {
        public OrderQuery(StringBuilder b) { super(b); startField("id"); }

        public class LineItemsArguments extends FieldArguments { public LineItemsArguments(StringBuilder b) { super(b); } }
    }

    public static class ProductConnectionQuery extends Selection {
        public ProductConnectionQuery(StringBuilder b) { super(b); }

        public ProductConnectionQuery edges(ProductEdgeQueryDefinition queryDef) {
            startField("edges");
            _queryBuilder.append('{');
            queryDef.define(new ProductEdgeQuery(_queryBuilder));
            _queryBuilder.append('}');
            return this;
        }
    }

    public static class ProductQuery extends Selection {
        public ProductQuery(StringBuilder b) { super(b); startField("id"); }

        public ProductQuery description() {
            startField("description");
            return this;
        }

        public interface VariantsArgumentsDefinition { void define(VariantsArguments args); }

        public class CollectionsArguments extends FieldArguments {
            public CollectionsArguments(StringBuilder b) { super(b); }

            public CollectionsArguments first(Integer value) {
                intArgument("first", value);
                return this;
            }
        }

        public class ImagesArguments extends FieldArguments {
            public ImagesArguments(StringBuilder b) { super(b); }

            public ImagesArguments first(Integer value) {
                intArgument("first", value);
                return this;
            }

            public ImagesArguments maxWidth(Integer value) {
                intArgument("maxWidth", value);
                return this;
            }
        }

        public class MediaArguments extends FieldArguments { public MediaArguments(StringBuilder b) { super(b); } }

        public class OptionsArguments extends FieldArguments {
            public OptionsArguments(StringBuilder b) { super(b); }

            public OptionsArguments first(Integer value) {
                intArgument("first", value);
                return this;
            }
        }

        public class VariantsArguments extends FieldArguments {
            public VariantsArguments(StringBuilder b) { super(b); }

            public VariantsArguments first(Integer value) {
                intArgument("first", value);
                return this;
            }
        }
    }

    public static class ProductVariantConnectionQuery extends Selection {
        public ProductVariantConnectionQuery(StringBuilder b) { super(b); }

        public ProductVariantConnectionQuery edges(ProductVariantEdgeQueryDefinition queryDef) {
            startField("edges");
            _queryBuilder.append('{');
            queryDef.define(new ProductVariantEdgeQuery(_queryBuilder));
            _queryBuilder.append('}');
            return this;
        }
    }

    public static class ProductVariantQuery extends Selection {
        public ProductVariantQuery(StringBuilder b) { super(b); startField("id"); }

        public ProductVariantQuery image(ImageQueryDefinition queryDef) {
            startField("image");
            _queryBuilder.append('{');
            queryDef.define(new ImageQuery(_queryBuilder));
            _queryBuilder.append('}');
            return this;
        }
    }

    public static class ShopQuery extends Selection {
        public ShopQuery(StringBuilder b) { super(b); }

        public class CollectionsArguments extends FieldArguments {
            public CollectionsArguments(StringBuilder b) { super(b); }

            public CollectionsArguments first(Integer value) {
                intArgument("first", value);
                return this;
            }
        }

        public class ProductsArguments extends FieldArguments { public ProductsArguments(StringBuilder b) { super(b); } }
    }

    /**
     * These enums list only some of the SDK's constants and have no UNKNOWN_VALUE or fromGraphQl.
     * sortKey appends the constant's name, e.g. BEST_SELLING, which is also its GraphQL value.
     */
    public enum CollectionSortKeys { RELEVANCE, TITLE }

    public enum OrderSortKeys { ID }

    public enum ProductCollectionSortKeys { BEST_SELLING, CREATED, MANUAL, PRICE, TITLE }

    /**
     * Only the default constructor exists here, while the SDK's edges can also be built from a
     * JsonObject, reading cursor and node from it. getCursor returns whatever AbstractResponse
     * holds under cursor.
     */
    public static class CollectionEdge extends AbstractResponse<CollectionEdge> {
        public String getCursor() {
            return (String) get("cursor");
        }

        /**
         * Answers false for every key, node included, here and in ProductEdge; the SDK's edges
         * answer true for node, their object field.
         */
        public boolean unwrapsToObject(String key) {
            return false;
        }
    }

    public static class ProductEdge extends AbstractResponse<ProductEdge> {
        public boolean unwrapsToObject(String key) {
            return false;
        }
    }

    // Inputs: each writes itself as a GraphQL input object; only defined fields are written.

    static void appendField(StringBuilder b, boolean first, String name) {
        if (!first) {
            b.append(',');
        }
        b.append(name).append(':');
    }

    static void appendString(StringBuilder b, String value) {
        if (value == null) {
            b.append("null");
        } else {
            Query.appendQuotedString(b, value);
        }
    }

    /**
     * Only AttributeInput and CheckoutLineItemInput items can be written; an item of any other
     * type fails its cast with ClassCastException. Null items and a null list are written as null.
     */
    static void appendList(StringBuilder b, List<?> items) {
        if (items == null) {
            b.append("null");
            return;
        }
        b.append('[');
        String separator = "";
        for (Object item : items) {
            b.append(separator);
            if (item == null) {
                b.append("null");
            } else if (item instanceof AttributeInput) {
                ((AttributeInput) item).appendTo(b);
            } else {
                ((CheckoutLineItemInput) item).appendTo(b);
            }
            separator = ",";
        }
        b.append(']');
    }

    public static class AttributeInput {
        private final String key;
        private final String value;

        public AttributeInput(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public void appendTo(StringBuilder _queryBuilder) {
            _queryBuilder.append('{');
            appendField(_queryBuilder, true, "key");
            appendString(_queryBuilder, key);
            appendField(_queryBuilder, false, "value");
            appendString(_queryBuilder, value);
            _queryBuilder.append('}');
        }
    }

    public static class CheckoutLineItemInput {
        private final int quantity;
        private final ID variantId;
        public Input<List<? extends AttributeInput>> customAttributes = Input.undefined();

        public CheckoutLineItemInput(int quantity, ID variantId) {
            this.quantity = quantity;
            this.variantId = variantId;
        }

        public CheckoutLineItemInput setCustomAttributes(List<? extends AttributeInput> customAttributes) {
            this.customAttributes = Input.optional(customAttributes);
            return this;
        }

        public void appendTo(StringBuilder _queryBuilder) {
            _queryBuilder.append('{');
            appendField(_queryBuilder, true, "quantity");
            _queryBuilder.append(quantity);
            appendField(_queryBuilder, false, "variantId");
            // A null variantId is written as the bare literal null rather than a quoted string.
            appendString(_queryBuilder, variantId == null ? null : variantId.toString());
            if (customAttributes.isDefined()) {
                appendField(_queryBuilder, false, "customAttributes");
                appendList(_queryBuilder, customAttributes.getValue());
            }
            _queryBuilder.append('}');
        }
    }

    /**
     * Only five of the SDK's CheckoutCreateInput fields exist here, and there are no setters,
     * unlike the SDK's. Callers assign the public Input fields directly, and fields such as
     * allowPartialAddresses cannot be sent.
     */
    public static class CheckoutCreateInput {
        public Input<String> email = Input.undefined();
        public Input<List<? extends CheckoutLineItemInput>> lineItems = Input.undefined();
        public Input<MailingAddressInput> shippingAddress = Input.undefined();
        public Input<String> note = Input.undefined();
        public Input<List<? extends AttributeInput>> customAttributes = Input.undefined();

        /**
         * For example, with only lineItems set to a list holding CheckoutLineItemInput(2, new
         * ID("abc")), this writes {lineItems:[{quantity:2,variantId:"abc"}]}. Fields left
         * undefined are skipped, and first keeps the comma off whichever field comes first.
         */
        public void appendTo(StringBuilder _queryBuilder) {
            boolean first = true;
            _queryBuilder.append('{');
            if (email.isDefined()) {
                appendField(_queryBuilder, first, "email");
                appendString(_queryBuilder, email.getValue());
                first = false;
            }
            if (lineItems.isDefined()) {
                appendField(_queryBuilder, first, "lineItems");
                appendList(_queryBuilder, lineItems.getValue());
                first = false;
            }
            if (shippingAddress.isDefined()) {
                appendField(_queryBuilder, first, "shippingAddress");
                if (shippingAddress.getValue() == null) {
                    _queryBuilder.append("null");
                } else {
                    shippingAddress.getValue().appendTo(_queryBuilder);
                }
                first = false;
            }
            if (note.isDefined()) {
                appendField(_queryBuilder, first, "note");
                appendString(_queryBuilder, note.getValue());
                first = false;
            }
            // customAttributes is written last, so first need not be cleared after it.
            if (customAttributes.isDefined()) {
                appendField(_queryBuilder, first, "customAttributes");
                appendList(_queryBuilder, customAttributes.getValue());
            }
            _queryBuilder.append('}');
        }
    }

    public static class CustomerAccessTokenCreateInput {
        public String email;
        public String password;

        public CustomerAccessTokenCreateInput(String email, String password) {
            this.email = email;
            this.password = password;
        }

        public void appendTo(StringBuilder _queryBuilder) {
            _queryBuilder.append('{');
            appendField(_queryBuilder, true, "email");
            appendString(_queryBuilder, email);
            appendField(_queryBuilder, false, "password");
            appendString(_queryBuilder, password);
            _queryBuilder.append('}');
        }
    }

    /**
     * This input has no appendTo, unlike the SDK's, and MutationQuery here has no customerCreate,
     * so it cannot be written into a query through this class.
     */
    public static class CustomerCreateInput {
        public String email;
        public String password;
        public Input<String> firstName = Input.undefined();
        public Input<String> lastName = Input.undefined();
        public Input<String> phone = Input.undefined();
        public Input<Boolean> acceptsMarketing = Input.undefined();

        public CustomerCreateInput(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    public static class MailingAddressInput {
        public Input<String> address1 = Input.undefined();
        public Input<String> address2 = Input.undefined();
        public Input<String> city = Input.undefined();
        public Input<String> company = Input.undefined();
        public Input<String> country = Input.undefined();
        public Input<String> firstName = Input.undefined();
        public Input<String> lastName = Input.undefined();
        public Input<String> phone = Input.undefined();
        public Input<String> province = Input.undefined();
        public Input<String> zip = Input.undefined();

        public MailingAddressInput setAddress1(String address1) { this.address1 = Input.optional(address1); return this; }
        public MailingAddressInput setAddress2(String address2) { this.address2 = Input.optional(address2); return this; }
        public MailingAddressInput setCity(String city) { this.city = Input.optional(city); return this; }
        public MailingAddressInput setCompany(String company) { this.company = Input.optional(company); return this; }
        public MailingAddressInput setCountry(String country) { this.country = Input.optional(country); return this; }
        public MailingAddressInput setFirstName(String firstName) { this.firstName = Input.optional(firstName); return this; }
        public MailingAddressInput setLastName(String lastName) { this.lastName = Input.optional(lastName); return this; }
        public MailingAddressInput setPhone(String phone) { this.phone = Input.optional(phone); return this; }
        public MailingAddressInput setProvince(String province) { this.province = Input.optional(province); return this; }
        public MailingAddressInput setZip(String zip) { this.zip = Input.optional(zip); return this; }

        /**
         * Fields go out in this fixed order, and undefined ones are skipped. Setting only city
         * "Oslo" and zip "12345" writes {city:"Oslo",zip:"12345"}.
         */
        public void appendTo(StringBuilder _queryBuilder) {
            String[] names = {"address1", "address2", "city", "company", "country", "firstName", "lastName", "phone", "province", "zip"};
            Input<?>[] values = {address1, address2, city, company, country, firstName, lastName, phone, province, zip};
            boolean first = true;
            _queryBuilder.append('{');
            for (int i = 0; i < names.length; i++) {
                if (values[i].isDefined()) {
                    appendField(_queryBuilder, first, names[i]);
                    // The cast holds because all ten fields are Input<String>.
                    appendString(_queryBuilder, (String) values[i].getValue());
                    first = false;
                }
            }
            _queryBuilder.append('}');
        }
    }

    /** The payment input of checkoutCompleteWithTokenizedPayment; no caller fills one, so it writes no fields. */
    public static class TokenizedPaymentInput {
        public void appendTo(StringBuilder _queryBuilder) {
            _queryBuilder.append("{}");
        }
    }
}

/*
 * Checks that GraphQLQuery builds valid GraphQL text by parsing its output with graphql-java's
 * Parser and reading argument values back. rootArgument takes the first root field of the first
 * definition and returns one named argument. field and string step into object values and unwrap
 * strings, and attributes prints a list of key/value objects as [key=value, ...]. Quotes,
 * backslashes, an apostrophe and a newline go through the login and address queries. A two-item
 * checkout checks that each item keeps its variant, quantity and attributes.
 */
package com.bratelor.shopifymobileapp.repository.service;

import static org.junit.Assert.assertEquals;

import com.shopify.buy3.Storefront;
import com.shopify.graphql.support.ID;

import graphql.language.ArrayValue;
import graphql.language.Document;
import graphql.language.Field;
import graphql.language.IntValue;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.parser.Parser;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class GraphQLQueryTest {

    /** Parses the text (failing on invalid GraphQL) and returns an argument of its first root field. */
    private static Value<?> rootArgument(Object query, String argument) {
        // Parsing throws on invalid syntax, so an escaping error fails the test here.
        Document document = Parser.parse(query.toString());
        OperationDefinition operation = (OperationDefinition) document.getDefinitions().get(0);
        Field root = (Field) operation.getSelectionSet().getSelections().get(0);
        // findFirst().get() throws NoSuchElementException when the argument is missing.
        return root.getArguments().stream().filter(a -> a.getName().equals(argument)).findFirst().get().getValue();
    }

    private static Value<?> field(Value<?> object, String name) {
        // The cast to ObjectValue throws ClassCastException for any other kind of value.
        return ((ObjectValue) object).getObjectFields().stream().filter(f -> f.getName().equals(name)).findFirst().get().getValue();
    }

    private static String string(Value<?> value) {
        return ((StringValue) value).getValue();
    }

    @Test
    public void valuesThatNeedEscapingStayIntact() {
        // The email holds a quote and a backslash, and the password adds a newline, which GraphQL
        // strings must escape.
        String email = "o\"brien\\x@example.com";
        String password = "p\"a\\ss\nword";
        Value<?> login = rootArgument(GraphQLQuery.loginQuery(email, password), "input");
        assertEquals(email, string(field(login, "email")));
        assertEquals(password, string(field(login, "password")));

        String street = "12 \"Old\" Mill Rd \\ Unit 4";
        // An empty second address line is passed, and the apostrophe needs no escaping inside a
        // double-quoted GraphQL string.
        Value<?> address = rootArgument(GraphQLQuery.addNewAddress("token", "Ann", "O'Neil", street, "", "Co",
                "City", "Country", "Province", "12345", "555"), "address");
        assertEquals(street, string(field(address, "address1")));
        assertEquals("O'Neil", string(field(address, "lastName")));
    }

    @Test
    public void checkoutCreateCarriesEveryLineItemWithItsAttributes() {
        // Quantity 2 for variant-1 is read back below as an integer literal.
        Storefront.CheckoutLineItemInput shirt = new Storefront.CheckoutLineItemInput(2, new ID("variant-1"));
        shirt.setCustomAttributes(Arrays.asList(new Storefront.AttributeInput("size", "M"),
                new Storefront.AttributeInput("note", "gift \"wrap\"")));
        Storefront.CheckoutLineItemInput mug = new Storefront.CheckoutLineItemInput(1, new ID("variant-2"));
        mug.setCustomAttributes(Collections.singletonList(new Storefront.AttributeInput("colour", "blue")));

        // The checkout-level attributes sit beside lineItems in the same input object.
        Value<?> input = rootArgument(GraphQLQuery.createCheckout(Arrays.asList(shirt, mug),
                Collections.singletonList(new Storefront.AttributeInput("device_id", "d-1"))), "input");

        List<Value> lineItems = ((ArrayValue) field(input, "lineItems")).getValues();
        assertEquals(2, lineItems.size());
        assertEquals("variant-1", string(field(lineItems.get(0), "variantId")));
        // graphql-java parses integer literals to BigInteger.
        assertEquals(BigInteger.valueOf(2), ((IntValue) field(lineItems.get(0), "quantity")).getValue());
        // The attribute order is kept, and the quoted text inside the note survives.
        assertEquals("[size=M, note=gift \"wrap\"]", attributes(field(lineItems.get(0), "customAttributes")));
        assertEquals("variant-2", string(field(lineItems.get(1), "variantId")));
        assertEquals("[colour=blue]", attributes(field(lineItems.get(1), "customAttributes")));
        assertEquals("[device_id=d-1]", attributes(field(input, "customAttributes")));
    }

    private static String attributes(Value<?> list) {
        StringBuilder text = new StringBuilder("[");
        for (Value<?> attribute : ((ArrayValue) list).getValues()) {
            // A separator is added only once the builder holds more than the opening bracket; an
            // empty list gives [].
            text.append(text.length() > 1 ? ", " : "").append(string(field(attribute, "key"))).append('=')
                    .append(string(field(attribute, "value")));
        }
        return text.append(']').toString();
    }
}

package com.bratelor.shopifymobileapp.repository.service;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersEdge;

import graphql.InputValueWriter;
import graphql.Nullable;

import storefront.ButtonBackgroundStyler.AccessTokenSelection;
import storefront.ButtonBackgroundStyler.ImageEdgeSelection;
import storefront.ButtonBackgroundStyler.ImageEdgesSelection;
import storefront.ButtonBackgroundStyler.ImageSelection;
import storefront.ButtonBackgroundStyler.LineItemEdgeSelection;
import storefront.ButtonBackgroundStyler.LineItemSelection;
import storefront.ButtonBackgroundStyler.LineItemsConnectionSelection;
import storefront.ButtonBackgroundStyler.LoginInput;
import storefront.ButtonBackgroundStyler.LoginPayload;
import storefront.ButtonBackgroundStyler.MailingAddressQuery;
import storefront.ButtonBackgroundStyler.MoneyQuery;
import storefront.ButtonBackgroundStyler.MutationQuery;
import storefront.ButtonBackgroundStyler.OptionSelection;
import storefront.ButtonBackgroundStyler.OrderEdgeSelection;
import storefront.ButtonBackgroundStyler.OrderSelection;
import storefront.ButtonBackgroundStyler.OrderSelection.LineItemsArguments;
import storefront.ButtonBackgroundStyler.OrdersConnectionSelection;
import storefront.ButtonBackgroundStyler.OrdersField;
import storefront.ButtonBackgroundStyler.OrdersField.OrdersArguments;
import storefront.ButtonBackgroundStyler.PageInfoQuery;
import storefront.ButtonBackgroundStyler.PageInfoSelection;
import storefront.ButtonBackgroundStyler.ProductCollectionSortKeys;
import storefront.ButtonBackgroundStyler.ProductEdge;
import storefront.ButtonBackgroundStyler.ProductEdgeSelection;
import storefront.ButtonBackgroundStyler.ProductNodeSelection;
import storefront.ButtonBackgroundStyler.ProductSelection;
import storefront.ButtonBackgroundStyler.ProductSelection.CollectionsArguments;
import storefront.ButtonBackgroundStyler.ProductSelection.ImagesArguments;
import storefront.ButtonBackgroundStyler.ProductSelection.OptionsArguments;
import storefront.ButtonBackgroundStyler.ProductSelection.VariantsArguments;
import storefront.ButtonBackgroundStyler.ProductVariantQuery;
import storefront.ButtonBackgroundStyler.ProductsConnectionSelection;
import storefront.ButtonBackgroundStyler.ProductsField;
import storefront.ButtonBackgroundStyler.ProductsField.ProductsArguments;
import storefront.ButtonBackgroundStyler.QueryRootQuery;
import storefront.ButtonBackgroundStyler.RegistrationInput;
import storefront.ButtonBackgroundStyler.SelectedOptionSelection;
import storefront.ButtonBackgroundStyler.ShopCollectionsQuery;
import storefront.ButtonBackgroundStyler.UserErrorSelection;
import storefront.ButtonBackgroundStyler.VariantEdgeSelection;
import storefront.ButtonBackgroundStyler.VariantEdgesSelection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Builds GraphQL query text by appending to one shared StringBuilder. Every selection object
 * created below wraps that same builder, so text comes out in call order. Each '{' written by a
 * method must be matched by its '}' before the method returns.
 */
public final class GraphQLQuery {
  /**
   * Shared instance; loginMutation calls it to build the login input.
   */
  public static final GraphQLQuery INSTANCE = new GraphQLQuery();

  private static final void productSubscriptionItemEdges(ImageEdgesSelection $this) {
    $this.field("edges");
    $this.sb.append('{');
    productSubscriptionDetailsItems(new ImageEdgeSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void productSubscriptionItemNode(ImageEdgeSelection $this) {
    $this.field("node");
    $this.sb.append('{');
    productSubscriptionPricing(new ImageSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void productSubscriptionItemImage(ImageSelection $this) {
    $this.field("originalSrc");
  }

  private static final void productSubscriptionPlanEdges(VariantEdgesSelection $this) {
    $this.field("edges");
    $this.sb.append('{');
    productSubscriptionPlans(new VariantEdgeSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void productSubscriptionPlanNode(VariantEdgeSelection $this) {
    $this.field("node");
    $this.sb.append('{');
    productSubscriptionDetails(new ProductVariantQuery($this.sb));
    $this.sb.append('}');
  }

  private static final void productSubscriptionPlanPrice(ProductVariantQuery $this) {
    $this.field("price");
    $this.field("title");
  }

  /**
   * Selects shop.collectionByHandle.products one page at a time. productEdges holds the edges
   * already loaded; it is only read here.
   */
  private static final void giftListShop(String handle, int first, List productEdges,
      ProductCollectionSortKeys sortKeys, boolean reverse, QueryRootQuery $this) {
    $this.field("shop");
    $this.sb.append('{');
    giftListCollection(handle, first, productEdges, sortKeys, reverse,
        new ShopCollectionsQuery($this.sb));
    $this.sb.append('}');
  }

  private static final void giftListCollection(String handle, int first, List productEdges,
      ProductCollectionSortKeys sortKeys, boolean reverse, ShopCollectionsQuery $this) {
    $this.field("collectionByHandle");
    $this.sb.append("(handle:");
    InputValueWriter.write($this.sb, handle);
    $this.sb.append(')');
    $this.sb.append('{');
    giftListProducts(first, productEdges, sortKeys, reverse, new ProductsField($this.sb));
    $this.sb.append('}');
  }

  private static final void giftListProducts(int first, List productEdges, ProductCollectionSortKeys sortKeys,
      boolean reverse, ProductsField $this) {
    $this.field("products");
    ProductsArguments productsArgs = $this.new ProductsArguments($this.sb);
    giftListProductsArgs(first, productEdges, sortKeys, reverse, productsArgs);
    // The closing parenthesis is appended only when the arguments object reports it is not empty.
    // This pattern repeats for every argument list below, so a field given no arguments has no
    // parentheses.
    if (!productsArgs.empty) {
      productsArgs.sb.append(')');
    }
    $this.sb.append('{');
    giftListPageInfo(new ProductsConnectionSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void giftListProductsArgs(int first, List productEdges, ProductCollectionSortKeys sortKeys,
      boolean reverse, ProductsArguments $this) {
    $this.first(first);
    String cursor;
    // The next page starts after the cursor of the last edge already held. An empty list leaves
    // the cursor null.
    if (!productEdges.isEmpty()) {
      ProductEdge edge = (ProductEdge) productEdges.get(productEdges.size() - 1);
      // The cursor comes from the primary map when that map has a "cursor" key, and otherwise from
      // the fallback map.
      cursor = (String) (edge.primary.containsKey("cursor") ? edge.primary : edge.fallback).get("cursor");
    } else {
      cursor = null;
    }
    $this.after(cursor);
    $this.sortKey(sortKeys);
    $this.reverse(reverse);
  }

  private static final void giftListPageInfo(ProductsConnectionSelection $this) {
    // The PRODUCT_EDGES fragment is written before pageInfo. From pageInfo, hasNextPage is the
    // only field selected, and it signals whether a further page exists.
    $this.fragment(definitions.CheckoutOperations.PRODUCT_EDGES);
    $this.field("pageInfo");
    $this.sb.append('{');
    giftListPageInfoFields(new PageInfoSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void giftListProductEdge(ProductEdgeSelection $this) {
    $this.field("node");
    $this.sb.append('{');
    giftListNestedFields(new ProductSelection($this.sb));
    $this.sb.append('}');
    // The cursor is selected on every edge so the next request can start after the last edge's
    // cursor.
    $this.field("cursor");
  }

  private static final void giftListProductNode(ProductSelection $this) {
    $this.field("title");
    $this.field("productType");
    $this.fragments();
    $this.field("images");
    ImagesArguments imagesArgs = $this.new ImagesArguments($this.sb);
    giftListQueryList(imagesArgs);
    if (!imagesArgs.empty) {
      imagesArgs.sb.append(')');
    }
    $this.sb.append('{');
    giftListItemNestedFields(new ImageEdgesSelection($this.sb));
    $this.sb.append('}');
    $this.field("variants");
    VariantsArguments variantsArgs = $this.new VariantsArguments($this.sb);
    giftListItemFields(variantsArgs);
    if (!variantsArgs.empty) {
      variantsArgs.sb.append(')');
    }
    $this.sb.append('{');
    giftListQueryItems(new VariantEdgesSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void giftListImageEdges(ImageEdgesSelection $this) {
    $this.field("edges");
    $this.sb.append('{');
    configureGiftListFields(new ImageEdgeSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void giftListImageNode(ImageEdgeSelection $this) {
    $this.field("node");
    $this.sb.append('{');
    giftListImageFields(new ImageSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void giftListImageSource(ImageSelection $this) {
    $this.field("originalSrc");
  }

  private static final void giftListVariantEdges(VariantEdgesSelection $this) {
    $this.field("edges");
    $this.sb.append('{');
    configureGiftList(new VariantEdgeSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void giftListVariantEdge(VariantEdgeSelection $this) {
    $this.field("node");
    $this.sb.append('{');
    giftListQueryDetails(new ProductVariantQuery($this.sb));
    $this.sb.append('}');
  }

  private static final void giftListVariantPrice(ProductVariantQuery $this) {
    $this.field("price");
    $this.field("title");
    $this.field("compareAtPrice");
  }

  private static final void giftListHasNextPage(PageInfoSelection $this) {
    $this.field("hasNextPage");
  }

  private final RegistrationInput inputForRegistration(String firstName, String lastName, String email,
      String password) {
    RegistrationInput registrationInput = new RegistrationInput(email, password);
    registrationInput.second = Nullable.wrap(firstName);
    registrationInput.acceptsMarketing = Nullable.wrap(lastName);
    return registrationInput;
  }

  /**
   * The input object is written by hand as {email:...,password:...}, with unquoted keys as GraphQL
   * input syntax requires. Only the values pass through InputValueWriter.
   */
  private static final void loginMutation(String email, String password, MutationQuery $this) {
    LoginInput input = INSTANCE.inputForLogin(email, password);
    $this.field("customerAccessTokenCreate");
    $this.sb.append("(input:");
    // Writes the login input as a GraphQL input object
    StringBuilder sb = $this.sb;
    sb.append('{');
    sb.append("");
    sb.append("email:");
    InputValueWriter.write(sb, input.email.toString());
    sb.append(",");
    sb.append("password:");
    InputValueWriter.write(sb, input.password.toString());
    sb.append('}');
    $this.sb.append(')');
    $this.sb.append('{');
    loginPayloadFields(new LoginPayload($this.sb));
    $this.sb.append('}');
  }

  /**
   * Both the token and customerUserErrors are selected, so a failed login can be told apart from a
   * successful one.
   */
  private static final void loginPayload(LoginPayload $this) {
    $this.field("customerAccessToken");
    $this.sb.append('{');
    configureLogin(new AccessTokenSelection($this.sb));
    $this.sb.append('}');
    $this.field("customerUserErrors");
    $this.sb.append('{');
    configureLoginFields(new UserErrorSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void loginAccessToken(AccessTokenSelection $this) {
    $this.field("accessToken");
    // expiresAt is selected together with the token so the token's lifetime is known.
    $this.field("expiresAt");
  }

  private static final void loginUserErrors(UserErrorSelection $this) {
    $this.field("field");
    $this.field("message");
  }

  /**
   * authToken is sent as the customerAccessToken argument. orderEdges holds the orders already
   * loaded and is only read.
   */
  private static final void orderHistoryCustomer(String authToken, ArrayList orderEdges, QueryRootQuery $this) {
    $this.field("customer");
    $this.sb.append("(customerAccessToken:");
    InputValueWriter.write($this.sb, authToken);
    $this.sb.append(')');
    $this.sb.append('{');
    orderHistoryOrdersFields(orderEdges, new OrdersField($this.sb));
    $this.sb.append('}');
  }

  private static final void orderHistoryOrders(ArrayList orderEdges, OrdersField $this) {
    $this.field("orders");
    OrdersArguments ordersArgs = $this.new OrdersArguments($this.sb);
    orderHistoryQueryBatch(orderEdges, ordersArgs);
    if (!ordersArgs.empty) {
      ordersArgs.sb.append(')');
    }
    $this.sb.append('{');
    orderHistoryConnectionFields(new OrdersConnectionSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void orderHistoryOrdersArgs(ArrayList orderEdges, OrdersArguments $this) {
    OrdersArguments ordersArguments = $this;
    // The page size is fixed at 10, so this null check always passes.
    Integer first = 10;
    if (first != null) {
      ordersArguments.argument("first");
      ordersArguments.sb.append(first);
    }
    String cursor;
    // Paging works from the cursor of the last order edge already held. With an empty list the
    // cursor stays null and "after" is left out, so the first page is requested.
    if (!orderEdges.isEmpty()) {
      cursor = ((OrdersEdge) orderEdges.get(orderEdges.size() - 1)).getCursor();
    } else {
      cursor = null;
    }
    if (cursor != null) {
      ordersArguments.argument("after");
      InputValueWriter.write(ordersArguments.sb, cursor);
    }
    // reverse is always true, so results come in the reverse of the sortKey order.
    Boolean reverse = Boolean.TRUE;
    if (reverse != null) {
      ordersArguments.argument("reverse");
      ordersArguments.sb.append(reverse);
    }
    ordersArguments.argument("sortKey");
    // sortKey is always the last argument written; its value comes from enums.SortKey.of(1).
    ordersArguments.sb.append(enums.SortKey.of(1));
  }

  private static final void orderHistoryConnection(OrdersConnectionSelection $this) {
    $this.field("edges");
    $this.sb.append('{');
    orderHistoryEdgeFields(new OrderEdgeSelection($this.sb));
    $this.sb.append('}');
    $this.field("pageInfo");
    $this.sb.append('{');
    orderHistoryFields(new PageInfoSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void orderHistoryEdge(OrderEdgeSelection $this) {
    // Each order edge carries its cursor, which supplies the "after" argument for the next page.
    $this.field("cursor");
    $this.field("node");
    $this.sb.append('{');
    orderHistoryOrderFields(new OrderSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void orderHistoryOrder(OrderSelection $this) {
    $this.field("orderNumber");
    $this.field("shippingAddress");
    $this.sb.append('{');
    orderHistoryAddress(new MailingAddressQuery($this.sb));
    $this.sb.append('}');
    $this.field("processedAt");
    $this.field("totalPrice");
    $this.field("totalRefunded");
    $this.field("subtotalPrice");
    $this.field("customerUrl");
    $this.field("currencyCode");
    $this.field("customerLocale");
    $this.field("email");
    $this.field("phone");
    // The braces that follow belong to totalShippingPriceV2 and select its amount and
    // currencyCode.
    $this.field("totalShippingPriceV2");
    $this.sb.append('{');
    orderHistoryTotalPrice(new MoneyQuery($this.sb));
    $this.sb.append('}');
    $this.field("lineItems");
    LineItemsArguments lineItemsArgs = $this.new LineItemsArguments($this.sb);
    orderHistoryLineItemsArgs(lineItemsArgs);
    if (!lineItemsArgs.empty) {
      lineItemsArgs.sb.append(')');
    }
    $this.sb.append('{');
    orderHistoryLineItemEdges(new LineItemsConnectionSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void orderHistoryAddress(MailingAddressQuery $this) {
    $this.field("address1");
    $this.field("address2");
    $this.field("city");
    $this.field("country");
    $this.field("company");
    $this.field("phone");
    $this.field("firstName");
    $this.field("lastName");
    $this.field("province");
    $this.field("zip");
    $this.field("name");
  }

  private static final void orderHistoryTotalPrice(MoneyQuery $this) {
    $this.field("amount");
    $this.field("currencyCode");
  }

  private static final void orderHistoryLineItemsArgs(LineItemsArguments $this) {
    LineItemsArguments lineItemsArguments = $this;
    // Only the first 10 line items of each order are requested. No pageInfo is selected for them,
    // so later items are not fetched by this query.
    Integer first = 10;
    if (first != null) {
      lineItemsArguments.argument("first");
      lineItemsArguments.sb.append(first);
    }
  }

  private static final void orderHistoryLineItemEdges(LineItemsConnectionSelection $this) {
    $this.field("edges");
    $this.sb.append('{');
    orderHistoryQueryRows(new LineItemEdgeSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void orderHistoryLineItemEdge(LineItemEdgeSelection $this) {
    $this.field("node");
    $this.sb.append('{');
    orderHistoryLineItemFields(new LineItemSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void orderHistoryLineItem(LineItemSelection $this) {
    $this.field("quantity");
    $this.field("title");
    // The variant's sub-selection is delegated to LINE_ITEM_VARIANT.productVariant, which writes
    // into the same builder between the braces below.
    definitions.CheckoutOperations checkout = definitions.CheckoutOperations.LINE_ITEM_VARIANT;
    $this.field("variant");
    $this.sb.append('{');
    checkout.productVariant(new ProductVariantQuery($this.sb));
    $this.sb.append('}');
  }

  private static final void orderHistoryVariant(ProductVariantQuery $this) {
    $this.field("sku");
    $this.field("title");
    $this.field("image");
    new HashSet<>();
    $this.sb.append('{');
    orderHistoryVariantImageFields(new ImageSelection($this.sb));
    $this.sb.append('}');
    $this.field("price");
    $this.field("product");
    $this.sb.append('{');
    orderHistoryQueryItems(new ProductSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void orderHistoryVariantImage(ImageSelection $this) {
    $this.field("originalSrc");
  }

  private static final void orderHistoryVariantProduct(ProductSelection $this) {
    $this.field("vendor");
    $this.field("title");
  }

  private static final void orderHistoryPageInfo(PageInfoSelection $this) {
    $this.field("hasNextPage");
  }

  /**
   * node(id:) resolves to a generic node, so the product fields must be requested through the type
   * condition in productDetailProduct.
   */
  private static final void productDetailNode(String productId, QueryRootQuery $this) {
    $this.field("node");
    $this.sb.append("(id:");
    InputValueWriter.write($this.sb, productId);
    $this.sb.append(')');
    $this.sb.append('{');
    productDetailNodeFields(new ProductNodeSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void productDetailProduct(ProductNodeSelection $this) {
    // Product fields apply only when the node resolves to a Product. This method appends no '{' of
    // its own, so the '}' below pairs with what onType writes.
    $this.onType("Product");
    productDetailProductFields(new ProductSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void productDetailBody(ProductSelection $this) {
    $this.field("title");
    $this.fragments();
    $this.field("descriptionHtml");
    $this.field("onlineStoreUrl");
    $this.field("vendor");
    $this.field("availableForSale");
    $this.field("onlineStoreUrl");
    $this.field("images");
    ImagesArguments imagesArgs = $this.new ImagesArguments($this.sb);
    productDetailQueryOptions(imagesArgs);
    if (!imagesArgs.empty) {
      imagesArgs.sb.append(')');
    }
    $this.sb.append('{');
    productDetailQueryPrice(new ImageEdgesSelection($this.sb));
    $this.sb.append('}');
    $this.field("options");
    OptionsArguments optionsArgs = $this.new OptionsArguments($this.sb);
    productDetailOptionsArgs(optionsArgs);
    if (!optionsArgs.empty) {
      optionsArgs.sb.append(')');
    }
    $this.sb.append('{');
    configureProductDetail(new OptionSelection($this.sb));
    $this.sb.append('}');
    $this.field("variants");
    VariantsArguments variantsArgs = $this.new VariantsArguments($this.sb);
    configureProductDetailsLimit(variantsArgs);
    if (!variantsArgs.empty) {
      variantsArgs.sb.append(')');
    }
    $this.sb.append('{');
    productDetailVariantEdgesFields(new VariantEdgesSelection($this.sb));
    $this.sb.append('}');
    $this.field("collections");
    CollectionsArguments collectionsArgs = $this.new CollectionsArguments($this.sb);
    productDetailCollectionsArgs(collectionsArgs);
    if (!collectionsArgs.empty) {
      collectionsArgs.sb.append(')');
    }
    $this.sb.append('{');
    productDetailCollectionsFields(new PageInfoQuery($this.sb));
    $this.sb.append('}');
  }

  private static final void productDetailImageEdges(ImageEdgesSelection $this) {
    $this.field("edges");
    $this.sb.append('{');
    productDetailFields(new ImageEdgeSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void productDetailImageNode(ImageEdgeSelection $this) {
    $this.field("node");
    $this.sb.append('{');
    productDetailFragmentFields(new ImageSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void productDetailImageSource(ImageSelection $this) {
    $this.field("originalSrc");
  }

  private static final void productDetailOption(OptionSelection $this) {
    $this.field("name");
    $this.field("values");
  }

  private static final void productDetailVariantEdges(VariantEdgesSelection $this) {
    $this.field("edges");
    $this.sb.append('{');
    productDetailQueryStock(new VariantEdgeSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void productDetailVariantNode(VariantEdgeSelection $this) {
    $this.field("node");
    $this.sb.append('{');
    configureProductDetailImages(new ProductVariantQuery($this.sb));
    $this.sb.append('}');
  }

  private static final void productDetailVariantFields(ProductVariantQuery $this) {
    $this.field("price");
    $this.field("title");
    $this.field("compareAtPrice");
    $this.field("availableForSale");
    // The VARIANT_IMAGE fragment text lands between availableForSale and selectedOptions.
    $this.fragment(definitions.CheckoutOperations.VARIANT_IMAGE);
    $this.field("selectedOptions");
    $this.sb.append('{');
    productDetailQueryVariants(new SelectedOptionSelection($this.sb));
    $this.sb.append('}');
  }

  private static final void productDetailVariantImage(ImageSelection $this) {
    $this.field("originalSrc");
  }

  /**
   * The name/value pairs of each variant can be matched against the option names and values
   * selected in productDetailOption.
   */
  private static final void productDetailSelectedOption(SelectedOptionSelection $this) {
    $this.field("value");
    $this.field("name");
  }
}

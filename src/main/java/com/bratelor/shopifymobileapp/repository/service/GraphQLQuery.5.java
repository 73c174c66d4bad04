package com.bratelor.shopifymobileapp.repository.service;

import definitions.QueryDefinitions;
import j9.h_2;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import z.p_2;

// Builds the selection sets of the storefront GraphQL queries by appending fields to the shared query builder.
public final class GraphQLQuery {

    /**
     * The collections selection asks for edges and then pageInfo. Each has its own brace pair on
     * the same shared buffer, so the two blocks stay siblings.
     */
    private static final void productDetailQuery$lambda_121$lambda_120$lambda_119$lambda_118(h_2.y_2 collections) {
        collections.c("edges");
        collections.a.append('{');
        productDetailQueryCollectionEdges(new h_2.a0_2(collections.a));
        collections.a.append('}');
        collections.c("pageInfo");
        collections.a.append('{');
        productDetailQueryCollectionsPageInfo(new h_2.z1_2(collections.a));
        collections.a.append('}');
    }

    /**
     * The cursor is selected after the node's closing brace. It therefore sits on the edge beside
     * node, not inside it.
     */
    private static final void productDetailQuery$lambda_121$lambda_120$lambda_119$lambda_118$lambda_116(h_2.a0_2 edge) {
        edge.c("node");
        edge.a.append('{');
        productDetailQueryCollectionNode(new h_2.b0_2(edge.a));
        edge.a.append('}');
        edge.c("cursor");
    }

    private static final void productDetailQuery$lambda_121$lambda_120$lambda_119$lambda_118$lambda_116$lambda_115(h_2.b0_2 collection) {
        collection.c("handle");
    }

    /**
     * Only hasNextPage is requested here, so the per-edge cursor is the only cursor this selection
     * returns.
     */
    private static final void productDetailQuery$lambda_121$lambda_120$lambda_119$lambda_118$lambda_117(h_2.z1_2 pageInfo) {
        pageInfo.c("hasNextPage");
    }

    /**
     * The same productId is written twice, once as the node id and once as the
     * productRecommendations argument. One request therefore returns the product and its
     * recommendations. Every '{' appended here must be matched by a '}' before the next root
     * field, or the rest of the query ends up nested inside the previous block.
     */
    private static final void productDetailsQuery2$lambda_331(String $productId, h_2.o2_2 root) {
        p_2.f($productId, "$productId");
        root.c("node");
        // The id argument is written between "(id:" and ')' with nothing else in the parentheses.
        // An empty productId still produces the argument, with whatever l9.b_2.a writes for it.
        root.a.append("(id:");
        l9.b_2.a(root.a, $productId);
        root.a.append(')');
        root.a.append('{');
        productDetailsQuery2Node(new h_2.s1_2(root.a));
        root.a.append('}');
        root.c("productRecommendations");
        root.a.append("(productId:");
        l9.b_2.a(root.a, $productId);
        root.a.append(')');
        root.a.append('{');
        productDetailsQuery2Recommendations(new h_2.i2_2(root.a));
        root.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321(h_2.s1_2 node) {
        // No '{' is appended in this method, yet a '}' is appended after the fields. That brace
        // pairs with the node.d("Product") call, so the two must be moved or removed together.
        node.d("Product");
        productDetailsQuery2ProductFields(new h_2.i2_2(node.a));
        node.a.append('}');
    }

    /**
     * Each connection field (media, variants, images, options, collections) follows the same
     * pattern. First the field, then an argument block closed by the flag check, then a
     * brace-wrapped selection.
     */
    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320(h_2.i2_2 product) {
        product.c("title");
        product.f();
        product.c("handle");
        product.c("descriptionHtml");
        product.c("productType");
        product.c("onlineStoreUrl");
        product.c("vendor");
        product.c("tags");
        product.c("availableForSale");
        product.c("media");
        h_2.i2_2.c_2 mediaArguments = product.new c_2(product.a);
        productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_292(mediaArguments);
        // The closing ')' is appended only while the argument object's c flag is false. Every
        // argument block in this class uses this same check, so keep it when adding or moving an
        // argument block.
        if (!mediaArguments.c) {
            mediaArguments.a.append(')');
        }
        // This opens the media selection; it must come after the argument block's ')' so the
        // arguments stay outside the braces.
        product.a.append('{');
        productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_302(new h_2.j1_2(product.a));
        product.a.append('}');
        product.c("variants");
        h_2.i2_2.e_2 variantsArguments = product.new e_2(product.a);
        productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_303(variantsArguments);
        if (!variantsArguments.c) {
            variantsArguments.a.append(')');
        }
        product.a.append('{');
        productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_308(new h_2.j2_2(product.a));
        product.a.append('}');
        product.c("images");
        h_2.i2_2.b_2 imagesArguments = product.new b_2(product.a);
        productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_309(imagesArguments);
        if (!imagesArguments.c) {
            imagesArguments.a.append(')');
        }
        product.a.append('{');
        productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_312(new h_2.z0_2(product.a));
        product.a.append('}');
        product.c("options");
        h_2.i2_2.d_2 optionsArguments = product.new d_2(product.a);
        productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_313(optionsArguments);
        if (!optionsArguments.c) {
            optionsArguments.a.append(')');
        }
        product.a.append('{');
        productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_314(new h_2.h2_2(product.a));
        product.a.append('}');
        product.c("collections");
        h_2.i2_2.a_2 collectionsArguments = product.new a_2(product.a);
        productDetailsQuery2CollectionsArguments(collectionsArguments);
        if (!collectionsArguments.c) {
            collectionsArguments.a.append(')');
        }
        product.a.append('{');
        productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_319(new h_2.y_2(product.a));
        product.a.append('}');
    }

    /**
     * The value is a non-null literal, so the branch always runs and media is always requested
     * with first set to 250. It is written through the outer product builder's buffer (this$0.a),
     * which is the same buffer the product fields go to. Objects.requireNonNull throws a
     * NullPointerException if no argument object is passed.
     */
    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_292(h_2.i2_2.c_2 mediaArguments) {
        Integer integer = 250;
        Objects.requireNonNull(mediaArguments);
        if (integer != null) {
            mediaArguments.b("first");
            mediaArguments.this$0.a.append(integer);
        }
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_302(h_2.j1_2 media) {
        media.c("edges");
        media.a.append('{');
        productDetailsQuery2MediaEdges(new h_2.k1_2(media.a));
        media.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_302$lambda_301(h_2.k1_2 mediaEdge) {
        mediaEdge.c("cursor");
        mediaEdge.c("node");
        mediaEdge.a.append('{');
        productDetailsQuery2MediaNode(new h_2.m1_2(mediaEdge.a));
        mediaEdge.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_302$lambda_301$lambda_300(h_2.m1_2 mediaNode) {
        // mediaContentType comes first and then one block per media type, in the order
        // ExternalVideo, Video, Model3d and MediaImage. As with the Product block, each d(...)
        // call is closed by the '}' appended right after its fields, with no '{' appended here.
        mediaNode.c("mediaContentType");
        mediaNode.d("ExternalVideo");
        productDetailsQuery2ExternalVideo(new h_2.y0_2(mediaNode.a));
        mediaNode.a.append('}');
        mediaNode.d("Video");
        productDetailsQuery2Video(new h_2.w2_2(mediaNode.a));
        mediaNode.a.append('}');
        mediaNode.d("Model3d");
        productDetailsQuery2Model3d(new h_2.n1_2(mediaNode.a));
        mediaNode.a.append('}');
        mediaNode.d("MediaImage");
        productDetailsQuery2MediaImage(new h_2.l1_2(mediaNode.a));
        mediaNode.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_302$lambda_301$lambda_300$lambda_293(h_2.y0_2 externalVideo) {
        externalVideo.c("embeddedUrl");
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_302$lambda_301$lambda_300$lambda_295(h_2.w2_2 video) {
        video.c("sources");
        video.a.append('{');
        productDetailsQuery2VideoSources(new h_2.x2_2(video.a));
        video.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_302$lambda_301$lambda_300$lambda_295$lambda_294(h_2.x2_2 source) {
        source.c("url");
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_302$lambda_301$lambda_300$lambda_297(h_2.n1_2 model3d) {
        model3d.c("sources");
        model3d.a.append('{');
        productDetailsQuery2Model3dSources(new h_2.o1_2(model3d.a));
        model3d.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_302$lambda_301$lambda_300$lambda_297$lambda_296(h_2.o1_2 source) {
        source.c("url");
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_302$lambda_301$lambda_300$lambda_299(h_2.l1_2 mediaImage) {
        mediaImage.c("image");
        mediaImage.a.append('{');
        productDetailsQuery2MediaImageImage(new h_2.c1_2(mediaImage.a));
        mediaImage.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_302$lambda_301$lambda_300$lambda_299$lambda_298(h_2.c1_2 image) {
        image.c("originalSrc");
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_308(h_2.j2_2 variants) {
        variants.c("edges");
        variants.a.append('{');
        productDetailsQuery2VariantEdges(new h_2.l2_2(variants.a));
        variants.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_308$lambda_307(h_2.l2_2 variantEdge) {
        variantEdge.c("node");
        variantEdge.a.append('{');
        productDetailsQuery2VariantNode(new h_2.n2_2(variantEdge.a));
        variantEdge.a.append('}');
    }

    /**
     * The detail variant selection includes sku, which the featured product's variant selection
     * does not. The image and selectedOptions sub-selections are each wrapped in their own braces.
     */
    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_308$lambda_307$lambda_306(h_2.n2_2 variant) {
        variant.c("price");
        variant.c("title");
        variant.c("weight");
        variant.c("weightUnit");
        variant.c("compareAtPrice");
        variant.c("sku");
        variant.c("availableForSale");
        variant.c("image");
        new HashSet<>();
        variant.a.append('{');
        productDetailsQuery2VariantImage(new h_2.c1_2(variant.a));
        variant.a.append('}');
        variant.c("selectedOptions");
        variant.a.append('{');
        productDetailsQuery2SelectedOptions(new h_2.r2_2(variant.a));
        variant.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_308$lambda_307$lambda_306$lambda_304(h_2.c1_2 image) {
        image.c("originalSrc");
    }

    /**
     * value and name are requested in this order. The order affects only the query text, not the
     * fields returned.
     */
    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_308$lambda_307$lambda_306$lambda_305(h_2.r2_2 selectedOption) {
        selectedOption.c("value");
        selectedOption.c("name");
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_312(h_2.z0_2 images) {
        images.c("edges");
        images.a.append('{');
        productDetailsQuery2ImageEdges(new h_2.b1_2(images.a));
        images.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_312$lambda_311(h_2.b1_2 imageEdge) {
        imageEdge.c("node");
        imageEdge.a.append('{');
        productDetailsQuery2ImageNode(new h_2.c1_2(imageEdge.a));
        imageEdge.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_312$lambda_311$lambda_310(h_2.c1_2 image) {
        image.c("originalSrc");
    }

    /**
     * Options carry only name and values, with no nested selection and so no braces.
     */
    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_314(h_2.h2_2 option) {
        option.c("name");
        option.c("values");
    }

    /**
     * This is the same collections shape as in productDetailQuery: edges with node handle and
     * cursor, then pageInfo with hasNextPage.
     */
    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_319(h_2.y_2 collections) {
        collections.c("edges");
        collections.a.append('{');
        productDetailsQuery2CollectionEdges(new h_2.a0_2(collections.a));
        collections.a.append('}');
        collections.c("pageInfo");
        collections.a.append('{');
        productDetailsQuery2CollectionsPageInfo(new h_2.z1_2(collections.a));
        collections.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_319$lambda_317(h_2.a0_2 edge) {
        edge.c("node");
        edge.a.append('{');
        productDetailsQuery2CollectionNode(new h_2.b0_2(edge.a));
        edge.a.append('}');
        edge.c("cursor");
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_319$lambda_317$lambda_316(h_2.b0_2 collection) {
        collection.c("handle");
    }

    private static final void productDetailsQuery2$lambda_331$lambda_321$lambda_320$lambda_319$lambda_318(h_2.z1_2 pageInfo) {
        pageInfo.c("hasNextPage");
    }

    /**
     * Recommended products get a smaller field set than the main product: no description, tags,
     * media, options or collections. Variants and images are still requested, with their own
     * argument builders.
     */
    private static final void productDetailsQuery2$lambda_331$lambda_330(h_2.i2_2 product) {
        product.c("title");
        product.c("handle");
        product.c("vendor");
        product.c("availableForSale");
        product.c("productType");
        product.c("variants");
        h_2.i2_2.e_2 variantsArguments = product.new e_2(product.a);
        recommendationVariantsArguments(variantsArguments);
        if (!variantsArguments.c) {
            variantsArguments.a.append(')');
        }
        product.a.append('{');
        recommendationVariants(new h_2.j2_2(product.a));
        product.a.append('}');
        product.c("images");
        h_2.i2_2.b_2 imagesArguments = product.new b_2(product.a);
        recommendationImagesArguments(imagesArguments);
        if (!imagesArguments.c) {
            imagesArguments.a.append(')');
        }
        product.a.append('{');
        recommendationImages(new h_2.z0_2(product.a));
        product.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_330$lambda_325(h_2.j2_2 variants) {
        variants.c("edges");
        variants.a.append('{');
        recommendationVariantEdges(new h_2.l2_2(variants.a));
        variants.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_330$lambda_325$lambda_324(h_2.l2_2 variantEdge) {
        variantEdge.c("node");
        variantEdge.a.append('{');
        recommendationVariantNode(new h_2.n2_2(variantEdge.a));
        variantEdge.a.append('}');
    }

    /**
     * Recommended variants request only price and compareAtPrice, enough for a price display
     * without titles or options.
     */
    private static final void productDetailsQuery2$lambda_331$lambda_330$lambda_325$lambda_324$lambda_323(h_2.n2_2 variant) {
        variant.c("price");
        variant.c("compareAtPrice");
    }

    private static final void productDetailsQuery2$lambda_331$lambda_330$lambda_329(h_2.z0_2 images) {
        images.c("edges");
        images.a.append('{');
        recommendationImageEdges(new h_2.b1_2(images.a));
        images.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_330$lambda_329$lambda_328(h_2.b1_2 imageEdge) {
        imageEdge.c("node");
        imageEdge.a.append('{');
        recommendationImageNode(new h_2.c1_2(imageEdge.a));
        imageEdge.a.append('}');
    }

    private static final void productDetailsQuery2$lambda_331$lambda_330$lambda_329$lambda_328$lambda_327(h_2.c1_2 image) {
        image.c("originalSrc");
    }

    /**
     * The featured product query selects only the node by id. Unlike productDetailsQuery2, it asks
     * for no productRecommendations.
     */
    private static final void productDetailsQueryFeaturedProduct$lambda_351(String $productId, h_2.o2_2 root) {
        p_2.f($productId, "$productId");
        root.c("node");
        root.a.append("(id:");
        l9.b_2.a(root.a, $productId);
        root.a.append(')');
        root.a.append('{');
        featuredProductNode(new h_2.s1_2(root.a));
        root.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350(h_2.s1_2 node) {
        node.d("Product");
        featuredProductFields(new h_2.i2_2(node.a));
        node.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349(h_2.i2_2 product) {
        product.c("title");
        product.c("vendor");
        product.c("availableForSale");
        product.c("variants");
        h_2.i2_2.e_2 variantsArguments = product.new e_2(product.a);
        featuredProductVariantsArguments(variantsArguments);
        if (!variantsArguments.c) {
            variantsArguments.a.append(')');
        }
        product.a.append('{');
        featuredProductVariants(new h_2.j2_2(product.a));
        product.a.append('}');
        // The images selection for the featured product is filled by
        // QueryDefinitions.FEATURED_PRODUCT_IMAGES rather than by a method of this class. Changes
        // to those image fields belong there.
        h_2.a1_2 imagesDefinition = QueryDefinitions.FEATURED_PRODUCT_IMAGES;
        product.c("images");
        h_2.i2_2.b_2 imagesArguments = product.new b_2(product.a);
        featuredProductImagesArguments(imagesArguments);
        if (!imagesArguments.c) {
            imagesArguments.a.append(')');
        }
        product.a.append('{');
        imagesDefinition.g(new h_2.z0_2(product.a));
        product.a.append('}');
        product.c("options");
        h_2.i2_2.d_2 optionsArguments = product.new d_2(product.a);
        featuredProductOptionsArguments(optionsArguments);
        if (!optionsArguments.c) {
            optionsArguments.a.append(')');
        }
        product.a.append('{');
        featuredProductOptions(new h_2.h2_2(product.a));
        product.a.append('}');
        product.c("collections");
        h_2.i2_2.a_2 collectionsArguments = product.new a_2(product.a);
        featuredProductCollectionsArguments(collectionsArguments);
        if (!collectionsArguments.c) {
            collectionsArguments.a.append(')');
        }
        product.a.append('{');
        featuredProductCollections(new h_2.y_2(product.a));
        product.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_337(h_2.j2_2 variants) {
        variants.c("edges");
        variants.a.append('{');
        featuredProductVariantEdges(new h_2.l2_2(variants.a));
        variants.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_337$lambda_336(h_2.l2_2 variantEdge) {
        variantEdge.c("node");
        variantEdge.a.append('{');
        featuredProductVariantNode(new h_2.n2_2(variantEdge.a));
        variantEdge.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_337$lambda_336$lambda_335(h_2.n2_2 variant) {
        variant.c("price");
        variant.c("title");
        variant.c("weight");
        variant.c("weightUnit");
        variant.c("compareAtPrice");
        variant.c("availableForSale");
        // The variant image selection is taken from QueryDefinitions.FEATURED_VARIANT_IMAGE
        // instead of being built inline. Unlike the detail query, no separate '{' and '}' are
        // appended around it here.
        variant.f(QueryDefinitions.FEATURED_VARIANT_IMAGE);
        variant.c("selectedOptions");
        variant.a.append('{');
        featuredProductSelectedOptions(new h_2.r2_2(variant.a));
        variant.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_337$lambda_336$lambda_335$lambda_333(h_2.c1_2 image) {
        image.c("originalSrc");
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_337$lambda_336$lambda_335$lambda_334(h_2.r2_2 selectedOption) {
        selectedOption.c("value");
        selectedOption.c("name");
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_341(h_2.z0_2 images) {
        images.c("edges");
        images.a.append('{');
        featuredProductImageEdges(new h_2.b1_2(images.a));
        images.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_341$lambda_340(h_2.b1_2 imageEdge) {
        imageEdge.c("node");
        imageEdge.a.append('{');
        featuredProductImageNode(new h_2.c1_2(imageEdge.a));
        imageEdge.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_341$lambda_340$lambda_339(h_2.c1_2 image) {
        image.c("originalSrc");
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_343(h_2.h2_2 option) {
        option.c("name");
        option.c("values");
    }

    /**
     * The featured product's collections selection mirrors the detail query's. Changing one does
     * not change the others.
     */
    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_348(h_2.y_2 collections) {
        collections.c("edges");
        collections.a.append('{');
        featuredProductCollectionEdges(new h_2.a0_2(collections.a));
        collections.a.append('}');
        collections.c("pageInfo");
        collections.a.append('{');
        featuredProductCollectionsPageInfo(new h_2.z1_2(collections.a));
        collections.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_348$lambda_346(h_2.a0_2 edge) {
        edge.c("node");
        edge.a.append('{');
        featuredProductCollectionNode(new h_2.b0_2(edge.a));
        edge.a.append('}');
        edge.c("cursor");
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_348$lambda_346$lambda_345(h_2.b0_2 collection) {
        collection.c("handle");
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_351$lambda_350$lambda_349$lambda_348$lambda_347(h_2.z1_2 pageInfo) {
        pageInfo.c("hasNextPage");
    }

    /**
     * The selection nests shop, then collectionByHandle(handle), then products(arguments), then
     * edges and pageInfo. The braces opened at each level are closed in reverse order by the
     * enclosing methods.
     */
    private static final void productListQuery$lambda_50(String $handle, int first, h_2.c2_2 $productCollectionSortKeys,
            boolean reverse, List $productList, h_2.o2_2 root) {
        p_2.f($handle, "$handle");
        p_2.f($productCollectionSortKeys, "$productCollectionSortKeys");
        p_2.f($productList, "$productList");
        root.c("shop");
        root.a.append('{');
        productListShop($handle, first, $productCollectionSortKeys, reverse, $productList, new h_2.t2_2(root.a));
        root.a.append('}');
    }

    private static final void productListQuery$lambda_50$lambda_49(String $handle, int first,
            h_2.c2_2 $productCollectionSortKeys, boolean reverse, List $productList, h_2.t2_2 shop) {
        p_2.f($handle, "$handle");
        p_2.f($productCollectionSortKeys, "$productCollectionSortKeys");
        p_2.f($productList, "$productList");
        shop.c("collectionByHandle");
        // The handle is the only argument to collectionByHandle and is closed with ')' right away,
        // before the collection's '{'.
        shop.a.append("(handle:");
        l9.b_2.a(shop.a, $handle);
        shop.a.append(')');
        shop.a.append('{');
        productListCollection(first, $productCollectionSortKeys, reverse, $productList, new h_2.b0_2(shop.a));
        shop.a.append('}');
    }

    private static final void productListQuery$lambda_50$lambda_49$lambda_48(int first, h_2.c2_2 $productCollectionSortKeys,
            boolean reverse, List $productList, h_2.b0_2 collection) {
        p_2.f($productCollectionSortKeys, "$productCollectionSortKeys");
        p_2.f($productList, "$productList");
        collection.c("products");
        // The products arguments are built from first, the sort key, reverse and the product list.
        // The ')' is appended afterwards only when the flag allows, as with the other argument
        // blocks.
        h_2.b0_2.a_2 productsArguments = collection.new a_2(collection.a);
        productListProductsArguments(first, $productCollectionSortKeys, reverse, $productList, productsArguments);
        if (!productsArguments.c) {
            productsArguments.a.append(')');
        }
        collection.a.append('{');
        productListProducts(new h_2.d2_2(collection.a));
        collection.a.append('}');
    }

    /**
     * Product pages return edges plus pageInfo, each braced separately inside products.
     */
    private static final void productListQuery$lambda_50$lambda_49$lambda_48$lambda_47(h_2.d2_2 products) {
        products.c("edges");
        products.a.append('{');
        productListEdges(new h_2.f2_2(products.a));
        products.a.append('}');
        products.c("pageInfo");
        products.a.append('{');
        productListPageInfo(new h_2.z1_2(products.a));
        products.a.append('}');
    }
}

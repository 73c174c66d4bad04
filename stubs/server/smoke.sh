#!/bin/sh
# Manual smoke check of the local stand-in server (com.bratelor.stubserver.StubServer, which stands in for the
# app's servers): run it against a started server, e.g. `sh stubs/server/smoke.sh http://127.0.0.1:8089`.
S=${1:-http://127.0.0.1:8089}
SHOP=$S/bratelor-demo.myshopify.com
GQ="-H X-Shopify-Storefront-Access-Token:sf-demo-storefront-token -H Content-Type:application/graphql"
TOKEN=$(curl -s "$S/backend/app-token?shop=bratelor-demo.myshopify.com")
echo "app token: $TOKEN"
curl -s -H "Authorization: Bearer $TOKEN" "$S/backend/app-details" | head -c 160; echo
curl -s $GQ "$SHOP/api/graphql.json" -d 'mutation{customerAccessTokenCreate(input:{email:"jane@example.com",password:"secret123"}){customerAccessToken{accessToken expiresAt}customerUserErrors{field message}}}'; echo
curl -s $GQ "$SHOP/api/graphql.json" -d '{shop{products(first:3,query:"tee"){edges{node{title variants(first:1){edges{node{price}}}}}pageInfo{hasNextPage}}}}'; echo
curl -s -H "X-Shopify-Access-Token: shpat-demo-admin-token" "$SHOP/admin/api/2021-04/variants/70011.json"; echo
curl -s -H "Authorization: Bearer wishlist-key" "$S/wishlist/wishlists?customer_id=3001"; echo
curl -s "$S/remote-config" | head -c 160; echo
curl -s -o /dev/null -w "image: %{http_code} %{content_type}\n" "$S/images/logo.png"

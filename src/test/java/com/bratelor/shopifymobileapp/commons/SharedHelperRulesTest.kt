/*
 * Checks the shared helpers that format prices, judge token expiry and convert between plain ids
 * and encoded Shopify global ids. The price tests set the app domain through BaseApplication, and
 * that state is read back through the class itself. Each of those tests therefore sets the domain
 * it relies on before asserting.
 */
package com.bratelor.shopifymobileapp.commons

import com.bratelor.shopifymobileapp.commons.extensions.checkAccessTokenExpiryTime
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppDomain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The price, token-expiry and id rules the shared helpers decide.
 */
@RunWith(RobolectricTestRunner::class)
class SharedHelperRulesTest {
    /**
     * Stops Koin's global context after each test, so the next test starts without one running.
     */
    @org.junit.After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()


    @Test
    fun pricesShowTheShopSymbolAndTwoDecimals() {
        // With the US default locale the decimal separator is a dot, which the expected strings
        // assume.
        Locale.setDefault(Locale.US)
        BaseApplication.setUpAppDomain(AppDomain(currency = "EUR", currencySymbol = "€"))
        assertEquals("€", BaseApplication.currencySymbol)
        // The grouping comma is dropped and the amount is padded to two decimals: 1,299.5 shows as
        // 1299.50 after the symbol.
        assertEquals("€1299.50", BaseApplication.getFormattedPrice("1,299.5"))
        // Filter prices come in hundredths.
        assertEquals("€129.99", BaseApplication.getFormattedPriceFilter("12999"))
    }

    @Test
    fun dollarShopsAndShopsWithoutCurrencyShowTheDollarSign() {
        // A USD shop shows "$" even though its own symbol reads "US$", and an AppDomain with no
        // currency falls back to "$" as well.
        BaseApplication.setUpAppDomain(AppDomain(currency = "USD", currencySymbol = "US$"))
        assertEquals("$", BaseApplication.currencySymbol)
        BaseApplication.setUpAppDomain(AppDomain())
        assertEquals("$", BaseApplication.currencySymbol)
    }

    @Test
    fun aTokenIsUsableOnlyUntilItExpires() {
        // Expiry times are written in UTC with a literal Z, in the form the extension is given.
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // A time one hour ahead (3,600,000 ms) is still usable, and one hour back counts as
        // expired.
        assertTrue(iso.format(Date(System.currentTimeMillis() + 3_600_000)).checkAccessTokenExpiryTime())
        assertFalse(iso.format(Date(System.currentTimeMillis() - 3_600_000)).checkAccessTokenExpiryTime())
        assertFalse("2021-05-05T06:26:38Z".checkAccessTokenExpiryTime())
        // Text that is not a date counts as expired instead of throwing.
        assertFalse("not a date".checkAccessTokenExpiryTime())
    }

    @Test
    fun productAndVariantIdsBecomeEncodedShopifyGlobalIds() {
        // Encoding wraps the id in the product or variant global id; decode gives that gid text
        // back.
        assertEquals("gid://shopify/Product/42", "42".encodeProductID().decode())
        assertEquals("gid://shopify/ProductVariant/7", "7".encodeVariantID().decode())
        assertEquals("42", "42".encodeProductID().decodeShopifyId())
        // decodeShopifyId and Utils.convertBase64toID both recover the trailing id from the
        // encoded form.
        assertEquals("7", Utils.convertBase64toID("7".encodeVariantID()))
        // An id that base64 can't decode gives no id, and no crash.
        assertNull(Utils.convertBase64toID("gid://shopify/Product/4201"))
    }
}

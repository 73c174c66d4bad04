/*
 * Exercises CartContract and RecentlyViewedProductsContract over a DatabaseProvider built from the
 * application context for each test. setUp builds the provider, the DaoProvider and the contract
 * in that order, and tearDown closes the database. The line helper builds rows for one product
 * that differ only in variant, quantity and properties. LiveData is read through latest, which
 * observes until a value arrives or five seconds pass. The tests pin down that a variant with
 * other properties is a separate line, and how quantities add up.
 */
package com.bratelor.shopifymobileapp.db

import android.os.Looper
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.db.provider.DaoProvider
import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cart rules the screens rely on, and the LiveData they observe.
 */
@RunWith(RobolectricTestRunner::class)
class CartContractTest {
    @org.junit.After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()


    private lateinit var database: DatabaseProvider
    private lateinit var daoProvider: DaoProvider
    private lateinit var cart: CartContract

    @Before
    fun setUp() {
        database = DatabaseProvider(ApplicationProvider.getApplicationContext())
        daoProvider = DaoProvider(database)
        cart = CartContract(daoProvider)
    }

    @After
    fun tearDown() {
        database.close()
    }

    /**
     * Every row shares product-1, title and price, so getProduct("product-1") returns every line a
     * test inserts this way.
     */
    private fun line(variantId: String, quantity: Int, properties: String? = null) = CartModel().apply {
        productId = "product-1"
        proVariantId = variantId
        productTitle = "Shirt"
        productPrice = "10.00"
        productQuantity = quantity
        this.properties = properties
    }

    /**
     * Returns null if no value arrives within five seconds, which makes the callers' !! or
     * assertEquals fail.
     */
    private fun <T> latest(data: androidx.lifecycle.LiveData<T>): T? {
        var value: T? = null
        // The observer keeps the last value it receives.
        val observer = Observer<T> { value = it }
        data.observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        do {
            // Each round sleeps 20 ms and then runs what is queued on the main looper, so values
            // posted from other threads are delivered.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (value == null && System.currentTimeMillis() < end)
        // The observer is removed on both outcomes, so no later emission reaches this call.
        data.removeObserver(observer)
        return value
    }

    @Test
    fun sameVariantWithOtherPropertiesIsAnotherLine() {
        cart.insertData(line("variant-1", 2))
        assertTrue(cart.isDataExists("variant-1"))
        // No line with these properties exists before the second insert.
        assertFalse(cart.isDataExistsWithProperties("variant-1", false, "{\"Name\":\"Ann\"}", null))
        cart.insertData(line("variant-1", 1, "{\"Name\":\"Ann\"}"))

        assertEquals(2, cart.getProduct("product-1").size)
        // The plain line holds 2 and the line with properties holds 1, so quantityCount sums them
        // to 3.
        assertEquals(2, cart.getVariantQuantity("variant-1", false, null, null))
        assertEquals(1, cart.countQty("variant-1", false, "{\"Name\":\"Ann\"}", null))
        assertEquals(3, latest(cart.quantityCount))
    }

    @Test
    fun updateRemoveAndClear() {
        cart.insertData(line("variant-1", 1))
        cart.insertData(line("variant-1", 1, "{\"Size\":\"L\"}"))
        cart.insertData(line("variant-2", 4))

        // Only the line whose properties match changes: the L line goes to 5 and the plain line
        // stays at 1.
        cart.updateCartItem("variant-1", 5, false, "{\"Size\":\"L\"}", null)
        assertEquals(5, cart.countQty("variant-1", false, "{\"Size\":\"L\"}", null))
        assertEquals(1, cart.countQty("variant-1", false, null, null))

        val stored = cart.getProduct("product-1").first { it.proVariantId == "variant-2" }
        stored.productTitle = "Shirt, blue"
        // The fetched row, edited in place, is written back through updateCart and read again to
        // confirm the new title.
        cart.updateCart(stored)
        assertEquals("Shirt, blue", cart.getProduct("product-1").first { it.proVariantId == "variant-2" }.productTitle)

        // Removing the plain variant-1 line leaves the L line (5) and variant-2 (4) in that order,
        // a total of 9.
        cart.removeCartItem("variant-1", false, null, null)
        assertEquals(listOf(5, 4), latest(cart.allCartData)!!.map { it.productQuantity })
        assertEquals(9, latest(cart.quantityCount))

        cart.deleteAll()
        // An empty cart must give quantityCount 0, not null; a null would make latest wait the
        // full five seconds and return null.
        assertEquals(0, latest(cart.quantityCount))
        assertTrue(latest(cart.allCartData)!!.isEmpty())
    }

    @Test
    fun recentlyViewedProductsArePerStore() {
        val recent = RecentlyViewedProductsContract(daoProvider)
        recent.insertRecentlyViewedProduct(RecentlyViewed().apply { productId = "p1"; title = "Shirt"; store = "shop" })
        recent.insertRecentlyViewedProduct(RecentlyViewed().apply { productId = "p2"; title = "Hat"; store = "other" })
        // Only the product stored for "shop" comes back; p2 belongs to "other".
        assertEquals(listOf("p1"), latest(recent.getRecentlyViewedViewedProducts("shop"))!!.map { it.productId })
    }
}

/*
 * Runs each wishlist operation as a coroutine on the IO dispatcher, hands it to the repository
 * with a callback, and turns the callback's result into LiveData that the UI observes. A
 * successful result is cast to the expected model and posted to that operation's stream. A failed
 * result becomes an Exception carrying the repository's message, posted to the one error stream
 * that every method shares. Three methods receive a raw ResponseBody and parse it into lists with
 * Gson. Several pairs of methods (registered and guest, subscribe and unsubscribe) post to the
 * same stream, so an observer of that stream cannot tell which call produced a value.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.isValidJson
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListProductStatus
import com.bratelor.shopifymobileapp.repository.models.requestBody.AdvancedWishListSyncProducts
import com.bratelor.shopifymobileapp.repository.models.requestBody.CreateAWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.DeleteAWishList
import com.bratelor.shopifymobileapp.repository.models.requestBody.SubscribeToWishList
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.repository.repositories.AdvancedWishListRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Holds only the repository and private MutableLiveData fields; each public property is the same
 * object cast to read-only LiveData, so screens can observe but cannot post.
 */
class WishListViewModel(
    private val wishListRepository: AdvancedWishListRepository
) : ViewModel() {

    /**
     * Receives results from both addProductToWishList and addProductToWishListGuest.
     */
    private val _addToWishListResponse: MutableLiveData<AdvancedWishListResponse> = MutableLiveData()
    val addToWishListResponse = _addToWishListResponse as LiveData<AdvancedWishListResponse>

    /**
     * Filled only by getAllWishListProductsGuest, separate from the paged product stream in
     * _wishListProducts.
     */
    private val _allWishListProductsGuestResponse: MutableLiveData<AdvancedWishListProducts> = MutableLiveData()
    val allWishListProductsGuestResponse = _allWishListProductsGuestResponse as LiveData<AdvancedWishListProducts>

    private val _createWishListResponse: MutableLiveData<AdvancedWishListResponse> = MutableLiveData()
    val createWishListResponse = _createWishListResponse as LiveData<AdvancedWishListResponse>

    /**
     * Shared by removeProductFromWishList and removeProductFromWishListGuest; it carries removals
     * of a product, while whole-list deletion goes to _deleteWishListResponse.
     */
    private val _deleteFromWishListResponse: MutableLiveData<AdvancedWishListResponse> = MutableLiveData()
    val deleteFromWishListResponse = _deleteFromWishListResponse as LiveData<AdvancedWishListResponse>

    private val _deleteWishListResponse: MutableLiveData<AdvancedWishListResponse> = MutableLiveData()
    val deleteWishListResponse = _deleteWishListResponse as LiveData<AdvancedWishListResponse>

    /**
     * Every failure from every method lands here, so the Throwable's message is the only clue to
     * which request failed.
     */
    private val _errorResponse: MutableLiveData<Throwable> = MutableLiveData()
    val errorResponse = _errorResponse as LiveData<Throwable>

    /**
     * Shared by getProductStatus and getProductStatusGuest, and posted only after the raw body has
     * been parsed.
     */
    private val _productStatusResponse: MutableLiveData<ArrayList<AdvancedWishListProductModel>> = MutableLiveData()
    val productStatusResponse = _productStatusResponse as LiveData<ArrayList<AdvancedWishListProductModel>>

    /**
     * Both subscribeToWishList and unsubscribeFromWishList results are posted here, so a value
     * does not by itself say which of the two actions succeeded.
     */
    private val _subscribeResponse: MutableLiveData<AdvancedWishListResponse> = MutableLiveData()
    val subscribeResponse = _subscribeResponse as LiveData<AdvancedWishListResponse>

    private val _syncWishListResponse: MutableLiveData<AdvancedWishListResponse> = MutableLiveData()
    val syncWishListResponse = _syncWishListResponse as LiveData<AdvancedWishListResponse>

    /**
     * Both paged product fetchers post here, and each page replaces the previous value rather than
     * being appended, so any accumulation across pages must happen in the observer.
     */
    private val _wishListProducts: MutableLiveData<AdvancedWishListProducts> = MutableLiveData()
    val wishListProducts = _wishListProducts as LiveData<AdvancedWishListProducts>

    /**
     * Set only by getListOfWishLists after its manual Gson parse succeeds.
     */
    private val _wishListsResponse: MutableLiveData<ArrayList<AdvancedWishListModel>> = MutableLiveData()
    val wishListsResponse = _wishListsResponse as LiveData<ArrayList<AdvancedWishListModel>>

    /*
     * Add product to wishlist
     *
     * */
    fun addProductToWishList(
        service: RestInterface,
        token: String?,
        body: AddProductToWishList?
    ) {
        // The callback may run off the main thread, which is why postValue is used instead of
        // setValue; if several posts arrive before the main thread runs, observers see only the
        // last one.
        viewModelScope.launch(Dispatchers.IO) {
            wishListRepository.addProductToWishList(
                service, token, body
            ) { resultResponse ->
                if (resultResponse.status == Status.Success) {
                    // The cast is nullable, so a successful result with null data is posted as
                    // null; data of another type would throw a ClassCastException inside the
                    // callback.
                    val response = resultResponse.data as AdvancedWishListResponse?
                    _addToWishListResponse.postValue(response)
                } else {
                    // The repository's message is wrapped unchanged; if it is null, the posted
                    // Exception has a null message.
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

    /*
     * Add product to wishlist for guest
     *
     * */
    fun addProductToWishListGuest(
        service: RestInterface,
        token: String?,
        body: AddProductToWishListGuest
    ) {
        // Same flow as addProductToWishList but with the guest body, posting into the same add
        // stream.
        viewModelScope.launch(Dispatchers.IO) {
            wishListRepository.addProductToWishListGuest(
                service, token, body
            ) { resultResponse ->

                if (resultResponse.status == Status.Success) {
                    val response = resultResponse.data as AdvancedWishListResponse?
                    _addToWishListResponse.postValue(response)
                } else {
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

    /*
     * Create a wishlist for customer
     *
     * */
    fun createAWishList(
        service: RestInterface,
        token: String?,
        body: CreateAWishList
    ) {
        // On success the created-wishlist response goes to its own stream; failures go to the
        // shared error stream.
        viewModelScope.launch(Dispatchers.IO) {
            wishListRepository.createAWishList(
                service, token, body
            ) { resultResponse ->
                if (resultResponse.status == Status.Success) {
                    val response = resultResponse.data as AdvancedWishListResponse?
                    _createWishListResponse.postValue(response)
                } else {
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

    /*
     * Delete a wishlist
     *
     * */
    fun deleteAWishList(
        service: RestInterface,
        token: String?,
        body: DeleteAWishList
    ) {
        // Deletes an entire wishlist; results are kept apart from product removals, which use
        // _deleteFromWishListResponse.
        viewModelScope.launch(Dispatchers.IO) {
            wishListRepository.deleteAWishList(
                service, token, body
            ) { resultResponse ->
                if (resultResponse.status == Status.Success) {
                    val response = resultResponse.data as AdvancedWishListResponse?
                    _deleteWishListResponse.postValue(response)
                } else {
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

    /*
     * Get all products of guest wishlist
     *
     * */
    fun getAllWishListProductsGuest(
        service: RestInterface,
        token: String?,
        uuid: String?,
        shop: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes uuid and shop straight through; this method does no paging, unlike
            // getProductsOfGuestWishList.
            wishListRepository.getAllWishListProductsGuest(
                service, token, uuid, shop
            ) { resultResponse ->
                if (resultResponse.status == Status.Success) {
                    val response = resultResponse.data as AdvancedWishListProducts?
                    _allWishListProductsGuestResponse.postValue(response)
                } else {
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

    /*
     * Get list of wishlists against customer
     *
     * */
    fun getListOfWishLists(
        service: RestInterface,
        token: String?,
        customerId: String?,
        shop: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            wishListRepository.getListOfWishLists(
                service, token, customerId, shop
            ) { resultResponse ->
                if (resultResponse.status == Status.Success) {
                    // Here data must be a non-null ResponseBody; a null would fail the cast before
                    // any parsing.
                    val response = resultResponse.data as ResponseBody

                    // string() reads the whole body, so the body cannot be read a second time
                    // after this.
                    val jsonString = response.string()
                    // Only text that the isValidJson extension accepts is parsed; anything else is
                    // reported with a fixed message instead of the server's text.
                    if (jsonString.isValidJson()) {
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds AdvancedWishListModel items rather than generic maps.
                        val type = object : TypeToken<ArrayList<AdvancedWishListModel>>() {}.type
                        // Unlike the product-status methods, this parse is not wrapped in try, so
                        // an exception thrown by Gson or by the cast is not turned into a post on
                        // _errorResponse.
                        val advancedWishListModels = Gson().fromJson<Any>(jsonString, type) as ArrayList<AdvancedWishListModel>
                        _wishListsResponse.postValue(advancedWishListModels)
                    } else {
                        // The reported message is the same fixed text whatever the body actually
                        // contained.
                        _errorResponse.postValue(java.lang.Exception("Internal server error"))
                    }

                } else {
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

    /*
     * Get the wishlist status of products
     * */
    fun getProductStatus(
        service: RestInterface,
        token: String?,
        body: AdvancedWishListProductStatus
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            wishListRepository.getProductStatus(
                service, token, body
            ) { resultResponse ->
                if (resultResponse.status == Status.Success) {
                    // The body is read before the try block, so only the Gson parse and the cast
                    // below are guarded.
                    val response = resultResponse.data as ResponseBody
                    val jsonString = response.string()

                    val type = object: TypeToken<ArrayList<AdvancedWishListProductModel>>() {}.type
                    // Any exception from parsing or casting, including JSON that is not an array
                    // of product models, is reported as the fixed error message.
                    try {
                        val advancedWishListProductModels = Gson()
                                .fromJson<Any>(jsonString, type) as ArrayList<AdvancedWishListProductModel>
                        _productStatusResponse.postValue(advancedWishListProductModels)
                    } catch (e: Exception) {
                        _errorResponse.postValue(java.lang.Exception("Internal server error"))
                    }
                } else {
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

    /*
     * Get the wishlist status of products for a guest user
     * */
    fun getProductStatusGuest(
        service: RestInterface,
        token: String?,
        body: AdvancedWishListProductStatus
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Follows the same raw-body parse as getProductStatus and posts into the same
            // product-status stream.
            wishListRepository.getProductStatusGuest(
                service, token, body
            ) { resultResponse ->
                if (resultResponse.status == Status.Success) {

                    val response = resultResponse.data as ResponseBody
                    val jsonString = response.string()

                    val type = object: TypeToken<ArrayList<AdvancedWishListProductModel>>() {}.type
                    // As in getProductStatus, a parse failure becomes a generic error instead of
                    // propagating out of the callback.
                    try {
                        val advancedWishListProductModels = Gson()
                                .fromJson<Any>(jsonString, type) as ArrayList<AdvancedWishListProductModel>
                        _productStatusResponse.postValue(advancedWishListProductModels)
                    } catch (e: Exception) {
                        _errorResponse.postValue(java.lang.Exception("Internal server error"))
                    }
                } else {
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

    /*
     * Get products inside a guest wishlist by page number
     *
     * */
    fun getProductsOfGuestWishList(
        service: RestInterface,
        token: String?,
        shop: String,
        uuid: String?,
        page: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The page number is passed through unchanged; a successful page overwrites whatever
            // _wishListProducts held before, including a page from getProductsOfWishList.
            wishListRepository.getProductsOfGuestWishList(
                service, token, shop, uuid, page
            ) { resultResponse ->
                if (resultResponse.status == Status.Success) {
                    val response = resultResponse.data as AdvancedWishListProducts?
                    _wishListProducts.postValue(response)
                } else {
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

    /*
     * Get products inside a wishlist for a registered user
     *
     * */
    fun getProductsOfWishList(
        service: RestInterface,
        token: String?,
        customerId: String?,
        wishListId: String?,
        shop: String?,
        page: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The registered-user counterpart of getProductsOfGuestWishList; it additionally
            // passes customerId and wishListId and writes to the same product stream.
            wishListRepository.getProductsOfWishList(
                service, token, customerId, wishListId, shop, page
            ) { resultResponse ->
                if (resultResponse.status == Status.Success) {
                    val response = resultResponse.data as AdvancedWishListProducts?
                    _wishListProducts.postValue(response)
                } else {
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

    /*
     * Remove product from wishlist
     *
     * */
    fun removeProductFromWishList(
        service: RestInterface,
        token: String?,
        body: AddProductToWishList
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The request body uses the same AddProductToWishList type as adding; the result goes
            // to the removal stream.
            wishListRepository.removeProductFromWishList(
                service, token, body
            ) { resultResponse ->
                if (resultResponse.status == Status.Success) {
                    val response = resultResponse.data as AdvancedWishListResponse?
                    _deleteFromWishListResponse.postValue(response)
                } else {
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

    /*
     * Remove a product from a guest wishlist
     *
     * */
    fun removeProductFromWishListGuest(
        service: RestInterface,
        token: String?,
        body: AddProductToWishListGuest
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Guest counterpart of removeProductFromWishList, sharing its result stream.
            wishListRepository.removeProductFromWishListGuest(
                service, token, body
            ) { resultResponse ->
                if (resultResponse.status == Status.Success) {
                    val response = resultResponse.data as AdvancedWishListResponse?
                    _deleteFromWishListResponse.postValue(response)
                } else {
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

    /*
     * Subscribe to a wishlist
     *
     * */
    fun subscribeToWishList(
        service: RestInterface,
        token: String?,
        body: SubscribeToWishList
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Results share _subscribeResponse with unsubscribeToWishList.
            wishListRepository.subscribeToWishList(
                service, token, body
            ) { resultResponse ->
                if (resultResponse.status == Status.Success) {
                    val response = resultResponse.data as AdvancedWishListResponse?
                    _subscribeResponse.postValue(response)
                } else {
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

    /*
     * Sync products of a wishlist
     *
     * */
    fun syncProductsOfWishList(
        service: RestInterface,
        token: String?,
        body: AdvancedWishListSyncProducts
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Calls the repository's syncProducts; the result goes to its own stream, which no
            // other method writes.
            wishListRepository.syncProducts(
                service, token, body
            ) { resultResponse ->
                if (resultResponse.status == Status.Success) {
                    val response = resultResponse.data as AdvancedWishListResponse?
                    _syncWishListResponse.postValue(response)
                } else {
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

    /*
     * Un subscribe to a wishlist
     *
     * */
    fun unsubscribeToWishList(
        service: RestInterface,
        token: String?,
        body: SubscribeToWishList
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Calls unsubscribeFromWishList but posts into _subscribeResponse, the same stream
            // that subscribeToWishList uses.
            wishListRepository.unsubscribeFromWishList(
                service, token, body
            ) { resultResponse ->
                if (resultResponse.status == Status.Success) {
                    val response = resultResponse.data as AdvancedWishListResponse?
                    _subscribeResponse.postValue(response)
                } else {
                    _errorResponse.postValue(java.lang.Exception(resultResponse.message))
                }
            }
        }
    }

}

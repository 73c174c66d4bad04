/*
 * Loads a customer's metafields through ShopifyRepository and hands the outcome to observers on
 * two LiveData streams. A Success status posts the response; any other status posts an Exception
 * built from the resource's message. Each call starts its own coroutine, so repeated calls each
 * post their own result.
 */
package com.bratelor.shopifymobileapp.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountViewModel(
    private val shopifyRepository: ShopifyRepository
) : ViewModel() {

    private val _customerRechargeOrdersResponse = MutableLiveData<MetaFieldsResponse?>()
    private val _errorResponse = MutableLiveData<Throwable?>()
    val customerRechargeOrdersResponse: LiveData<MetaFieldsResponse?>
        get() = _customerRechargeOrdersResponse
    val errorResponse: LiveData<Throwable?>
        get() = _errorResponse

    /**
     * Reads the customer's metafields from the Shopify Admin API; the ReCharge portal id is one of
     * them.
     */
    fun getCustomerMetaFields(service: RestInterface, customerId: String, shopifyToken: String) {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared. Adding Dispatchers.IO moves the repository call off the main thread.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getCustomerMetaFields(service, customerId, shopifyToken) { resource ->
                if (resource.status == Status.Success) {
                    // postValue is used rather than setValue because the work was launched on the
                    // IO dispatcher. A null data field is posted as null.
                    _customerRechargeOrdersResponse.postValue(resource.data as MetaFieldsResponse?)
                } else {
                    _errorResponse.postValue(Exception(resource.message))
                }
            }
        }
    }
}

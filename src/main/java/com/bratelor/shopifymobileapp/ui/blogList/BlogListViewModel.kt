/*
 * Fetches blogs through ShopifyRepository on a background coroutine and publishes the outcome as
 * LiveData. A successful result goes to blogsResponse as a BlogsResponse, and a failure goes to
 * errorResponse as a Throwable built from the repository's message.
 */
package com.bratelor.shopifymobileapp.ui.blogList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.responseModel.BlogsResponse
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlogListViewModel(
    private val shopifyRepository: ShopifyRepository
) : ViewModel() {

    /**
     * The mutable holders stay private and are exposed read-only by the getters below, so only
     * this ViewModel can post values.
     */
    private val _blogsResponse = MutableLiveData<BlogsResponse?>()
    private val _errorResponse=MutableLiveData<Throwable?>()
    val blogsResponse: LiveData<BlogsResponse?>
        get() = _blogsResponse
    val errorResponse:LiveData<Throwable?>
        get() = _errorResponse

    fun getBlogs(service: RestInterface, token: String, blogId: String){
        // Adding Dispatchers.IO to the scope's own context runs the repository call off the main
        // thread, while cancellation stays tied to the ViewModel's lifetime.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getBlogs(service,token,blogId) { resource ->
                if (resource.status == Status.Success) {
                    // A Success status must carry a BlogsResponse in data, or this cast throws.
                    val response = resource.data as BlogsResponse
                    _blogsResponse.postValue(response)
                } else {
                    _errorResponse.postValue(Exception(resource.message))
                }
            }
        }

    }
}

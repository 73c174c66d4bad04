/*
 * Loads a blog article or a page through ShopifyRepository on a background coroutine and publishes
 * the result as LiveData. Articles and pages each post to their own stream. Failures from both
 * requests share errorResponse, so an observer of that stream cannot tell which request failed.
 */
package com.bratelor.shopifymobileapp.ui.bodyHtmlDescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.responseModel.ArticleModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.PageModel
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BodyHtmlDescriptionViewModel(
    private val shopifyRepository: ShopifyRepository
) : ViewModel() {

    private val _articleResponse = MutableLiveData<ArticleModel?>()
    private val _pagesResponse = MutableLiveData<PageModel?>()
    private val _errorResponse = MutableLiveData<Throwable?>()
    val articleResponse: LiveData<ArticleModel?>
        get() = _articleResponse
    val errorResponse: LiveData<Throwable?>
        get() = _errorResponse
    val pagesResponse: LiveData<PageModel?>
        get() = _pagesResponse

    /**
     * Requests one article identified by both blogId and articleId. A Success result must hold an
     * ArticleModel for the cast to succeed.
     */
    fun getArticleResponse(service: RestInterface, token: String, blogId: String, articleId: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getArticleResponse(service,token,blogId,articleId) { source ->
                if (source.status == Status.Success) {
                    val response = source.data as ArticleModel
                    _articleResponse.postValue(response)
                } else {
                    // Only the repository's message survives, wrapped in a plain Exception; the
                    // status value itself is dropped.
                    _errorResponse.postValue(Exception(source.message))
                }
            }
        }
    }
    fun getPagesResponse(service: RestInterface, token: String, linkId: String){
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO){
            // Follows the same flow as getArticleResponse, but is keyed by linkId and posts a
            // PageModel to pagesResponse.
            shopifyRepository.getPagesResponse(service,token,linkId){
                source->
                if(source.status==Status.Success){
                    val response = source.data as PageModel
                    // postValue can be called from a background thread; observers receive the
                    // value later on the main thread.
                    _pagesResponse.postValue(response)
                }else{
                    _errorResponse.postValue(Exception(source.message))
                }
            }
        }
    }
}

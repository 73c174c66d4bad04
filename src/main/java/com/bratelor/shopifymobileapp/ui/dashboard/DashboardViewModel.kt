/*
 * Runs a dashboard screen's remote requests (newsletter signup, LimeSpot user authentication,
 * Instagram images, review and wishlist settings, rewards lookups and customer token renewal) and
 * publishes their results. Most public methods launch a coroutine in viewModelScope on
 * Dispatchers.IO and hand the caller's RestInterface to a repository, whose callback carries a
 * Status. Successful results are posted to a LiveData for that feature, and several failure paths
 * share the single errorResponse stream. The three suspend methods run in the caller's coroutine
 * instead and write to BaseApplication, AppFeatures or SharedPreferences. The Instagram request
 * keeps its Job so that onDetach can cancel it.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.commons.extensions.setAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.setExpireAt
import com.bratelor.shopifymobileapp.commons.extensions.setLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setUserId
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.MailChimpSubscriber
import com.bratelor.shopifymobileapp.repository.models.responseModel.InstagramResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotNewArrivalProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotPopularProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRelatedProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotTrendingProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreSettings
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthResponse
import com.bratelor.shopifymobileapp.repository.repositories.AdvancedWishListRepository
import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository
import com.bratelor.shopifymobileapp.repository.repositories.LimeSpotRepository
import com.bratelor.shopifymobileapp.repository.repositories.MainChimpSuccess
import com.bratelor.shopifymobileapp.repository.repositories.SwellRewardsRepository
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * The four repositories are fixed at construction, but no RestInterface is stored; every request
 * method takes one as a parameter, so each caller picks the service used.
 */
class DashboardViewModel(
    private val limespotRepository: LimeSpotRepository,
    private val mailchimpRepository: EmailMarketingRepository,
    private val swellRepository : SwellRewardsRepository,
    private val advancedWishListRepository: AdvancedWishListRepository,
): ViewModel() {

    /**
     * Shared by the Klaviyo, Mailchimp, LimeSpot and Instagram paths. Most of them wrap the
     * failure message in a new Exception, while the Instagram flow's catch posts the original
     * throwable unchanged.
     */
    private val _errorResponse = MutableLiveData<Throwable?>()
    private val _mailChimpResponse = MutableLiveData<MainChimpSuccess?>()
    private val _klaviyoResponse = MutableLiveData<Boolean?>()
    /**
     * Only the latest launch from getInstagramImages is kept here; calling that method again
     * replaces the reference.
     */
    private var instaJob: Job? = null
    /**
     * Unlike the underscore fields, which are published below as read-only LiveData, these results
     * are exposed as MutableLiveData.
     */
    val instaImages = MutableLiveData<InstagramResponse?>()
    val limeSpotUserAuthResponse = MutableLiveData<LimeSpotUserAuthResponse?>()
    val limeSpotTrendingProductResponse = MutableLiveData<List<LimeSpotTrendingProductModel?>?>()
    val limeSpotRelatedProductResponse = MutableLiveData<List<LimeSpotRelatedProductModel?>?>()
    val limeSpotNewArrivalProductResponse = MutableLiveData<List<LimeSpotNewArrivalProductModel?>?>()
    val limeSpotPopularProductResponse = MutableLiveData<LimeSpotPopularProductModel?>()
    /**
     * Read-only views over the private backing fields, so that observers can watch these values
     * but cannot post to them.
     */
    val errorResponse: LiveData<Throwable?> get() = _errorResponse
    val klaviyoResponse: LiveData<Boolean?> get() = _klaviyoResponse
    val mailChimpResponse: LiveData<MainChimpSuccess?> get() = _mailChimpResponse

    fun addSubscriberToKlaviyoNewsletter(service: RestInterface, listId: String, subscriber: KlaviyoSubscriptionRequest) {
        // Adding Dispatchers.IO to the scope's context moves the work off the main thread while
        // keeping it tied to the ViewModel's lifetime. The callback may run on a background
        // thread, which is why results are sent with postValue rather than setValue.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            mailchimpRepository.addSubscriberToKlaviyoNewsletter(service, listId, subscriber) {
                when (it.status) {
                    Status.Success -> {
                        _klaviyoResponse.postValue(true)
                    }
                    Status.Error -> {
                        // A null message still produces an Exception, just one whose message is
                        // null.
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }

    fun addSubscriberToNewsletter(service: RestInterface, token: String, listId: String, subscriber: MailChimpSubscriber) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            mailchimpRepository.addSubscriberToNewsletter(service, token, listId, subscriber) {
                when(it.status) {
                    Status.Success -> {
                        // The cast targets a nullable type, so a Success carrying no data posts
                        // null to observers.
                        _mailChimpResponse.postValue(it.data as MainChimpSuccess?)
                    }
                    Status.Error -> {
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }

    fun authenticateLimeSpotUser(service: RestInterface, request: LimeSpotUserAuthRequest) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            limespotRepository.doLimeSpotUserAuthentication(service, request) {
                if (it.status == Status.Success) {
                    // Unlike the Mailchimp branch, this cast targets a non-null type.
                    limeSpotUserAuthResponse.postValue(it.data as LimeSpotUserAuthResponse)
                } else {
                    // Every status other than Success lands here, not only Error.
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    fun authenticateMailchimp(service: RestInterface) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            mailchimpRepository.doMailChimpAuthentication(service) {
                if (it.status == Status.Success) {
                    print("")
                } else {
                    print("")
                }
            }
        }
    }

    /**
     * runCatching turns a thrown request into the onFailure branch. The settings change only when
     * the response is 2xx and both the body and its data are non-null; any other outcome leaves
     * BaseApplication untouched.
     */
    suspend fun getHulkReviewsSettings(service: RestInterface, storeUrl: String) {
        runCatching {
            service.getHulkReviewsSettings(storeUrl)
        }.onSuccess {
            if (it.isSuccessful) {
                it.body()?.let { response ->
                    response.data?.let { data ->
                        BaseApplication.setUpHulkReviewDisplaySettings(data)
                    }
                }
            }
        }.onFailure { e ->
            print(e.localizedMessage)
        }
    }

    fun getInstagramImages(token: String, id: String, service: RestInterface) {
        // The job is stored before the flow body runs, so the catch block below can read its
        // cancelled state.
        instaJob = viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            flow {
                // The flow emits a single Retrofit response. An exception thrown by getInstaImages
                // goes to catch, and the collect block never runs.
                emit(service.getInstaImages(token, id))
            }.catch {
                // The cancelled check keeps a request stopped by onDetach from being reported to
                // observers as an error.
                if (!instaJob?.isCancelled!!) {
                    _errorResponse.postValue(it)
                }
            }.collect {
                if (it.isSuccessful) {
                    instaImages.postValue(it.body())
                } else {
                    // For a non-2xx reply, the posted Throwable carries the HTTP status message of
                    // the raw OkHttp response.
                    _errorResponse.postValue(Throwable(it.raw().message))
                }
            }
        }
    }

    fun getMailchimpAuthorizedApps(service: RestInterface) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            mailchimpRepository.getAuthorizedApps(service) {
                if (it.status == Status.Success) {
                    print("")
                } else {
                    print("")
                }
            }
        }
    }

    fun getMailchimpCampaigns(service: RestInterface) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            mailchimpRepository.getCampaigns(service) {
                if (it.status == Status.Success) {
                    print("")
                } else {
                    print("")
                }
            }
        }
    }

    fun getSwellCustomerDetails(service: RestInterface, email: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            swellRepository.fetchCustomerDetails(service, email) {
                print(if(it.status == Status.Success) {
                     "Yeah"
                } else {
                    "What"
                })
            }
        }
    }

    fun getSwellCustomers(service: RestInterface) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            swellRepository.getAllCustomers(service) {
                print(if (it.status == Status.Success) { "Yeah" } else { "What" })
            }
        }
    }

    /**
     * Preferences change only when the response is 2xx, and then on three paths: userErrors
     * missing, userErrors non-empty, or no usable expiry all log the user out. A non-2xx reply or
     * a thrown request leaves the preferences as they were.
     */
    suspend fun refreshCustomerAccessToken(interf: RestInterface, shopUrl: String, body: RequestBody, preference: SharedPreferences) {
        runCatching {
            interf.refreshCustomerAccessToken(shopUrl, body = body)
        }.onSuccess {
            if (it.isSuccessful) {
                // This is null whenever the body, data or customerAccessTokenRenew is absent, and
                // that case takes the outer logout branch.
                val errors = it.body()?.data?.customerAccessTokenRenew?.userErrors
                if (errors != null) {
                    if (errors.isEmpty()) {
                        // Only a non-null expiresAt sets this. A new accessToken alone does not
                        // count as a successful renewal.
                        var isValid = false
                        it.body()?.data?.customerAccessTokenRenew?.customerAccessToken?.let { settings ->
                            settings.accessToken?.let { newToken ->
                                setAccessToken(preference, newToken)
                            }
                            settings.expiresAt?.let { expireDate ->
                                setExpireAt(preference, expireDate)
                                isValid = true
                            }
                        }
                        if (!isValid) {
                            // Login failed ask user to login again
                            setLoggedIn(preference, false)
                            // Clears the stored token and user id so that no stale credentials
                            // remain after logout.
                            setAccessToken(preference, "")
                            setUserId(preference, "")
                        }
                    } else {
                        // Logout User
                        setLoggedIn(preference, false)
                        // Reached when the renewal call reports one or more userErrors.
                        setAccessToken(preference, "")
                        setUserId(preference, "")
                    }
                } else {
                    // Logout User
                    setLoggedIn(preference, false)
                    // Reached when the body, data or customerAccessTokenRenew is missing.
                    setAccessToken(preference, "")
                    setUserId(preference, "")
                }
            }
        }.onFailure { e ->
            print(e.localizedMessage)
        }
    }

    /**
     * Suspends in the caller's coroutine while the repository fetches the wishlist store settings.
     */
    suspend fun getAdvancedWishListSettings(service: RestInterface, url: String, token: String, onResult: (Boolean) -> Unit) {
        advancedWishListRepository.getStoreSettings(service, url, token) {
            if (it.status == Status.Success) {
                // Successful setup
                BaseApplication.setUpAdvancedWishListStoreGeneralSettings(it.data as AdvancedWishListStoreSettings?)
                // This is true only when frontendEnabled is explicitly false. Null settings, a
                // null general or a null frontendEnabled all lead to onResult(true).
                val isAdvancedWishListFrontendEnabled = BaseApplication.advancedWishListStoreSettings?.general?.frontendEnabled == false
                if (isAdvancedWishListFrontendEnabled) {
                    // Disable AdvancedWishList
                    AppFeatures.isWishListEnabled = false
                    onResult(false)
                } else {
                    // Enable AdvancedWishList
                    onResult(true)
                }
            } else {
                // On failure onResult is never invoked, so a caller that waits for the callback
                // gets no answer.
                print(Exception(it.message))
            }
        }
    }

    fun onDetach() {
        // Does nothing if getInstagramImages was never called, and reaches only the most recently
        // stored job.
        instaJob?.cancel()
    }
}

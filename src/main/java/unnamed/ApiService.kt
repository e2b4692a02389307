/*
 * Declares the app's HTTP endpoints as a Retrofit interface, plus the lazily built `api` instance
 * that callers go through. Each method is a suspend function, so it must be called from a
 * coroutine, such as the block BaseViewModel.request runs in viewModelScope. Retrofit performs the
 * call without blocking that coroutine's thread and returns the parsed ApiResponse envelope. A
 * failed connection surfaces as an IOException from the call and a non-2xx status as Retrofit's
 * HttpException, which request turns into NETWORK_ERROR and UNKNOWN respectively.
 */
package unnamed

import com.bradabex.base_library.bean.AllEpisodesFilterItemBean
import com.bradabex.base_library.bean.CodeRequestBean
import com.bradabex.base_library.bean.EpisodeBean
import com.bradabex.base_library.bean.FindPassWordBean
import com.bradabex.base_library.bean.HomeColumnBean
import com.bradabex.base_library.bean.HomeTabDetailBean
import com.bradabex.base_library.bean.HomeVideoListBean
import com.bradabex.base_library.bean.LoginPhoneBean
import com.bradabex.base_library.bean.PasswordLoginBean
import com.bradabex.base_library.bean.RegisterRequestBean
import com.bradabex.base_library.bean.SearchColumnBean
import com.bradabex.base_library.bean.SearchHotDataBean
import com.bradabex.base_library.bean.SearchResultBean
import com.bradabex.base_library.bean.ShortVideoColumnBean
import com.bradabex.base_library.bean.ShortVideoListBean
import com.bradabex.base_library.bean.UserBean
import com.bradabex.base_library.bean.VideoCatagoryBean
import com.bradabex.base_library.bean.WatchHistoryBean
import com.bradabex.base_library.http.ApiResponse


import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths have no leading slash, so Retrofit resolves each one relative to the base URL's path
 * rather than replacing it.
 */
interface ApiService {
    @POST("user/send_sms_code")
    suspend fun sendSmsCode(@Body bodyJson: CodeRequestBean): ApiResponse<Any>
    @POST("auth/register")
    suspend fun register(@Body bodyJson: RegisterRequestBean): ApiResponse<UserBean>
    @GET("video/get_video_category_list")
    suspend fun getVideoCategories(): ApiResponse<List<VideoCatagoryBean>>
    @GET("video/videoClassifyConfig")
    suspend fun getVideoClassifyConfig(): ApiResponse<AllEpisodesFilterItemBean>
    /**
     * Each map entry becomes one query parameter, URL-encoded by Retrofit; an empty map adds no
     * parameters.
     */
    @GET("video/getVideoListByClassify")
    suspend fun getVideoListByClassify(@QueryMap body: Map<String, String>): ApiResponse<HomeVideoListBean>
    @GET("video/get_leader_board_for_watch_list")
    suspend fun getLeaderBoard(@QueryMap body: Map<String, String>): ApiResponse<HomeVideoListBean>
    /**
     * A null channel leaves the parameter out, so the request goes to search/searchIndexData with
     * no query string.
     */
    @GET("search/searchIndexData")
    suspend fun getSearchHotData(@Query("channel") channel: String?): ApiResponse<SearchHotDataBean>
    @GET("search/getVideoChannelListBySearchResultIndex")
    suspend fun getSearchColumns(): ApiResponse<SearchColumnBean>
    @GET("search/video")
    suspend fun searchVideos(@QueryMap body: Map<String, String>): ApiResponse<SearchResultBean>
    @GET("topic/category")
    suspend fun getTopicCategories(): ApiResponse<HomeColumnBean>
    @GET("topic/list")
    suspend fun getTopicList(@QueryMap body: Map<String, String>): ApiResponse<HomeTabDetailBean>
    @GET("short_video/list")
    suspend fun getShortVideoList(@QueryMap body: Map<String, String>): ApiResponse<ShortVideoListBean>
    @GET("short_video/category")
    suspend fun getShortVideoColumns(): ApiResponse<ShortVideoColumnBean>
    /**
     * Unlike the list calls, this map is sent as the request body, serialized by the Retrofit
     * converter rather than put into the URL.
     */
    @POST("short_video/shield")
    suspend fun shieldShortVideo(@Body shieldReq: Map<String, String>): ApiResponse<Any>
    @POST("auth/login")
    suspend fun loginByPassword(@Body req: PasswordLoginBean): ApiResponse<UserBean>
    @POST("auth/smslogin")
    suspend fun loginBySms(@Body req: LoginPhoneBean): ApiResponse<UserBean>
    @POST("user/forget_pwd")
    suspend fun forgetPassword(@Body req: FindPassWordBean): ApiResponse<Any>
    @POST("user/logout")
    suspend fun logout(): ApiResponse<Any>
    @GET("user/info")
    suspend fun getUserInfo(): ApiResponse<UserBean>
    @GET("user/get_user_watch_history_list")
    suspend fun getWatchHistory(@QueryMap params: Map<String, String>): ApiResponse<WatchHistoryBean>
    /**
     * The Int is written in decimal, so 42 gives video_id=42.
     */
    @GET("video/info")
    suspend fun getVideoInfo(@Query("video_id") videoId: Int): ApiResponse<EpisodeBean>
}

/**
 * The service is built once, on the first use of api. SYNCHRONIZED makes concurrent first
 * callers share one instance.
 */
val api: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApiServiceFactory.INSTANCE)

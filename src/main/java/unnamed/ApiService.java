package unnamed;

import com.bradabex.base_library.bean.AllEpisodesFilterItemBean;
import com.bradabex.base_library.bean.CodeRequestBean;
import com.bradabex.base_library.bean.EpisodeBean;
import com.bradabex.base_library.bean.FindPassWordBean;
import com.bradabex.base_library.bean.HomeColumnBean;
import com.bradabex.base_library.bean.HomeTabDetailBean;
import com.bradabex.base_library.bean.HomeVideoListBean;
import com.bradabex.base_library.bean.LoginPhoneBean;
import com.bradabex.base_library.bean.PasswordLoginBean;
import com.bradabex.base_library.bean.RegisterRequestBean;
import com.bradabex.base_library.bean.SearchColumnBean;
import com.bradabex.base_library.bean.SearchHotDataBean;
import com.bradabex.base_library.bean.SearchResultBean;
import com.bradabex.base_library.bean.ShortVideoColumnBean;
import com.bradabex.base_library.bean.ShortVideoListBean;
import com.bradabex.base_library.bean.UserBean;
import com.bradabex.base_library.bean.VideoCatagoryBean;
import com.bradabex.base_library.bean.WatchHistoryBean;
import com.bradabex.base_library.http.ApiResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints written as Kotlin suspend functions: the trailing Continuation carries the
 * result, wrapped in ApiResponse. Paths are relative to the client's base URL.
 */
public interface ApiService {
    @POST("user/send_sms_code")
    Object sendSmsCode(@Body CodeRequestBean bodyJson, Continuation<? super ApiResponse<Object>> continuation);
    @POST("auth/register")
    Object register(@Body RegisterRequestBean bodyJson, Continuation<? super ApiResponse<UserBean>> continuation);
    @GET("video/get_video_category_list")
    Object getVideoCategories(Continuation<? super ApiResponse<List<VideoCatagoryBean>>> continuation);
    @GET("video/videoClassifyConfig")
    Object getVideoClassifyConfig(Continuation<? super ApiResponse<AllEpisodesFilterItemBean>> continuation);
    @GET("video/getVideoListByClassify")
    Object getVideoListByClassify(@QueryMap Map<String, String> body, Continuation<? super ApiResponse<HomeVideoListBean>> continuation);
    @GET("video/get_leader_board_for_watch_list")
    Object getLeaderBoard(@QueryMap Map<String, String> body, Continuation<? super ApiResponse<HomeVideoListBean>> continuation);
    /**
     * Retrofit omits the channel parameter entirely when it is null.
     */
    @GET("search/searchIndexData")
    Object getSearchHotData(@Query("channel") String channel, Continuation<? super ApiResponse<SearchHotDataBean>> continuation);
    @GET("search/getVideoChannelListBySearchResultIndex")
    Object getSearchColumns(Continuation<? super ApiResponse<SearchColumnBean>> continuation);
    @GET("search/video")
    Object searchVideos(@QueryMap Map<String, String> body, Continuation<? super ApiResponse<SearchResultBean>> continuation);
    @GET("topic/category")
    Object getTopicCategories(Continuation<? super ApiResponse<HomeColumnBean>> continuation);
    @GET("topic/list")
    Object getTopicList(@QueryMap Map<String, String> body, Continuation<? super ApiResponse<HomeTabDetailBean>> continuation);
    @GET("short_video/list")
    Object getShortVideoList(@QueryMap Map<String, String> body, Continuation<? super ApiResponse<ShortVideoListBean>> continuation);
    @GET("short_video/category")
    Object getShortVideoColumns(Continuation<? super ApiResponse<ShortVideoColumnBean>> continuation);
    /**
     * The map is sent as the request body, not as query parameters.
     */
    @POST("short_video/shield")
    Object shieldShortVideo(@Body Map<String, String> shieldReq, Continuation<? super ApiResponse<Object>> continuation);
    @POST("auth/login")
    Object loginByPassword(@Body PasswordLoginBean req, Continuation<? super ApiResponse<UserBean>> continuation);
    @POST("auth/smslogin")
    Object loginBySms(@Body LoginPhoneBean req, Continuation<? super ApiResponse<UserBean>> continuation);
    @POST("user/forget_pwd")
    Object forgetPassword(@Body FindPassWordBean req, Continuation<? super ApiResponse<Object>> continuation);
    /**
     * Logout and user info send no parameters of their own.
     */
    @POST("user/logout")
    Object logout(Continuation<? super ApiResponse<Object>> continuation);
    @GET("user/info")
    Object getUserInfo(Continuation<? super ApiResponse<UserBean>> continuation);
    @GET("user/get_user_watch_history_list")
    Object getWatchHistory(@QueryMap Map<String, String> params, Continuation<? super ApiResponse<WatchHistoryBean>> continuation);
    /**
     * The int id is converted to a string for the video_id parameter.
     */
    @GET("video/info")
    Object getVideoInfo(@Query("video_id") int videoId, Continuation<? super ApiResponse<EpisodeBean>> continuation);
}

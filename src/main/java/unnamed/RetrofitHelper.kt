package unnamed

import com.bradabex.base_library.http.DecryptInterceptor
import com.bradabex.base_library.http.SignInterceptor
import com.bradabex.base_library.http.TokenRefreshInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one service factory. Sign is outermost, so a retried request is not signed twice;
 * Decrypt is innermost, so every reply, the retry's too, is plain before TokenRefresh and Gson
 * read it.
 */
object RetrofitHelper {
    val client: RetrofitServiceFactory = object : RetrofitServiceFactory() {
        override fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder =
            builder.addInterceptor(SignInterceptor())
                .addInterceptor(TokenRefreshInterceptor())
                .addInterceptor(DecryptInterceptor())

        override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder =
            builder.addConverterFactory(GsonConverterFactory.create())
    }
}

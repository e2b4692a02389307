/*
 * Builds Retrofit service proxies on an OkHttp client registered with RetrofitUrlManager;
 * subclasses customise the client and Retrofit builders through the two abstract hooks, which
 * createService calls on every invocation with a freshly built client.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitServiceFactory {

    public abstract Retrofit.Builder configureRetrofit(Retrofit.Builder paramBuilder);

    public abstract OkHttpClient.Builder configureClient(OkHttpClient.Builder paramBuilder);

    private final OkHttpClient buildClient() {
        OkHttpClient.Builder builder = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder());
        configureClient(builder);
        return builder.build();
    }

    public final <T> T createService(Class<T> serviceClass, String baseUrl) {
        Intrinsics.checkNotNullParameter(serviceClass, "serviceClass");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildClient());
        // The returned builder is ignored, so the hook must change the builder it is given; its
        // settings apply after baseUrl and client are set.
        configureRetrofit(retrofitBuilder);
        return retrofitBuilder.build().create(serviceClass);
    }
}

package unnamed;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import retrofit2.Retrofit;

/**
 * Creates Retrofit services; subclasses adjust the OkHttp and Retrofit builders through the two
 * abstract hooks.
 */
public abstract class RetrofitServiceFactory {

    public abstract Retrofit.Builder configureRetrofit(Retrofit.Builder paramBuilder);

    public abstract OkHttpClient.Builder configureClient(OkHttpClient.Builder paramBuilder);

    private final OkHttpClient buildClient() {
        OkHttpClient.Builder builder = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder());
        Intrinsics.d(builder, "builder");
        // The return value is ignored, so the hook must change this builder in place; the URL
        // manager is already applied.
        configureClient(builder);
        return builder.b();
    }

    /**
     * Every call builds a new client and Retrofit instance.
     */
    public final <T> T createService(Class<T> serviceClass, String baseUrl) {
        Intrinsics.e(serviceClass, "serviceClass");
        Intrinsics.e(baseUrl, "baseUrl");
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildClient());
        Intrinsics.d(retrofitBuilder, "retrofitBuilder");
        configureRetrofit(retrofitBuilder);
        return retrofitBuilder.build().create(serviceClass);
    }
}

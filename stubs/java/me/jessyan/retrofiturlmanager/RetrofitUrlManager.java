// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): not the real library. With a global
// domain set, every request's scheme, host and port are replaced by it; the system property api.domain
// (e.g. http://127.0.0.1:8089) sets it when the manager is created. Only the members the app calls.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {
    private static final String DOMAIN_PROPERTY = "api.domain";
    private static volatile RetrofitUrlManager instance;

    private volatile HttpUrl globalDomain;
    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
        String domain = System.getProperty(DOMAIN_PROPERTY);
        if (domain != null && !domain.isEmpty()) {
            setGlobalDomain(domain);
        }
    }

    public static RetrofitUrlManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitUrlManager.class) {
                if (instance == null) {
                    instance = new RetrofitUrlManager();
                }
            }
        }
        return instance;
    }

    /**
     * Adds the url-rewriting interceptor; added before the caller's own, it runs first.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void setGlobalDomain(String globalDomain) {
        HttpUrl domain = HttpUrl.parse(globalDomain);
        if (domain == null) {
            throw new IllegalArgumentException("Not an http(s) url: " + globalDomain);
        }
        this.globalDomain = domain;
    }

    private Request processRequest(Request request) {
        HttpUrl domain = globalDomain;
        if (domain == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}

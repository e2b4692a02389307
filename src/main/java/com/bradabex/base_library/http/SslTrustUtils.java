/*
 * Builds TLS objects from platform defaults. Trust managers come from the default
 * TrustManagerFactory. The socket factory uses a fresh set of them, and hostname checks use the
 * default HttpsURLConnection verifier. Checked failures while looking up algorithms or starting
 * contexts are rethrown as RuntimeException, so callers see no checked exceptions.
 */
package com.bradabex.base_library.http;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslTrustUtils {
    // Returns the platform's default X.509 trust manager.
    public static X509TrustManager createTrustManager() {
        // Takes the first X509TrustManager in the order the factory returns them.
        for (TrustManager trustManager : createTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // A null key manager array means no client certificate is offered. Each call builds a
            // new context with new trust managers.
            sslContext.init(null, createTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Trust managers backed by the system's default key store.
    public static TrustManager[] createTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast picks the init(KeyStore) overload, since a bare null would also match
            // init(ManagerFactoryParameters) and not compile.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

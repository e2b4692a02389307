/*
 * Adapts OkHttp's TLS hooks to Bouncy Castle JSSE sockets. configureTlsExtensions writes the ALPN
 * protocol names into the socket's parameters, and getSelectedProtocol later reads back the
 * protocol the peer chose. The companion's single shared factory lets DeferredSocketAdapter pick
 * this adapter only for BCSSLSocket instances when the Bouncy Castle platform is supported. It
 * builds a new adapter for each matching socket.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import org.bouncycastle.jsse.BCSSLSocket

internal class BcAlpnSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast assumes matchesSocket was checked first. Any other socket type makes this throw
        // ClassCastException.
        var applicationProtocol: String? = (sslSocket as BCSSLSocket).applicationProtocol

        // An empty protocol means none was negotiated
        return if (applicationProtocol === null || applicationProtocol.isEmpty()) null else applicationProtocol
    }

    override fun isSupported(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, protocol: String?, protocols: List<Protocol>) {
        // Sockets that are not Bouncy Castle sockets are left untouched, with no error.
        if (!matchesSocket(sslSocket)) return

        var socket = sslSocket as BCSSLSocket

        // The parameters are read, given the ALPN list, and passed back through setParameters. The
        // new list reaches the socket only through that final call.
        var parameters = socket.getParameters()

        parameters.setApplicationProtocols(Platform.alpnProtocolNames(protocols).toTypedArray<String>())

        socket.setParameters(parameters)
    }

    companion object {
        private val factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // Both conditions must hold, so on a platform without Bouncy Castle support even a
                // BCSSLSocket gets no adapter.
                return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BcAlpnSocketAdapter()
            }
        }

        fun getFactory(): DeferredSocketAdapter.Factory {
            return factory
        }
    }
}

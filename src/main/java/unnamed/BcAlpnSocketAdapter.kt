package unnamed

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

internal class BcAlpnSocketAdapter : AlpnSocketAdapter {
    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    /**
     * The cast is unchecked, so callers must first confirm isSupported; any other socket type
     * throws ClassCastException here.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        var applicationProtocol: String? = (sslSocket as BCSSLSocket).applicationProtocol

        // An empty protocol means none was negotiated
        return if (applicationProtocol === null || applicationProtocol.isEmpty()) null else applicationProtocol
    }

    override fun supportsAlpn(): Boolean {
        return BcSupport.isAvailable()
    }

    /**
     * Sockets that are not BCSSLSocket are left unchanged, which keeps the cast below from
     * failing.
     */
    override fun configureProtocols(sslSocket: SSLSocket, protocol: String?, protocols: List<Protocol>) {
        if (!isSupported(sslSocket)) return

        var socket = sslSocket as BCSSLSocket

        // Edits to these parameters take effect only once they are passed back through
        // setParameters, so that call must stay last.
        var parameters = socket.getParameters()

        parameters.setApplicationProtocols(ProtocolNames.toNames(protocols).toTypedArray<String>())

        socket.setParameters(parameters)
    }

    companion object {
        private val factory = object : SocketAdapterFactory.Factory {
            override fun isSupported(sslSocket: SSLSocket): Boolean {
                // Unlike isSupported, this also requires the provider to be available.
                return BcSupport.isAvailable() && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): AlpnSocketAdapter {
                return BcAlpnSocketAdapter()
            }
        }

        fun getFactory(): SocketAdapterFactory.Factory {
            return factory
        }
    }
}

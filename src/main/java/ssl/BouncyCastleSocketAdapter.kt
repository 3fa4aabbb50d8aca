/*
 * Implements SocketAdapter for BouncyCastle JSSE sockets, setting ALPN protocol names before the
 * handshake and reading the negotiated one afterwards. The companion factory lets a
 * DelegatingSocketAdapter create this adapter lazily, only once a BCSSLSocket is seen and the
 * BouncyCastle platform is supported.
 */
package ssl

import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform

import org.bouncycastle.jsse.BCSSLSocket

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

class BouncyCastleSocketAdapter : SocketAdapter {
    override val isSupported: Boolean
        get() = BouncyCastlePlatform.isSupported

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?,
                       protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            val bcSSLSocket = sslSocket as BCSSLSocket
            // The ALPN names are set on the fetched parameters object, which is then written back
            // through the setter; the other parameters and the hostname are left as read.
            val bcSSLParameters = bcSSLSocket.parameters

            val names = Platform.alpnProtocolNames(protocols).toTypedArray()
            bcSSLParameters.applicationProtocols = names
            bcSSLSocket.parameters = bcSSLParameters
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val selectedProtocol = (sslSocket as BCSSLSocket).applicationProtocol
        // An empty string from the socket is mapped to null, which matches the no-protocol
        // contract of SocketAdapter.
        return if (selectedProtocol == null || selectedProtocol == "") null else selectedProtocol
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    companion object {
        private val factory = object : DelegatingSocketAdapter.SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // Both checks must pass, so a delegating adapter never builds this adapter when
                // BouncyCastle is unavailable.
                return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }

        fun getFactory(): DelegatingSocketAdapter.SocketAdapterFactory {
            return factory
        }
    }
}

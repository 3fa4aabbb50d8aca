/*
 * Implements SocketAdapter for Conscrypt sockets through Conscrypt's static helpers: it turns on
 * session tickets, sets ALPN names from OkHttp protocols, and later reads the chosen protocol.
 * Sockets that Conscrypt does not recognise are left untouched and report null.
 */
package ssl

import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

import org.conscrypt.Conscrypt

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

class ConscryptSocketAdapter : SocketAdapter {
    override val isSupported: Boolean
        get() = ConscryptPlatform.isSupported

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?,
                       protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            // Session tickets are enabled on each matching socket before the protocol list is set;
            // the hostname is not used here.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val names = Platform.alpnProtocolNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, names)
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    companion object {
        private val factory = object : DelegatingSocketAdapter.SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // The platform check and the socket check must both pass, so the delegating
                // adapter creates nothing when Conscrypt is unavailable.
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }

        fun getFactory(): DelegatingSocketAdapter.SocketAdapterFactory {
            return factory
        }
    }
}

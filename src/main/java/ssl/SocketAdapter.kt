package ssl

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

/**
 * Configures and reads TLS extensions such as ALPN on the kind of [SSLSocket] it matches.
 */
interface SocketAdapter {
    val isSupported: Boolean

    /**
     * Other methods may assume a matching socket; a socket that does not match can be ignored or
     * cause an exception.
     */
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

    /** Returns the negotiated application protocol, or null if no protocol was negotiated.  */
    fun getSelectedProtocol(sslSocket: SSLSocket): String?
}

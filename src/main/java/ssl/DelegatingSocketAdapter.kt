/*
 * Defers choosing a concrete SocketAdapter until a socket arrives. The first socket the factory
 * matches creates the delegate, which is then reused for every later call. Until then, configuring
 * does nothing and getSelectedProtocol returns null.
 */
package ssl

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

class DelegatingSocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) : SocketAdapter {
    private var delegate: SocketAdapter? = null

    override val isSupported: Boolean
        get() = true

    /**
     * Synchronized so that concurrent first calls create at most one delegate; once set, the
     * delegate is returned even for sockets the factory would not match.
     */
    @Synchronized
    private fun initDelegate(socket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.matchesSocket(socket)) {
            delegate = socketAdapterFactory.create(socket)
        }
        return delegate
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        val delegate = initDelegate(sslSocket)
        delegate?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val delegate = initDelegate(sslSocket)
        return delegate?.getSelectedProtocol(sslSocket)
    }

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}

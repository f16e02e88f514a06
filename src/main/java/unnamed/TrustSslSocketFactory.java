/*
 * Wraps a TLS socket factory built on the platform's default trust store and exposes the same
 * X509TrustManager, so a client that needs both gets a matching pair. A lazily created singleton
 * does all setup in its constructor, and every socket method forwards to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** The TLS sockets of the doc clients, checked against the system's trusted certificates. */
public final class TrustSslSocketFactory extends SSLSocketFactory {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile TrustSslSocketFactory instance;
    private final X509TrustManager trustManager;
    private final SSLSocketFactory delegate;

    private TrustSslSocketFactory() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            // When several X509 managers are returned, the loop keeps the last one.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                }
            }
            trustManager = found;
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            delegate = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Setup errors become unchecked. The instance then stays null, so a later getInstance
            // call tries again.
            throw new IllegalStateException(e);
        }
    }

    public static TrustSslSocketFactory getInstance() {
        // The outer check skips the lock once the instance is built. The inner check stops two
        // threads from both constructing it.
        if (instance == null) {
            synchronized (TrustSslSocketFactory.class) {
                if (instance == null) {
                    instance = new TrustSslSocketFactory();
                }
            }
        }
        return instance;
    }

    /**
     * This is the manager handed to the SSLContext, so checks done with it match those of the
     * sockets.
     */
    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return delegate.createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}

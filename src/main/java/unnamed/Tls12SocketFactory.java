/*
 * SSLSocketFactory wrapper: each createSocket overload delegates to an inner factory, then passes
 * the new socket through enforceTls12, which cuts its enabled protocols down to TLSv1.2. The
 * no-argument constructor builds the inner factory with the provider's default trust settings. The
 * stream constructor builds it from a key store filled with the X.509 certificates read from the
 * stream. Cipher suite queries pass straight through to the inner factory.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Restricts created sockets to TLS 1.2.
 */
public class Tls12SocketFactory extends SSLSocketFactory {

    //Fields
    public SSLSocketFactory delegate;

    //Constructors
    public Tls12SocketFactory() throws SSLException {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Nulls make the context use the installed providers' default key managers, trust
            // managers and random source.
            sslContext.init(null, null, null);
            delegate = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException exception) {
            // Only the message is carried over; the original exception is not attached as the
            // cause.
            throw new SSLException(exception.getMessage());
        }
    }

    public Tls12SocketFactory(InputStream inputStream) throws SSLException {
        try {
            // use the certs in the InputStream
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with nulls creates an empty key store, which must be done before certificate
            // entries can be added.
            keyStore.load(null, null);

            // Create a CertificateFactory of type X.509
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // Create a collection of certificates from the InputStream
            Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(inputStream);

            // Certificates that are not X.509 are skipped and never trusted.
            for (Certificate certificate : certificates) {
                if (certificate instanceof X509Certificate) {
                    X509Certificate x509Certificate = (X509Certificate) certificate;
                    String authName = x509Certificate.getSubjectDN().getName();
                    // The alias is the subject DN name, so when two certificates share a subject,
                    // the later one replaces the earlier entry.
                    keyStore.setCertificateEntry(authName, certificate);
                }
            }

            // initialize a new TrustManagerFactory with the certificates
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The trust managers built here draw their trust anchors from this key store, that is,
            // only from the certificates read from the stream.
            trustManagerFactory.init(keyStore);

            // create an SSLSocketFactory from a TrustManager that trusts the certificates
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            delegate = sslContext.getSocketFactory();
        } catch (Exception exception) {
            // Any failure during setup, such as unreadable certificate data, surfaces as
            // SSLException carrying only the message.
            throw new SSLException(exception.getMessage());
        } finally {
            try {
                // The stream is closed on both success and failure, so callers hand over ownership
                // of it.
                inputStream.close();
            } catch (IOException | NullPointerException ignored) {
            } // NPE in case inputStream is null
        }
    }

    //Public Methods
    @Override
    public Socket createSocket(Socket socket, String s, int i, boolean b) throws IOException {
        // This overload layers over an existing socket; s, i and b are passed through unchanged
        // before the protocol restriction is applied.
        Socket enforceTls12 = delegate.createSocket(socket, s, i, b);
        return enforceTls12(enforceTls12);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suites are not filtered; only protocols are restricted.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String s, int i) throws IOException {
        return enforceTls12(delegate.createSocket(s, i));
    }

    @Override
    public Socket createSocket(String s, int i, InetAddress inetAddress, int i1) throws IOException {
        return enforceTls12(delegate.createSocket(s, i, inetAddress, i1));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        return enforceTls12(delegate.createSocket(inetAddress, i));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress localAddress, int i1) throws IOException {
        return enforceTls12(delegate.createSocket(inetAddress, i, localAddress, i1));
    }

    public final Socket enforceTls12(Socket socket) {
        // Sockets that are not SSLSocket instances are returned unchanged.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            final ArrayList<String> enabledProtocols = new ArrayList<>(Arrays.asList(sslSocket.getSupportedProtocols()));
            // TLSv1.2 only
            enabledProtocols.retainAll(Collections.singletonList("TLSv1.2"));
            sslSocket.setEnabledProtocols((String[]) enabledProtocols.toArray(new String[enabledProtocols.size()]));
        }
        return socket;
    }
}

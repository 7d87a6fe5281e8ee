/*
 * Static helpers for an OkHttp TLS setup. They build a ConnectionSpec restricted to four ECDHE
 * AES-GCM suites, look up the platform's default X509 trust manager, create an SSLContext socket
 * factory from a given trust manager, and convert OkHttp suites to JSSE names.
 * DelegatingSSLSocketFactory wraps another factory and passes every socket it creates through
 * configureSocket, giving one hook for changes to each socket.
 */
package com.lq.data.net.config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;

public class OkHttpsConfig {

    public static ConnectionSpec modernTlsSpec() {
        List<CipherSuite>ciphers=Arrays.asList(
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384
        );
        // Starts from MODERN_TLS, keeping its TLS versions, and replaces its cipher list with the
        // four suites above.
        ConnectionSpec modern=new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .cipherSuites(ciphers.toArray(new CipherSuite[ciphers.size()])).build();
        return modern;
    }

    public static SSLSocketFactory createSocketFactory(X509TrustManager trustManager)
            throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext=SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered; a null SecureRandom makes the
        // context use its default source of randomness.
        sslContext.init(null, new TrustManager[]{trustManager},null);
        return sslContext.getSocketFactory();
    }

    public static X509TrustManager defaultTrustManager()throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory factory=TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Passing a null KeyStore makes the factory load the platform's default trusted CA
        // certificates.
        factory.init((KeyStore)null);
        TrustManager[]trustManagers=factory.getTrustManagers();

        // Requires exactly one manager, and it must be an X509TrustManager; anything else throws
        // IllegalStateException listing the managers that were returned.
        if(trustManagers.length!=1||!(trustManagers[0] instanceof X509TrustManager)){
            throw new IllegalStateException("Unexpected default trust managers:"+ Arrays.toString(trustManagers));
        }
        return (X509TrustManager)trustManagers[0];
    }

    public static String[] javaNames(List<CipherSuite> cipherSuites){
        // The output keeps the input order, and an empty list gives an empty array.
        String[] result=new String[cipherSuites.size()];
        for (int i=0;i<result.length;i++){
            result[i]=cipherSuites.get(i).javaName();
        }
        return result;
    }

    public static class DelegatingSSLSocketFactory extends SSLSocketFactory{
        public final SSLSocketFactory delegate;

        public DelegatingSSLSocketFactory(SSLSocketFactory delegate) {
            this.delegate=delegate;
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
            // Each overload casts the delegate's socket to SSLSocket, so the delegate must produce
            // SSL sockets or a ClassCastException follows.
            return configureSocket((SSLSocket)delegate.createSocket(s,host,port,autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return configureSocket((SSLSocket)delegate.createSocket(host,port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return configureSocket((SSLSocket)delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return configureSocket((SSLSocket)delegate.createSocket(host,port));
        }

        @Override
        public Socket createSocket(InetAddress host, int port, InetAddress localAddress, int localPort) throws IOException {
            return configureSocket((SSLSocket)delegate.createSocket(host, port, localAddress, localPort));
        }

        /**
         * Single hook shared by all five createSocket overloads; it returns the same socket it is
         * given.
         */
        public SSLSocket configureSocket(SSLSocket socket){
            return socket;
        }
    }
}

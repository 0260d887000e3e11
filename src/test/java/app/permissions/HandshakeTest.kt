/*
 * Checks that PermissionHelper.createHandshake builds an OkHttp handshake from an SSLSession: the
 * cipher suite, the TLS version, and the peer and local certificate lists. A proxy session lets
 * each test choose what those getters return, including nulls and a throw for unverified peers.
 */
package app.permissions

import java.io.IOException
import java.lang.reflect.Proxy
import java.security.PublicKey
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import okhttp3.CipherSuite
import okhttp3.TlsVersion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class HandshakeTest {
    /**
     * A test certificate whose only identity is its name; verification does nothing and it has no
     * public key.
     */
    private class FakeCertificate(private val name: String) : Certificate("X.509") {
        override fun getEncoded() = name.toByteArray()
        override fun verify(key: PublicKey) {}
        override fun verify(key: PublicKey, sigProvider: String) {}
        override fun toString() = name
        override fun getPublicKey(): PublicKey? = null
    }

    private val peer = FakeCertificate("peer")
    private val local = FakeCertificate("local")

    /**
     * When peers is null, getPeerCertificates throws SSLPeerUnverifiedException, as an unverified
     * session does; every unlisted method returns null.
     */
    private fun session(suite: String?, protocol: String? = "TLSv1.3", peers: Array<Certificate>? = arrayOf(peer),
                        locals: Array<Certificate>? = arrayOf(local)) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SSLSession::class.java)) { _, method, _ ->
            when (method.name) {
                "getCipherSuite" -> suite
                "getProtocol" -> protocol
                "getPeerCertificates" -> peers ?: throw SSLPeerUnverifiedException("unverified")
                "getLocalCertificates" -> locals
                else -> null
            }
        } as SSLSession

    @Test
    fun handshakeIsReadFromTheSession() {
        // The suite name and the default "TLSv1.3" protocol map to OkHttp's constants.
        val handshake = PermissionHelper.createHandshake(session("TLS_AES_128_GCM_SHA256"))
        assertEquals(CipherSuite.TLS_AES_128_GCM_SHA256, handshake.cipherSuite)
        assertEquals(TlsVersion.TLS_1_3, handshake.tlsVersion)
        assertEquals(listOf(peer), handshake.peerCertificates)
        assertEquals(listOf(local), handshake.localCertificates)
    }

    @Test
    fun rejectedSessionsAndMissingCertificates() {
        // Both null-cipher names are rejected with IOException.
        for (suite in listOf("TLS_NULL_WITH_NULL_NULL", "SSL_NULL_WITH_NULL_NULL")) {
            assertThrows(IOException::class.java) { PermissionHelper.createHandshake(session(suite)) }
        }
        // An otherwise valid session whose protocol is "NONE" also fails with IOException.
        assertThrows(IOException::class.java) { PermissionHelper.createHandshake(session("TLS_AES_128_GCM_SHA256", "NONE")) }
        // A missing suite or protocol raises IllegalStateException rather than IOException.
        assertThrows(IllegalStateException::class.java) { PermissionHelper.createHandshake(session(null)) }
        assertThrows(IllegalStateException::class.java) {
            PermissionHelper.createHandshake(session("TLS_AES_128_GCM_SHA256", null))
        }
        // Null peers make getPeerCertificates throw, yet the handshake still forms, with empty
        // lists for both sides.
        val unverified = PermissionHelper.createHandshake(session("TLS_AES_256_GCM_SHA384", "TLSv1.2", null, null))
        assertEquals(TlsVersion.TLS_1_2, unverified.tlsVersion)
        assertEquals(emptyList<Certificate>(), unverified.peerCertificates)
        assertEquals(emptyList<Certificate>(), unverified.localCertificates)
    }
}

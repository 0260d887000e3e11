package tls

import java.security.cert.Certificate
import okhttp3.CipherSuite
import okhttp3.TlsVersion

/** A completed TLS handshake. The peer certificates are read from [peerCertificatesFn] on first use. */
class Handshake(
    val tlsVersion: TlsVersion,
    val cipherSuite: CipherSuite,
    val localCertificates: List<Certificate>,
    peerCertificatesFn: () -> List<Certificate>,
) {
    val peerCertificates: List<Certificate> by lazy(peerCertificatesFn)
}

package tls

/** The TLS cipher suites, looked up by their Java names through OkHttp. */
typealias CipherSuite = okhttp3.CipherSuite

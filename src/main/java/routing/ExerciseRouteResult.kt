package routing

import okhttp3.TlsVersion

object ExerciseRouteResult {
    /** The TLS version named [javaName], such as "TLSv1.3"; an unknown name throws IllegalArgumentException. */
    @JvmStatic
    fun tlsVersionForJavaName(javaName: String): TlsVersion = TlsVersion.forJavaName(javaName)
}

// Stand-in for the app's steps API server: GET /steps/snapshot and POST /auth/widget-token/renew
// over HTTP on 127.0.0.1, answering from the days it holds, only to bearer tokens it issued that
// have not expired.
package apiserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID
import org.json.JSONObject

class StepsApiServer : AutoCloseable {
    /** Steps and streak by ISO date (yyyy-MM-dd). */
    val days = mutableMapOf<String, Pair<Int, Int>>()
    private val tokens = mutableMapOf<String, Long>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/steps/snapshot") { ex -> authorized(ex, "GET") { snapshot(ex) } }
        server.createContext("/auth/widget-token/renew") { ex ->
            authorized(ex, "POST") { 200 to JSONObject().put("token", issueToken()).toString() }
        }
        server.start()
    }

    /** Issues a token whose JWT payload carries `exp`, [lifetimeSeconds] from now. */
    @Synchronized
    fun issueToken(lifetimeSeconds: Long = 30L * 24 * 60 * 60): String {
        val exp = System.currentTimeMillis() / 1000 + lifetimeSeconds
        val enc = Base64.getUrlEncoder().withoutPadding()
        val token = enc.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." +
            enc.encodeToString(JSONObject().put("exp", exp).toString().toByteArray()) + "." +
            UUID.randomUUID().toString()
        tokens[token] = exp
        return token
    }

    private fun snapshot(ex: HttpExchange): Pair<Int, String> {
        val date = ex.requestURI.query.orEmpty().split("&")
            .firstOrNull { it.startsWith("date=") }?.removePrefix("date=")
        val day = days[date] ?: return 404 to """{"error":"no data"}"""
        return 200 to JSONObject().put("date", date).put("steps", day.first).put("streak", day.second).toString()
    }

    private fun authorized(ex: HttpExchange, method: String, answer: () -> Pair<Int, String>) {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val exp = synchronized(this) { tokens[token] }
        val (code, body) = when {
            ex.requestMethod != method -> 405 to """{"error":"method"}"""
            exp == null || exp <= System.currentTimeMillis() / 1000 -> 401 to """{"error":"unauthorized"}"""
            else -> answer()
        }
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    override fun close() = server.stop(0)
}

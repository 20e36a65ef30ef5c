// Stand-in for the app's back end (its real server is not available), written from the app's own
// calls: data/network/core/ApiService.kt and the Moshi adapters of its DTOs. This file is the HTTP
// side (JDK HttpServer on loopback, JSON through Moshi's Map/List adapter); BackendState.kt holds
// the behaviour.
package ru.zalmevia.motivation.stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An error answered as {"detail": message}, the shape the app's ErrorResponse reads. */
class HttpFail(val code: Int, message: String) : RuntimeException(message)

/**
 * The back end on 127.0.0.1: `start()` binds it (port 0 picks a free one) and returns the port,
 * `stop()` ends it. The app's paths are served under `/api/v1/`, files under `/media/`.
 */
class BackendStandIn(private val port: Int = 0, contentResource: String = "/backend-content.json") {
    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Everything the stand-in holds; tests may read it (under `synchronized(state)`). */
    val state = BackendState(parse(javaClass.getResource(contentResource)!!.readText()))

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        executor = Executors.newFixedThreadPool(4).also { s.executor = it }
        s.createContext("/") { serve(it) }
        s.start()
        server = s
        state.base = "http://127.0.0.1:${s.address.port}"
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun parse(text: String): Obj =
        walk(json.fromJson(text)) { if (it is Double && it % 1.0 == 0.0 && it in INT_RANGE) it.toInt() else it } as? Obj
            ?: throw HttpFail(400, "Ожидался JSON-объект")

    private fun serve(ex: HttpExchange) = try {
        respond(ex)
    } finally {
        ex.close()
    }

    private fun respond(ex: HttpExchange) {
        val (code, body) = try {
            synchronized(state) { dispatch(ex).let { (code, body) -> code to encode(body) } }
        } catch (e: HttpFail) {
            e.code to encode(mapOf("detail" to e.message))
        } catch (e: IOException) {
            400 to encode(mapOf("detail" to "Некорректный запрос: ${e.message}"))
        } catch (e: Exception) {
            e.printStackTrace()
            500 to encode(mapOf("detail" to "Ошибка сервера: $e"))
        }
        println("[backend] ${ex.requestMethod} ${ex.requestURI} -> $code")
        val path = ex.requestURI.path
        ex.responseHeaders.add("Content-Type", if (path.endsWith(".wav")) "audio/wav" else if (path.startsWith("/media/")) "image/png" else "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, if (body == null || body.isEmpty()) -1 else body.size.toLong())
        body?.let { ex.responseBody.write(it) }
    }

    /** JSON bytes of a handler's answer (Unit is an empty object); file bytes pass as they are. */
    private fun encode(body: Any?): ByteArray? = when (body) {
        null -> null
        is ByteArray -> body
        Unit -> "{}".toByteArray()
        else -> json.toJson(walk(body) { v -> if (v is String && v.startsWith("/media/")) state.base + v else v }).toByteArray()
    }

    private fun dispatch(ex: HttpExchange): Pair<Int, Any?> {
        val path = ex.requestURI.path
        if (ex.requestMethod == "GET" && path.startsWith("/media/")) return 200 to (state.media[path] ?: PIXEL)
        val found = state.routes.mapNotNull { r -> r.regex.matchEntire(path)?.let { r to it } }
        if (found.isEmpty()) throw HttpFail(404, "Не найдено")
        val (route, match) = found.find { it.first.method == ex.requestMethod } ?: throw HttpFail(405, "Метод не разрешён")
        val raw = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val body = if (raw.isEmpty() || type.startsWith("multipart/")) emptyMap() else parse(String(raw))
        // The app's header format is not in the sources: "Bearer <token>", "JWT <token>" and a bare token all work.
        val token = ex.requestHeaders.getFirst("Authorization")?.trim()?.substringAfterLast(' ')
        val call = Call(match.groupValues.drop(1), query(ex.requestURI.rawQuery), body, raw, type, state.userFor(token))
        if (route.auth) state.sweep(call.me)
        val result = route.handle(call)
        return (if (result == null) 204 else 200) to result
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }

    private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

    companion object {
        private val INT_RANGE = Int.MIN_VALUE.toDouble()..Int.MAX_VALUE.toDouble()
        private val PIXEL = Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

        /** Runs the stand-in on the port given as first argument (default 8089) until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = BackendStandIn(args.firstOrNull()?.toInt() ?: 8089).start()
            println("[backend] stand-in listening on http://127.0.0.1:$port/")
            Thread.currentThread().join()
        }
    }
}

/** Maps every leaf of a Map/List tree (maps keep their key order). */
internal fun walk(v: Any?, leaf: (Any?) -> Any?): Any? = when (v) {
    is Map<*, *> -> v.entries.associate { it.key.toString() to walk(it.value, leaf) }
    is List<*> -> v.map { walk(it, leaf) }
    else -> leaf(v)
}

/** The bytes of the multipart part called [name], or null. */
internal fun multipartPart(raw: ByteArray, contentType: String, name: String): ByteArray? {
    val boundary = contentType.substringAfter("boundary=", "").substringBefore(';').trim('"', ' ')
    if (boundary.isEmpty()) return null
    return String(raw, Charsets.ISO_8859_1).split("--$boundary")
        .firstOrNull { "name=\"$name\"" in it.substringBefore("\r\n\r\n") }
        ?.substringAfter("\r\n\r\n")?.removeSuffix("\r\n")?.toByteArray(Charsets.ISO_8859_1)
}

package messages

/** An error answered to a Flutter platform-channel call: a code, a message and optional details. */
class FlutterError(val code: String, message: String? = null, val details: Any? = null) : Throwable(message)

/*
 * Plain mutable settings read on every intercepted call, so a change takes effect on the next
 * request. Debug logging starts off.
 */
package logging

/**
 * What [LoggingInterceptor] writes: nothing unless [isDebug]; the request and/or the response,
 * under their tags, with the calling thread's name, with or without the "║" border.
 */
class LogConfig {
    var isDebug = false
    var showRequest = true
    var showResponse = true
    var requestTag = "Request"
    var responseTag = "Response"
    var showThreadInfo = false
    var hideVerticalLine = false
}

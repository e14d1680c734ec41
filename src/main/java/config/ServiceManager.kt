/*
 * Stateless singleton whose getInstance returns the object itself, so Java callers get it as a
 * static call.
 */
package config

/**
 * The customer-service instance that SplashAct touches before calling CustomerWebService (whose
 * calls are static); it holds nothing.
 */
object ServiceManager {
    @JvmStatic
    fun getInstance(): ServiceManager = this
}

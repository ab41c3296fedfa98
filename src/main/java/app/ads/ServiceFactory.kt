/*
 * Singleton function object that returns a new ConsentManager on every call.
 */
package app.ads

object ServiceFactory : () -> ConsentManager {
    override fun invoke(): ConsentManager {
        return ConsentManager()
    }
}

/*
 * A Throwable subclass that carries only a message.
 */
package errors

class ProtectorException(message: String) : Throwable(message)

package adfailure

/**
 * Why an ad failed to load: the network's error code and message.
 */
class LoadFailure(val code: Int, val message: String)

package encoding

/**
 * Writes a security question's index and answer as one string ("index|answer") and reads it back.
 */
class AnswerEncoder {
    fun encode(answer: Pair<Int, String>): String = "${answer.first}|${answer.second}"

    fun decode(value: String): Pair<Int, String> =
        Pair(value.substringBefore('|').toIntOrNull() ?: 0, value.substringAfter('|', ""))
}

/*
 * A single shared object that marks the active job state and prints as "Active".
 */
package coroutines

object ActiveState : JobState
{
    override fun toString(): String = "Active"
}

// Stand-in for kotlinx.coroutines' internal Incomplete: the marker of a job state that is not final.
package coroutines

interface JobState

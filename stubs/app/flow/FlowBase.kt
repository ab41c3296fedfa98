// Stand-in for kotlinx.coroutines' internal AbstractSharedFlow: the base of the copied flows.
package app.flow

open class FlowBase

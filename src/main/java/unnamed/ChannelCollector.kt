/*
 * Flow collector that sends each emitted value to a channel; emit suspends as long as send does.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelCollector<T>(@JvmField val downstream: SendChannel<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.send(value)
}

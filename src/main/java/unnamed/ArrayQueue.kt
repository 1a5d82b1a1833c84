package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ArrayQueue<E>(
    val capacity: Int,
    @JvmField val singleConsumer: Boolean
) {
    @JvmField
    val mask: Int = capacity - 1

    @JvmField
    val array: AtomicReferenceArray<Any?> = AtomicReferenceArray(capacity)

    /*
       _state packs the head index (bits 0..29), the tail index (bits 30..59),
       the frozen bit (60, set while the elements are copied into a larger queue)
       and the closed bit (61).
       _next holds the larger queue the elements were copied into.
   */
    @Volatile
    private var _next: Any? = null
    @Volatile
    private var _state: Long = 0L

    init {
        check(mask <= MAX_CAPACITY_MASK)
        // Capacity must be a power of two with a mask of at most 30 bits, so that index and mask
        // wraps correctly; capacity 8 gives mask 7.
        check(capacity and mask == 0)
    }

    // marks a slot whose element was not written yet when the queue was copied
    class Placeholder(@JvmField val index: Int)

    companion object {
        @JvmField
        val removeFrozen = Marker("REMOVE_FROZEN")

        @JvmField
        val nextUpdater = AtomicReferenceFieldUpdater.newUpdater(
            ArrayQueue::class.java, Any::class.java, "_next")

        @JvmField
        val stateUpdater = AtomicLongFieldUpdater.newUpdater(
            ArrayQueue::class.java, "_state")

        private const val HEAD_MASK = 0x3fffffffL
        private const val TAIL_MASK = 0xfffffffc0000000L
        private const val HEAD_SHIFT = 0
        private const val TAIL_SHIFT = 30
        private const val FROZEN_MASK = 0x1000000000000000L
        private const val CLOSED_MASK = 0x2000000000000000L
        private const val MAX_CAPACITY_MASK = 0x3fffffff
        private const val MIN_ADD_SPIN_CAPACITY = 1024

        private const val ADD_SUCCESS = 0
        private const val ADD_FROZEN = 1
        private const val ADD_CLOSED = 2
    }

    /**
     * @return 0 if the element was added, 1 if the queue is frozen or full, 2 if it is closed
     */
    fun addLast(element: E): Int {
        while (true) {
            val state = _state
            if (state and (FROZEN_MASK or CLOSED_MASK) != 0L) {
                return if (state and CLOSED_MASK != 0L) ADD_CLOSED else ADD_FROZEN
            }
            val head = ((state and HEAD_MASK) shr HEAD_SHIFT).toInt()
            val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
            val mask = this.mask
            // full, the queue has to grow
            if (tail + 2 and mask == head and mask) return ADD_FROZEN
            if (!singleConsumer && array[tail and mask] != null) {
                // a consumer has not cleared the slot yet; spin only on large queues that are at most half full
                if (capacity < MIN_ADD_SPIN_CAPACITY || (tail - head and MAX_CAPACITY_MASK) > capacity shr 1) {
                    return ADD_FROZEN
                }
                continue
            }
            // Indices wrap at 30 bits; size masks the difference, so head 0x3fffffff with tail 1
            // gives size 2.
            val newTail = tail + 1 and MAX_CAPACITY_MASK
            // The slot is claimed by advancing tail first and written afterwards, so a consumer
            // can find null in a claimed slot.
            if (stateUpdater.compareAndSet(this, state, (state and TAIL_MASK.inv()) or (newTail.toLong() shl TAIL_SHIFT))) {
                array[tail and mask] = element
                // the queue may have been copied meanwhile, replace the placeholders in the copies
                var queue: ArrayQueue<E> = this
                // If a copy was made between the claim and the write, the copy holds
                // Placeholder(tail) for this slot; follow _next and put the element into every
                // copy that still has that placeholder.
                while (queue._state and FROZEN_MASK != 0L) {
                    queue = queue.allocateNext()
                    val queueArray = queue.array
                    val index = queue.mask and tail
                    val value = queueArray[index]
                    if (value is Placeholder && value.index == tail) {
                        queueArray[index] = element
                    } else {
                        break
                    }
                }
                return ADD_SUCCESS
            }
        }
    }

    /**
     * @return `true` if the queue is closed, `false` if it was frozen for resizing
     */
    fun close(): Boolean {
        // atomically sets the closed bit
        while (true) {
            val state = _state
            if (state and CLOSED_MASK != 0L) return true // already closed
            if (state and FROZEN_MASK != 0L) return false // resized into a new instance
            val update = state or CLOSED_MASK // try close
            if (stateUpdater.compareAndSet(this, state, update)) return true
        }
    }

    /**
     * @return current size of the queue.
     */
    val size: Int get() = _state.let { state ->
        ((state and TAIL_MASK) shr TAIL_SHIFT).toInt() - ((state and HEAD_MASK) shr HEAD_SHIFT).toInt() and MAX_CAPACITY_MASK
    }

    fun isEmpty(): Boolean = _state.let { state ->
        ((state and HEAD_MASK) shr HEAD_SHIFT).toInt() == ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
    }

    fun allocateNext(): ArrayQueue<E> {
        while (true) {
            var state = _state
            // set the frozen bit so no more elements are added here
            if (state and FROZEN_MASK == 0L) {
                // Freezing first stops addLast from claiming slots here, so the head and tail read
                // from this state stay fixed while copying.
                val update = state or FROZEN_MASK
                if (!stateUpdater.compareAndSet(this, state, update)) continue
                state = update
            }
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val curNext = _next as ArrayQueue<E>?
                if (curNext != null) return curNext
                // create the new queue and copy the elements into it
                val next = ArrayQueue<E>(capacity * 2, singleConsumer)
                var head = ((state and HEAD_MASK) shr HEAD_SHIFT).toInt()
                val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
                while (true) {
                    val mask = this.mask
                    val index = head and mask
                    if (index == mask and tail) break
                    // A claimed slot not yet written becomes Placeholder(head), which the late
                    // producer replaces in addLast.
                    next.array[next.mask and head] = array[index] ?: Placeholder(head)
                    head++
                }
                // The copy keeps the same head and tail numbers and the closed bit, with only the
                // frozen bit cleared.
                next._state = state and FROZEN_MASK.inv()
                // Only one copy is published; this loop ends once _next is set, and the enclosing
                // loop then returns whichever copy won.
                while (!nextUpdater.compareAndSet(this, null, next) && nextUpdater.get(this) == null) {
                }
            }
        }
    }

    /**
     * @return the first element, `null` if there is none, or [removeFrozen] if the queue is frozen
     */
    fun removeFirstOrNull(): Any? {
        while (true) {
            val state = _state
            // The caller has to continue with the next queue on removeFrozen.
            if (state and FROZEN_MASK != 0L) return removeFrozen
            val head = ((state and HEAD_MASK) shr HEAD_SHIFT).toInt()
            val mask = this.mask
            val index = mask and head
            if (((state and TAIL_MASK) shr TAIL_SHIFT).toInt() and mask == index) return null
            val element = array[index]
            if (element == null) {
                if (singleConsumer) return null
                continue
            }
            // Claimed but not yet written into this copy, so it is treated as empty.
            if (element is Placeholder) return null
            val newHead = (head + 1 and MAX_CAPACITY_MASK).toLong() shl HEAD_SHIFT
            if (stateUpdater.compareAndSet(this, state, (state and HEAD_MASK.inv()) or newHead)) {
                // Clearing after moving head frees the slot; with several consumers addLast spins
                // or freezes while it is still non-null.
                array[this.mask and head] = null
                return element
            }
            // With a single consumer the CAS fails only because addLast, close or a freeze changed
            // the state, so retry the head move with the same newHead, following copies while they
            // are frozen.
            if (!singleConsumer) continue
            // the single consumer finishes the removal in the queue it was copied into
            var queue: ArrayQueue<E> = this
            while (true) {
                val curState = queue._state
                val curHead = ((curState and HEAD_MASK) shr HEAD_SHIFT).toInt()
                if (curState and FROZEN_MASK != 0L) {
                    queue = queue.allocateNext()
                } else if (stateUpdater.compareAndSet(queue, curState, (curState and HEAD_MASK.inv()) or newHead)) {
                    queue.array[queue.mask and curHead] = null
                    return element
                }
            }
        }
    }

}

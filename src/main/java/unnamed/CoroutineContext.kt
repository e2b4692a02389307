/*
 * Defines an immutable, key-indexed set of elements in which a single element is itself a context
 * and larger sets are chains of CombinedContext nodes linked to the left. get checks the newest
 * node first, fold walks elements from oldest to newest, and minusKey rebuilds only the part of
 * the chain above the removed element. plus folds the right operand into the left, so a right-hand
 * element replaces any left element with the same key. Any interceptor is moved to the outermost
 * node.
 */
package unnamed

interface CoroutineContext {
    operator fun <E: Element> get(key: Key<E>): E?
    fun <R> fold(initial: R, operation: (R, Element) -> R): R
    operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this
        else context.fold(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) element
            else {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(removed, element)
                else removed.minusKey(ContinuationInterceptor)
                    .let { left ->
                        if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
                        else CombinedContext(CombinedContext(left, element), interceptor)
                    }
            }
        }
    fun minusKey(key: Key<*>): CoroutineContext
    interface Key<E: Element>

    interface Element : CoroutineContext {
        val key: Key<*>
        /**
         * Keys are compared with ==, so an element answers only for its own key.
         */
        @Suppress("UNCHECKED_CAST")
        override operator fun <E : Element> get(key: Key<E>): E? =
            if (this.key == key) this as E else null
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)
        override fun minusKey(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyCoroutineContext else this
    }
}

// File-private pieces for the interface above: the context with no elements, the interceptor key
// that plus keeps outermost, and the left-linked node that holds two or more elements.
private object EmptyCoroutineContext : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
}

private interface ContinuationInterceptor : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContinuationInterceptor>
}

private class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        element[key] ?: left[key]

    // Folds from the leftmost element, so elements are visited in the order they were added.
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Returning left drops the element at once, which holds because plus keeps at most one
        // element per key.
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // These identity checks return the same node unchanged when the key was absent,
            // avoiding a new allocation.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }
}

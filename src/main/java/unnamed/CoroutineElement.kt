/*
 * Declares a coroutine context element with methods to wrap and release continuations, keyed by
 * its companion ContextKey. get and minusKey send polymorphic keys to the standard library
 * helpers. That lets a key built on this ContextKey as its base find or remove the element as
 * well. Any other key matches only when it is ContextKey itself.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

public interface CoroutineElement : CoroutineContext.Element {
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    fun releaseContinuation(continuation: Continuation<*>)

    companion object ContextKey : CoroutineContext.Key<CoroutineElement>

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // Polymorphic keys match when they are a super key of this element's key
        if (key is AbstractCoroutineContextKey<*, *>) {
            return getPolymorphicElement(key as CoroutineContext.Key<E>)
        }
        return if (key === ContextKey) this as E else null
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is AbstractCoroutineContextKey<*, *>) {
            return minusPolymorphicKey(key)
        }
        // A lone element holds only itself, so removing a key it does not match returns the
        // element unchanged.
        return if (key === ContextKey) EmptyCoroutineContext else this
    }
}

/*
 * Copies a collection into an array while tolerating a collection whose element count differs from
 * its reported size. Both functions start from that size, grow the array by about half when more
 * elements arrive, and shorten it when fewer do. The second function fills the caller's array when
 * it is large enough and marks the end with a null.
 */
package unnamed

private val EMPTY = arrayOfNulls<Any>(0)

@PublishedApi
internal fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY
    val it = collection.iterator()
    if (!it.hasNext()) return EMPTY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            // check if there are more elements expected
            if (!it.hasNext()) return result
            // more elements than expected => grow
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            // fewer elements than expected => trim
            return result.copyOf(i)
        }
    }
}

@PublishedApi
internal fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val it = collection.iterator()
    if (!it.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    // When the caller's array is too short, reflection makes a new one with the same runtime
    // component type and the reported size. A later grow also makes a copy, after which result is
    // no longer array.
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            // check if there are more elements expected
            if (!it.hasNext()) return result
            // more elements than expected => grow
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            if (result === array) {
                array[i] = null // null-terminate
                return array
            } else {
                return result.copyOf(i)
            }
        }
    }
}

package unnamed

/**
 * Play counts as the lists show them: below ten thousand as they are, from there in 万 with one
 * decimal unless it is .0 (128000 → "12.8万", 100000 → "10万").
 */
object CountFormatter {
    fun format(count: Int): String {
        if (count < 10000) {
            return count.toString()
        }
        val tenths = count / 1000
        return if (tenths % 10 == 0) "${tenths / 10}万" else "${tenths / 10}.${tenths % 10}万"
    }
}

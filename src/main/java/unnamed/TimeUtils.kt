package unnamed

object TimeUtils {
    /** Now, in whole seconds since the epoch. */
    @JvmStatic
    fun getSecondTime(): String = (System.currentTimeMillis() / 1000).toString()
}

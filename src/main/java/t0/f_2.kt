package t0

/**
 * Joins a program for /setprogram and the cloud's data_in: the values separated by ", ", as
 * ManuelFragment joins them with joinToString().
 */
object f_2 {
    @JvmStatic
    fun T(program: LongArray): String = program.joinToString()
}

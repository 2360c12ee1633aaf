/*
 * Gathers string entries and exception text in a map, then passes the map to an optional
 * SystemLogService on upload.
 */
package sol.ofgag.eadf.logic

import sol.ofgag.eadf.services.SystemLogService

class SystemLogger(
    var systemLogService: SystemLogService? = null
) {

    private val logEntries = mutableMapOf<String, String>()

    /**
     * Ignores empty values; a repeated key replaces the old value.
     */
    fun systemError(key: String, value: String) {
        if (value.isNotEmpty()) {
            logEntries[key] = value
        }
    }

    fun systemWarning(exception: Exception) {
        val error = "${exception::class.java.name}: ${exception.localizedMessage}"

        val oldError = logEntries["error"]
        // Appends under error, newline-separated, so earlier exceptions are kept.
        logEntries["error"] = if (oldError == null) {
            error
        } else {
            "$oldError\n$error"
        }
    }

    suspend fun uploadSystemData() {
        try {
            systemLogService?.fillSystemLog(logEntries)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

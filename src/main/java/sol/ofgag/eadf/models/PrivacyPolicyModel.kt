/*
 * Mutable settings holder with four boolean flags that default to false, a mode that defaults to
 * "none", and start and end strings that default to empty.
 */
package sol.ofgag.eadf.models

class PrivacyPolicyModel(
    var fb: Boolean = false,
    var yandex: Boolean = false,
    var ipq: Boolean = false,
    var sync: Boolean = false,
    var mode: String = "none",
    var start: String = "",
    var end: String = ""
)

/*
 * One mutable process-wide flag that starts true; Java sees it as a static field.
 */
package adstate

/** Ad state the ledger's reward gate sets before it shows the reward video (AdRewardCallback). */
object AdState {
    @JvmField
    var enabled: Boolean = true
}

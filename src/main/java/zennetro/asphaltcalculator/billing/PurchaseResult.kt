/*
 * The five outcomes that purchase and restore report to their caller's callback.
 */
package zennetro.asphaltcalculator.billing

sealed class PurchaseResult {
    object Pending : PurchaseResult()
    object Purchased : PurchaseResult()
    object Restored : PurchaseResult()
    object NotFound : PurchaseResult()
    object Unsuccessful : PurchaseResult()
}

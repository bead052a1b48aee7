/*
 * Holds the one remove-ads product id, used both to query the store and to match purchases.
 */
package zennetro.asphaltcalculator.billing

object SkuTypes {

    private const val STANDARD = "remove_ads"

    fun isSupportedSKUType(type: String): Boolean {
        return type == STANDARD
    }

    fun getStandardSku(): String {
        return STANDARD
    }
}

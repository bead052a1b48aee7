/*
 * Creates the one shared BillingHelper when the process starts, so any screen can reach it through
 * the companion field.
 */
package zennetro.asphaltcalculator

import androidx.multidex.MultiDexApplication
import zennetro.asphaltcalculator.billing.BillingHelper

class App: MultiDexApplication() {

    companion object{
        lateinit var billingHelper: BillingHelper
    }

    override fun onCreate() {
        super.onCreate()

        billingHelper = BillingHelper(this)
    }
}

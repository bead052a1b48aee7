/*
 * Holds the chosen unit system and measurement mode across configuration changes, starting at
 * imperial and manual.
 */
package zennetro.asphaltcalculator

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import zennetro.asphaltcalculator.models.MSystemType
import zennetro.asphaltcalculator.models.MeasurementType

class MainVM(app: Application): AndroidViewModel(app) {

    private val prefs = PrefsRepository(app)
    var mSystemType: MSystemType = MSystemType.IMPERIAL
    var measurementType: MeasurementType = MeasurementType.MANUAL
}

/*
 * The two measurement modes that MainVM tracks, manual and overall.
 */
package zennetro.asphaltcalculator.models

enum class MeasurementType{
    MANUAL, OVERALL
}

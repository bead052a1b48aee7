/*
 * The two unit systems that MainVM tracks, imperial and metric.
 */
package zennetro.asphaltcalculator.models

enum class MSystemType{
    IMPERIAL, METRIC
}

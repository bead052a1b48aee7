/*
 * Stores calculator settings in the private "AsphaltPrefs" shared preferences, with each getter
 * paired to a setter under one key. Numbers are kept as floats, so a Double loses precision when
 * saved. apply() writes asynchronously.
 */
package zennetro.asphaltcalculator

import android.content.Context

class PrefsRepository(context: Context) {

    private val prefs = context.getSharedPreferences("AsphaltPrefs", Context.MODE_PRIVATE)

    private val weightOfMixCacheKey = "weightOfMixCacheKey"
    private val asphaltDensityCacheKey = "asphaltDensityCacheKey"
    private val metricByDefaultKey = "metric"
    /**
     * The stored string is "calTypeKey". Changing it would orphan values that are already saved.
     */
    private val calcTypeKey = "calTypeKey"
    private val adsRemovedKey = "isAdsRemoved"

    fun saveWeightOfMix(weight: Double){
        prefs.edit().putFloat(weightOfMixCacheKey, weight.toFloat()).apply()
    }

    fun getWeightOfMixCache(): Double{
        // Defaults to 150 until a weight is saved.
        return prefs.getFloat(weightOfMixCacheKey, 150f).toDouble()
    }

    fun saveAsphaltDensityCache(density: Double){
        prefs.edit().putFloat(asphaltDensityCacheKey, density.toFloat()).apply()
    }

    fun getAsphaltDensityCache(): Double{
        // Defaults to 2400 until a density is saved.
        return prefs.getFloat(asphaltDensityCacheKey, 2400f).toDouble()
    }

    fun isMetric(): Boolean{
        // Returns false until setMetricByDefault has stored a value.
        return prefs.getBoolean(metricByDefaultKey, false)
    }

    fun setMetricByDefault(status: Boolean){
        prefs.edit().putBoolean(metricByDefaultKey, status).apply()
    }

    fun isMeasurementOverall(): Boolean{
        return prefs.getBoolean(calcTypeKey, false)
    }

    fun setMeasurementOverall(status: Boolean){
        prefs.edit().putBoolean(calcTypeKey, status).apply()
    }
}

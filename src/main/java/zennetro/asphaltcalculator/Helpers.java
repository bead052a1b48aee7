/*
 * Sends debug messages to the Android log under one fixed tag.
 */
package zennetro.asphaltcalculator;

import android.util.Log;

public class Helpers {
    static void log(String m) {
        Log.d("asp_", m);
    }
}

package zennetro.asphaltcalculator.billing

import android.content.Context
import android.widget.Toast

/**
 * Shows data in a short toast from any Context.
 */
fun Context.toast(data: String){
    Toast.makeText(this , data, Toast.LENGTH_SHORT).show()
}

/*
 * Spinner adapter that shows the given strings in the platform's simple spinner row.
 */
package common

import android.content.Context
import android.widget.ArrayAdapter

class TimesAdapter(context: Context, times: Array<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, times)

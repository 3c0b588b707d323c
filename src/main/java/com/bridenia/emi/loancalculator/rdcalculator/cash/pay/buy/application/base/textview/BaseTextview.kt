/*
 * A plain TextView with the two-argument constructor, so layouts can inflate it from XML.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.application.base.textview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class BaseTextview(context: Context, attrs: AttributeSet?) : TextView(context, attrs)

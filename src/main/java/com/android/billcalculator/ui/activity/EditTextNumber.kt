package com.android.billcalculator.ui.activity

import android.widget.EditText

/** The field's trimmed text as a number; null when it is blank or not a number. */
fun parseDoubleOrNull(editText: EditText): Double? = editText.text.toString().trim().toDoubleOrNull()

/*
 * Helpers shared by the activity tests. startFromTile builds a screen with the same intent its
 * tile would send. tap clicks a view. Both idle the main looper afterwards, so work posted by
 * setup or by the click has run before the test reads the views.
 */
package com.android.billcalculator.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts [cls] with the intent Table1ClickListener builds for its tile (TitleKey when it puts one). */
fun <T : Activity> startFromTile(cls: Class<T>, titleKey: String? = null): T {
    val intent = Intent(ApplicationProvider.getApplicationContext(), cls)
    // With no titleKey the intent carries no extras.
    if (titleKey != null) intent.putExtra("TitleKey", titleKey)
    val activity = Robolectric.buildActivity(cls, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

fun EditText.type(text: String) = setText(text)

fun View.tap() {
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

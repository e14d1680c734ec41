/*
 * An empty singleton object that declares no members.
 */
package com.android.billcalculator.bean

object CategoryManager {

}

/*
 * Stand-in for me.jessyan.autosize.unit.Subunits (AndroidAutoSize, not served on Maven Central):
 * the secondary units AutoSize can adapt besides dp. Only the constant the code names.
 */
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE
}

/*
 * Holds a maximum and a minimum int, fixed at construction.
 */
package app.calculator

class SettingsStore(val maxValue: Int, val minValue: Int)

/*
 * Holds a first day of the week, fixed at construction.
 */
package app.date

class DateConfig(val firstDayOfWeek: Int)

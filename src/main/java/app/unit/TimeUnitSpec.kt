/*
 * Pairs each java.util.concurrent.TimeUnit, from nanoseconds to days, with a constant of the same
 * name.
 */
package app.unit

import java.util.concurrent.TimeUnit

enum class TimeUnitSpec(val unit: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS),
}

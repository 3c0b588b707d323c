/*
 * Converts a long value between two time unit specs by asking the target spec's unit to convert
 * from the source spec's unit.
 */
package app.unit

open class UnitConverter {
    companion object {
        @JvmStatic
        fun convert(value: Long, sourceUnit : TimeUnitSpec, targetUnit: TimeUnitSpec) : Long {
            return targetUnit.unit.convert(value, sourceUnit.unit)
        }
    }

}

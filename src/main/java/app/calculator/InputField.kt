package app.calculator

/** The FD field that an error flags: NAME the tenure, MONTHLY the rate, PRINCIPLE the amount. */
enum class InputField { NAME, MONTHLY, PRINCIPLE }

package app.config

/** The currencies the calculators offer; index orders them in the spinners. */
enum class Currency(val index: Int) {
    GBP(0), EUR(1), AUD(2), USD(3), CNY(4), INR(5), VND(6), THB(7)
}

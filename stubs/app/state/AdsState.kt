// Stand-in for the ad library's state holder.
package app.state

class AdsState private constructor() {
    companion object {
        private val instance = AdsState()

        @JvmStatic
        fun getInstance() = instance
    }
}

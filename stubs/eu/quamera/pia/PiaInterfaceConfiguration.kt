// Stand-in for the payment card SDK's interface settings (only the card-scanner switch is called).
package eu.quamera.pia

class PiaInterfaceConfiguration private constructor() {
    var isCardIODisabled: Boolean = false
        private set

    fun setDisableCardIO(disable: Boolean) {
        isCardIODisabled = disable
    }

    companion object {
        private val instance = PiaInterfaceConfiguration()

        @JvmStatic
        fun getInstance(): PiaInterfaceConfiguration = instance
    }
}

// Stand-in for the payment card SDK's card schemes (only the type is used).
package eu.quamera.pia.card

enum class CardScheme { VISA, MASTER_CARD, AMEX, OTHER }

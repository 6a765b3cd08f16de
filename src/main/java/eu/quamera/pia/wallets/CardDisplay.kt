package eu.quamera.pia.wallets

import eu.quamera.pia.card.CardScheme

/**
 * Display details for [card].
 *
 * May be a card image displayed by the SDK or a custom image by the app.
 */
public sealed class CardDisplay(open val card: CardScheme) {
    /** Display the [CardScheme] entity. */
    public data class Card(override val card: CardScheme) : CardDisplay(card)

    /** Display a custom image, specified by [resourceID]. */
    public data class CustomCardImage constructor(
        val resourceID: Int,
        override val card: CardScheme,
    ) : CardDisplay(card)

    public companion object {
        /** Display the [CardScheme] entity. */
        @JvmStatic
        public fun card(card: CardScheme): CardDisplay = Card(card)

        /** Display a custom image, specified by [resourceID]. */
        @JvmStatic
        public fun customCardImage(resourceID: Int, card: CardScheme): CardDisplay =
            CustomCardImage(resourceID, card)
    }
}

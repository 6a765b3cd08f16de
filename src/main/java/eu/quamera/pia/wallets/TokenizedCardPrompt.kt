package eu.quamera.pia.wallets

import android.util.Pair

/**
 * Describes what prompt should be shown to the user for a tokenized card payment.
 */
public sealed class TokenizedCardPrompt {
    /**
     * Do not show a confirmation prompt when presenting a tokenized card.
     */
    public data class TokenizedCardPromptNone(val shouldPromptCVC: Boolean) : TokenizedCardPrompt()

    /**
     * Display a tokenized card confirmation prompt when issuing a tokenized card claim.
     *
     * @param amount The amount to display.
     * @param currency The currency to display.
     */
    public data class TokenizedCardPromptConfirmation(
        val amount: Int,
        val currency: String,
        val shouldPromptCVC: Boolean,
    ) : TokenizedCardPrompt()

    /**
     * none() always sets shouldPromptCVC to false. forAmount takes an android.util.Pair: first
     * becomes the amount and second the currency, with no check on either value.
     */
    public companion object {
        /**
         * Display no confirmation for issuing a tokenized card claim.
         */
        @JvmStatic
        public fun none(): TokenizedCardPrompt = TokenizedCardPromptNone(shouldPromptCVC = false)

        /**
         * Display a confirmation prompt for the specified amount and currency.
         *
         * @param amountAndCurrencyPair The amount and currency to display.
         */
        @JvmStatic
        public fun forAmount(
            amountAndCurrencyPair: Pair<Int, String>,
            shouldPromptCVC: Boolean,
        ): TokenizedCardPrompt = TokenizedCardPromptConfirmation(
            amount = amountAndCurrencyPair.first,
            currency = amountAndCurrencyPair.second,
            shouldPromptCVC = shouldPromptCVC,
        )
    }
}

package com.brinelio.kettle.sdk

import com.brinelio.kettle.common.model.KettleMessage
import com.brinelio.kettle.core.api.KettlePublicApi

/**
 * Kettle messaging-center static surface. Each member delegates to
 * [KettlePublicApi].
 */
class KettleMessagingCenter {
    companion object {

        /**
         * Gets messages that were received by push notification or location-based trigger from the Kettle workspace.
         *
         * @param onFinished Callback handler to deliver a list of [KettleMessage]s.
         */
        @JvmStatic
        @JvmOverloads
        fun getMessages(onFinished: ((messages: List<KettleMessage>) -> Unit) = { _ -> }) {
            // The default callback throws the messages away. @JvmOverloads adds a no-argument
            // overload for Java.
            KettlePublicApi.retrieveRemoteMessages(onFinished)
        }

        /**
         * Gets messages that were received by push notification or location-based trigger from the Kettle workspace.
         *
         * @param onFinished Callback handler to deliver a stringified JSON list of [KettleMessage]s.
         */
        @JvmStatic
        @JvmOverloads
        fun getStringifiedMessages(onFinished: ((messages: String) -> Unit) = { _ -> }) {
            // This is the same retrieval as getMessages, but the result comes back as a JSON
            // string instead of typed objects.
            KettlePublicApi.retrieveRemoteMessagesStringified(onFinished)
        }
    }
}

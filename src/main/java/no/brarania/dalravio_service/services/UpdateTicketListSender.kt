package no.brarania.dalravio_service.services

import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.internal.utils.sendSdkBroadcast

// Asks the SDK to refresh its ticket list, whatever the completion cause.
internal object UpdateTicketListSender: (Throwable?) ->Unit
{
    override operator fun invoke(throwable: Throwable?)
    {
        // The same broadcast goes out on normal completion, failure and cancellation.
        DalravioSDK.applicationContext.sendSdkBroadcast("dalravio.mobile_sdk.intent.action.UPDATE_TICKET_LIST")
    }
}

/*
 * Persistence helpers over the MobileDB SqlDelight database for customers and tickets, with debug
 * binaries checking that the calls run on the database dispatcher. saveTicket first resolves the
 * customer row through getOrInsertLocalCustomer. It then, in one ticket transaction, ends the
 * other tickets, inserts or selectively updates this ticket, and records its end through
 * saveTicketEndedReason. buildMobileDB wires the column adapters the generated queries need for
 * Instant and enum columns. getOrInsertLocalTicket is a fallback that creates a metadata-less row
 * when a ticket is referenced before saveTicket has stored it.
 */
package dalravio.mobile_sdk.internal

import com.squareup.sqldelight.EnumColumnAdapter
import com.squareup.sqldelight.db.SqlDriver

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import no.brarania.dalravio.transit_data.LOG
import no.brarania.dalravio.transit_data.Level
import no.brarania.sanntid_api.PassengerType
import no.brarania.sanntid_api.Ticket
import no.brarania.sanntid_api.TicketEndedReason

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.mobile_sdk.CustomerCredentials
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobile_sdk.internal.analysis.getCreatedTime
import dalravio.mobile_sdk.internal.db.KotlinInstantAdapter
import dalravio.mobile_sdk.internal.db.KotlinInstantAdapterAllowZero
import dalravio.mobile_sdk.internal.db.LazyOrderSummary
import dalravio.mobile_sdk.internal.utils.debugCheckIsDbDispatcher
import dalravio.mobilesdk.db.data.LocalAnalysisRevision
import dalravio.mobilesdk.db.data.LocalCustomer
import dalravio.mobilesdk.db.data.LocalOrderSummary
import dalravio.mobilesdk.db.data.LocalTicket

/**
 * Log tag shared by every Logger and LOG call in this file.
 */
private const val TAG = "DalravioSDK"

/**
 * Converts the stored epoch-second column to an Instant, so a stored 0 yields the epoch itself
 * rather than null.
 */
val LocalTicket.processBackoffUntilInstant
    get() = Instant.fromEpochSeconds(processBackoffUntilSeconds)

/**
 * Returns the row matching the credentials' identity host and token, inserting it when absent; the
 * whole lookup-and-insert runs in one transaction, so the row id read after the insert belongs to
 * this insert.
 */
fun MobileDB.getOrInsertLocalCustomer(credentials: CustomerCredentials): LocalCustomer {
    debugCheckIsDbDispatcher()
    return customerQueries.transactionWithResult {
        var localCustomer = customerQueries.selectByHostAndAuthorizationToken(
            ticketAdminHost = credentials.environment.identityHostname,
            authorizationToken = credentials.authorizationToken,
        ).executeAsOneOrNull()

        if (localCustomer == null) {
            if (DalravioSDK.DEBUG) {
                // Debug-only scan of all stored customers, made because the lookup above found no
                // match for these credentials.
                val existingCustomers = customerQueries.selectAll().executeAsList()
                existingCustomers.forEach {
                    // A stored customer sharing the token was not matched by the host-and-token
                    // lookup; debug binaries record this as an assertion failure instead of
                    // throwing.
                    if (PlatformsCompat.isDebugBinary() && it.authorizationToken == credentials.authorizationToken) {
                        recordAssertFailure(
                            "debugCheck",
                            "Tried to add duplicate customer to db. newCustomer=$credentials, existingDbCustomer=$it"
                        )
                    }
                }

                if (existingCustomers.isNotEmpty()) {
                    // Building the message calls toString on the rows; if that throws, the error
                    // is logged and the warning is skipped rather than failing the insert.
                    val message = try {
                        "Adding Customer despite already registered: $existingCustomers"
                    } catch (e: Exception) {
                        Logger.error(TAG, "Failed building lazyMessage", e)
                        null
                    }
                    if (message != null) Logger.warn(TAG, message, null)
                }
            }

            // Id 0 is a placeholder; the real id is read back from lastInsertRowId right after the
            // insert.
            localCustomer = LocalCustomer(
                localCustomerId = 0L,
                ticketAdminHost = credentials.environment.identityHostname,
                authorizationToken = credentials.authorizationToken,
                protoData = ByteArray(3),
            )
            // The message is only built when INFO is loggable, and a failure while building it is
            // logged as severe rather than aborting the transaction.
            if (LOG.isLoggable(Level.INFO, TAG)) {
                val message = try {
                    "inserting customer: $localCustomer"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) LOG.log(Level.INFO, TAG, message, null)
            }
            customerQueries.insertFullStatement(localCustomer)
            localCustomer = localCustomer.copy(
                localCustomerId = customerQueries.lastInsertRowId().executeAsOne()
            )
            if (LOG.isLoggable(Level.INFO, TAG)) {
                val message = try {
                    "inserting customer successful: $localCustomer"
                } catch (e: Exception) {
                    LOG.severe(TAG, "Failed evaluation lazyMessage", e)
                    null
                }
                if (message != null) LOG.log(Level.INFO, TAG, message, null)
            }
        }


        return@transactionWithResult localCustomer
    }
}

/**
 * Instant columns use KotlinInstantAdapter, except endedTime, createdTimeSeconds and
 * ticketProcessingDeadlineExtendedSeconds, which use the AllowZero variant; Ticket.Type and
 * PassengerType are stored through EnumColumnAdapter, which persists the enum name.
 */
fun SqlDriver.buildMobileDB(): MobileDB {
    return MobileDB.invoke(
        driver = this,
        localAnalysisRevisionAdapter = LocalAnalysisRevision.Adapter(
            analysisTimeAdapter = KotlinInstantAdapter,
            orderSummaryDirtyTimeAdapter = KotlinInstantAdapter,
        ),
        localOrderSummaryAdapter = LocalOrderSummary.Adapter(
            createdTimeAdapter = KotlinInstantAdapter,
            protoDataAdapter = LazyOrderSummary.Companion.Adapter,
        ),
        localTicketAdapter = LocalTicket.Adapter(
            endedTimeAdapter = KotlinInstantAdapterAllowZero,
            createdTimeSecondsAdapter = KotlinInstantAdapterAllowZero,
            ticketTypeAdapter = EnumColumnAdapter<Ticket.Type>(),
            passengerTypeAdapter = EnumColumnAdapter<PassengerType>(),
            ticketAnalysisDirtyTimeSecondsAdapter = KotlinInstantAdapter,
            ticketProcessingDeadlineExtendedSecondsAdapter = KotlinInstantAdapterAllowZero,
            analysisReadyTimeAdapter = KotlinInstantAdapter,
            analysisAnswerSubmittedTimeAdapter = KotlinInstantAdapter,
            priceProcessingDeadlineExtendedTimeAdapter = KotlinInstantAdapter,
            telemetryUploadConsentedTimeAdapter = KotlinInstantAdapter,
        ),
    )
}

/**
 * Saves ticket and its metadata to MobileDB.
 *
 * @param id Id of the ticket.
 * @param type What type of ticket is this.
 * @param createdTime When was the ticket created
 * @param credentials The Customer the ticket is related to.
 * @param discount The discount of the ticket.
 * @param passengerType The type of passenger
 * @param endedBatteryLevel The batterylevel of the device at the time the ticket ended
 */
fun MobileDB.saveTicket(
    id: String,
    type: Ticket.Type,
    createdTime: Instant,
    credentials: CustomerCredentials,
    discount: Int,
    passengerType: PassengerType,
    endedTime: Instant? = null,
    endedReason: TicketEndedReason? = null,
    endedBatteryLevel: Int = 0,
): LocalTicket {
    // We must have filled required values
    require(id.isNotBlank()) { "Tried to saveTicket with empty id" }
    // These checks only record failures in debug binaries; other builds save the ticket anyway.
    if (PlatformsCompat.isDebugBinary() && createdTime.epochSeconds == 0L) {
        recordAssertFailure("debugRequire", "Ticket missing required field: createdTime")
    }
    if (PlatformsCompat.isDebugBinary() && type != Ticket.Type.DALRAVIO_TICKET) {
        recordAssertFailure("debugRequire", "Invalid Ticket.Type = ${type.name}")
    }

    debugCheckIsDbDispatcher()
    // Resolving the customer first gives the ticket a valid localCustomerId; this runs in its own
    // transaction, before the ticket transaction starts.
    val localCustomer = getOrInsertLocalCustomer(credentials)

    // Built positionally: id 0 is replaced after insert, createdTime is stored both as epoch
    // seconds and as an Instant, and discount is widened to Long.
    val ticket = LocalTicket(
        0L,
        localCustomer.localCustomerId,
        id,
        false,
        null,
        null,
        null,
        createdTime.epochSeconds,
        false,
        null,
        endedReason?.name,
        endedTime,
        createdTime,
        type,
        0L,
        0L,
        discount.toLong(),
        passengerType,
        null,
        Instant.fromEpochSeconds(0L),
        null,
        null,
        null,
        null,
        null,
        null,
        0L,
        null,
        null,
    )

    // Ending other tickets, checking for duplicates and inserting or updating all commit together;
    // an exception anywhere rolls the whole block back.
    val result = ticketQueries.transactionWithResult<LocalTicket> {
        // Passes this ticket's id and createdTime so the query can leave this ticket out and bound
        // which other tickets it ends with reason TRIP_ENDED.
        ticketQueries.markOtherTicketsEnded(
            endedReason = "TRIP_ENDED",
            endedTime = Clock.System.now(),
            notTicketId = id,
            maxCreatedTime = createdTime,
        )

        val existingTickets = ticketQueries.selectByTicketId(id).executeAsList()
        // Two or more rows with the same ticketId throw, which also rolls back the
        // markOtherTicketsEnded call above.
        if (existingTickets.size >= 2) {
            error("Duplicate LocalTicket in DB. ticketIds = ${existingTickets.joinToString(", ") { it.ticketId }}")
        }

        val dbTicket = existingTickets.firstOrNull()
        if (dbTicket == null) {
            // A new ticket is inserted and returned with its generated row id, without re-reading
            // it.
            ticketQueries.insertFullTicketObject(ticket)

            val rowId = ticketQueries.lastInsertRowId().executeAsOne()
            return@transactionWithResult ticket.copy(localTicketId = rowId)
        }

        var needSave = false
        // Do not write to database if data is identical
        val needUpdate = localCustomer.localCustomerId != dbTicket.localCustomerId ||
                (dbTicket.getCreatedTime() == null || dbTicket.ticketType == null) ||
                (dbTicket.discount == 0L && dbTicket.discount != ticket.discount) ||
                (dbTicket.passengerType != ticket.passengerType)


        if (needUpdate) {
            ticketQueries.updateTicketMetadata(
                localCustomerId = localCustomer.localCustomerId,
                createdTimeSeconds = createdTime,
                ticketType = type,
                passengerType = ticket.passengerType,
                discount = ticket.discount,
                ticketId = id,
            )
            needSave = true
        }
        // The end is only recorded when both reason and time are given; either one alone is
        // ignored.
        if (endedReason != null && endedTime != null) {
            val hasUpdated = saveTicketEndedReason(
                ticketId = id,
                endedReason = endedReason,
                endedTime = endedTime,
                endedBatteryLevel = endedBatteryLevel,
            )
            if (hasUpdated) needSave = true
        }

        // If no changes are made, we can still return the dbTicket
        return@transactionWithResult if (!needSave) {
            dbTicket
        } else {
            ticketQueries.selectByTicketId(ticketId = id).executeAsOne()
        }
    }
    // These post-checks run after commit and only record failures in debug binaries; the result is
    // returned regardless.
    if (PlatformsCompat.isDebugBinary() && result.localTicketId == 0L) {
        recordAssertFailure("debugCheck", "Illegal localTicketId = 0L in saveTicket")
    }
    if (PlatformsCompat.isDebugBinary() && result.getCreatedTime() == null) {
        recordAssertFailure("debugCheck", "Illegal createdTime = null in saveTicket")
    }
    return result
}

/**
 * Issues the end update, then reads the count reported by modificationCount; returns true when it
 * is above 0. Debug binaries flag any count outside 0..1. It opens no transaction of its own, so
 * inside saveTicket it joins that transaction.
 */
fun MobileDB.saveTicketEndedReason(
    ticketId: String,
    endedReason: TicketEndedReason,
    endedTime: Instant,
    endedBatteryLevel: Int,
): Boolean {
    ticketQueries.markTicketEnded(
        endedReason = endedReason.name,
        endedTime = endedTime,
        endedBatteryLevel = endedBatteryLevel.toLong(),
        ticketId = ticketId,
    )
    val count = ticketQueries.modificationCount().executeAsOne()
    if (PlatformsCompat.isDebugBinary() && count !in 0..1) {
        recordAssertFailure("debugCheck", "Invalid modificationCount: $count")
    }
    return count > 0
}

/**
 * WARNING!
 * In case data is not available, this method will insert empty data into the database,
 * but will not contain valid data.
 */
fun MobileDB.getOrInsertLocalTicket(
    ticketId: String,
    debugLabel: String = "",
): LocalTicket {
    // Returns the existing row unchanged when present; otherwise inserts a placeholder.
    val localTicket = ticketQueries.selectByTicketId(ticketId).executeAsOneOrNull()
    return localTicket ?: run {
        // The exception is created only to attach a stack trace to the error log; it is never
        // thrown.
        val fallbackExceptionOnInvalidData = SdkAssertionException(
            "Inserting ticket without metadata"
        )
        Logger.error(
            TAG,
            "Inserting ticket without metadata!!!! Should always insert the metadata first. Reason for saving: $debugLabel",
            fallbackExceptionOnInvalidData,
            false,
            false,
        )
        // Placeholder row with no customer and no ticket type: createdTimeSeconds is the current
        // time, while the createdTime Instant is epoch 0.
        val fallbackData = LocalTicket(
            0L,
            null,
            ticketId,
            false,
            null,
            null,
            null,
            Clock.System.now().epochSeconds,
            false,
            null,
            null,
            null,
            Instant.fromEpochSeconds(0L),
            null,
            0L,
            0L,
            0L,
            null,
            null,
            Instant.fromEpochSeconds(0L),
            null,
            null,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
        )
        ticketQueries.insertFullTicketObject(fallbackData)
        val robustnessId = ticketQueries.lastInsertRowId().executeAsOne()
        // A row id of 0 here is reported by debug binaries as a sign the insert ran outside a
        // transaction.
        if (PlatformsCompat.isDebugBinary() && robustnessId == 0L) {
            recordAssertFailure("debugCheck", "Illegal localTicketId = 0L, due to missing transaction")
        }
        fallbackData.copy(localTicketId = robustnessId)
    }
}

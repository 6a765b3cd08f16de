/*
 * Collectors hand beacon packets, locations and activity transitions to this manager. It turns
 * them into rows only for the kinds whose consent is on, and copies locations and activities into
 * ETL tables when ETL is enabled. Log calls reach it through writeLog once openDatabase has run.
 * uploadEvents reads each table, caps it at the configured batch size, posts it as JSON and
 * removes exactly the rows it sent; custom events that failed earlier are retried one by one.
 */
package com.brinelio.kettle.core.manager

import android.content.Context
import android.location.Location
import androidx.core.content.edit
import androidx.room.Room
import com.brinelio.kettle.common.logging.LogLevel
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.bluetooth.packet.packets.IBeaconPacket
import com.brinelio.kettle.core.db.KettleDatabase
import com.brinelio.kettle.core.model.ActivityLocation
import com.brinelio.kettle.core.model.BeaconEvent
import com.brinelio.kettle.core.model.ConsentType
import com.brinelio.kettle.core.model.ETLActivity
import com.brinelio.kettle.core.model.ETLLocation
import com.brinelio.kettle.core.model.LocationEvent
import com.brinelio.kettle.core.model.LogEvent
import com.brinelio.kettle.core.model.RawActivityEvent
import com.brinelio.kettle.core.model.SDKException
import com.brinelio.kettle.core.model.TelemetryEvent
import com.brinelio.kettle.core.model.dto.BeaconEventDto
import com.brinelio.kettle.core.model.dto.BeaconSessionDto
import com.brinelio.kettle.core.model.dto.LocationEventDto
import com.brinelio.kettle.core.model.dto.LogEventDto
import com.brinelio.kettle.core.model.dto.MotionEventDto
import com.brinelio.kettle.core.model.dto.SessionDto
import com.brinelio.kettle.core.network.ApiEndpoint
import com.brinelio.kettle.core.network.HttpMethod
import com.brinelio.kettle.core.network.NetworkClient
import com.brinelio.kettle.core.network.ResultStatus
import com.brinelio.kettle.core.observer.EddystoneTelemetryCache
import com.brinelio.kettle.core.util.JsonCodec
import com.brinelio.kettle.core.util.SingletonHolder
import com.brinelio.kettle.core.util.TimeUtils
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionResult
import kotlinx.serialization.KSerializer

/**
 * Owns the Room database: stores what the collectors deliver and uploads it in batches. A batch is
 * deleted only after the API accepted it, so a failed upload is sent again on the next run.
 */
class DatabaseManager private constructor(private val context: Context) {

    /**
     * getDatabase returns the same object as get().
     */
    companion object : SingletonHolder<DatabaseManager>(::DatabaseManager) {
        fun getDatabase(): DatabaseManager = get()
    }

    // The DAO getters of KettleDatabase are named apart from the DAOs they return; the types below
    // tell which table each one reaches.
    lateinit var database: KettleDatabase
        private set

    // Every log call writes here, from any thread, so main-thread queries are allowed.
    @Synchronized
    fun openDatabase() {
        // Checked under the lock, so concurrent callers build the database once and later calls do
        // nothing. With destructive fallback, a schema version change that has no migration drops
        // the tables and their stored events.
        if (!::database.isInitialized) {
            database = Room.databaseBuilder(context, KettleDatabase::class.java, "kettle.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }

    fun writeLog(tag: String, message: String, detail: String) {
        // Log calls made before openDatabase, or while the log level is EMPTY, are dropped instead
        // of touching the uninitialized database.
        if (!::database.isInitialized || KettleApi.getLogLevel() == LogLevel.EMPTY) return
        // The tag goes to the from column, detail to cause and message to message, stamped with
        // the current time.
        database.sdkExceptionDao.insert(SDKException(tag, detail, message, System.currentTimeMillis()))
    }

    fun saveBeaconPacket(packet: IBeaconPacket) {
        // A packet that BeaconEvent cannot convert is dropped here.
        val event = BeaconEvent.fromPacket(packet) ?: return
        // Attaches telemetry built from what the Eddystone cache holds for this packet.
        event.telemetry = TelemetryEvent.fromPacket(EddystoneTelemetryCache.get().getCachedTelemetry(packet))
        database.beaconEventDao.insert(event)
    }

    fun handleLocationUpdate(location: Location) {
        val event = LocationEvent.fromLocation(location)
        // The last location is kept even when no consent allows storing it.
        DeviceStateCache.get().lastLocation = event
        if (ConsentType.LOCATION.isEnabled) database.locationEventDao.insert(event)
        if (ConsentType.MOTION.isEnabled) database.activityLocationDao.insert(ActivityLocation(event.latitude, event.longitude, event.hacc, event.timestamp))
        if (ConfigManager.get().configuration.etl.enabled) {
            // Speed is stored only when the fix reports one; otherwise it is null rather than 0.
            database.etlLocationDao.insert(ETLLocation(event.latitude, event.longitude, event.hacc, event.vacc, if (location.hasSpeed()) location.speed else null, event.timestamp))
        }
    }

    /**
     * An ENTER is remembered per activity type; the EXIT of that type closes the activity.
     */
    fun broadcastActivityTransition(result: ActivityTransitionResult) {
        for (transition in result.transitionEvents) {
            // Transition times arrive as boot-relative nanoseconds and are converted to wall-clock
            // milliseconds.
            val time = TimeUtils.bootNanosToWallMillis(transition.elapsedRealTimeNanos)
            val key = "AT_ENTER_${transition.activityType}"
            if (transition.transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                // The ENTER time is kept in shared preferences, so it outlives the process until
                // the matching EXIT arrives.
                KettleApi.sharedPrefs.edit { putLong(key, time) }
                continue
            }
            val start = KettleApi.sharedPrefs.getLong(key, 0L)
            // A stored 0 counts as no ENTER seen, so an EXIT without its ENTER is skipped.
            if (start == 0L) continue
            // Removing the key makes a second EXIT of the same type be skipped. For example, an
            // ENTER of type 7 at 1000 ms followed by an EXIT at 5000 ms stores one activity from
            // 1000 to 5000, with the current time as created time and a step count of 0.
            KettleApi.sharedPrefs.edit { remove(key) }
            val now = System.currentTimeMillis()
            if (ConsentType.MOTION.isEnabled) database.rawActivityEventDao.insert(RawActivityEvent(transition.activityType, start, time, now, 0f))
            if (ConfigManager.get().configuration.etl.enabled) database.etlActivityDao.insert(ETLActivity(transition.activityType, start, time, now, 0f))
        }
    }

    /**
     * Uploads what consent allows, at most upload.maxEvents of each kind per run.
     */
    fun uploadEvents() {
        val configuration = ConfigManager.get().configuration
        val maxEvents = configuration.upload.maxEvents

        if (ConsentType.BLUETOOTH.isEnabled) {
            // All rows are loaded and then cut down. Only the kept rows are sent and deleted; the
            // rest stay for later runs.
            val beacons = database.beaconEventDao.getAll("DATABASE").take(maxEvents)
            // Events of the same beacon (uuid, major, minor, MAC) form one session. Its duration
            // is the time between the group's first and last event in list order.
            val sessions = beacons.groupBy { listOf(it.uuid, it.major, it.minor, it.macAddress) }.values.map { events ->
                BeaconSessionDto.startWith(events.first()).apply {
                    this.events.addAll(BeaconEventDto.from(events))
                    duration = events.last().timestamp - events.first().timestamp
                }
            }
            // The batch is deleted only when the POST succeeded, and an empty batch sends nothing.
            if (beacons.isNotEmpty() && post(ApiEndpoint.BEACON_EVENT, configuration.beacon.url, SessionDto.serializer(BeaconSessionDto.serializer()), SessionDto(sessions.toMutableList()))) {
                database.beaconEventDao.delete(beacons)
            }
        }

        if (ConsentType.LOCATION.isEnabled) {
            val locations = database.locationEventDao.all.take(maxEvents)
            if (locations.isNotEmpty() && post(ApiEndpoint.LOCATION_EVENT, configuration.location.url, SessionDto.serializer(LocationEventDto.serializer()), SessionDto(LocationEventDto.from(locations).toMutableList()))) {
                database.locationEventDao.delete(locations)
            }
        }

        if (ConsentType.MOTION.isEnabled) {
            val activities = database.rawActivityEventDao.all.take(maxEvents)
            // Gathers the locations attached to each motion event so they can be deleted together
            // with the activities.
            val used = mutableListOf<ActivityLocation>()
            val motions = activities.map { activity ->
                val locations = database.activityLocationDao.findLocationsBefore(activity.endTime).filter { it.timestamp >= activity.startTime }
                MotionEventDto.from(activity, locations).let { used += it.second; it.first }
            }
            // Activities and their used locations are deleted only after success; on failure both
            // stay for the next run.
            if (activities.isNotEmpty() && post(ApiEndpoint.ACTIVITY_EVENT, null, SessionDto.serializer(MotionEventDto.serializer()), SessionDto(motions.toMutableList()))) {
                database.rawActivityEventDao.delete(activities)
                database.activityLocationDao.deleteLocations(used)
            }
        }

        // Log entries are uploaded whatever the consent state.
        val logs = database.sdkExceptionDao.all.take(maxEvents)
        if (logs.isNotEmpty() && post(ApiEndpoint.LOG_EVENT, null, LogEventDto.serializer(), LogEventDto(LogEvent.fromSdkExceptions(logs)))) {
            database.sdkExceptionDao.delete(logs)
        }

        // Custom events that failed before are sent again as they were.
        for (failed in database.failedCustomEventUploadDao.all) {
            // A failed event is skipped when no URL or no stored JSON is available, and it stays
            // for the next run.
            val url = ApiEndpoint.CUSTOM_EVENT.getUrl(configuration.customEvent.url) ?: continue
            val response = NetworkClient.sendRequest(url, failed.jsonString ?: continue, HttpMethod.valueOf(failed.httpMethod))
            // Deleted only on success; the others remain for the next run.
            if (response.responseStatus == ResultStatus.SUCCESS) database.failedCustomEventUploadDao.delete(failed)
        }
    }

    /**
     * Returns true only when a URL resolves and the request reports SUCCESS. Without a URL nothing
     * is sent and the caller keeps its rows.
     */
    private fun <T> post(endpoint: ApiEndpoint, override: String?, serializer: KSerializer<T>, body: T): Boolean {
        val url = endpoint.getUrl(override) ?: return false
        return NetworkClient.sendRequest(url, JsonCodec.encodeToString(serializer, body)).responseStatus == ResultStatus.SUCCESS
    }
}

/*
 * Keeps a SQLite store, built on SQLDelight's runtime, for tickets, their events, analysis
 * revisions, order summaries, customers and billing statements. MobileDBImpl gives one SqlDriver
 * to its TransacterImpl base and to six query objects, so every query and transaction goes through
 * the same driver. The nested Schema object reports version 22. Its create method lays down the
 * final tables, the joined view and the indexes for a new database, and migrate replays guarded
 * steps to bring an older database up to version 22. A change to create therefore needs a matching
 * migrate step and a version bump, and the reverse.
 */
package dalravio.mobile_sdk.db.mobilesdkdb

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import dalravio.mobile_sdk.db.MobileDB
import dalravio.mobilesdk.db.data.LocalAnalysisRevision
import dalravio.mobilesdk.db.data.LocalOrderSummary
import dalravio.mobilesdk.db.data.LocalTicket

/**
 * Implements MobileDB over a single SqlDriver. The driver goes to TransacterImpl for transaction
 * handling and to each query object below. Column adapters are passed in only for the
 * LocalAnalysisRevision, LocalOrderSummary and LocalTicket row types, and they are kept as
 * internal properties of this instance.
 */
internal class MobileDBImpl(
  driver: SqlDriver,
  internal val localAnalysisRevisionAdapter: LocalAnalysisRevision.Adapter,
  internal val localOrderSummaryAdapter: LocalOrderSummary.Adapter,
  internal val localTicketAdapter: LocalTicket.Adapter
) : TransacterImpl(driver), MobileDB {
  /**
   * Each query object is built once, when this database object is constructed. It receives both
   * this instance and the driver, so all six share the driver and can reach the adapters and
   * transaction support through the instance.
   */
  public override val analysisRevisionQueries: AnalysisRevisionQueriesImpl = AnalysisRevisionQueriesImpl(this, driver)

  public override val billingStatementQueries: BillingStatementQueriesImpl = BillingStatementQueriesImpl(this, driver)

  public override val customerQueries: CustomerQueriesImpl = CustomerQueriesImpl(this, driver)

  public override val orderSummaryQueries: OrderSummaryQueriesImpl = OrderSummaryQueriesImpl(this, driver)

  public override val ticketQueries: TicketQueriesImpl = TicketQueriesImpl(this, driver)

  public override val ticketEventQueries: TicketEventQueriesImpl = TicketEventQueriesImpl(this, driver)

  /**
   * A database can reach version 22 either through create or through migrate from an older
   * version. The schema create produces must therefore match what the migrate steps reach.
   */
  public object Schema : SqlDriver.Schema {
    // The highest migrate step is guarded by oldVersion <= 21 && newVersion > 21, which is the
    // step into 22. Raising this number means adding a step guarded by the current value and
    // bringing create to the same end state.
    public override val version: Int
      get() = 22

    public override fun create(driver: SqlDriver) {
      // Holds analysis results, several per ticket, and localTicket.analysisId marks the current
      // one. localOrderSummaryId is a plain text column with no foreign key. It holds the id of
      // the localOrderSummary row that the view treats as this revision's active summary.
      driver.execute(null, """
          |CREATE TABLE localAnalysisRevision
          |(
          |    id            INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    checksum      TEXT    NOT NULL,
          |    localTicketId INTEGER NOT NULL,
          |    analysisTime  INTEGER NOT NULL,
          |    ticketAnalysisResultData BLOB NOT NULL,
          |    analysisLastEventId TEXT,
          |
          |    --- Deprecated
          |    priceEvaluatedInCloud INTEGER NOT NULL DEFAULT 0,
          |
          |    orderSummaryDirtyTime INTEGER,
          |    localOrderSummaryId TEXT,
          |    orderSummaryDirtyReason TEXT,
          |    FOREIGN KEY (localTicketId) REFERENCES localTicket (localTicketId)
          |)
          """.trimMargin(), 0, null)
      // previousId is UNIQUE and points back into this table, so statements form chains in which
      // each statement is the previous of at most one other. With foreign keys enforced, ON DELETE
      // CASCADE removes a whole tail. Example: row 2 has previousId 1 and row 3 has previousId 2;
      // deleting 1 deletes 2 and then 3. Tickets pointing at a deleted statement stay, because
      // localTicket sets their billingStatementId to NULL.
      driver.execute(null, """
          |CREATE TABLE localBillingStatement
          |(
          |    id           INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    localCustomerId    INTEGER,
          |    uuid         TEXT    NOT NULL,
          |    previousId   INTEGER UNIQUE,
          |    protoData    BLOB    NOT NULL,
          |    reportedTime INTEGER,
          |    FOREIGN KEY (previousId) REFERENCES localBillingStatement (id) ON DELETE CASCADE,
          |    FOREIGN KEY (localCustomerId) REFERENCES localCustomer (localCustomerId)
          |)
          """.trimMargin(), 0, null)
      // Keyed by a text id rather than an autoincrement integer. Each row belongs to one analysis
      // revision, and a revision may own several rows. Only the row named by
      // localAnalysisRevision.localOrderSummaryId counts as active in the view.
      driver.execute(null, """
          |CREATE TABLE localOrderSummary
          |(
          |    id      TEXT NOT NULL PRIMARY KEY,
          |    localAnalysisRevisionId INTEGER NOT NULL,
          |    --- Stored in seconds
          |    createdTime INTEGER NOT NULL,
          |    protoData BLOB NOT NULL,
          |    priceHistoryDependenciesChecksum TEXT NOT NULL,
          |    FOREIGN KEY (localAnalysisRevisionId) REFERENCES localAnalysisRevision (id)
          |)
          """.trimMargin(), 0, null)
      // authorizationToken is UNIQUE, so an insert that repeats a stored token violates the
      // constraint instead of adding a second customer with that token.
      driver.execute(null, """
          |CREATE TABLE localCustomer
          |(
          |    localCustomerId    INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    ticketAdminHost    TEXT    NOT NULL,
          |    authorizationToken TEXT    NOT NULL UNIQUE,
          |    protoData          BLOB    NOT NULL
          |)
          """.trimMargin(), 0, null)
      // ticketId is UNIQUE here and again through the ticketIdUnique index built below. Columns
      // declared NOT NULL with a DEFAULT can be left out of inserts; the attempt count, backoff,
      // deadline extension and battery level then start at 0.
      driver.execute(null, """
          |CREATE TABLE localTicket
          |(
          |    localTicketId          INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    --- NON-NULL ---
          |    localCustomerId        INTEGER,
          |    ticketId               TEXT    NOT NULL UNIQUE,
          |
          |
          |     --- Deprecated Fields: ---
          |    isProcessed            INTEGER NOT NULL DEFAULT 0,
          |    billingStatementId     INTEGER,
          |    --- End deprecated fields ---
          |
          |    analysisId             INTEGER,
          |
          |     --- Deprecated ---
          |    lastEventId            TEXT,
          |    lastActivityTime       INTEGER NOT NULL,
          |    cloudProcessed         INTEGER NOT NULL DEFAULT (0),
          |    cloudAnalysisRequestId TEXT DEFAULT NULL,
          |    --- End deprecated fields ---
          |
          |    --- Required on LocalTicket create
          |    endedReason            TEXT,
          |    endedTime              INTEGER,
          |    createdTimeSeconds     INTEGER NOT NULL,
          |    ticketType             TEXT,
          |
          |    processAttemptCount INTEGER NOT NULL DEFAULT (0),
          |    processBackoffUntilSeconds INTEGER NOT NULL DEFAULT (0),
          |
          |    --- Required on LocalTicket create
          |    discount               INTEGER,
          |    passengerType           TEXT,
          |
          |    ticketAnalysisDirtyTimeSeconds INTEGER,
          |
          |
          |    ticketProcessingDeadlineExtendedSeconds INTEGER NOT NULL DEFAULT 0,
          |    ticketProcessingDeadlineExtendedReason TEXT,
          |
          |    ticketAnalysisDirtyReason TEXT,
          |
          |    analysisReadyTime INTEGER,
          |    --- Set when the user submits a ANALYSIS_QUESTION_ANSWERED event
          |    analysisAnswerSubmittedTime INTEGER,
          |
          |    --- Set when the user submits a ANALYSIS_QUESTION_ANSWERED event, or Dev Mode imports a test ticket, on the relevant ticket.
          |    --- If the ticket completed in last 30 days, will all later tickets have their price processing deadline extended too.
          |    priceProcessingDeadlineExtendedTime INTEGER,
          |    priceProcessingDeadlineExtendedReason TEXT,
          |    endedBatteryLevel      INTEGER NOT NULL DEFAULT (0),
          |    processingErrorMessage TEXT,
          |
          |    --- Is set whenever the user reports a complaint, or submits a questionnaire
          |    telemetryUploadConsentedTime INTEGER,
          |
          |
          |    FOREIGN KEY (billingStatementId) REFERENCES localBillingStatement (id) ON DELETE SET NULL,
          |    FOREIGN KEY (analysisId) REFERENCES localAnalysisRevision (id),
          |    FOREIGN KEY (localCustomerId) REFERENCES localCustomer (localCustomerId)
          |)
          """.trimMargin(), 0, null)
      // Stores each ticket's events as blobs. eventUuid and eventType are nullable, like the
      // columns the step past version 4 adds to existing rows. The unique index on eventUuid still
      // lets any number of rows keep NULL, since SQLite treats NULLs as distinct in a unique
      // index.
      driver.execute(null, """
          |CREATE TABLE localTicketEvent
          |(
          |    id            INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    localTicketId INTEGER NOT NULL,
          |    eventData     BLOB    NOT NULL,
          |    eventUuid TEXT,
          |    eventType TEXT,
          |    FOREIGN KEY (localTicketId) REFERENCES localTicket (localTicketId)
          |)
          """.trimMargin(), 0, null)
      // Yields one row per ticket, revision and order summary combination, and activeAnalysis
      // marks the current one. Example: a ticket has analysisId 5 and revisions 4 and 5, and
      // revision 5 names summary 'b' while owning 'a' and 'b'. Revision 4 rows give 0, revision 5
      // with 'a' gives 0, and revision 5 with 'b' gives 1. A ticket without revisions gives one
      // row with NULL revision columns and 1. If analysisId is NULL while revisions exist,
      // comparing with NULL makes activeAnalysis NULL, not 0.
      driver.execute(null, """
          |CREATE VIEW localTicketWithAnalysisRevision AS
          |SELECT localTicket.*,
          |    localAnalysisRevision.id AS localAnalysisId,
          |    localAnalysisRevision.ticketAnalysisResultData,
          |    localAnalysisRevision.checksum,
          |    localAnalysisRevision.analysisTime,
          |    localAnalysisRevision.analysisLastEventId,
          |    localAnalysisRevision.priceEvaluatedInCloud,
          |    localOrderSummary.id AS localOrderSummaryId,
          |    localOrderSummary.createdTime AS orderSummaryCreatedTime,
          |    localOrderSummary.protoData AS orderSummaryData,
          |    localOrderSummary.priceHistoryDependenciesChecksum AS orderSummaryPriceHistoryDependenciesChecksum,
          |    localAnalysisRevision.orderSummaryDirtyTime,
          |    localAnalysisRevision.orderSummaryDirtyReason,
          |    (localAnalysisRevision.id IS NULL
          |    OR (localAnalysisRevision.id = localTicket.analysisId AND (localOrderSummary.id IS NULL OR localOrderSummary.id = localAnalysisRevision.localOrderSummaryId))) AS activeAnalysis
          |FROM localTicket
          |    LEFT JOIN localAnalysisRevision ON localAnalysisRevision.localTicketId = localTicket.localTicketId
          |    LEFT JOIN localOrderSummary ON localOrderSummary.localAnalysisRevisionId = localAnalysisRevision.id
          """.trimMargin(), 0, null)
      // ticketIndex and analysisRevisionIndex cover the two LEFT JOIN keys of the view, so a
      // ticket's revisions and a revision's summaries are found without a table scan.
      // checksumIndex speeds any lookup of revisions by checksum.
      driver.execute(null, "CREATE INDEX ticketIndex ON localAnalysisRevision(localTicketId)", 0, null)
      driver.execute(null, "CREATE INDEX checksumIndex ON localAnalysisRevision(checksum)", 0, null)
      driver.execute(null, """
          |CREATE INDEX analysisRevisionIndex ON localOrderSummary(localAnalysisRevisionId)
          """.trimMargin(), 0, null)
      // This is the same named unique index the step past version 7 adds, so new and migrated
      // databases carry the same index set even though the column is declared UNIQUE as well.
      driver.execute(null, "CREATE UNIQUE INDEX ticketIdUnique ON localTicket(ticketId)", 0, null)
      // localTicketId is the leading column, so the index serves lookups by ticket alone as well
      // as by ticket and event type.
      driver.execute(null, "CREATE INDEX ticketAndType ON localTicketEvent(localTicketId, eventType)", 0, null)
      driver.execute(null, "CREATE UNIQUE INDEX eventUuidUnique ON localTicketEvent(eventUuid)", 0, null)
    }

    // The block guarded by k runs when oldVersion <= k and newVersion > k. Blocks run in ascending
    // order, so each one sees the schema the earlier ones left. Example: oldVersion 18 and
    // newVersion 22 run the blocks for 18, 19, 20 and 21, and oldVersion 1 runs all of them. No
    // block checks whether its columns or indexes already exist, so a step applied twice fails on
    // the duplicate.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      // The step into version 2 introduces the view. At this point it gives one row per ticket,
      // joined to its current revision through analysisId.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |CREATE VIEW localTicketWithAnalysisRevision AS
            |SELECT localTicket.*, localAnalysisRevision.ticketAnalysisResultData, localAnalysisRevision.checksum, localAnalysisRevision.analysisTime
            |FROM localTicket
            |         LEFT JOIN localAnalysisRevision ON localAnalysisRevision.id = localTicket.analysisId
            """.trimMargin(), 0, null)
      }
      // A view cannot be altered in SQLite, so every step that changes the exposed columns drops
      // the view and recreates it after adding the column. This step also resets isProcessed to 0
      // on every ticket.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, "ALTER TABLE localAnalysisRevision ADD COLUMN analysisLastEventId TEXT", 0, null)
        driver.execute(null, "DROP VIEW localTicketWithAnalysisRevision", 0, null)
        driver.execute(null, """
            |CREATE VIEW localTicketWithAnalysisRevision AS
            |SELECT localTicket.*, localAnalysisRevision.ticketAnalysisResultData, localAnalysisRevision.checksum, localAnalysisRevision.analysisTime, localAnalysisRevision.analysisLastEventId
            |FROM localTicket
            |         LEFT JOIN localAnalysisRevision ON localAnalysisRevision.id = localTicket.analysisId
            """.trimMargin(), 0, null)
        driver.execute(null, "UPDATE localTicket SET isProcessed = 0", 0, null)
      }
      // The value is written in double quotes. SQLite reads a double-quoted token as a string
      // literal only when it matches no column, so existing tickets get that text only while
      // localTicket has no column of that name.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, "ALTER TABLE localTicket ADD COLUMN ticketType             TEXT", 0, null)
        driver.execute(null, "UPDATE localTicket SET ticketType = \"DALRAVIO_TICKET\"", 0, null)
      }
      // Existing events get NULL in both new columns, which the new unique index on eventUuid
      // accepts for any number of rows.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, "ALTER TABLE localTicketEvent ADD COLUMN eventUuid TEXT", 0, null)
        driver.execute(null, "ALTER TABLE localTicketEvent ADD COLUMN eventType TEXT", 0, null)
        driver.execute(null, "CREATE INDEX ticketAndType ON localTicketEvent(localTicketId, eventType)", 0, null)
        driver.execute(null, "CREATE UNIQUE INDEX eventUuidUnique ON localTicketEvent(eventUuid)", 0, null)
      }
      // SQLite only allows adding a NOT NULL column that has a non-null default, so existing
      // tickets get 0 attempts and a backoff of 0 seconds.
      if (oldVersion <= 5 && newVersion > 5) {
        driver.execute(null, "ALTER TABLE localTicket ADD COLUMN processAttemptCount INTEGER NOT NULL DEFAULT (0)", 0,
            null)
        driver.execute(null, "ALTER TABLE localTicket ADD COLUMN processBackoffUntilSeconds INTEGER NOT NULL DEFAULT (0)",
            0, null)
      }
      // Adds the same two revision indexes that create builds. The step past 12 drops them and
      // rebuilds them along with their table.
      if (oldVersion <= 6 && newVersion > 6) {
        driver.execute(null, "CREATE INDEX ticketIndex ON localAnalysisRevision(localTicketId)", 0, null)
        driver.execute(null, "CREATE INDEX checksumIndex ON localAnalysisRevision(checksum)", 0, null)
      }
      // Creating the unique index fails if two tickets already share a ticketId, which stops the
      // migration at this step.
      if (oldVersion <= 7 && newVersion > 7) {
        driver.execute(null, "CREATE UNIQUE INDEX ticketIdUnique ON localTicket(ticketId)", 0, null)
      }
      // Deletes every stored event of the two listed types. The IN list also uses double quotes,
      // which SQLite reads as text only while no column carries those names.
      if (oldVersion <= 8 && newVersion > 8) {
        driver.execute(null, """DELETE FROM localTicketEvent WHERE eventType IN ("ACTIVE_VEHICLE_DETECTED", "ACTIVE_TICKET_STATE")""",
            0, null)
      }
      // Adds discount and passengerType to tickets and clears cloudProcessed on processed tickets
      // that have no cloudAnalysisRequestId. It also adds order summary columns to revisions and
      // rebuilds the view to expose them. The step past 12 moves those columns out again.
      if (oldVersion <= 9 && newVersion > 9) {
        driver.execute(null, "ALTER TABLE localTicket ADD COLUMN discount               INTEGER", 0, null)
        driver.execute(null, "ALTER TABLE localTicket ADD COLUMN passengerType           TEXT", 0, null)
        driver.execute(null, "UPDATE localTicket SET cloudProcessed = 0 WHERE cloudProcessed = 1 AND cloudAnalysisRequestId IS NULL",
            0, null)
        driver.execute(null, "ALTER TABLE localAnalysisRevision ADD COLUMN priceEvaluatedInCloud INTEGER NOT NULL DEFAULT 0",
            0, null)
        driver.execute(null, "ALTER TABLE localAnalysisRevision ADD COLUMN orderSummaryRevision TEXT", 0, null)
        driver.execute(null, "ALTER TABLE localAnalysisRevision ADD COLUMN orderSummaryUpdatedTimeSeconds INTEGER",
            0, null)
        driver.execute(null, "ALTER TABLE localAnalysisRevision ADD COLUMN orderSummaryData BLOB", 0, null)
        driver.execute(null, "DROP VIEW localTicketWithAnalysisRevision", 0, null)
        driver.execute(null, """
            |CREATE VIEW localTicketWithAnalysisRevision AS
            |SELECT localTicket.*,
            |    localAnalysisRevision.ticketAnalysisResultData,
            |    localAnalysisRevision.checksum,
            |    localAnalysisRevision.analysisTime,
            |    localAnalysisRevision.analysisLastEventId,
            |    localAnalysisRevision.priceEvaluatedInCloud,
            |    localAnalysisRevision.orderSummaryRevision,
            |    localAnalysisRevision.orderSummaryUpdatedTimeSeconds,
            |    localAnalysisRevision.orderSummaryData
            |FROM localTicket
            |    LEFT JOIN localAnalysisRevision ON localAnalysisRevision.id = localTicket.analysisId
            """.trimMargin(), 0, null)
      }
      // Adds the summary's price-history dependencies checksum to revisions and rebuilds the view
      // to include it.
      if (oldVersion <= 10 && newVersion > 10) {
        driver.execute(null, "ALTER TABLE localAnalysisRevision ADD COLUMN orderSummaryPriceHistoryDependenciesChecksum TEXT",
            0, null)
        driver.execute(null, "DROP VIEW localTicketWithAnalysisRevision", 0, null)
        driver.execute(null, """
            |CREATE VIEW localTicketWithAnalysisRevision AS
            |SELECT localTicket.*,
            |    localAnalysisRevision.ticketAnalysisResultData,
            |    localAnalysisRevision.checksum,
            |    localAnalysisRevision.analysisTime,
            |    localAnalysisRevision.analysisLastEventId,
            |    localAnalysisRevision.priceEvaluatedInCloud,
            |    localAnalysisRevision.orderSummaryRevision,
            |    localAnalysisRevision.orderSummaryUpdatedTimeSeconds,
            |    localAnalysisRevision.orderSummaryData,
            |    localAnalysisRevision.orderSummaryPriceHistoryDependenciesChecksum
            |FROM localTicket
            |    LEFT JOIN localAnalysisRevision ON localAnalysisRevision.id = localTicket.analysisId
            """.trimMargin(), 0, null)
      }
      // Adds dirty markers: ticketAnalysisDirtyTimeSeconds on tickets and
      // orderSummaryDirtyTimeSeconds on revisions. The revision marker is also exposed in the
      // rebuilt view.
      if (oldVersion <= 11 && newVersion > 11) {
        driver.execute(null, "ALTER TABLE localTicket ADD COLUMN ticketAnalysisDirtyTimeSeconds INTEGER", 0, null)
        driver.execute(null, "ALTER TABLE localAnalysisRevision ADD COLUMN orderSummaryDirtyTimeSeconds INTEGER",
            0, null)
        driver.execute(null, "DROP VIEW localTicketWithAnalysisRevision", 0, null)
        driver.execute(null, """
            |CREATE VIEW localTicketWithAnalysisRevision AS
            |SELECT localTicket.*,
            |    localAnalysisRevision.ticketAnalysisResultData,
            |    localAnalysisRevision.checksum,
            |    localAnalysisRevision.analysisTime,
            |    localAnalysisRevision.analysisLastEventId,
            |    localAnalysisRevision.priceEvaluatedInCloud,
            |    localAnalysisRevision.orderSummaryRevision,
            |    localAnalysisRevision.orderSummaryUpdatedTimeSeconds,
            |    localAnalysisRevision.orderSummaryData,
            |    localAnalysisRevision.orderSummaryPriceHistoryDependenciesChecksum,
            |    localAnalysisRevision.orderSummaryDirtyTimeSeconds
            |FROM localTicket
            |    LEFT JOIN localAnalysisRevision ON localAnalysisRevision.id = localTicket.analysisId
            """.trimMargin(), 0, null)
      }
      // Rebuilds localAnalysisRevision through a temporary copy. Rows are copied out, the table is
      // dropped and recreated in its new shape, rows are copied back, and localOrderSummary is
      // filled from the old summary columns. The order matters: once the original table is
      // dropped, the temp table is the only source of those columns.
      if (oldVersion <= 12 && newVersion > 12) {
        driver.execute(null, """
            |CREATE TABLE localAnalysisRevisionTemp
            |(
            |    id            INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |    checksum      TEXT    NOT NULL,
            |    localTicketId INTEGER NOT NULL,
            |    analysisTime  INTEGER NOT NULL,
            |    ticketAnalysisResultData BLOB NOT NULL,
            |    analysisLastEventId TEXT,
            |    priceEvaluatedInCloud INTEGER NOT NULL DEFAULT 0,
            |    orderSummaryRevision TEXT,
            |    orderSummaryUpdatedTimeSeconds INTEGER,
            |    orderSummaryData BLOB,
            |    orderSummaryPriceHistoryDependenciesChecksum TEXT,
            |    orderSummaryDirtyTimeSeconds INTEGER,
            |    FOREIGN KEY (localTicketId) REFERENCES localTicket (localTicketId)
            |)
            """.trimMargin(), 0, null)
        // The copy is by position, so the SELECT list must follow the temp table's column order
        // exactly.
        driver.execute(null, """
            |INSERT INTO localAnalysisRevisionTemp
            |SELECT id, checksum, localTicketId, analysisTime,
            | ticketAnalysisResultData,
            | analysisLastEventId,
            | priceEvaluatedInCloud,
            | orderSummaryRevision,
            | orderSummaryUpdatedTimeSeconds,
            | orderSummaryData,
            | orderSummaryPriceHistoryDependenciesChecksum,
            | orderSummaryDirtyTimeSeconds
            | FROM localAnalysisRevision
            """.trimMargin(), 0, null)
        // Both indexes are dropped before the table. They are rebuilt on the new table right after
        // it is created.
        driver.execute(null, "DROP INDEX ticketIndex", 0, null)
        driver.execute(null, "DROP INDEX checksumIndex", 0, null)
        driver.execute(null, "DROP TABLE localAnalysisRevision", 0, null)
        // The new shape drops the order summary columns. orderSummaryDirtyTime and
        // localOrderSummaryId take the place of orderSummaryDirtyTimeSeconds and
        // orderSummaryRevision.
        driver.execute(null, """
            |CREATE TABLE localAnalysisRevision
            |(
            |    id            INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |    checksum      TEXT    NOT NULL,
            |    localTicketId INTEGER NOT NULL,
            |    analysisTime  INTEGER NOT NULL,
            |    ticketAnalysisResultData BLOB NOT NULL,
            |    analysisLastEventId TEXT,
            |    priceEvaluatedInCloud INTEGER NOT NULL DEFAULT 0,
            |
            |    orderSummaryDirtyTime INTEGER,
            |    localOrderSummaryId TEXT,
            |    FOREIGN KEY (localTicketId) REFERENCES localTicket (localTicketId)
            |)
            """.trimMargin(), 0, null)
        driver.execute(null, "CREATE INDEX ticketIndex ON localAnalysisRevision(localTicketId)", 0, null)
        driver.execute(null, "CREATE INDEX checksumIndex ON localAnalysisRevision(checksum)", 0, null)
        // The copy back is also positional: orderSummaryDirtyTimeSeconds lands in
        // orderSummaryDirtyTime and orderSummaryRevision in localOrderSummaryId. ids are copied
        // unchanged, so localTicket.analysisId still points at the same revisions.
        driver.execute(null, """
            |INSERT INTO localAnalysisRevision
            |SELECT id, checksum, localTicketId, analysisTime, ticketAnalysisResultData, analysisLastEventId, priceEvaluatedInCloud,
            |orderSummaryDirtyTimeSeconds,
            |orderSummaryRevision
            |FROM localAnalysisRevisionTemp
            """.trimMargin(), 0, null)
        driver.execute(null, """
            |CREATE TABLE localOrderSummary
            |(
            |    id      TEXT    NOT NULL PRIMARY KEY,
            |    localAnalysisRevisionId INTEGER NOT NULL,
            |    createdTime INTEGER NOT NULL,
            |    protoData BLOB NOT NULL,
            |    priceHistoryDependenciesChecksum TEXT NOT NULL,
            |    FOREIGN KEY (localAnalysisRevisionId) REFERENCES localAnalysisRevision (id)
            |)
            """.trimMargin(), 0, null)
        driver.execute(null, "CREATE INDEX analysisRevisionIndex ON localOrderSummary(localAnalysisRevisionId)", 0,
            null)
        // Creates one summary for each old revision that had a revision id, an updated time and
        // data, and the revision's id becomes localAnalysisRevisionId. ifnull supplies a value
        // where the checksum was NULL. Without it the insert would fail on the new NOT NULL
        // column.
        driver.execute(null, """
            |INSERT INTO localOrderSummary(id, localAnalysisRevisionId, createdTime, protoData, priceHistoryDependenciesChecksum)
            |SELECT orderSummaryRevision,
            |       id,
            |       orderSummaryUpdatedTimeSeconds,
            |       orderSummaryData,
            |       ifnull(orderSummaryPriceHistoryDependenciesChecksum, "")
            |FROM localAnalysisRevisionTemp
            |WHERE orderSummaryRevision IS NOT NULL
            | AND orderSummaryUpdatedTimeSeconds IS NOT NULL
            | AND orderSummaryData IS NOT NULL
            """.trimMargin(), 0, null)
        // The view now reaches the summary through the revision's localOrderSummaryId.
        driver.execute(null, "DROP VIEW localTicketWithAnalysisRevision", 0, null)
        driver.execute(null, """
            |CREATE VIEW localTicketWithAnalysisRevision AS
            |SELECT localTicket.*,
            |    localAnalysisRevision.ticketAnalysisResultData,
            |    localAnalysisRevision.checksum,
            |    localAnalysisRevision.analysisTime,
            |    localAnalysisRevision.analysisLastEventId,
            |    localAnalysisRevision.priceEvaluatedInCloud,
            |    localOrderSummary.id AS localOrderSummaryId,
            |    localOrderSummary.createdTime AS orderSummaryCreatedTime,
            |    localOrderSummary.protoData AS orderSummaryData,
            |    localOrderSummary.priceHistoryDependenciesChecksum AS orderSummaryPriceHistoryDependenciesChecksum,
            |    localAnalysisRevision.orderSummaryDirtyTime
            |FROM localTicket
            |    LEFT JOIN localAnalysisRevision ON localAnalysisRevision.id = localTicket.analysisId
            |    LEFT JOIN localOrderSummary ON localOrderSummary.id = localAnalysisRevision.localOrderSummaryId
            """.trimMargin(), 0, null)
        // The temp table is dropped only after both copies out of it have finished.
        driver.execute(null, "DROP TABLE localAnalysisRevisionTemp", 0, null)
      }
      // The new column is backfilled from createdTimeSeconds on existing tickets. The step past 18
      // later sets it to 0 on every ticket.
      if (oldVersion <= 13 && newVersion > 13) {
        driver.execute(null, """
            |ALTER TABLE localTicket ADD COLUMN ticketProcessingDeadlineExtendedSeconds INTEGER NOT NULL DEFAULT 0
            """.trimMargin(), 0, null)
        driver.execute(null, "UPDATE localTicket SET ticketProcessingDeadlineExtendedSeconds = createdTimeSeconds",
            0, null)
      }
      // The revision join switches from analysisId to localTicketId. The view now lists every
      // revision of a ticket and marks the current one with activeAnalysis. A ticket with neither
      // an analysisId nor revisions also counts as active.
      if (oldVersion <= 14 && newVersion > 14) {
        driver.execute(null, "DROP VIEW localTicketWithAnalysisRevision", 0, null)
        driver.execute(null, """
            |CREATE VIEW localTicketWithAnalysisRevision AS
            |SELECT localTicket.*,
            |    localAnalysisRevision.id AS localAnalysisId,
            |    localAnalysisRevision.ticketAnalysisResultData,
            |    localAnalysisRevision.checksum,
            |    localAnalysisRevision.analysisTime,
            |    localAnalysisRevision.analysisLastEventId,
            |    localAnalysisRevision.priceEvaluatedInCloud,
            |    localOrderSummary.id AS localOrderSummaryId,
            |    localOrderSummary.createdTime AS orderSummaryCreatedTime,
            |    localOrderSummary.protoData AS orderSummaryData,
            |    localOrderSummary.priceHistoryDependenciesChecksum AS orderSummaryPriceHistoryDependenciesChecksum,
            |    localAnalysisRevision.orderSummaryDirtyTime,
            |    ((localTicket.analysisId IS NULL AND localAnalysisRevision.id IS NULL) OR localAnalysisRevision.id = localTicket.analysisId) AS activeAnalysis
            |FROM localTicket
            |    LEFT JOIN localAnalysisRevision ON localAnalysisRevision.localTicketId = localTicket.localTicketId
            |    LEFT JOIN localOrderSummary ON localOrderSummary.id = localAnalysisRevision.localOrderSummaryId
            """.trimMargin(), 0, null)
      }
      // Summaries are now joined by their localAnalysisRevisionId, so every summary of a revision
      // is listed. activeAnalysis also requires the summary to be the one the revision names.
      // create still uses this definition.
      if (oldVersion <= 15 && newVersion > 15) {
        driver.execute(null, "DROP VIEW localTicketWithAnalysisRevision", 0, null)
        driver.execute(null, """
            |CREATE VIEW localTicketWithAnalysisRevision AS
            |SELECT localTicket.*,
            |    localAnalysisRevision.id AS localAnalysisId,
            |    localAnalysisRevision.ticketAnalysisResultData,
            |    localAnalysisRevision.checksum,
            |    localAnalysisRevision.analysisTime,
            |    localAnalysisRevision.analysisLastEventId,
            |    localAnalysisRevision.priceEvaluatedInCloud,
            |    localOrderSummary.id AS localOrderSummaryId,
            |    localOrderSummary.createdTime AS orderSummaryCreatedTime,
            |    localOrderSummary.protoData AS orderSummaryData,
            |    localOrderSummary.priceHistoryDependenciesChecksum AS orderSummaryPriceHistoryDependenciesChecksum,
            |    localAnalysisRevision.orderSummaryDirtyTime,
            |    (localAnalysisRevision.id IS NULL
            |    OR (localAnalysisRevision.id = localTicket.analysisId AND (localOrderSummary.id IS NULL OR localOrderSummary.id = localAnalysisRevision.localOrderSummaryId))) AS activeAnalysis
            |FROM localTicket
            |    LEFT JOIN localAnalysisRevision ON localAnalysisRevision.localTicketId = localTicket.localTicketId
            |    LEFT JOIN localOrderSummary ON localOrderSummary.localAnalysisRevisionId = localAnalysisRevision.id
            """.trimMargin(), 0, null)
      }
      // Recreates the view from the same text as the step past 15.
      if (oldVersion <= 16 && newVersion > 16) {
        driver.execute(null, "DROP VIEW localTicketWithAnalysisRevision", 0, null)
        driver.execute(null, """
            |CREATE VIEW localTicketWithAnalysisRevision AS
            |SELECT localTicket.*,
            |    localAnalysisRevision.id AS localAnalysisId,
            |    localAnalysisRevision.ticketAnalysisResultData,
            |    localAnalysisRevision.checksum,
            |    localAnalysisRevision.analysisTime,
            |    localAnalysisRevision.analysisLastEventId,
            |    localAnalysisRevision.priceEvaluatedInCloud,
            |    localOrderSummary.id AS localOrderSummaryId,
            |    localOrderSummary.createdTime AS orderSummaryCreatedTime,
            |    localOrderSummary.protoData AS orderSummaryData,
            |    localOrderSummary.priceHistoryDependenciesChecksum AS orderSummaryPriceHistoryDependenciesChecksum,
            |    localAnalysisRevision.orderSummaryDirtyTime,
            |    (localAnalysisRevision.id IS NULL
            |    OR (localAnalysisRevision.id = localTicket.analysisId AND (localOrderSummary.id IS NULL OR localOrderSummary.id = localAnalysisRevision.localOrderSummaryId))) AS activeAnalysis
            |FROM localTicket
            |    LEFT JOIN localAnalysisRevision ON localAnalysisRevision.localTicketId = localTicket.localTicketId
            |    LEFT JOIN localOrderSummary ON localOrderSummary.localAnalysisRevisionId = localAnalysisRevision.id
            """.trimMargin(), 0, null)
      }
      // Adds the deadline, dirty-reason and analysis timing columns and clears lastEventId on
      // every ticket. It also detaches MY_TRIPS_LOGGER_TICKET tickets from their customer. That
      // type is again in double quotes, so it is read as text only while no column has that name.
      if (oldVersion <= 17 && newVersion > 17) {
        driver.execute(null, """
            |ALTER TABLE localTicket ADD COLUMN ticketProcessingDeadlineExtendedReason TEXT
            """.trimMargin(), 0, null)
        driver.execute(null, "ALTER TABLE localTicket ADD COLUMN ticketAnalysisDirtyReason TEXT", 0, null)
        driver.execute(null, "ALTER TABLE localTicket ADD COLUMN analysisReadyTime INTEGER", 0, null)
        driver.execute(null, "ALTER TABLE localTicket ADD COLUMN analysisAnswerSubmittedTime INTEGER", 0, null)
        driver.execute(null, """
            |ALTER TABLE localTicket ADD COLUMN priceProcessingDeadlineExtendedTime INTEGER
            """.trimMargin(), 0, null)
        driver.execute(null, """
            |ALTER TABLE localTicket ADD COLUMN priceProcessingDeadlineExtendedReason TEXT
            """.trimMargin(), 0, null)
        driver.execute(null, "UPDATE localTicket SET lastEventId = NULL", 0, null)
        driver.execute(null, """
            |UPDATE localTicket SET localCustomerId = NULL WHERE localCustomerId IS NOT NULL AND ticketType = "MY_TRIPS_LOGGER_TICKET"
            """.trimMargin(), 0, null)
      }
      // Adds orderSummaryDirtyReason to revisions and exposes it in the view.
      // ticketProcessingDeadlineExtendedSeconds is set to 0 on all tickets, replacing the backfill
      // done by the step past 13.
      if (oldVersion <= 18 && newVersion > 18) {
        driver.execute(null, "ALTER TABLE localAnalysisRevision ADD COLUMN orderSummaryDirtyReason TEXT", 0, null)
        driver.execute(null, """
            |UPDATE localTicket SET ticketProcessingDeadlineExtendedSeconds = 0
            """.trimMargin(), 0, null)
        driver.execute(null, "DROP VIEW localTicketWithAnalysisRevision", 0, null)
        driver.execute(null, """
            |CREATE VIEW localTicketWithAnalysisRevision AS
            |SELECT localTicket.*,
            |    localAnalysisRevision.id AS localAnalysisId,
            |    localAnalysisRevision.ticketAnalysisResultData,
            |    localAnalysisRevision.checksum,
            |    localAnalysisRevision.analysisTime,
            |    localAnalysisRevision.analysisLastEventId,
            |    localAnalysisRevision.priceEvaluatedInCloud,
            |    localOrderSummary.id AS localOrderSummaryId,
            |    localOrderSummary.createdTime AS orderSummaryCreatedTime,
            |    localOrderSummary.protoData AS orderSummaryData,
            |    localOrderSummary.priceHistoryDependenciesChecksum AS orderSummaryPriceHistoryDependenciesChecksum,
            |    localAnalysisRevision.orderSummaryDirtyTime,
            |    localAnalysisRevision.orderSummaryDirtyReason,
            |    (localAnalysisRevision.id IS NULL
            |    OR (localAnalysisRevision.id = localTicket.analysisId AND (localOrderSummary.id IS NULL OR localOrderSummary.id = localAnalysisRevision.localOrderSummaryId))) AS activeAnalysis
            |FROM localTicket
            |    LEFT JOIN localAnalysisRevision ON localAnalysisRevision.localTicketId = localTicket.localTicketId
            |    LEFT JOIN localOrderSummary ON localOrderSummary.localAnalysisRevisionId = localAnalysisRevision.id
            """.trimMargin(), 0, null)
      }
      // Through the default, existing tickets read a battery level of 0.
      if (oldVersion <= 19 && newVersion > 19) {
        driver.execute(null, """
            |ALTER TABLE localTicket ADD COLUMN endedBatteryLevel INTEGER NOT NULL DEFAULT (0)
            """.trimMargin(), 0, null)
      }
      // The view text is the same as in the step past 18. The view is dropped and recreated after
      // the new localTicket column is added.
      if (oldVersion <= 20 && newVersion > 20) {
        driver.execute(null, "ALTER TABLE localTicket ADD COLUMN processingErrorMessage TEXT", 0, null)
        driver.execute(null, "DROP VIEW localTicketWithAnalysisRevision", 0, null)
        driver.execute(null, """
            |CREATE VIEW localTicketWithAnalysisRevision AS
            |SELECT localTicket.*,
            |    localAnalysisRevision.id AS localAnalysisId,
            |    localAnalysisRevision.ticketAnalysisResultData,
            |    localAnalysisRevision.checksum,
            |    localAnalysisRevision.analysisTime,
            |    localAnalysisRevision.analysisLastEventId,
            |    localAnalysisRevision.priceEvaluatedInCloud,
            |    localOrderSummary.id AS localOrderSummaryId,
            |    localOrderSummary.createdTime AS orderSummaryCreatedTime,
            |    localOrderSummary.protoData AS orderSummaryData,
            |    localOrderSummary.priceHistoryDependenciesChecksum AS orderSummaryPriceHistoryDependenciesChecksum,
            |    localAnalysisRevision.orderSummaryDirtyTime,
            |    localAnalysisRevision.orderSummaryDirtyReason,
            |    (localAnalysisRevision.id IS NULL
            |    OR (localAnalysisRevision.id = localTicket.analysisId AND (localOrderSummary.id IS NULL OR localOrderSummary.id = localAnalysisRevision.localOrderSummaryId))) AS activeAnalysis
            |FROM localTicket
            |    LEFT JOIN localAnalysisRevision ON localAnalysisRevision.localTicketId = localTicket.localTicketId
            |    LEFT JOIN localOrderSummary ON localOrderSummary.localAnalysisRevisionId = localAnalysisRevision.id
            """.trimMargin(), 0, null)
      }
      // The same view rebuild follows the telemetryUploadConsentedTime column. This is the last
      // step, and it ends at version 22.
      if (oldVersion <= 21 && newVersion > 21) {
        driver.execute(null, """
            |ALTER TABLE localTicket ADD COLUMN telemetryUploadConsentedTime INTEGER
            """.trimMargin(), 0, null)
        driver.execute(null, "DROP VIEW localTicketWithAnalysisRevision", 0, null)
        driver.execute(null, """
            |CREATE VIEW localTicketWithAnalysisRevision AS
            |SELECT localTicket.*,
            |    localAnalysisRevision.id AS localAnalysisId,
            |    localAnalysisRevision.ticketAnalysisResultData,
            |    localAnalysisRevision.checksum,
            |    localAnalysisRevision.analysisTime,
            |    localAnalysisRevision.analysisLastEventId,
            |    localAnalysisRevision.priceEvaluatedInCloud,
            |    localOrderSummary.id AS localOrderSummaryId,
            |    localOrderSummary.createdTime AS orderSummaryCreatedTime,
            |    localOrderSummary.protoData AS orderSummaryData,
            |    localOrderSummary.priceHistoryDependenciesChecksum AS orderSummaryPriceHistoryDependenciesChecksum,
            |    localAnalysisRevision.orderSummaryDirtyTime,
            |    localAnalysisRevision.orderSummaryDirtyReason,
            |    (localAnalysisRevision.id IS NULL
            |    OR (localAnalysisRevision.id = localTicket.analysisId AND (localOrderSummary.id IS NULL OR localOrderSummary.id = localAnalysisRevision.localOrderSummaryId))) AS activeAnalysis
            |FROM localTicket
            |    LEFT JOIN localAnalysisRevision ON localAnalysisRevision.localTicketId = localTicket.localTicketId
            |    LEFT JOIN localOrderSummary ON localOrderSummary.localAnalysisRevisionId = localAnalysisRevision.id
            """.trimMargin(), 0, null)
      }
    }
  }
}

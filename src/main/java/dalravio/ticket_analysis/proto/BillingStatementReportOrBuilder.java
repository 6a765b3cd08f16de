/*
 * Read-only accessors shared by the report message and its builder, covering the repeated
 * statements list and the optional SDK and device info fields.
 */
package dalravio.ticket_analysis.proto;

import java.util.List;

import no.brarania.sanntid_api.Device;

public interface BillingStatementReportOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    List<BillingStatement> getStatementsList();
    BillingStatement getStatements(int index);
    int getStatementsCount();

    @java.lang.Deprecated boolean hasSdkInfo();
    @java.lang.Deprecated SdkInfo getSdkInfo();

    /**
     * When unset, getDeviceInfo returns the default Device rather than null, so use this check to
     * tell an absent value from an empty one.
     */
    boolean hasDeviceInfo();
    Device getDeviceInfo();
}

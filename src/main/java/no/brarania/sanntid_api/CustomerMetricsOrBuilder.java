package no.brarania.sanntid_api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the CustomerMetrics message and its builder.
 */
public interface CustomerMetricsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics> getLegHistoryMetricsList();

  int getLegHistoryMetricsCount();

  no.brarania.sanntid_api.CustomerMetrics.LegHistoryMetrics getLegHistoryMetrics(int index);

}

package dalravio.ticket_analysis.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * @see TicketAnalysisData TicketAnalysisData
 */
public interface TicketAnalysisDataOrBuilder extends MessageLiteOrBuilder {

    /**
     * @return Whether the request field is set.
     */
    boolean hasRequest();

    /**
     * Never null; returns the default RequestData when the field is unset.
     */
    TicketAnalysisData.RequestData getRequest();

    /**
     * @return Whether the result field is set.
     */
    boolean hasResult();

    /**
     * Never null; returns the default result when unset.
     */
    TicketAnalysisResult getResult();
}

package no.brarania.dalravio.transit_data.lite;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Shared by LiteTariffZone and its Builder. Only Strings are stored, so the Bytes getters
 * re-encode UTF-8 on each call. The message hands back its own stop-place list, while the Builder
 * wraps it as unmodifiable.
 */
public interface LiteTariffZoneOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    ByteString
    getIdBytes();

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * @return A list containing the stopPlaceIds.
     */
    List<Integer> getStopPlaceIdsList();
    /**
     * @return The count of stopPlaceIds.
     */
    int getStopPlaceIdsCount();
    /**
     * @param index The index of the element to return.
     * @return The stopPlaceIds at the given index.
     */
    int getStopPlaceIds(int index);
}

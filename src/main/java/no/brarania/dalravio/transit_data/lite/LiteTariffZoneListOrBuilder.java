package no.brarania.dalravio.transit_data.lite;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Shared by LiteTariffZoneList and its Builder; the Builder returns the zone list wrapped as
 * unmodifiable.
 */
public interface LiteTariffZoneListOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>repeated LiteTariffZone tariffZones = 1;</code>
     */
    List<LiteTariffZone>
    getTariffZonesList();
    /**
     * <code>repeated LiteTariffZone tariffZones = 1;</code>
     */
    LiteTariffZone getTariffZones(int index);
    /**
     * <code>repeated LiteTariffZone tariffZones = 1;</code>
     */
    int getTariffZonesCount();
}

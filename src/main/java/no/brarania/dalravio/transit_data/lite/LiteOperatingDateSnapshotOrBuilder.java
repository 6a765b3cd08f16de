/*
 * Read-only accessors that both LiteOperatingDateSnapshot and its Builder implement, so code can
 * read a finished snapshot or one still being built through one type.
 */
package no.brarania.dalravio.transit_data.lite;

public interface LiteOperatingDateSnapshotOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The operatingDate.
     */
    int getOperatingDate();

    /**
     * @return The quayCount.
     */
    int getQuayCount();

    /**
     * A Builder returns this list wrapped as unmodifiable, so change it through the Builder's add,
     * set and remove methods.
     */
    java.util.List<no.brarania.dalravio.transit_data.lite.LiteQuay> getQuaysList();
    no.brarania.dalravio.transit_data.lite.LiteQuay getQuays(int index);
    /**
     * Gives the list's size, while getQuayCount returns a separately stored value not derived from
     * the list.
     */
    int getQuaysCount();

    /**
     * @return The templateCount.
     */
    int getTemplateCount();

    java.util.List<no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate> getJourneyTemplatesList();
    no.brarania.dalravio.transit_data.lite.LiteJourneyTemplate getJourneyTemplates(int index);
    int getJourneyTemplatesCount();

    java.util.List<no.brarania.dalravio.transit_data.lite.LiteServiceJourney> getServiceJourneysList();
    no.brarania.dalravio.transit_data.lite.LiteServiceJourney getServiceJourneys(int index);
    int getServiceJourneysCount();
}

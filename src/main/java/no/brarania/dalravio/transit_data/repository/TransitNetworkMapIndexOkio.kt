/*
 * Answers nearest-distance queries by building one R-tree per network layer at construction and
 * sending each distance call to the matching tree. The factory decides the tree implementation;
 * the one-argument constructor uses DirtyRtreeImpl.Companion.
 */
package no.brarania.dalravio.transit_data.repository

import no.brarania.dalravio.transit_data.index.DirtyRtreeImpl
import no.brarania.dalravio.transit_data.index.RtreeFactory
import no.brarania.dalravio.transit_data.model.Coordinates
import no.brarania.dalravio.transit_data.model.TransitNetworkMapIndex

class TransitNetworkMapIndexOkio(data: TransitNetworkMapData, private val rtreeFactory: RtreeFactory) :
    TransitNetworkMapIndex {
    constructor(data: TransitNetworkMapData) : this(data, DirtyRtreeImpl.Companion)

    /**
     * All four trees are built eagerly in property initializers, so construction cost grows with
     * the data. The data parameter is not stored as a field.
     */
    private val railRtree = data.rail.run(rtreeFactory::buildRtree)
    private val waterRtree = data.water.run(rtreeFactory::buildRtree)
    private val busRtree = data.bus.run(rtreeFactory::buildRtree)
    private val platformRtree = data.platform.run(rtreeFactory::buildRtree)

    override fun distanceToWater(position: Coordinates): Float = waterRtree.distanceTo(position)

    override fun distanceToRail(position: Coordinates): Float = railRtree.distanceTo(position)

    override fun distanceToBus(position: Coordinates): Float = busRtree.distanceTo(position)

    override fun distanceToPlatform(position: Coordinates): Float = platformRtree.distanceTo(position)

    /**
     * Shows only the factory, not the tree contents.
     */
    override fun toString(): String {
        return "TransitNetworkMapIndexOkio($rtreeFactory)"
    }
}

/*
 * Reads transit network map data from an okio stream. Fields 1 to 4 each hold an embedded message
 * carrying rail, water, bus or platform coordinates, in that tag order. A repeated tag overwrites
 * the earlier list, and any other tag throws.
 */
package dalravio.transit.data.codec.lite

import no.brarania.dalravio.transit_data.model.CoordinateList
import no.brarania.dalravio.transit_data.repository.TransitNetworkMapData
import okio.Source
import okio.buffer
import dalravio.libs.io_utils.proto.GenericProtobufReader
import dalravio.libs.io_utils.proto.IProtobufInput
import dalravio.libs.io_utils.proto.OkioProtobufInput

fun parsePackedTransitNetworkMapData(source: Source): TransitNetworkMapData {
  val input: IProtobufInput = OkioProtobufInput(source.buffer())
  val reader = GenericProtobufReader(input)
  // If any of the four fields is absent, reading its lateinit variable while building the result
  // throws.
  lateinit var busCoordinateList: CoordinateList
  lateinit var railCoordinateList: CoordinateList
  lateinit var waterCoordinateList: CoordinateList
  lateinit var platformsCoordinateList: CoordinateList

  loop@while (true) {
    when(val tag = reader.readTag()) {
      -1 -> break@loop
      1 -> railCoordinateList = readLatLngPackedToCoordinateList(reader)
      2 -> waterCoordinateList = readLatLngPackedToCoordinateList(reader)
      3 -> busCoordinateList = readLatLngPackedToCoordinateList(reader)
      4 -> platformsCoordinateList = readLatLngPackedToCoordinateList(reader)
      else -> error("Invalid tag = $tag")
    }
  }

  return TransitNetworkMapData(
    bus = busCoordinateList,
    rail = railCoordinateList,
    water = waterCoordinateList,
    platform = platformsCoordinateList,
  )
}

private fun readLatLngPackedToCoordinateList(parentReader: GenericProtobufReader): CoordinateList {
  // This reader reads the nested message through an input obtained from parentReader.
  val reader = GenericProtobufReader(parentReader.objectTaglessInput())
  val tag = reader.readTag()
  // The float array must come as field 1 at the start of the nested message.
  if (tag != 1) {
    error("tag must be 1. was $tag")
  }
  return CoordinateList(latLngArray = reader.readFloatArrayNoTag())
}

/*
 * Decodes a protobuf list of tariff zones. In the outer message, each field 1 holds one embedded
 * zone message, and each zone is parsed by its own fresh reader. Reading stops when readTag
 * returns -1, so input with no fields yields an empty list.
 */
package dalravio.transit.data.codec.lite

import dalravio.libs.io_utils.PlatformsCompat
import dalravio.libs.io_utils.recordAssertFailure
import dalravio.libs.io_utils.proto.ByteArrayInput
import dalravio.libs.io_utils.proto.GenericProtobufReader
import dalravio.libs.io_utils.proto.ProtobufReader

fun readTariffZoneList(bytes: ByteArray): List<TariffZoneImpl> {
  // In debug builds, empty input only records an assertion failure here.
  if (PlatformsCompat.isDebugBinary && !bytes.isNotEmpty()) {
    recordAssertFailure("debugRequire", "TariffZoneList must not be empty")
  }
  return readMessageList(bytes, ::parseTariffZone)
}

internal fun <T> readMessageList(
  bytes: ByteArray,
  transform: (protobufReader: ProtobufReader) -> T,
): ArrayList<T> {
  val result = ArrayList<T>()
  val depricatedReader = ProtobufReader(ByteArrayInput(bytes))
  // Tag reads and byte reads go through this one reader object, so both advance the same position.
  val reader = depricatedReader as GenericProtobufReader
  loop@ while (true) {
    when (val tag = reader.readTag()) {
      -1 -> break@loop
      1 -> {
        val tariffZoneEncoded = depricatedReader.readByteArrayNoTag()
        // A separate reader over only these bytes keeps transform from reading past this zone.
        val tariffZone = transform(ProtobufReader(ByteArrayInput(tariffZoneEncoded)))
        result.add(tariffZone)
      }
      else -> error("Unexpected tag: $tag")
    }
  }
  return result
}

fun parseTariffZone(reader: ProtobufReader): TariffZoneImpl {
  val genericReader = reader as GenericProtobufReader
  var id: String? = null
  // The name defaults to an empty string, the stop ids to an empty set, and only a missing id
  // fails.
  var shortName = ""
  var nsrStopplaceIds: IntArray? = null

  loop@ while (true) {
    when (genericReader.readTag()) {
      -1 -> break@loop
      1 -> id = reader.readStringNoTag()
      2 -> shortName = reader.readStringNoTag()
      // The values are packed fixed32 integers, and duplicates collapse when toSet runs below.
      3 -> nsrStopplaceIds = reader.readPackedFixed32()
      else -> reader.skipElement()
    }
  }

  return TariffZoneImpl(
    id = id?: error("Missing id for TariffZone bytes"),
    name = shortName,
    stopPlaceIds = nsrStopplaceIds?.toSet()?: emptySet()
  )
}

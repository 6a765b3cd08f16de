/*
 * Applies timeout(20 s), then reconnectOnError(), to the gRPC snapshot flow, yielding
 * VehicleStreamResponse values.
 */
package dalravio.libs.vehicle_feeds

import java.time.Duration
import kotlinx.coroutines.flow.Flow

fun getBraraniaVehicleSnapshotStream(): Flow<VehicleStreamResponse> =
    getGrpcVehicleStream().timeout(Duration.ofSeconds(20)).reconnectOnError()

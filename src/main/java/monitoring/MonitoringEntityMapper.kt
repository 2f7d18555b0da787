package monitoring

import cloud.galvenor.mobile_sdk.monitoring.data.room.entities.MonitoringEntity
import app.logs.LogResponse
import app.galvenor.internal.GalvenorUtils

object MonitoringEntityMapper {
    /**
     * Field b goes through GalvenorUtils parsing as a UTC date. Field c becomes userVisit.
     */
    fun toModel(monitoringEntity: MonitoringEntity): LogResponse {
        return LogResponse(
            timeStamp = GalvenorUtils.parseUtcDateOrEpoch(monitoringEntity.b),
            userVisit = monitoringEntity.c,
        )
    }
}

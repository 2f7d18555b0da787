/*
 * District price entry from JSON, linking a district ID to its departments.
 */
package feedback.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DistrictPricesDto(
    @SerialName("ID") val id: String,
    @SerialName("Departments") val departments: List<DepartmentDto>,
)

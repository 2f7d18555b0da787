package app.mappers

import app.dto.DetailsDto
import app.model.Details

/** Missing texts become empty. */
fun DetailsDto.toDetails(): Details = Details(title.orEmpty(), text.orEmpty())

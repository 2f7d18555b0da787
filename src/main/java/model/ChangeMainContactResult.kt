package model

/** The answer to a main-contact change (CabinetRepository.changeMainContact). */
typealias ChangeMainContactResult = Result2<Unit>

package dto

/** A product as a list of favorites carries it: the menu's product in a list. */
typealias ChoiceDto = ProductInListDto

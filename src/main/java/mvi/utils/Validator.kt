package mvi.utils

/** What checks the input of a form's field (the birth date's). */
interface Validator

package database

/** What a row mapper (StateMapper kind 10) is bound to while it reads a query's rows. */
class RowMapperContext

package pro.arora.mobile.terminallimitperiod.domain.repository

/** The repository of a terminal's order limit periods, as the Koin module provides it (nothing calls a member yet). */
interface TerminalLimitPeriodRepository

package events

/** An event a code screen hands to its host (app.cabinet.ui.SmsCodeCollector dispatches it wrapped in an EventAction). */
interface ScreenEvent

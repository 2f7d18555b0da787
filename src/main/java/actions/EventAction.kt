package actions

import events.ScreenEvent

/** A screen's [event] as an action for its host's store, with its [kind] (app.cabinet.ui.SmsCodeCollector sends kind 2). */
class EventAction(val kind: Int, val event: ScreenEvent)

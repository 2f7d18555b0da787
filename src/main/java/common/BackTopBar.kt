package common

/** What the new-review store is asked to do (see feedback.store.FeedbackStore.submit). */
abstract class BackTopBar

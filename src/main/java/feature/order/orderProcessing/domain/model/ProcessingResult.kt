package feature.order.orderProcessing.domain.model

/** What processing a sent order gave: completed, a payment to make (link or form), or an error. */
interface ProcessingResult

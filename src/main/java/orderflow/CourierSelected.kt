package orderflow

/** An order type state in which delivery by courier is chosen, as the checkout's customer form tests for it (SwitchLambda kind 21). */
interface CourierSelected

/*
 * Declares an empty marker interface with no members to implement.
 */
package arora.multiplatform.components.application.order.createOrder.change

interface ChangeComponent

/*
 * Abstract target pairing a DeliveryMethod with the contact value to deliver to.
 */
package app.delivery;


public abstract class DeliveryTarget {

	public abstract String getContactValue();

	public abstract DeliveryMethod getDeliveryMethod();
}

package app.delivery;

import receipt.DeliveryMethod;

public abstract class DeliveryTarget {

	public abstract String getContactValue();

	public abstract DeliveryMethod getDeliveryMethod();
}

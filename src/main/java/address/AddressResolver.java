/*
 * Abstract base whose subclasses each supply one address model through resolve().
 */
package address;

public abstract class AddressResolver {

      public abstract feature.user.deliveryaddress.model.AddressModel resolve();
  }

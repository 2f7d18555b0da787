package app.di6;

public abstract class PhoneConstants {

    public static final String PHONE_PREFIX;

    static {
        // Touches the enum so that it is initialized first.
        RestaurantSite site = RestaurantSite.VIVAT;
        PHONE_PREFIX = "+7";
    }
}

package app.account

/** A profile's gender options and main contact kinds, as the profile screen and its gender dialog tell them apart. */
object Male

object Female

object Other

/** A contact of the profile as its edit is opened with (MenuCallbackReference kind 9). */
interface ProfileContact

package account

/** The account screen's child; StateMapper (kind 19) hands the newer one on in place of the old. */
class AccountChild

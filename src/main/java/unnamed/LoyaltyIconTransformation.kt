package unnamed

/**
 * Crops the loyalty placeholder image to the same circle as a member's photo, so the anonymous
 * header looks like the member's.
 */
class LoyaltyIconTransformation : ProfileImageTransformation()

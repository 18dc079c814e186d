package unnamed

/**
 * A session of a film that a deal matches; the app only keeps them with the film.
 */
class SessionEntity2

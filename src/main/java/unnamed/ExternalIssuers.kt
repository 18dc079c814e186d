package unnamed

/**
 * The server's answer listing the outside sign-in issuers of loyalty accounts; the app reads
 * nothing of it yet.
 */
class ExternalIssuers

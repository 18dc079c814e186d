/*
 * One constant only, so a when over it needs just one branch.
 */
package unnamed

/**
 * An outside account provider that a loyalty member can sign in with.
 */
enum class ExternalIssuer {
    FACEBOOK
}

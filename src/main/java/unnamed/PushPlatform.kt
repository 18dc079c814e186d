/*
 * Three constants, whose declared order gives ordinals 0 to 2.
 */
package unnamed

/**
 * The push service a member's device token belongs to.
 */
enum class PushPlatform {
    None,
    Google,
    Apple
}

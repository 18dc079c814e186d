/*
 * Reply body with public wire-named fields; the ids stay 0 and MessageData stays null until they
 * are set.
 */
package unnamed;

/**
 * A member's reply to a loyalty message that asks for a response: the message and recognition it
 * answers, and the answer (empty to clear an earlier one).
 */
public class LoyaltyMessageResponse {
    public int MessageId;
    public int RecognitionId;
    public String MessageData;
}

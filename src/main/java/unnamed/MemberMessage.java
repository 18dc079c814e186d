/*
 * Public-field form of one member message as parsed from the service, each field null or zero when
 * absent.
 */
package unnamed;

import org.joda.time.DateTime;

/**
 * A message to a loyalty member, as the loyalty service returns it; MessageAction names what
 * opening it does, with MessageActionArg as its argument;
 * ResponseDataType says what reply it takes (None, List, Number or Text), from ResponseOptionList
 * for a List.
 */
public class MemberMessage {
    /**
     * MessageId is a String here, while LoyaltyMessageResponse holds it as an int.
     */
    public String MessageId;
    public int RecognitionId;
    public boolean ResponseRequired;
    public String MessageSubject;
    public String MessageText;
    public String MessageAction;
    public String MessageActionArg;
    public DateTime MessageCreationDate;
    public DateTime MessageReadDate;
    public String ResponseDataType;
    public String[] ResponseOptionList;
}

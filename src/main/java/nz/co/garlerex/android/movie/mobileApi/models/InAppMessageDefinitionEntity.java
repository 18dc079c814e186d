/*
 * Read-only model of an in-app message's content: header, body, buttons and the platforms it
 * targets. There are only getters, with no constructor or setters, and toString prints all four
 * fields.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import java.util.List;

public class InAppMessageDefinitionEntity {

    private List<InAppMessageButtonEntity> messageButtons;
    private String messageHeader;
    private List<String> platforms;
    private String messageBody;

    public String getMessageBody()
    {
        return messageBody;
    }

    public List<InAppMessageButtonEntity> getMessageButtons()
    {
        return messageButtons;
    }

    public String getMessageHeader()
    {
        return messageHeader;
    }

    public List<String> getPlatforms()
    {
        return platforms;
    }

    /**
     * Lists print through their own toString, so each button appears as its element's text; a null
     * field prints as null inside the quotes.
     */
    @Override
    public String toString()
    {
        return
                "MessageDefinition{" +
                        "messageButtons = '" + messageButtons + '\'' +
                        ",messageHeader = '" + messageHeader + '\'' +
                        ",messageBody = '" + messageBody + '\'' +
                        ",platforms = '" + platforms + '\'' +
                        "}";
    }
}

/*
 * Read-only model of one in-app message: id and version, type, effective time window, whether a
 * dismiss button shows, and the nested InAppMessageDefinitionEntity holding its text and buttons.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import org.joda.time.DateTime;

public class InAppMessageEntity {

    /**
     * Bounds of the period the message applies to; nothing here checks that effectiveFrom precedes
     * effectiveTo or that either is set.
     */
    private DateTime effectiveFrom;
    private DateTime effectiveTo;
    private InAppMessageDefinitionEntity messageDefinition;
    private String messageId;
    private String messageType;
    /**
     * Primitive, so false when never assigned.
     */
    private boolean showDismissButton;
    private String version;

    public DateTime getEffectiveFrom()
    {
        return effectiveFrom;
    }

    public DateTime getEffectiveTo()
    {
        return effectiveTo;
    }

    public InAppMessageDefinitionEntity getMessageDefinition()
    {
        return messageDefinition;
    }

    public String getMessageId()
    {
        return messageId;
    }

    public String getMessageType()
    {
        return messageType;
    }

    public boolean getShowDismissButton()
    {
        return showDismissButton;
    }

    public String getVersion()
    {
        return version;
    }

    /**
     * Field order differs from declaration order, and the nested definition prints through its own
     * toString, so the output also includes its buttons, header, body and platforms.
     */
    @Override
    public String toString()
    {
        return
                "InAppMessageEntity{" +
                        "effectiveTo = '" + effectiveTo + '\'' +
                        ",messageType = '" + messageType + '\'' +
                        ",messageId = '" + messageId + '\'' +
                        ",showDismissButton = '" + showDismissButton + '\'' +
                        ",messageDefinition = '" + messageDefinition + '\'' +
                        ",effectiveFrom = '" + effectiveFrom + '\'' +
                        ",version = '" + version + '\'' +
                        "}";
    }
}

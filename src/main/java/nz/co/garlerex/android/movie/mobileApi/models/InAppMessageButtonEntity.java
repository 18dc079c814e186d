/*
 * Exposes the button's label and target through getters only; nothing in the class sets them.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

/**
 * A button of an in-app message definition: its label and the address it opens.
 */
public class InAppMessageButtonEntity {

    private String buttonText;
    private String buttonUrl;

    public String getButtonText()
    {
        return buttonText;
    }

    public String getButtonUrl()
    {
        return buttonUrl;
    }
}

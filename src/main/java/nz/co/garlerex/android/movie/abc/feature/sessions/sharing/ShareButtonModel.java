/*
 * Holds a description text and an int id for a share button; both are set once in the constructor
 * and only read afterwards.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.sharing;

public class ShareButtonModel {

    private final String description;
    private final int attrSessionModelId;

    public ShareButtonModel(String description, int attrSessionModelId) {
        this.description = description;
        this.attrSessionModelId = attrSessionModelId;
    }

    public int getAttrSessionModelId() {
        return attrSessionModelId;
    }

    public String getDescription() {
        return description;
    }
}

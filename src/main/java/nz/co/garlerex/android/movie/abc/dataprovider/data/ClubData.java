/*
 * Holds the club list in memory and finds a club by scanning the list for a matching ID field; a
 * null or empty id, or no loaded list, gives null.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.data;

import java.util.List;

import unnamed.Club;
import unnamed.StringUtils2;

public class ClubData {

    private List<Club> mData = null;


    public Club getClubById(String id) {
        if (StringUtils2.isNullOrEmpty(id)) {
            return null;
        }

        if (mData == null) {
            return null;
        }

        for (Club club : mData) {
            if (id.equals(club.ID)) {
                return club;
            }
        }

        return null;
    }

    /**
     * Unlike the other holders, this returns null instead of throwing when nothing has been
     * loaded.
     */
    public List<Club> getData() {
        return mData;
    }

    public boolean hasData() {
        return mData != null;
    }

    public void setData(List<Club> data) {
        mData = data;
    }

}

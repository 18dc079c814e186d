/*
 * Pairs a cinemaId with an array of attribute short names and gives the pair value equality.
 * equals requires both the id and the array, element by element and in order, to match, and
 * hashCode mixes the same two fields.
 */
package nz.co.garlerex.android.movie.mobileApi.models;

import java.util.Arrays;

public class CinemaAttributeLink {
    private String          cinemaId;
    private String[]        attributeShortNames;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof CinemaAttributeLink)) {
            return false;
        }
        CinemaAttributeLink other = (CinemaAttributeLink) obj;
        if (this.cinemaId == null) {
            if (other.cinemaId != null) {
                return false;
            }
        } else if (!this.cinemaId.equals(other.cinemaId)) {
            return false;
        }
        if (this.attributeShortNames == null) {
            if (other.attributeShortNames != null) {
                return false;
            }
        } else if (!Arrays.equals(this.attributeShortNames, other.attributeShortNames)) {
            return false;
        }
        return true;
    }

    public String[] getAttributeShortNames() {
        return attributeShortNames;
    }

    public String getCinemaId() {
        return cinemaId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Worked value: with both fields null the result is 31 * (31 * 1 + 0) + 0 = 961; an empty
        // array in place of null gives 962, since Arrays.hashCode of an empty array is 1.
        result = prime * result + ((cinemaId == null) ? 0 : cinemaId.hashCode());
        result = prime * result + Arrays.hashCode(attributeShortNames);
        return result;
    }

    public void setAttributeShortNames(String[] value) {
        this.attributeShortNames = value;
    }

    public void setCinemaId(String value) {
        this.cinemaId = value;
    }
}

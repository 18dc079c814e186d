/*
 * Describes an auditorium's seating layout as public fields: its area categories, its seating
 * areas, boundary values and screen placement. getAreaByNumber looks up a single area by its
 * number. equals and hashCode both cover all seven fields with null-tolerant comparisons, so a
 * null field matches only another null. Like the other models, it crosses Android component
 * boundaries as one JSON string written by writeToParcel and parsed back by CREATOR.
 */
package nz.co.garlerex.android.framework.model.seating;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import nz.co.garlerex.android.movie.mobileApi.json.Json;
import unnamed.SeatingArea;
import unnamed.AreaCategory;

@SuppressWarnings("unused")
public class Theatre implements Parcelable {
	public static final Parcelable.Creator<Theatre> CREATOR = new Parcelable.Creator<Theatre>() {
        @Override
        public Theatre createFromParcel(Parcel in) {
            return Json.parse(in.readString(), Theatre.class);
        }

        @Override
        public Theatre[] newArray(int size) {
            return new Theatre[size];
        }
    };

	public ArrayList<AreaCategory> AreaCategories;
	public ArrayList<SeatingArea> Areas;
	/**
	 * The boundary and screen fields are boxed Doubles, so they can be null, and every comparison
	 * below allows for that.
	 */
	public Double BoundaryTop;
	public Double BoundaryLeft;
	public Double BoundaryRight;
	public Double ScreenWidth;
	public Double ScreenStart;

	/**
	 * Scans Areas in order and returns the first area whose Number matches, so with duplicate
	 * numbers the earliest wins; it returns null when Areas is null or nothing matches. With areas
	 * numbered 1, 2, 2, a lookup of 2 returns the second element.
	 */
	public SeatingArea getAreaByNumber(int number) {
		if (Areas == null)
			return null;

		for (SeatingArea area : Areas)
			if (area.Number == number)
				return area;

		return null;
	}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof Theatre)) {
            return false;
        }
        Theatre that = (Theatre) o;
        if (this.AreaCategories == null) {
            if (that.AreaCategories != null) {
                return false;
            }
        } else if (!this.AreaCategories.equals(that.AreaCategories)) {
            // List equality is element by element in order, so the same areas in a different order
            // make two theatres unequal.
            return false;
        }
        if (this.Areas == null) {
            if (that.Areas != null) {
                return false;
            }
        } else if (!this.Areas.equals(that.Areas)) {
            return false;
        }
        if (this.BoundaryLeft == null) {
            if (that.BoundaryLeft != null) {
                return false;
            }
        } else if (!this.BoundaryLeft.equals(that.BoundaryLeft)) {
            // Double.equals compares bits, so NaN equals NaN while 0.0 and -0.0 differ.
            return false;
        }
        if (this.BoundaryRight == null) {
            if (that.BoundaryRight != null) {
                return false;
            }
        } else if (!this.BoundaryRight.equals(that.BoundaryRight)) {
            return false;
        }
        if (this.BoundaryTop == null) {
            if (that.BoundaryTop != null) {
                return false;
            }
        } else if (!this.BoundaryTop.equals(that.BoundaryTop)) {
            return false;
        }
        if (this.ScreenStart == null) {
            if (that.ScreenStart != null) {
                return false;
            }
        } else if (!this.ScreenStart.equals(that.ScreenStart)) {
            return false;
        }
        if (this.ScreenWidth == null) {
            if (that.ScreenWidth != null) {
                return false;
            }
        } else if (!this.ScreenWidth.equals(that.ScreenWidth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Same seven fields as equals, with null adding 0, so equal theatres get equal hashes.
        result = prime * result + ((this.AreaCategories == null) ? 0 : this.AreaCategories.hashCode());
        result = prime * result + ((this.Areas == null) ? 0 : this.Areas.hashCode());
        result = prime * result + ((this.BoundaryLeft == null) ? 0 : this.BoundaryLeft.hashCode());
        result = prime * result + ((this.BoundaryRight == null) ? 0 : this.BoundaryRight.hashCode());
        result = prime * result + ((this.BoundaryTop == null) ? 0 : this.BoundaryTop.hashCode());
        result = prime * result + ((this.ScreenStart == null) ? 0 : this.ScreenStart.hashCode());
        result = prime * result + ((this.ScreenWidth == null) ? 0 : this.ScreenWidth.hashCode());
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are ignored; the whole layout is sent as one JSON string.
        dest.writeString(Json.serialize(this));
    }
}

/*
 * Holds the layout of one seating area (category code, descriptions, grid size, position, size,
 * seat count and rows) and defines value equality over all fourteen fields. equals and hashCode
 * read the same fields with matching rules, so equal areas hash alike and can serve as HashMap
 * keys or HashSet members. All fields are public and mutable, so a change while the object sits in
 * a hash set changes its hash.
 */
package unnamed;

import java.util.ArrayList;

public class SeatingArea {
    public String AreaCategoryCode;
    public int ColumnCount;
    public String Description;
    public String DescriptionAlt;
    public boolean HasSofaSeatingEnabled;
    public Float Height;
    public boolean IsAllocatedSeating;
    public float Left;
    public int Number;
    public int NumberOfSeats;
    public int RowCount;
    /**
     * Compared and hashed by list equality, so order matters and each TheatreRow's own equals and
     * hashCode decide the result.
     */
    public ArrayList<TheatreRow> Rows;
    public float Top;
    public Float Width;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // instanceof also accepts subclasses, so a subclass instance can compare equal to a plain
        // SeatingArea with the same field values.
        if (!(obj instanceof SeatingArea)) return false;
        SeatingArea seatingArea = (SeatingArea) obj;
        String str = this.AreaCategoryCode;
        // Each nullable reference field counts as equal only when both sides are null or equals
        // holds, so null fields never throw here.
        if (str == null) {
            if (seatingArea.AreaCategoryCode != null) return false;
        } else if (!str.equals(seatingArea.AreaCategoryCode)) return false;
        if (this.ColumnCount != seatingArea.ColumnCount) return false;
        String str2 = this.Description;
        if (str2 == null) {
            if (seatingArea.Description != null) return false;
        } else if (!str2.equals(seatingArea.Description)) return false;
        String str3 = this.DescriptionAlt;
        if (str3 == null) {
            if (seatingArea.DescriptionAlt != null) return false;
        } else if (!str3.equals(seatingArea.DescriptionAlt)) return false;
        if (this.HasSofaSeatingEnabled != seatingArea.HasSofaSeatingEnabled) return false;
        Float f = this.Height;
        if (f == null) {
            if (seatingArea.Height != null) return false;
        } else if (!f.equals(seatingArea.Height)) return false;
        if (this.IsAllocatedSeating != seatingArea.IsAllocatedSeating) return false;
        // Floats are compared by bit pattern, as Float.equals does for Height and Width, so NaN
        // equals NaN while 0.0f and -0.0f differ; this matches the floatToIntBits terms in
        // hashCode.
        if (Float.floatToIntBits(this.Left) != Float.floatToIntBits(seatingArea.Left)) return false;
        if (this.Number != seatingArea.Number) return false;
        if (this.NumberOfSeats != seatingArea.NumberOfSeats) return false;
        if (this.RowCount != seatingArea.RowCount) return false;
        ArrayList<TheatreRow> arrayList = this.Rows;
        if (arrayList == null) {
            if (seatingArea.Rows != null) return false;
        } else if (!arrayList.equals(seatingArea.Rows)) return false;
        if (Float.floatToIntBits(this.Top) != Float.floatToIntBits(seatingArea.Top)) return false;
        Float f2 = this.Width;
        if (f2 == null) {
            if (seatingArea.Width != null) return false;
        } else if (!f2.equals(seatingArea.Width)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int i = 1231;
        int i2 = 0;
        String str = this.AreaCategoryCode;
        // This follows the usual 31-multiplier accumulation seeded with 1: the first term is the
        // code's hash plus 31, that is 31*1 plus the hash. Null fields contribute 0, and overflow
        // only wraps.
        int hashCode = (((((((str == null ? 0 : str.hashCode()) + 31) * 31) + this.ColumnCount) * 31) + (this.Description == null ? 0 : this.Description.hashCode())) * 31) + (this.DescriptionAlt == null ? 0 : this.DescriptionAlt.hashCode());
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int i3 = (hashCode * 31) + (this.HasSofaSeatingEnabled ? 1231 : 1237);
        int hashCode2 = ((this.Height == null ? 0 : this.Height.hashCode()) + (i3 * 31)) * 31;
        if (!this.IsAllocatedSeating) {
            i = 1237;
        }
        int i4 = ((((((((hashCode2 + i) * 31) + Float.floatToIntBits(this.Left)) * 31) + this.Number) * 31) + this.NumberOfSeats) * 31) + this.RowCount;
        int hashCode3 = ((this.Rows == null ? 0 : this.Rows.hashCode()) + (i4 * 31)) * 31;
        int floatToIntBits = hashCode3 + Float.floatToIntBits(this.Top);
        int i5 = floatToIntBits * 31;
        Float f = this.Width;
        if (f != null) {
            i2 = f.hashCode();
        }
        return i2 + i5;
    }
}

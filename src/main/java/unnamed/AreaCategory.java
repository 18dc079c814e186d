/*
 * A mutable data holder: the server's fields come first, then seat-picking state; SelectedSeats
 * starts empty rather than null, so seats can be added at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import nz.co.garlerex.android.movie.mobileApi.models.TranslationEntity;

/** A category of seats in a screen's seat plan (for example standard or premium), as the server sends it. */
public class AreaCategory {

    public String AreaCategoryCode;
    public String Hopk;
    public String Name;
    public List<TranslationEntity> NameTranslations;
    public int SeatsToAllocate;
    /** Seats of this category picked so far, and how many of them count as allocated. */
    public ArrayList<SeatPosition> SelectedSeats = new ArrayList<>();
    public int SeatsAllocatedCount;
}

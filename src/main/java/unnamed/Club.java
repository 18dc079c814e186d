/*
 * Plain server fields; toString gives Name, or ID when Name is missing, for display.
 */
package unnamed;

/**
 * A loyalty club a member can join, as the loyalty service lists it.
 */
public class Club {
    public String ID;
    public String Name;

    @Override
    public String toString() {
        return Name != null ? Name : ID;
    }
}

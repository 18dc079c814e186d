/*
 * Lists navigation-menu entries, each tied to a fixed integer that findByValue maps back to the
 * entry.
 */
package nz.co.garlerex.android.movie.abc;

public enum MenuOption {

    Undefined(0),

    Basket(1),
    LoyaltyMember(2),
    Home(5),

    Cinemas(10),
    Films(20),
    FoodAndDrink(25),

    Login(30),
    CardWallet(31),
    LoyaltyRewards(33),
    LoyaltyMessages(35),
    MemberDetails(37),
    ChangePassword(38),
    WatchList(39),
    Purchases(40),

    About(50),

    /**
     * Values do not follow declaration order (EmptyRow 70 comes before Logout 55), so compare
     * getValue results, never ordinals.
     */
    EmptyRow(70),

    Logout(55),

    TerritorySelection(41),

    Settings(60);

    private int value;

    MenuOption(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan that returns null, not Undefined, when nothing matches, as findByValue(3) does.
     */
    public static MenuOption findByValue(int value) {
        for (MenuOption menuOption : MenuOption.values()) {
            if (menuOption.value == value) {
                return menuOption;
            }
        }
        return null;
    }
}

/*
 * Builds plain-text notices that list the concessions which can only be delivered, or only be
 * picked up. Each notice is a header line, one concession description per line, and then a closing
 * sentence about the remaining items.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.listoptions;

import java.util.ArrayList;

import nz.co.garlerex.android.movie.abc.feature.concessions.selection.Selection;

import unnamed.HashAndStringHelper;

public class ConcessionDeliveryModeHelper {

    public static String createDeliveryOnlyItemsMessage(ArrayList<Selection> items) {
        return createItemsMessage(
                "These items are delivery only:",
                items,
                "Your other items can be picked up at the counter."
        );
    }

    public static String createPickupOnlyItemsMessage(ArrayList<Selection> items) {
        return createItemsMessage(
                "These items are pickup only:",
                items,
                "Your other items can be delivered to your seat."
        );
    }

    /**
     * Each loop pass rebuilds the string and appends the item's concession description plus a
     * newline. An empty list yields only the header and the completion message.
     */
    public static String createItemsMessage(String message, ArrayList<Selection> items, String completionMessage) {
        String currentMessage = HashAndStringHelper.concatLine(message, "\n");
        for (Selection item : items) {
            currentMessage = HashAndStringHelper.newStringBuilder(currentMessage).append(item.getConcession().getDescription()).append("\n").toString();
        }
        return HashAndStringHelper.concatWithSuffix(currentMessage, "\n", completionMessage);
    }
}

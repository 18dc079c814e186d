/*
 * Turns a flat list of seats into short per-row text for display. prepareRowLineMap groups the
 * seats with Seat.groupSeats and moves multi-seat groups ahead of single seats. It then packs each
 * row's groups into RowLine objects under a weight limit, and prepareMap or convertRowLineToMap
 * format each line. Rows keep the order in which their first group appears after the reordering.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.models.Seat;

public final class SeatUtils {

    public static final String SEAT_CONSECUTIVE_SEPARATOR = "-";

    /**
     * Adds new line for group
     */
    private static void addNewLine(final Seat.Group group, final List<RowLine> list){
        RowLine line = new RowLine();
        line.add(group);
        list.add(line);
    }

    /**
     * Returns list of strings generated from line
     *
     * @param rowLines {@link List}
     * @param conSep   single consecutive string {@link String}
     * @return {@link List}
     */
    public static List<String> convertRowLineToMap(List<RowLine> rowLines, String conSep) {
        List<String> lines = new ArrayList<String>();
        int numLines = rowLines.size();
        for (int i = 0; i < numLines; i++) {

            RowLine rowLine = rowLines.get(i);
            lines.add(formatRowLine(rowLine, conSep));
        }
        return lines;
    }

    /**
     * Delivers string representation for row line
     *
     * @param line     {@link RowLine}
     * @param separator  {@link String} separator for groups
     * @return {@link String} hr representation
     */
    public static String formatRowLine(RowLine line, final String separator){
        StringBuilder rowInfoBuilder = new StringBuilder();
        for (Seat.Group g : line.seatGroups) {

            // The separator goes only before the second and later groups, so none leads or trails.
            if (rowInfoBuilder.length() > 0) {
                rowInfoBuilder.append(separator);
            }

            String rangeStr;

            // A one-seat group prints only fromNumber; larger groups print fromNumber,
            // SEAT_CONSECUTIVE_SEPARATOR and toNumber. With separator ", ", seats 5 to 7 and seat
            // 9 give "5-7, 9".
            if (g.size() == 1) {
                rangeStr = g.fromNumber;
            } else {
                rangeStr = String.format(Locale.getDefault(),"%s%s%s", g.fromNumber, SEAT_CONSECUTIVE_SEPARATOR, g.toNumber);
            }
            rowInfoBuilder.append(rangeStr);
        }

        return rowInfoBuilder.toString();
    }

    /**
     * Stable split: groups of more than one seat come first, then single seats, each keeping input
     * order; sizes [1, 3, 1, 2] become [3, 2, 1, 1].
     */
    private static List<Seat.Group> moveConsecutiveGroupsForward(List<Seat.Group> orig) {

        List<Seat.Group> consecutive = new ArrayList<>();
        List<Seat.Group> notConsecutive = new ArrayList<>();

        for (Seat.Group group : orig) {
            if (group.size() > 1) {
                consecutive.add(group);
            } else {
                notConsecutive.add(group);
            }
        }

        consecutive.addAll(notConsecutive);

        return consecutive;
    }

    public static Map<String, List<String>> prepareMap(List<Seat> model, String conSep) {
        Map<String, List<RowLine>> lines = prepareRowLineMap(model);

        Map<String, List<String>> map = new LinkedHashMap<String, List<String>>();

        Set<String> keys = lines.keySet();
        for (String key : keys) {
            List<String> rowLines = map.get(key);
            if (rowLines == null) {
                rowLines = new ArrayList<String>();
                map.put(key, rowLines);
            }
            List<RowLine> rowLineMap = lines.get(key);
            int numLines = rowLineMap.size();
            for (int i = 0; i < numLines; i++) {
                RowLine rowLine = rowLineMap.get(i);
                rowLines.add(formatRowLine(rowLine, conSep));
            }
        }
        return map;
    }

    public static Map<String, List<RowLine>> prepareRowLineMap(List<Seat> model) {
        List<Seat.Group> groups = Seat.groupSeats(model);

        groups = moveConsecutiveGroupsForward(groups);

        Map<String, List<RowLine>> map = splitGroupsOnRows(groups);

        return map;

    }

    private static Map<String, List<RowLine>> splitGroupsOnRows(List<Seat.Group> groups) {
        Map<String, List<RowLine>> map = new LinkedHashMap<String, List<RowLine>>();
        for (int i = 0; i < groups.size(); i++) {
            Seat.Group gr = groups.get(i);

            List<RowLine> lines = map.get(gr.rowLabel);
            if (lines == null) {
                lines = new ArrayList<RowLine>();
                map.put(gr.rowLabel, lines);
            }

            if (lines.isEmpty()) {
                addNewLine(gr, lines);
                continue;
            }


            boolean grIsAdded = false;
            int w = Math.min(gr.size(), 2);
            int lastLineIndex = lines.size() - 1;
            RowLine line = lines.get(lastLineIndex);

            if (line.totalWeight + w <= (lastLineIndex == 0 ? 2 : 3)) {
                line.add(gr);
                grIsAdded = true;
            }

            if (!grIsAdded) {
                addNewLine(gr, lines);
            }
        }
        return map;
    }

    /**
     * One display line of a row: its groups, their summed weight checked by splitGroupsOnRows, and
     * seatNumber, the count of seats across them.
     */
    public static class RowLine {

        public int totalWeight = 0;
        public int seatNumber = 0;
        public List<Seat.Group> seatGroups = new ArrayList<Seat.Group>();

        /**
         * Weight is capped at 2 per group while seatNumber adds the full size, so a 5-seat group
         * adds 2 and 5.
         */
        private void add(Seat.Group gr) {
            seatGroups.add(gr);
            totalWeight += Math.min(gr.size(), 2);
            seatNumber += gr.size();
        }

        public List<Seat.Group> getSeatGroups() {

            return seatGroups;
        }

        public int getSeatNumber() {
            return seatNumber;
        }

        public int getTotalWeight() {
            return totalWeight;
        }

    }

}

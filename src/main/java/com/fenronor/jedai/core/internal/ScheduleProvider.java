/*
 * Turns the activity and place entries of a ScheduleSource into a day's Schedule of cells.
 * getSchedule collects the entries into groups: all activities under one key, and places grouped
 * by title plus type. buildCells then walks every slot of the day. For each slot,
 * collectCandidates finds the active entries and their match counts against the requested slot
 * ids. Each group's counts become a percentage share, giving one cell per group at or above
 * minShare and an OtherCell for the rest. Adjacent cells can then be merged, and the list is
 * sorted by start time; the static counters are rewritten by nearly every method.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.schedule.ActivityCell;
import com.fenronor.jedai.common.schedule.Cell;
import com.fenronor.jedai.common.schedule.JedAISchedule;
import com.fenronor.jedai.common.schedule.OtherCell;
import com.fenronor.jedai.common.schedule.PlaceCell;
import com.fenronor.jedai.common.schedule.Schedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Besides the ScheduleSource given to the constructor, only static fields are shared between
 * calls; all per-call data moves between methods as arguments.
 */
public class ScheduleProvider implements JedAISchedule {
    // Counters stepped along the control flow; their parity guards unreachable branches.
    private static int flowCounter;
    /**
     * Added to firstChar in decode to form the first character of each decoded string; set by
     * initDecoderData.
     */
    private static int charOffset;
    /**
     * Added to decode's offset argument when indexing the table.
     */
    private static int dataOffset;
    // Encoded string table read by decode().
    private static byte[] encodedBytes;
    /**
     * Read by decode only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Added to decode's length argument to give the number of characters produced.
     */
    private static int lengthBias;
    private static int flowSeed;
    /**
     * Supplies activity and place entries for a given slot length in seconds.
     */
    private ScheduleSource scheduleSource;

    static {
        flowSeed = 1;
        initDecoderData();
        com.fenronor.jedai.core.logger.JedAILogger.getLogger(ScheduleProvider.class);
        flowSeed = (flowCounter + 45) % 128;
    }

    /**
     * Maps an entry to its cell type. An ActivityCell takes type and title, and a PlaceCell takes
     * title, type, place id, category and rating; both carry the slot's start, end and share. Any
     * other Entry subtype yields null, which buildCells checks before adding.
     */
    private static Cell createCell(@NonNull ScheduleSource.Entry entry, int start, int end, int share) {
        flowCounter = (flowSeed + 121) % 128;
        if (entry instanceof ScheduleSource.ActivityEntry) {
            ScheduleSource.ActivityEntry activityEntry = (ScheduleSource.ActivityEntry) entry;
            ActivityCell cell = new ActivityCell(activityEntry.type, start, end, share, activityEntry.title);
            flowCounter = (flowSeed + 101) % 128;
            return cell;
        }
        if (entry instanceof ScheduleSource.PlaceEntry) {
            ScheduleSource.PlaceEntry placeEntry = (ScheduleSource.PlaceEntry) entry;
            PlaceCell placeCell = new PlaceCell(placeEntry.title, placeEntry.type, placeEntry.placeId, start, end, share,
                    placeEntry.category, placeEntry.rating);
            flowSeed = (flowCounter + 123) % 128;
            return placeCell;
        }
        return null;
    }

    /**
     * Produces the cells for every slot of the day. Groups whose share reaches minShare become
     * cells and add to usedShare. Smaller ones are gathered into minorCells, and the remaining 100
     * - usedShare goes to an OtherCell.
     */
    private List<Cell> buildCells(Map<String, List<? extends ScheduleSource.Entry>> entries, int slotCount,
            int slotMinutes, int roundTo, List<Integer> slotIds, int minShare) {
        ArrayList<Cell> cells = new ArrayList<>();
        flowCounter = (flowSeed + 67) % 128;
        for (int slot = 0; slot < slotCount; slot++) {
            CandidateGroups candidateGroups = collectCandidates(entries, slot, slotIds, slotCount);
            // The sum of match counts over all groups in this slot; every group's share is
            // measured against it.
            int total = totalCount(candidateGroups);
            // The window is slot * slotMinutes to the next multiple; e.g. slot 4 with 15-minute
            // slots spans minutes 60 to 75.
            int start = slot * slotMinutes;
            int end = start + slotMinutes;
            ArrayList<Cell> minorCells = new ArrayList<>();
            int usedShare = 0;
            for (CandidateGroup group : candidateGroups.groups) {
                List<ScheduleSource.Entry> groupEntries = group.entries;
                if (groupEntries != null) {
                    int step = flowCounter + 51;
                    flowSeed = step % 128;
                    if (step % 2 == 0) {
                        groupEntries.isEmpty();
                        throw null;
                    }
                    if (!groupEntries.isEmpty()) {
                        // One entry stands for the whole group in the cell, but the share covers
                        // the matches of every entry in the group.
                        int share = computeShare(group, total, roundTo);
                        Cell cell = createCell(
                                (ScheduleSource.Entry) unnamed.ComposeHelpers.elementFromEnd(groupEntries, 1),
                                start, end, share);
                        // Cells below minShare are not dropped: they are nested inside the
                        // OtherCell. Their share is not added to usedShare, so it is counted in
                        // the OtherCell's remainder.
                        if (share >= minShare) {
                            if (cell != null) {
                                int shareStep = flowCounter + 21;
                                flowSeed = shareStep % 128;
                                if (shareStep % 2 == 0) {
                                    usedShare >>>= share;
                                } else {
                                    usedShare += share;
                                }
                                cells.add(cell);
                            }
                        } else if (cell != null) {
                            int minorStep = flowSeed + 61;
                            flowCounter = minorStep % 128;
                            if (minorStep % 2 != 0) {
                                minorCells.add(cell);
                                throw null;
                            }
                            minorCells.add(cell);
                        }
                    }
                }
            }
            // Rounding down in computeShare can leave a remainder even when every group is kept.
            // E.g. counts 1 and 2 with roundTo 5 give shares 30 and 65, which leaves 5 for the
            // OtherCell.
            OtherCell otherCell = createOtherCell(100 - usedShare, minorCells, start, end);
            if (otherCell != null) {
                cells.add(otherCell);
                flowCounter = (flowSeed + 117) % 128;
            }
        }
        return cells;
    }

    // Joins each cell into an earlier one with the same share and title that ends where it starts.
    private static List<Cell> mergeAdjacent(List<Cell> cells) {
        flowCounter = (flowSeed + 109) % 128;
        // A null or empty list is returned as given.
        if (cells != null) {
            if (cells.isEmpty()) {
                return cells;
            }
            ArrayList<Cell> merged = new ArrayList<>();
            for (Cell cell : cells) {
                // An index of -1 means no earlier cell qualifies, so the cell is kept as a new
                // entry.
                int index = LoggerRegistry.findPrecedingCell(merged, cell);
                if (index != -1) {
                    int step = flowSeed + 9;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        Cell previous = merged.get(index);
                        previous.setEndTime(cell.getEndTime());
                        merged.set(index, previous);
                        throw null;
                    }
                    // The earlier cell object is extended in place, so cells from the input list
                    // are mutated. E.g. cells 60–75 and 75–90 with equal share and title become
                    // one 60–90 cell, and the second is dropped.
                    Cell previous = merged.get(index);
                    previous.setEndTime(cell.getEndTime());
                    merged.set(index, previous);
                    continue;
                }
                merged.add(cell);
            }
            return merged;
        }
        return cells;
    }

    /**
     * Loads the table and offsets that decode reads; calling it again resets them to the same
     * values.
     */
    public static void initDecoderData() {
        charOffset = -333652194;
        encodedBytes = new byte[]{-72, -88, -97, -48, 10, 26, 11, 18, 20, 32, -7, 54, 0, 0};
        dataOffset = 1191748220;
        lengthBias = 30;
    }

    /**
     * Builds the map from group key to entries for slots of slotSeconds. All activities go under a
     * single key, added only when there are any, and then the place groups from groupPlaces are
     * added. putAll runs last, so a place key equal to the activity key would replace the
     * activities.
     */
    private Map<String, List<? extends ScheduleSource.Entry>> collectEntries(int slotSeconds) {
        HashMap map = new HashMap<>();
        List<ScheduleSource.ActivityEntry> activities = scheduleSource.getActivities(slotSeconds);
        if (!activities.isEmpty()) {
            flowSeed = (flowCounter + 109) % 128;
            byte key = (byte) (KeyEvent.getMaxKeyCode() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            // The activity group's key comes from decode and is interned.
            map.put(decode(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 333652266,
                    -1191748216 - Color.red(0), -21 - ExpandableListView.getPackedPositionType(0L),
                    (short) (TextUtils.indexOf("", "", 0, 0) - 17)).intern(), activities);
            flowSeed = (flowCounter + 111) % 128;
        }
        map.putAll(groupPlaces(slotSeconds));
        return map;
    }

    /**
     * Tells whether an entry covers the given slot among the requested slot ids; entry ids that
     * are not in slotIds are skipped. On the first id the entry runs from startIndex to the end of
     * the day, and on the last id from 0 to endIndex. On a single id it runs from startIndex to
     * endIndex, and any id in between covers every slot. E.g. with 96 slots, startIndex 90 and
     * slot 92 on the first id, range 90..96 holds 92, so the result is true.
     */
    private static boolean isActiveAt(ScheduleSource.Entry entry, int slot, List<Integer> slotIds, int slotCount) {
        List<Integer> slots = entry.slots;
        if (slots.isEmpty()) {
            int step = flowSeed + 103;
            flowCounter = step % 128;
            return step % 2 != 0;
        }
        int first = slots.get(0).intValue();
        int last = ((Integer) unnamed.ComposeHelpers.elementFromEnd(slots, 1)).intValue();
        Iterator<Integer> iterator = slots.iterator();
        flowCounter = (flowSeed + 55) % 128;
        while (iterator.hasNext()) {
            Number slotId = (Integer) iterator.next();
            if (slotIds.contains(slotId)) {
                List<Integer> activeSlots = new ArrayList<>();
                if (slotId.intValue() == first && slotId.intValue() == last) {
                    int startIndex = entry.startIndex;
                    if (slot >= startIndex) {
                        flowSeed = (flowCounter + 105) % 128;
                        int endIndex = entry.endIndex;
                        if (slot <= endIndex) {
                            activeSlots = range(startIndex, endIndex);
                        }
                    }
                } else if (slotId.intValue() == first) {
                    flowCounter = (flowSeed + 83) % 128;
                    int startIndex = entry.startIndex;
                    if (slot >= startIndex) {
                        activeSlots = range(startIndex, slotCount);
                    }
                } else if (slotId.intValue() == last) {
                    int endIndex = entry.endIndex;
                    if (slot <= endIndex) {
                        flowSeed = (flowCounter + 73) % 128;
                        // E.g. with 96 slots and endIndex 10 this covers slots 0 to 10.
                        activeSlots = range(0, endIndex % slotCount);
                    }
                } else {
                    activeSlots = range(0, slotCount);
                }
                // A matching id whose range misses the slot does not end the search; a later id
                // may still cover it.
                if (!activeSlots.contains(slot)) {
                    continue;
                }
                flowCounter = (flowSeed + 57) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Adds up the per-entry match counts of one group; an empty counts list gives 0.
     */
    private static int sumCounts(CandidateGroup group) {
        flowSeed = (flowCounter + 43) % 128;
        Iterator<Integer> iterator = group.counts.iterator();
        int sum = 0;
        while (iterator.hasNext()) {
            flowCounter = (flowSeed + 107) % 128;
            sum += iterator.next().intValue();
        }
        return sum;
    }

    /**
     * Groups places by title concatenated with type, keeping source order inside each group. E.g.
     * two places with the same title and type share one list.
     */
    private Map<String, List<ScheduleSource.PlaceEntry>> groupPlaces(int slotSeconds) {
        List<ScheduleSource.PlaceEntry> places = scheduleSource.getPlaces(slotSeconds);
        HashMap<String, List<ScheduleSource.PlaceEntry>> hashMap = new HashMap<>();
        for (ScheduleSource.PlaceEntry place : places) {
            String key = new StringBuilder().append(place.title).append(place.type).toString();
            List<ScheduleSource.PlaceEntry> list;
            if (hashMap.containsKey(key)) {
                flowSeed = (flowCounter + 1) % 128;
                list = hashMap.get(key);
            } else {
                list = new ArrayList<>();
            }
            list.add(place);
            hashMap.put(key, list);
            flowSeed = (flowCounter + 33) % 128;
        }
        int step = flowSeed + 119;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 54 / 0;
        }
        return hashMap;
    }

    // Decodes a string from the encoded table.
    private static String decode(byte key, int firstChar, int offset, int length, short shift) {
        String result;
        // All decoder progress lives in StringDecoderState, so the whole decode runs under its
        // lock. This keeps concurrent calls from overwriting each other's index and previous
        // character.
        synchronized (StringDecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int bias = ScheduleProvider.lengthBias;
            int count = length + bias;
            int fromTable;
            // Only when length + lengthBias is -1 is the count read from the table instead, at
            // dataOffset + offset; the walk's start index then shifts by one.
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    count = (byte) (bytes[dataOffset + offset] + bias);
                } else {
                    count = (short) (encodedShorts[dataOffset + offset] + bias);
                }
            }
            // Each character after the first is the previous character plus the table value,
            // adjusted by shift and xored with key. The table is read backwards from the computed
            // index, and a count of 0 or less gives an empty string.
            if (count > 0) {
                StringDecoderState.index = offset + count - 2 + dataOffset + fromTable;
                StringDecoderState.key = key;
                builder.append(StringDecoderState.current = (char) (firstChar + charOffset));
                StringDecoderState.previous = StringDecoderState.current;
                StringDecoderState.position = 1;
                while (StringDecoderState.position < count) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        byte value = bytes[StringDecoderState.index--];
                        StringDecoderState.current = (char) (StringDecoderState.previous
                                + ((byte) (value + shift) ^ StringDecoderState.key));
                    } else {
                        short value = encodedShorts[StringDecoderState.index--];
                        StringDecoderState.current = (char) (StringDecoderState.previous
                                + ((short) (value + shift) ^ StringDecoderState.key));
                    }
                    builder.append(StringDecoderState.current);
                    StringDecoderState.previous = StringDecoderState.current;
                    StringDecoderState.position++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Creates the catch-all cell for a slot, holding the leftover share and the below-threshold
     * cells. A share of zero or less yields null, so no OtherCell is added.
     */
    private static OtherCell createOtherCell(int share, List<Cell> cells, int start, int end) {
        int step = flowCounter + 75;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (share > 0) {
            OtherCell otherCell = new OtherCell(decode((byte) (ViewConfiguration.getPressedStateDuration() >> 16),
                    (android.os.Process.myPid() >> 22) + 333652273, TextUtils.indexOf("", '0', 0) - 1191748219,
                    Color.green(0) - 25, (short) (85 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(),
                    start, end, share, cells);
            flowCounter = (flowSeed + 119) % 128;
            return otherCell;
        }
        return null;
    }

    /**
     * The share is the group's match count as a percentage of total, truncated and then rounded
     * down to a multiple of roundTo. E.g. 7 of 20 with roundTo 5 gives 35, and 7 of 30 gives 23,
     * which becomes 20. roundTo must be non-zero, since it is an integer divisor.
     */
    private static int computeShare(CandidateGroup group, int total, int roundTo) {
        int step = flowSeed + 23;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            return ((int) (100.0 % sumCounts(group) * total) >> roundTo) % roundTo;
        }
        return (int) (sumCounts(group) * 100.0 / total) / roundTo * roundTo;
    }

    /**
     * Counts how many of the entry's slot ids are requested and admit the slot. A single id needs
     * startIndex ≤ slot ≤ endIndex, the first id needs slot ≥ startIndex, and the last id needs
     * slot ≤ endIndex. Requested ids in between count regardless of slot. The count weights the
     * entry within its group's share.
     */
    private static int countMatches(ScheduleSource.Entry entry, int slot, List<Integer> slotIds) {
        List<Integer> slots = entry.slots;
        boolean empty = slots.isEmpty();
        int matches = 0;
        if (empty) {
            return 0;
        }
        int first = slots.get(0).intValue();
        int last = ((Integer) unnamed.ComposeHelpers.elementFromEnd(slots, 1)).intValue();
        Iterator<Integer> iterator = slots.iterator();
        while (iterator.hasNext()) {
            int step = flowSeed + 99;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                slotIds.contains((Integer) iterator.next());
                throw null;
            }
            Number slotId = (Integer) iterator.next();
            if (slotIds.contains(slotId)) {
                // Leaving check after the single-id case keeps that id from being counted a second
                // time by the first-id test below.
                check: {
                    if (slotId.intValue() == first) {
                        int firstStep = flowCounter + 55;
                        flowSeed = firstStep % 128;
                        if (firstStep % 2 == 0) {
                            throw null;
                        }
                        if (slotId.intValue() == last) {
                            if (slot >= entry.startIndex && slot <= entry.endIndex) {
                                matches++;
                            }
                            break check;
                        }
                    }
                    if (slotId.intValue() == first) {
                        if (slot >= entry.startIndex) {
                            matches++;
                        }
                    } else if (slotId.intValue() == last) {
                        flowSeed = (flowCounter + 27) % 128;
                        if (slot <= entry.endIndex) {
                            matches++;
                        }
                    } else {
                        matches++;
                    }
                }
                flowSeed = (flowCounter + 107) % 128;
            }
        }
        return matches;
    }

    /**
     * Returns the denominator that computeShare divides by for every group in the slot.
     */
    private static int totalCount(CandidateGroups candidateGroups) {
        flowCounter = (flowSeed + 33) % 128;
        Iterator<CandidateGroup> iterator = candidateGroups.groups.iterator();
        int total = 0;
        while (iterator.hasNext()) {
            int step = flowCounter + 27;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                total <<= sumCounts(iterator.next());
                continue;
            }
            total += sumCounts(iterator.next());
        }
        return total;
    }

    /**
     * For one slot, keeps from every map group the entries active in that slot and pairs each with
     * its match count. Groups with no active entry are left out, so they get no cell and no share.
     */
    @NonNull
    private CandidateGroups collectCandidates(Map<String, List<? extends ScheduleSource.Entry>> entries, int slot,
            List<Integer> slotIds, int slotCount) {
        ArrayList<CandidateGroup> groups = new ArrayList<>();
        Iterator iterator = entries.entrySet().iterator();
        flowSeed = (flowCounter + 91) % 128;
        while (iterator.hasNext()) {
            List value = (List) ((Map.Entry) iterator.next()).getValue();
            ArrayList<ScheduleSource.Entry> activeEntries = new ArrayList<>();
            Iterator valueIterator = value.iterator();
            while (valueIterator.hasNext()) {
                flowSeed = (flowCounter + 83) % 128;
                ScheduleSource.Entry entry = (ScheduleSource.Entry) valueIterator.next();
                if (isActiveAt(entry, slot, slotIds, slotCount)) {
                    activeEntries.add(entry);
                }
            }
            if (!activeEntries.isEmpty()) {
                ArrayList<Integer> counts = new ArrayList<>();
                Iterator<ScheduleSource.Entry> activeIterator = activeEntries.iterator();
                flowSeed = (flowCounter + 41) % 128;
                while (activeIterator.hasNext()) {
                    flowSeed = (flowCounter + 91) % 128;
                    counts.add(Integer.valueOf(countMatches(activeIterator.next(), slot, slotIds)));
                }
                groups.add(new CandidateGroup(activeEntries, counts));
            }
        }
        return new CandidateGroups(groups);
    }

    /**
     * Returns from through to inclusive; e.g. range(3, 5) is [3, 4, 5], and from > to gives an
     * empty list.
     */
    @NonNull
    private static List<Integer> range(int from, int to) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        while (from <= to) {
            flowSeed = (flowCounter + 49) % 128;
            arrayList.add(Integer.valueOf(from));
            from++;
            flowCounter = (flowSeed + 47) % 128;
        }
        return arrayList;
    }

    /**
     * The source is queried afresh on every getSchedule call.
     */
    public ScheduleProvider(ScheduleSource scheduleSource) {
        this.scheduleSource = scheduleSource;
    }

    /**
     * Entries are fetched for slotMinutes converted to seconds, and the day is split into 1440 /
     * slotMinutes slots (96 for 15 minutes). The requested ids come from
     * ScheduleSource.getSlotIds. slotMinutes must be non-zero; a value that does not divide 1440
     * drops the leftover minutes, e.g. 7 gives 205 slots covering 1435 minutes.
     */
    @Override
    public Schedule getSchedule(int rangeStart, int rangeEnd, int minShare, int roundTo, int slotMinutes,
            boolean merge) {
        TimeUnit unit = TimeUnit.MINUTES;
        long minutes = slotMinutes;
        Map map = collectEntries((int) unit.toSeconds(minutes));
        List<Integer> slotIds = ScheduleSource.getSlotIds(rangeStart, rangeEnd);
        List cells = buildCells(map, (int) (TimeUnit.DAYS.toMinutes(1L) / minutes), slotMinutes, roundTo, slotIds,
                minShare);
        if (merge) {
            int step = flowSeed + 77;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                mergeAdjacent(cells);
                throw null;
            }
            cells = mergeAdjacent(cells);
        }
        // Collections.sort is stable, so cells with the same start keep their build order, with
        // each slot's OtherCell after its group cells.
        Collections.sort(cells, new StartTimeComparator());
        Schedule schedule = new Schedule(cells);
        int step = flowCounter + 75;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return schedule;
    }

    /**
     * Holds the candidate groups found for one slot.
     */
    public final class CandidateGroups {
        final List<CandidateGroup> groups;

        public CandidateGroups(List<CandidateGroup> groups) {
            this.groups = groups;
        }
    }

    /**
     * entries and counts are parallel lists: counts.get(i) is the match count of entries.get(i) in
     * the slot.
     */
    public final class CandidateGroup {
        List<ScheduleSource.Entry> entries;
        List<Integer> counts;

        public CandidateGroup(List<ScheduleSource.Entry> entries, List<Integer> counts) {
            this.entries = entries;
            this.counts = counts;
        }
    }
}

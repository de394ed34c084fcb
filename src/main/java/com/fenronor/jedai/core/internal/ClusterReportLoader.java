/*
 * Builds historical report entries for a collector's time slot and day type by running up to three
 * database queries and merging their rows into one list. The query text is decoded at call time
 * from a character table that is filled once when the class loads. loadReports asks the cluster
 * calculator for the current home cluster. It then concatenates the home rows, the work rows and,
 * only when that cluster supplies a country, the country-filtered rows.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.db.DatabaseApi;
import com.fenronor.jedai.core.clustering.HomeOfficeClusterCalculator;
import com.fenronor.jedai.core.common.SystemTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.CharTable;

public final class ClusterReportLoader {

    private static long cipherKey = -961649891382753024L;
    // Counters driving the branch checks below; they only ever select the normal path.
    private static int branchCounter = 1;
    private static int branchState;
    /**
     * Holds 3078 characters; decode reads consecutive slices of it by offset and length.
     */
    private static char[] encodedChars;

    private final HomeOfficeClusterCalculator clusterCalculator;
    private final SystemTime systemTime;
    private final DatabaseApi database;

    static {
        // Runs once per class load, so every decode call reads the same filled table.
        char[] cs = new char[3078];
        CharTable.fill("",
                "ISO-8859-1", cs, 0, 3078);
        encodedChars = cs;
    }

    public ClusterReportLoader(DatabaseApi database, SystemTime systemTime, HomeOfficeClusterCalculator clusterCalculator) {
        this.clusterCalculator = clusterCalculator;
        this.systemTime = systemTime;
        this.database = database;
    }

    // Decodes a slice of the shared character table into a string.
    private static String decode(int length, int offset, char key) {
        // DecodeState.position is shared static state, so the lock keeps concurrent decodes from
        // advancing each other's index.
        synchronized (DecodeState.lock) {
            char[] cs = new char[length];
            DecodeState.position = 0;
            while (true) {
                int position = DecodeState.position;
                // A length of zero returns an empty string without reading the table.
                if (position >= length) {
                    return new String(cs);
                }
                // At position 0 the multiplied term is zero, so cs[0] is encodedChars[offset] ^
                // key. Later characters also fold in position * cipherKey. The cast keeps only the
                // low 16 bits.
                cs[position] = (char) (int) (encodedChars[offset + position] ^ position * cipherKey ^ key);
                position++;
                DecodeState.position = position;
            }
        }
    }

    public final List<ReportEntry> loadReports(@NotNull HistoricalReportDataCollector collector) {
        // A null result leaves homeCountry null, which makes queryByCollector skip its query.
        HomeOfficeClusterCalculator.ClusterData currentHomeData = clusterCalculator.getHomeClusterData(systemTime.currentTimeMillis());
        String homeCountry = null;
        if (currentHomeData != null) {
            int counter = branchCounter;
            int step = counter + 71;
            branchState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            homeCountry = currentHomeData.country;
            counter += 39;
            branchState = counter % 128;
        }
        // With zero inputs the platform calls contribute zero, so this slice is offset 0 with
        // length 372. The work slice starts at 372, and the country slice starts at 744 with
        // length 2334, ending exactly at 3078.
        String homeQuery = decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 372, Drawable.resolveOpacity(0, 0),
                (char) (34910 - ImageFormat.getBitsPerPixel(0))).intern();
        String workQuery = decode(View.resolveSizeAndState(0, 0, 0) + 372,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 372,
                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 63419)).intern();

        // The home and work queries share these arguments, in the order time slot then day type.
        String startQueryParams[] = new String[2];
        startQueryParams[0] = String.valueOf(collector.timeSlot);
        startQueryParams[1] = String.valueOf(collector.dayType);

        List<ReportEntry> results = new ArrayList<>();
        // Results keep this order: home rows, then work rows, then country rows.
        results.addAll(queryRows(IRequestHeaderProvider.HOME, homeQuery, startQueryParams));
        results.addAll(queryRows(IRequestHeaderProvider.WORK, workQuery, startQueryParams));
        results.addAll(queryByCollector(collector, homeCountry));
        return results;
    }

    @NonNull
    private List<ReportEntry> queryRows(@NonNull IRequestHeaderProvider history, @NonNull String query, @NonNull String startQueryParams[]) {
        List<ReportEntry> results = new ArrayList<>();
        // The factory maps each row to a ReportRecord, which the cast below depends on.
        List db_results = database.query(
                query,
                startQueryParams,
                new IReportFactory()
        );

        if (!db_results.isEmpty()) {
            for (ReportRecord record : (List<ReportRecord>) db_results) {
                // Each entry carries the query's category, the record's cluster id, timestamp and
                // count, and zeros or nulls in the remaining slots.
                results.add(new ReportEntry(
                        history, record.clusterId, record.timestamp, 0, 0,
                        null, null,
                        Integer.valueOf(record.count)));
            }
            return results;
        }
        int step = (branchCounter = (branchState + 63) % 128) + 91;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return results;
    }

    @NonNull
    private List<ReportEntry> queryByCollector(@NonNull HistoricalReportDataCollector collector, String country) {
        // This slice covers the last 2334 characters of the table, starting at offset 744.
        String countryQuery = decode((ViewConfiguration.getLongPressTimeout() >> 16) + 2334,
                ExpandableListView.getPackedPositionType(0L) + 744,
                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37123)).intern();
        List<ReportEntry> reportEntryList = new ArrayList<>();
        // Without a country no query runs and an empty list is returned.
        if (country != null) {
            // Takes the same two leading arguments as the start queries, with the country appended
            // as the third.
            String[] args = new String[]{String.valueOf(collector.timeSlot), String.valueOf(collector.dayType), country};
            List db_results = database.query(countryQuery, args, new ReportCollectMapper());
            if (db_results.isEmpty()) {
                branchState = (branchCounter + 123) % 128;
                return reportEntryList;
            }
            Iterator iterator = db_results.iterator();
            int step = branchState + 17;
            while (true) {
                branchCounter = step % 128;
                if (!iterator.hasNext()) {
                    return reportEntryList;
                }
                ReportRecord db_result = (ReportRecord) iterator.next();
                // Country-filtered rows are tagged DEFAULT rather than HOME or WORK.
                ReportEntry reportEntry = new ReportEntry(IRequestHeaderProvider.DEFAULT,
                        db_result.clusterId, db_result.timestamp, 0, 0,
                        null, null, Integer.valueOf(db_result.count));
                reportEntryList.add(reportEntry);
                step = branchState + 23;
            }
        }
        return reportEntryList;
    }
}

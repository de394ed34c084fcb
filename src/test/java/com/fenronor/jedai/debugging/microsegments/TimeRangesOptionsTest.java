package com.fenronor.jedai.debugging.microsegments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import com.fenronor.jedai.common.stats.MicrosegmentGroup;
import com.fenronor.jedai.common.stats.TimeRange;
import com.fenronor.jedai.debugging.microsegments.model.SelectableOptionUiModel;
import com.fenronor.jedai.debugging.microsegments.room.MicrosegmentGroupOption;
import com.fenronor.jedai.debugging.microsegments.room.MicrosegmentGroupOptionsDao;
import com.fenronor.jedai.debugging.microsegments.room.MicrosegmentsOptionsDatabase;
import com.fenronor.jedai.debugging.microsegments.room.MicrosegmentsOptionsDatabaseKt;
import com.fenronor.jedai.debugging.microsegments.viewmodel.TimerangesViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The micro-segments debug screen's time ranges: the options database is seeded with each group's
 * default ranges, and a range picked on the time ranges screen is taken out of or put into the
 * group's stored row (a group left with none loses its row).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeRangesOptionsTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    // Room refuses queries on the main thread, which runs the test.
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Test
    public void seedsDefaultsAndTogglesAGroupsRanges() throws Exception {
        MicrosegmentGroupOptionsDao dao = MicrosegmentsOptionsDatabase.Companion.get(context).optionsDao();
        List<MicrosegmentGroupOption> defaults = MicrosegmentsOptionsDatabaseKt.getDefaultTimeRanges();
        // The seeding runs on its own thread once the database is first opened.
        long deadline = System.currentTimeMillis() + 5000;
        while (!new HashSet<>(io(dao::getAllOptions)).equals(new HashSet<>(defaults))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(new HashSet<>(defaults), new HashSet<>(io(dao::getAllOptions)));
        Thread.sleep(200);

        TimerangesViewModel viewModel = new TimerangesViewModel(context);
        await(viewModel.selectTimerange(MicrosegmentGroup.FLIGHTS,
                new SelectableOptionUiModel(TimeRange.LAST_MONTH.name(), true)));
        assertEquals(Arrays.asList(TimeRange.LAST_3_MONTHS),
                io(() -> dao.getGroupOptions(MicrosegmentGroup.FLIGHTS)).getTimeRanges());

        await(viewModel.selectTimerange(MicrosegmentGroup.FLIGHTS,
                new SelectableOptionUiModel(TimeRange.TODAY.name(), false)));
        assertEquals(Arrays.asList(TimeRange.LAST_3_MONTHS, TimeRange.TODAY),
                io(() -> dao.getGroupOptions(MicrosegmentGroup.FLIGHTS)).getTimeRanges());

        await(viewModel.selectTimerange(MicrosegmentGroup.COMMUTING,
                new SelectableOptionUiModel(TimeRange.LAST_3_MONTHS.name(), true)));
        for (MicrosegmentGroupOption option : io(dao::getAllOptions)) {
            assertFalse(option.getMicrosegmentGroup() == MicrosegmentGroup.COMMUTING);
        }
    }

    @Test
    public void rangesPickedInQuickSuccessionAreAllStored() throws Exception {
        MicrosegmentGroupOptionsDao dao = MicrosegmentsOptionsDatabase.Companion.get(context).optionsDao();
        long deadline = System.currentTimeMillis() + 5000;
        while (io(() -> dao.getGroupOptions(MicrosegmentGroup.DRIVING_STATS)) == null
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        Thread.sleep(200);

        // Picked one after another without waiting, as quick taps on the list do.
        TimerangesViewModel viewModel = new TimerangesViewModel(context);
        List<TimeRange> picked = Arrays.asList(TimeRange.DAY_1_DAY_AGO, TimeRange.DAY_2_DAYS_AGO,
                TimeRange.DAY_3_DAYS_AGO, TimeRange.DAY_4_DAYS_AGO);
        List<Job> jobs = new ArrayList<>();
        for (TimeRange range : picked) {
            jobs.add(viewModel.selectTimerange(MicrosegmentGroup.DRIVING_STATS, new SelectableOptionUiModel(range)));
        }
        for (Job job : jobs) {
            await(job);
        }
        assertTrue(io(() -> dao.getGroupOptions(MicrosegmentGroup.DRIVING_STATS)).getTimeRanges().containsAll(picked));
    }

    private <T> T io(Callable<T> query) throws Exception {
        return io.submit(query).get();
    }

    private static void await(Job job) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!job.isCompleted() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertEquals(true, job.isCompleted());
    }
}

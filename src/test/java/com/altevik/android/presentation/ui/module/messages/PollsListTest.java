package com.altevik.android.presentation.ui.module.messages;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.api.source.QuestionsApiDataSource;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource;
import com.altevik.android.data.entity.UnreadMessagesEntity;
import com.altevik.android.data.entity.mapper.AnswerEntityDataMapper;
import com.altevik.android.data.entity.mapper.QuestionEntityDataMapper;
import com.altevik.android.data.entity.mapper.SurveyEntityDataMapper;
import com.altevik.android.data.repository.QuestionsRepositoryImpl;
import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.presentation.ui.module.messages.polls_list.PollsListViewModel;
import com.altevik.android.presentation.view_model.SurveyViewModel;
import com.altevik.android.presentation.view_model.mapper.SurveyViewModelMapper;
import com.altevik.android.presentation.SignedInUser;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * The polls page of the messages screen (job N3): its view model loads the open surveys through the
 * app's interactor, repository and Retrofit service from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PollsListTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private String url;
    private PollsListViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        TestNetwork network = SignedInUser.network(context, url);
        DbSourceManager db = RealmTestData.openEmpty(UnreadMessagesEntity.class);
        QuestionsRepositoryImpl repository = new QuestionsRepositoryImpl(new SurveyEntityDataMapper(),
                new QuestionsApiDataSource(network.module.provideQuestionsService(network.builder(), network.client)),
                new QuestionEntityDataMapper(), new AnswerEntityDataMapper(), new UnreadMessagesDbDataSource(MAIN_THREAD, db));
        UserRepository users = SignedInUser.session();
        viewModel = new PollsListViewModel(context,
                new QuestionsInteractor(repository, Runnable::run, users, Schedulers::trampoline), new SurveyViewModelMapper());
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @Test
    public void theOpenSurveysAreListed() throws Exception {
        viewModel.loadSurveys(null);
        SignedInUser.waitFor(() -> !viewModel.getSurveysState().getValue().isEmpty());

        List<SurveyViewModel> surveys = viewModel.getSurveysState().getValue();
        assertEquals(1, surveys.size());
        assertEquals("sv-1", surveys.get(0).getId());
        assertEquals("Your last visit", surveys.get(0).getTitle());
        assertFalse(viewModel.getProgressState().getValue());
    }
}

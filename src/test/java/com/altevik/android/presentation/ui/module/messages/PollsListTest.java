package com.altevik.android.presentation.ui.module.messages;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.common.util.EncodeUtil;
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
        TestNetwork network = new TestNetwork(context, url);
        network.prefs.setToken(signIn());
        DbSourceManager db = RealmTestData.openEmpty(UnreadMessagesEntity.class);
        QuestionsRepositoryImpl repository = new QuestionsRepositoryImpl(new SurveyEntityDataMapper(),
                new QuestionsApiDataSource(network.module.provideQuestionsService(network.builder(), network.client)),
                new QuestionEntityDataMapper(), new AnswerEntityDataMapper(), new UnreadMessagesDbDataSource(MAIN_THREAD, db));
        // The session is held, so the interactor only asks whether the token is still valid.
        UserRepository users = (UserRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UserRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("isUserAuthorizedTokenValid")) return true;
                    throw new AssertionError("UserRepository." + method.getName());
                });
        viewModel = new PollsListViewModel(context,
                new QuestionsInteractor(repository, Runnable::run, users, Schedulers::trampoline), new SurveyViewModelMapper());
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    /** User 1001's session token, straight from the stand-in's PIN login. */
    private String signIn() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("login", "380671112233");
        body.addProperty("password", EncodeUtil.encodeSHA256("1234"));
        Request request = new Request.Builder().url(url + "auth-service/api/v2/login")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("accessToken").getAsString();
        }
    }

    @Test
    public void theOpenSurveysAreListed() throws Exception {
        viewModel.loadSurveys(null);
        for (int i = 0; i < 100 && viewModel.getSurveysState().getValue().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        List<SurveyViewModel> surveys = viewModel.getSurveysState().getValue();
        assertEquals(1, surveys.size());
        assertEquals("sv-1", surveys.get(0).getId());
        assertEquals("Your last visit", surveys.get(0).getTitle());
        assertFalse(viewModel.getProgressState().getValue());
    }
}

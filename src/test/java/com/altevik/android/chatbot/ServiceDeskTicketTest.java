package com.altevik.android.chatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.category.model.ServiceDeskAutofillUiModel;
import com.altevik.android.chatbot.ui.servicedesk.route.input.ServiceDescInputViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.input.mapper.ServiceDeskAutofillUiMapper;
import com.altevik.android.common.util.EncodeUtil;
import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.TestRoom;
import com.altevik.android.data.api.sorce_kt.ChatBotRemoteSource;
import com.altevik.android.data.db_kt.chatbot.AzkLocationDbSource;
import com.altevik.android.data.entity.mapper.chatbot.AzkLocationCacheMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.CategoryAttributeResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.CategoryAttributeValueResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ChatBotCategoryResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ChatBotMapResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskAutofillResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskTicketRequestMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskTicketResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.SpeechToTextResponseMapper;
import com.altevik.android.data.repository_kt.ChatBotRepositoryImpl;
import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.ChatBotInteractor;
import com.altevik.android.domain.interactor.LocationsInteractor;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.LocationRepository;
import com.altevik.android.domain.repository.UserRepository;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * The service desk's message reaches the backend stand-in as a ticket: the input screen's view
 * model sorts the description, and the category screen's view model sends it (POST
 * /support/api/v2/tickets) through the app's interactor, repository and Retrofit service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceDeskTicketTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private String url;

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type) {
        return (T) Proxy.newProxyInstance(ServiceDeskTicketTest.class.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> {
                    if (method.getName().equals("isUserAuthorizedTokenValid")) return true;
                    throw new AssertionError(type.getSimpleName() + "." + method.getName());
                });
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return value.get();
    }

    @Test
    public void aDescribedProblemIsSentAsATicket() throws Exception {
        url = BackendServer.start(0);
        TestNetwork network = new TestNetwork(context, url);
        network.prefs.setToken(signIn());
        ChatBotInteractor interactor = new ChatBotInteractor(new ChatBotRepositoryImpl(
                new ChatBotRemoteSource(network.newModule.provideChatBotApi(network.builder(), network.client, network.gson())),
                new ChatBotCategoryResponseMapper(new CategoryAttributeResponseMapper(new CategoryAttributeValueResponseMapper())),
                new ChatBotMapResponseMapper(), new AzkLocationCacheMapper(),
                new AzkLocationDbSource(TestRoom.open(context)), network.prefs,
                new ServiceDeskAutofillResponseMapper(new CategoryAttributeValueResponseMapper()),
                new SpeechToTextResponseMapper(), new ServiceDeskTicketRequestMapper(), new ServiceDeskTicketResponseMapper()),
                proxy(UserRepository.class), proxy(AuthV2Repository.class));

        ServiceDescInputViewModel input = new ServiceDescInputViewModel(context, interactor, network.prefs, new ServiceDeskAutofillUiMapper());
        input.onDescriptionChange("My points were not credited for the purchase at LV001");
        input.onApply();
        ServiceDeskAutofillUiModel autofill = await(() -> input.getGeneratedData().getValue());
        assertNotNull(autofill);
        assertNotNull(autofill.getLocation());

        // The station comes with the description, so the nearest-station lookup is never asked.
        ServiceDescCategoryViewModel category = new ServiceDescCategoryViewModel(context, network.prefs, interactor,
                new LocationsInteractor(proxy(LocationRepository.class), proxy(UserRepository.class),
                        proxy(ThreadExecutor.class), proxy(PostExecutionThread.class)));
        category.onAutofillResult(autofill);
        category.onSubmit();
        String ticketId = await(() -> category.getUiState().getValue().getSubmissionTicketId());

        // The stand-in numbers tickets from SD-1000 and refuses unknown categories and stations.
        assertEquals("SD-1000", ticketId);
        assertEquals("sd-2-1", category.getUiState().getValue().getSelectedCategory().getId());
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
}

package com.altevik.android.chatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.altevik.android.chatbot.di.ViewModelFactory;
import com.altevik.android.chatbot.ui.base.activity.BaseActKt;
import com.altevik.android.chatbot.ui.base.activity.BaseActKt_MembersInjector;
import com.altevik.android.chatbot.ui.servicedesk.ServiceDescActivity;
import com.altevik.android.chatbot.ui.servicedesk.ServiceDescActivityViewModel;
import com.altevik.android.common.ui.error.Errors;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import org.robolectric.Robolectric;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryViewModel;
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
 * The service desk job from its activity (the screen the profile opens): the Compose input screen
 * sends the description to the backend stand-in, the category screen that follows sends the ticket
 * (POST /support/api/v2/tickets), and the success screen opens, through the app's view models,
 * interactor, repository and Retrofit service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServiceDeskActivityTest.App.class)
public class ServiceDeskActivityTest {

    /** Injects the chatbot's view-model factory the way the app's Dagger graph does. */
    public static class App extends Application implements HasAndroidInjector {
        ViewModelProvider.Factory factory;

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public AndroidInjector<Object> androidInjector() {
            return instance -> BaseActKt_MembersInjector.injectViewModelFactory((BaseActKt) instance, factory);
        }
    }

    private String url;
    private ServiceDescInputViewModel input;
    private ServiceDescCategoryViewModel category;

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type) {
        return (T) Proxy.newProxyInstance(ServiceDeskActivityTest.class.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> {
                    if (method.getName().equals("isUserAuthorizedTokenValid")) return true;
                    throw new AssertionError(type.getSimpleName() + "." + method.getName());
                });
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 1000 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return value.get();
    }

    @Test
    public void aDescribedProblemIsSentAsATicket() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        url = BackendServer.start(0);
        TestNetwork network = new TestNetwork(app, url);
        network.prefs.setToken(signIn());
        ChatBotInteractor interactor = new ChatBotInteractor(new ChatBotRepositoryImpl(
                new ChatBotRemoteSource(network.newModule.provideChatBotApi(network.builder(), network.client, network.gson())),
                new ChatBotCategoryResponseMapper(new CategoryAttributeResponseMapper(new CategoryAttributeValueResponseMapper())),
                new ChatBotMapResponseMapper(), new AzkLocationCacheMapper(),
                new AzkLocationDbSource(TestRoom.open(app)), network.prefs,
                new ServiceDeskAutofillResponseMapper(new CategoryAttributeValueResponseMapper()),
                new SpeechToTextResponseMapper(), new ServiceDeskTicketRequestMapper(), new ServiceDeskTicketResponseMapper()),
                proxy(UserRepository.class), proxy(AuthV2Repository.class));
        // The station comes with the description, so the nearest-station lookup is never asked.
        LocationsInteractor locations = new LocationsInteractor(proxy(LocationRepository.class), proxy(UserRepository.class),
                proxy(ThreadExecutor.class), proxy(PostExecutionThread.class));
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        viewModels.put(ServiceDescActivityViewModel.class, () -> new ServiceDescActivityViewModel(app, interactor));
        viewModels.put(ServiceDescInputViewModel.class, () -> input = new ServiceDescInputViewModel(app, interactor, network.prefs, new ServiceDeskAutofillUiMapper()));
        viewModels.put(ServiceDescCategoryViewModel.class, () -> category = new ServiceDescCategoryViewModel(app, network.prefs, interactor, locations));
        app.factory = new ViewModelFactory(viewModels);

        ServiceDescActivity activity = Robolectric.buildActivity(ServiceDescActivity.class,
                new Intent(app, ServiceDescActivity.class).putExtra("chat_bot_extra_close_caller_on_close", true)).setup().get();
        assertNotNull("the input screen is composed", await(() -> input));

        input.onDescriptionChange("My points were not credited for the purchase at LV001");
        input.onApply();
        // The input screen hands the sorted description on to the category screen.
        assertNotNull(await(() -> category == null || category.getGasStation() == null ? null : category));
        assertEquals("sd-2-1", category.getUiState().getValue().getSelectedCategory().getId());

        // Once the ticket is made (POST /support/api/v2/tickets), the screen opens the success screen and
        // closes with the result that tells the profile to close too.
        category.onSubmit();
        assertNotNull(await(() -> activity.isFinishing() ? activity : null));
        assertEquals(302, shadowOf(activity).getResultCode());
        assertEquals(Errors.NoError.INSTANCE, category.getBaseErrorState().getValue());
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

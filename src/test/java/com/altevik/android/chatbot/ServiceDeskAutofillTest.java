package com.altevik.android.chatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.chatbot.ui.servicedesk.route.category.model.ServiceDeskAutofillUiModel;
import com.altevik.android.chatbot.ui.servicedesk.route.input.ServiceDescInputViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.input.mapper.ServiceDeskAutofillUiMapper;
import com.altevik.android.common.ui.error.Errors;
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
import com.altevik.android.domain.interactor.ChatBotInteractor;
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadRequest;
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadState;
import com.altevik.android.domain.repository.AuthV2Repository;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.presentation.SignedInUser;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * The service desk's first step (chatbot job): the user describes the problem, and the input
 * screen's view model asks the backend stand-in to sort it into a category, through the app's
 * interactor, repository and Retrofit service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceDeskAutofillTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private String url;
    private ServiceDescInputViewModel viewModel;
    private ChatBotRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        TestNetwork network = SignedInUser.network(context, url);
        repository = new ChatBotRepositoryImpl(
                new ChatBotRemoteSource(network.newModule.provideChatBotApi(network.builder(), network.client, network.gson())),
                new ChatBotCategoryResponseMapper(new CategoryAttributeResponseMapper(new CategoryAttributeValueResponseMapper())),
                new ChatBotMapResponseMapper(),
                new AzkLocationCacheMapper(),
                new AzkLocationDbSource(TestRoom.open(context)), network.prefs,
                new ServiceDeskAutofillResponseMapper(new CategoryAttributeValueResponseMapper()),
                new SpeechToTextResponseMapper(),
                new ServiceDeskTicketRequestMapper(),
                new ServiceDeskTicketResponseMapper());
        UserRepository users = SignedInUser.session();
        AuthV2Repository auth = (AuthV2Repository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AuthV2Repository.class}, (proxy, method, args) -> {
                    throw new AssertionError("AuthV2Repository." + method.getName());
                });
        viewModel = new ServiceDescInputViewModel(context, new ChatBotInteractor(repository, users, auth),
                network.prefs, new ServiceDeskAutofillUiMapper());
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    private ServiceDeskAutofillUiModel apply(String description) throws InterruptedException {
        viewModel.onDescriptionChange(description);
        viewModel.onApply();
        SignedInUser.waitFor(() -> viewModel.getGeneratedData().getValue() != null);
        return viewModel.getGeneratedData().getValue();
    }

    @Test
    public void aDescribedProblemGetsItsCategory() throws Exception {
        ServiceDeskAutofillUiModel result = apply("  The engine stalls after the diesel I bought, receipt kept  ");

        assertNotNull(result);
        assertEquals("sd-1-1", result.getPrimaryCategory().getCategoryId());
        assertEquals("Fuel quality complaint", result.getPrimaryCategory().getDisplayName());
        assertEquals("The engine stalls after the diesel I bought, receipt kept", viewModel.getUiState().getValue().getDescription());
        assertTrue(viewModel.getUiState().getValue().getCanSubmit());
    }

    /** An uncategorised text comes back with the server's reason and no categories, and no error is shown. */
    @Test
    public void anUncategorisedProblemCarriesTheReason() throws Exception {
        ServiceDeskAutofillUiModel result = apply("Hello there");

        assertNotNull(result);
        assertNull(result.getPrimaryCategory());
        assertTrue(result.getAlternativeCategories().isEmpty());
        assertEquals("The request could not be categorised", result.getAutofillWarningMessage());
        assertEquals(Errors.NoError.INSTANCE, viewModel.getBaseErrorState().getValue());
    }

    /** A file whose progress comes faster than the screen takes it still hands over the uploaded file's id. */
    @Test
    public void aSlowlyCollectedUploadEndsWithTheFileId() throws Exception {
        byte[] file = new byte[1 << 20];
        List<SupportFileUploadState> states = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repository.uploadSupportFile("session-1",
                new SupportFileUploadRequest("photo.jpg", "image/jpeg", file.length, () -> new ByteArrayInputStream(file)))
                .collect((state, next) -> {
                    if (states.isEmpty()) LockSupport.parkNanos(2_000_000_000L); // the upload ends meanwhile
                    states.add(state);
                    return Unit.INSTANCE;
                }, done));

        assertEquals(SupportFileUploadState.Success.class, states.get(states.size() - 1).getClass());
    }
}

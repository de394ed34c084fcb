package com.altevik.android.presentation.ui.module.new_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.R;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.model.auth_new.User;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics;
import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetViewModel;
import com.altevik.android.presentation.ui.module.new_auth.model.OtpFlow;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Registration data ("let's meet"): the button opens only for a valid name, surname, birth
 * date and accepted rules, and the entered user travels on in the OTP flow to the PIN screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegistrationDataTest {

    private final Application context = ApplicationProvider.getApplicationContext();

    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        return (T) Proxy.newProxyInstance(RegistrationDataTest.class.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == void.class ? null : fail(type, method.getName()));
    }

    private static Object fail(Class<?> type, String name) {
        throw new AssertionError(type.getSimpleName() + "." + name);
    }

    private LetsMeetViewModel viewModel() {
        AuthV2Interactor interactor = new AuthV2Interactor(Runnable::run, unused(UserRepository.class), Schedulers::trampoline);
        return new LetsMeetViewModel(context, interactor, unused(Analytics.class));
    }

    private static boolean enabled(LetsMeetViewModel viewModel) {
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.getButtonEnabledState().getValue();
    }

    @Test
    public void theButtonOpensOnlyForValidDataAndTheUserGoesOnInTheFlow() {
        LetsMeetViewModel viewModel = viewModel();
        viewModel.getNameState().setValue("Olena");
        viewModel.getLastNameState().setValue("Koval");
        viewModel.getBirthDateState().setValue("01.01.1990");
        assertFalse(enabled(viewModel));

        viewModel.getRulesState().setValue(true);
        assertTrue(enabled(viewModel));

        OtpFlow flow = new OtpFlow(AuthFlow.Registration, "380501112233", "123456", null, "other");
        viewModel.setFlow(flow);
        viewModel.setGender("F");
        viewModel.sendUserData();

        assertTrue(viewModel.getNextScreenState().getValue());
        User user = flow.getUser();
        assertEquals("Olena", user.getFirstName());
        assertEquals("Koval", user.getLastName());
        assertEquals("F", user.getGender());
        assertTrue(user.getAcceptedAgreement());
    }

    @Test
    public void digitsInANameOrARuEmailKeepTheButtonClosed() {
        LetsMeetViewModel viewModel = viewModel();
        viewModel.getNameState().setValue("Olena2");
        viewModel.getLastNameState().setValue("Koval");
        viewModel.getBirthDateState().setValue("01.01.1990");
        viewModel.getRulesState().setValue(true);
        assertFalse(enabled(viewModel));

        viewModel.getNameState().setValue("Olena");
        viewModel.getEmailState().setValue("olena@mail.ru");
        assertFalse(enabled(viewModel));
        assertEquals(R.string.email_error, (int) viewModel.getShowEmailError().getValue());

        viewModel.getEmailState().setValue("olena@mail.example");
        assertTrue(enabled(viewModel));
        assertEquals(-1, (int) viewModel.getShowEmailError().getValue());
    }
}

package com.altevik.android.presentation.ui.module.goods.coupones;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.R;
import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity;
import com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity;
import com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity;
import com.altevik.android.data.api.source.GoodsShopApiDataSource;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.db.source.GoodsCouponDbDataSource;
import com.altevik.android.data.entity.mapper.GoodsCouponEntityDataMapper;
import com.altevik.android.data.entity.mapper.GoodsCouponInfoEntityDataMapper;
import com.altevik.android.data.entity.mapper.goods_shop.GoodsShopCategoryResponseMapper;
import com.altevik.android.data.entity.mapper.goods_shop.GoodsShopCouponResponseMapper;
import com.altevik.android.data.entity.mapper.goods_shop.GoodsShopResponseMapper;
import com.altevik.android.data.entity.mapper.receipt.ReceiptBeanMapper;
import com.altevik.android.data.entity.mapper.receipt.ReceiptItemResponseMapper;
import com.altevik.android.data.repository.GoodsCouponsRepositoryImpl;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.goods.how_use.HowUseGoodsCouponsActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.SignedInUser;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * The user's goods coupons: the presenter loads GET coupons-service/api/v1/coupons from the
 * backend stand-in through the app's interactor and repository, and its info button opens the
 * "how to use" screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyGoodsCouponsTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private String url;
    private MyGoodsCouponsPresenter presenter;
    private final AtomicReference<List<GoodsBuyItemWrapper>> shown = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        TestNetwork network = SignedInUser.network(context, url);
        DbSourceManager db = RealmTestData.openEmpty(MyGoodsCouponsCategoriesEntity.class,
                MyGoodsCouponsCategoryEntity.class, MyGoodsCouponEntity.class);
        GoodsCouponsRepositoryImpl repository = new GoodsCouponsRepositoryImpl(
                new GoodsShopApiDataSource(network.module.provideGoodsShopService(network.builder(), network.client, network.gson())),
                new GoodsCouponDbDataSource(MAIN_THREAD, db), network.prefs, new GoodsCouponEntityDataMapper(),
                new GoodsCouponInfoEntityDataMapper(), new ReceiptBeanMapper(new ReceiptItemResponseMapper()),
                new GoodsShopResponseMapper(new GoodsShopCategoryResponseMapper(new GoodsShopCouponResponseMapper())));
        UserRepository users = SignedInUser.session();
        GoodsAnalytics analytics = (GoodsAnalytics) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{GoodsAnalytics.class}, (proxy, method, args) -> null);
        presenter = new MyGoodsCouponsPresenter(null, null,
                new GoodsInteractor(users, repository, Runnable::run, Schedulers::trampoline), analytics, null);
        BasePresenterImpl_MembersInjector.injectLogoutListener(presenter, new LogoutListener());

        // The screen itself hosts the presenter (not created, so nothing is injected).
        MyGoodsCouponsActivity host = Robolectric.buildActivity(MyGoodsCouponsActivity.class).get();
        presenter.onAttach((GoodsCouponsContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{GoodsCouponsContract.View.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "setCoupons": shown.set((List<GoodsBuyItemWrapper>) args[0]); return null;
                        case "getActivityContext": return host;
                        default: return null;
                    }
                }));
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @Test
    public void theCouponsAreListedAndTheInfoOpensHowToUse() throws Exception {
        presenter.refresh();
        SignedInUser.waitFor(() -> shown.get() != null);

        List<GoodsBuyItemWrapper> coupons = shown.get();
        assertNotNull(coupons);
        assertEquals(1, coupons.size());
        assertEquals("Hot dog", coupons.get(0).getOneItem().getName());

        presenter.infoClicked();
        Intent next = shadowOf(context).getNextStartedActivity();
        assertEquals(HowUseGoodsCouponsActivity.class.getName(), next.getComponent().getClassName());
        Activity howUse = Robolectric.buildActivity(HowUseGoodsCouponsActivity.class, next).setup().get();
        assertEquals(context.getString(R.string.text_how_use_goods_coupons),
                ((TextView) howUse.findViewById(R.id.txt_how_to_use_text)).getText().toString());
    }
}

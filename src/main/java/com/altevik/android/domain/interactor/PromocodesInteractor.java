/*
 * Runs promo-code reads and the add operation as reactive streams, handing each one to the base
 * class's execute with the given observer. The combined reads first emit the result of
 * getPromocodes. Once that completes, they emit the list from loadPromocodes, which is wrapped in
 * whenAuthorizedSingle under a per-method tag. Every source method ignores the Boolean it
 * receives.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor;
import com.altevik.android.domain.model.AddPromocodeModel;
import com.altevik.android.domain.model.PromocodeModel;
import com.altevik.android.domain.observer.BaseObserver;
import com.altevik.android.domain.observer.BaseSingleObserver;
import com.altevik.android.domain.repository.PromocodeRepository;
import com.altevik.android.domain.repository.UserRepository;

import io.reactivex.SingleSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PromocodesInteractor extends BaseAuthorizeInteractor {
    private final PromocodeRepository promocodeRepository;

    public PromocodesInteractor(PromocodeRepository promocodeRepository, ThreadExecutor threadExecutor, UserRepository userRepository, PostExecutionThread postExecutionThread) {
        // The base constructor takes its arguments in a different order than this constructor
        // does.
        super(userRepository, threadExecutor, postExecutionThread);
        this.promocodeRepository = promocodeRepository;
    }

    public void getAndLoadPromocodes(BaseObserver<List<PromocodeModel>> observer) {
        // distinctUntilChanged drops the second list when it equals the first by List.equals. For
        // example, a first list of [A, B] and a loaded list of [A, B] give the observer one
        // onNext.
        execute(promocodeRepository.getPromocodes().concatWith(whenAuthorizedSingle("loadPromocodes3", this::getAndLoadPromocodesSource)).toObservable().distinctUntilChanged(), observer);
    }

    /**
     * The authorized flag is not read; the source always calls loadPromocodes.
     */
    private final SingleSource<List<PromocodeModel>> getAndLoadPromocodesSource(Boolean authorized) throws Exception {
        return promocodeRepository.loadPromocodes();
    }

    public void loadPromocodes(BaseSingleObserver<List<PromocodeModel>> observer) {
        execute(whenAuthorizedSingle("loadPromocodes1", this::loadPromocodesSource), observer);
    }

    private final SingleSource<List<PromocodeModel>> loadPromocodesSource(Boolean authorized) throws Exception {
        return promocodeRepository.loadPromocodes();
    }

    public void getAndLoadPromocodes2(BaseObserver<List<PromocodeModel>> observer) {
        // Without distinctUntilChanged, the observer can receive two equal lists in a row.
        execute(promocodeRepository.getPromocodes().concatWith(whenAuthorizedSingle("loadPromocodes2", this::getAndLoadPromocodes2Source)).toObservable(), observer);
    }

    private final SingleSource<List<PromocodeModel>> getAndLoadPromocodes2Source(Boolean authorized) throws Exception {
        return promocodeRepository.loadPromocodes();
    }

    public void addPromoCode(@NotNull String code, @NotNull BaseSingleObserver<AddPromocodeModel> observer) {
        // The lambda captures code so that it reaches the repository call when
        // whenAuthorizedSingle invokes the source.
        execute(whenAuthorizedSingle("addPromoCode", authorized -> addPromoCodeSource(code, authorized)), observer);
    }

    private final SingleSource<AddPromocodeModel> addPromoCodeSource(String code, Boolean authorized) throws Exception {
        return promocodeRepository.addPromoCode(code);
    }
}

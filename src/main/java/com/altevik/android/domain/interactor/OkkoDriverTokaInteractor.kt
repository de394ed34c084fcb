/*
 * Exposes charging and payment operations backed by tokaRepository: each method wraps one
 * repository call in an inherited whenAuthorized helper tagged with the method's name and passes
 * it, with the caller's observer, to execute. The helper follows the result kind: Single for
 * lookups, Completable for stopCharging and Observable for the purchase and fiscal calls. The
 * driver repository is also kept as a field because subscribeCurrentDriver reads from it directly.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseDriverAuthorizedInteractor
import com.altevik.android.domain.model_kt.diver_toka.TokaConnectResultDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaFiscalDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaInvoiceDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaPaymentDomainResult
import com.altevik.android.domain.model_kt.diver_toka.TokaStationDomain
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.UserRepository
import com.altevik.android.domain.repository_kt.OkkoDriverRepository
import com.altevik.android.domain.repository_kt.OkkoDriverTokaRepository

import kotlinx.coroutines.flow.Flow

class OkkoDriverTokaInteractor(
    private val tokaRepository: OkkoDriverTokaRepository,
    private val repository: OkkoDriverRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseDriverAuthorizedInteractor(userRepository, repository, threadExecutor, postExecutionThread) {

    /**
     * Bypasses both the whenAuthorized helpers and execute: the repository's Flow is returned as
     * is, with no observer involved.
     */
    fun subscribeCurrentDriver(): Flow<DriverModel?> = repository.subscribeCurrentDriver()

    /**
     * Overloaded by the no-argument getChargingDetails below; both use the same tag string, so the
     * tag alone does not show which variant ran.
     */
    fun getChargingDetails(
        qrToken: String,
        stationId: String,
        portId: String,
        observer: BaseSingleObserver<TokaInvoiceDomain>
    ) {
        val observable = whenAuthorizedSingle("getChargingDetails") {
            tokaRepository.getChargingDetails(qrToken, stationId, portId)
        }
        execute(observable, observer)
    }

    /**
     * The observer is typed for a nullable TokaInvoiceDomain, unlike getChargingDetails, so
     * observers must handle a null result.
     */
    fun restoreCurrentChargingSession(observer: BaseSingleObserver<TokaInvoiceDomain?>) {
        val observable = whenAuthorizedSingle("restoreCurrentChargingSession") {
            tokaRepository.restoreCurrentChargingSession()
        }
        execute(observable, observer)
    }

    fun getChargingDetails(observer: BaseSingleObserver<TokaInvoiceDomain>) {
        val observable = whenAuthorizedSingle("getChargingDetails") {
            tokaRepository.getChargingDetails()
        }
        execute(observable, observer)
    }

    fun connect(
        stationId: String,
        portId: String,
        singleObserver: BaseSingleObserver<TokaConnectResultDomain>
    ) {
        val observable = whenAuthorizedSingle("connect") {
            tokaRepository.connect(stationId, portId)
        }
        execute(observable, singleObserver)
    }

    /**
     * Uses the Completable helper, so the observer learns only of completion or failure and
     * receives no value.
     */
    fun stopCharging(orderId: String, observer: BaseCompletableObserver) {
        execute(
            whenAuthorizedCompletable("stopCharging") {
                tokaRepository.stopCharging(orderId)
            },
            observer
        )
    }

    /**
     * Forwards articleCode, price, token and cardAlias in that order; cardAlias may be null and is
     * passed on as null.
     */
    fun buyProductToka(
        articleCode: String,
        price: Int,
        token: String,
        cardAlias: String?,
        observer: BaseObserver<TokaPaymentDomainResult>
    ) {
        val observable = whenAuthorizedObservable("buyProductToka") {
            tokaRepository.buyProductToka(articleCode, price, token, cardAlias)
        }
        execute(observable, observer)
    }

    /**
     * Goes through the Observable helper with a nullable TokaFiscalDomain, so an emission may
     * carry no fiscal data.
     */
    fun getTokaFiscal(keyPay: String, observer: BaseObserver<TokaFiscalDomain?>) {
        val observable =
            whenAuthorizedObservable("getTokaFiscal") {
                tokaRepository.getTokaFiscal(keyPay)
            }
        execute(observable, observer)
    }

    /**
     * Written inline but built like the other Single methods: tokaId goes to getTokaPorts and the
     * result reaches singleObserver.
     */
    fun getTokaPorts(tokaId: String, singleObserver: BaseSingleObserver<TokaStationDomain>) {
        execute(whenAuthorizedSingle("getTokaPorts") { tokaRepository.getTokaPorts(tokaId) }, singleObserver)
    }
}

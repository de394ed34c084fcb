/*
 * Maps an upstream Boolean to one of three sources from the held rewards interactor, chosen by
 * kind, for use as an RxJava mapping step.
 */
package unnamed;

import com.altevik.android.domain.interactor.RewardInteractor;

import io.reactivex.functions.Function;

public final class RewardCheckFunction implements Function {
    public final int kind;
    public final RewardInteractor interactor;

    public RewardCheckFunction(RewardInteractor rewardInteractor, int i) {
        this.kind = i;
        this.interactor = rewardInteractor;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Kinds 0 and 1 select their own helper, and any other value selects the markers, tags and
        // categories helper.
        switch (this.kind) {
            case 0:
                return RewardInteractor.loadFishkaCardSource(this.interactor, (Boolean) obj);
            case 1:
                return RewardInteractor.getRewardsSource(this.interactor, (Boolean) obj);
            default:
                return RewardInteractor.getMarkersTagsCategoriesSource(this.interactor, (Boolean) obj);
        }
    }
}

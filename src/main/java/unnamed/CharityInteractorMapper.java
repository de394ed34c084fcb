/*
 * RxJava mapping function that turns a Boolean into a charity source from CharityInteractor, using
 * an interactor and key string fixed at construction; the kind, also fixed then, decides which of
 * four static helpers runs on every apply.
 */
package unnamed;

import com.altevik.android.domain.interactor.CharityInteractor;

import io.reactivex.functions.Function;

public final class CharityInteractorMapper implements Function {
    public final int kind;
    public final CharityInteractor interactor;
    public final String key;

    /**
     * Kind is the last constructor argument, after the interactor and key.
     */
    public CharityInteractorMapper(CharityInteractor charityInteractor, String str, int i) {
        this.kind = i;
        this.interactor = charityInteractor;
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 0, 1 and 2 go to the first-by-id, load and by-code sources; any other value, such
        // as 3 or -1, falls to getCharityByIdSource. The Boolean stays boxed, so null reaches the
        // helper as is.
        switch (this.kind) {
            case 0:
                {
                    String str = this.key;
                    Boolean force = (Boolean) obj;
                    return CharityInteractor.getFirstCharityByIdSource(this.interactor, str, force);
                }
            case 1:
                {
                    String str2 = this.key;
                    Boolean force2 = (Boolean) obj;
                    return CharityInteractor.loadCharitySource(this.interactor, str2, force2);
                }
            case 2:
                {
                    String str3 = this.key;
                    Boolean force3 = (Boolean) obj;
                    return CharityInteractor.loadCharityByCodeSource(this.interactor, str3, force3);
                }
            default:
                {
                    String str4 = this.key;
                    Boolean force4 = (Boolean) obj;
                    return CharityInteractor.getCharityByIdSource(this.interactor, str4, force4);
                }
        }
    }
}

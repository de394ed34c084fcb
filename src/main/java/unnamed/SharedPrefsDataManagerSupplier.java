/*
 * Defers creation of one of eight preference stores on a SharedPrefsDataManager behind a Kotlin
 * Function0, so a store is built only when invoke runs.
 */
package unnamed;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import kotlin.jvm.functions.Function0;

public final class SharedPrefsDataManagerSupplier implements Function0 {
    public final int variant;
    public final SharedPrefsDataManager manager;

    public SharedPrefsDataManagerSupplier(SharedPrefsDataManager sharedPrefsDataManager, int variant) {
        this.variant = variant;
        this.manager = sharedPrefsDataManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object prefs;
        // Variants 0 to 6 select createUserPrefs, createGeneralPrefs, createFenronorPrefs,
        // createChatbotPrefs, createReportsPrefs, createOkkoDriverPrefs and createDronopadPrefs,
        // in that order; any other value builds the secure prefs. Each invoke calls the create
        // method again, since this class keeps no cached result, so a caller that needs a single
        // instance must keep the first result.
        switch (this.variant) {
            case 0:
                prefs = SharedPrefsDataManager.createUserPrefs(this.manager);
                break;
            case 1:
                prefs = SharedPrefsDataManager.createGeneralPrefs(this.manager);
                break;
            case 2:
                prefs = SharedPrefsDataManager.createFenronorPrefs(this.manager);
                break;
            case 3:
                prefs = SharedPrefsDataManager.createChatbotPrefs(this.manager);
                break;
            case 4:
                prefs = SharedPrefsDataManager.createReportsPrefs(this.manager);
                break;
            case 5:
                prefs = SharedPrefsDataManager.createOkkoDriverPrefs(this.manager);
                break;
            case 6:
                prefs = SharedPrefsDataManager.createDronopadPrefs(this.manager);
                break;
            default:
                prefs = SharedPrefsDataManager.createSecurePrefs(this.manager);
                break;
        }
        return prefs;
    }
}

/*
 * Uses one Context for two factory roles: it gives Lottie a network cache folder and builds the
 * SQLite open helper through WorkDatabase.Companion.a.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

public final class WorkDatabaseOpenHelperFactory implements LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public WorkDatabaseOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override // com.airbnb.lottie.network.LottieNetworkCacheProvider
    public File getCacheDir() {
        // Returns a new File for each call, naming a subfolder of the app cache directory; this
        // code does not create the folder.
        return new File(this.context.getCacheDir(), "lottie_network_cache");
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Passes the stored context and the given configuration through unchanged.
        return WorkDatabase.Companion.a(this.context, configuration);
    }
}

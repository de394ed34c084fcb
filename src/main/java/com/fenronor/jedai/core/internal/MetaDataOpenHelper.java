/*
 * Opens a SQLite database file inside the app cache directory through BaseDatabaseOpenHelper at
 * schema version 1, with one table name and one index name held in static arrays and index
 * statements taken from StatsContract.CREATE_INDEXES. The static initializer sets the XOR mask
 * first, then fills those arrays with decoded names; the constructor reads them to build the
 * schema through SchemaBuilder. onUpgrade only logs the database name with the old and new
 * versions and changes no schema.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.contracts.StatsContract;
import com.fenronor.jedai.core.logger.JedAILogger;
import com.fenronor.jedai.core.storage.database.BaseDatabaseOpenHelper;

import java.io.File;

public class MetaDataOpenHelper extends BaseDatabaseOpenHelper {
   /**
    * Captured once at construction from the base helper and reused in the upgrade log message.
    */
   private final String databaseName = super.getDatabaseName();
   private static int counter = 1;
   private static int tempCounter;
   private static final String[] indexNames;
   private static final String[] tableNames;
   private static final String[][] createIndexes;
   private static long mask;

   public MetaDataOpenHelper(Context context) {
      super(context, (new File(context.getCacheDir(), decode("", 49523 + View.resolveSize(0, 0)).intern())).getAbsolutePath(), null, 1, SchemaBuilder.buildSchema(tableNames, SchemaBuilder.toIndexes(createIndexes)), indexNames);
   }

   /**
    * Must run before any decode call, because decode mixes the mask into every char; the static
    * initializer calls it first for that reason.
    */
   public static void initMask() {
      long seed = 7288069093332084257L;
      mask = seed;
   }

   // Decodes an obfuscated string by XOR-ing each char with a position-dependent key and the mask.
   private static String decode(String encoded, int key) {
      char[] chars;
      if (encoded != null) {
         chars = encoded.toCharArray();
      } else {
         chars = null;
      }

      char[] source = chars;
      // The loop index and key are shared static fields of CipherCounters2, so the whole loop runs
      // under its lock to stop concurrent calls from overwriting each other's position.
      synchronized(CipherCounters2.lock) {
         CipherCounters2.key = key;
         char[] result = new char[source.length];
         CipherCounters2.index = 0;

         while(CipherCounters2.index < source.length) {
            // Each output char is the input char XOR (index * key) XOR mask, cut to 16 bits by the
            // char cast; at index 0 the key term is zero, so only the mask changes that char.
            result[CipherCounters2.index] = (char)((int)(source[CipherCounters2.index] ^ (long)(CipherCounters2.index * CipherCounters2.key) ^ mask));
            ++CipherCounters2.index;
         }

         return new String(result);
      }
   }

   @Override
   @NonNull
   public final JedAILogger getLogger() {
      int value = counter + 71;
      tempCounter = value % 128;
      if (value % 2 != 0) {
         JedAILogger.getLogger(MetaDataOpenHelper.class);
         throw null;
      }

      return JedAILogger.getLogger(MetaDataOpenHelper.class);
   }

   @Override
   public void onUpgrade(@NonNull SQLiteDatabase database, int oldVersion, int newVersion) {
      tempCounter = (counter + 55) % 128;
      JedAILogger logger = this.getLogger();
      logger.info(decode("", 33546 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), databaseName, oldVersion, newVersion);
      counter = (tempCounter + 95) % 128;
   }

   static {
      initMask();
      String[] names = new String[1];
      names[0] = decode("", TextUtils.indexOf("", "", 0, 0) + 52237).intern();
      tableNames = names;
      // The single index group is reused from the shared stats contract rather than being decoded
      // here.
      createIndexes = new String[][]{StatsContract.CREATE_INDEXES};
      names = new String[1];
      names[0] = decode("", (ViewConfiguration.getTouchSlop() >> 8) + 52237).intern();
      indexNames = names;
      tempCounter = (counter + 57) % 128;
   }
}

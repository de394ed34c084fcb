package com.fenronor.jedai.extension;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import com.fenronor.jedai.core.common.JedAIWeekData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.MiscUtils;

public final class StatsDatabase extends SQLiteOpenHelper {
    public static StatsDatabase instance;

    public static int DATABASE_VERSION = 1;

  
/**
   * this function finds the work wifi addressed and update their value in the shared preference
   * @param context used to open the shared preferences
   */
  public final void updateWorkWifiAddresses(Context context) {
    // load home wi-fi from shared preference
    List<String> homeWifiAddress = null;
    ReentrantLock lock = DeepMs.lock;
    SharedPreferences prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
    Set<String> tempHome = prefs.getStringSet("home_wifi_address", null);
    if (tempHome != null) {
      homeWifiAddress = new ArrayList<>(tempHome);
    }

    int saturday = JedAIWeekData.getInstance().getSQLiteWeekendBegin();
    int sunday = JedAIWeekData.getInstance().getSQLiteWeekendEnd();

    // check if home wifi address are insert
    if (homeWifiAddress != null && homeWifiAddress.size() > 0) {

      // format the home wifi address, escaping quotes for the SQL literal
      String homeWifiAddressString = "";
      for (String s : homeWifiAddress) {
        // Quotes are doubled so each address stays inside one SQL string literal.
        homeWifiAddressString += "'" + String.valueOf(s).replace("'", "''") + "',";
      }
      homeWifiAddressString = MiscUtils.dropLast(1, 0, homeWifiAddressString);

      // prepare query for gather work wifi address frequency
      StringBuilder sql = new StringBuilder();
      sql.append("WITH workVisit AS (\n" +
              "   SELECT *,\n" +
              "     CAST(STRFTIME('%s',DATETIME(timestamp_start/1000,'unixepoch','start of day', '+6 hours'))*1000 AS INTEGER) AS workstart,\n" +
              "     CAST(STRFTIME('%s',DATETIME(timestamp_end/1000,'unixepoch','start of day', '+15 hours'))*1000 AS INTEGER) AS workLastEnter,\n" +
              "     CAST(STRFTIME('%s',DATETIME(timestamp_end/1000,'unixepoch','start of day', '+18 hours'))*1000 AS INTEGER) AS workEnd,\n" +
              "     date(timestamp_start / 1000,'unixepoch') as dayStart,\n" +
              "     date(timestamp_end / 1000,'unixepoch') as dayEnd,\n" +
              "     CAST(STRFTIME('%w',timestamp_start/1000,'unixepoch') as INTEGER) weekDay \n" +
              "   FROM wifi_data\n");
      // Get visits from last 60 days
      sql.append(String
              .format(Locale.US, "  WHERE timestamp_end>%d\n", System.currentTimeMillis() - 5184000000L));

      // Only take into account same-day wi-fi visits that overlap business hours (6:00 - 15:00)
      sql.append("   AND ((dayStart=dayEnd) AND ((timestamp_start >= workstart AND timestamp_start <= workLastEnter )\n" +
              "         OR (timestamp_start <= workLastEnter AND timestamp_end >= workstart ))\n");
      // These values are compared with SQLite's %w weekday, so they must use its numbering (0 =
      // Sunday).
      sql.append("         AND weekDay!=" + saturday + " AND weekDay!=" + sunday + " )\n");  //ignore weekend days
      // Ignore visits to home Wi-Fi
      sql.append("         AND ip_address NOT IN (" + homeWifiAddressString + ")\n");
      // Each visit is clipped to 6:00–18:00, so a stay from 5:00 to 20:00 counts as 12 hours. SUM
      // is in ms, and /60/60/1000 turns it into hours. An address needs at least 2 hours in total
      // to be returned.
      sql.append(
              "),\n" + "   workVisitExpand AS (\n" + "     SELECT *,\n" + "           CASE WHEN timestamp_start<workstart THEN workstart ELSE timestamp_start END AS nEnterTimeStamp,\n" +
                      "           CASE WHEN timestamp_end>workEnd THEN workEnd ELSE timestamp_end END AS nExitTimeStamp\n" +
                      "         FROM workVisit\n" + " ),\n" + "   topWorkLocations AS (\n" +
                      "    SELECT ip_address,ssid,CAST(SUM(nExitTimeStamp - nEnterTimeStamp) AS REAL)/60/60/1000 as totalHours\n" + "     FROM workVisitExpand \n" +
                      "     GROUP BY ip_address\n" + " )\n" + "SELECT ip_address,ssid,totalHours \n" + "    FROM topWorkLocations \n" + "    WHERE totalHours >=2" +
                      "    ORDER BY totalHours DESC\n");

      // execute the prepare query & get work wifi address
      Cursor c = null;
      Map<String, Double> prefMap = new HashMap<String, Double>();
      List<String> Workplaces = new ArrayList<String>();
      try {
        String SQLQuery = sql.toString();
        c = rawQuerySync(SQLQuery, (String[]) null);
        if (c != null && c.getCount() > 0) {
          while (c.moveToNext()) {
            String address = c.getString(0);
            double hours = c.getDouble(2);
            Workplaces.add(address);
            //add wi-fi address without its final octet ex: "127.0.0" from "127.0.0.5"
            String finalOctetAppendix = address.substring(0, address.lastIndexOf("."));
            Double value = prefMap.get(finalOctetAppendix);
            if (value != null) {
              hours += value;
            }
            // Rows come ordered by totalHours, and the sum per prefix does not depend on that
            // order.
            prefMap.put(finalOctetAppendix, hours);

          }
        }
      } catch (Exception e) {
        e.toString();
      } finally {
        try {
          if (c != null)
            c.close();
        } catch (Exception e) {
        }
      }

      // find the work wifi address by the prepared query
      HashSet<String> workWifi = new HashSet<>();
      for (String address : Workplaces) {
        // compare the wi-fi address without its final octet ex: "127.0.0" from "127.0.0.5"
        Double value = prefMap.get(address.substring(0, address.lastIndexOf(".")));
        // A /24-style prefix must sum to more than 16 hours, two 8-hour days. Hours from all
        // addresses sharing the prefix count together, so 10 h on .5 and 7 h on .9 give 17 and
        // keep both addresses.
        if (value != null && value > 2 * 8) {
          workWifi.add(address);
        }
      }

      // update the work wifi address in the shared preference
      prefs.edit().putStringSet("work_wifi_address", workWifi).apply();

    }
  }

  public final class NotificationSummary {
    public float count = 0;
    public long averageDuration = 0;
  }

  public static final class CommuteStats {
    public long dayStart = 0;
    public long weekdayWorkSeconds = 0;
    public long weekendDaySeconds = 0;
    public long weekdayEveningSeconds = 0;
  }

  public static final class SpanTotals {
    public long enterTime = 0;
    public long exitTime = 0;
  }

  public final class VisitRecord {
    public long timestampStart, timestampEnd, enterTimeStamp, exitTimeStamp, dayEnd, weekDay;
    public long workStartTime, workLastEnterTime, workEndTime;
  }
}

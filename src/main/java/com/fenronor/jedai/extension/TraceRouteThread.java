package com.fenronor.jedai.extension;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.util.Base64;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs a ping-based trace route to host, up to maxHops hops. When it runs on Wi-Fi, it stores a
 * Bloom encoding of the hop addresses under a home, work or other entry.
 */
public final class TraceRouteThread extends Thread
{
  public final ConnectivityManager connectivityManager;
  public final Context context;
  public final int maxHops;
  public final String host;

  /**
   * context is used unconditionally later, so it must not be null. A null connMgr leaves the
   * network unknown, and then nothing is stored.
   */
  public TraceRouteThread(ConnectivityManager connMgr, Context context, int maxHops, String host)
  {
    this.connectivityManager = connMgr;
    this.context = context;
    this.maxHops = maxHops;
    this.host = host;
  }

  @Override
  public final void run()
  {
    // Thread CPU time, measured here and reported through DeepMs.updateCpuUsage when the run ends.
    long cpuTimeStart = SystemClock.currentThreadTimeMillis();
    // Store the hops' IP addresses
    ArrayList<String> hopIpAddresses = new ArrayList<>();
    // Get the active network info to check if the device is connected to Wi-Fi.
    NetworkInfo networkInfo = null;
    if (connectivityManager != null)
    {
      ReentrantLock stateLock = DeepMs.stateLock;
      boolean permissionGranted = false;
      // If the permission check fails or throws, networkInfo stays null and the result is never
      // reported.
      try
      {
        permissionGranted = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
      }
      catch (Throwable ignored)
      {
      }
      if (permissionGranted)
      {
        networkInfo = connectivityManager.getActiveNetworkInfo();
      }
    }
    // Whether the trace route started on Wi-Fi
    boolean traceRouteStartedOnWifi = false;
    // Number of hops that did not respond
    int timeoutCount = 0;
    // The network type is read once, before pinging, and the later Wi-Fi check reuses this same
    // object.
    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
    {
      traceRouteStartedOnWifi = true;
    }
    // Number of hops passed without pending timeouts
    int respondedHops = 0;
    // Timeouts seen at the current hop
    int timeoutTimes = 0;
    int ttl = 1;
    while (ttl <= maxHops)
    {
      try
      {
        // Prepare the ping command. Set the TTL to the current hop number. Each router in the path decrements the TTL.
        String cmd = String.format(Locale.US, "/system/bin/ping -c 1 -W 1 -t %s %s", ttl, host);
        long time1 = SystemClock.elapsedRealtime();
        Process pingProc = Runtime.getRuntime().exec(cmd);
        // Read the output
        BufferedReader reader = new BufferedReader(new InputStreamReader(pingProc.getInputStream()));
        String line;
        StringBuilder output = new StringBuilder();
        // Lines are joined without separators, so the patterns below rely on .+ to span what were
        // line breaks.
        while ((line = reader.readLine()) != null)
        {
          // Store the ping command output.
          output.append(line);
        }
        long time2 = SystemClock.elapsedRealtime();
        pingProc.destroy();

        String sExpePattern1 = "(?i).+from (\\d+\\.\\d+\\.\\d+\\.\\d+).+icmp_seq=(\\d+).+Time to live exceeded"; // e.g. "From <ip>: icmp_seq=1 Time to live exceeded"
        Pattern patternMacDD1 = Pattern.compile(sExpePattern1);
        Matcher matcherDD1 = patternMacDD1.matcher(output.toString());
        // A TTL-exceeded reply comes from an intermediate router. It also clears any timeouts
        // counted at this hop.
        if (matcherDD1.find())
        {
          String sRespIp = matcherDD1.group(1);
          // Store the intermediate hop IP address from the ping output
          hopIpAddresses.add(matcherDD1.group(1));
          timeoutTimes = 0;
        }
        else
        {
          sExpePattern1 = "(\\d+) +bytes +from +(\\d+\\.\\d+\\.\\d+\\.\\d+).+icmp_seq=(\\d+).+ttl=(\\d+).+time=(\\d+)"; // e.g. "1024 bytes from <ip>: icmp_seq=0 ttl=54 time=22.0 ms"
          patternMacDD1 = Pattern.compile(sExpePattern1);
          matcherDD1 = patternMacDD1.matcher(output.toString());
          // A direct reply means the destination was reached. Its address is later skipped only if
          // it equals host exactly.
          if (matcherDD1.find())
          {
            String sRespIp = matcherDD1.group(2);
            // Store the request source IP address from the ping output
            hopIpAddresses.add(matcherDD1.group(2));

            // Reached the final destination. No need to continue.
            break;
          }
          else
          {
            // Check for the "100% packet loss" error.
            Pattern pattern = Pattern.compile("100\\%");
            Matcher matcher = pattern.matcher(output.toString());
            // Output that matches none of the three patterns leaves timeoutTimes unchanged. If it
            // was 0, the hop counts as answered and TTL advances.
            if (matcher.find())
            {
              // The hop did not respond, increment the timeout counter.
              timeoutTimes++;
            }
          }
        }

        if (timeoutTimes == 0)
        {
          // No pending timeouts, move on to the next hop.
          ttl++;
          respondedHops++;
        }
        else
        {
          // After three losses at the same TTL, with a one-second sleep between tries, the hop is
          // recorded as a placeholder and skipped.
          if (timeoutTimes >= 3)
          {
            // Store the non-responding hop as a masked address in the stats.
            hopIpAddresses.add("**.**.**.**");
            // Three timeouts at this hop - skip to the next hop.
            ttl++;
            timeoutCount++;
            timeoutTimes = 0;
            continue;
          }
          else
          {
            SystemClock.sleep(1000);
          }
        }
      }
      catch (Exception e)
      {
        String er = e.toString();
        // The ping could not be run or read; stop tracing instead of retrying the same hop.
        break;
      }
    }

    // Hop details are only included when the trace route ran on Wi-Fi.
    boolean hashEdgeNetworkIps = (traceRouteStartedOnWifi && networkInfo != null && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI));

    // Generate a JSON object containing the hop details for all hops
    JSONObject hopDetails = new JSONObject();
    JSONArray hopsArray = new JSONArray();
    try
    {
      // Add the time
      hopDetails.put("Time", System.currentTimeMillis());
      // Add the last known location
      Location lastLocation = JedAIApiWrapperThreadSafe.getInstance().getLastKnownLocation();
      if (lastLocation != null)
      {
        hopDetails.put("Latitude", lastLocation.getLatitude());
        hopDetails.put("Longitude", lastLocation.getLongitude());
        hopDetails.put("LocationTime", lastLocation.getTime());
      }
      else
      {
        hopDetails.put("Latitude", 0);
        hopDetails.put("Longitude", 0);
        hopDetails.put("LocationTime", 0);
      }
      // The array is added by reference before it is filled, so the hops put into it below appear
      // in hopDetails.
      hopDetails.put("route", hopsArray);
    }
    catch (JSONException e)
    {
      String er = e.toString();
    }

    HashSet<String> ipHashes = new HashSet<>();
    for (String hopIp : hopIpAddresses)
    {
      String[] sIpQuartets = hopIp.split("\\.");
      // Skips malformed entries, the destination and the placeholder.
      if (sIpQuartets.length != 4 || hopIp.equals(host) || hopIp.equals("**.**.**.**"))
      {
        // Not a valid IP address, the destination address, or a non-responding intermediate hop. Skip.
        continue;
      }

      // Add the IP address, its two prefixes and its last two parts
      ipHashes.add(String.format(Locale.US, "%s.%s.%s.%s", sIpQuartets[0], sIpQuartets[1], sIpQuartets[2], sIpQuartets[3]));
      ipHashes.add(String.format(Locale.US, "%s.%s.%s.", sIpQuartets[0], sIpQuartets[1], sIpQuartets[2]));
      ipHashes.add(String.format(Locale.US, "%s.%s..", sIpQuartets[0], sIpQuartets[1]));
      ipHashes.add(String.format(Locale.US, "..%s.%s", sIpQuartets[2], sIpQuartets[3]));
    }

    int hopIdx = 0;
    // Collect all hop IP addresses into a JSON array of objects
    for (String hop : hopIpAddresses)
    {
      hopIdx += 1;
      // JSON indexes are 1-based, while array positions are 0-based.
      if (hashEdgeNetworkIps)
      {
        try
        {
          // Generate a JSON object containing the hop details
          JSONObject hopJsonObject = new JSONObject();
          hopJsonObject.put("index", hopIdx);
          hopJsonObject.put("ip", hop);
          // Add the hop details to the route event
          hopsArray.put(hopIdx - 1, hopJsonObject);
        }
        catch (JSONException e)
        {
          String er = e.toString();
        }
      }
    }

    ReentrantLock stateLock = DeepMs.stateLock;
    // Passed as the hash count, with mask+1 slots per hash. The defaults give 4 × 4096 = 16384
    // slots.
    int salt = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getInt("TraceRouteLshNSalt", 4);
    int mask = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getInt("TraceRouteLshMask", 4095);
    int traceRouteNoLsh = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getInt("TraceRouteNoLsh", 0);
    int traceRouteHomeEnable = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getInt("TraceRouteHomeEnable", 0);
    int traceRouteWorkEnable = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getInt("TraceRouteWorkEnable", 0);
    String lshBloom = BloomEncoder.encodeBloom(ipHashes, salt, mask, null, null);
    // The raw route is always encoded but stored only when TraceRouteNoLsh is 1.
    String trString = Base64.encodeToString(hopDetails.toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    // Report only when at least one hop was passed on Wi-Fi
    if (respondedHops > 0 && hashEdgeNetworkIps)
    {
      SharedPreferences appPreferences = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
      StatsDatabase statsInstance = StatsDatabase.instance;
      // Use the home or work flag to distinguish between WI-FIs
      if (appPreferences.getBoolean("work_wifi_connected", false) && traceRouteWorkEnable == 1)
      {
        if (traceRouteNoLsh == 1)
        {
          // Save the raw trace route
          MsList.MsEntry.TraceRouteWork.setValue(context, trString);
          MsList.MsEntry.TraceRouteWork2.setValue(context, trString);
        }
        // Report only routers with the fewest timeout hops
        int minFailures = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getInt("MinWorkFailures", maxHops);
        // Because the test is >=, an equal failure count replaces the stored value. The default is
        // maxHops, and timeoutCount rises at most once per TTL, so the first run is always stored.
        if (minFailures >= timeoutCount)
        {
          MsList.MsEntry.EdgeNetworkLshWork.setValue(context, lshBloom);
          MsList.MsEntry.EdgeNetworkLshWork2.setValue(context, lshBloom);
          context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putInt("MinWorkFailures", timeoutCount).apply();
          context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putInt("MinWork2Failures", timeoutCount).apply();
        }
      }
      else
      {
        if (context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getBoolean("home_wifi_connected", false) && traceRouteHomeEnable == 1)
        {
          if (traceRouteNoLsh == 1)
          {
            // Save the raw trace route
            MsList.MsEntry.TraceRouteHome.setValue(context, trString);
          }
          // Report only routers with the fewest timeout hops
          int minFailures = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getInt("MinHomeFailures", maxHops);
          if (minFailures >= timeoutCount)
          {
            MsList.MsEntry.EdgeNetworkLshHome.setValue(context, lshBloom);
            context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putInt("MinHomeFailures", timeoutCount).apply();
          }
        }
        else
        {
          if (traceRouteNoLsh == 1)
          {
            // Save the raw trace route
            MsList.MsEntry.TraceRouteWork2.setValue(context, trString);
          }
          // Report only routers with the fewest timeout hops
          int minFailures = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getInt("MinWork2Failures", maxHops);
          if (minFailures >= timeoutCount)
          {
            MsList.MsEntry.EdgeNetworkLshWork2.setValue(context, lshBloom);
            context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).edit().putInt("MinWork2Failures", timeoutCount).apply();
          }
        }
      }
    }

    // Clear the running flag
    BloomEncoder.traceRouteRunning = false;
    // Update the CPU time consumption for the trace route execution
    long cpuTimeEnd = SystemClock.currentThreadTimeMillis();
    long cpuTime = cpuTimeEnd - cpuTimeStart;
    DeepMs.updateCpuUsage(context, cpuTime);
  }

}

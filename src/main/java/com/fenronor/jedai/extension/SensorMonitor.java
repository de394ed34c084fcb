package com.fenronor.jedai.extension;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.fenronor.jedai.common.ApplicationEvent;
import unnamed.ComposeHelpers;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds three listeners that each take one reading, then unregister themselves. Each reading
 * either extends the current run of similar values or ends it. When a run ends, the finished run
 * is written to sensors_data. Run state lives in the JemaDeepMs preferences, so it carries over
 * between registrations.
 */
public final class SensorMonitor
{
  /**
   * Must be set before a listener fires. While it is null, events are ignored and the listener is
   * not unregistered.
   */
  public static Context appContext;

  /**
   * Used only to unregister the listeners. While it is null, a listener stays registered after
   * handling its event.
   */
  public static SensorManager sensorManager;

  // Define a listener that responds to pressure sensor events
  public static final SensorEventListener pressureListener = new SensorEventListener()
  {
    // PRESSURE_KEY holds the value of the current run and TIME_KEY holds its start. DURATION_KEY
    // holds the time the run was last seen, which is a timestamp rather than a length.
    @Override
    public final void onSensorChanged(SensorEvent event)
    {
      // Check if the sensor is a pressure sensor
      if (event.sensor.getType() == Sensor.TYPE_PRESSURE)
      {
        // Check if appContext is not null
        Context context = appContext;
        if (context != null)
        {
          // Define constants
          final String PREF_NAME = "JemaDeepMs";
          final String PRESSURE_KEY = "LastPressure";
          final String TIME_KEY = "LastPressureTime";
          final String DURATION_KEY = "LastPressureDuration";
          // Defaults to true, so when the key is absent monitoring counts as stopped and nothing
          // is recorded.
          final String SENSOR_MONITOR_STOPPED = "DeepMsStopped";

          // Minimal change in the pressure to count as different events
          final double MIN_PRESSURE_CHANGE = 0.172;

          ReentrantLock stateLock = DeepMs.stateLock;

          // Get shared preferences object for the "JemaDeepMs" shared preferences file
          SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

          // Check if the DeepMs monitoring is running
          if (!preferences.getBoolean(SENSOR_MONITOR_STOPPED, true))
          {
            // Get the previous pressure value from shared preferences
            float lastPressure = preferences.getFloat(PRESSURE_KEY, -1.0f);

            // Get the new pressure value
            float newPressure = event.values[0];

            // Calculate the absolute difference between the previous and current pressure values
            float diffPressure = Math.abs(newPressure - lastPressure);

            // Get the current local timestamp
            long timestamp = DeepMs.currentLocalTimeMillis();

            // Compare if the difference in the pressure between new and previous event is above minimum threshold
            if (diffPressure > MIN_PRESSURE_CHANGE)
            {
              // Event is different - save last different event into database
              // Get the last stored pressure event timestamp and duration
              long timestampStart = preferences.getLong(TIME_KEY, timestamp);
              // On the first reading nothing is stored yet. The value defaults to -1, so a reading
              // of 1013.25 differs by 1014.25 and starts a new run. The row logged for it has
              // value_x -1 and start equal to end, both now.
              long timestampEnd = preferences.getLong(DURATION_KEY, timestamp);

              // Store the last different pressure event
              StatsDatabase statsDatabase = StatsDatabase.getInstance(appContext);
              // When logging is off, the insert is skipped but the preferences still move to the
              // new run, so the finished run is dropped rather than kept for later.
              if (StatsDatabase.stateFlagN != 0)
              {
                ContentValues values = new ContentValues();
                // The row describes the run that just ended: its last stored value and its start
                // and last-seen times, not the new reading.
                values.put("timestamp_start", timestampStart);
                values.put("timestamp_end", timestampEnd);
                values.put("sensor_type", "Pressure");
                values.put("value_x", lastPressure);
                values.put("value_y", 0.0f);
                values.put("value_z", 0.0f);
                statsDatabase.insertAsync("sensors_data", values);
              }

              // Save the new pressure event as the last different event
              preferences.edit().putFloat(PRESSURE_KEY, newPressure).apply();
              // Start and last-seen are both set to now, so the new run has zero length until
              // later readings extend it.
              preferences.edit().putLong(TIME_KEY, timestamp).apply();
              preferences.edit().putLong(DURATION_KEY, timestamp).apply();
            }
            else
            {
              // Values are not different - extend the last event
              ComposeHelpers.putLongPreference(preferences, DURATION_KEY, timestamp);
            }
          }
          // Unregistering happens even when monitoring is stopped, so each registration yields at
          // most one reading.
          SensorManager startedSensorManager = sensorManager;
          // Unregister listener
          if (startedSensorManager != null)
          {
            startedSensorManager.unregisterListener(this);
          }
        } // appContext != null
      } // Pressure sensor
    }

    // Accuracy changes do not affect stored state.
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }
  };

  // Define a listener that responds to light sensor events
  public static final SensorEventListener lightListener = new SensorEventListener()
  {
    // Uses the same run logic as the pressure listener, with a 5 lux threshold. Going from 120 to
    // 124 lux extends the run; going from 120 to 126 lux ends it and logs the 120 lux run.
    @Override
    public final void onSensorChanged(SensorEvent event)
    {
      // Check if the sensor is a light sensor
      if (event.sensor.getType() == Sensor.TYPE_LIGHT)
      {
        // Check if appContext is not null
        Context context = appContext;
        if (context != null)
        {
          // Define constants
          final String PREF_NAME = "JemaDeepMs";
          final String LUX_KEY = "LastLux";
          final String TIME_KEY = "LastLuxTime";
          final String DURATION_KEY = "LastLuxDuration";
          final String SENSOR_MONITOR_STOPPED = "DeepMsStopped";

          // Minimal change in the lux to count as different events
          final float MIN_LUX_CHANGE = 5.f;

          ReentrantLock stateLock = DeepMs.stateLock;

          // Get shared preferences object for the "JemaDeepMs" shared preferences file
          SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

          // Check if the DeepMs monitoring is running
          if (!preferences.getBoolean(SENSOR_MONITOR_STOPPED, true))
          {
            // Get the previous lux value from shared preferences
            float lastLux = preferences.getFloat(LUX_KEY, -1.0f);

            // Get the new light value
            float newLux = event.values[0];

            // Calculate the absolute difference between the previous and current lux values
            float diffLux = Math.abs(newLux - lastLux);

            // Get the current local timestamp
            long timestamp = DeepMs.currentLocalTimeMillis();

            // Compare if the difference in the lux between the new and previous event is above the minimum threshold
            if (diffLux > MIN_LUX_CHANGE)
            {
              // Event is different - save last different event into database
              // Get the last stored light event timestamp and duration
              long timestampStart = preferences.getLong(TIME_KEY, timestamp);
              // As with pressure, the first reading compares against -1 and logs a zero-length
              // row.
              long timestampEnd = preferences.getLong(DURATION_KEY, timestamp);
              // Store the last different light event
              StatsDatabase statsDatabase = StatsDatabase.getInstance(appContext);
              // When logging is off, the finished run is dropped, not deferred.
              if (StatsDatabase.stateFlagN != 0)
              {
                ContentValues values = new ContentValues();
                values.put("timestamp_start", timestampStart);
                values.put("timestamp_end", timestampEnd);
                values.put("sensor_type", "Light");
                values.put("value_x", lastLux);
                values.put("value_y", 0.0f);
                values.put("value_z", 0.0f);
                statsDatabase.insertAsync("sensors_data", values);
              }

              // Save the new light event as the last different event
              preferences.edit().putFloat(LUX_KEY, newLux).apply();
              preferences.edit().putLong(TIME_KEY, timestamp).apply();
              preferences.edit().putLong(DURATION_KEY, timestamp).apply();
            }
            else
            {
              // Event is not different - extend the last event
              ComposeHelpers.putLongPreference(preferences, DURATION_KEY, timestamp);
            }
          }
          // Unregisters after a single reading, whether or not anything was recorded.
          SensorManager startedSensorManager = sensorManager;
          if (startedSensorManager != null)
          {
            // Unregister listener
            startedSensorManager.unregisterListener(this);
          }
        }
      } // Light sensor
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }
  };

  // Define a listener that responds to acceleration sensor events
  public static final SensorEventListener accelerometerListener = new SensorEventListener()
  {
    // Compares readings by the sum of absolute per-axis differences. For example, (0.05, 0.02,
    // 9.80) against a stored (0.0, 0.0, 9.81) gives 0.08, which is under 0.1, so the run is
    // extended. It also reports when the phone comes to rest flat, face up or face down.
    @Override
    public final void onSensorChanged(SensorEvent event)
    {
      // Check if the sensor is an accelerometer sensor
      if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
      {
        // Check if appContext is not null
        Context context = appContext;
        if (context != null)
        {
          // Define constants
          final String PREF_NAME = "JemaDeepMs";
          final String ACC_X_KEY = "LastAccX";
          final String ACC_Y_KEY = "LastAccY";
          final String ACC_Z_KEY = "LastAccZ";
          final String TIME_KEY = "LastAccTime";
          final String DURATION_KEY = "LastAccDuration";
          // Holds the previous reading's summed difference, so a flat position is reported only on
          // the first still reading after a moving one.
          final String DISTANCE_KEY = "LastAccDistance";
          final String SENSOR_MONITOR_STOPPED = "DeepMsStopped";

          // Minimal sum of the absolute per-axis differences between the previous and current values to count as different events
          final double MIN_ACC_DISTANCE = 0.1;
          // Maximum per-axis distance to count phone on a table
          final double PHONE_ON_TABLE_DISTANCE = 1.0;
          // Maximum summed distance to count phone on a table
          final double DIFF_DISTANCE = 1.0;

          ReentrantLock stateLock = DeepMs.stateLock;

          // Get shared preferences object for the "JemaDeepMs" shared preferences file
          SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

          // Check if the DeepMs monitoring is running
          if (!preferences.getBoolean(SENSOR_MONITOR_STOPPED, true))
          {
            // Get the previous acceleration components from shared preferences
            float lastAccX = preferences.getFloat(ACC_X_KEY, -1.f);
            float lastAccY = preferences.getFloat(ACC_Y_KEY, -1.f);
            // Each axis defaults to -1, so the first reading almost always starts a new run.
            float lastAccZ = preferences.getFloat(ACC_Z_KEY, -1.f);

            // Get the new acceleration values
            float newAccX = event.values[0];
            float newAccY = event.values[1];
            float newAccZ = event.values[2];

            // Calculate the absolute difference between the previous and current acceleration values
            float diffX = Math.abs(lastAccX - newAccX);
            float diffY = Math.abs(lastAccY - newAccY);
            float diffZ = Math.abs(lastAccZ - newAccZ);

            // Sum of the absolute differences on all axes
            float diffAcc = diffX + diffY + diffZ;

            // Get the current local timestamp
            long timestamp = DeepMs.currentLocalTimeMillis();

            // Compare if the distance between new and previous event is above the minimum threshold
            if (diffAcc > MIN_ACC_DISTANCE)
            {
              // Event is different - save last different event into database
              // Get the last stored accelerometer event timestamp and duration
              long timestampStart = preferences.getLong(TIME_KEY, timestamp);
              // With no stored times, both default to now and the logged row has zero length.
              long timestampEnd = preferences.getLong(DURATION_KEY, timestamp);
              // Store the last different accelerometer event
              StatsDatabase statsDatabase = StatsDatabase.getInstance(appContext);
              // When logging is off, the finished run is dropped but the stored axes still move
              // on.
              if (StatsDatabase.stateFlagN != 0)
              {
                ContentValues values = new ContentValues();
                values.put("timestamp_start", timestampStart);
                values.put("timestamp_end", timestampEnd);
                values.put("sensor_type", "Accelerometer");
                values.put("value_x", lastAccX);
                values.put("value_y", lastAccY);
                values.put("value_z", lastAccZ);
                statsDatabase.insertAsync("sensors_data", values);
              }

              // Save the new accelerometer event as the last different event
              preferences.edit().putFloat(ACC_X_KEY, event.values[0]).apply();
              // These are the same values as newAccX, newAccY and newAccZ.
              preferences.edit().putFloat(ACC_Y_KEY, event.values[1]).apply();
              preferences.edit().putFloat(ACC_Z_KEY, event.values[2]).apply();
              preferences.edit().putLong(TIME_KEY, timestamp).apply();
              preferences.edit().putLong(DURATION_KEY, timestamp).apply();
            }
            else
            {
              // Event is not different - extend the last event
              ComposeHelpers.putLongPreference(preferences, DURATION_KEY, timestamp);
            }

            // Check if the current event is phone on the table in any position, the last event was not in this state
            float lastDistance = preferences.getFloat(DISTANCE_KEY, -1.f);
            // Needs a still reading now and a moving one before it. The stored distance defaults
            // to -1, so a still first reading is never reported. A difference of exactly 0.1 is
            // neither a new run nor still.
            if (diffAcc < MIN_ACC_DISTANCE && lastDistance >= MIN_ACC_DISTANCE)
            {
              // Compare if the current values are below the phone standing on the table threshold on all axis
              float diffX0 = Math.abs(event.values[0]-0.0f);
              float diffY0 = Math.abs(event.values[1]-0.0f);
              float diffZ0 = Math.abs(event.values[2]-9.81f);
              float diffAcc2 = diffX0 + diffY0 + diffZ0;
              if (diffX0 < PHONE_ON_TABLE_DISTANCE && diffY0 < PHONE_ON_TABLE_DISTANCE && diffZ0 < PHONE_ON_TABLE_DISTANCE && diffAcc2 < DIFF_DISTANCE)
              {
                // Report phone on table upright position event
                String aevValue = MsList.Phone_Position_AevParam_On_Table;
                ApplicationEvent positionEvent = new ApplicationEvent(MsList.Phone_Position_Category);
                // The same object is both the one that gets the parameter and the one posted.
                EventHelper.postEvent(positionEvent, MsList.ApplicationEvent_Phone_Position, aevValue, positionEvent);
              }
              // Compare if the current values are below the phone standing on the table upside down threshold on all axis
              diffX0 = Math.abs(event.values[0]-0.0f);
              diffY0 = Math.abs(event.values[1]-0.0f);
              diffZ0 = Math.abs(event.values[2]+9.81f);
              diffAcc2 = diffX0 + diffY0 + diffZ0;
              if (diffX0 < PHONE_ON_TABLE_DISTANCE && diffY0 < PHONE_ON_TABLE_DISTANCE && diffZ0 < PHONE_ON_TABLE_DISTANCE && diffAcc2 < DIFF_DISTANCE)
              {
                // Report phone on table upside down position event
                String aevValue = MsList.Phone_Position_AevParam_On_Table_upside_down;
                ApplicationEvent positionEvent = new ApplicationEvent(MsList.Phone_Position_Category);
                EventHelper.postEvent(positionEvent, MsList.ApplicationEvent_Phone_Position, aevValue, positionEvent);
              }
            }

            // Stored on every reading, moving or still, so that the next reading can tell whether
            // it is the first still one.
            preferences.edit().putFloat(DISTANCE_KEY, diffAcc).apply();
          }
          SensorManager startedSensorManager = sensorManager;
          if (startedSensorManager != null)
          {
            // Unregister listener
            startedSensorManager.unregisterListener(this);
          }
        }
      } // Accelerometer sensor
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }
  };
}

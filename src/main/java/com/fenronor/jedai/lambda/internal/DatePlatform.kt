/*
 * Gives scripts date, time-zone and distance helpers. generate emits JavaScript that defines a
 * Platform object plus Date and Array extensions, and each Platform call forwards to this class
 * through the global named by key. The Kotlin methods read the clock from SystemTime and check an
 * optional zone name against TimeZone.getAvailableIDs. They format with a pattern ending in a
 * literal Z, pass the text through IsoDateUtils.replaceZuluWithOffset, and the script wraps the
 * returned text in new Date. A null or empty zone name means the device default zone, while an
 * unknown name is logged and handled differently per method; distanceTo measures from the last
 * known location held by the JedAI API.
 */
package com.fenronor.jedai.lambda.internal

import android.location.Location

import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.lambda.api.LambdaAPIBuilder
import com.fenronor.jedai.lambda.models.LambdaLocation
import com.fenronor.jedai.lambda.platform.Platform

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The same instance is both the builder that supplies script text and the Platform object exposed
 * to scripts, since provideInstance returns this.
 */
internal class DatePlatform(private val systemTime: SystemTime, private val jedaiApi: JedAIApiInternal) : Platform, LambdaAPIBuilder<Platform> {
    private val logger = JedAILogger.getLogger(this::class.java)
    /**
     * Ordered from Sunday so that Calendar.DAY_OF_WEEK minus one indexes it directly:
     * Calendar.SUNDAY is 1, so it maps to index 0, "sunday", and Calendar.SATURDAY, 7, maps to
     * index 6.
     */
    private val weekdayNames = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")

    /**
     * Must equal the global the generated script calls, as in __platformImpl.nowAsText; renaming
     * one without the other breaks every Platform call.
     */
    override val key: String
        get() = "__platformImpl"

    /**
     * isSecondsBetween handles ranges that cross midnight, with both bounds inclusive. For 22:00
     * to 02:00 (79200 to 7200) and a time of 01:00 (3600), seconds1 becomes -7200 and 3600 lies
     * inside. At 23:00 (82800), seconds2 becomes 93600, so it is also inside. Noon (43200)
     * triggers neither shift and fails. isTimeBetween compares only time of day, through
     * secondsFromMidnight on each Date. Zone arguments pass through valueOrEmptyStringIfNull
     * before reaching Kotlin, where an empty name selects the default zone.
     */
    override fun generate() =
            """
                var Platform = {
                    now : function(tz) {
                        var tzName = valueOrEmptyStringIfNull(tz);
                        return new Date(__platformImpl.nowAsText(tzName));
                    },
                    today : function(tz) {
                        var tzName = valueOrEmptyStringIfNull(tz);
                        return new Date(__platformImpl.todayAsText(tzName));
                    },
                    todayDayOfWeek : function(tz) {
                        var tzName = valueOrEmptyStringIfNull(tz);
                        return __platformImpl.todayDayOfWeek(tzName);
                        },
                    todayDayOfMonth : function(tz) {
                        var tzName = valueOrEmptyStringIfNull(tz);
                        return __platformImpl.todayDayOfMonth(tzName);
                    },
                    date : function(input, tz) {
                        var tzName = valueOrEmptyStringIfNull(tz);
                        return new Date(__platformImpl.dateAsText(input, tzName));
                    },
                    isTimeBetween : function(nowTime, time1, time2) {
                        return Platform.isSecondsBetween(nowTime.secondsFromMidnight(), time1.secondsFromMidnight(), time2.secondsFromMidnight());
                    },
                    isSecondsBetween : function(seconds, seconds1, seconds2) {
                        if (seconds1 > seconds2) {
                            if (seconds < seconds2) {
                                seconds1 -= 86400;
                            }
                            else if (seconds > seconds1) {
                                seconds2 += 86400;
                            }
                        }
                        return seconds >= seconds1 && seconds <= seconds2;
                    },
                    distanceTo : function(location) {
                        var loc = valueOrEmptyStringIfNull(location);
                        return __platformImpl.distanceTo(loc);
                    }
                 };
                
                // date extension
                Date.prototype.addHours = function(hours) {
                    var time = this.getTime();
                    time += hours * 3600000;
                    this.setTime(time);
                };  
                
                Date.prototype.secondsFromMidnight = function() {
                    return this.getHours() * 3600 + this.getMinutes() * 60 + this.getSeconds();
                };
                
                Array.prototype.includes = function(value) {
                    return this.indexOf(value) != -1;
                };
            """

    override fun provideInstance(): Platform {
        return this
    }

    override fun todayAsText(timeZoneName: String?): String {
        var timeZone: TimeZone
        val currentTime = systemTime.currentTimeMillis()

        var formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)

        // Names are checked against the available IDs first because TimeZone.getTimeZone falls
        // back to GMT for an unknown ID instead of failing.
        if (timeZoneName != null && timeZoneName.isNotEmpty()) {
            val timeZones = TimeZone.getAvailableIDs()
            if (timeZones.contains(timeZoneName)) {
                timeZone = TimeZone.getTimeZone(timeZoneName)
                formatter.timeZone = timeZone
            } else {
                logger.error(InvalidTimeZoneTodayMessage(timeZoneName))
                // The formatter keeps the zone SimpleDateFormat was built with, the JVM default,
                // so an unknown name yields the default zone's date after logging.
                timeZone = formatter.timeZone
            }
        } else {
            timeZone = TimeZone.getDefault()
            formatter.timeZone = timeZone
        }

        // Truncates the current instant to midnight in the chosen zone, so the offset is looked up
        // at the start of that day.
        val todayTime = Calendar.getInstance()
            .apply {
                this.timeZone = timeZone
                this.timeInMillis = currentTime
                this[Calendar.HOUR_OF_DAY] = 0
                this[Calendar.MINUTE] = 0
                this[Calendar.SECOND] = 0
                this[Calendar.MILLISECOND] = 0
            }

        val todayAsStr = formatter.format(todayTime.time)
        val millis = todayTime.timeInMillis

        // only the "yyyy-MM-dd" part is returned
        return IsoDateUtils.replaceZuluWithOffset(todayAsStr, formatter.timeZone, millis).substring(0, 10)
    }

    /**
     * Returns the lower-case English weekday of the current instant in the given zone, or in the
     * default zone when the name is null or empty; an unknown name is logged and gives an empty
     * string.
     */
    override fun todayDayOfWeek(timeZoneName: String?): String {

        if (timeZoneName != null && timeZoneName.isNotEmpty()) {
            val timeZones = TimeZone.getAvailableIDs()
            if (timeZones.contains(timeZoneName)) {
                val timeZone = TimeZone.getTimeZone(timeZoneName)
                val c = Calendar.getInstance(timeZone)
                c.time = Date(systemTime.currentTimeMillis())
                return weekdayNames[c.get(Calendar.DAY_OF_WEEK) - 1]

            } else {
                logger.error(InvalidTimeZoneDayOfWeekMessage(timeZoneName))
                return ""
            }
        } else {
            val c = Calendar.getInstance(TimeZone.getDefault())
            c.time = Date(systemTime.currentTimeMillis())
            return weekdayNames[c.get(Calendar.DAY_OF_WEEK) - 1]
        }

    }

    /**
     * Follows the same zone rules as todayDayOfWeek and returns the day of month as unpadded
     * decimal text, for example "7", or an empty string for an unknown zone.
     */
    override fun todayDayOfMonth(timeZoneName: String?): String {
        if (timeZoneName != null && timeZoneName.isNotEmpty()) {
            val timeZones = TimeZone.getAvailableIDs()
            if (timeZones.contains(timeZoneName)) {
                val timeZone = TimeZone.getTimeZone(timeZoneName)
                val c = Calendar.getInstance(timeZone)
                c.time = Date(systemTime.currentTimeMillis())
                return c.get(Calendar.DAY_OF_MONTH).toString()

            } else {
                logger.error(InvalidTimeZoneDayOfMonthMessage(timeZoneName))
                return ""
            }
        } else {
            val c = Calendar.getInstance(TimeZone.getDefault())
            c.time = Date(systemTime.currentTimeMillis())
            return c.get(Calendar.DAY_OF_MONTH).toString()
        }
    }

    /**
     * Formats the current instant as yyyy-MM-dd'T'HH:mm:ss plus a literal Z in the chosen zone,
     * then hands the text, the zone and that same instant to IsoDateUtils.replaceZuluWithOffset,
     * so the offset applied belongs to that moment.
     */
    override fun nowAsText(timeZoneName: String?): String {
        val currentTime = systemTime.currentTimeMillis()
        var timeZone: TimeZone

        var format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        var str: String
        if (timeZoneName != null && timeZoneName.isNotEmpty()) {
            val timeZones = TimeZone.getAvailableIDs()
            if (timeZones.contains(timeZoneName)) {
                timeZone = TimeZone.getTimeZone(timeZoneName)
                format.timeZone = timeZone
                str = format.format(Date(currentTime))
            } else {
                // Unlike todayAsText, an unknown zone does not fall back to the default zone here:
                // the text passed on is empty.
                logger.error(InvalidTimeZoneNowMessage(timeZoneName))
                str = ""
            }
        } else {
            timeZone = TimeZone.getDefault()
            format.timeZone = timeZone
            str = format.format(Date(currentTime))
        }

        return IsoDateUtils.replaceZuluWithOffset(str, format.timeZone, currentTime)
    }

    @Throws(ParseException::class)
    override fun dateAsText(input: String?, timeZoneName: String?): String {
        var inputString: String = ""

        // Null or empty input is logged and returns an empty string without any parsing.
        if (input == null || input.isEmpty()) {
            logger.error(InvalidDateInputMessage(input))
        } else {
            val inputStr = input.toString()

            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            when (input.length) {
                19 -> inputString = inputStr

                10 -> inputString = "${inputStr}T00:00:00"

                8 -> {
                    // Today's date comes from nowAsText in the same zone, so near midnight it can
                    // differ from the device's local date.
                    val todayDate = nowAsText(timeZoneName).substring(0, 10)

                    inputString = "$todayDate" + "T" + "$inputStr"
                }
                else -> {
                    // For any other length, inputString stays empty and the parse below raises
                    // ParseException on it, as the @Throws annotation declares.
                    logger.error(InvalidDateFormatMessage(inputStr))
                }
            }

            if (inputString.isNotEmpty()) {
                // matches the literal 'Z' of the pattern
                inputString += "Z"
                if (timeZoneName != null && timeZoneName.isNotEmpty()) {
                    val timeZones = TimeZone.getAvailableIDs()
                    if (timeZones.contains(timeZoneName)) {
                        format.timeZone = TimeZone.getTimeZone(timeZoneName)
                    } else {
                        // An unknown zone leaves the formatter on its construction zone, the JVM
                        // default.
                        logger.error(InvalidTimeZoneMessage(timeZoneName))
                    }
                } else {
                    format.timeZone = TimeZone.getDefault()
                }
            }

            // Parsing checks the assembled text against the pattern and yields the instant used to
            // look up the zone offset for that date and time.
            val date = format.parse(inputString)
            val millis = date?.time ?: systemTime.currentTimeMillis()

            inputString = IsoDateUtils.replaceZuluWithOffset(inputString, format.timeZone, millis)
        }

        return inputString

    }

    /**
     * Returns the straight-line distance in metres from the given point to the last known device
     * location. When either is missing it returns Float.MAX_VALUE, so a missing location compares
     * as farther than any real distance.
     */
    override fun distanceTo(location: LambdaLocation?): Float {
        val lastKnownLocation = jedaiApi.getLastKnownLocation()

        if (lastKnownLocation != null) {
            var resultMetersDistance: Float? = null
            if (location != null) {
                // Only latitude and longitude are set, on a Location that shares the provider of
                // the last fix; they are all that Location.distanceTo uses here.
                val locationToCalculateDistance = Location(lastKnownLocation.provider)
                locationToCalculateDistance.latitude = location.latitude
                locationToCalculateDistance.longitude = location.longitude
                logger.info("location to result $locationToCalculateDistance")
                val distance = locationToCalculateDistance.distanceTo(lastKnownLocation)
                logger.info("Distance to result $distance")
                resultMetersDistance = distance
            }

            if (resultMetersDistance != null) {
                return resultMetersDistance
            }
        }

        return Float.MAX_VALUE
    }

    /**
     * Each message class is a () -> String handed to the logger, with its text built in invoke
     * rather than at the call site.
     */
    internal class InvalidDateInputMessage(private val input: String?) : () -> String {
        override fun invoke(): String = "Invalid input for date " + input
    }

    internal class InvalidDateFormatMessage(private val input: String) : () -> String {
        override fun invoke(): String = "Invalid input for date: " + input
    }

    internal class InvalidTimeZoneMessage(private val tz: String) : () -> String {
        override fun invoke(): String = "Invalid time zone provided: " + tz
    }

    internal class InvalidTimeZoneNowMessage(private val tz: String) : () -> String {
        override fun invoke(): String = "Invalid time zone provided: " + tz
    }

    internal class InvalidTimeZoneTodayMessage(private val tz: String) : () -> String {
        override fun invoke(): String = "Invalid time zone provided: " + tz
    }

    internal class InvalidTimeZoneDayOfMonthMessage(private val tz: String) : () -> String {
        override fun invoke(): String = "Invalid time zone provided: " + tz
    }

    internal class InvalidTimeZoneDayOfWeekMessage(private val tz: String) : () -> String {
        override fun invoke(): String = "Invalid time zone provided: " + tz
    }
}

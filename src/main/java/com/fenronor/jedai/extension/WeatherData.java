package com.fenronor.jedai.extension;

/**
 * toString gives slash-separated name:value pairs with snake_case names, for example
 * timestamp:0/min_temp:1.5/max_temp:3.0 and so on.
 */
public final class WeatherData {
    public long timestamp;
    public double minTemp;
    public double maxTemp;
    public double feelTemp;
    public double uvi;
    public long pressure;
    public long humidity;
    public String weather;
    public String description;
    public double windSpeed;
    public double windGust;
    public long visibility;
    public long clouds;
    public double latitude;
    public double longitude;

    @Override
    public final String toString() {
        return "timestamp:" + timestamp + "/min_temp:" + minTemp + "/max_temp:" + maxTemp + "/feel_temp:" + feelTemp + "/uvi:" + uvi + "/pressure:" + pressure + "/humidity:" + humidity + "/weather:" + weather + "/description:" + description + "/wind_speed:" + windSpeed + "/wind_gust:" + windGust + "/visibility:" + visibility + "/clouds:" + clouds + "/latitude:" + latitude + "/longitude:" + longitude;
    }
}

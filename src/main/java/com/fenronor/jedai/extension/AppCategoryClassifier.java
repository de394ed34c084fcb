package com.fenronor.jedai.extension;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class AppCategoryClassifier {
    /**
     * Maps an app-list config name to the profile flag it sets.
     */
    public static final HashMap<String, String> appCategoryMap = new HashMap<String, String>() {
        {
            put("Reserved0Apps", "Reserved0");
            put("Reserved1Apps", "Reserved1");
            put("Reserved2Apps", "Reserved2");
            put("Reserved3Apps", "Reserved3");
            put("Reserved4Apps", "Reserved4");
            put("Reserved5Apps", "Reserved5");
            put("Reserved6Apps", "Reserved6");
            put("TravelApps", "IsTraveler");
            put("SingleApps", "IsSingle");
            put("RideShareApps", "IsRideShare");
            put("MicroMobilityApps", "IsMicroMobility");
            put("ParentApps", "IsParent");
            put("FrequentFlyerApps", "IsFrequentFlyer");
            put("HotelsApps", "IsHotelsFan");
            put("DeliveryApps", "IsDeliveryUser");
            put("DigitalPaymentApps", "IsUsingDigitalPayment");
            put("RunningApps", "IsRunner");
            put("CyclingApps", "IsCyclist");
            put("MusicApps", "IsMusicLover");
            put("MoviesApps", "IsMovieLover");
            put("GymApps", "IsGymLover");
            put("NewsApps", "IsNewsLover");
            put("ShopingApps", "IsShopper");
            put("RestaurantApps", "IsRestLover");
            put("QsrApps", "IsQSRUser");
            put("BooksApps", "IsBookReader");
            put("PublicTransportApps", "IsPublicTransportUser");
            put("DriverApps", "IsCarOwner");
            put("TechSavyApps", "IsTechie");
            put("InvestmentsApps", "IsStockInvest");
            put("WomenApps", "UserGenderWomen");
            put("MenApps", "UserGenderMen");
        }
    };

    /**
     * Maps an app-list config name to a provider kind; FrequentFlyerApps appears in both maps.
     */
    public static final HashMap<String, String> categoryProviderMap = new HashMap<String, String>() {
        {
            put("FrequentFlyerApps", "FlightCompanies");
            put("BankingApps", "BankingServices");
            put("MedicalServicesApps", "MedicalServiceProvider");
            put("CreditCardApps", "CreditCardProvider");
            put("InsuranceApps", "InsuranceCompany");
        }
    };

    /**
     * The tag must have an entry in CategoryConfigStore.cache.
     */
    public static AppCategoryResult classify(String tag, HashMap<String, CategoryConfigStore.PackageTimes> packages) {
        CategoryConfigStore.ConfigEntry config = CategoryConfigStore.cache.get(tag);
        Pattern pattern;
        double totalWeight = 0.0;
        double weightSum = 0.0;
        int matchCount = 0;
        long minFirstInstall = 0L;
        long maxFirstInstall = 0L;
        long maxLastUpdate = 0L;
        for (Map.Entry<String, CategoryConfigStore.LabelWeight> labelEntry : config.values.entrySet()) {
            // Each label sits inside a case-insensitive contains pattern, so regex characters in
            // it stay active. A label com.app also matches comXapp.
            pattern = Pattern.compile(String.format(Locale.US, "(?i).*(%s).*", labelEntry.getKey()));
            totalWeight += labelEntry.getValue().weight;
            for (Map.Entry<String, CategoryConfigStore.PackageTimes> packageEntry : packages.entrySet()) {
                if (pattern.matcher(packageEntry.getKey()).matches()) {
                    matchCount = matchCount + 1;
                    // A label's weight is added once per matching package, and a package that
                    // matches several labels counts for each.
                    weightSum += labelEntry.getValue().weight;
                    long firstInstallTime = packageEntry.getValue().firstInstallTime;
                    // A time of 0 is treated as unset and is replaced by the next match.
                    if (minFirstInstall == 0L || firstInstallTime < minFirstInstall) {
                        minFirstInstall = firstInstallTime;
                    }
                    if (maxFirstInstall == 0L || firstInstallTime > maxFirstInstall) {
                        maxFirstInstall = firstInstallTime;
                    }
                    long lastUpdateTime = packageEntry.getValue().lastUpdateTime;
                    if (maxLastUpdate == 0L || lastUpdateTime > maxLastUpdate) {
                        maxLastUpdate = lastUpdateTime;
                    }
                    packageEntry.toString();
                    String key = labelEntry.getKey();
                }
            }
        }
        // totalWeight counts each label once but weightSum counts once per match, so the score can
        // exceed 1. Labels of weight 2 and 1, with two packages matching the first, give 4/3. With
        // no labels the result is 0/0, which is NaN.
        double score = weightSum / totalWeight;
        // A match needs at least maxValue matching packages and a weight sum of at least minValue.
        boolean isMatch = (matchCount >= config.maxValue) && (weightSum >= config.minValue);
        CategoryConfigStore.ScoredRange summary = new CategoryConfigStore.ScoredRange(
                matchCount, weightSum, minFirstInstall, maxFirstInstall, maxLastUpdate, score);
        return new AppCategoryResult(isMatch, summary);
    }

    /**
     * The match flag together with the summary the decision was based on.
     */
    public static final class AppCategoryResult {
        public final boolean isMatch;
        public final CategoryConfigStore.ScoredRange summary;

        public AppCategoryResult(boolean isMatch, CategoryConfigStore.ScoredRange summary) {
            this.isMatch = isMatch;
            this.summary = summary;
        }
    }
}

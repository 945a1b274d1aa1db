/*
 * Computes sunrise and sunset in epoch milliseconds for a latitude, longitude and time, and stores
 * them with the polarDay flag in fields that callers read after calculate. The time is turned into
 * fractional days since a fixed millisecond offset, at 86,400,000 ms per day, and both results are
 * converted back the same way.
 */
package unnamed;

public final class SunriseCalculator {
    public static SunriseCalculator instance;
    public long sunrise;
    public long sunset;
    public boolean polarDay;

    public final void calculate(final double latitude, final double longitude, final long time) {
        final float daysSince2000 = (time - 946728000000L) / 8.64E7f;
        final float meanAnomaly = 0.01720197f * daysSince2000 + 6.24006f;
        final double anomaly = meanAnomaly;
        final double center = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        final double trueAnomaly = Math.sin(2.0f * meanAnomaly) * 0.00034906598739326 + center;
        final double solarLongitude = Math.sin(meanAnomaly * 3.0f) * 5.236000106378924E-6 + trueAnomaly + 1.796593063 + 3.141592653589793;
        final double westLongitude = -longitude / 360.0;
        // Rounding to a whole day count picks the day the result belongs to. westLongitude shifts
        // it by the longitude's fraction of a day, so longitude 90 gives -0.25.
        final double noon = Math.round(daysSince2000 - 9.0E-4f - westLongitude) + 9.0E-4f + westLongitude;
        final double noonCorrected = Math.sin(anomaly) * 0.0053 + noon;
        final double transit = Math.sin(2.0 * solarLongitude) * -0.0069 + noonCorrected;
        final double declination = Math.asin(Math.sin(0.4092797040939331) * Math.sin(solarLongitude));
        final double latitudeRad = 0.01745329238474369 * latitude;
        final double numerator = Math.sin(-0.10471975803375244) - Math.sin(declination) * Math.sin(latitudeRad);
        final double cosHourAngle = numerator / (Math.cos(declination) * Math.cos(latitudeRad));
        // Outside the open range from -1 to 1 the hour angle has no solution, so both times become
        // -1 and only polarDay tells the two cases apart.
        if (cosHourAngle >= 1.0) {
            this.polarDay = true;
            this.sunrise = -1L;
            this.sunset = -1L;
        } else if (cosHourAngle <= -1.0) {
            this.polarDay = false;
            this.sunrise = -1L;
            this.sunset = -1L;
        }
        else {
            // Example: cosHourAngle 0 gives acos of π/2, divided by 2π is 0.25 day, so sunrise and
            // sunset fall six hours either side of transit.
            final double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            this.sunrise = Math.round((transit - hourAngle) * 8.64E7) + 946728000000L;
            this.sunset = Math.round((transit + hourAngle) * 8.64E7) + 946728000000L;
            // polarDay is false only when time lies strictly between the sunrise and sunset values
            // computed above.
            if (this.sunrise < time && this.sunset > time) {
                this.polarDay = false;
            }
            else {
                this.polarDay = true;
            }
        }
    }

}

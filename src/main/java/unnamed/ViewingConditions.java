/*
 * Builds the default CAM16 viewing conditions once, in a static initializer. It uses the D65 white
 * point, a background at L* 50, an adapting luminance derived from that background, and average
 * surround. The constructor only assigns the derived constants to final fields.
 */
package unnamed;

import androidx.compose.material3.internal.colorUtil.CamUtils;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float aw;
    public final float c;
    public final float fl;
    public final float fLRoot;
    public final float n;
    public final float nbb;
    public final float nc;
    public final float ncb;
    public final float[] rgbD;
    public final float z;

    static {
        float[] whitePoint = CamUtils.INSTANCE.getWHITE_POINT_D65();
        // Adapting luminance La is Y at L* 50 multiplied by 200/π (≈ 63.66) and divided by 100.
        float adaptingLuminance = (float) ((float) CamUtils.INSTANCE.yFromLstar(50.0d) * 63.66197723675813d / 100.0d);
        float[][] matrix = CamUtils.INSTANCE.getXYZ_TO_CAM16RGB();
        float whiteX = whitePoint[0];
        float[] firstRow = matrix[0];
        // The three rows multiply the white point by the XYZ-to-CAM16-RGB matrix, giving the
        // white's responses rW, gW and bW.
        float redPart = firstRow[0] * whiteX;
        float whiteY = whitePoint[1];
        float redSum = firstRow[1] * whiteY + redPart;
        float whiteZ = whitePoint[2];
        float rW = firstRow[2] * whiteZ + redSum;
        float[] secondRow = matrix[1];
        float greenPart = secondRow[0] * whiteX;
        float greenSum = secondRow[1] * whiteY + greenPart;
        float gW = secondRow[2] * whiteZ + greenSum;
        float[] thirdRow = matrix[2];
        float bluePart = whiteX * thirdRow[0];
        float blueSum = whiteY * thirdRow[1] + bluePart;
        float bW = whiteZ * thirdRow[2] + blueSum;
        // Degree of adaptation D = 1 − (1/3.6)·e^((−La − 42)/92), clamped to 0..1; 0.2777778 is
        // 1/3.6.
        float degree = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double degreeValue = degree;
        if (degreeValue > 1.0d) {
            degree = 1.0f;
        } else if (degreeValue < 0.0d) {
            degree = 0.0f;
        }
        // Per-channel factor D·100/W + 1 − D, which becomes 100/W at full adaptation.
        float redD = 100.0f / rW * degree + 1.0f - degree;
        float greenD = 100.0f / gW * degree + 1.0f - degree;
        float blueD = 100.0f / bW * degree + 1.0f - degree;
        float[] rgbD = {redD, greenD, blueD};
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        // Luminance-level adaptation FL, computed from k = 1/(5·La + 1).
        float fl = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0d) + k4 * adaptingLuminance;
        // n is the background Y divided by the white Y; ncb later reuses nbb.
        float n = (float) CamUtils.INSTANCE.yFromLstar(50.0d) / whitePoint[1];
        double nValue = n;
        float z = (float) Math.sqrt(nValue) + 1.48f;
        float nbb = 0.725f / (float) Math.pow(nValue, 0.2d);
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rW / 100.0d, 0.42d),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0d, 0.42d), (float) Math.pow(rgbD[2] * fl * bW / 100.0d, 0.42d)};
        float redFactor = rgbAFactors[0];
        float greenFactor = rgbAFactors[1];
        float blueFactor = rgbAFactors[2];
        // Compresses the adapted white with 400·x/(x + 27.13).
        float[] rgbA = {redFactor * 400.0f / (redFactor + 27.13f), greenFactor * 400.0f / (greenFactor + 27.13f), 400.0f * blueFactor / (blueFactor + 27.13f)};
        float redGreen = rgbA[0] * 2.0f + rgbA[1];
        // Achromatic response of white: (2R + G + 0.05B)·nbb.
        float aw = (rgbA[2] * 0.05f + redGreen) * nbb;
        // c = 0.69 and nc = 1.0 are the CAM16 average-surround values; fLRoot is FL^0.25.
        DEFAULT = new ViewingConditions(n, aw, nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }

    public ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float fLRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.z = z;
    }
}

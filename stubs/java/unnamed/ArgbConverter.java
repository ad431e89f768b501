// Stand-in for the colour-science helper argbFromXyz: CIE XYZ (D65, Y 0..100) to an opaque sRGB ARGB
// int, through the standard XYZ-to-linear-sRGB matrix and the sRGB transfer function.
package unnamed;

public final class ArgbConverter {
    private static final double[][] XYZ_TO_SRGB = {
            {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};

    private ArgbConverter() {
    }

    public static int argbFromXyz(float x, float y, float z) {
        double[][] m = XYZ_TO_SRGB;
        int r = delinearized(m[0][0] * x + m[0][1] * y + m[0][2] * z);
        int g = delinearized(m[1][0] * x + m[1][1] * y + m[1][2] * z);
        int b = delinearized(m[2][0] * x + m[2][1] * y + m[2][2] * z);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    /** Linear component 0..100 to an 8-bit sRGB channel. */
    private static int delinearized(double linear) {
        double n = linear / 100.0;
        double v = n <= 0.0031308 ? n * 12.92 : 1.055 * Math.pow(n, 1.0 / 2.4) - 0.055;
        return (int) Math.max(0, Math.min(255, Math.round(v * 255.0)));
    }
}

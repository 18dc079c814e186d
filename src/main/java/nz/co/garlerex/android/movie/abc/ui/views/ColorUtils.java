/*
 * Color helpers: one lifts a color's brightness against a dark background, the other formats a
 * color's RGB channels as text.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.graphics.Color;

public class ColorUtils {
    public static int getLighterColorFromColor(int colorToLighten, int backgroundColor, float alphaThreshold, float brightness) {
        float[] hsvColor = new float[3];
        float[] hsvBackground = new float[3];
        Color.colorToHSV(colorToLighten, hsvColor);
        Color.colorToHSV(backgroundColor, hsvBackground);
        // HSV value runs from 0 to 1; a background at 0.2 with brightness 0.3 yields the same hue
        // and saturation at value 0.5.
        if (hsvBackground[2] > alphaThreshold) {
            return colorToLighten;
        } else {
            hsvColor[2] = hsvBackground[2] + brightness;
            return Color.HSVToColor(hsvColor);
        }
    }

    public static String colorToString(int color){
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return String.format("(%d, %d, %d)", r, g, b);
    }
}

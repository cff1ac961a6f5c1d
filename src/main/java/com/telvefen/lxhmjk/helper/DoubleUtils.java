package com.telvefen.lxhmjk.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleUtils {

    /** a / b to 10 places, half up. */
    public static Double divide(Double a, Double b) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 10, RoundingMode.HALF_UP).doubleValue();
    }

    /** a × b rounded half up to scale places. */
    public static double mul(Double a, Double b, int scale) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}

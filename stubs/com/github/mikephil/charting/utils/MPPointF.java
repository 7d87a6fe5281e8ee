// Stand-in for MPAndroidChart 3.1.0 MPPointF: a point (or anchor) of two floats.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

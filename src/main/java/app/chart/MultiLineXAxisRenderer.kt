package app.chart

import android.graphics.Canvas
import b4.h_2
import j4.q_2
import l4.e_2
import l4.g_2
import l4.i_2
import l4.j_2

class MultiLineXAxisRenderer(viewPortHandler: j_2, xAxis: h_2, trans: g_2) : q_2(viewPortHandler, xAxis, trans) {

    // Draws each line of the label one text height below the previous one
    override fun f(c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: e_2, angleDegrees: Float) {
        // A label without "\n" gives a single part and draws exactly as a one-line label would.
        val split = formattedLabel.split("\n")
        for (i in split.indices) {
            // Example: with a 10-unit text size, line 2 of a label is drawn 20 units below y.
            val spacing = i * e.textSize
            i_2.g(c, split[i], x, y + spacing, e, anchor, angleDegrees)
        }
    }
}

// Stand-in for MPAndroidChart 3.1.0 Legend: only the component settings (no legend is drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

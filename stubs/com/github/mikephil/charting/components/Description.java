// Stand-in for MPAndroidChart 3.1.0 Description: only the component settings (no description is drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

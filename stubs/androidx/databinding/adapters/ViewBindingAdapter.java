// Stand-in for androidx.databinding-adapters ViewBindingAdapter (the members the bindings call).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        // This calls setBackground on every API level, whereas androidx falls back to
        // setBackgroundDrawable below API 16.
        view.setBackground(drawable);
    }

    public static void setPaddingLeft(View view, float padding) {
        view.setPadding(pixels(padding), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingTop(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), pixels(padding), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingRight(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), pixels(padding), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), pixels(padding));
    }

    /** A dimension in pixels rounded to whole pixels, at least one pixel when not 0. */
    private static int pixels(float value) {
        int result = (int) (value + 0.5f);
        return result != 0 || value == 0 ? result : value > 0 ? 1 : -1;
    }
}

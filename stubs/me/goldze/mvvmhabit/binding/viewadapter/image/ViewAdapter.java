// Stand-in for MVVMHabit binding adapter of ImageView: loads a URI through Glide.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;
import com.bumptech.glide.Glide;

public class ViewAdapter {
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).into(imageView);
        }
    }
}

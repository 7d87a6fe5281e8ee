package com.client.de.activity.overview.meterreading

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.R

/**
 * The sample photo of a meter, opened from the meter reading footer; a static page.
 */
@Route(path = "/de/photoSample")
class PhotoSampleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the layout is set; the page reads no extras and has no view model.
        setContentView(R.layout.activity_photo_sample)
    }
}

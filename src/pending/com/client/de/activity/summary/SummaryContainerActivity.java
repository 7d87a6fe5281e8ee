// Placeholder while src/main/java/com/client/de/activity/summary/SummaryContainerActivity.kt is left out of the build
// (tools/left-out.txt): the class name only, for PushTokenHelper's "is it open" check. No route, not in the
// manifest, never started. tools/sources.sh builds it only while the real class is out.
package com.client.de.activity.summary;

public class SummaryContainerActivity extends android.app.Activity {
}

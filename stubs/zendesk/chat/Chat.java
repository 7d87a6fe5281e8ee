// Stand-in for Zendesk Chat's Chat: the chat service is not rebuilt here; init makes the providers,
// which keep what the app hands them (visitor info, push token).
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    private Providers providers;

    /**
     * accountKey and appId are ignored here; Zendesk Chat uses them to reach the account.
     */
    public void init(Context context, String accountKey, String appId) {
        providers = new Providers();
    }

    /** Null until init has run. */
    public Providers providers() {
        return providers;
    }
}

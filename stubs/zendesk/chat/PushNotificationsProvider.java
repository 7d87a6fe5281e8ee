// Stand-in for Zendesk Chat's PushNotificationsProvider: with no chat service no push is a chat
// push, so processPushNotification gives null, and a push token registers at once.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

import java.util.Map;

public class PushNotificationsProvider {
    public void registerPushToken(String token, ZendeskCallback<Void> callback) {
        if (callback != null) callback.onSuccess(null);
    }

    public PushData processPushNotification(Map<String, String> data) {
        return null;
    }
}

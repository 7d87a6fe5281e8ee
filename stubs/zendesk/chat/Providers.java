// Stand-in for Zendesk Chat's Providers: the chat providers made by Chat.init.
package zendesk.chat;

/**
 * Has only three providers, while Zendesk's Providers also offers chatProvider.
 */
public class Providers {
    private final ConnectionProvider connectionProvider = new ConnectionProvider();
    private final ProfileProvider profileProvider = new ProfileProvider();
    private final PushNotificationsProvider pushNotificationsProvider = new PushNotificationsProvider();

    public ConnectionProvider connectionProvider() { return connectionProvider; }

    public ProfileProvider profileProvider() { return profileProvider; }

    public PushNotificationsProvider pushNotificationsProvider() { return pushNotificationsProvider; }
}

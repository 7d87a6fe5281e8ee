// Stand-in for Zendesk Chat's ConnectionProvider: there is no chat server to connect to here.
package zendesk.chat;

public class ConnectionProvider {
    public void connect() {
    }
}

// Stand-in for Zendesk Chat's ChatEngine: names the chat engine for the messaging screen.
package zendesk.chat;

public class ChatEngine {
    public static ChatEngine engine() {
        return new ChatEngine();
    }
}

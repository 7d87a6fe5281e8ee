// Stand-in for Zendesk Chat's PushData: a chat push and its kind.
package zendesk.chat;

public class PushData {
    public enum Type { MESSAGE, END }

    private final Type type;

    PushData(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}

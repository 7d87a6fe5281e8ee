// Stand-in for Zendesk Chat's ChatConfiguration: the chat screen's options, handed to the messaging
// screen as extras.
package zendesk.chat;

import android.content.Intent;

public class ChatConfiguration {
    private final boolean transcriptEnabled;
    private final boolean offlineFormEnabled;
    private final boolean preChatFormEnabled;

    private ChatConfiguration(Builder b) {
        transcriptEnabled = b.transcriptEnabled;
        offlineFormEnabled = b.offlineFormEnabled;
        preChatFormEnabled = b.preChatFormEnabled;
    }

    public static Builder builder() { return new Builder(); }

    public void putInto(Intent intent) {
        intent.putExtra("transcriptEnabled", transcriptEnabled)
                .putExtra("offlineFormEnabled", offlineFormEnabled)
                .putExtra("preChatFormEnabled", preChatFormEnabled);
    }

    public static class Builder {
        private boolean transcriptEnabled = true;
        private boolean offlineFormEnabled = true;
        private boolean preChatFormEnabled = true;

        public Builder withTranscriptEnabled(boolean enabled) {
            transcriptEnabled = enabled;
            return this;
        }

        public Builder withOfflineFormEnabled(boolean enabled) {
            offlineFormEnabled = enabled;
            return this;
        }

        public Builder withPreChatFormEnabled(boolean enabled) {
            preChatFormEnabled = enabled;
            return this;
        }

        public ChatConfiguration build() { return new ChatConfiguration(this); }
    }
}

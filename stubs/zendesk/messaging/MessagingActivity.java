// Stand-in for Zendesk Messaging's MessagingActivity: a plain screen (the chat service is not
// rebuilt); builder().show() opens it with the chat configuration as extras.
package zendesk.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;

public class MessagingActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The engines are dropped here; Zendesk's builder uses them to choose the chat.
         */
        public Builder withEngines(ChatEngine... engines) {
            return this;
        }

        public void show(Context context, ChatConfiguration... configurations) {
            Intent intent = new Intent(context, MessagingActivity.class);
            for (ChatConfiguration configuration : configurations) configuration.putInto(intent);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}

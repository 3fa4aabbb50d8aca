// Stand-in for the chat screen of the Meiqia customer-service SDK (com.meiqia.meiqiasdk).
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/** A plain chat screen: a title, the messages sent so far and an input that appends to them. */
public class MQConversationActivity extends Activity {
    private static final String STATE_MESSAGES = "messages";

    private final ArrayList<String> messages = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getStringArrayList(STATE_MESSAGES) != null) {
            messages.addAll(savedInstanceState.getStringArrayList(STATE_MESSAGES));
        }
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);

        TextView title = new TextView(this);
        title.setText("Customer service");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, padding, padding, padding);

        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages);
        list.setAdapter(adapter);

        input = new EditText(this);
        input.setId(android.R.id.edit);
        input.setHint("Message");
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        input.setSingleLine(true);
        input.setOnEditorActionListener((v, actionId, event) -> {
            send();
            return true;
        });
        Button sendButton = new Button(this);
        sendButton.setId(android.R.id.button1);
        sendButton.setText("Send");
        sendButton.setOnClickListener(v -> send());

        LinearLayout inputRow = new LinearLayout(this);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(sendButton);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(inputRow);
        setContentView(root);
    }

    /**
     * Messages stay only in this list and the saved state and reach no one, while the Meiqia chat
     * screen delivers them to customer service.
     */
    private void send() {
        String text = input.getText().toString().trim();
        if (!text.isEmpty()) {
            messages.add(text);
            adapter.notifyDataSetChanged();
            input.setText("");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(STATE_MESSAGES, messages);
    }
}

/*
 * Builds its screen in code as a single TextView set to the user_agreement string resource, with
 * no layout file and nothing else on the page.
 */
package vivo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.chot.gjwzqapp.vivo.R;

/**
 * Shows the user agreement that GameController.jumpToUserAgree opens.
 */
public class UserAgreeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(R.string.user_agreement);
        setContentView(textView);
    }
}

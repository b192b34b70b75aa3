package kalo.do_.dro;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Page screen. It shows the text that the home screen's card put in its "page" extra.
 */
public class Textview extends Activity {
	TextView page;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_textview);
		page = findViewById(R.id.page);
		page.setText(getIntent().getStringExtra("page"));
	}
}
